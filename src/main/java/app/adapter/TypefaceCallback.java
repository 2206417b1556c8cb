/*
 * Font callback for one SubCategoryAdapter row: when a typeface loads it is applied to that
 * holder's name text, and a failed load leaves the text's current typeface in place.
 */
package app.adapter;

import android.graphics.Typeface;

import fonts.FontLoader;

public final class TypefaceCallback extends FontLoader.FontCallback {
    public final SubCategoryAdapter adapter;
    public final SubCategoryAdapter.SubCategoryViewHolder holder;

    public TypefaceCallback(SubCategoryAdapter adapter, SubCategoryAdapter.SubCategoryViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        this.holder.nameText.setTypeface(typeface);
    }

    @Override
    public final void onFontLoadFailed(int reason) {
        this.adapter.getClass();
    }
}
