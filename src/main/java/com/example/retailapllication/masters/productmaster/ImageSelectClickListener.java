/*
 * Reports the image at a grid position to the adapter's listener and toggles that card's
 * background between the selected colour and white.
 */
package com.example.retailapllication.masters.productmaster;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.example.retailapllication.R;

public final class ImageSelectClickListener implements View.OnClickListener { public final ProductImageAdapter adapter; public final int position; public final ProductImageAdapter.ImageViewHolder holder;
        public ImageSelectClickListener(ProductImageAdapter adapter, int position, ProductImageAdapter.ImageViewHolder holder) { this.adapter = adapter; this.position = position; this.holder = holder;
    }
    @Override public void onClick(View v) {
        Drawable background = adapter.context.getResources().getDrawable(R.color.image_selected_background);
        // The listener is called on every tap, both when the card becomes selected and when it is
        // cleared, so it gets no sign of which of the two happened.
        adapter.listener.onImageSelected(adapter.imageList.get(position));
        // Toggle the card between the selected and the plain background
        if (holder.card.getBackground() != null) {
            // Drawables loaded from the same resource share a constant state, which is how a
            // selected card is recognised. A card with any other background, or with none, becomes
            // selected.
            if (holder.card.getBackground().getConstantState() == background.getConstantState()) {
                holder.card.setBackground(adapter.context.getResources().getDrawable(
                        R.color.white));
            }
            else { holder.card.setBackground(background); }
        } else { holder.card.setBackground(background); }
    }
}
