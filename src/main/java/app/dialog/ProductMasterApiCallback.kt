/*
 * One Retrofit callback serves several product-master requests, and actionId chooses which
 * concrete bean the untyped body is cast to and which screen fields change. A body of another type
 * would fail the cast with ClassCastException. Action 1 stores a config type id, action 2 resolves
 * the supplier id of an active "Self" supplier, and action 3 rebuilds the tax name and id lists.
 * Action 0 finishes a save and reloads subcategories. Any other id finishes a save and opens the
 * product list screen. Progress dialogs are dismissed only on some paths, as noted per branch.
 */
package app.dialog

import android.content.Intent
import android.widget.Toast
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.ConfigTypeProductMainget
import com.example.retailapllication.bean.PopuptaxMain
import com.example.retailapllication.bean.ProductSpinnerSupplierMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.ProductMasterMainMobileScreen
import app.printing2.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductMasterApiCallback(
    private val screen: AddOrEditProdcutMaster,
    private val actionId: Int
) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (actionId) {
            1 -> {
                if (response.isSuccessful) {
                    screen.variantRequestCode =
                        (response.body() as ConfigTypeProductMainget).data[0].typeId
                    screen.variantRequestCode
                } else {
                    response.message()
                    Toast.makeText(screen, "something Went Wrong", Toast.LENGTH_SHORT).show()
                }
            }

            2 -> {
                if (response.isSuccessful) {
                    val category = response.body() as ProductSpinnerSupplierMain?
                    category?.let {
                        // Once an active Self supplier is found, later entries no longer
                        // overwrite lastSelectedValue.
                        var selfFound = false
                        // Trace for [Self/I, X/A, Self/A id 9, Y/A]: "Self/I" sets " ", "X/A" sets
                        // " ", "Self/A" sets "9", and "Y/A" leaves "9". With no active Self entry
                        // the value ends as a single space. With an empty list it is not touched.
                        it.data.forEach { data ->
                            if (data.suppName.equals("Self", ignoreCase = true) &&
                                data.activeStatus.equals("A", ignoreCase = true)
                            ) {
                                screen.lastSelectedValue = data.suppId!!.toString()
                                selfFound = true
                                screen.lastSelectedValue
                            } else if (!selfFound) {
                                screen.lastSelectedValue = " "
                            }
                        }
                    }
                } else {
                    response.message()
                }
            }

            3 -> {
                if (response.isSuccessful) {
                    val category = response.body() as PopuptaxMain?
                    category?.let {
                        // Names and ids are cleared and refilled together from entries with status
                        // "A" only, so index i in productImageItems names the tax whose id is at
                        // index i in variantTypeNames.
                        screen.productImageItems.clear()
                        screen.variantTypeNames.clear()
                        for (data in it.data) {
                            if (data.activeStatus.equals("A", ignoreCase = true)) {
                                screen.productImageItems.add(data.configName)
                                screen.variantTypeNames.add(data.configId.toString())
                            }
                        }
                    }
                }
            }

            // Action 0 dismisses screen.progressDialog, which must be non-null here, and then
            // reloads subcategories for the current variantRequestCode. On a network failure this
            // action does nothing, so that dialog remains shown.
            0 -> {
                if (response.isSuccessful) {
                    screen.progressDialog!!.dismiss()
                    AddOrEditProdcutMaster.loadSubCategories(screen, screen.variantRequestCode)
                    val invitedata = response.body() as CommonData
                    Toast.makeText(screen, invitedata.response, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(screen, " there is something wrong", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                // This path dismisses the shared NetworkUtils dialog before checking the outcome,
                // so it closes on both success and error. Success then opens the product list with
                // extra ProductAdmin=Admin.
                NetworkUtils.progressDialog.dismiss()
                if (response.isSuccessful) {
                    response.raw().toString()
                    val invitedata = response.body() as CommonData
                    Toast.makeText(screen, invitedata.response, Toast.LENGTH_SHORT).show()
                    screen.startActivity(
                        Intent(screen, ProductMasterMainMobileScreen::class.java)
                            .putExtra("ProductAdmin", "Admin")
                    )
                } else {
                    response.raw().toString()
                    // Error responses carry no parsed body
                    val invitedata = response.body() as CommonData?
                    Toast.makeText(
                        screen,
                        invitedata?.response ?: "something Went Wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        // Actions 1 and the else ids dismiss NetworkUtils.progressDialog, and action 1 also shows
        // a toast. Actions 0, 2 and 3 leave the UI unchanged.
        when (actionId) {
            0 -> {
            }

            1 -> {
                NetworkUtils.progressDialog.dismiss()
                call.request().url
                t.toString()
                Toast.makeText(screen, "something Went Wrong", Toast.LENGTH_SHORT).show()
            }

            2 -> t.localizedMessage
            3 -> t.localizedMessage
            else -> {
                NetworkUtils.progressDialog.dismiss()
                t.message
            }
        }
    }
}
