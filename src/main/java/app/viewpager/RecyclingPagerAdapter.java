package app.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A RecyclingPagerAdapter is a {@link PagerAdapter} that manages the recycling of views.
 * Subclasses override {@link #getView(int, android.view.View, android.view.ViewGroup)},
 * which is used by the implementation of {@link PagerAdapter#instantiateItem(android.view.ViewGroup, int)}.
 *
 * <p>A RecyclingPagerAdapter is useful when you have a collection of views, similar to a {@link android.widget.ListAdapter}
 * that you can reuse when displaying a pager in ViewPager.</p>
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    /**
     * Holds the views removed by destroyItem until instantiateItem asks for one of the same type.
     */
    private final ViewRecycler recycler;

    private OnDataChangedListener listener;

    /**
     * Creates a RecyclingPagerAdapter.
     *
     * <p>The viewTypeCount will be defaulted to match the return value from
     * {@link #getViewTypeCount()}.</p>
     */
    public RecyclingPagerAdapter() {
        this(new ViewRecycler());
    }

    /**
     * Creates a RecyclingPagerAdapter backed by the given recycler.
     *
     * <p>The recycler's viewTypeCount is set from {@link #getViewTypeCount()}.</p>
     *
     * @param recycler The recycler that keeps the detached views
     */
    RecyclingPagerAdapter(ViewRecycler recycler) {
        this.recycler = recycler;
        // This calls the overridable getViewTypeCount during construction, before subclass fields
        // are assigned, so an override must not read them.
        this.recycler.setViewTypeCount(getViewTypeCount());
    }

    /**
     * Returns the View at <code>position</code> of the adapter.
     *
     * <p>This method is called by the adapter itself to retrieve the view it will display
     * at the requested <code>position</code>.</p>
     *
     * <p>You are required to override this method. If needed, use {@link #getItemViewType(int)}
     * to create several types of view and recycle them when possible.</p>
     *
     * @param position the index of the item within this adapter
     * @param convertView The old view that may be reused
     * @param container The parent view that will hold the result
     * @return The View corresponding to the data at <code>position</code>.
     *
     * @see #getItemViewType(int)
     */
    public abstract View getView(int position, View convertView, ViewGroup container);

    /**
     * Returns an integer representing the type of View to be used for the item at the specified
     * <code>position</code> in the data set. To benefit from recycling, the integer returned
     * should be as close to 0 as possible, which is the default behaviour.
     * If, for instance, there are two types returned, they should be 0 and 1.
     *
     * @param position The position to query
     * @return an integer representing the type of View.
     * @see #getViewTypeCount()
     */
    public int getItemViewType(int position) {
        // Types must lie in 0..getViewTypeCount()-1, or be -1 to skip recycling.
        return 0;
    }

    /**
     * Returns the number of types of Views that are expected to be returned through
     * {@link #getView(int, android.view.View, android.view.ViewGroup)}.
     *
     * @return The number of types of Views that will be created by this adapter
     * @see #getItemViewType(int)
     */
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);

        // The type is looked up again for the position. If the data changed since the view was
        // built, the view is filed under the new type.
        int viewType = getItemViewType(position);
        // a view type of -1 is never recycled
        if (viewType != -1) {
            recycler.addScrapView(view, position, viewType);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int itemViewType = getItemViewType(position);
        // Type -1 opts out, so getView then always receives null.
        View convertView = itemViewType != -1 ?
                recycler.retrieveView(position, itemViewType) : null;

        // The view itself is the page key, matched by identity in isViewFromObject.
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // Active views are scrapped first. The listener runs next, and the pager is told last.
        recycler.scrapActiveViews();
        if (listener != null) {
            listener.onDataChanged();
        }
        super.notifyDataSetChanged();
    }

    /**
     * Called from notifyDataSetChanged before the pager refreshes.
     */
    public interface OnDataChangedListener {
        void onDataChanged();
    }

}
