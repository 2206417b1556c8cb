package app.sales.listeners

import android.text.Editable
import android.text.TextWatcher
import base.BaseActivity
import app.network.ApiResponseCallback
import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster
import api.ApiClient

/**
 * TextWatcher used in multiple locations:
 * - SalesScreenMobile discount field → resets or applies the discount (TYPE_DISCOUNT)
 * - Kiosk_MainActivity → copies the typed text into another view (TYPE_KIOSK_SEARCH)
 * - EmployeeMaster code entry → starts a lookup when 6 chars typed (TYPE_PIN)
 */
internal class MultiTargetTextWatcher(
    private val target: BaseActivity,
    private val type: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // ? No action needed for PIN, Discount, or Kiosk
    }

    /**
     * type picks the cast of target, so each type must be paired with its matching activity or the
     * cast throws.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (type) {
            TYPE_DISCOUNT -> {
                /* No action needed during typing */
            }
            TYPE_KIOSK_SEARCH -> {
                /* No action needed during typing */
            }
            else -> {
                // A lookup fires only when the length is exactly 6; typing a 7th character and
                // deleting it sends it again.
                if (s.length == 6) {
                    val t = s.toString()
                    val b = target as EmployeeMaster
                    ApiClient.getInstance()
                        .getApiService()
                        .getPincodeDetails(t)
                        .enqueue(ApiResponseCallback(b, 1) as retrofit2.Callback<com.example.retailapllication.zipcode.PincodeResponse>)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        when (type) {
            TYPE_DISCOUNT -> {
                val b = target as SalesScreenMobile
                // isUpdatingFields stops programmatic field changes from reapplying the discount
                // in a loop.
                if (!b.isUpdatingFields) {
                    // Blank or whitespace-only input resets the discount instead of applying it.
                    if (s.toString().trim().isEmpty()) {
                        b.resetDiscount()
                    } else {
                        b.applyDiscount()
                    }
                }
            }
            TYPE_KIOSK_SEARCH -> {
                val b = target as Kiosk_MainActivity
                b.swatchLabelOne.setText(s.toString())
            }
            else -> {
                // ? Handled in onTextChanged
            }
        }
    }

    companion object {
        /**
         * Any value other than 0 or 1 falls to the EmployeeMaster PIN branch.
         */
        const val TYPE_PIN           = 2
        const val TYPE_DISCOUNT      = 0
        const val TYPE_KIOSK_SEARCH  = 1
    }
}
