/*
 * Runs one of two jobs for the booking page, chosen by the task type given at construction. Type 0
 * only asks the page to refresh its order state. Any other value reads the page's printers, order
 * details, document number, mobile number and printer address, and starts a receipt print. It then
 * starts a separate thread for each product whose token flag is set. The page's fields are read
 * when run() executes, so they must be filled in before this task runs.
 */
package app.booking.handlers;

import app.printing2.PrintReceiptTask;

import com.example.retailapllication.bean.PostBookingOrderDetails;
import com.example.retailapllication.bean.PostBookingProductDetails;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.ArrayList;

/**
 * Background tasks for MainBookingPageNew.
 */
public final class BookingBackgroundTask implements Runnable {
    public final MainBookingPageNew activity;
    public final int taskType;

    public BookingBackgroundTask(MainBookingPageNew activity, int taskType) {
        this.activity = activity;
        this.taskType = taskType;
    }

    @Override
    public void run() {
        // Only 0 is singled out; every other task type, negative values included, takes the
        // printing branch.
        switch (taskType) {
            case 0:
                activity.refreshOrderState();
                break;
            default:
                // Print the receipt, then a token for every product that has one
                String locNm = activity.locationName;
                int billNo = activity.billNumber;
                ArrayList<PostBookingOrderDetails> postOrderDtls = activity.postOrderDetails;
                String docNo = activity.documentNumber;
                ArrayList printers = activity.printerList;
                String mob = activity.mobileNumber;
                // The network printer of the printer settings (the page's ipAddress and portNumber).
                PrintReceiptTask printReceiptTask = new PrintReceiptTask(printers, postOrderDtls, activity, docNo, mob, activity.ipAddress, activity.portNumber);
                printReceiptTask.execute(new Void[0]);

                for (PostBookingOrderDetails postbook : postOrderDtls) {
                    for (PostBookingProductDetails myListData : postbook.getProductDetails()) {
                        // The flag is compared case-sensitively with "Y", so "y" prints no token,
                        // and a null flag throws here before the remaining products are reached.
                        if (myListData.getTokenAvailable().equals("Y")) {
                            String tokenLocNm = activity.locationName;
                            int tokenBillNo = activity.billNumber;
                            String finalBillBranchName = postbook.getBrName();
                            String finalBillHeaderName = activity.documentNumber;
                            // Each token gets its own thread carrying the branch name of its own
                            // order, while the header is the page's document number shared by all
                            // tokens; for example, two orders with three flagged products between
                            // them start three threads.
                            Thread tokenThread = new Thread(
                                    new PrintTokenTask(finalBillHeaderName, finalBillBranchName, myListData, activity.ipAddress, activity.portNumber)
                            );
                            tokenThread.start();
                        }
                    }
                }
                break;
        }
    }
}
