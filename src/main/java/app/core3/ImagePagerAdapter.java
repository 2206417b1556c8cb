package app.core3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.example.retailapllication.LoginActivity;

public final class ImagePagerAdapter extends W0.ZRJWC {
    public LoginActivity activity;
    public int[] imageResIds;

    @Override
    public final int OEQQN() {
        return this.imageResIds.length;
    }

    @Override
    public final Object QARVW(ViewPager container, int position) {
        View viewInflate = LayoutInflater.from(this.activity).inflate(2131558875, container, false);
        ((ImageView) viewInflate.findViewById(2131363570)).setImageResource(this.imageResIds[position]);
        container.addView(viewInflate);
        return viewInflate;
    }

    @Override
    public final void MJVWH(ViewPager container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean KADCS(View view, Object object) {
        return view == object;
    }
}
