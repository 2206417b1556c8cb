/*
 * Handles one USB permission broadcast for the sales screen b. When permission is granted for a
 * device, it prints a reprint of b's bill and then token bills. It first unregisters
 * b.broadcastReceiver and clears that field, then checks the action, the granted flag and the
 * device. The receipt comes from ReceiptBuilder.buildRePrintBill with b's billItems, billDetails
 * and cacheKey, and each token bill comes from buildSimpleTokenBill with the same billItems. Every
 * job runs in its own PrintTask over its own UsbConnection.
 */
package app.sales.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import usb.UsbConnection
import printing.PrintJob
import printing.PrintTask
import printing.PrintTaskEvents
import app.printing2.ReceiptBuilder

/**
 * USB printer permission broadcast receiver.
 * Handles the USB permission result and triggers receipt printing via PrintTask.
 */
internal class ReprintUsbPermissionReceiver(private val b: SalesScreenMobile) : BroadcastReceiver() {
    /**
     * The receiver is unregistered on every broadcast, whatever its action, so it handles at most
     * one permission result.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        try {
            // ? Unregister the receiver
            if (b.broadcastReceiver != null) {
                // Whatever receiver b holds is unregistered; when b holds none, nothing is
                // unregistered, but the field is still cleared.
                context.unregisterReceiver(b.broadcastReceiver)
            }
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from unregistering is rethrown as RuntimeException, but
            // finally still sets broadcastReceiver to null first.
            throw RuntimeException(e)
        } finally {
            b.broadcastReceiver = null
        }

        // This action string must match the one used when the permission request was made, or
        // printing never starts.
        if ("com.android.example.USB_PERMISSION" == action) {
            // The lock is this receiver instance, so two deliveries to the same receiver don't
            // build print jobs at the same time.
            synchronized(this) {
                val usbManager =
                    context.getSystemService(Context.USB_SERVICE) as UsbManager
                val usbDevice =
                    intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)

                // ? Check if permission was granted
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    // Printing starts only when permission was granted and the intent carries a
                    // device.
                    if (usbDevice != null) {
                        // ? Proceed with the USB printing task
                        PrintTask(
                            context,
                            object : PrintTaskEvents.TaskCallback() {
                                // A failed receipt job is ignored: nothing is reported and
                                // billItems keeps its items.
                                override fun onError(task: PrintJob) {}
                                // Clearing billItems after the reprint also empties the list the
                                // token-bill loop reads, depending on when tasks finish.
                                override fun onSuccess(task: PrintJob) {
                                    b.billItems.clear()
                                }
                            }).execute(
                            ReceiptBuilder.buildRePrintBill(
                                b,
                                UsbConnection(
                                    usbManager,
                                    usbDevice
                                ), b.billItems, b.billDetails, b.cacheKey
                            )
                        )
                        // Both branches give billItems.size, so j is the item count when this line
                        // runs.
                        var j: Int = if (b.billItems.size > b.billItems.size) {
                            b.billItems.size
                        } else {
                            b.billItems.size
                        }
                        // One token bill is printed per bill item, each over a new UsbConnection
                        // to the same device.
                        for (i in 0..<j) {
                            // Example: with three bill items, j is 3, so three token PrintTasks
                            // are started and each is given the whole billItems list.
                            PrintTask(
                                context,
                                object : PrintTaskEvents.TaskCallback() {
                                    override fun onError(task: PrintJob) {}
                                    override fun onSuccess(task: PrintJob) {
                                        // As with the receipt job, any token job that succeeds
                                        // empties the shared billItems list.
                                        b.billItems.clear()
                                    }
                                }).execute(
                                ReceiptBuilder.buildSimpleTokenBill(
                                    UsbConnection(
                                        usbManager,
                                        usbDevice
                                    ), b.billItems
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
