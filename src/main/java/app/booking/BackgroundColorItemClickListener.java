/*
 * Turns a tap on a color grid cell into the billing background color. The tapped palette entry
 * becomes a hex string, is stored in setup.billingHexValue for SaveBackgroundColorClickListener to
 * send, and is previewed in the ImageView.
 */
package app.booking;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.example.retailapllication.SalesSetup.SalesetUp;

public final class BackgroundColorItemClickListener implements AdapterView.OnItemClickListener {
    public final ImageView preview;
    public final int[] palette;
    public final SalesetUp setup;

    public BackgroundColorItemClickListener(SalesetUp setup, int[] palette, ImageView preview) {
        this.setup = setup;
        this.palette = palette;
        this.preview = preview;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Masking with 0xFFFFFF drops the alpha byte, so opaque red 0xFFFF0000 becomes "#FF0000".
        String hex = String.format("#%06X", (palette[position] & 16777215));
        setup.billingHexValue = hex;
        SalesetUp.applyColorPreview(setup, hex, preview);
    }
}
