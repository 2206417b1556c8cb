/*
 * Handles the reply to an image upload. On success it stores the returned image value in
 * EmployeeMaster.photoLink, shows the master's selectedBitmap in prodImageView and swaps the
 * upload view for the image view. A failure shows a short toast.
 */
package app.employee.callbacks

import android.view.View
import android.widget.Toast

import com.example.retailapllication.bean.ImageResponse
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImageUploadCallback(
    val master: EmployeeMaster
) : Callback<ImageResponse> {

    override fun onResponse(call: Call<ImageResponse>, response: Response<ImageResponse>) {
        // An unsuccessful HTTP status changes no view and shows no message.
        if (response.isSuccessful) {
            val imageResponse = response.body()!!
            // photoLink keeps the server's value, while the preview uses the bitmap the master
            // already holds locally.
            master.photoLink = imageResponse.image
            master.prodImageView.setImageBitmap(master.selectedBitmap)
            master.upload.visibility = View.GONE
            master.prodImageView.visibility = View.VISIBLE

        }
    }

    override fun onFailure(call: Call<ImageResponse>, t: Throwable) {
        Toast.makeText(master, "Unable to submit post", Toast.LENGTH_SHORT).show()
        t.message
    }
}
