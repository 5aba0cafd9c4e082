/*
 * Supplies the intro pager's pages: each position inflates the layout id at that index, adds it to
 * the container and returns the view itself as the page key, which isViewFromObject matches by
 * identity and destroyItem removes.
 */
package app.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The intro pager's adapter: one page per layout id, inflated with the context. The array is kept
 * as given, so later changes by the caller show through.
 */
public final class IntroPagerAdapter extends PagerAdapter {

    public final int[] values;
    public final Context context;

    public IntroPagerAdapter(Context context, int[] values) {
        this.context = context;
        this.values = values;
    }

    /** One page per layout id. */
    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Inflates the page's layout into the pager. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false so the page itself is returned unattached; the next line adds it
        // once.
        View page = LayoutInflater.from(context).inflate(values[position], container, false);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page so the pager keeps no views for positions it has dropped.
        container.removeView((View) object);
    }
}
