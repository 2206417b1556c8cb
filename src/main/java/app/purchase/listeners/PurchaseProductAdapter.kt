/*
 * Lists the products chosen for a purchase entry. Each row pairs the variant at an index in
 * selectvarient with the product details at the same index in selectproddetail, so the two lists
 * must stay equal in length and in step. Binding fills the row from the product and attaches
 * TextWatchers that write edits straight back into that product object, so the lists themselves
 * carry the edited values. Watchers added through watch are recorded per holder in boundWatchers
 * and detached at that holder's next bind. The remove button deletes the row from both lists and
 * notifies the RecyclerView.
 */
package app.purchase.listeners

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.selectitemslistadapter
import com.example.retailapllication.bean.selectprodnamelistadater
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd
import java.util.ArrayList

class PurchaseProductAdapter(
    @JvmField val activity: Purchaseentryadd?,
    private val selectvarient: ArrayList<selectitemslistadapter>,
    @JvmField val selectproddetail: ArrayList<selectprodnamelistadater>,
    private val UserTypeName: String,
    private val Configname: String,
    private val Updateaccess: String,
    private val Deleteaccess: String,
    private val context: Purchaseentryadd?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val returnitemproductname = ArrayList<Any>()

    /**
     * For each holder, this maps to the view and watcher pairs that its latest bind attached, so
     * the next bind of that holder can detach exactly those.
     */
    private val boundWatchers = HashMap<ProductViewHolder, MutableList<Pair<TextView, TextWatcher>>>()

    /**
     * Records the pair before registering it, so every watcher added through this helper is later
     * removed by onBindViewHolder.
     */
    private fun ProductViewHolder.watch(view: TextView, watcher: TextWatcher) {
        boundWatchers.getOrPut(this) { ArrayList() }.add(view to watcher)
        view.addTextChangedListener(watcher)
    }

    /**
     * Every row view is looked up once when the holder is created, using ids from the
     * added_products_modal_recylerview layout.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.productname)
        val addTextView: TextView = itemView.findViewById(R.id.select)
        val removeButton: ImageView = itemView.findViewById(R.id.deleteingitem)
        val quantityInput: EditText = itemView.findViewById(R.id.quentitymodify)
        val indexText: TextView = itemView.findViewById(R.id.pdcount)
        val quantityText: TextView = itemView.findViewById(R.id.pdQuantity)
        val uomText: TextView = itemView.findViewById(R.id.pdtuom)
        val mrpInput: EditText = itemView.findViewById(R.id.ProductMrpModal1)
        val salePriceInput: EditText = itemView.findViewById(R.id.sp1Modal1)
        val offerPriceInput: EditText = itemView.findViewById(R.id.op1Modal1)
        val specialPriceInput: EditText = itemView.findViewById(R.id.spl1Modal1)
        val rejectedQtyInput: EditText = itemView.findViewById(R.id.rejectedqty11modal1)
        val acceptedQtyText: TextView = itemView.findViewById(R.id.acceptedqty11modal1)
        val pieceCountText: TextView = itemView.findViewById(R.id.pdnoofpices)
        val amountPerPicText: TextView = itemView.findViewById(R.id.pdamountperpic)
        val retailPriceInput: EditText = itemView.findViewById(R.id.RetailPriceModal1)
        val inwardPriceInput: EditText = itemView.findViewById(R.id.pdinwardprice)
        val remarksInput: EditText = itemView.findViewById(R.id.pdremarks)
        val labelView: TextView = itemView.findViewById(R.id.itemIdentify)
        val discountInput: EditText = itemView.findViewById(R.id.pddiscount)
        val deleteButton: ImageView = itemView.findViewById(R.id.itemdeletebtn1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        val view = LayoutInflater.from(activity).inflate(R.layout.added_products_modal_recylerview, parent, false)
        return ProductViewHolder(view)
    }

    /**
     * The row count follows selectvarient, so selectproddetail[position] needs at least as many
     * items.
     */
    override fun getItemCount(): Int = selectvarient.size

    /**
     * Each bind first drops the watchers an earlier bind added to this holder's views, so an edit
     * in a reused row writes only into the product currently bound to it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns ProductViewHolder, so this cast holds for every
        // row.
        val holder = holder as ProductViewHolder
        // remove also deletes the map entry, and the watch calls below build a fresh one.
        boundWatchers.remove(holder)?.forEach { (view, watcher) -> view.removeTextChangedListener(watcher) }
        val variant = selectvarient[position]
        val product = selectproddetail[position]

        val variantName = variant.varientname
        holder.indexText.text = (position + 1).toString()
        holder.nameText.text = "${product.prodname} (${variant.varientname})"
        // The field is filled before its watcher is attached, so loading a value does not write
        // back into the product.
        holder.quantityInput.setText(product.quantity)
        holder.quantityText.text = product.quantity

        // Delete access changes the button only for an Employee in the Purchase Entry
        // configuration. In other cases the enabled state is left as it is, which on a reused
        // holder is whatever an earlier bind set.
        if (UserTypeName == "Employee" && Configname == "Purchase Entry") {
            if (Deleteaccess == "Y") {
                holder.deleteButton.isEnabled = true
            } else {
                holder.deleteButton.isEnabled = false
            }
        }

        var value = 0.0
        holder.watch(holder.quantityInput, object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Every edit rewrites quantity as a double string, so "5" stores "5.0" and empty
                // text stores "0.0", and the label shows that form.
                value = editable.toString().toDoubleOrNull() ?: 0.0
                val quantity = value.toString()
                product.quantity = quantity
                holder.quantityText.text = product.quantity
            }
        })

        product.produom.let { holder.uomText.text = it }

        // prodmrp is a Double, so a stored 120.0 appears in the field as "120.0".
        holder.mrpInput.setText(product.prodmrp.toString())
        holder.watch(holder.mrpInput, object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // The fraction is dropped before converting back to a double, so typing "99.9"
                // stores 99.0.
                val prodmrp = editable.toString().toDoubleOrNull()
                // Clearing the field or typing text that is not a number makes the double null,
                // which stores 0.
                product.prodmrp = (prodmrp?.toInt() ?: 0).toDouble()
            }
        })

        holder.salePriceInput.setText(product.prodwhSalePrice.toString())

        holder.watch(holder.salePriceInput, object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val prodspprice = editable.toString().toDoubleOrNull()
                // Uses the same whole-number rule as MRP: "45.5" stores 45.0.
                product.prodwhSalePrice = (prodspprice?.toInt() ?: 0).toDouble()
            }
        })

        val offprov = product.prodofferprice.toString()
        holder.offerPriceInput.setText(offprov)

        holder.watch(holder.offerPriceInput, object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val prodofferprice = editable.toString().toDoubleOrNull()
                // Offer and special price follow the same truncate-then-double rule as MRP.
                product.prodofferprice = (prodofferprice?.toInt() ?: 0).toDouble()
            }
        })


        val prodspecialprice = product.prodspecialprice.toString()
        holder.specialPriceInput.setText(prodspecialprice)

        holder.watch(holder.specialPriceInput, object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val prodspecialprice = editable.toString().toDoubleOrNull()
                product.prodspecialprice = (prodspecialprice?.toInt() ?: 0).toDouble()
            }
        })

        val prodrejectedqty = product.prodrejectedqty.toString()
        holder.rejectedQtyInput.setText(prodrejectedqty)
        // The accepted quantity is only displayed here. RejectedQtyWatcher recomputes it on each
        // edit of the rejected field.
        holder.acceptedQtyText.text = product.prodacceptqty.toString()
        // The watcher holds this holder so it can update acceptedQtyText. The removal at the start
        // of the next bind stops it from writing into a product that no longer owns the row.
        holder.watch(holder.rejectedQtyInput, RejectedQtyWatcher(product, holder))

        val noofpices = product.prodnoofpie.toString()
        holder.pieceCountText.text = noofpices
        // The field is typed as TextView, which still accepts a TextWatcher, so any change to its
        // text updates prodnoofpie.
        holder.watch(holder.pieceCountText, PieceCountWatcher(product))

        val amountperpic = product.prodamtperpic.toString()
        holder.amountPerPicText.text = amountperpic
        holder.watch(holder.amountPerPicText, AmountPerPicWatcher(product))

        val prodretailprice = product.prodretailprice.toString()
        holder.retailPriceInput.setText(prodretailprice)
        // The retail price is stored as an Int, and RetailPriceWatcher truncates the decimal.
        holder.watch(holder.retailPriceInput, RetailPriceWatcher(product))

        val inwradprice = product.prodinwardPrice.toString()
        holder.inwardPriceInput.setText(inwradprice)

        holder.watch(holder.inwardPriceInput, object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val prodinwardPrice = editable.toString().toDoubleOrNull()
                // The inward price is kept as an Int rather than a double, so "12.7" stores 12.
                product.prodinwardPrice = (prodinwardPrice?.toInt() ?: 0)
            }
        })

        // This listener is added directly instead of through watch, so boundWatchers does not
        // track it and the removal at the start of a bind does not detach it.
        holder.remarksInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val proddetails = holder.remarksInput.text.toString()
            }
        })

        // Like the remarks listener, this one is not tracked in boundWatchers.
        holder.discountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {

                val prodpricewithdis = holder.discountInput.text.toString()
            }
        })

        holder.removeButton.setOnClickListener {

            // The product is looked up again at click time because earlier removals shift
            // positions. indexOf returns -1 when the product is absent, which equals
            // RecyclerView.NO_POSITION, so a product already removed is ignored.
            val index = selectproddetail.indexOf(product)
            if (index != RecyclerView.NO_POSITION) {

                // Both lists drop the same index so that variants and products stay paired.
                selectvarient.removeAt(index)
                selectproddetail.removeAt(index)

                Log.e("productname", selectproddetail.size.toString())
                Log.e("productnameeeeeeeee1111", selectvarient.size.toString())
                // The range update rebinds the rows after the removed one, so their serial
                // numbers, which come from position + 1, are renumbered.
                notifyItemRemoved(index)
                notifyItemRangeChanged(index, selectproddetail.size)
            }
        }
    }

}
