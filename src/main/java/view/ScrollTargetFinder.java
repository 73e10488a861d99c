/*
 * Walks down the view tree under a touch point to decide whether a pull may start there. Each
 * level converts the point into the top-most visible child that holds it by offsetting the shared
 * PointF, recurses into that child, and then undoes the offset. The walk answers false as soon as
 * a visible view on the path can still scroll in the checked direction, or when a child tagged
 * "fixed" is hit. findScrollTarget checks downward scrolling and findScrollTargetUp checks upward
 * scrolling.
 */
package view;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ScrollTargetFinder {

    public static boolean findScrollTarget(View v, PointF pt, boolean toDown) {
        if ((canScrollDown(v) && (v.getVisibility() == View.VISIBLE))) {
            // 可见且还能向下滚动时不再继续查找
            return false;
        }

        if (!(v instanceof ViewGroup) || pt == null || SmartUtil.isScrollableView(v)) {
            if (toDown) {
                return true;
            }

            return canScrollUp(v);
        }

        final ViewGroup vg = (ViewGroup)v;
        final int count = vg.getChildCount();

        PointF subPt = new PointF();
        // Takes the last child under the point in index order (the top-most one), as
        // findScrollTargetUp does.
        for (int i = count; i > 0; i--) {
            View sub = vg.getChildAt(i - 1);
            if (isPointInChild(vg, sub, pt.x, pt.y, subPt)) {
                // A child tagged "fixed" blocks the gesture wherever the point lands inside it.
                if ("fixed".equals(sub.getTag())) {
                    return false;
                }

                pt.offset(subPt.x, subPt.y);
                boolean b = findScrollTarget(sub, pt, toDown);
                // Restores the caller's point, which is shared and changed in place across the
                // recursion.
                pt.offset(-subPt.x, -subPt.y);

                return b;
            }
        }

        // When no child lies under the point, the view itself decides, as in the leaf case.
        return toDown || canScrollUp(v);
    }
    public static boolean findScrollTargetUp(View v, PointF pt) {
        if ((canScrollUp(v) && (v.getVisibility() == View.VISIBLE))) {
            return false;
        }

        if (!(v instanceof ViewGroup) || pt == null) {
            return true;
        }

        final ViewGroup vg = (ViewGroup)v;
        final int count = vg.getChildCount();

        PointF subPt = new PointF();
        for (int i = count; i > 0; i--) {
            View sub = vg.getChildAt(i - 1);
            if (isPointInChild(vg, sub, pt.x, pt.y, subPt)) {
                if ("fixed".equals(sub.getTag())) {
                    return false;
                }

                pt.offset(subPt.x, subPt.y);
                boolean b = findScrollTargetUp(sub, pt);
                pt.offset(-subPt.x, -subPt.y);

                return b;
            }
        }

        return true;
    }

    public static boolean canScrollDown(View view) {
        // Below API 14 the checks are done by hand; newer versions use canScrollVertically.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (view instanceof AbsListView) {
                final ViewGroup vg = (ViewGroup)view;
                final AbsListView absListView = (AbsListView)view;

                final int childCount = vg.getChildCount();
                if ((childCount > 0)) {
                    // True when getLastVisiblePosition is below childCount - 1, or when the last
                    // child's bottom is greater than the bottom padding.
                    return !(absListView.getLastVisiblePosition() >= childCount - 1)
                            || vg.getChildAt(childCount - 1).getBottom() > view.getPaddingBottom();
                }

                return false;

            } else {
                return !(view.getScrollY() >= 0);
            }
        }

        return view.canScrollVertically(1);
    }
    public static boolean canScrollUp(View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (view instanceof AbsListView) {
                final ViewGroup vg = (ViewGroup)view;
                final AbsListView absListView = (AbsListView)view;

                // An empty list cannot scroll up; otherwise it can when the first visible position
                // is past 0 or the first child starts above the top padding.
                return (vg.getChildCount() > 0)
                        && (absListView.getFirstVisiblePosition() > 0
                        || vg.getChildAt(0).getTop() < view.getPaddingTop());

            } else {
                return (view.getScrollY() > 0);
            }
        }

        return view.canScrollVertically(-1);
    }

    public static boolean isPointInChild(View parent, View child, float x, float y, PointF outLocalPoint) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }

        float[] pointLocal = { x, y };
        // The point relative to the child is found by adding the parent's scroll and subtracting
        // the child's position. Example: x 50, scrollX 0, child left 30 and width 40 give 20,
        // which is inside, and outLocalPoint.x becomes -30.
        pointLocal[0] += parent.getScrollX() - child.getLeft();
        pointLocal[1] += parent.getScrollY() - child.getTop();

        final boolean b = ((pointLocal[0] >= 0) && (pointLocal[1] >= 0) && (pointLocal[0] < child.getWidth()) && (pointLocal[1] < child.getHeight()));
        if (b && outLocalPoint != null) {
            // The difference is stored rather than the local point itself, so callers apply it
            // with PointF.offset and reverse it afterwards.
            outLocalPoint.set(pointLocal[0] - x, pointLocal[1] - y);
        }

        return b;
    }

}
