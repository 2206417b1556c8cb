/*
 * Builds the printer preference screen. On creation it binds the layout's views and looks for a
 * USB connection. If one is found, it asks for USB printer permission with a receiver that holds
 * this activity. Clicks on the Bluetooth and Wi-Fi rows go to listener objects built with this
 * activity and a numeric code. The Wi-Fi list is shown through an adapter built over printerList,
 * and picking a printer writes its name and IP address into the paired-device label.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.PrinterPreference

import app.actions.ActionClickListener
import base.BaseActivity
import com.example.retailapllication.R
import device.DeviceTypeHelper
import app.sales.listeners.MultiActionClickListener
import obdano.UsbReceiver as UsbPrinterListener
import obdano.PrinterInfo as WifiPrinter
import obdano.PrinterAdapter as WifiPrinterAdapter
import app.printing2.ReceiptBuilder
import app.extensions.setLinearLayout
import android.bluetooth.BluetoothAdapter
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class Printerpreferencemain : BaseActivity() {

    private lateinit var bluetoothPrintLayout: LinearLayout
    lateinit var printerHeaderLayout: LinearLayout
    private lateinit var printBackLayout: LinearLayout
    lateinit var printerHeaderIcon: ImageView
    private lateinit var bluetoothStatusText: TextView
    lateinit var wifiPrinterIconLayout: LinearLayout
    private lateinit var wifiPrinterLayout: LinearLayout
    lateinit var wifiPrinterIcon: ImageView
    lateinit var wifiPrinterAdapter: WifiPrinterAdapter
    private lateinit var wifiPairedDeviceName: TextView
    @JvmField val printerList: ArrayList<WifiPrinter> = arrayListOf()
    private lateinit var wifiAvailableDeviceRecycler: RecyclerView

    /**
     * Read once when the activity object is constructed, which happens before onCreate runs.
     */
    private val bluetooth = BluetoothAdapter.getDefaultAdapter()

    /**
     * Stays null unless onCreate's USB lookup returns a device. Once set, it is the receiver
     * passed to the permission request.
     */
    var usbPrinterListener: UsbPrinterListener? = null

    /** Shows "USB Connected" once the USB printer permission is granted (UsbReceiver). */
    lateinit var usbconnecttext: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The findViewById calls below depend on this layout being set first. Reading any lateinit
        // view field before this point throws UninitializedPropertyAccessException.
        setContentView(R.layout.printer_preference_main)
        bluetoothPrintLayout = findViewById(R.id.bt_print)
        printerHeaderLayout = findViewById(R.id.printer_header_layout)
        printerHeaderIcon = findViewById(R.id.printer_header_icon)
        val recycleView: RecyclerView = findViewById(R.id.bt_paired_device_name)
        wifiPrinterIconLayout = findViewById(R.id.wifi_printer_icon_layout)
        wifiPrinterLayout = findViewById(R.id.wifi_print)
        wifiPrinterIcon = findViewById(R.id.wifi_printer_icon)
        wifiPairedDeviceName = findViewById(R.id.wifi_paired_device_name)
        wifiAvailableDeviceRecycler = findViewById(R.id.wifi_available)
        val printerOptionLayout: LinearLayout = findViewById(R.id.printer_option_layout)
        bluetoothStatusText = findViewById(R.id.bt_print_text)
        printBackLayout = findViewById(R.id.print_back_layout)
        usbconnecttext = findViewById(R.id.usbconnecttext)

        // Only a failed lookup is caught; the listener is registered outside the try
        val endPoint = try {
            val device = DeviceTypeHelper.getUsbConnection(this)
            val usbManager = getSystemService(USB_SERVICE) as UsbManager
            // The block's value is the device itself, so both a null result and a thrown exception
            // leave endPoint null and skip the permission request.
            device
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (endPoint != null) {
            usbPrinterListener = UsbPrinterListener(this)
            // The receiver is assigned on the line above, so the non-null assertion holds here.
            ReceiptBuilder.requestUsbPermission(this, usbPrinterListener!!)
        }



        // The back row only closes this activity.
        printBackLayout.setOnClickListener {
            finish()
        }


        // Declared as nullable, since getDefaultAdapter returns null on a device without
        // Bluetooth.
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        bluetoothPrintLayout.setOnClickListener(MultiActionClickListener(this, 4))



        wifiPrinterLayout.setOnClickListener(ActionClickListener(this, 1))

        // Initialize Wi-Fi RecyclerView Adapter
        wifiPrinterAdapter = WifiPrinterAdapter(this, printerList) { printer ->
            wifiPairedDeviceName.text = printer.name + " " + printer.ipAddress
        }
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's items change.
        wifiAvailableDeviceRecycler.setHasFixedSize(true)
        // A RecyclerView draws no rows until it has a layout manager. This call is the only layout
        // setup made on the Wi-Fi list.
        setLinearLayout(1, wifiAvailableDeviceRecycler)
        wifiAvailableDeviceRecycler.adapter = wifiPrinterAdapter
    }

    companion object {
        /** The class-init read of the click dispatchers (MultiActionClickListener 4, DialogDismissRunnable 26). */
        const val defaultIndex = 0
    }
}
