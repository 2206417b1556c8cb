/*
 * Runs an Android form screen that creates or edits a customer, chosen by the "ACTION" intent
 * extra ("Add" or "Edit"). onCreate binds every view, reads the app, user, company and branch ids
 * from shared preferences, attaches listeners, and in Edit mode fills the form from a serialized
 * customer passed in the intent. The form can also be filled from three other sources: a picked
 * phone contact (read in onActivityResult), the device location (updateLocation, then Geocoder,
 * then showAddress), and a lookup by a 10-digit mobile number in Add mode. Each 6-character
 * pincode, and each pincode taken from a contact or the Edit data, goes to lookupPincode, whose
 * reply is handled by ApiCallback. The selection flags, the offer type and the customer and
 * address ids are kept as @JvmField fields, and saving is handed to DispatchingClickListener along
 * with the action.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import base.BaseActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.api.RetailApiRetrofit
import callbacks.ApiCallback
import app.clicks2.DispatchingClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.CustomerMasterResponseGetMobScreen
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.textfield.TextInputEditText
import com.google.zxing.integration.android.IntentIntegrator
import app.printing2.AppMessages
import api.ApiClient
import app.callbacks3.DateSetListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.sales.listeners.SpinnerTouchListener
import java.io.IOException
import java.util.Calendar
import java.util.Locale

/**
 * Activity that holds the customer add/edit form; all of its view fields are lateinit and only
 * usable after onCreate has bound them.
 */
class CustomerMasterMainAddMobScreen : BaseActivity() {
    companion object {
        const val defaultIndex = 0
    }

    /** The discount type chosen in the discount spinner ("₹" or "%"). */
    @JvmField var offerType: String? = null

    /** Asks for the location permission, then fills the address from the location. */
    @JvmField val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted && isLocationEnabled()) {
                // Runs only when the permission was granted and a GPS or network provider is
                // enabled. lastLocation can deliver null when the device has no recent fix, and in
                // that case no field is touched.
                fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? -> if (location != null) updateLocation(location) }
            }
        }

    /**
     * Opened in onCreate before any id is read; the ids below are copied out of it once and not
     * re-read afterwards.
     */
    private lateinit var getAllGlobalValues: SharedPreferences
    /**
     * Filled in onCreate with getInt and a default of 0, so these are never null after onCreate;
     * the mobile lookup relies on this when it unwraps them with !!.
     */
    @JvmField var appId: Int? = null
    @JvmField var userId: Int? = null
    @JvmField var companyId: Int? = null
    @JvmField var branchId: Int? = null
    /**
     * Always "Y" or "N". The single and married click handlers, the Edit prefill and the mobile
     * lookup keep it in step with whichever layout is highlighted.
     */
    @JvmField var marriedFlag: String? = "N" // Default to Unmarried
    /**
     * Mirrors the active-status switch. The switch listener sets it, and both prefill paths also
     * set it directly next to setChecked.
     */
    @JvmField var activeStatusFlag: String? = "N"  // Default to InActive
    private val genderCode: String? = "F"  // Default to Female


    // Customer and address details
    @JvmField var customerId: String? = ""
    /**
     * Both ids stay empty strings in Add mode until a mobile lookup finds a customer; in Edit mode
     * they come from the passed customer, converted with toString.
     */
    @JvmField var addressId: String? = ""
    /**
     * Replaced in onCreate with the two discount symbols; the spinner position indexes straight
     * into this list.
     */
    private var discountTypes: ArrayList<String> = ArrayList()

    /**
     * Only the Edit prefill writes these three fields, copying them from the passed customer.
     */
    @JvmField var state: String? = ""
    @JvmField var district: String? = ""
    @JvmField var city: String? = ""
    /**
     * Initialised only on the Edit path, so reading it in Add mode throws
     * UninitializedPropertyAccessException. The mobile lookup callback declares its own local
     * customer, which shadows this property.
     */
    private lateinit var customer: com.example.retailapllication.bean.CustomerMasterResponseGetMobScreen
    /**
     * Every view field from here down is bound with findViewById in onCreate; a listener or method
     * that uses one of them before that binding would throw.
     */
    lateinit var customerAddress1 : TextInputEditText
    lateinit var customerAddress2:TextInputEditText
    lateinit var zipCode:TextInputEditText
    lateinit var lattitude:TextInputEditText
    lateinit var longtitude:TextInputEditText
    /**
     * Created in onCreate and shared by the permission launcher above and the current-location
     * click handler.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var getCurrentLocation : LinearLayout
    lateinit var phoneNumber_AC : EditText
    lateinit var offerValue : EditText
    lateinit var customerName:TextInputEditText
    lateinit var shortName:TextInputEditText
    lateinit var customerMailid:TextInputEditText
    lateinit var dob:TextInputEditText
    lateinit var spouseDateOfBirth:TextInputEditText
    lateinit var anniversyDate:TextInputEditText
    lateinit var gst:TextInputEditText
    lateinit var discountSpinner_disc:Spinner
    lateinit var switchActiveStatus:Switch
    lateinit var married:LinearLayout
    lateinit var single:LinearLayout
    lateinit var marriedLL:LinearLayout
    lateinit var marriedTV:TextView
    lateinit var singleTV:TextView
    lateinit var locationRequest: LocationRequest
    private lateinit var headerNameTV:TextView
    private lateinit var save:LinearLayout
    private lateinit var closeBT:LinearLayout
    private lateinit var addCustomerFromContacts:LinearLayout
    private lateinit var moreInfoOpenLL:LinearLayout
    lateinit var moreInfoCloseLayout:LinearLayout
    lateinit var moreInfoText:TextView
    lateinit var moreInfoIcon:ImageView
    /**
     * Passed to startActivityForResult for the contact picker. onActivityResult does not compare
     * against it; it reads a contact from any result whose Intent carries a data Uri.
     */
    @JvmField val contactPickRequestCode = 1001
    /**
     * Sent with the fine-location permission request made by the current-location click handler.
     */
    @JvmField val locationRequestCode = 1002
    @JvmField var placeholderText: String? = null

    /**
     * Registered as a property initialiser so that it exists before the activity is started, which
     * registerForActivityResult requires. If the user denies the permission, nothing happens.
     */
    private val contactsPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Picking from Phone.CONTENT_URI returns a Uri to one phone data row, so
                // onActivityResult can read the display name, number and contact id from that
                // single row.
                startActivityForResult(
                    Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                    contactPickRequestCode
                )
            }
        }

    /**
     * Writes the raw coordinates first, then reverse-geocodes them to at most one Address and
     * passes it to showAddress. On API 33 and above the listener overload returns at once and may
     * deliver its result off the main thread. Below API 33 the deprecated call blocks the calling
     * thread until the geocoder answers.
     */
    fun updateLocation(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        lattitude.setText(latitude.toString())
        longtitude.setText(longitude.toString())
        // An IOException from the geocoder, for example when the service is unreachable, is caught
        // here, so the latitude and longitude already written remain in the form.
        try {
            // The device default locale decides the language of the returned address lines.
            val geocoder = Geocoder(this, Locale.getDefault())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // An empty result list on this branch is skipped silently; only the older branch
                // shows a toast.
                geocoder.getFromLocation(latitude, longitude, 1) { addresses ->
                    if (addresses.isNotEmpty()) {
                        showAddress(addresses[0])
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    showAddress(addresses[0])
                } else {
                    // Shown when the geocoder answers with null or with no address for the
                    // coordinates.
                    Toast.makeText(this, "No address found!", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: IOException) {
            e.message
        }
    }

    /**
     * Opens a dialog preset to today's date. The chosen date is written by DateSetListener, which
     * receives the target field, so one method serves all three date inputs.
     */
    fun showDatePicker(dobText: TextInputEditText) {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            dobText.context,
            DateSetListener(dobText, 2),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    fun lookupPincode(pinCode: String) {
        // Returns immediately because the call is enqueued; ApiCallback, given this activity,
        // handles the reply. Callers are the zipCode watcher (at 6 characters), the contact postal
        // code and the Edit prefill.
        ApiClient.getInstance().getApiService().getPincodeDetails(pinCode).enqueue(ApiCallback(this, 4) as retrofit2.Callback<com.example.retailapllication.zipcode.PincodeResponse>)
    }

    /**
     * Shows a full-width, focusable popup near the bottom of the screen, using the custom toast
     * layout with the given icon and message.
     */
    override fun showPopupMessage(iconRes: Int, message: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.custom_toast_popup, null)
        val popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val messageText = view.findViewById<TextView>(R.id.toastMessage)
        val iconView = view.findViewById<ImageView>(R.id.toastIcon)
        messageText.text = message
        iconView.setImageResource(iconRes)
        // Offset of 150dp from the bottom edge
        val bottomOffset = (150 * view.resources.displayMetrics.density).toInt()
        popupWindow.animationStyle = R.style.PopupAnimation
        // With Gravity.BOTTOM the y offset is measured upward from the bottom edge. For example,
        // on a density 2.75 screen bottomOffset is (150 * 2.75).toInt() = 412 px.
        popupWindow.showAtLocation(view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, bottomOffset)
        // The popup closes itself after 2000 ms through a Handler on the main looper, so callers
        // never dismiss it.
        Handler(Looper.getMainLooper()).postDelayed({ popupWindow.dismiss() }, 2000L)
    }

    /**
     * Returns true when either the GPS or the network provider is switched on. It does not check
     * the location permission; callers do that separately.
     */
    fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Replaces a null address line, sub-locality or postal code with "N/A", so each of the three
     * fields always receives text. The writes run through runOnUiThread because the API 33+
     * geocoder callback may arrive off the main thread; on the main thread they run at once.
     */
    fun showAddress(address: Address) {
        val addressLine = address.getAddressLine(0) ?: "N/A"
        val subLocality = address.subLocality ?: "N/A"
        val postalCode = address.postalCode ?: "N/A"
        runOnUiThread {
            customerAddress1.setText(addressLine)
            customerAddress2.setText(subLocality)
            zipCode.setText(postalCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null when the request code is not the scanner's own, and
        // only then is the result passed to super; the contact handling below runs either way.
        val vin = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (vin == null) {
            super.onActivityResult(requestCode, resultCode, data)
        }

        // A cancelled picker, or any result without a data Uri, ends here without changing the
        // form.
        val contactUri = data?.data ?: return

        // A null projection returns every column of the picked row; the columns needed are then
        // looked up by name.
        val cursor = contentResolver.query(contactUri, null, null, null, null)

        // use closes the cursor even when the early return further down leaves onActivityResult
        // from inside this inline lambda.
        cursor?.use { c ->
            if (c.moveToFirst()) {
                val nameIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val numberIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val idIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)

                // getColumnIndex returns -1 for an absent column, and takeUnless turns a SQL NULL
                // cell into null, so each value is null in either case.
                val name = if (nameIndex >= 0) c.takeUnless { it.isNull(nameIndex) }?.getString(nameIndex) else null
                val rawNumber = if (numberIndex >= 0) c.takeUnless { it.isNull(numberIndex) }?.getString(numberIndex) else null
                val contactId = if (idIndex >= 0) c.takeUnless { it.isNull(idIndex) }?.getString(idIndex) else null

                // Strips every non-digit, then drops a leading 91 only when more than 10 digits
                // remain. For example, "+91 12345 67890" becomes "911234567890" (12 digits) and
                // then "1234567890". A 10-digit number that starts with 91 is kept as it is.
                var phone = rawNumber?.replace("[^0-9]".toRegex(), "")
                if (phone != null && phone.startsWith("91") && phone.length > 10) {
                    phone = phone.substring(2)
                }
                // Any result that is not exactly 10 digits is discarded; for example, an 8-digit
                // landline leaves the phone field untouched.
                if (phone?.length != 10) {
                    phone = null
                }

                // Keeps only ASCII letters and spaces, so "Dr. X (Work)" becomes "Dr X Work". A
                // name written entirely in other scripts becomes "" rather than null, and then
                // clears the name field.
                val cleanedName = name?.replace("[^a-zA-Z ]".toRegex(), "")?.trim()

                if (cleanedName != null) customerName.setText(cleanedName)
                // Setting a 10-digit value fires the phone watcher; in Add mode that starts the
                // mobile lookup, and because the length is 10 the fields are not cleared.
                if (phone != null) phoneNumber_AC.setText(phone)

                // Without a contact id there is no postal query; this return leaves the whole
                // method.
                if (contactId == null) return
                // Query structured postal address for addr1 and pin code
                val addrProjection = arrayOf(
                    ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,    // full address
                    ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE   // postcode
                )
                // The selection matches on CONTACT_ID, so the postal rows of every raw contact
                // merged into this contact qualify; only the first row is used.
                val addrWhere = ContactsContract.Data.CONTACT_ID + " = ?"
                val addrArgs = arrayOf(contactId)

                val addrCursor = contentResolver.query(
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                    addrProjection,
                    addrWhere,
                    addrArgs,
                    null
                )
                addrCursor?.use { ac ->
                    if (ac.moveToFirst()) {
                        val addrStreetIndex = ac.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS)
                        val pinIndex = ac.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE)

                        val fullAddress = if (addrStreetIndex >= 0) ac.takeUnless { it.isNull(addrStreetIndex) }?.getString(addrStreetIndex) else null
                        val postCode = if (pinIndex >= 0) ac.takeUnless { it.isNull(pinIndex) }?.getString(pinIndex) else null

                        if (fullAddress != null) {
                            var addressWithoutPincode = fullAddress
                            // Removes every occurrence of the postcode from the formatted address
                            // and trims it. For example, "12 Main Rd, Town 560001" with postcode
                            // "560001" becomes "12 Main Rd, Town". An empty postcode is excluded
                            // because contains("") is always true.
                            if (postCode != null && !postCode.isEmpty() && fullAddress.contains(postCode)) {
                                addressWithoutPincode = fullAddress.replace(postCode, "").trim()
                                customerAddress1.setText(addressWithoutPincode)
                            } else {
                                customerAddress1.setText(fullAddress)
                            }
                        }
                        // A postcode of exactly 6 characters also triggers lookupPincode through
                        // the zipCode watcher attached in onCreate, in addition to the direct call
                        // here.
                        if (postCode != null) {
                            zipCode.setText(postCode)
                            lookupPincode(postCode)
                        }
                    }
                }
            }
        }
    }

    /**
     * super finishes this screen, then the customer list screen is started with a
     * slide-in-from-left transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, CustomerMasterMainMobScreen::class.java))
        overridePendingTransition(
            com.example.retailapllication.R.anim.slide_in_left,
            com.example.retailapllication.R.anim.slide_out_right
        )
    }

    /**
     * Order matters: views are bound first, then the listeners and watchers are attached, then the
     * Edit prefill runs. Setting the phone during the prefill therefore runs the phone watcher,
     * while setting the zip code does not run the zip watcher, which is attached afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.example.retailapllication.R.layout.activity_customer_master_form)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

       // "Add" or "Edit" selects the header, the prefill and whether a 10-digit phone triggers a
       // lookup. Any other value, including null, leaves the header as laid out and fills nothing,
       // and is still passed to the save listener.
       val action =  intent.getStringExtra("ACTION")
       customerAddress1= findViewById(R.id.addressLine1Input)
        customerAddress2 = findViewById(R.id.addressLine2Input)
        zipCode = findViewById(R.id.pincodeInput)
        lattitude = findViewById(R.id.latitudeInput)
        longtitude = findViewById(R.id.longitudeInput)
        getCurrentLocation = findViewById(R.id.currentLocationLayout)
        phoneNumber_AC = findViewById(R.id.customerPhoneNumber)
        offerValue = findViewById(R.id.offerValue)
        customerName = findViewById(R.id.customerNameInput)
        shortName = findViewById(R.id.shortNameInput)
        customerMailid = findViewById(R.id.customerEmailInput)
        dob = findViewById(R.id.dateOfBirthInput)
        spouseDateOfBirth = findViewById(R.id.spouseDateOfBirthInput)
        anniversyDate = findViewById(R.id.anniversaryDateInput)
        gst = findViewById(R.id.gstinInput)
        switchActiveStatus = findViewById(R.id.activeStatusSwitch)
        married = findViewById(R.id.marriedLayout)
        single = findViewById(R.id.singleLayout)
        marriedLL = findViewById(R.id.marriedDetailsLayout)
        marriedTV = findViewById(R.id.marriedTextView)
        singleTV = findViewById(R.id.singleTextView)
        discountSpinner_disc = findViewById(R.id.discountTypeSpinner)
        save = findViewById(R.id.saveButton)
        headerNameTV = findViewById(R.id.headerName)
        addCustomerFromContacts = findViewById(R.id.addFromContactsLayout)
        closeBT = findViewById(R.id.closeButton)
        moreInfoOpenLL = findViewById(R.id.moreInfoOpenLayout)
        moreInfoCloseLayout = findViewById(R.id.moreInfoCloseLayout)
        moreInfoText = findViewById(R.id.moreInfoText)
        moreInfoIcon = findViewById(R.id.moreInfoIcon)

        // Initialize SharedPreferences
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        // Each id falls back to 0 when the key is absent.
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        userId = getAllGlobalValues.getInt("userId", 0)
        companyId = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)
        getAllGlobalValues.getString("APP_NAME", "")
        getAllGlobalValues.getString("CompName_GLOBAL", "")
        getAllGlobalValues.getString("BranchName_GLOBAL", "")



        // Reveals the extra-details section by hiding the opener and showing the close layout.
        moreInfoOpenLL.setOnClickListener {
                moreInfoOpenLL.visibility = View.GONE
                moreInfoCloseLayout.visibility = View.VISIBLE
            }

            // Opens the customer list screen without finishing this one, unlike the back button,
            // which finishes first.
            closeBT.setOnClickListener {
                startActivity(Intent(this@CustomerMasterMainAddMobScreen,  CustomerMasterMainMobScreen::class.java))
            }

            // When READ_CONTACTS is already granted, the picker opens directly; otherwise the
            // permission launcher asks first and opens the same picker if the user grants it.
            addCustomerFromContacts.setOnClickListener {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startActivityForResult(
                        Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                        contactPickRequestCode
                    )
                } else {
                    contactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                }
            }

            // All three date fields share showDatePicker, which writes the picked date back into
            // the field that was tapped.
            spouseDateOfBirth.setOnClickListener { showDatePicker(spouseDateOfBirth) }

            dob.setOnClickListener { v: View? -> showDatePicker(dob) }

            anniversyDate.setOnClickListener { v: View? -> showDatePicker(anniversyDate) }

            // Marriage Status Layout Click


            single.setOnClickListener { v: View? ->
                single.setBackgroundResource(R.drawable.customer_button_bg_selected) // Set background for selected
                singleTV.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.example.retailapllication.R.color.header_bg
                    )
                )
                // Choosing single sets the flag to "N" and hides the married-details layout; the
                // married handler below is its mirror image.
                marriedFlag = "N"
                marriedLL.visibility = View.GONE


                married.setBackgroundResource(R.drawable.customer_button_bg_unselected) // Reset background for unselected
                marriedTV.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.example.retailapllication.R.color.header_text_color
                    )
                )
            }

            // Highlights married, sets the flag to "Y" and shows the married-details layout, then
            // resets the single option to its unselected look.
            married.setOnClickListener { v: View? ->
                married.setBackgroundResource(R.drawable.customer_button_bg_selected) // Set background for selected
                marriedTV.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.example.retailapllication.R.color.header_bg
                    )
                )
                marriedFlag = "Y"
                marriedLL.visibility = View.VISIBLE


                single.setBackgroundResource(R.drawable.customer_button_bg_unselected) // Reset background for unselected
                singleTV.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.example.retailapllication.R.color.header_text_color
                    )
                )
            }

            // The flag only changes here when the user toggles the switch; the prefill paths set
            // the flag themselves next to setChecked.
            switchActiveStatus.setOnCheckedChangeListener { _, isChecked: Boolean ->
                activeStatusFlag = if (isChecked) "Y" else "N"
            }

            // Without fine-location permission this click only raises the permission request and
            // does not fetch a location. With permission but both providers off, it does nothing.
            getCurrentLocation.setOnClickListener { v: View? ->
                if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    locationRequestCode
                )
            } else if (isLocationEnabled()) {
                fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                    if (location != null) updateLocation(location)
                }
            }
        }
        // onTextChanged receives the whole new text. Fewer than 10 characters clears the contact,
        // address and coordinate fields; exactly 10 in Add mode starts the lookup by mobile; more
        // than 10 changes nothing. So deleting one digit of a complete number wipes the address
        // that a contact or the location had filled.
        phoneNumber_AC.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length < 10) {
                    // Reset fields when length is less than 10
                    customerName.setText("")
                    shortName.setText("")
                    customerMailid.setText("")
                    gst.setText("")
                    customerAddress1.setText("")
                    customerAddress2.setText("")
                    zipCode.setText("")
                    lattitude.setText("")
                    longtitude.setText("")
                } else if (s.length == 10 && action == "Add") {
                    // Valid phone number, proceed with next steps
                    val phoneNumber = s.toString()
                    RetailApiRetrofit.getInstance()
                    val apiService = RetailApiRetrofit.createService()
                    // The !! unwraps cannot fail because onCreate assigned the ids from getInt
                    // before this watcher could fire. Retrofit delivers these callbacks on the
                    // Android main thread, so the views are updated directly.
                    apiService.getCustomerByMobile(phoneNumber, appId!!, companyId!!, branchId!!)
                        .enqueue(object : Callback<CustomerMasterResponseGetMobScreen?> {
                            override fun onResponse(
                                call: Call<CustomerMasterResponseGetMobScreen?>,
                                response: Response<CustomerMasterResponseGetMobScreen?>
                            ) {
                                // An unsuccessful response, a null body or a failure leaves the
                                // form unchanged. A found customer updates only the marital
                                // selection, the offer switch, the three dates and the two ids;
                                // the name, email and address fields are not filled here.
                                if (response.isSuccessful) {
                                    val customer = response.body()
                                    if (customer != null) {
                                        // This is a case-sensitive match on "Y", whereas
                                        // offerActiveStatus below is compared ignoring case.
                                        if (customer.marriedStatus == "Y") {
                                            married.setBackgroundResource(R.drawable.customer_button_bg_selected) // Set background for selected
                                            marriedTV.setTextColor(
                                                ContextCompat.getColor(
                                                    this@CustomerMasterMainAddMobScreen,
                                                    com.example.retailapllication.R.color.header_bg
                                                )
                                            )
                                            marriedFlag = "Y"
                                            marriedLL.visibility = View.VISIBLE


                                            single.setBackgroundResource(R.drawable.customer_button_bg_unselected) // Reset background for unselected
                                            singleTV.setTextColor(
                                                ContextCompat.getColor(
                                                    this@CustomerMasterMainAddMobScreen,
                                                    com.example.retailapllication.R.color.header_text_color
                                                )
                                            )
                                        } else {
                                            single.setBackgroundResource(R.drawable.customer_button_bg_selected) // Set background for selected
                                            singleTV.setTextColor(
                                                ContextCompat.getColor(
                                                    this@CustomerMasterMainAddMobScreen,
                                                    com.example.retailapllication.R.color.header_bg
                                                )
                                            )
                                            marriedFlag = "N"
                                            marriedLL.visibility = View.GONE


                                            married.setBackgroundResource(R.drawable.customer_button_bg_unselected) // Reset background for unselected
                                            marriedTV.setTextColor(
                                                ContextCompat.getColor(
                                                    this@CustomerMasterMainAddMobScreen,
                                                    com.example.retailapllication.R.color.header_text_color
                                                )
                                            )
                                        }

                                        // Null or anything other than "Y" in any case turns the
                                        // switch off and sets the flag to "N".
                                        val custOfferActiveStatus = customer.offerActiveStatus
                                        if (custOfferActiveStatus != null && custOfferActiveStatus.equals(
                                                "Y",
                                                ignoreCase = true
                                            )
                                        ) {
                                            switchActiveStatus.setChecked(true)
                                            activeStatusFlag = "Y"
                                        } else {
                                            // Handle null or non-"Y" values
                                            switchActiveStatus.setChecked(false)
                                            activeStatusFlag = "N"
                                        }



                                        // An empty or null date keeps whatever the field already
                                        // shows; non-empty values go through
                                        // AppMessages.toDisplayDate before display.
                                        if (!customer.spouseDOB.isNullOrEmpty()) {
                                            spouseDateOfBirth.setText(
                                                AppMessages.toDisplayDate(
                                                    customer.spouseDOB
                                                )
                                            )
                                        }
                                        if (!customer.custDOB.isNullOrEmpty()) {
                                            dob.setText(
                                                AppMessages.toDisplayDate(
                                                    customer.custDOB
                                                )
                                            )
                                        }
                                        if (!customer.anniversaryDate.isNullOrEmpty()) {
                                            anniversyDate.setText(
                                                AppMessages.toDisplayDate(
                                                    customer.anniversaryDate
                                                )
                                            )
                                        }

                                        // Storing these ids replaces the empty defaults, so later
                                        // code reading customerId or addressId sees the found
                                        // customer's ids.
                                        customerId = customer.custId.toString()
                                        addressId = customer.addId.toString()
                                    }
                                }
                            }

                            override fun onFailure(
                                call: Call<CustomerMasterResponseGetMobScreen?>,
                                t: Throwable
                            ) {
                            }
                        })
                }
            }
        })
        // The adapter below is built on this same list, so a spinner position maps directly to the
        // symbol stored in offerType.
        discountTypes = arrayListOf("₹", "%")

        val adapter = DiscountAdapter(
            this,
            com.example.retailapllication.R.layout.spinner_item_selected, discountTypes
        )

        discountSpinner_disc.setAdapter(adapter)

        discountSpinner_disc.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Copies the chosen symbol into offerType every time the selection changes.
                val selectedValue = discountTypes[position]
                offerType = selectedValue

                if (selectedValue == "₹") {
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
        discountSpinner_disc.setOnTouchListener(SpinnerTouchListener(this, 1))
        // The selection is posted so that it runs after the spinner is attached and laid out,
        // leaving "₹" as the starting choice.
        discountSpinner_disc.post {
            discountSpinner_disc.setSelection(0)
        }
        // Waits until the spinner has a selected view, then unregisters itself so it does not run
        // on every later layout pass.
        discountSpinner_disc.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val textView =
                        discountSpinner_disc.selectedView as TextView?
                    if (textView != null) {
                        discountSpinner_disc.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })

        // Prefill the form based on action type
        if (action == "Add") {
            // In Add mode the lateinit customer is never assigned, which is why the prefill below
            // runs only for "Edit".
            headerNameTV.text = "Add Customer"
        } else if (action == "Edit") {
            // The !! throws if the CUSTOMER_DETAILS extra is missing, and the cast fails if the
            // extra holds a different Serializable type.
            customer = intent.getSerializableExtra("CUSTOMER_DETAILS")!! as CustomerMasterResponseGetMobScreen
            headerNameTV.text = "Edit Customer"
        }

        // The full prefill runs only for "Edit", after the customer has been read above.
        if (action == "Edit") {
            customerName.setText(customer.custName)
            shortName.setText(customer.custShortName)
            // The phone watcher is already attached. A value shorter than 10 characters clears the
            // name, short name, email, GST, address, pincode and coordinates, so any field meant
            // to survive must be set after this line. A 10-character value starts no lookup
            // because the action is "Edit".
            phoneNumber_AC.setText((customer.custMobile))
            customerMailid.setText((customer.custEmail))
            gst.setText((customer.custGSTIN))

            customerAddress1.setText(customer.address1)
            customerAddress2.setText(customer.address2)

            // The zip watcher is attached only further down, so this setText does not start a
            // lookup; lookupPincode is called explicitly below.
            zipCode.setText(customer.zip.toString())
            lattitude.setText(customer.latitude.toString())
            longtitude.setText(customer.longitude.toString())

            offerValue.setText(customer.offerValue.toString())

            // These are copied straight from the customer rather than from any field on screen.
            state = customer.state
            district = customer.dist
            city = customer.city
            // Looks up the saved pincode once, so the reply handled by ApiCallback arrives for the
            // prefilled value.
            lookupPincode(customer.zip.toString())

            // This is an exact, case-sensitive match on "Y"; a null status gives false and selects
            // single.
            if (customer.marriedStatus.equals("Y", ignoreCase = false)) {
                married.setBackgroundResource(R.drawable.customer_button_bg_selected)
                marriedTV.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.example.retailapllication.R.color.header_bg
                    )
                )
                marriedFlag = "Y"
                marriedLL.visibility = View.VISIBLE

                single.setBackgroundResource(R.drawable.customer_button_bg_unselected)
                singleTV.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.example.retailapllication.R.color.header_text_color
                    )
                )
            } else {
                single.setBackgroundResource(R.drawable.customer_button_bg_selected)
                singleTV.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.example.retailapllication.R.color.header_bg
                    )
                )
                marriedFlag = "N"
                marriedLL.visibility = View.GONE

                married.setBackgroundResource(R.drawable.customer_button_bg_unselected)
                marriedTV.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.example.retailapllication.R.color.header_text_color
                    )
                )
            }

            // Same rule as the mobile lookup: only "Y", in any case, turns the switch on.
            val custOfferActiveStatus = customer.offerActiveStatus
            if (custOfferActiveStatus != null && custOfferActiveStatus.equals(
                    "Y",
                    ignoreCase = true
                )
            ) {
                switchActiveStatus.setChecked(true)
                activeStatusFlag = "Y"
            } else {
                switchActiveStatus.setChecked(false)
                activeStatusFlag = "N"
            }

            // Dates are shown only when non-empty, after conversion by AppMessages.toDisplayDate.
            if (!customer.spouseDOB.isNullOrEmpty()) {
                spouseDateOfBirth.setText(AppMessages.toDisplayDate(customer.spouseDOB))
            }
            if (!customer.custDOB.isNullOrEmpty()) {
                dob.setText(AppMessages.toDisplayDate(customer.custDOB))
            }
            if (!customer.anniversaryDate.isNullOrEmpty()) {
                anniversyDate.setText(AppMessages.toDisplayDate(customer.anniversaryDate))
            }

            // In Edit mode these come from the passed customer and are not cleared by later edits
            // to the form.
            customerId = customer.custId.toString()
            addressId = customer.addId.toString()
        }

        // The lookup runs each time the text reaches exactly 6 characters, for example when typing
        // the sixth digit or deleting a seventh. Other lengths do nothing and do not clear the
        // state, district or city.
        zipCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == 6) {
                    // Call the method to populate the address details
                    val pinCode = s.toString()
                    lookupPincode(pinCode)
                }
            }
        })

            // Saving is handed to DispatchingClickListener together with the action string and
            // this activity.
            save.setOnClickListener(DispatchingClickListener(11, action, this@CustomerMasterMainAddMobScreen))
        }


    /**
     * Gives both the closed spinner view and every dropdown row the same text colour, font and
     * 14-unit text size. The item layout's root must be a TextView, or the casts below throw.
     */
    class DiscountAdapter(context: Context, resource: Int, items: List<String>) : ArrayAdapter<String>(context, resource, items) {

        /**
         * Styles each dropdown row, whether recycled or freshly inflated, before returning it.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getDropDownView(position, convertView, parent)
            val textView = view as TextView
            textView.setTextColor(ContextCompat.getColor(context, com.example.retailapllication.R.color.menuContentText))
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.inter))
            textView.setTextSize(14f)
            return textView
        }

        /**
         * Styles the closed spinner's selected-item view the same way as the dropdown rows.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            val textView = view as TextView
            textView.setTextColor(ContextCompat.getColor(context, com.example.retailapllication.R.color.menuContentText))
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.inter))
            textView.setTextSize(14f)
            return textView
        }
    }


}
