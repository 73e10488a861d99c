/*
 * Connects AppBarLayout offsets to a CoordinatorLayoutListener. When the root is a
 * CoordinatorLayout, nested scrolling on the refresh layout is turned off, and each direct
 * AppBarLayout child reports on every offset change whether it is fully expanded and whether it is
 * fully collapsed.
 */
package view;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

public class AppBarHelper {

    public static void applyScrollListener(View rootView, RefreshKernel hbProvider, final CoordinatorLayoutListener listener) {
        // Any Throwable from these steps is swallowed, so a failure only stops the remaining work.
        try {
            if (rootView instanceof CoordinatorLayout) {
                hbProvider.getRefreshLayout().setEnableNestedScroll(false);
                bindAppBarLayouts((ViewGroup)rootView, listener);
            }

        } catch (Throwable ex) {}
    }

    private static void bindAppBarLayouts(ViewGroup parent, final CoordinatorLayoutListener listener) {
        final int count = parent.getChildCount();
        // Only direct children are checked, and each call adds another listener to every
        // AppBarLayout found.
        for (int i = (count - 1); i >= 0; i--) {
            View v = parent.getChildAt(i);
            if (v instanceof AppBarLayout) {
                ((AppBarLayout) v).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // Example: a scroll range of 200 with offset -200 gives (false, true), and
                        // offset 0 gives (true, false).
                        listener.onCoordinatorUpdate(verticalOffset >= 0, (appBarLayout.getTotalScrollRange() + verticalOffset) <= 0);
                    }
                });
            }
        }
    }

}
