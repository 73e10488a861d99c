/*
 * Stand-in for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout library; not served by Maven
 * Central): only what this app uses, the view itself. The last child is the surface, the first
 * child the bottom view behind it (give it layout_gravity="end"). Dragging the surface to the left
 * reveals the bottom view; on release the surface settles open (shifted by the bottom view's width)
 * when dragged past half of it, else closed. A tap on the open surface closes it.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    /**
     * Attributes such as drag_edge and show_mode are not read here: the bottom view is always
     * revealed from the right and stays in place under the surface. The library reads these
     * attributes, and its default show mode, PullOut, moves the bottom view along with the
     * surface.
     */
    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    private int dragDistance() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = surface().getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
                // A tap on the open surface closes it instead of reaching the surface's children.
                if (!dragging && startTranslation != 0 && downX < getWidth() + startTranslation) {
                    settle(0);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = surface().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                float t = startTranslation + ev.getX() - downX;
                surface().setTranslationX(Math.max(-dragDistance(), Math.min(0, t)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                settle(-surface().getTranslationX() > dragDistance() / 2f ? -dragDistance() : 0);
                return true;
            default:
                return true;
        }
    }

    private void settle(float translation) {
        surface().animate().translationX(translation).setDuration(200).start();
    }
}
