/*
 * Retrofit callback for a product-card request that decides what the booking page shows for one
 * product type. A successful reply with a non-zero status code hides multiToggleLayout and sends a
 * follow-up request for cards of that type, handled by a MultiCallback built with 6, the page and
 * the type. A zero status code calls showNoProducts instead. Unless the layout name starts with
 * Combo, the callback then sizes productGrid from the card count and fills it with a
 * ProductBookCardAdapter, or hides it when the reply has no data list. Failed calls go to
 * ResultHandler.logFailure.
 */
package app.booking.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProductNewCardMain;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import adapters.ProductBookCardAdapter;
import app.api.RetailApiRetrofit;
import app.offers2.MultiCallback;
import app.serial.ResultHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ComboProductCallback implements Callback<ProductNewCardMain> {

	private final MainBookingPageNew bookingPage;
	private final String productType;

	public ComboProductCallback(MainBookingPageNew bookingPage, String productType) {
		this.bookingPage = bookingPage;
		this.productType = productType;
	}

	@Override
	public final void onFailure(Call<ProductNewCardMain> call, Throwable throwable) {
		ResultHandler.logFailure(call, throwable);
	}

	@Override
	public final void onResponse(Call<ProductNewCardMain> call, Response<ProductNewCardMain> response) {
		MainBookingPageNew bookingPage = this.bookingPage;
		boolean isSuccessful = response.isSuccessful();
		if (isSuccessful) {
			ProductNewCardMain statusBody = (ProductNewCardMain) app.api.ApiHelpers
					.getBody(response);

			int statusCode = statusBody.getStatusCode();
			String productType = this.productType;

			// Any status code other than 0, not only 1, takes the follow-up request path.
			if (statusCode != 0) {
				int gone = View.GONE;
				bookingPage.multiToggleLayout.setVisibility(gone);

				RetailApiRetrofit.getInstance();
				RetailApiRetrofit.createService()
						.getProductNewCardsByType(bookingPage.companyId, bookingPage.branchId, bookingPage.appId, productType)
						.enqueue(new MultiCallback(6, bookingPage, productType));
			} else {

				MainBookingPageNew.showNoProducts(bookingPage, productType);

			}
			String layoutName = bookingPage.layoutName;
			// layoutName must be non-null here; combo layouts skip the grid sizing and adapter
			// step, leaving only the status-code handling above.
			boolean startsWithCombo = layoutName.startsWith("Combo");
			if (!startsWithCombo) {
				try {

					Objects.toString(response.raw());
					ViewGroup.LayoutParams layoutParams = bookingPage.productGrid.getLayoutParams();

					// getDimension gives pixels as a float, and the cast drops the fraction;
					// worked example: 7 cards at 60 pixels give 7 * 60 = 420, halved to 210, plus
					// 500, so the grid is 710 pixels tall.
					int rowHeight = (int) bookingPage.getResources().getDimension(R.dimen.view_height_small);
					ProductNewCardMain body = response.body();

					List<ProductNewCardRes> data = body.getData();
					int dataSize = data == null ? 0 : data.size();

					if (data == null) {
						// No list to size; the grid is hidden further down.
					} else if (dataSize % 3 == 0) {
						ProductNewCardMain body2 = response.body();
						List<ProductNewCardRes> data2 = body2.getData();
						int dataSize2 = data2.size();
						int height = dataSize2 * rowHeight;
						layoutParams.height = (height / 2) + 500;
					} else {
						ProductNewCardMain body3 = response.body();
						List<ProductNewCardRes> data3 = body3.getData();
						int dataSize3 = data3.size();
						int height = dataSize3 * rowHeight;
						layoutParams.height = (height / 2) + 500;
					}
					// requestLayout makes the grid pick up the new height.
					bookingPage.productGrid.requestLayout();
					// Null data skipped the sizing above and hides the grid here.
					boolean hasData = response.body().getData() != null;
					if (hasData) {
						GridView grid = bookingPage.productGrid;
						int visible = View.VISIBLE;
						grid.setVisibility(visible);

						// The adapter gets the reply's cards, the page's card layout, cart items
						// and quantities, card colours and font, layout name, product list and
						// device type, with the page passed as the first argument and again as a
						// later one.
						MainBookingPageNew mainBookingPageNew = this.bookingPage;
						List<ProductNewCardRes> data4 = response.body().getData();
						String cardFont = bookingPage.cardFont;
						ArrayList cartItems = bookingPage.cardItems;
						HashMap cartQuantities = bookingPage.cartQuantities;
						String cardTextColor = bookingPage.cardTextColor;
						String cardBackgroundColor = bookingPage.cardBackgroundColor;
						String cardPriceColor = bookingPage.cardPriceColor;
						String cardNameFont = bookingPage.cardNameFont;
						String layoutName2 = bookingPage.layoutName;
						List<ProductNewCardRes> selectedProducts = bookingPage.productList;
						String deviceType = bookingPage.deviceType;

						// the constructor's order: card style, items, host, quantities, selectable, background and text colours, font
						ProductBookCardAdapter adapter = new ProductBookCardAdapter(mainBookingPageNew, data4, bookingPage.cardLayout, cartItems,
								bookingPage, cartQuantities, "N", bookingPage.cardBgColor, cardTextColor,
								cardFont, layoutName2, selectedProducts, deviceType);
						bookingPage.productGrid.setAdapter(adapter);
					} else {
						bookingPage.productGrid.setVisibility(View.GONE);
					}
				} catch (NumberFormatException nFE) {

					// A NumberFormatException inside the block is swallowed and the method
					// returns; any other exception is wrapped in a RuntimeException and rethrown.
					nFE.getMessage();
				} catch (Exception e) {

					throw new RuntimeException(e);
				}
			}
		} else {
			// An unsuccessful HTTP reply only has its message read; nothing is shown on the page.
			response.message();

		}
	}
}
