/*
 * Applies a tapped palette color to whichever target the two radio buttons select. A background
 * color goes to setup.cardHexValue and a font color to setup.pendingTitle, and the matching
 * ImageView shows a preview. SaveColorsClickListener later needs both fields set before it sends
 * them.
 */
package app.booking;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.example.retailapllication.SalesSetup.SalesetUp;

public final class ColorItemClickListener implements AdapterView.OnItemClickListener {
    public final ImageView backgroundPreview;
    public final int[] palette;
    public final RadioButton backgroundRadio;
    public final SalesetUp setup;
    public final RadioButton fontRadio;
    public final ImageView fontPreview;

    public ColorItemClickListener(SalesetUp saleSetup, int[] colors, RadioButton bgRadio, ImageView bgImg, RadioButton fontRadio, ImageView fontImg) {
        this.setup = saleSetup;
        this.palette = colors;
        this.backgroundRadio = bgRadio;
        this.backgroundPreview = bgImg;
        this.fontRadio = fontRadio;
        this.fontPreview = fontImg;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The item position indexes palette directly, so palette must be the array the grid's
        // adapter shows, in the same order.
        int selectedColor = palette[i];
        SalesetUp saleSetup = this.setup;
        // Background wins if both radios are checked, and with neither checked the tap does
        // nothing.
        if (this.backgroundRadio.isChecked()) {
            String hexCode = String.format("#%06X", (Object) Integer.valueOf(selectedColor & 16777215));
            saleSetup.cardHexValue = hexCode;
            SalesetUp.applyColorPreview(saleSetup, hexCode, this.backgroundPreview);
        } else if (this.fontRadio.isChecked()) {
            String hexCode2 = String.format("#%06X", (Object) Integer.valueOf(selectedColor & 16777215));
            saleSetup.pendingTitle = hexCode2;
            SalesetUp.applyColorPreview(saleSetup, hexCode2, this.fontPreview);
        }
    }
}
