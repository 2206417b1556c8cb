/*
 * Opens the main cart view when clicked. It hides the first category card, shows the cart layout,
 * header and cart panel, and hides the checkout and bill panels, the discount panel, the third
 * category card and both order lists. It then binds a new cart adapter over the selected products
 * to the cart items list.
 */
package app.kiosk.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.retailapllication.KioskSales.CatogoryKiosk;

import app.adapter.ProductCartAdapter;

/**
 * Handler für den OrderCart-Button, um die Cart-Ansicht anzuzeigen.
 */
public final class OrderCartOpenClickListener implements View.OnClickListener {
    public final CatogoryKiosk kiosk;

    public OrderCartOpenClickListener(CatogoryKiosk kiosk) {
        this.kiosk = kiosk;
    }

    @Override
    public void onClick(View v) {
        // First hide the category card
        kiosk.categoryCard1.setVisibility(View.GONE);
        
        kiosk.cartLayout.setVisibility(View.VISIBLE);
        kiosk.cartHeader.setVisibility(View.VISIBLE);
        
        // Show the cart panel and hide the other panels to prevent overlap
        kiosk.categoryPanel1.setVisibility(View.GONE);
        kiosk.cardPanel1.setVisibility(View.GONE);
        // Of all the panels touched here, only the cart panel is shown; the checkout and bill
        // panels are hidden in the steps that follow, so the views do not overlap.
        kiosk.cartPanel.setVisibility(View.VISIBLE);
        kiosk.checkoutPanel.setVisibility(View.GONE);
        kiosk.billPanel.setVisibility(View.GONE);
        kiosk.billFooterPanel.setVisibility(View.GONE);
        kiosk.dineInListView.setVisibility(View.GONE);
        kiosk.categoryCard3.setVisibility(View.GONE);
        kiosk.discountPanel.setVisibility(View.GONE);
        kiosk.takeAwayListView.setVisibility(View.GONE);
        kiosk.cartItemsView.setLayoutManager(new LinearLayoutManager(kiosk));
        // Each click builds a new adapter and stores it on the kiosk, replacing the one the other
        // cart listeners may have set. Each listener shows the same selectedProducts list in a
        // different view.
        kiosk.productCartAdapter = new ProductCartAdapter(kiosk, kiosk.selectedProducts,kiosk.cartComponentName,kiosk);
        kiosk.cartItemsView.setAdapter(kiosk.productCartAdapter);
    }
}
