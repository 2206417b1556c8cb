/*
 * Handles Retrofit responses for PaymentDetailsAddPage in two modes. Mode 0 fills the bankNamePD
 * and brnachNamePD fields from an IFSC lookup. The other mode turns the purchase-type list into
 * the mode_ACTV dropdown and stores the chosen configId in page.modeValue. When the page was
 * opened for editing, that mode also preselects the entry whose configId matches the intent's Mode
 * extra.
 */
package app.payment

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.retailapllication.R
import com.example.retailapllication.bean.IFSCMainResponse
import com.example.retailapllication.bean.PurchasetypeResponce
import com.example.retailapllication.bean.Purchasetypemain
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsAddPage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Any mode value other than 0 is handled as the purchase-type list.
 */
class PaymentDetailsTypeCallback(
    private val page: PaymentDetailsAddPage,
    private val mode: Int          // 0 = IFSC, 1 = purchase types
) : Callback<Any?> {

    /**
     * Only mode 0 reports failures; in the purchase-type mode a failure leaves the dropdown
     * without an adapter and nothing is shown.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {

        when (mode) {

            0 -> {
                Toast.makeText(
                    page,
                    "Error: ${t.message}",
                    Toast.LENGTH_LONG
                ).show()
            }

        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {

        when (mode) {

            /* mode 0 : IFSC Code*/
            0 -> {

                if (response.isSuccessful) {

                    // The body must be an IFSCMainResponse, since this cast is unchecked.
                    val res = response.body() as IFSCMainResponse

                    // ✅ Bank Name
                    page.bankNamePD.setText(res.bank)

                    // ✅ Branch Name
                    page.brnachNamePD.setText(res.branch)

                } else {

                    val errorJson = response.errorBody()?.string()

                }
            }

            /* mode 1 : PURCHASE TYPES*/
            else -> {

                if (response.isSuccessful) {
                    // A null body becomes an empty list, which gives an empty adapter with no
                    // click matches and no preselection.
                    val getOptionValue = response.body() as Purchasetypemain?
                    val data: List<PurchasetypeResponce> = getOptionValue?.data ?: emptyList()

                    // Prepare list for AutoCompleteTextView
                    val labels: List<String> =
                        data.map { it.configName ?: "Unknown" }
                    // A missing configName becomes "Unknown". associateBy keeps the last entry for
                    // each key, so two entries sharing a name both appear in the list but both
                    // resolve to the later entry's configId.
                    val purchaseTypeMap: Map<String, PurchasetypeResponce> =
                        data.associateBy { it.configName ?: "Unknown" }

                    // Set up Adapter
                    val adapter =
                        ArrayAdapter(page, R.layout.dropdown_menu_popup_item, labels).apply {
                            setDropDownViewResource(R.layout.dropdown_menu_popup_item)
                        }
                    page.mode_ACTV.setAdapter(adapter)
                    // The clicked label is looked up in purchaseTypeMap; a label with no entry
                    // returns early and leaves modeValue unchanged.
                    page.mode_ACTV.onItemClickListener =
                        AdapterView.OnItemClickListener { parent, _, position, _ ->
                            val selectedLabel = parent.getItemAtPosition(position) as String

                            val selectedResponse =
                                purchaseTypeMap[selectedLabel] ?: return@OnItemClickListener

                            page.modeValue = selectedResponse.configId

                        }

                    // Pre-selection logic based on Intent

                    if (page.intent.getStringExtra("send")?.equals("edit", ignoreCase = true)
                        == true
                    ) {
                        // This runs only when the "send" extra equals "edit", ignoring case. The
                        // Mode extra defaults to 0, and page.mode is set even when no entry
                        // matches. For example, Mode 3 with an entry of configId 3 named "Cash"
                        // shows "Cash" without filtering the dropdown and sets modeValue to 3.
                        val configId = page.intent.getIntExtra("Mode", 0)
                        page.mode = configId
                        val selectedItem = data.find { it.configId == configId }
                        selectedItem?.let {
                            page.mode_ACTV.setText(
                                it.configName, false
                            ) // Pre-selected item
                            page.modeValue = it.configId
                        }
                    }

                }
            }
            }
        }

}
