package com.example.retailapllication.masters.sales_screen_mobile

import app.sales.adapters.ProductCardAdapter4
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.GestureDetector
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import base.BaseActivity
import app.sales.listeners.MultiResponseCallback
import com.example.retailapllication.bean.CustomerMobileNumbeResponse
import com.google.android.material.textfield.TextInputEditText
import listeners.ResultListener
import scanner.ScanIntentParser
import java.util.regex.Pattern

class SalesScreenMobile : BaseActivity(), GestureDetector.OnGestureListener,
    ResultListener {
    lateinit var closeBT_EP: LinearLayout

    lateinit var scannedBarcode: String

    lateinit var productAdapter: ProductCardAdapter4
    var screenType: String? = null
    var orderId: String? = null
    lateinit var customerResponse: CustomerMobileNumbeResponse

    lateinit var enter_barcode_QA: EditText
    val cacheKey = "sales_screen"
    var currentOrderId: String? = null
    var customerMobile2: String? = null
    lateinit var messageView: TextView
    lateinit var phoneNumber_AC: EditText
    lateinit var phoneNumber_SB: EditText

    lateinit var zipcode_AC: TextInputEditText
    lateinit var customerName_AC: TextInputEditText
    lateinit var customerAddress_AC: TextInputEditText
    lateinit var itemsList: RecyclerView
    val items = ArrayList<Any>()


    // Handles a scanned barcode and, when the intent carries a contact URI,
    // fills the customer fields from the picked contact.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result =
            ScanIntentParser.parseResult(
                requestCode,
                resultCode,
                data
            ) // Parse result from activity
        if (result != null) {
            val contents = result.text // Barcode contents
            if (contents != null) {
                // Only in the "apiCall" and "scan_barcode" modes is the scanned text kept in
                // scannedBarcode and shown in the field; every other mode clears the field, but
                // the barcode is still processed either way.
                if (this.orderId.equals("apiCall", false) ||
                    this.orderId.equals("scan_barcode", false)
                ) {
                    this.scannedBarcode = contents
                    this.enter_barcode_QA.setText(contents)
                } else {
                    this.enter_barcode_QA.setText("")
                }
                processBarcode(contents) // Process barcode
            }
        } else {
            super.onActivityResult(
                requestCode,
                resultCode,
                data
            ) // Not a scan result: let the superclass handle it
        }

        // Runs even after a scan was handled, so an intent that carries both a scan result and a
        // data URI is processed by both branches.
        if (data != null) {
            val customerUri: Uri? = data.data // Contact URI
            if (customerUri != null) {
                val cursor: Cursor? = this.contentResolver.query(
                    customerUri,
                    null,
                    null, null, null
                )
                if (cursor != null) {
                    cursor.use { contactCursor ->
                        if (contactCursor.moveToFirst()) {
                            val nameIndex: Int = contactCursor.getColumnIndex("display_name")
                            val customerPhone: Int = contactCursor.getColumnIndex("data1")
                            val idIndex: Int = contactCursor.getColumnIndex("contact_id")
                            val contactName =
                                if (nameIndex >= 0 && !contactCursor.isNull(nameIndex)) contactCursor.getString(
                                    nameIndex
                                ) else null
                            var rawPhone =
                                if (customerPhone >= 0 && !contactCursor.isNull(customerPhone)) contactCursor.getString(
                                    customerPhone
                                ) else null
                            val contactId =
                                if (idIndex >= 0 && !contactCursor.isNull(idIndex)) contactCursor.getString(idIndex) else null


                            // Keep only digits and drop a leading 91 country code; anything but 10 digits is discarded
                            if (rawPhone != null) {
                                rawPhone = Pattern.compile("[^0-9]").matcher(rawPhone)
                                    .replaceAll("")
                            }

                            // The length check stops a 10-digit number that happens to start with
                            // 91 from losing its first two digits. For example, "+91 98765-43210"
                            // becomes "919876543210" after stripping and then "9876543210", while
                            // "9112345678" is left as it is.
                            if (rawPhone != null && rawPhone.startsWith("91", false) && rawPhone.length > 10) {
                                rawPhone = rawPhone.substring(2)
                            }

                            // A number that is still not exactly 10 digits, such as a short
                            // landline or a foreign number, becomes null, so the phone fields are
                            // left untouched rather than filled with a partial value.
                            if (rawPhone == null || rawPhone.length != 10) {
                                rawPhone = null
                            }

                            var cleanedName: String? = null
                            if (contactName != null) {
                                // Digits, punctuation and non-Latin letters are all removed, so a
                                // name written only in another script ends up empty and still
                                // overwrites customerName_AC with "".
                                val strippedName = Pattern.compile("[^a-zA-Z ]").matcher(contactName)
                                    .replaceAll("")
                                cleanedName = strippedName.trim()
                            }

                            // In "SB" mode only the phone is filled; name, address and postal code
                            // are set only on the other screen type, and for those an address
                            // lookup happens only when the contact id is known.
                            if (this.screenType == "SB") {
                                if (rawPhone != null) {
                                    this.phoneNumber_SB.setText(rawPhone)
                                }
                            } else {
                                if (cleanedName != null) {
                                    this.customerName_AC.setText(cleanedName)
                                }

                                if (rawPhone != null) {
                                    this.phoneNumber_AC.setText(rawPhone)
                                }

                                if (contactId != null) {
                                    // This second query targets postal-address rows for the same
                                    // contact. In that table "data1" is the formatted address and
                                    // "data9" the postal code, not the phone number that "data1"
                                    // held in the first cursor.
                                    val recoveredAddress = this.contentResolver.query(
                                        ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                                        arrayOf<String>("data1", "data9"),
                                        "contact_id = ?",
                                        arrayOf<String>(contactId), null
                                    )
                                    if (recoveredAddress != null) {
                                        recoveredAddress.use { addressCursor ->
                                            if (addressCursor.moveToFirst()) {
                                                val addressIndex: Int =
                                                    addressCursor.getColumnIndex("data1")
                                                val pinIndex: Int = addressCursor.getColumnIndex("data9")
                                                val localStreetAddress =
                                                    if (addressIndex >= 0 && !addressCursor.isNull(
                                                            addressIndex
                                                        )
                                                    ) addressCursor.getString(
                                                        addressIndex
                                                    ) else null
                                                val localPincode =
                                                    if (pinIndex >= 0 && !addressCursor.isNull(pinIndex)) addressCursor.getString(
                                                        pinIndex
                                                    ) else null

                                                if (localStreetAddress != null) {
                                                    // An empty postal code would make contains() true
                                                    // and replace() insert text between every character,
                                                    // so it falls through to using the raw address
                                                    // instead.
                                                    if (localPincode != null && localPincode.isNotEmpty()) {
                                                        if (localStreetAddress.contains(
                                                                localPincode,
                                                                false
                                                            )
                                                        ) {
                                                            // Removes every occurrence of the code, not just a
                                                            // trailing one. For example, "12 Main Rd, City
                                                            // 560001" becomes "12 Main Rd, City" after trimming.
                                                            val cleanedAddress: String =
                                                                localStreetAddress.replace(
                                                                    localPincode,
                                                                    ""
                                                                )
                                                            this.customerAddress_AC.setText(
                                                                cleanedAddress.trim()
                                                            )
                                                        } else {
                                                            this.customerAddress_AC.setText(
                                                                localStreetAddress
                                                            )
                                                        }
                                                    } else {
                                                        this.customerAddress_AC.setText(
                                                            localStreetAddress
                                                        )
                                                    }
                                                }

                                                // This runs independently of the address check, so a
                                                // contact with a postal code but no street still
                                                // fills the postal code field and triggers a lookup,
                                                // even when the code is empty.
                                                if (localPincode != null) {
                                                    this.zipcode_AC.setText(localPincode)
                                                    ApiClient.client().service().lookupPostalCode(
                                                            localPincode.toString()
                                                        )
                                                        .enqueue(
                                                            MultiResponseCallback(
                                                                5,
                                                                this
                                                            )
                                                        )
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Set from the cleaned phone even in "SB" mode, and reset to ""
                            // whenever the phone was rejected, so a previous contact's number does
                            // not survive a new pick.
                            this.customerMobile2 = if (rawPhone != null) rawPhone else ""
                        }
                    }
                }
            }
        }


    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The dashboard is started after the default back handling has already begun finishing
        // this screen, so leaving always lands on the dashboard instead of whatever was under this
        // activity.
        val intent: Intent = Intent(this, DashboardScreenMobile::class.java)
        this.startActivity(intent)
    }
}
