/*
 * Handles the result of a product image upload for the product add/edit screen. A successful
 * response stores the returned image URL on the screen. The screen's imageUploadTarget then
 * decides which upload placeholder is hidden and which image view shows the bitmap the user
 * picked. A failed call only shows a toast.
 */
package app.dialog

import android.view.View
import android.widget.Toast
import com.example.retailapllication.bean.ImageResponse
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImageUploadCallback(val screen: AddOrEditProdcutMaster) : Callback<ImageResponse> {
    override fun onResponse(call: Call<ImageResponse>, response: Response<ImageResponse>) {
        if (response.isSuccessful) {
            // A successful response is expected to carry a body; the !! throws if it is missing.
            val imageUrl = response.body()!!.image
            screen.prodLogoUrl = imageUrl
            screen.prodLogoUrl!!

            // Target names compare case-insensitively, and the preview shows the local
            // selectedBitmap rather than the returned URL.
            if (screen.imageUploadTarget.equals("Categorypopup",true)) {
                screen.uploadLLAddSubCat.visibility = View.GONE
                screen.subCatImageView.visibility = View.VISIBLE
                screen.subCatImageView.setImageBitmap(screen.selectedBitmap)
            } else if (screen.imageUploadTarget.equals("MainImageSet",true)) {
                screen.uploadLL.visibility = View.GONE
                screen.prodImageView.visibility = View.VISIBLE
                screen.prodImageView.setImageBitmap(screen.selectedBitmap)

            } else if (screen.imageUploadTarget.equals("subCategoryImageUpload",true)) {
                screen.subCatAddUploadLayout.visibility = View.GONE
                screen.subCatAddImageView.visibility = View.VISIBLE
                screen.subCatAddImageView.setImageBitmap(screen.selectedBitmap)
            } else if (screen.imageUploadTarget.equals("brandImageUpload",true)) {

            }
        }
    }

    override fun onFailure(call: Call<ImageResponse>, t: Throwable) {
        Toast.makeText(screen, "Unable to submit post", Toast.LENGTH_SHORT).show()
        t.message
    }

}
