package app.viewpager;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

/**
 * Keeps detached pager views, grouped by view type, for reuse.
 */
public class ViewRecyclerAlt {
    /**
     * setViewTypeCount must run before the other methods; the scrap piles are null until then.
     */
    private int viewTypeCount;
    private SparseArray<View> singleViews;

    private SparseArray<View>[] typedViews;
    /**
     * Parallel arrays: the view at an index and its type.
     */
    private View[] scrapViews;
    private int[] scrapViewTypes;

    public ViewRecyclerAlt() {
        scrapViews = new View[0];
        scrapViewTypes = new int[0];
    }

    /**
     * Caps each pile at scrapViews.length entries and drops the highest keys first. With 5 scraps
     * and a length of 3, the keys at indexes 4 and 3 go.
     */
    private void trimExcess() {
        final int scrapCount = scrapViews.length;
        final int typeCount = viewTypeCount;
        final SparseArray<View>[] scrapViews = typedViews;
        for (int i = 0; i < typeCount; i++) {
            final SparseArray<View> scraps = scrapViews[i];
            final int diff = scraps.size() - scrapCount;
            final int start = scraps.size() - 1;
            for (int j = 0; j < diff; j++) {
                scraps.remove(scraps.keyAt(start - j));
            }
        }
    }

    /**
     * Prefers the scrap kept for this exact position, or else the one with the highest position.
     * Either is removed, so no view is handed out twice. Returns null only for an empty pile.
     */
    static View pollScrapView(SparseArray<View> scrapViews, int position) {
        View result;

        final int scrapCount = scrapViews.size();
        if (scrapCount > 0) {
            for (int i = 0; i < scrapCount; i++) {
                final int key = scrapViews.keyAt(i);
                final View scrap = scrapViews.get(key);
                if (key == position) {
                    scrapViews.remove(key);
                    return scrap;
                }
            }
            final int key = scrapViews.keyAt(scrapCount - 1);
            result = scrapViews.valueAt(scrapCount - 1);
            scrapViews.remove(key);

            return result;
        }

        return null;
    }

    /**
     * A second scrap for the same position replaces the first. With several types, viewType must
     * lie in 0..count-1.
     */
    void addScrapView(View scrap, int position, int viewType) {
        final SparseArray<View> scrapViews = (viewTypeCount == 1) ?
                singleViews : typedViews[viewType];

        scrapViews.put(position, scrap);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // The reused view starts without the previous item's accessibility delegate.
            scrap.setAccessibilityDelegate(null);
        }
    }

    View retrieveView(int position, int viewType) {
        SparseArray<View> scrapViews;
        if (viewTypeCount == 1) {
            scrapViews = singleViews;
        } else {
            // An out-of-range type yields null, so the caller builds a fresh view.
            if (viewType < 0 || viewType >= typedViews.length) {
                return null;
            }
            scrapViews = typedViews[viewType];
        }

        return pollScrapView(scrapViews, position);
    }

    /**
     * Moves each active view into its type's pile, keyed by its index, and marks the slot empty
     * with type -1. Negative types are dropped.
     */
    void scrapActiveViews() {
        final View[] activeViews = scrapViews;
        final int[] activeViewTypes = scrapViewTypes;

        final boolean multipleTypes = viewTypeCount > 1;

        // Starts at the single pile; with several types it is swapped per view.
        SparseArray<View> scrapViews = singleViews;
        for (int i = activeViews.length - 1; i >= 0; i--) {
            final View active = activeViews[i];
            if (active != null) {
                final int viewType = activeViewTypes[i];
                activeViews[i] = null;
                activeViewTypes[i] = -1;

                if (!isValidViewType(viewType)) {
                    continue;
                }

                if (multipleTypes) {
                    scrapViews = typedViews[viewType];
                }

                scrapViews.put(i, active);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    active.setAccessibilityDelegate(null);
                }
            }
        }

        trimExcess();
    }

    /**
     * Replaces all piles, which discards every stored scrap. Pile 0 doubles as the single-type
     * pile.
     */
    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }

        SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<View>();
        }

        this.viewTypeCount = viewTypeCount;
        singleViews = scrapViews[0];
        typedViews = scrapViews;
    }

    protected boolean isValidViewType(int viewType) {
        return viewType >= 0;
    }
}
