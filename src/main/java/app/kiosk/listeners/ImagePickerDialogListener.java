/*
 * Builds and shows a dialog of bundled drawables in a grid sized to the screen width, and wires
 * three buttons: one saves and closes, one launches the image picker, and one marks the visible
 * preview with a gray border. The preview views are looked up again on each click, so the border
 * lambda works on the current views.
 */
package app.kiosk.listeners;

import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.R;

import java.util.Arrays;
import java.util.List;

import app.adapter.ImageCardAdapter;
import compat.ResourceHelper;

/** Opens a dialog listing bundled drawable images. */
public final class ImagePickerDialogListener implements View.OnClickListener {
    public final Kiosk_MainActivity activity;

    public ImagePickerDialogListener(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        Kiosk_MainActivity a = activity;
        AlertDialog dialog;
        LayoutInflater inflater = LayoutInflater.from(a);
        View dialogView = inflater.inflate(R.layout.fragment_image_layout, null);

        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view_images);

        DisplayMetrics displayMetrics = a.getResources().getDisplayMetrics();
        // Width in dp; for example 1080 px at density 2.0 gives 540 dp.
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        // The cast applies to dpWidth before the integer division, so 540 dp gives 3 columns;
        // below 170 dp the division yields 0 and Math.max keeps one column.
        int spanCount = Math.max(1, (int) dpWidth / 170);

        recyclerView.setLayoutManager(new GridLayoutManager(a, spanCount));

        List<Integer> imageIds = Arrays.asList(R.drawable.circle_stack, R.drawable.cruffin, R.drawable.cupcakes, R.drawable.danish, R.drawable.donut, R.drawable.phool, R.drawable.sandwich, R.drawable.sb, R.drawable.scone, R.drawable.tart, R.drawable.tasty, R.drawable.tasty_four, R.drawable.tasty_nine, R.drawable.tasty_one, R.drawable.tasty_seven, R.drawable.tasty_six);

        a.imagePreviewOne = a.pageView.findViewById(R.id.image_preview_1);
        a.imagePreviewTwo = a.pageView.findViewById(R.id.image_preview_2);


        ImageCardAdapter adapter = new ImageCardAdapter(imageIds, a);
        recyclerView.setAdapter(adapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(a);
        builder.setView(dialogView);

        // The dialog must exist before the listeners below, since SaveAndDismissListener and the
        // border lambda both hold it.
        dialog = builder.create();

        ImageView saveBtn = dialogView.findViewById(R.id.back_tab);
        saveBtn.setOnClickListener(new SaveAndDismissListener(a, dialog));

        Button uploadBtn = dialogView.findViewById(R.id.test_order_here);
        uploadBtn.setOnClickListener(v -> {
            a.imagePickerLaunch.launch(new String[]{"image/*"});

        });

        Button toAddBtn = dialogView.findViewById(R.id.test_name);
        toAddBtn.setOnClickListener(v -> {
            // The border goes on the first preview when layoutOne is visible, otherwise on the
            // second.
            if (a.layoutOne.getVisibility() == View.VISIBLE) {
                a.imagePreviewOne.setForeground(ResourceHelper.getDrawable(a, R.drawable.image_border_gray));
            } else {
                a.imagePreviewTwo.setForeground(ResourceHelper.getDrawable(a, R.drawable.image_border_gray));
            }
            dialog.dismiss();
        });

        dialog.show();
    }
}
