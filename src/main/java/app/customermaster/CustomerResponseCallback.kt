/*
 * Handles two kinds of Retrofit replies for the customer add screen and writes the results
 * straight into its views and fields. In mode 0 the first customer record fills the form's text
 * fields, the marital and active toggles with their styling, and the converted dates. It also
 * stores state, district, city, customerId and userId, runs the pincode lookup and records in
 * placeholderText whether data was found. Any other mode reads a CommonData save result, shows its
 * response text in a toast and opens the customer list when the save succeeded.
 */
package app.customermaster

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import validation.ResponseValidator
import app.printing2.AppMessages.toIsoDate
import com.example.retailapllication.R
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.CustomerMasterMainGetMobScreen
import com.example.retailapllication.bean.CustomerMasterResponseGetMobScreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainMobScreen
import app.api.ApiHelpers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Mode 0 loads one customer's details into the form. Every other mode handles a save response and,
 * when its status code says saved, opens the customer list.
 */
class CustomerResponseCallback(
    val screen: CustomerMasterMainAddMobScreen,
    val mode: Int
) : Callback<Any> {

    /**
     * A network failure marks mode 0's load as finding nothing; other modes show that the save failed.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (mode) {
            0 -> {
                screen.placeholderText = "NoDataFound"
            }
            else -> Toast.makeText(screen, "Something Went Wrong !!!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // mode is fixed at construction, so one instance only ever takes one of the two branches.
        when (mode) {

            0 -> {
                val details: CustomerMasterMainGetMobScreen?
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    // isSuccessful must pass before the body is read, and the body is cast to a
                    // nullable CustomerMasterMainGetMobScreen.
                    details = ApiHelpers.getBody(response) as CustomerMasterMainGetMobScreen?
                    if (details != null && details.data != null && details.data!!.isNotEmpty()) {

                        val screenData: List<CustomerMasterResponseGetMobScreen>? = details.data
                        // Text fields take the first record's values as given; zip, latitude and
                        // longitude are turned into strings first.
                        screen.customerName.setText(screenData!![0].custName)
                        screen.shortName.setText(screenData[0].custShortName)
                        screen.phoneNumber_AC.setText(screenData[0].custMobile)
                        screen.customerMailid.setText(screenData[0].custEmail)
                        screen.gst.setText(screenData[0].custGSTIN)
                        screen.customerAddress1.setText(screenData[0].address1)
                        screen.customerAddress2.setText(screenData[0].address2)
                        screen.zipCode.setText(screenData[0].zip.toString())
                        screen.lattitude.setText(screenData[0].latitude.toString())
                        screen.longtitude.setText(screenData[0].longitude.toString())
                        // State, district and city are kept as screen fields rather than shown in
                        // views, and lookupPincode is then given the same zip text.
                        screen.state = screenData[0].state
                        screen.district = screenData[0].dist
                        screen.city = screenData[0].city

                        screen.lookupPincode(screenData[0].zip.toString())
                        // equals("Y", false) is case-sensitive: only "Y" selects married, so "y",
                        // "N" or null all take the single branch.
                        if (screenData[0].marriedStatus.equals("Y", false)) {
                            // The married branch highlights married with white text, greys out
                            // single, sets marriedFlag to "Y" and shows marriedLL; the else branch
                            // mirrors this and hides marriedLL.
                            screen.married.setBackgroundResource(R.drawable.myrounded_selected_corner)
                            screen.marriedTV.setTextColor(
                                ContextCompat.getColor(
                                    screen,
                                    R.color.white
                                )
                            )
                            screen.marriedFlag = "Y"
                            screen.marriedLL.visibility =
                                View.VISIBLE
                            screen.single.setBackgroundResource(
                                R.drawable.identity_color_gradient
                            )
                            screen.singleTV.setTextColor(
                                ContextCompat.getColor(
                                    screen,
                                    R.color.identity_paylist_text_color
                                )
                            )
                        } else {
                            screen.single.setBackgroundResource(R.drawable.myrounded_selected_corner)
                            screen.singleTV.setTextColor(
                                ContextCompat.getColor(
                                    screen,
                                    R.color.white
                                )
                            )

                            screen.marriedFlag = "N"
                            screen.marriedLL.visibility =
                                View.GONE
                            screen.married.setBackgroundResource(
                                R.drawable.identity_color_gradient
                            )
                            screen.marriedTV.setTextColor(
                                ContextCompat.getColor(
                                    screen,
                                    R.color.identity_paylist_text_color
                                )
                            )
                        }
                        // The same exact-"Y" rule applies here: only "Y" turns the switch on with
                        // activeStatusFlag "Y"; anything else, null included, turns it off with
                        // "N".
                        if (!screenData[0].offerActiveStatus.equals("Y", false)) {
                            screen.switchActiveStatus.isChecked =
                                false
                            screen.activeStatusFlag = "N"
                        } else {
                            screen.switchActiveStatus.isChecked =
                                true
                            screen.activeStatusFlag = "Y"
                        }

                        // Spouse DOB
                        if (!screenData[0].spouseDOB.isNullOrEmpty()) {
                            // As with the other two dates, the conversion runs only when the value
                            // is non-empty, so a null or empty value leaves the field's current
                            // text in place.
                            val dateofBirth: String = toIsoDate(screenData[0].spouseDOB)
                            screen.spouseDateOfBirth.setText(dateofBirth)
                        }

                        if (!screenData[0].custDOB.isNullOrEmpty()) {
                            val dateofBirth: String = toIsoDate(screenData[0].custDOB)
                            screen.dob.setText(dateofBirth)
                        }

                        if (!screenData[0].anniversaryDate.isNullOrEmpty()) {
                            val anniversaryDate: String =
                                toIsoDate(screenData[0].anniversaryDate)
                            screen.anniversyDate.setText(anniversaryDate)
                        }

                        // customerId holds custId as text.
                        screen.customerId = screenData[0].custId.toString()

                        screen.customerId = screenData[0].custId.toString()
                        val custAvenueGetmobdata: CustomerMasterMainGetMobScreen =
                            response.body() as CustomerMasterMainGetMobScreen
                        val custAvenueGetmobscreenres: List<CustomerMasterResponseGetMobScreen>? =
                            custAvenueGetmobdata.data
                        val custAvenueGetmobscreenresData: CustomerMasterResponseGetMobScreen? =
                            custAvenueGetmobscreenres?.get(0)
                        // This re-reads the same first record from the body; a record without a
                        // userId leaves userId null.
                        screen.userId = (if (custAvenueGetmobscreenresData != null) custAvenueGetmobscreenresData.userId else null)

                        // DataFound is set only after every field above has been filled.
                        screen.placeholderText = "DataFound"
                    } else {
                        screen.placeholderText = "NoDataFound"
                    }
                } else {
                    response.raw().toString()
                    // An unsuccessful response is handled the same way as an empty one.
                    screen.placeholderText = "NoDataFound"

                }

            }

            else -> {
                if (ResponseValidator.isValid(call, "call", response, "response")) {
                    // Any successful response shows body.response in a toast; only a statusCode
                    // of 1, the save gone through, opens the list.
                    val data: CommonData = response.body() as CommonData
                    data.statusCode
                    val body: CommonData = response.body() as CommonData
                    // Concatenating with "" means a null response shows as the text null.
                    Toast.makeText(screen, "" + body.response, Toast.LENGTH_SHORT).show()
                    if (data.statusCode == 1) {
                        // The add screen is not finished here, so it stays below the list on the
                        // back stack; the list is opened with ProductAdmin set to Admin.
                        val intent = Intent(screen, CustomerMasterMainMobScreen::class.java)
                        intent.putExtra("ProductAdmin", "Admin")
                        screen.startActivity(intent)
                    }
                } else {
                    // A failed validation shows the generic message and opens nothing.
                    Toast.makeText(
                        screen,
                        "Something Went Wrong !!!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
