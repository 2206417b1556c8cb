/*
 * Abstract page source for a ViewPager. Subclasses must supply the page count, page creation and
 * removal, and the view-to-object match. The other methods are no-op hooks with null defaults.
 * dataSetObservable holds the registered observers.
 */
package app.pager;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapter {
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    /**
     * Returns a key object for the page; isViewFromObject later matches that key to the page's
     * view.
     */
    public abstract Object instantiateItem(ViewPager container, int position);

    public abstract void destroyItem(ViewPager container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public void startUpdate(ViewPager container) {
    }

    public void finishUpdate() {
    }

    /**
     * A null result means the adapter has no state to save.
     */
    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public void onPrimaryItemChanged(Object item) {
    }

    /**
     * No title by default; subclasses override this to label pages.
     */
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
