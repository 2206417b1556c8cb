/*
 * Turns one picked stock entry into a cart product and adds it to the sales screen's cart under
 * the given key, then closes the dialog. It rebuilds the selected product as nested lists with one
 * entry at each level (one product detail, one variant, one stock entry), so the cart line points
 * at exactly the stock entry that was clicked. The variant data comes from the first entry of
 * variantDetails, and the size, unit and tax come from the first product detail.
 */
package app.sales.listeners;

import android.view.View;

import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the values captured when the dialog row was bound; none of them change after construction.
 */
public final class AddStockClickListener implements View.OnClickListener {
    public final StockdetailNew stockDetail;
    public final List variantDetails;
    public final ProductNewCardRes selectedProduct;
    public final SalesScreenMobile screen;
    public final String cartKey;
    public final androidx.appcompat.app.AlertDialog dialog;

    public AddStockClickListener(StockdetailNew stockDetail, List variantDetails, ProductNewCardRes selectedProduct,
                                 SalesScreenMobile screen, String cartKey, androidx.appcompat.app.AlertDialog dialog) {
        this.stockDetail = stockDetail;
        this.variantDetails = variantDetails;
        this.selectedProduct = selectedProduct;
        this.screen = screen;
        this.cartKey = cartKey;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int screenConstant = SalesScreenMobile.MAX_VALUE;
        StockdetailNew stockdetail = this.stockDetail;
        // Each captured value is checked before use, so a null throws here, before the cart is
        // touched or the dialog is closed.
        Intrinsics.checkNotNullParameter(stockdetail, "$stockdetail");
        List varientdetails = this.variantDetails;
        Intrinsics.checkNotNullParameter(varientdetails, "$varientdetails");
        ProductNewCardRes entireselectedproduct = this.selectedProduct;
        Intrinsics.checkNotNullParameter(entireselectedproduct, "$entireselectedproduct");
        SalesScreenMobile salesScreen = this.screen;
        Intrinsics.checkNotNullParameter(salesScreen, "this$0");
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        // Build a product card that holds only the chosen stock entry
        ArrayList stocks = new ArrayList();
        stocks.add(stockdetail);

        // The variant name, product id and overall quantity come from the first variant only, so
        // variantDetails must have at least one entry or get(0) throws IndexOutOfBoundsException.
        ProdVariantDetail variantDetail = new ProdVariantDetail(
                ((ProdVariantDetail) varientdetails.get(0)).getProdVariantName(),
                ((ProdVariantDetail) varientdetails.get(0)).getProdId(),
                ((ProdVariantDetail) varientdetails.get(0)).getOverAllQty(),
                (List) stocks);
        ArrayList variants = new ArrayList();
        variants.add(variantDetail);
        // Size, unit, tax id and tax percentage come from the first product detail of the
        // selected product, so that list must not be empty.
        ProductDetail productDetail = new ProductDetail(
                entireselectedproduct.getProdName(),
                entireselectedproduct.getProdId(),
                ((ProductDetail) entireselectedproduct.getProductDetail().get(0)).getSize(),
                ((ProductDetail) entireselectedproduct.getProductDetail().get(0)).getUomName(),
                ((ProductDetail) entireselectedproduct.getProductDetail().get(0)).getTaxId(),
                variants,
                ((ProductDetail) entireselectedproduct.getProductDetail().get(0)).getTaxPercentage());
        ArrayList products = new ArrayList();
        products.add(productDetail);
        // The card's quantity is the first variant's overall quantity, not a quantity taken from
        // the chosen stock entry.
        ProductNewCardRes productCard = new ProductNewCardRes(
                entireselectedproduct.getProdName(),
                ((ProdVariantDetail) varientdetails.get(0)).getOverAllQty(),
                (List) products,
                entireselectedproduct.getCounterName());

        // cartKey selects which bill's cart receives the card; the dialog is dismissed only after
        // the add returns, so an exception in addProductToCart leaves it open.
        salesScreen.addProductToCart((ProductNewCardRes)productCard, this.cartKey);
        dialog.dismiss();
    }
}
