/*
 * Retrofit callback that fills one of three recycler views on PaymentDetailsMain, picked by the
 * transactionType given at construction. On success the transactions are first stored on the
 * screen, then a new adapter over that same list is attached. "U" uses PaymentDetailsAdapter,
 * while "P" and "D" use PaymentTransactionAdapter with the type passed in. Error responses and
 * network failures show a toast.
 */
package app.payment

import android.widget.Toast
import com.example.retailapllication.bean.PaymentTransactionMain
import app.payment.PaymentTransactionAdapter
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsMain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentTransactionCallback(
    val paymentScreen: PaymentDetailsMain,
    val transactionType: String
) : Callback<PaymentTransactionMain> {

    override fun onResponse(
        call: Call<PaymentTransactionMain>,
        response: Response<PaymentTransactionMain>
    ) {
        if (response.isSuccessful) {
            // A missing body or null data stores an empty list, so the chosen view shows no rows.
            paymentScreen.transactions =
                response.body()?.data ?: ArrayList()

            paymentScreen.transactions.size
            response.body()?.data.toString()

            // Any other type code still stores the list but attaches no adapter.
            when (transactionType) {

                "U" -> {
                    // Unlike the other two cases, this adapter is not given transactionType.
                    val adapter = PaymentDetailsAdapter(
                        paymentScreen,
                        paymentScreen.transactions,
                        paymentScreen.userType,
                        paymentScreen.formName,
                        paymentScreen.viewAccess,paymentScreen.deleteAccess

                    )
                    paymentScreen.recyclerViewUPI.adapter = adapter
                }

                "P" -> {
                    // "P" goes to recyclerViewPG and "D" below goes to recyclerViewPD; the two
                    // differ only in the type code and the target view.
                    val adapter = PaymentTransactionAdapter(
                        paymentScreen,
                        paymentScreen.transactions,
                        transactionType,
                        paymentScreen.userType,
                        paymentScreen.formName,
                        paymentScreen.viewAccess,paymentScreen.deleteAccess

                    )
                    paymentScreen.recyclerViewPG.adapter = adapter                }

                "D" -> {
                    val adapter = PaymentTransactionAdapter(
                        paymentScreen,
                        paymentScreen.transactions,
                        transactionType,
                        paymentScreen.userType,
                        paymentScreen.formName,
                        paymentScreen.viewAccess,paymentScreen.deleteAccess

                    )
                    // Each response builds a new adapter, replacing whatever this view showed
                    // before.
                    paymentScreen.recyclerViewPD.adapter = adapter                }
            }

        }
        else {
            response.message()
            Toast.makeText(
                paymentScreen,
                "Failed to load categories",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onFailure(
        call: Call<PaymentTransactionMain>,
        t: Throwable
    ) {
        Toast.makeText(
            paymentScreen,
            "Failed to load categories",
            Toast.LENGTH_SHORT
        ).show()
    }
}
