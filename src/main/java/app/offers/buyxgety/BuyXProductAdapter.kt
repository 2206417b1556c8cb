/*
 * Shows a list of BuyXProductDetail rows, each with product names, editable minimum and free
 * quantities, and start and end dates. Edits are written back into the same item objects that
 * toJson later serialises. onCreateViewHolder looks up the row views once, and onBindViewHolder
 * fills them from the item and attaches click listeners and quantity watchers that hold that item.
 * Items store dates as yyyy-MM-dd'T'HH:mm:ss and the row shows them as dd-MM-yyyy; toIsoDate,
 * parseDate and formatIsoToDisplay convert between the two for the date callbacks. showSnackbar
 * and showDatePicker draw on the host activity.
 */
package app.offers.buyxgety

import android.app.DatePickerDialog
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ViewModelSaveAction
import app.quamedex.ClickDispatcher
import app.quamedex.ScreenClickListener
import app.click.ClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.BuyXProductDetail
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BuyXProductAdapter : RecyclerView.Adapter<BuyXProductAdapter.ProductViewHolder> {

    /**
     * The list is held, not copied, so watchers and date callbacks that change an item also change
     * what toJson returns.
     */
    val items: ArrayList<BuyXProductDetail>
    private val activity: BuyXandGetXorY
    val listener: ViewModelSaveAction
    /**
     * Offset added to the row position for the shown serial number; with startIndex 20 the first
     * row shows 21.
     */
    private var startIndex: Int

    constructor(
        items: ArrayList<BuyXProductDetail>,
        activity: BuyXandGetXorY,
        startIndex: Int,
        listener: ViewModelSaveAction
    ) {
        this.items = items
        this.activity = activity
        this.startIndex = startIndex
        this.listener = listener
    }

    /**
     * Views are assigned in onCreateViewHolder, so they must not be read before it returns.
     */
    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal lateinit var serialNumber: TextView
        internal lateinit var productName: TextView
        internal lateinit var xyProductName: TextView
        internal lateinit var minQtyField: EditText
        internal lateinit var freeQtyField: EditText
        internal lateinit var startDate: TextView
        internal lateinit var endDate: TextView
        internal lateinit var clickableRow: LinearLayout
        internal lateinit var divider: View
        /**
         * The watchers last attached by onBindViewHolder are kept here so the next bind of this
         * holder can remove them.
         */
        internal var minQtyWatcher: TextWatcher? = null
        internal var freeQtyWatcher: TextWatcher? = null
    }

    /**
     * Turns dd-MM-yyyy text into the stored form with a zero time: day, month and year are
     * reordered to yyyy-MM-dd and T00:00:00 is added. A ParseException from text in another form
     * is not caught here, so callers pass text in the display format.
     */
    internal fun toIsoDate(value: String): String {
        val displayFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
        val isoFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date: Date? = displayFormat.parse(value)
        val iso: String? = if (date != null) isoFormat.format(date) else null
        return iso ?: ""
    }

    /**
     * Returns null instead of throwing when the text does not match dd-MM-yyyy, blank text
     * included, which lets the date callbacks skip the order check when either side is missing.
     */
    internal fun parseDate(value: String): Date? {
        var date: Date? = null
        try {
            date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(value)
        } catch (e: ParseException) {
        }
        return date
    }

    /**
     * Shows message as a long snackbar on the activity's content view, restyled with margins, a
     * background, a text colour and an error icon before the text. The cast needs the snackbar's
     * layout params to be FrameLayout params, and a null window or a missing icon drawable throws.
     */
    internal fun showSnackbar(message: String) {
        val window: Window = activity.window!!
        val snackbar = Snackbar.make(window.decorView.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        val params = snackbarView.layoutParams as FrameLayout.LayoutParams
        params.topMargin = 50
        params.gravity = 49
        params.leftMargin = 10
        params.rightMargin = 10
        snackbarView.layoutParams = params
        snackbarView.background = ContextCompat.getDrawable(activity, R.drawable.snackbar_background)
        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(activity, R.color.snackbar_text_color))
        val drawable: Drawable = ContextCompat.getDrawable(activity, R.drawable.ic_snackbar_error)!!
        drawable.setTint(-65536)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        textView.compoundDrawablePadding = activity.resources.getDimensionPixelSize(R.dimen.PX5)
        snackbar.show()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // The row is inflated without attaching it to parent, because the RecyclerView attaches
        // it.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_buyx_product, parent, false)
        val holder = ProductViewHolder(view)
        holder.serialNumber = view.findViewById(R.id.serialNumber)
        holder.productName = view.findViewById(R.id.productName)
        holder.xyProductName = view.findViewById(R.id.xyProductName)
        holder.minQtyField = view.findViewById(R.id.minQtyField)
        holder.freeQtyField = view.findViewById(R.id.freeQtyField)
        holder.startDate = view.findViewById(R.id.startDate)
        holder.endDate = view.findViewById(R.id.endDate)
        holder.clickableRow = view.findViewById(R.id.clickableRow)
        val root: LinearLayout = view.findViewById(R.id.rowRoot)
        holder.divider = view.findViewById(R.id.divider)
        return holder
    }

    /**
     * Text watchers from an earlier bind are removed before the new ones are added, so a recycled
     * holder only runs watchers for its current item.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Visibility is reset on every bind, so a recycled holder starts from the same state.
        holder.divider.setVisibility(View.VISIBLE)
        holder.xyProductName.setVisibility(View.VISIBLE)
        val item = items[position]
        holder.serialNumber.setText((startIndex + position + 1).toString())
        // Null names show as empty text rather than the word null.
        holder.productName.setText((item.prodName ?: ""))
        holder.xyProductName.setText((item.xyprodname ?: ""))
        // Stored dates are converted for display, and a missing or malformed date shows as blank.
        holder.startDate.setText(formatIsoToDisplay(item.startdate ?: ""))
        holder.endDate.setText(formatIsoToDisplay(item.enddate ?: ""))
        // Each listener is built with this bind's item, so after recycling, clicks act on the
        // row's current item.
        holder.clickableRow.setOnClickListener(ClickListener(2, this, item))
        holder.startDate.setOnClickListener(MultiClickListener(this, holder, item, 1))
        holder.endDate.setOnClickListener(ClickHandler(this, holder, item, 1))
        // A null quantity shows as 0.
        val minQtyValue = item.minqty ?: 0
        // Watchers from an earlier bind of this holder are detached before setText.
        holder.minQtyWatcher?.let { holder.minQtyField.removeTextChangedListener(it) }
        holder.minQtyField.setText(minQtyValue.toString())
        holder.minQtyField.setOnClickListener(ScreenClickListener(holder, 2))
        // The new watcher is attached only after setText, so filling the field does not fire it
        // and rewrite the item with its own values.
        val minWatcher = ProductMinQtyWatcher(holder, item)
        holder.minQtyWatcher = minWatcher
        holder.minQtyField.addTextChangedListener(minWatcher)
        // The free quantity field follows the same detach, setText and attach order as the minimum
        // field.
        val freeQtyValue = item.freeqty ?: 0
        holder.freeQtyWatcher?.let { holder.freeQtyField.removeTextChangedListener(it) }
        holder.freeQtyField.setText(freeQtyValue.toString())
        holder.freeQtyField.setOnClickListener(ClickDispatcher(holder, 3))
        val freeWatcher = ProductFreeQtyWatcher(holder, item)
        holder.freeQtyWatcher = freeWatcher
        holder.freeQtyField.addTextChangedListener(freeWatcher)
    }

    /**
     * Turns a stored yyyy-MM-dd'T'HH:mm:ss value into dd-MM-yyyy and drops the time. A null or
     * non-matching value ends in the catch, and a null parse result returns early, so both give an
     * empty string.
     */
    fun formatIsoToDisplay(iso: String?): String {
        val isoFormat: SimpleDateFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val displayFormat: SimpleDateFormat = java.text.SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        return try {
            val date: Date = isoFormat.parse(iso) ?: return ""
            displayFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Opens a date dialog set to today. textView and onDateSelected are handed to the
     * TextDateSetListener that the dialog calls with the picked date.
     */
    fun showDatePicker(textView: TextView?, onDateSelected: Function1<String, Unit>?) {
        val calendar: Calendar = java.util.Calendar.getInstance()
        val datePicker: DatePickerDialog = android.app.DatePickerDialog(
            activity,
            TextDateSetListener(textView, onDateSelected, 1),
            calendar.get(1),
            calendar.get(2),
            calendar.get(5)
        )
        val picker: DatePicker = datePicker.getDatePicker()
        // The minimum date is the current moment, so days before today cannot be picked.
        picker.setMinDate(java.util.Calendar.getInstance().getTimeInMillis())
        datePicker.show()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Serialises every row with its current quantities and dates (the keys of BuyXGetAdapter's rows).
     */
    fun toJson(): String {
        val gson = Gson()
        // Builds one ProductSnapshot per item from the item's current fields, so an empty list
        // serialises as [].
        val snapshots = items.map {
            it.prodId
            it.xyprodId
            it.minqty
            it.freeqty
            it.startdate
            it.enddate
            it.activestatus
            ProductSnapshot(it.prodId, it.xyprodId, it.minqty, it.freeqty, it.startdate, it.enddate, it.activestatus)
        }
        // Gson writes each snapshot under its SerializedName keys and by default leaves out null
        // fields.
        return gson.toJson(snapshots)
    }

    /**
     * One row as sent: prodId goes out as XProdId, xyprodId as YProdId, minqty as MinQty, freeqty
     * as FreeQty, startdate as DisFrom, enddate as DisTo and activestatus as ActiveStatus.
     */
    data class ProductSnapshot(
        @com.google.gson.annotations.SerializedName("XProdId") val itemId: String?,
        @com.google.gson.annotations.SerializedName("YProdId") val ratePriceId: String?,
        @com.google.gson.annotations.SerializedName("MinQty") val minQty: Int?,
        @com.google.gson.annotations.SerializedName("FreeQty") val freeQty: Int?,
        @com.google.gson.annotations.SerializedName("DisFrom") val startDate: String?,
        @com.google.gson.annotations.SerializedName("DisTo") val endDate: String?,
        @com.google.gson.annotations.SerializedName("ActiveStatus") val activeStatus: String?
    )
}
