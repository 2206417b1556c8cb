/*
 * Prints a bill receipt and then one token receipt per product list once the USB permission
 * broadcast arrives. It first unregisters whatever receiver the screen holds in broadcastReceiver
 * and clears that field, so the screen tracks one pending request at a time. Booking, payment and
 * product lists are fixed at construction, while receiptData is read from the screen at broadcast
 * time. Each receipt runs in its own PrintTask with a callback that ignores the result.
 */
package app.sales.listeners

import app.printing2.buildTokenReceipt
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import app.printing2.buildBillReceipt
import com.example.retailapllication.bean.PaymentOrderDtl
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.bean.PostBookingOrderDetails
import com.example.retailapllication.bean.PostBookingProductDetails
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import usb.UsbConnection
import printing.PrintJob
import printing.PrintTask
import printing.PrintTaskEvents
import java.util.ArrayList

class UsbPermissionReceiver(
    private val screen: SalesScreenMobile,
    private val bookingMap: Pair<String, PostBookingOrderDetails>,
    private val paymentOrder: PaymentOrderDtl,
    private val paymentResponse: PaymentTransactionResponse?,
    private val productLists: ArrayList<*>
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        try {
            val receiver = screen.broadcastReceiver
            if (receiver != null) {
                // Unregistering a receiver that is not registered throws IllegalArgumentException,
                // which is rethrown, but finally clears the field before the exception leaves.
                context.unregisterReceiver(receiver)
            }
        } catch (e: IllegalArgumentException) {
            throw RuntimeException(e)
        } finally {
            screen.broadcastReceiver = null
        }

        // Any other action stops after the unregister step and prints nothing.
        if ("com.android.example.USB_PERMISSION" == action) {
            synchronized(this) {
                val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                val usbDevice = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)

                // Printing needs both a granted permission and a device in the intent; a denial or
                // missing device ends quietly.
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    if (usbDevice != null) {
                        // Each receipt opens its own UsbConnection to the same device.
                        var task = buildBillReceipt(
                            screen,
                            UsbConnection(usbManager, usbDevice),
                            bookingMap,
                            paymentOrder,
                            paymentResponse,
                            screen.receiptData
                        )
                        // If no bill task is built, the bill is skipped but the token receipts
                        // below are still attempted.
                        if (task != null) {
                            val callback: PrintTaskEvents.TaskCallback =
                                object : PrintTaskEvents.TaskCallback() {
                                    override fun onError(task: PrintJob?) {
                                    }

                                    override fun onSuccess(task: PrintJob?) {
                                    }
                                }
                            // The job goes in as a one-element array spread into the execute call.
                            PrintTask(context, callback)
                                .execute(*arrayOf(task))
                        }
                        for (item in productLists) {
                            // Every element is taken as a product detail list; with three lists,
                            // three token receipts are requested after the bill, in list order.
                            val list = item as List<PostBookingProductDetails>

                            list.size

                            // Token receipts share the booking and receiptData used for the bill
                            // and differ only in their product list.
                            task = buildTokenReceipt(
                                screen, UsbConnection(usbManager, usbDevice),
                                bookingMap, screen
                                    .receiptData, list
                            )
                            // A null token task skips only that list's receipt; the loop continues
                            // with the next list.
                            if (task != null) {
                                val callback: PrintTaskEvents.TaskCallback =
                                    object : PrintTaskEvents.TaskCallback() {
                                        override fun onError(task: PrintJob?) {
                                        }

                                        override fun onSuccess(task: PrintJob?) {
                                        }
                                    }
                                PrintTask(context, callback)
                                    .execute(*arrayOf(task))
                            }
                            for (k in list.indices) {
                                list[k].prodName
                                list[k].salesQty
                                list[k].rate
                            }
                        }
                    }
                }
            }
        }
    }
}
