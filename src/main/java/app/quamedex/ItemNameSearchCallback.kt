/*
 * Handles the result of a product-name search for QuameDexAddActivity. On success it stores the
 * items on the activity and fills the productsData dropdown with product names. It also installs a
 * listener that maps the chosen name back to its item, clears focus and hides the keyboard. A
 * failure or an unsuccessful response shows a generic toast.
 */
package app.quamedex

import android.content.Context
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.retailapllication.R
import com.example.retailapllication.bean.ItemNameSearchMain
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexAddActivity
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ItemNameSearchCallback(private val activity: QuameDexAddActivity) : Callback<ItemNameSearchMain> {

    override fun onFailure(call: Call<ItemNameSearchMain>, t: Throwable) {

        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()

    }

    override fun onResponse(call: Call<ItemNameSearchMain>, response: Response<ItemNameSearchMain>) {

        if (response.isSuccessful) {

            // A null body or null data becomes an empty list, so the new adapter replaces the
            // earlier suggestions even when nothing was found.
            val itemList = response.body()?.data ?: arrayListOf()
            activity.itemNames = itemList

            val productNames = activity.itemNames.mapTo(ArrayList()) {
                it.prodName ?: "Unknown"
            }

            // Items with a null name collapse to the key Unknown, and for repeated names
            // associateBy keeps the last item.
            val itemMap = activity.itemNames.associateBy {
                it.prodName ?: "Unknown"
            }

            val itemAdapter = ArrayAdapter(
                activity,
                R.layout.item_spinner_text,
                productNames
            )

            activity.productsData.setAdapter(itemAdapter)

            activity.productsData.setOnItemClickListener { _, _, position, _ ->

                val selectedName = itemAdapter.getItem(position)
                // The item is resolved by name, so with duplicates it is the last item carrying
                // that name, not necessarily the exact row clicked.
                val selectedItem = itemMap[selectedName]

                if (selectedItem != null) {

                    activity.productsData.clearFocus()

                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager

                    imm.hideSoftInputFromWindow(activity.productsData.windowToken, 0)

                    Log.d("SelectedItem", "Name: ${selectedItem.prodName}")

                }
            }

        } else {
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }
}
