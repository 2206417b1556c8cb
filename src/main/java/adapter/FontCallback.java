package adapter;

import android.graphics.Typeface;

import fonts.FontLoader;

/** Applies a downloaded category font to one category row's name; a failed request keeps the current typeface. */
public final class FontCallback extends FontLoader.FontCallback {
    public final CategoryAdapter.CategoryViewHolder holder;

    public FontCallback(CategoryAdapter.CategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFontLoaded(Typeface typeface) {
        holder.nameText.setTypeface(typeface);
    }

    @Override
    public void onFontLoadFailed(int reason) {
    }
}
