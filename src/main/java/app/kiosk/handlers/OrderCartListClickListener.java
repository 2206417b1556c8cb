package app.kiosk.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.retailapllication.KioskSales.CatogoryKiosk;

import app.adapter.ProductCartAdapter;

/**
 * Handler para mostrar la vista de lista de carrito.
 */
public final class OrderCartListClickListener implements View.OnClickListener {
    /**
     * Shared activity whose panels this listener toggles; every field read here belongs to it.
     */
    public final CatogoryKiosk kiosk;

    public OrderCartListClickListener(CatogoryKiosk kiosk) {
        this.kiosk = kiosk;
    }

    @Override
    public void onClick(View v) {
        // Ocultar todos los paneles existentes
        kiosk.categoryPanel1.setVisibility(View.GONE);
        kiosk.cardPanel1.setVisibility(View.GONE);
        kiosk.cartPanel.setVisibility(View.GONE);
        
        // Asegurarse de que todos los elementos que podrían estar visibles están ocultos
        kiosk.categoryCard2.setVisibility(View.GONE);
        kiosk.checkoutPanel.setVisibility(View.GONE);
        
        // Mostrar el panel de facturación
        kiosk.billPanel.setVisibility(View.VISIBLE);
        kiosk.billFooterPanel.setVisibility(View.VISIBLE);
        kiosk.dineInListView.setVisibility(View.VISIBLE);
        kiosk.categoryCard3.setVisibility(View.GONE);
        kiosk.discountPanel.setVisibility(View.GONE);
        kiosk.takeAwayListView.setVisibility(View.GONE);
        // A fresh layout manager and adapter are built on every click, so the list always reflects
        // the current cart items and the current cart component name.
        kiosk.dineInListView.setLayoutManager(new LinearLayoutManager(kiosk));
        // The new adapter replaces kiosk.productCartAdapter, so later code holding that field sees
        // this list's adapter, not the previous one.
        kiosk.productCartAdapter = new ProductCartAdapter(kiosk, kiosk.selectedProducts,kiosk.cartComponentName,kiosk);
        kiosk.dineInListView.setAdapter(kiosk.productCartAdapter);
    }
}
