/*
 * Loads units of measure into the product screen's UOM dropdown. Ids go to categoryItems and names
 * to subCategoryItems at matching positions. pendingImageSlot keeps the chosen unit's id: PCS by
 * default, or the product's own unit in edit mode. Picks from the list are handled by a
 * DropdownItemClickListener.
 */
package app.dialog

import android.widget.ArrayAdapter
import com.example.retailapllication.R
import com.example.retailapllication.bean.UOMSpinnerMainBooking
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UomLoadCallback(val  screen: AddOrEditProdcutMaster) : Callback<UOMSpinnerMainBooking> {
    override fun onResponse(
        call: Call<UOMSpinnerMainBooking>,
        response: Response<UOMSpinnerMainBooking>
    ) {
        if (response.isSuccessful){
            response.raw()

            screen.  categoryItems.clear()
            screen. subCategoryItems.clear()
            val uomDetails = response.body()!!

            for (i in 0 until response.body()!!.data.size){
                screen.  categoryItems.add(response.body()!!.data[i].configId)
                screen.  subCategoryItems.add(response.body()!!.data[i].configName)
            }
            // To set PCS As default
            for (item in uomDetails.data){
                val uomtype = item.configName
                // The PCS match ignores case and the last match wins, while the field is set to
                // "PCS" whether or not such a unit came back.
                if (uomtype.equals("PCS", true)) {
                    val categorySelect = item.configId
                    screen.pendingImageSlot = categorySelect
                }
            }
            screen. uomACTV.setText("PCS")

            // In edit mode, select the product's UOM
            val action = screen.intent.getStringExtra("ACTION")
            if (action=="Edit"){
                val prodlist = screen.productDetails
                val editUomType = prodlist.uomName
                for (item in uomDetails.data){
                    val uomtype = item.configName
                    // The edit-mode match is case-sensitive and overrides the PCS default; if
                    // nothing matches, PCS stays.
                    if ((editUomType==uomtype)){

                        val categorySelect = item.configId
                        screen.pendingImageSlot = categorySelect
                        screen.uomACTV.setText(item.configName)


                    }
                }

            }

            // The dropdown lists names, so a position in it also indexes the matching id in
            // categoryItems.
            val adapter = ArrayAdapter(screen, R.layout.custom_spinner, R.id.tvSpinnerItem, screen.subCategoryItems)
            screen.uomACTV.setAdapter(adapter)

            screen.uomACTV.onItemClickListener = DropdownItemClickListener(adapter, screen, 1)

        } else {
            response.raw()
        }
    }

    override fun onFailure(call: Call<UOMSpinnerMainBooking>, t: Throwable) {

    }
}
