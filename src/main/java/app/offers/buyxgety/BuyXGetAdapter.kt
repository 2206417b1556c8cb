/*
 * Binds a list of buy-X-get-Y product rows to a RecyclerView and lets the user edit each row's
 * minimum quantity, free quantity, start date and end date in place. Edits are written straight
 * back into the BuyXProductDetail objects held in items, so itemsToJson serializes whatever the
 * rows hold at that moment. Tapping a date opens a picker through showDatePicker. The start or end
 * listener checks the chosen date against the other date shown in the row before storing it in
 * server format. Quantity edits pass through per-holder text watchers, which store both values
 * only when the minimum is at least the free quantity.
 */
package app.offers.buyxgety

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.BuyXProductDetail
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * rowOffset shifts the displayed row numbers. The two role strings decide the delete state in
 * onBindViewHolder, and callback receives the row whose delete area was tapped.
 */
class BuyXGetAdapter(
    val items: ArrayList<BuyXProductDetail>,
    private var rowOffset: Int,
    private val context: BuyXandGetXorY,
    private val userTypeName: String,
    private val configName: String,
    updateAccess: String,
    private val deleteAccess: String,
   @JvmField val callback: ActionHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onCreateViewHolder assigns the views. The two watcher fields remember the listeners attached
     * by the last bind, so the next bind of a recycled holder can detach them.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var rowNumberView: TextView
        lateinit var productNameView: TextView
        lateinit var minQtyEdit: EditText
        lateinit var freeQtyEdit: EditText
        lateinit var startDateView: TextView
        lateinit var endDateView: TextView
        lateinit var deleteLayout: LinearLayout
        var minQtyWatcher: TextWatcher? = null
        var freeQtyWatcher: TextWatcher? = null
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_buyxgety_one_to_many, parent, false)
        return ItemViewHolder(view).apply {
            rowNumberView = view.findViewById(R.id.RowNumber)
            productNameView = view.findViewById(R.id.product_Name)
            minQtyEdit = view.findViewById(R.id.etMinQty)
            freeQtyEdit = view.findViewById(R.id.etFreeQty)
            startDateView = view.findViewById(R.id.tvStartDate)
            endDateView = view.findViewById(R.id.tvEndDate)
            // Access the delete wrapper and its inner button
            deleteLayout = view.findViewById<LinearLayout>(R.id.layout_delete6)
            val deleteButton = view.findViewById<LinearLayout>(R.id.btnDelete6)

        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        val item = items[position]

        // Row numbers are 1-based and shifted by rowOffset, so with rowOffset 20 the first row
        // shows 21.
        viewHolder.rowNumberView.text = (rowOffset + position + 1).toString()
        viewHolder.productNameView.text = item.prodName ?: ""
        // Stored dates use the yyyy-MM-dd'T'HH:mm:ss pattern. A null or unparsable value shows as
        // empty text.
        viewHolder.startDateView.text = formatDisplayDate(item.startdate ?: "")
        viewHolder.endDateView.text = formatDisplayDate(item.enddate ?: "")

        val isUser = userTypeName == "Employee"
        // Employees only get the delete action when they hold delete access for this offer type
        if (isUser && configName == "Buy X and Get X or Y") {
            viewHolder.deleteLayout.isEnabled = deleteAccess == "Y"
        }

        viewHolder.deleteLayout.setOnClickListener {
            // Rows without a product id are ignored. Otherwise the row object itself is passed to
            // the callback.
            item.prodId ?: return@setOnClickListener
            callback(item)
        }

        // The listener gets both the holder and the row, so it can read the end date currently
        // shown and revert the display on a conflict.
        viewHolder.startDateView.setOnClickListener {
            showDatePicker(viewHolder.startDateView, StartDateSelectedListener2(this@BuyXGetAdapter, viewHolder, item))
        }

        viewHolder.endDateView.setOnClickListener {
            showDatePicker(viewHolder.endDateView, EndDateSelectedListener2(this@BuyXGetAdapter, viewHolder, item))
        }

        // The previous watcher is detached before setText. Otherwise the new text would fire a
        // watcher still tied to the row this holder showed before and overwrite that row's
        // quantities.
        viewHolder.minQtyWatcher?.let { viewHolder.minQtyEdit.removeTextChangedListener(it) }
        viewHolder.minQtyEdit.setText((item.minqty ?: 0).toString())
        viewHolder.minQtyEdit.setOnClickListener { viewHolder.minQtyEdit.setError(null) }
        // The new watcher is added only after setText, so binding itself neither runs validation
        // nor writes back to item.
        viewHolder.minQtyWatcher = MinQtyWatcher2(viewHolder, item)
        viewHolder.minQtyEdit.addTextChangedListener(viewHolder.minQtyWatcher)

        // The free quantity field uses the same detach, set, attach order as the minimum quantity
        // field.
        viewHolder.freeQtyWatcher?.let { viewHolder.freeQtyEdit.removeTextChangedListener(it) }
        viewHolder.freeQtyEdit.setText((item.freeqty ?: 0).toString())
        viewHolder.freeQtyEdit.setOnClickListener { viewHolder.freeQtyEdit.setError(null) }
        viewHolder.freeQtyWatcher = FreeQtyWatcher2(viewHolder, item)
        viewHolder.freeQtyEdit.addTextChangedListener(viewHolder.freeQtyWatcher)
    }

    /**
     * Builds a JSON array with one object per row, in list order, using the key names declared on
     * ExportItem. An empty list gives []. With Gson's default settings, null fields are left out
     * of each object.
     */
    fun itemsToJson(): String {
        val gson = Gson()
        val exportList = items.map {
            ExportItem(
                itemId = it.prodId,
                ratePriceId = it.xyprodId,
                minQty = it.minqty,
                freeQty = it.freeqty,
                startDate = it.startdate,
                endDate = it.enddate,
                activeStatus = it.activestatus
            )
        }
        return gson.toJson(exportList)
    }

    /** The rows (ActionHandler 0 removes from them). */
    val productList get() = items

    /**
     * Maps row fields to the key names the JSON must carry: itemId comes from prodId and
     * ratePriceId comes from xyprodId.
     */
    data class ExportItem(
        @com.google.gson.annotations.SerializedName("XProdId") val itemId: String?,
        @com.google.gson.annotations.SerializedName("YProdId") val ratePriceId: String?,
        @com.google.gson.annotations.SerializedName("MinQty") val minQty: Int?,
        @com.google.gson.annotations.SerializedName("FreeQty") val freeQty: Int?,
        @com.google.gson.annotations.SerializedName("DisFrom") val startDate: String?,
        @com.google.gson.annotations.SerializedName("DisTo") val endDate: String?,
        @com.google.gson.annotations.SerializedName("ActiveStatus") val activeStatus: String?
    )

    /**
     * Converts a server timestamp to dd-MM-yyyy for display. Any parse failure, including empty
     * input, returns an empty string instead of throwing.
     */
    fun formatDisplayDate(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        return try {
            val date = inputFormat.parse(inputDate)
            if (date != null) outputFormat.format(date) else ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Reverses formatDisplayDate: a dd-MM-yyyy day becomes that day at midnight in the server
     * pattern, so the time part written back is 00:00:00.
     */
    private fun toServerDate(displayDate: String): String {
        val inputFormat = SimpleDateFormat("dd-MM-yyyy")
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return inputFormat.parse(displayDate)?.let { outputFormat.format(it) } ?: ""
    }

    /**
     * Returns null for text that does not match dd-MM-yyyy, such as an empty view. The date
     * listeners treat null as nothing to compare against.
     */
    private fun parseDisplayDate(dateStr: String): Date? {
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        return try {
            format.parse(dateStr)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * The picker opens on today's date. The target view and the validating callback are both
     * handed to DateSetDispatcher.
     */
    fun showDatePicker(targetView: TextView, onDateSelected: (String) -> Unit) {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        val dpd = DatePickerDialog(context, DateSetDispatcher(targetView, onDateSelected), year, month, day)
        // minDate is set to the current moment, so days before today cannot be picked.
        dpd.datePicker.minDate = Calendar.getInstance().timeInMillis
        dpd.show()
    }

    /**
     * Shows the message at the top of the content view instead of the default bottom position,
     * with a rounded background, white text and a red error icon before the text.
     */
    private fun showSnackbar(message: String) {
        val rootView = context.window.decorView.findViewById<View>(android.R.id.content)
        val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        // Top gravity and the margins take effect only through these layout params, which are
        // assigned back to the view below.
        val params = snackbarView.layoutParams as FrameLayout.LayoutParams
        params.topMargin = 50
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.leftMargin = 10
        params.rightMargin = 10
        snackbarView.layoutParams = params
        snackbarView.background = ContextCompat.getDrawable(context, R.drawable.snackbar_rounded_corners)
        val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        val errorIcon = ContextCompat.getDrawable(context, R.drawable.ic_error)!!
        errorIcon.setTint(Color.RED)
        textView.setCompoundDrawablesWithIntrinsicBounds(errorIcon, null, null, null)
        textView.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.snackbar_icon_padding)
        snackbar.show()
    }



    /**
     * Checks a picked start date against the end date currently shown in the same row. Equal dates
     * pass. A start later than the end shows a snackbar and resets the displayed start to the
     * stored value, leaving item unchanged. If either date fails to parse, for example when no end
     * date is shown, the check is skipped and the choice is stored.
     */
    private class StartDateSelectedListener2(
        private val adapter: BuyXGetAdapter,
        private val viewHolder: ItemViewHolder,
        private val item: BuyXProductDetail
    ) : Function1<String, Unit> {
        override fun invoke(selectedDate: String) {
            val endDateStr = viewHolder.endDateView.text.toString()
            val endDate = adapter.parseDisplayDate(endDateStr)
            val startDate = adapter.parseDisplayDate(selectedDate)

            if (endDate != null && startDate != null && startDate.after(endDate)) {
                adapter.showSnackbar("Start date must be less than or equal to End date")
                viewHolder.startDateView.text = adapter.formatDisplayDate(item.startdate ?: "")

            } else {
                item.startdate = adapter.toServerDate(selectedDate)
            }
        }
    }

    /**
     * Mirrors the start listener. The picked end date is compared with the start date shown in the
     * row, and an end before the start is rejected with a snackbar. The displayed end is then
     * reset from item.enddate. Otherwise the pick is stored in server format.
     */
    class EndDateSelectedListener2(
        private val adapter: BuyXGetAdapter,
        private val viewHolder: ItemViewHolder,
        private val item: BuyXProductDetail
    ) : Function1<String, Unit> {
        override fun invoke(selectedDate: String) {
            val startDateStr = viewHolder.startDateView.text.toString()
            val startDate = adapter.parseDisplayDate(startDateStr)
            val endDate = adapter.parseDisplayDate(selectedDate)

            if (startDate != null && endDate != null && endDate.before(startDate)) {
                adapter.showSnackbar("End date must be greater than or equal to start date")
                viewHolder.endDateView.text = adapter.formatDisplayDate(item.enddate ?: "")
            } else {
                item.enddate = adapter.toServerDate(selectedDate)
            }
        }
    }

    /**
     * Runs after each edit of the minimum quantity, and blank or non-numeric text counts as 0.
     * With min 2 and free 3, the field gets an error and nothing is stored. With min 5 and free 3,
     * both values are written to item and both errors are cleared, since the pair is valid again.
     */
    private class MinQtyWatcher2(
        private val viewHolder: ItemViewHolder,
        private val item: BuyXProductDetail?
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val min = s.toString().toIntOrNull() ?: 0
            val free = viewHolder.freeQtyEdit.text.toString().toIntOrNull() ?: 0
            if (min < free) {
                viewHolder.minQtyEdit.error = "Minimum quantity must be greater than or equal to free quantity"
            } else {
                viewHolder.minQtyEdit.error = null
                item?.minqty = min
                viewHolder.freeQtyEdit.error = null
                item?.freeqty = free
            }
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Applies the same rule from the free quantity side. Free 4 with min 4 passes and stores both
     * values. Free 5 with min 4 sets an error and keeps item's earlier quantities.
     */
    private class FreeQtyWatcher2(
        private val viewHolder: ItemViewHolder,
        private val item: BuyXProductDetail?
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val free = s.toString().toIntOrNull() ?: 0
            val min = viewHolder.minQtyEdit.text.toString().toIntOrNull() ?: 0
            if (free > min) {
                viewHolder.freeQtyEdit.error = "Free quantity must be less than or equal to minimum quantity"
            } else {
                viewHolder.freeQtyEdit.error = null
                item?.freeqty = free
                viewHolder.minQtyEdit.error = null
                item?.minqty = min
            }
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
