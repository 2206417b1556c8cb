/*
 * Runnable that copies style settings for one booking-page section from a list of detail records
 * into the page's fields. The mode chooses the section: 0 reads ColorDetail records for
 * BookingBilling, 1 reads FontDetail records for BookingCard, and any other value reads
 * ColorDetail records for BookingSubCategory.
 */
package app.booking.handlers;

import com.example.retailapllication.bean.ColorDetail;
import com.example.retailapllication.bean.FontDetail;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.Iterator;
import java.util.List;

public final class StyleDetailsApplier implements java.lang.Runnable {
    public final int mode;

    public final MainBookingPageNew page;

    /**
     * Elements are cast to the type the mode expects, so a list of the wrong type fails with
     * ClassCastException on the first element read.
     */
    public final List details;

    public StyleDetailsApplier(MainBookingPageNew page, List details, int mode2) {
        this.mode = mode2;
        this.page = page;
        this.details = details;
    }

    @Override
    public final void run() {
        MainBookingPageNew pageliked = this.page;
        List detailsliked = this.details;
        int i = this.mode;
        switch (i) {
            case 0:
                int billingPageState = MainBookingPageNew.pageState;
                pageliked.getClass();
                Iterator it = detailsliked.iterator();
                while (it.hasNext()) {
                    ColorDetail colorDetail = (ColorDetail) it.next();
                    // Every record is visited, so when several match, each non-null value
                    // overwrites the earlier one and the last non-null value wins; a null field
                    // leaves the page's current color in place.
                    if ("BookingBilling".equals(colorDetail.getSessionName())) {
                        if (colorDetail.getBackgroundColor() != null) {
                            pageliked.billingBackgroundColor = colorDetail.getBackgroundColor();
                        }
                        if (colorDetail.getOverallBackgroundColor() != null) {
                            pageliked.billingOverallBackgroundColor = colorDetail.getOverallBackgroundColor();
                        }
                        if (colorDetail.getFontColor() != null) {
                            pageliked.billingFontColor = colorDetail.getFontColor();
                        }
                    }
                }
                return;
            case 1:
                int cardPageState = MainBookingPageNew.pageState;
                pageliked.getClass();
                Iterator it2 = detailsliked.iterator();
                while (it2.hasNext()) {
                    FontDetail fontDetail = (FontDetail) it2.next();
                    // A font is taken only from matching records with a non-null session font, and
                    // as with colors the last such record decides.
                    if ("BookingCard".equals(fontDetail.getSessionName()) && fontDetail.getSessionFont() != null) {
                        pageliked.cardSessionFont = fontDetail.getSessionFont();
                    }
                }
                return;
            default:
                int subCategoryPageState = MainBookingPageNew.pageState;
                pageliked.getClass();
                Iterator it3 = detailsliked.iterator();
                while (it3.hasNext()) {
                    ColorDetail colorDetail2 = (ColorDetail) it3.next();
                    // Same rules as the billing case, writing to the three sub-category color
                    // fields instead.
                    if ("BookingSubCategory".equals(colorDetail2.getSessionName())) {
                        if (colorDetail2.getBackgroundColor() != null) {
                            pageliked.subCategoryBackgroundColor = colorDetail2.getBackgroundColor();
                        }
                        if (colorDetail2.getOverallBackgroundColor() != null) {
                            pageliked.subCategoryOverallBackgroundColor = colorDetail2.getOverallBackgroundColor();
                        }
                        if (colorDetail2.getFontColor() != null) {
                            pageliked.subCategoryFontColor = colorDetail2.getFontColor();
                        }
                    }
                }
                return;
        }
    }
}
