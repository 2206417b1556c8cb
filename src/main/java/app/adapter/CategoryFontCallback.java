/*
 * Receives the result of an asynchronous font load and applies the typeface to one category row's
 * name text; a failed load is ignored, so the text keeps its current typeface.
 */
package app.adapter;

import android.graphics.Typeface;

import adapter.CategoryAdapter;

import fonts.FontLoader;

public final class CategoryFontCallback extends FontLoader.FontCallback {

    public final CategoryAdapter.CategoryViewHolder viewHolder;

    public CategoryFontCallback(CategoryAdapter.CategoryViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onFontLoadFailed(int errorCode) {
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        viewHolder.nameText.setTypeface(typeface);
    }
}
