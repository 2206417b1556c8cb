/*
 * Binds each saved offer row: the product name, the dates converted from their stored ISO form,
 * editable minimum and free quantities, a tappable end date, and either the active or the inactive
 * control. Edits go into the same BuyXFetchProdDetail objects through watcher and date-listener
 * classes. These get the holder and item and use this adapter's parseDate, toIsoDate and
 * showSnackbar, and toJsonPayload then serializes the whole list. Watchers are kept on the holder
 * so each bind can detach the ones the previous row added before new text is loaded.
 */
package app.offers.buyxgety

import android.app.DatePickerDialog
import android.graphics.Color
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
import app.click.ClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.BuyXFetchProdDetail
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The buy-X offers already saved on the server (type "X"): each row's quantities and end date can
 * be edited and the row deactivated or activated; the submit sends every row back. Employees on
 * the "Buy X and Get X or Y" screen edit only with update access and toggle only with delete access.
 */
class BuyXOffersAdapter(
    val items: ArrayList<BuyXFetchProdDetail>,
    private val activity: BuyXandGetXorY,
    val recyclerView: RecyclerView,
    private val userTypeName: String,
    private val configName: String,
    private val updateAccess: String,
    private val deleteAccess: String
) : RecyclerView.Adapter<BuyXOffersAdapter.ViewHolder>() {

    /**
     * Holds the row views and the two watchers attached now; the shared layout's Y product column
     * is hidden once per holder, as this list shows only the X product.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rowNumberView: TextView = view.findViewById(R.id.fetchedRowNumber)
        val productNameView: TextView = view.findViewById(R.id.fetchedXProduct)
        val minQtyEdit: EditText = view.findViewById(R.id.fetchedMinQty)
        val freeQtyEdit: EditText = view.findViewById(R.id.fetchedFreeQty)
        val fromDateEdit: TextView = view.findViewById(R.id.fetchedFromDate)
        val toDateEdit: TextView = view.findViewById(R.id.fetchedToDate)
        val activeLayout: LinearLayout = view.findViewById(R.id.fetchedActiveLayout)
        val inactiveLayout: LinearLayout = view.findViewById(R.id.fetchedInactiveLayout)
        /**
         * A second name for toDateEdit, for the listeners that read the end date view.
         */
        val toDateText: TextView get() = toDateEdit
        var minQtyWatcher: TextWatcher? = null
        var freeQtyWatcher: TextWatcher? = null

        init {
            view.findViewById<View>(R.id.fetchedYProduct).visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_buyx_fetched_offer, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.rowNumberView.text = (position + 1).toString()
        holder.productNameView.text = item.xProdName ?: ""
        holder.fromDateEdit.text = formatIsoToDisplay(item.disFrom ?: "")
        holder.toDateEdit.text = formatIsoToDisplay(item.disTo ?: "")
        // Without removing the old watchers, setText below would fire them and write this row's
        // numbers into the item the holder showed before.
        holder.minQtyWatcher?.let { holder.minQtyEdit.removeTextChangedListener(it) }
        holder.freeQtyWatcher?.let { holder.freeQtyEdit.removeTextChangedListener(it) }
        // The values are loaded before this bind's watchers are added.
        holder.minQtyEdit.setText((item.minQty ?: 0).toString())
        holder.freeQtyEdit.setText((item.freeQty ?: 0).toString())
        holder.minQtyWatcher = FetchMinQtyWatcher(holder, item).also { holder.minQtyEdit.addTextChangedListener(it) }
        holder.freeQtyWatcher = FetchFreeQtyWatcher(holder, item).also { holder.freeQtyEdit.addTextChangedListener(it) }
        holder.minQtyEdit.setOnClickListener { holder.minQtyEdit.error = null }
        holder.freeQtyEdit.setOnClickListener(app.quamedex.ActionClickListener(holder, 4))
        // Only the end date has a picker here; the start date is shown without a click listener,
        // so it cannot be changed from this row.
        holder.toDateEdit.setOnClickListener {
            showDatePicker(holder.toDateEdit, FetchDisToDateSelected(this, holder, item))
        }

        // Any status other than "A", including "D" and null, shows the inactive control.
        val active = item.activeStatus == "A"
        holder.activeLayout.visibility = if (active) View.VISIBLE else View.GONE
        holder.inactiveLayout.visibility = if (active) View.GONE else View.VISIBLE
        holder.activeLayout.setOnClickListener(ClickListener(1, holder, item))
        // Activating writes "A" into the item at once and rebinds by the holder's current
        // bindingAdapterPosition, so the row switches to the active control.
        holder.inactiveLayout.setOnClickListener {
            item.activeStatus = "A"
            notifyItemChanged(holder.bindingAdapterPosition)
        }

        // Limits apply only to employees on this configuration. An employee with updateAccess "Y"
        // and deleteAccess "N" can edit both quantities and the end date but cannot toggle the
        // status. For any other user type or configuration this block is skipped.
        if (userTypeName == "Employee" && configName == "Buy X and Get X or Y") {
            holder.minQtyEdit.isEnabled = updateAccess == "Y"
            holder.freeQtyEdit.isEnabled = updateAccess == "Y"
            holder.toDateEdit.isEnabled = updateAccess == "Y"
            holder.activeLayout.isEnabled = deleteAccess == "Y"
            holder.inactiveLayout.isEnabled = deleteAccess == "Y"
        }
    }

    /** The rows as the server sends them (the bean's JSON names), with the edits made here. */
    fun toJsonPayload(): String = Gson().toJson(items)

    /** "2024-03-05T00:00:00" -> "05-03-2024"; anything unparseable gives "". */
    fun formatIsoToDisplay(iso: String): String = try {
        // Text without the time part, such as "2024-03-05", does not match the pattern and gives
        // "".
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(iso)
            ?.let { SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(it) } ?: ""
    } catch (e: ParseException) {
        ""
    }

    /** "05-03-2024" -> "2024-03-05T00:00:00", the form stored on the row. */
    fun toIsoDate(display: String): String =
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

    /** The screen's top snackbar with the red error icon. */
    fun showSnackbar(message: String) {
        // Anchored to the activity's content view, so it covers the screen rather than one row.
        val snackbar = Snackbar.make(activity.window.decorView.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        val params = snackbarView.layoutParams as FrameLayout.LayoutParams
        // Top gravity with these margins moves the snackbar from its default bottom place to 50 px
        // below the top, with 10 px on each side.
        params.topMargin = 50
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.leftMargin = 10
        params.rightMargin = 10
        snackbarView.layoutParams = params
        snackbarView.background = ContextCompat.getDrawable(activity, R.drawable.snackbarwhite_bg)
        val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(activity, R.color.black))
        val icon = ContextCompat.getDrawable(activity, R.drawable.baseline_error_24)!!
        icon.setTint(Color.RED)
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        textView.compoundDrawablePadding = activity.resources.getDimensionPixelSize(R.dimen.navigation_padding)
        snackbar.show()
    }
}
