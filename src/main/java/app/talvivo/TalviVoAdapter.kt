/*
 * Shows payment device access rows (serial number, IMEI, user name) in a RecyclerView, each with
 * an action icon. Binding picks the icon image and its click listener from the row's active
 * status, and for employees it gates the icon on update access. Confirmation prompts go through
 * showConfirmDialog. CommonDataCallback reports a request's outcome through showStatusDialog,
 * which closes itself after a delay.
 */
package app.talvivo

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.offers.buyxgety.PaymentClickDispatcher
import app.callbacks2.DialogDismissListener
import app.callbacks2.RunnableTask
import app.click.ClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.PaymentdeviceaccessgetResponce
import kotlin.jvm.internal.Ref
import app.offers2.ConfirmActionListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TalviVoAdapter(
    @JvmField val context: Context,
    val items: List<PaymentdeviceaccessgetResponce>,
    val UserTypeName: String,
    val Configname: String,
    val Updateaccess: String,

    Deleteaccess: String

) : RecyclerView.Adapter<TalviVoAdapter.ItemViewHolder>() {

    /**
     * Read once at construction from the POZO_RETAIL preferences, and 0 when no userId has been
     * stored.
     */
    @JvmField val userId: Int

    init {
        val sharedPreferences = context.getSharedPreferences(
            "POZO_RETAIL",
            Context.MODE_PRIVATE
        )
        userId = sharedPreferences.getInt("userId", 0)

    }

    /**
     * The icon is always the success drawable, even when this is called with an error title.
     */
    fun showStatusDialog(message: String, title: String) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_success)
        dialog.setTitle(title)
        (dialog.findViewById<View>(R.id.successIcon) as ImageView).setImageResource(R.drawable.ic_dialog_success)
        (dialog.findViewById<View>(R.id.msg) as TextView).text = message
        dialog.show()
        // Closes the status dialog after a short delay
        Handler().postDelayed(RunnableTask(4, dialog, this), 700L)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_paymentdeviceaccesspay, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder?
        val item = Ref.ObjectRef<PaymentdeviceaccessgetResponce>()

        // The row is put in a Ref.ObjectRef holder, and the click listeners below are given this
        // holder rather than the row itself.
        item.element = items[position]
        // Serial numbers are 1-based: position 0 shows "1".
        viewHolder!!.serialNumberView.text = (position + 1).toString()
        val imei = item.element.imei

        viewHolder!!.imeiView.text = imei
        val userName = item.element.userName

        viewHolder!!.userNameView.text = userName
        // Only for an employee on the "Payment Device Access" config does Updateaccess decide the
        // icon. "Y" enables it, and anything else, such as "N", disables it on every row. In all
        // other cases the enabled state is left as it was.
        if (UserTypeName == "Employee") {
            if (Configname == "Payment Device Access") {
                if (Updateaccess == "Y") {
                    viewHolder.actionIcon.isEnabled = true
                } else {
                    viewHolder.actionIcon.isEnabled = false
                }
            }
        }


        // A listener and image are set on every bind, so a recycled holder never keeps the
        // previous row's listener. Any status other than "D", null included, takes the else
        // branch.
        val activeStatus = items[position].activeStatus

        if (activeStatus == "D") { // Status "D" shows the disabled icon
            viewHolder.actionIcon.setOnClickListener(
                PaymentClickDispatcher(
                    21,
                    this,
                    item
                )
            )
            viewHolder.actionIcon.setImageResource(R.drawable.disable)
        } else {
            viewHolder.actionIcon.setOnClickListener(ClickListener(26, this, item))
            viewHolder.actionIcon.setImageResource(R.drawable.enablee_new)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Builds a Yes/No prompt whose body text is action. The message and activeStatus are not
     * shown; they are passed with the row to the Yes listener.
     */
    fun showConfirmDialog(
        action: String,
        activeStatus: String,
        message: String,
        responce: PaymentdeviceaccessgetResponce
    ) {
        val builder = AlertDialog.Builder(context)

        builder.setTitle("Payment Device Access")
        builder.setMessage(action)
        builder.setPositiveButton(
            "Yes",
            ConfirmActionListener(
                responce,
                this,
                message,
                activeStatus,
                2
            )
        )
        builder.setNegativeButton("No", DialogDismissListener(4))

        val dialog = builder.create()
        dialog.show()
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val serialNumberView: TextView = view.findViewById(R.id.serialNumberView)
        val imeiView: TextView = view.findViewById(R.id.imeiView)
        val userNameView: TextView = view.findViewById(R.id.userNameView)

        val actionIcon: ImageView = view.findViewById(R.id.actionIcon)
    }
    /**
     * Inner so it can call the adapter's showStatusDialog. A 2xx response shows the caller's
     * message, while an error status or a transport failure shows a fixed error text.
     */
    inner class CommonDataCallback(
        val message: String
    ) : Callback<CommonData> {
        override fun onResponse(call: Call<CommonData>, response: Response<CommonData>) {
            if (response.isSuccessful) {
                showStatusDialog(message, "Success")
            } else {
                showStatusDialog("Failed to process", "Error")
            }
        }



        override fun onFailure(call: Call<CommonData>, t: Throwable) {
            showStatusDialog("Failed to process", "Error")
        }


    }


}
