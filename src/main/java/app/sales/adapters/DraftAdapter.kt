/*
 * Shows saved draft bills, each with a short order id and a summary of at most two products, and
 * gives each row an edit action and a share action. Edit hands the draft and its extra charges to
 * DraftListener and then refreshes the "Drafts (n)" label from the list size. Share builds an HTML
 * table of the draft's products with a store link and sends it through the system chooser via
 * loadshareMessage. The adapter reads drafts but never removes from it, so any change to the list
 * must come from the owner.
 */
package app.sales.adapters

import android.content.Context
import android.content.Intent
import androidx.core.text.HtmlCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.HoldExtraChargeDetail
import com.example.retailapllication.bean.HolderResponse

class DraftAdapter(
    val context: Context,
    @JvmField val drafts: MutableList<HolderResponse>,
    private val mListener: DraftListener,
    private val drafts_TV: TextView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val cache = ArrayList<Any>()
    override fun getItemCount(): Int = drafts.size

    inner class DraftViewHolder(view: View): RecyclerView.ViewHolder(view){
        lateinit var orderIdText: TextView
        lateinit var productsText: TextView
        lateinit var editLayout: LinearLayout
        lateinit var shareLayout: LinearLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.draft_design, parent, false)
        val viewHolder = DraftViewHolder(v)
        viewHolder.orderIdText = v.findViewById(R.id.orderId)
        viewHolder.productsText = v.findViewById(R.id.products)
        val paidAmount = v.findViewById<TextView>(R.id.amt)
        viewHolder.editLayout = v.findViewById<LinearLayout>(R.id.editdraftlayout)
        viewHolder.shareLayout = v.findViewById<LinearLayout>(R.id.sharedraftlayout)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as DraftViewHolder
        val holderResponse = drafts[position]
        // For example "ORD-12-345" shows "345"; trailing empty parts are dropped first, so "A-7-"
        // shows "7", and a null order id throws at the !!.
        val orderId = drafts[position].getOrderId()
        // Only the last "-"-separated part of the order id is shown
        vh.orderIdText.text = orderId!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[orderId.split("-".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray().size - 1]
        if (drafts[position].getProductDetails() != null) {
            val result = StringBuilder()
            val details = drafts[position].getProductDetails()
            // At most two products are shown: for items A, B and C it appends A with its size and
            // unit, then ",\n", then B, and because i is 1 and the size exceeds 2 it appends ",
            // ..." and stops; exactly two items give "A,\nB" with no ellipsis.
            for (i in details!!.indices) {
                val productName = details[i].getProdName()
                val qty = details[i].getSize().toString()
                val uom = details[i].getUomName()
                result.append(productName)
                result.append(" ( ").append(qty).append(uom).append(" )")
                if (i == 1 && details.size > 2) {
                    result.append(", ...")
                    break
                }
                if (i < details.size - 1) {
                    result.append(",").append("\n")
                }
            }
            vh.productsText.text = result.toString()
        }

        // The draft is read at the position captured at bind time, and the text argument passed to
        // the listener is always null from here.
        vh.editLayout.setOnClickListener {
            mListener.onDraftSelected(
                drafts[position],
                null,
                drafts[position].getExtraChargeDetails()
            )
            // Runs after the listener returns, so it counts whatever the listener left in drafts.
            updateDraftsCount()
        }
        vh.shareLayout.setOnClickListener(View.OnClickListener {
            val orderIdTemp = holderResponse.getOrderId()
            // The shared id uses the same last-part split as the row title.
            val orderIdTemp2 =
                orderIdTemp!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[orderIdTemp.split("-".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray().size - 1]
            val mshareapp = "https://play.google.com/store/apps/details?id=" + context.packageName
            val shareMessage = StringBuilder()
            // Each product then adds a row holding its serial number from 1, name, rate and size
            // under the Rate and Qty headings.
            shareMessage.append(
                "<p>" + "$orderIdTemp2 details :-" + "<br><table border='1' cellspacing='0' cellpadding='5'>" +
                        "<tbody><tr><td><b>S.N</b></td><td><b>Product Name</b></td><td><b>Rate</b></td><td><b>  Qty</b></td></tr>"
            )
            // A draft with null product details shares an empty table.
            for (i in holderResponse.getProductDetails().orEmpty().indices) {
                shareMessage.append("<tr>")
                shareMessage.append("<td align=\"left\">")
                    .append((i + 1).toString()).append("</td>")
                shareMessage.append("<td>")
                    .append(holderResponse.getProductDetails()?.get(i)!!.getProdName()).append("</td>")
                shareMessage.append("<td>").append(holderResponse.getProductDetails()?.get(i)!!.rate)
                    .append("</td>")
                shareMessage.append("<td>")
                    .append(holderResponse.getProductDetails()?.get(i)!!.size).append("</td>")
                shareMessage.append("</tr>")
            }
            shareMessage.append("</tbody></table>")
            shareMessage.append("<br><br> Please check here $mshareapp")
            shareMessage.append("</p>")
            loadshareMessage(shareMessage, "share_with", "", context)
        })
    }

    interface DraftListener {
        fun onDraftSelected(
            draft: HolderResponse?,
            text: String?,
            holdExtraChargeDetails: List<HoldExtraChargeDetail>?,
        )
    }

    /**
     * Writes "Drafts (n)" with n as the current list size, e.g. three drafts give "Drafts (3)"; an
     * empty list leaves the label unchanged, so it keeps its previous count.
     */
    fun updateDraftsCount() {
        val counter = drafts.size
        if (!drafts.isEmpty()) {
            drafts_TV.text = "Drafts ($counter)"
        }
    }

    /** Opens the share sheet with the HTML message; title names the chooser. */
    private fun loadshareMessage(message: StringBuilder, title: String, subject: String, context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/html"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // The HTML is converted to styled text with HtmlCompat legacy mode before sending, so the
        // chooser receives a CharSequence rather than raw markup.
        intent.putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY))
        context.startActivity(Intent.createChooser(intent, title))
    }
}
