/*
 * Supplies a pager with one page per drawable id in imageResIds. Each page is an inflated layout
 * whose main ImageView shows that drawable. Both fields must be set before the pager asks for
 * pages, because getCount and instantiateItem read them directly.
 */
package app.core3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.example.retailapllication.LoginActivity;
import com.example.retailapllication.R;

public final class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public LoginActivity activity;
    public int[] imageResIds;

    @Override
    public final int getCount() {
        return this.imageResIds.length;
    }

    @Override
    public final Object instantiateItem(android.view.ViewGroup container, int position) {
        View viewInflate = LayoutInflater.from(this.activity).inflate(R.layout.item_image_page, container, false);
        ((ImageView) viewInflate.findViewById(R.id.mainImageView)).setImageResource(this.imageResIds[position]);
        container.addView(viewInflate);
        return viewInflate;
    }

    @Override
    public final void destroyItem(android.view.ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object returned by instantiateItem, so an identity
        // comparison is enough.
        return view == object;
    }
}
