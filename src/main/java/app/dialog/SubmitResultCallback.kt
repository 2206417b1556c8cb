/*
 * Handles replies for two kinds of request from the add/edit product screen, chosen by the mode
 * flag i. With i equal to 1, it closes the shared progress dialog and shows the CommonData
 * message. When that message is present, it also opens ProductMasterMainMobileScreen with the
 * ProductAdmin extra. Any other i reads a ConfigTypeProductMainget and stores the first typeId as
 * selectedVariantPos.
 */
package app.dialog

import android.content.Intent
import android.widget.Toast
import app.printing2.NetworkUtils
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.ConfigTypeProductMainget
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.ProductMasterMainMobileScreen
import app.api.ApiHelpers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubmitResultCallback(private val master: AddOrEditProdcutMaster,private val i:Int) : Callback<Any?> {

    /**
     * A failure closes the shared progress dialog whatever i is, but only mode 0 also shows a
     * toast.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when(i){
            0->{
                NetworkUtils.progressDialog.dismiss()
                Toast.makeText(master,"something Went Wrong", Toast.LENGTH_SHORT).show()
            }
            else->{
                NetworkUtils.progressDialog.dismiss()
            }
        }

    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>)
    {
        when(i){
            1->{
                NetworkUtils.progressDialog.dismiss()
                if (response!!.isSuccessful()) {
                    (ApiHelpers.getBody(response) as CommonData?)?.let {
                        // A null message means no toast and no navigation, so the user stays on
                        // this screen.
                        if (it.response != null) {
                            Toast.makeText(
                                master,
                                it.response,
                                Toast.LENGTH_SHORT
                            ).show()
                            // The list screen is started on top, and this activity is not finished
                            // here.
                            val intent = Intent(master, ProductMasterMainMobileScreen::class.java)
                                .putExtra("ProductAdmin", "Admin")
                            master.startActivity(intent)
                        }
                    }
                } else {
                    // An unsuccessful response usually carries no body; then the generic message shows.
                    val commonData = (response.body() as CommonData?)
                    Toast.makeText(master, commonData?.response ?: "something Went Wrong", Toast.LENGTH_SHORT).show()
                }
            }
            else ->{
                // Unlike mode 1, this path never touches the progress dialog.
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    val data= (response.body()!! as ConfigTypeProductMainget)
                    // Only the first data entry is used; an empty list leaves selectedVariantPos as it was.
                    data.data.firstOrNull()?.let { master.selectedVariantPos = it.typeId.toInt() }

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
