/*
 * Binds each saved X-and-Y offer row with both product names, editable quantities, tappable start
 * and end dates, and the active or inactive control. items and activity are lateinit, so reading
 * either before the screen assigns it throws UninitializedPropertyAccessException. Edits go into
 * the row's BuyXFetchProdDetail through watcher, date and click listener classes, which get this
 * adapter, the holder and the item and use its date helpers and showMessage. toJsonPayload then
 * sends the whole list.
 */
package app.offers.buyxgety

import android.app.DatePickerDialog
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.quamedex.ActionClickListener
import app.quamedex.ScreenClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.BuyXFetchProdDetail
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The buy-X-get-Y offers already saved on the server (type "XY"): each row's quantities and dates
 * can be edited and the row deactivated or activated; the submit sends every row back. The screen
 * sets items and activity before the list is shown.
 */
class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {

    lateinit var items: ArrayList<BuyXFetchProdDetail>
    lateinit var activity: BuyXandGetXorY

    inner class CategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rowNumberView: TextView = view.findViewById(R.id.fetchedRowNumber)
        val xProductView: TextView = view.findViewById(R.id.fetchedXProduct)
        val yProductView: TextView = view.findViewById(R.id.fetchedYProduct)
        val minQtyInput: EditText = view.findViewById(R.id.fetchedMinQty)
        val freeQtyInput: EditText = view.findViewById(R.id.fetchedFreeQty)
        val fromDateInput: TextView = view.findViewById(R.id.fetchedFromDate)
        val toDateInput: TextView = view.findViewById(R.id.fetchedToDate)
        @JvmField val enableLayout: LinearLayout = view.findViewById(R.id.fetchedActiveLayout)
        @JvmField val disableLayout: LinearLayout = view.findViewById(R.id.fetchedInactiveLayout)
        var minQtyWatcher: TextWatcher? = null
        var freeQtyWatcher: TextWatcher? = null
        // The names the row listeners use for the same views.
        val dateView: TextView get() = toDateInput
        val toDateText: TextView get() = toDateInput
        val categoryRow: EditText get() = minQtyInput
        val quantityEdit: EditText get() = freeQtyInput
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder =
        CategoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_buyxy_fetched_offer, parent, false))

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val item = items[position]
        holder.rowNumberView.text = (position + 1).toString()
        holder.xProductView.text = item.xProdName ?: ""
        holder.yProductView.text = item.yProdName ?: ""
        holder.fromDateInput.text = formatDate(item.disFrom ?: "")
        holder.toDateInput.text = formatDate(item.disTo ?: "")
        // The values are loaded before this bind's watchers are added.
        holder.minQtyWatcher?.let { holder.minQtyInput.removeTextChangedListener(it) }
        holder.freeQtyWatcher?.let { holder.freeQtyInput.removeTextChangedListener(it) }
        holder.minQtyInput.setText((item.minQty ?: 0).toString())
        holder.freeQtyInput.setText((item.freeQty ?: 0).toString())
        // New watchers are made on each bind and stored on the holder, so the next bind removes
        // exactly these before it loads other values.
        holder.minQtyWatcher = MinQtyWatcher(holder, item)
        holder.freeQtyWatcher = FreeQtyWatcher(holder, item)
        holder.minQtyInput.addTextChangedListener(holder.minQtyWatcher)
        holder.freeQtyInput.addTextChangedListener(holder.freeQtyWatcher)
        holder.minQtyInput.setOnClickListener(ScreenClickListener(holder, 3))
        holder.freeQtyInput.setOnClickListener(ActionClickListener(holder, 5))
        // Here the start date can be changed too; the picked date goes to
        // StartDateSelectedListener with the holder and item.
        holder.fromDateInput.setOnClickListener {
            showDatePicker(holder.fromDateInput, StartDateSelectedListener(this, holder, item))
        }
        holder.toDateInput.setOnClickListener(MultiClickListener(this, holder, item, 2))

        // Any status other than "A", including "D" and null, shows the inactive control.
        val active = item.activeStatus == "A"
        holder.enableLayout.visibility = if (active) View.VISIBLE else View.GONE
        holder.disableLayout.visibility = if (active) View.GONE else View.VISIBLE
        // Deactivating flips the two controls in place and writes "D" without notifyItemChanged,
        // so only this holder's views change until the next bind.
        holder.enableLayout.setOnClickListener {
            holder.enableLayout.visibility = View.GONE
            holder.disableLayout.visibility = View.VISIBLE
            item.activeStatus = "D"
        }
        holder.disableLayout.setOnClickListener(PaymentClickDispatcher(1, holder, item))
    }

    /** The rows as the server sends them (the bean's JSON names), with the edits made here. */
    fun toJsonPayload(): String = Gson().toJson(items)

    /** "2024-03-05T00:00:00" -> "05-03-2024"; anything unparseable gives "". */
    fun formatDate(iso: String): String = try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(iso)
            ?.let { SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(it) } ?: ""
    } catch (e: ParseException) {
        ""
    }

    /** "05-03-2024" -> "2024-03-05T00:00:00", the form stored on the row. */
    fun convertDate(display: String): String =
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(display)
            ?.let { SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault()).format(it) } ?: ""

    /** Null for text that is not a dd-MM-yyyy date, so the date checks skip it. */
    fun parseDate(display: String): Date? = try {
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(display)
    } catch (e: ParseException) {
        null
    }

    /** A picker from today on; the picked dd-MM-yyyy date goes into the view, then to the callback. */
    fun showDatePicker(view: TextView, onDateSelected: (String) -> Unit) {
        // The dialog opens on today's date; Calendar.MONTH is zero-based, which is the month form
        // DatePickerDialog takes.
        val today = Calendar.getInstance()
        val dialog = DatePickerDialog(
            activity, TextDateSetListener(view, onDateSelected, 0),
            today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.minDate = today.timeInMillis
        dialog.show()
    }

    /** The screen's top snackbar. */
    fun showMessage(message: String) = activity.showSnackbar(message)
}
