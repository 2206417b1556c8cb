/*
 * Retrofit callback for the product image upload. On success it stores the returned URL, closes
 * the permission dialog, swaps the upload section for the image view and loads the image with
 * Picasso; a failure only shows a toast.
 */
package app.dialog

import android.view.View
import android.widget.Toast
import com.example.retailapllication.bean.ImageResponse
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Upload callback for the main product image that loads the preview from the returned URL.
 */
class SelectedImageUploadCallback(val screen:AddOrEditProdcutMaster) : Callback<ImageResponse> {
    override fun onResponse(call: Call<ImageResponse>, response: Response<ImageResponse>) {
        if (response.isSuccessful) {

            // body()!! throws on a success reply with no body, before anything on screen changes.
            val imageUrl = response.body()!!.image
            screen. prodLogoUrl = imageUrl
            // prodLogoUrl is assigned before this check, so a null image leaves it null and throws
            // before the dialog closes.
            imageUrl!!
            // Throws if the permission dialog was never created or has already been cleared.
            screen. storagePermissionDialog!!.dismiss()
            screen. uploadLL.visibility = View.GONE
            screen. prodImageView.visibility = View.VISIBLE

            // Load the uploaded image into the ImageView
            Picasso.get().load(screen. prodLogoUrl).into(screen. prodImageView)
        } else {
            // A non-success reply changes nothing on screen and shows no message.
            response.code()
        }
    }
    override fun onFailure(call: Call<ImageResponse>, t: Throwable) {
        Toast.makeText(screen, "Unable to submit post", Toast.LENGTH_SHORT).show()
        t.message
        t.message
    }

}
