/*
 * Handles the two buttons of the combo add screen, chosen by comboClickType. Type 0 opens the
 * combo list screen. Any other type builds a create-combo JSON request from the form fields and
 * the offer adapter, sends it asynchronously, and at once resets the form, selections and
 * keyboard. The request is built before the reset, because the reset clears the fields the request
 * reads, and the form is cleared without waiting for the server's answer.
 */
package app.raldania

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivity
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivityAdd

import app.api.ApiHelpers

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * comboClickType 0 navigates to the list; any other value submits the new combo.
 */
class RaldaNiaClickListener( val activity: RaldaNiaActivityAdd, val comboClickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (comboClickType) {
            0 -> {
                activity.startActivity(Intent(activity, RaldaNiaActivity::class.java))
            }
            else -> {
                val jsonObject = JSONObject()

                // If any put throws a JSONException, the keys after it are skipped, and the partly
                // filled object is still sent.
                try {

                    jsonObject.put("AppId", activity.appId)
                    jsonObject.put("CompId", activity.companyId)
                    jsonObject.put("BranchId", activity.branchId)
                    jsonObject.put("SetCount", activity.comboqty.text.toString())
                    jsonObject.put("ComboName", activity.combopackname.text.toString())
                    // buildOfferJson's output is wrapped in a JSONArray, so ProdDetails is sent as
                    // an array, not a string.
                    jsonObject.put("ProdDetails", JSONArray(activity.comboAdapterAdd.buildOfferJson()))
                    jsonObject.put("CreatedBy", activity.userId)

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // The object's string form is the request body.
                val call = ApiHelpers.retailService(jsonObject).addcreatecomboofferMain(jsonObject.toString())
                // enqueue returns at once, so the reset below runs before the response arrives.
                call.enqueue(RaldaNiaActivityAdd.ResponseCallback(activity))
                // The selections, adapter rows and itemsMap are cleared so the next combo starts
                // empty; notifyDataSetChanged redraws the now-empty list.
                activity.selectedSet.clear()
                activity.comboAdapterAdd.items.clear()
                activity.comboAdapterAdd.notifyDataSetChanged()
                activity.itemsMap.clear()
                activity.flagW = "N"
                // The inputs are enabled again so a new combo can be entered.
                activity.parentcombopackname.isEnabled = true
                activity.parentComboqty.isEnabled = true
                activity.parentProductName.isEnabled = true

                activity.productName.isEnabled = true
                activity.productName.isClickable = true
                activity.productName.isFocusable = true
                activity.productName.text.clear()
                activity.varientName.text?.clear()
                activity.defaultqty.text?.clear()
                activity.comboqrCode.text?.clear()
                activity.combopackname.text?.clear()
                activity.comboqty.text?.clear()
                // The button label goes back to "Add".
                activity.btnAdd.text = "Add"
                activity.parentVarientName.visibility = View.GONE
                activity.parentOnepiece.visibility = View.GONE
                activity.checkboxcombo.isChecked = false

                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val view: View = activity.window.decorView.rootView

                // The keyboard is hidden through the decor view's window token, with flags 0.
                imm.hideSoftInputFromWindow(view.windowToken, 0)

            }
        }
    }


}
