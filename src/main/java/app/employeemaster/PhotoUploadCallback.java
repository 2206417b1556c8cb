/*
 * Receives the reply to the employee photo upload for the form. A successful reply stores the
 * returned image link in the activity's photoLink and gives the photo container the selected
 * background. Every outcome, including a network failure, hides the upload progress indicator.
 */
package app.employeemaster;

import android.view.View;
import android.widget.Toast;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.ImageResponse;
import com.example.retailapllication.masters.employeemaster.EmployeeMasterPost;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PhotoUploadCallback implements Callback<ImageResponse> {

    public final EmployeeMasterPost activity;

    public PhotoUploadCallback(EmployeeMasterPost activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(
            Call<ImageResponse> call,
            Response<ImageResponse> response
    ) {

        // An unsuccessful reply shows an error and hides the progress indicator; photoLink and
        // the background stay as they were, as on a failure.
        if (response.isSuccessful()) {

            // The new link replaces any earlier one, so only the latest successful upload is kept.
            activity.photoLink = response.body().getImage();

            activity.photoContainer.setBackgroundResource(
                    R.color.image_selected_background
            );

            activity.uploadProgress.setVisibility(View.GONE);
        } else {
            Toast.makeText(
                    activity,
                    "Unable to submit post",
                    Toast.LENGTH_SHORT
            ).show();

            activity.uploadProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(
            Call<ImageResponse> call,
            Throwable throwable
    ) {

        // A transport failure shows the same message as an unsuccessful reply.
        Toast.makeText(
                activity,
                "Unable to submit post",
                Toast.LENGTH_SHORT
        ).show();

        throwable.getMessage();

        activity.uploadProgress.setVisibility(View.GONE);
    }
}
