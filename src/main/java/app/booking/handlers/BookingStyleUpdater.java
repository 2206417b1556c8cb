/*
 * Copies style values from a fetched list onto the page: booking-card colours, the sub-category
 * font, or booking-category colours, depending on the mode. Because it is a Runnable, the caller
 * decides which thread applies the values. For mode 1 the items must be FontDetail objects and for
 * every other mode ColorDetail objects; the casts are unchecked, so a wrong element type fails
 * only when the loop reads it. Only non-null values overwrite, so page values stay unchanged for
 * anything the list omits.
 */
package app.booking.handlers;

import com.example.retailapllication.bean.ColorDetail;
import com.example.retailapllication.bean.FontDetail;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.List;

/**
 * Applies fetched style values to the booking page. Depending on
 * the mode it applies background / overall / font colour values
 * for the "BookingCard" session (0), the session font for
 * "BookingSubCategory" (1), or the colour values for
 * "BookingCategory" (any other mode).
 */
public final class BookingStyleUpdater implements Runnable {
    public final int mode;
    public final MainBookingPageNew page;
    /**
     * Raw list whose element type depends on mode.
     */
    public final List items;

    public BookingStyleUpdater(MainBookingPageNew page, List items, int mode) {
        this.mode = mode;
        this.page = page;
        this.items = items;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                List<ColorDetail> overallColorDetails = (List<ColorDetail>) items;
                // When several entries carry the same session name, they are applied in list
                // order, so for each field the last non-null value wins.
                for (ColorDetail colorDetails : overallColorDetails) {
                    if ("BookingCard".equals(colorDetails.getSessionName())) {
                        if (colorDetails.getBackgroundColor() != null) {
                            page.bookingCardBackgroundColor = colorDetails.getBackgroundColor();
                        }
                        if (colorDetails.getOverallBackgroundColor() != null) {
                            page.bookingCardOverallBackgroundColor = colorDetails.getOverallBackgroundColor();
                        }
                        if (colorDetails.getFontColor() != null) {
                            page.bookingCardFontColor = colorDetails.getFontColor();
                        }

                    }
                }
                break;
            case 1:
                List<FontDetail> overallFontDetails = (List<FontDetail>) items;
                for (FontDetail fontDetails : overallFontDetails) {
                    if ("BookingSubCategory".equals(fontDetails.getSessionName())) {
                        // A null session font leaves the page's current font in place.
                        if (fontDetails.getSessionFont() != null) {
                            page.bookingSubCategoryFont = fontDetails.getSessionFont();
                        }
                    }
                }
                break;
            // Any mode other than 0 or 1, for example 2 or -1, applies the category colours.
            default:
                List<ColorDetail> overallColorDetails1 = (List<ColorDetail>) items;
                for (ColorDetail colorDetails : overallColorDetails1) {
                    if ("BookingCategory".equals(colorDetails.getSessionName())) {
                        if (colorDetails.getBackgroundColor() != null) {
                            page.bookingCategoryBackgroundColor = colorDetails.getBackgroundColor();
                        }
                        if (colorDetails.getOverallBackgroundColor() != null) {
                            page.bookingCategoryOverallBackgroundColor = colorDetails.getOverallBackgroundColor();
                        }
                        if (colorDetails.getFontColor() != null) {
                            page.bookingCategoryFontColor = colorDetails.getFontColor();
                        }

                    }
                }
                break;
        }

    }
}
