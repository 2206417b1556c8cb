/*
 * Feeds a grid or list with one plain colored View per entry of colors. The position doubles as
 * the item id, and click listeners that index the same array by position rely on that order.
 */
package app.booking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.example.retailapllication.SalesSetup.SalesetUp;

public final class ColorSwatchAdapter extends BaseAdapter {
    public final int[] colors;
    public final SalesetUp setup;

    public ColorSwatchAdapter(SalesetUp saleSetup, int[] colors) {
        this.setup = saleSetup;
        this.colors = colors;
    }

    @Override
    public final int getCount() {
        return colors.length;
    }

    @Override
    public final Object getItem(int position) {
        return Integer.valueOf(colors[position]);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        // A recycled cell is reused and only recolored. New cells are 40 by 30 pixels and are
        // created with the SalesetUp activity as their context.
        if (view == null) {
            view2 = new View(this.setup);
            view2.setLayoutParams(new AbsListView.LayoutParams(40, 30));
        } else {
            view2 = view;
        }
        view2.setBackgroundColor(this.colors[i]);
        return view2;
    }
}
