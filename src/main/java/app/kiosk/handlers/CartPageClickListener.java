/*
 * Switches the kiosk screen to the take-away cart list when clicked. It hides the category, card,
 * cart, checkout and bill panels, the bill footer, the dine-in list and the third category card.
 * It then shows the discount panel and the take-away list, and binds a newly built cart adapter
 * over the kiosk's selected products to that list.
 */
package app.kiosk.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.retailapllication.KioskSales.CatogoryKiosk;

import app.adapter.ProductCartAdapter;

/**
 * Handler para mostrar la página de carrito.
 */
public final class CartPageClickListener implements View.OnClickListener {
    public final CatogoryKiosk kiosk;

    public CartPageClickListener(CatogoryKiosk kiosk) {
        this.kiosk = kiosk;
    }

    @Override
    public void onClick(View v) {
        kiosk.categoryPanel1.setVisibility(View.GONE);
        kiosk.cardPanel1.setVisibility(View.GONE);
        kiosk.cartPanel.setVisibility(View.GONE);
        kiosk.checkoutPanel.setVisibility(View.GONE);
        kiosk.billPanel.setVisibility(View.GONE);
        kiosk.billFooterPanel.setVisibility(View.GONE);
        kiosk.dineInListView.setVisibility(View.GONE);
        kiosk.categoryCard3.setVisibility(View.GONE);
        kiosk.discountPanel.setVisibility(View.VISIBLE);
        kiosk.takeAwayListView.setVisibility(View.VISIBLE);
        kiosk.takeAwayListView.setLayoutManager(new LinearLayoutManager(kiosk));
        // A fresh adapter is built on each click and stored on the kiosk, replacing whichever
        // adapter another cart listener last set there.
        kiosk.productCartAdapter = new ProductCartAdapter(kiosk, kiosk.selectedProducts,kiosk.cartComponentName,kiosk);
        kiosk.takeAwayListView.setAdapter(kiosk.productCartAdapter);
    }
}
