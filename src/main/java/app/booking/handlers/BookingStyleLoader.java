/*
 * Runnable that scans a list of style records and copies one value onto the booking page, chosen
 * by mode. Mode 0 copies the font of the BookingCategory session into categoryFont, and mode 1
 * copies the font of the BookingBilling session into billingFont. Any other mode copies the
 * overall background colour of the BookingLayout session into layoutBackgroundColor. The list is
 * treated as FontDetail items for modes 0 and 1 and as ColorDetail items otherwise, so a list of
 * the wrong type throws ClassCastException in the loop.
 */
package app.booking.handlers;

import com.example.retailapllication.bean.ColorDetail;
import com.example.retailapllication.bean.FontDetail;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.List;

public final class BookingStyleLoader implements Runnable {

	private final MainBookingPageNew bookingPage;
	private final int mode;
	private final List sessions;

	public BookingStyleLoader(MainBookingPageNew bookingPage, List sessions, int mode) {
		this.mode = mode;
		this.bookingPage = bookingPage;
		this.sessions = sessions;
	}

	@Override
	public final void run() {
		List rawSessions = sessions;
		MainBookingPageNew bookingPage = this.bookingPage;
		switch (mode) {
		case 0: {
			List<FontDetail> resList = (List) rawSessions;
			// Every matching record is applied in list order, so when several share the session
			// name the last non-null value wins; a null value leaves the page field as it was.
			for (FontDetail fontDetail : resList) {
				String sessionName = fontDetail.getSessionName();
				boolean isBookingCategory = "BookingCategory".equals(sessionName);
				if (isBookingCategory) {
					String queueFont = fontDetail.getSessionFont();
					if (queueFont != null) {
						MainBookingPageNew bookingPageNew = bookingPage;
						bookingPageNew.categoryFont = queueFont;
					}
				}
			}
			break;
		}
		case 1: {
			List<FontDetail> resList = (List) rawSessions;
			for (FontDetail fontDetail : resList) {
				String sessionName = fontDetail.getSessionName();
				boolean isBookingBilling = "BookingBilling".equals(sessionName);
				if (isBookingBilling) {
					String receiptFont = fontDetail.getSessionFont();
					if (receiptFont != null) {
						MainBookingPageNew bookingPageNew = bookingPage;
						bookingPageNew.billingFont = receiptFont;
					}
				}
			}
			break;
		}
		default: {
			List<ColorDetail> resList = (List) rawSessions;
			for (ColorDetail colorDetail : resList) {
				String sessionName = colorDetail.getSessionName();
				boolean isBookingLayout = "BookingLayout".equals(sessionName);
				if (isBookingLayout) {
					String bgColor = colorDetail.getOverallBackgroundColor();
					if (bgColor != null) {
						MainBookingPageNew bookingPageNew = bookingPage;
						bookingPageNew.layoutBackgroundColor = bgColor;
					}
				}
			}

			break;
		}
		}
	}
}
