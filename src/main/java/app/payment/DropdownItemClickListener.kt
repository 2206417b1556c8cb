/*
 * Item-click handler shared by two screens and chosen by screenCode. A value of 0 means the
 * activity is PaymentDetailsMain; any other value means EmployeeMaster, so a wrong pairing fails
 * at the cast. For payments, the picked label shows one of three panels and asks the screen to
 * load details of that type. For employees, it sets the department text and id and then fetches
 * branches.
 */
package app.payment

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster

class DropdownItemClickListener(
    val activity: Activity,
    val screenCode: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

        when (screenCode) {

            // -----------------------------
            // PaymentDetailsMain
            // -----------------------------
            0 -> {
                val screen = activity as PaymentDetailsMain
                // Labels other than the three below match no branch and change nothing.
                val selected = parent?.getItemAtPosition(position) as String

                when (selected) {
                    "Payment Device" -> {
                        screen.paymenyDevice.visibility = View.VISIBLE
                        screen.paymenyGateway.visibility = View.GONE
                        screen.paymenyUPI.visibility = View.GONE
                        // The letters D, P and U passed here are the same cases
                        // PaymentTransactionCallback switches on.
                        screen.loadPaymentDetails("D")
                    }

                    "Payment Gateway" -> {
                        screen.paymenyDevice.visibility = View.GONE
                        screen.paymenyGateway.visibility = View.VISIBLE
                        screen.paymenyUPI.visibility = View.GONE
                        screen.loadPaymentDetails("P")
                    }

                    "UPI Details" -> {
                        screen.paymenyDevice.visibility = View.GONE
                        screen.paymenyGateway.visibility = View.GONE
                        screen.paymenyUPI.visibility = View.VISIBLE
                        screen.loadPaymentDetails("U")
                    }
                }
            }

            // -----------------------------
            // EmployeeMaster
            // -----------------------------
            else -> {
                val screen = activity as EmployeeMaster
                // The picked label's position in accessItems (typing filters the dropdown) indexes
                // both accessItems and mobileAccessItems, so the two lists must stay aligned.
                val position = screen.accessItems.indexOf(screen.department.adapter.getItem(position))
                // Passing false sets the text without refiltering the dropdown.
                screen.department.setText(
                    screen.accessItems[position],
                    false
                )

                // Entries must be integer strings, for example "12" gives departmentId 12; any
                // other text throws NumberFormatException.
                screen.departmentId =
                    screen.mobileAccessItems[position].toInt()

                // Called last, once the department text and departmentId both hold the new
                // selection.
                screen.fetchBranches()
            }
        }
    }
}
