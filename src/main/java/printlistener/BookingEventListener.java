/*
 * Declares the one callback that receives a PrintStatusResult; implementers decide how it is
 * presented.
 */
package printlistener;

import app.device.PrintStatusResult;

/** Told the printer's status after a booking-page print (BookingResponseCallback2 shows it as a toast). */
public interface BookingEventListener {
    void showPrintStatus(PrintStatusResult result);
}
