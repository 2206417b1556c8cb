/*
 * Read-only RecyclerView adapter that shows the lines of one purchase return from a fixed list of
 * ReturnDetail. Views are looked up once, when a holder is created, and kept in the holder's
 * fields. Binding then only sets text, so a recycled holder reuses its looked-up views.
 */
package com.example.retailapllication.masters.Purchase.PurchaseReturn

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.ReturnDetail
import app.util.ViewInflater

class ReturnDetailAdapter(
    context: android.content.Context,
    val details: List<ReturnDetail>
) : RecyclerView.Adapter<ReturnDetailAdapter.ReturnDetailHolder>() {

    /**
     * These lateinit fields are assigned in the apply block of onCreateViewHolder. Reading one
     * before that assignment throws.
     */
    class ReturnDetailHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        lateinit var serialText:TextView
        lateinit var productText:TextView
        lateinit var uomText:TextView
        lateinit var purQtyText:TextView
        lateinit var returnQtyText:TextView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType:Int
    ): ReturnDetailHolder{
        val view=ViewInflater.inflate(parent, "parent",R.layout.item_return_details,parent,false)
        return ReturnDetailHolder(view).apply {
            serialText=itemView.findViewById(R.id.hsnallcodeText11)
            productText=itemView.findViewById(R.id.returnProductText)
            uomText=itemView.findViewById(R.id.returnUomText)
            purQtyText=itemView.findViewById(R.id.returnPurQtyText)
            returnQtyText=itemView.findViewById(R.id.returnQtyText)
        }
    }

    override fun getItemCount(): Int=details.size

    override fun onBindViewHolder(holder: ReturnDetailHolder, position: Int) {
        val detail=details[position]
        // The serial number is 1-based, so position 0 shows "1" and position 4 shows "5".
        holder.serialText.text=((position+1).toString())
        holder.productText.text=detail.prodName
        holder.uomText.text=detail.uom
        // purQty is shown through toInt(), while returnQty below is shown as its own toString(),
        // so the two columns can be formatted differently.
        holder.purQtyText.text=detail.purQty.toInt().toString()
        holder.returnQtyText.text=detail.returnQty.toString()
    }
}
