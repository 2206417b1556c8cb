/*
 * Retrofit callback that lays out the booking page's product grid from a product-card reply. On
 * success it hides the category panel for Layout1 and Layout3. On a Mobile device those layouts
 * also hide the category list and give all the panel weight to the product panel. On other
 * devices, a non-null card list sets the grid height from the card count and sets the grid to five
 * columns. The grid is then looked up again in rootView and either shown with a
 * ProductBookCardAdapter or hidden when the reply has no data. Failed calls go to
 * ResultHandler.logFailure.
 */
package app.booking.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProductNewCardMain;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import adapters.ProductBookCardAdapter;
import app.serial.ResultHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LayoutProductCallback implements Callback<ProductNewCardMain> {

    private final MainBookingPageNew bookingPage;

    public LayoutProductCallback(MainBookingPageNew bookingPage, String productType) {
        this.bookingPage = bookingPage;
    }

    @Override
    public final void onFailure(Call<ProductNewCardMain> call, Throwable throwable) {
        ResultHandler.logFailure(call, throwable);
    }

    @Override
    public final void onResponse(Call<ProductNewCardMain> call, Response<ProductNewCardMain> response) {
        MainBookingPageNew bookingPage = this.bookingPage;
        boolean isSuccessful = response.isSuccessful();
        // An unsuccessful HTTP reply leaves the page unchanged.
        if (isSuccessful) {
            Objects.toString(response.raw());
            // layoutName and deviceType must be non-null, because equals is called on them
            // directly.
            if (bookingPage.layoutName.equals("Layout1") || bookingPage.layoutName.equals("Layout3")) {
                // The page's categoryPanel and categoryList fields are refreshed from rootView
                // before they are used.
                bookingPage.categoryPanel = (LinearLayout) bookingPage.rootView.findViewById(R.id.product_new_card_id);
                bookingPage.categoryList = (RecyclerView) bookingPage.rootView
                        .findViewById(R.id.product_catagory_list_scanner);
                bookingPage.categoryPanel.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams layoutParams = bookingPage.productGrid.getLayoutParams();
            // getDimension gives pixels as a float, and the cast drops the fraction.
            int viewHeight = (int) bookingPage.getResources().getDimension(R.dimen.view_height_small);
            // On Mobile the grid's height and column count are left as they were, and only the
            // panel weights may change.
            boolean equalsMobile = bookingPage.deviceType.equals("Mobile");
            if (equalsMobile) {
                if (bookingPage.layoutName.equals("Layout1") || bookingPage.layoutName.equals("Layout3")) {
                    bookingPage.categoryPanel = (LinearLayout) bookingPage.rootView
                            .findViewById(R.id.product_new_card_id);
                    bookingPage.categoryList = (RecyclerView) bookingPage.rootView
                            .findViewById(R.id.product_catagory_list_scanner);
                    RecyclerView recyclerView = bookingPage.categoryList;
                    recyclerView.setVisibility(View.GONE);
                    LinearLayout lin = bookingPage.categoryPanel;
                    lin.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParamsLinear = bookingPage.categoryPanel.getLayoutParams();
                    // These casts expect both panels to sit in a LinearLayout; any other parent's
                    // params would throw ClassCastException.
                    LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) layoutParamsLinear;
                    ViewGroup.LayoutParams layoutParamsLinear2 = bookingPage.productPanel.getLayoutParams();
                    LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) layoutParamsLinear2;
                    float zeroWeight = 0.0f;
                    // Weight 0 for the hidden category panel and 1 for the product panel give the
                    // product panel all the spare space in their LinearLayout.
                    layoutParams7.weight = zeroWeight;
                    float fullWeight = 1.0f;
                    layoutParams8.weight = fullWeight;
                    // The changed params are set back on each panel so the new weights take
                    // effect.
                    bookingPage.categoryPanel.setLayoutParams(layoutParams7);
                    bookingPage.productPanel.setLayoutParams(layoutParams8);
                }

            } else if (response.body().getData() != null) {

                List<ProductNewCardRes> data = response.body().getData();
                int dataSize = data.size();
                // Worked example: 10 cards at 60 pixels give 10 * 60 = 600, halved to 300, plus
                // 500, so 800 pixels; both branches use this formula.
                int divisibleBy3 = dataSize % 3;
                if (divisibleBy3 == 0) {

                    List<ProductNewCardRes> data1 = response.body().getData();
                    int dataSize1 = data1.size();
                    int height = dataSize1 * viewHeight;
                    layoutParams.height = (height / 2) + 500;
                } else {

                    List<ProductNewCardRes> data2 = response.body().getData();
                    int dataSize2 = data2.size();
                    int height2 = dataSize2 * viewHeight;
                    int marginValue = 500;
                    int adjustedHeight = (height2 / 2) + marginValue;
                    layoutParams.height = adjustedHeight;
                }
                GridView gridView = bookingPage.productGrid;
                // Five columns are set only on devices other than Mobile, and only when data is
                // present.
                int numColumns = 5;
                gridView.setNumColumns(numColumns);
            }
            // requestLayout runs on every successful reply, so any height set above is applied.
            bookingPage.productGrid.requestLayout();
            // Null data skips the grid sizing above off Mobile, and this check hides the grid for
            // it on every device.
            Object data = response.body().getData();
            if (data != null) {
                // The productGrid field is replaced by a fresh lookup in rootView before the grid
                // is shown and given its adapter.
                bookingPage.productGrid = (GridView) bookingPage.rootView.findViewById(R.id.product_catagory_grid);
                GridView grid = bookingPage.productGrid;
                grid.setVisibility(View.VISIBLE);
                if (bookingPage.layoutName.equals("Layout1") || bookingPage.layoutName.equals("Layout3")) {
                    bookingPage.categoryList = (RecyclerView) bookingPage.rootView
                            .findViewById(R.id.product_catagory_list_scanner);
                    // For Layout1 and Layout3 the category list is made visible again with the
                    // grid, which on Mobile reverses the hiding above; the category panel stays
                    // hidden.
                    bookingPage.categoryList.setVisibility(View.VISIBLE);
                }

                GridView grid2 = bookingPage.productGrid;
                List<ProductNewCardRes> data2 = response.body().getData();
                MainBookingPageNew page = this.bookingPage;
                String cardFont = page.cardFont;

                ArrayList cartItems = page.cardItems;
                HashMap cartQuantities = page.cartQuantities;
                String cardTextColor = page.cardTextColor;
                String cardBackgroundColor = page.cardBackgroundColor;
                String cardPriceColor = page.cardPriceColor;
                String cardNameFont = page.cardNameFont;
                String layout3 = page.layoutName;
                List<ProductNewCardRes> selectedProducts = page.productList;
                String deviceType = page.deviceType;
                // the constructor's order: card style, items, host, quantities, selectable, background and text colours, font
                ProductBookCardAdapter adapter = new ProductBookCardAdapter(page, data2, page.cardLayout, cartItems, page,
                        cartQuantities, "N", page.cardBgColor, cardTextColor, cardFont, layout3,
                        selectedProducts, deviceType);
                // The adapter gets the reply's cards together with the page's card layout, cart
                // items and quantities, card colours and font, layout name, product list and
                // device type.
                grid2.setAdapter(adapter);
            } else {

                bookingPage.productGrid = (GridView) bookingPage.rootView.findViewById(R.id.product_catagory_grid);
                GridView grid3 = bookingPage.productGrid;
                int gone = View.GONE;
                grid3.setVisibility(gone);
                // Layout1 and Layout3 also hide their category list when there is no data.
                if (bookingPage.layoutName.equals("Layout1") || bookingPage.layoutName.equals("Layout3")) {
                    bookingPage.categoryList = (RecyclerView) bookingPage.rootView
                            .findViewById(R.id.product_catagory_list_scanner);
                    RecyclerView recyclerView = bookingPage.categoryList;
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }
    }
}
