/*
 * Validates the rule form, builds one JSON body from its fields and sends it through
 * RetailApiRetrofit; which endpoint and which LiveData receive the reply depend only on sendType.
 */
package submit

import android.view.View
import android.widget.Toast
import app.api.RetailApiRetrofit
import app.printing2.AppMessages
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules.CancellationRescheduleRulesAdd
import network.ResponseCallback
import org.json.JSONObject

/**
 * Submit of the cancellation / reschedule rule form ([kind] 15). A new rule is posted and its
 * reply goes to the view model's commonDataB; with [sendType] "edit" the rule is updated and the
 * reply goes to commonDataC. The screen observes both.
 */
class SubmitClickListener(
    val kind: Int,
    val screen: CancellationRescheduleRulesAdd,
    val sendType: String?
) : View.OnClickListener {

    override fun onClick(view: View) {
        val rescheduling = screen.re_Scheduling.isChecked
        // At least one of the two checkboxes must be on; when both are, rescheduling wins below
        // and the rule goes out as "R".
        if (!rescheduling && !screen.cancellation.isChecked) {
            Toast.makeText(screen, "Select Cancellation or Rescheduling", Toast.LENGTH_SHORT).show()
            return
        }
        val hours = screen.applicableHours.text?.toString()?.trim().orEmpty()
        val charges = screen.chargesFixed.text?.toString()?.trim().orEmpty()
        val from = screen.fromDate.text?.toString()?.trim().orEmpty()
        val till = screen.toDate.text?.toString()?.trim().orEmpty()
        // Values are trimmed before this check, so a field holding only spaces counts as empty.
        if (hours.isEmpty() || charges.isEmpty() || from.isEmpty() || till.isEmpty()) {
            Toast.makeText(screen, "Fill in all the fields", Toast.LENGTH_SHORT).show()
            return
        }
        val json = JSONObject()
        json.put("ActivityType", if (rescheduling) "R" else "C")
        json.put("ChargeType", if (screen.secondaryRadio.isChecked) "Percentage" else "Fixed")
        // Numbers that fail to parse become zero: "12.5" is sent as 12.5, "abc" as 0.0.
        json.put("ChargesFixed", charges.toDoubleOrNull() ?: 0.0)
        json.put("ApplicableBefore", hours.toIntOrNull() ?: 0)
        // When toIsoDate yields null, the typed text is sent unchanged.
        json.put("EffectiveFrom", AppMessages.toIsoDate(from) ?: from)
        json.put("EffectiveTill", AppMessages.toIsoDate(till) ?: till)
        json.put("Description", screen.description.text?.toString().orEmpty())
        // The reschedule count is sent only for rescheduling rules and is 0 otherwise.
        json.put("NoofReschedule",
            if (rescheduling) screen.maxNoOfRescheduling.text?.toString()?.toIntOrNull() ?: 0 else 0)
        json.put("AppId", screen.appId)
        json.put("CompId", screen.compId)
        json.put("BranchId", screen.branchId)
        val api = RetailApiRetrofit.createService()
        // A null sendType does not equal "edit", so it takes the add path; edit adds UniqueId and
        // UpdatedBy, add adds CreatedBy.
        if (sendType.equals("edit", ignoreCase = true)) {
            json.put("UniqueId", screen.uniqueId)
            json.put("UpdatedBy", screen.userId)
            api.updateCancelReshRules(json.toString())
                .enqueue(ResponseCallback<CommonData>({ screen.viewModel.commonDataC.value = it }, kind))
        } else {
            json.put("CreatedBy", screen.userId)
            api.addCancelReshRules(json.toString())
                .enqueue(ResponseCallback<CommonData>({ screen.viewModel.commonDataB.value = it }, kind))
        }
    }
}
