/*
 * Shows each PrinterInfo as one row with its name and IP address. When a row is tapped, its
 * PrinterInfo is reported to the optional PrinterSelectListener. Rows are inflated using the
 * Printerpreferencemain screen as the inflater context.
 */
package obdano

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.masters.sales_screen_mobile.masters.PrinterPreference.Printerpreferencemain
import java.util.ArrayList

class PrinterAdapter(
    val context: Printerpreferencemain,
    private val printerList: ArrayList<PrinterInfo>,
    private val listener: PrinterSelectListener?
) : RecyclerView.Adapter<PrinterAdapter.PrinterViewHolder>() {

    class PrinterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This field is filled by the apply block in onCreateViewHolder, and reading it before
         * then throws.
         */
        lateinit var nameText: TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinterViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.printer_option_sectiondevice, parent, false)

        return PrinterViewHolder(view).apply {
            nameText = view.findViewById(R.id.deviceFromSpinner)
        }
    }

    override fun onBindViewHolder(holder: PrinterViewHolder, position: Int) {
        val printer = printerList[position]

        // The name and address are joined by one space; for example, name P1 and ipAddress X give
        // "P1 X".
        holder.nameText.text = printer.name + " " + printer.ipAddress

        // The listener is set again on every bind, so a recycled row reports its current printer.
        // When listener is null, taps are ignored.
        holder.itemView.setOnClickListener {
            listener?.onPrinterSelected(printer)
        }
    }

    override fun getItemCount(): Int = printerList.size
}
