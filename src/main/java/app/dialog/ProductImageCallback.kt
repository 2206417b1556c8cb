/*
 * Fills a RecyclerView on the product add/edit screen with product images when the image request
 * returns. The data list from a successful reply goes to ProductImageAdapter, which gets the
 * screen both as context and as its third argument, and the images are laid out in a two-column
 * grid. A failure or an unsuccessful reply only shows a toast.
 */
package app.dialog

import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.bean.ProductImageMainGet
import com.example.retailapllication.masters.productmaster.ProductImageAdapter
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import app.api.ApiHelpers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductImageCallback(
    private val master: AddOrEditProdcutMaster,
    private val recyclerImages: RecyclerView
): Callback<ProductImageMainGet?> {
    override fun onFailure(call: Call<ProductImageMainGet?>, t: Throwable) {
        Toast.makeText(master,"Something went wrong", Toast.LENGTH_SHORT).show()

    }

    override fun onResponse(
        call: Call<ProductImageMainGet?>,
        response: Response<ProductImageMainGet?>
    ) {
        if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
            val layoutManager = GridLayoutManager(master, 2)
            val adapter = ProductImageAdapter(master, response.body()!!.data, master)
            // A fixed size lets the RecyclerView skip measuring itself again when the adapter's
            // contents change.
            recyclerImages!!.setHasFixedSize(true)
            recyclerImages!!.setLayoutManager(layoutManager)
            recyclerImages!!.setAdapter(adapter)
        } else {
            Toast.makeText(
                master,
                "Something went wrong",
                Toast.LENGTH_SHORT
            ).show()
        }

    }
}
