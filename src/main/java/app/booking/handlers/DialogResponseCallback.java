/*
 * Retrofit callback for requests made from a booking-page dialog, with mode choosing how a
 * successful CommonData reply is handled. Mode 0 toasts the reply text and closes the dialog, or
 * toasts a generic message when the request is not successful. Mode 1 closes the dialog and
 * reloads the tax list when the status code is 1, and otherwise toasts a message built from the
 * reply. Mode 2 toasts the reply and closes the dialog. Any other mode closes the dialog and the
 * page's popupDialog, then shows the reply in a toast and a snackbar. Network failures are ignored
 * in every mode.
 */
package app.booking.handlers;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.Objects;

import app.printing2.ReceiptBuilder;
import compat.ResourceHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DialogResponseCallback implements Callback {

	private final MainBookingPageNew bookingPage;
	private final int mode;
	private final androidx.appcompat.app.AlertDialog dialog;

	public DialogResponseCallback(MainBookingPageNew bookingPage, androidx.appcompat.app.AlertDialog dialog, int mode) {
		this.mode = mode;
		this.bookingPage = bookingPage;
		this.dialog = dialog;
	}

	private final void logCallFailure(Call call, Throwable throwable) {
	}

	private final void logCallError(Call call, Throwable throwable) {
	}

	private final void logCallNotice(Call call, Throwable throwable) {
	}

	private final void logCallTrace(Call call, Throwable throwable) {
	}

	@Override
	public final void onFailure(Call call, Throwable throwable) {
		switch (mode) {
		case 0:
			break;
		case 1:
			break;
		case 2:
			break;
		default:
			break;
		}
	}

	@Override
	public final void onResponse(Call call, Response response) {
		MainBookingPageNew bookingPage = this.bookingPage;
		androidx.appcompat.app.AlertDialog dialog = this.dialog;
		switch (mode) {
		case 0: {
			boolean isSuccessful = response.isSuccessful();
			if (isSuccessful) {
				Objects.toString(response.raw());
				// A successful reply is expected to carry a CommonData body, and its response text
				// is shown as is.
				CommonData data = (CommonData) response.body();
				String message = data.getResponse();
				Toast.makeText(bookingPage, message, Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			} else {
				String errorMessage = "Some Thing Went Wrong";
				Toast.makeText(bookingPage, errorMessage, Toast.LENGTH_SHORT).show();
			}
			break;
		}
		case 1: {
			boolean isSuccessful = response.isSuccessful();
			if (isSuccessful) {
				Object resObject = app.api.ApiHelpers.getBody(response);
				CommonData responseBody = (CommonData) resObject;

				// getStatusCode gives a boxed Integer that is unboxed here, so it must be present;
				// only exactly 1 leads to the dismiss-and-refresh path.
				int dialogBox = responseBody.getStatusCode().intValue();
				int requiredCode = 1;
				if (dialogBox == requiredCode) {
					dialog.dismiss();
					// The tax list is refreshed only after the dialog has been closed.
					bookingPage.refreshTaxList();
				} else {
					CommonData data = (CommonData) response.body();
					String message = data.getResponse();
					String successText = "Tax data Added Successfully";
					String fullMessage = successText + message;
					int duration = Toast.LENGTH_SHORT;
					Toast.makeText(bookingPage, fullMessage, duration).show();
					return;
				}
			}

			// In modes 1 and 2, an unsuccessful HTTP reply shows nothing and keeps the dialog
			// open.
			break;
		}
		case 2: {
			boolean isSuccessful = response.isSuccessful();
			if (isSuccessful) {
				Objects.toString(response.raw());
				CommonData data = (CommonData) response.body();
				String errorMessage = data.getResponse();
				Toast.makeText(bookingPage, errorMessage, Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}
			break;
		}
		default:
			boolean isSuccessful = response.isSuccessful();
			if (isSuccessful) {
				// Both the dialog and the page's popupDialog must be non-null, since they are
				// dismissed before the body is read.
				dialog.dismiss();
				bookingPage.popupDialog.dismiss();
				Objects.toString(response.raw());
				Object body = response.body();

				CommonData payment = (CommonData) body;
				String message = payment.getResponse();
				Toast.makeText(bookingPage, message, Toast.LENGTH_SHORT).show();
				dialog.dismiss();
				bookingPage.popupDialog.dismiss();
				CommonData snackbar = (CommonData) response.body();
				String type = snackbar.getResponse();
				// The snackbar repeats the reply text over the booking page, with the doji
				// drawable loaded through ResourceHelper.
				Drawable doji = ResourceHelper.getDrawable(bookingPage, R.drawable.doji);
				ReceiptBuilder.showSnackbar(type, bookingPage, doji);
				dialog.dismiss();
				bookingPage.popupDialog.dismiss();
			}
			break;
		}
	}
}
