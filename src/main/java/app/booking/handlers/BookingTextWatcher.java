/*
 * Text watcher whose behaviour is chosen by mode, so one class serves several inputs of the
 * booking page. Mode 0 searches products by name as the user types, and mode 1 asks the page to
 * refresh after each edit. Mode 2 resets the dependent item inputs when the watched text becomes
 * empty. Any other mode clears the error on sizeLayout once text is present. beforeTextChanged and
 * the private log methods do nothing.
 */
package app.booking.handlers;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import app.api.RetailApiRetrofit;
import app.printing2.ReceiptBuilder;

public final class BookingTextWatcher implements TextWatcher {

	private final MainBookingPageNew bookingPage;
	private final int mode;

	public BookingTextWatcher(MainBookingPageNew bookingPage, int mode) {
		this.mode = mode;
		this.bookingPage = bookingPage;
	}

	private final void logTextInput(int i, int i1, int i2, CharSequence charSequence) {
	}

	private final void logTextChange(int i, int i1, int i2, CharSequence charSequence) {
	}

	private final void logAlternate(int i, int i1, int i2, CharSequence charSequence) {
	}

	private final void logEditable(Editable editable) {
	}

	private final void logSequence(int i, int i1, int i2, CharSequence charSequence) {
	}

	private final void logPending(int i, int i1, int i2, CharSequence charSequence) {
	}

	private final void logCursor(int i, int i1, int i2, CharSequence charSequence) {
	}

	private final void logReplacement(int i, int i1, int i2, CharSequence charSequence) {
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		switch (mode) {
		case 0:
			break;
		case 1: {
			// Mode 1 hands every completed edit to MainBookingPageNew.refreshAfterTextChange with
			// the page.
			MainBookingPageNew.refreshAfterTextChange(bookingPage);
			break;
		}
		case 2: {
			String val = editable.toString();
			MainBookingPageNew bookingPageNew = bookingPage;
			boolean isEmpty = TextUtils.isEmpty(val);
			if (isEmpty) {
				// item name cleared: reset the dependent fields
				bookingPageNew.sizeInput.setText("");
				// The unit and detail inputs and their layouts are made focusable, clickable and
				// enabled again, so they accept typing after the reset.
				bookingPageNew.uomInput.setText("");
				bookingPageNew.uomInput.setFocusable(true);
				bookingPageNew.uomInput.setClickable(true);
				bookingPageNew.uomInput.setEnabled(true);
				bookingPageNew.uomLayout.setEnabled(true);
				ReceiptBuilder.clearError(bookingPageNew.itemNameLayout);
				bookingPageNew.itemDetailInput.setText("");
				bookingPageNew.itemDetailInput.setFocusable(true);
				bookingPageNew.itemDetailInput.setClickable(true);
				bookingPageNew.itemDetailInput.setEnabled(true);
				bookingPageNew.itemDetailLayout.setEnabled(true);
				// Amount and quantity are set to 0 and 1 rather than to empty text, while the
				// three extra inputs are emptied.
				bookingPageNew.amountInput.setText("0");
				bookingPageNew.quantityInput.setText("1");
				bookingPageNew.firstExtraInput.setText("");
				bookingPageNew.secondExtraInput.setText("");
				bookingPageNew.thirdExtraInput.setText("");
			}
			break;
		}
		default: {
			String value = editable.toString();
			MainBookingPageNew bookingPageNew = bookingPage;
			boolean isEmpty = TextUtils.isEmpty(value);
			// Only non-empty text clears the size error; emptying the field leaves any error in
			// place.
			if (!isEmpty) {
				ReceiptBuilder.clearError(bookingPageNew.sizeLayout);
			}
			break;
		}
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
	public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		switch (mode) {
		case 0: {
			// The text is trimmed first, so input of only spaces counts as empty and clears the
			// results instead of searching.
			String query = charSequence.toString().trim();
			MainBookingPageNew bookingPageNew = bookingPage;
			boolean isEmpty = query.isEmpty();
			if (!isEmpty) {
				// Each non-empty change sends a new name search with the page's company, branch
				// and app ids; its reply goes to a ProductSearchCallback holding the page.
				RetailApiRetrofit.getInstance();
				RetailApiRetrofit.createService()
						.getProductNewCardByName(bookingPage.companyId, bookingPage.branchId,
								bookingPage.appId, query)
						.enqueue(new ProductSearchCallback(bookingPage));
			} else {
				// Both result lists are cleared together, so the results and their names stay the
				// same length.
				bookingPageNew.searchResults.clear();
				bookingPageNew.searchResultNames.clear();
			}
			break;
		}
		case 1:
			break;
		case 2:
			break;
		default:
			break;
		}
	}
}
