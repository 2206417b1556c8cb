/*
 * Handles Retrofit replies for two kinds of request from the product add/edit screen, chosen by
 * the mode flag i. With i equal to 1, the reply is read as CommonData. The server message is
 * shown, the add-category dialog is closed, and the category list is fetched again through
 * ProductCategoryCallback. Any other i reads a ConfigTypeProductMainget and stores its first
 * typeId in categoryRequestCode.
 */
package app.dialog

import android.widget.Toast
import app.printing2.NetworkUtils
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.ConfigTypeProductMainget
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import app.api.ApiHelpers
import app.api.RetailApiRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfigTypeCallback(private val master: AddOrEditProdcutMaster,private val i:Int) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
       // The progress dialog is dismissed on failure when i is 0 or 1.
       when(i){
           0->{
               NetworkUtils.progressDialog.dismiss()
               Toast.makeText(master,"something Went Wrong", Toast.LENGTH_SHORT).show()
           }
           else->{
               // With any other i, only a toast is shown, and a progress dialog that is still
               // showing stays open.
               if (i == 1) NetworkUtils.progressDialog.dismiss()
               Toast.makeText(master, " there is something wrong", Toast.LENGTH_SHORT).show()
           }
       }

    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when(i){
            1->{
                NetworkUtils.progressDialog.dismiss()
                if (response!!.isSuccessful()) {
                    // If this body is null, or deserialised to something other than CommonData,
                    // this line throws.
                    val data = (response.body()!! as CommonData)
                    Toast.makeText(master, data.response, Toast.LENGTH_SHORT).show()
                    master.addCategoryDialog!!.dismiss()
                    // Fetching the category list again lets the newly added category appear in the
                    // spinner. This needs master.appId to be set.
                    RetailApiRetrofit.getInstance()!!.getApiService().getProductCatspinner("Product Category",master.appId!!).enqueue(ProductCategoryCallback(master))
                } else {
                    Toast.makeText(master, "Response Not Successful", Toast.LENGTH_SHORT).show()
                }

            }
            else ->{
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    val data= (response.body()!! as ConfigTypeProductMainget)
                    // Only the first entry is read, so an empty data list makes get(0) throw.
                    master.categoryRequestCode = data.data.get(0).typeId.toInt()
                } else {
                    Toast.makeText(
                        master,
                        "something Went Wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


    }
}
