/*
 * Retrofit callback for product-card requests from the booking page, with mode choosing how the
 * reply is used. In mode 0, a successful reply with a body is cached on the page under a key built
 * from the Integer tag, and its cards are shown with displayProducts. In any other mode, the page
 * is prepared for an update first, and then the first card of the reply is applied together with
 * the String tag. Failures in both modes go to ResultHandler.logFailure.
 */
package app.booking.handlers;

import com.example.retailapllication.bean.new_api.ProductNewCardMain;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.List;
import java.util.Objects;

import app.serial.ResultHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductResponseCallback implements Callback {

	private final MainBookingPageNew bookingPage;
	// 0: product list request, any other value: single product request
	private final int mode;
	private final Object tag;

	public ProductResponseCallback(MainBookingPageNew bookingPage, Object tag, int mode) {
		this.mode = mode;
		this.bookingPage = bookingPage;
		this.tag = tag;
	}

	@Override
	public final void onFailure(Call call, Throwable throwable) {
		switch (mode) {
		case 0:
			ResultHandler.logFailure(call, throwable);
			break;
		default:
			ResultHandler.logFailure(call, throwable);
			break;
		}
	}

	@Override
	public final void onResponse(Call call, Response response) {
		switch (mode) {
		case 0: {
			if (response.isSuccessful() && response.body() != null) {
				Objects.toString(response.raw());
				// The tag must be an Integer here or the cast throws; for tag 3 the key is
				// null_product_3.
				String tag = "null_product_" + ((Integer) this.tag);
				Object body = response.body();
				MainBookingPageNew.cacheProductResponse(bookingPage, tag, body);
				bookingPage.displayProducts(((ProductNewCardMain) response.body()).getData());
			} else {
				// An unsuccessful or bodiless reply in mode 0 only has its message read.
				response.message();
			}
			break;
		}
		default: {
			// A null body or an empty data list is ignored once the page is prepared; other errors
			// end up in the generic catch and are rethrown as a RuntimeException.
			if (response.isSuccessful()) {
				Objects.toString(response.raw());
				MainBookingPageNew bookingPageNew = bookingPage;
				// prepareProductUpdate runs before the body is checked, so it happens even when
				// the reply holds no card.
				MainBookingPageNew.prepareProductUpdate(bookingPageNew);
				Objects.toString(response.raw());

				try {
					if (response.body() == null) {
						return;
					}
					List<ProductNewCardRes> data = ((ProductNewCardMain) response.body()).getData();
					if (data == null || data.isEmpty()) {
						return;
					}
					// Only the first card is applied and the others are ignored; in this mode the
					// tag must be a String.
					ProductNewCardRes product = data.get(0);
					String tag = (String) this.tag;
					MainBookingPageNew.applyProduct(bookingPageNew, product, tag);
				} catch (NumberFormatException ex) {
					ex.getMessage();
				} catch (Exception ex) {
					throw new RuntimeException(ex);
				}
			} else {
				response.message();
			}
			break;
		}
		}
	}
}
