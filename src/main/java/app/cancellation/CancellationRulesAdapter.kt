/*
 * Lists cancellation and rescheduling rules in a RecyclerView, with text filtering and dialogs.
 * The constructor list is never changed: filter builds filteredRules from it and calls
 * notifyDataSetChanged, and every bind reads that filtered list. Each row passes the adapter
 * itself and its rule to the edit and status click listeners. The adapter offers showConfirmDialog
 * for a yes/no step and showResultDialog for a short outcome message, which ResponseHandler drives
 * from a nullable CommonData result.
 */
package app.cancellation

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DialogClickListener
import app.callbacks2.DialogDismissListener
import app.clicks2.DispatchingClickListener
import app.util.ViewInflater
import app.offers2.ConfirmActionListener
import app.viewmodel.CancellationViewModel
import com.example.retailapllication.R
import com.example.retailapllication.bean.CancellationRescheduleRulesMainRes
import com.example.retailapllication.bean.CommonData
import app.api.ApiHelpers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class CancellationRulesAdapter(
    val context: Context,
    val rules: List<CancellationRescheduleRulesMainRes>,
    val viewModel: CancellationViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once when the adapter is built; it is 0 when no userId is stored.
     */
    val userId: Int = context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)
        .getInt("userId", 0)

    /**
     * setUpStatusDialog returns the status image view, which is cast and given the check image.
     * The message goes into txt_msg and the dialog closes itself 700 ms after showing. Handler()
     * uses the calling thread's looper, so the calling thread needs one, such as the UI thread.
     */
    fun showResultDialog(message: String, status: String) {
        val dialog = Dialog(context)
        (ApiHelpers.setUpStatusDialog(dialog, R.layout.custom_alertdialog, status, R.id.img_status) as ImageView).apply {
            setImageResource(R.drawable.img_check)
        }
        dialog.findViewById<TextView>(R.id.txt_msg).text = message
        dialog.show()
        Handler().postDelayed({ dialog.dismiss() }, 700)
    }

    /**
     * This is the working copy that getItemCount and onBindViewHolder read; filter replaces it but
     * leaves rules alone.
     */
    var filteredRules = ArrayList(rules)

    override fun getItemCount() = filteredRules.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.custom_view_cancellation, parent, false)
        return RuleViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val finalholder = holder as RuleViewHolder
        val sval = filteredRules[position]

        // Numbers follow the position in the filtered list, so the first match shows 1 wherever it
        // sits in rules.
        finalholder.indexView.text = (position + 1).toString()
        finalholder.descriptionView.text = sval.description
        finalholder.chargeTypeView.text = sval.chargeType
        finalholder.chargesView.text = sval.chargesFixed.toString()
        // Only an exact "C" reads as Cancellation; any other code, null included, shows
        // Rescheduling.
        finalholder.activityTypeView.text = if (sval.activityType == "C") "Cancellation" else "Rescheduling"

        // Date Formatting
        try {
            // Dates arrive as yyyy-MM-dd and are shown day first as dd-MM-yyyy. Both sit in one
            // try, so a ParseException on effectiveFrom also skips effectiveTill.
            val inpFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            finalholder.effectiveFromView.text = sval.effectiveFrom?.let { inpFormat.parse(it)?.let { date -> outFormat.format(date) } ?: "" }
            finalholder.effectiveTillView.text = sval.effectiveTill?.let { inpFormat.parse(it)?.let { date -> outFormat.format(date) } ?: "" }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Edit Action
        finalholder.editButton.setOnClickListener(DispatchingClickListener(this, position, sval))

        // Status toggle
        finalholder.statusButton.setOnClickListener(DialogClickListener(sval.activeStatus, this, sval, finalholder, 4))

        // Empty-state icon
        finalholder.emptyIcon?.let {
            // emptyIcon is nullable because the row layout may lack imageno; its visibility
            // follows the unfiltered rules list.
            it.visibility = if (rules.isEmpty()) View.VISIBLE else View.GONE
            it.setImageResource(R.drawable.ic_empty_box)
        }
    }
    fun filter(query: String): Boolean {
        // An empty query restores all rules. Otherwise a rule matches when its description,
        // activityType or chargeType contains the query, ignoring case, with nulls treated as
        // empty. For example, "c" keeps every rule coded "C", plus any rule whose description or
        // charge type has a c.
        filteredRules = if (query.isEmpty()) {
            ArrayList(rules)
        } else {
            val result = ArrayList<CancellationRescheduleRulesMainRes>()
            for (item in rules) {
                val desc = item.description ?: ""
                val type = item.activityType ?: ""
                val charge = item.chargeType ?: ""
                if (desc.contains(query, ignoreCase = true) ||
                    type.contains(query, ignoreCase = true) ||
                    charge.contains(query, ignoreCase = true)) {
                    result.add(item)
                }
            }
            ArrayList(result)
        }
        notifyDataSetChanged()
        // Returns true when no rule matched the query.
        return filteredRules.isEmpty()
    }

    fun showConfirmDialog(message: String, reason: String, activationStatus: String, sval: CancellationRescheduleRulesMainRes) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Cancel / Reschedule Rules")
        builder.setMessage(message)

        // Yes hands the adapter, the rule, the new activationStatus and the reason to
        // ConfirmActionListener; No goes to DialogDismissListener.
        builder.setPositiveButton("Yes", ConfirmActionListener(this, sval, activationStatus, reason, 3))
        builder.setNegativeButton("No", DialogDismissListener(5))

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Any non-null CommonData counts as success and shows the stored message; null shows a fixed
     * failure text with Error status.
     */
    class ResponseHandler(private val adapter: CancellationRulesAdapter, private val message: String) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<CommonData?, Unit> {
        override fun invoke(data: CommonData?) {
            if (data != null) {
                adapter.showResultDialog(message, "Success")
            } else {
                adapter.showResultDialog("Failed to process", "Error")
            }
        }
    }

    /**
     * Looks up each row's views once, when the row is created, so binding only sets values. The
     * field names, not the layout ids, say what each view holds; for example, descriptionView is
     * scpan.
     */
    inner class RuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val indexView: TextView = itemView.findViewById(R.id.viewindex)
        val activityTypeView: TextView = itemView.findViewById(R.id.scdescription)
        val descriptionView: TextView = itemView.findViewById(R.id.scpan)
        val chargeTypeView: TextView = itemView.findViewById(R.id.sctaxname)
        val chargesView: TextView = itemView.findViewById(R.id.sctaxper)
        val effectiveFromView: TextView = itemView.findViewById(R.id.scin)
        val effectiveTillView: TextView = itemView.findViewById(R.id.scout)
        val statusButton: ImageView = itemView.findViewById(R.id.btnView)
        val editButton: ImageView = itemView.findViewById(R.id.btnEdit)
        val emptyIcon: ImageView? = itemView.findViewById(R.id.imageno)
    }
}
