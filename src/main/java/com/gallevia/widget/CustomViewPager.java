package com.gallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that can have swiping turned off and that gives the parent only mostly vertical
 * drags.
 */
public class CustomViewPager extends ViewPager {
    // Used to store last X and Y position.
    int lastRawX = -1;
    int lastRawY = -1;

    private boolean pagerEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Keeps horizontal drags for the pager and lets the parent take vertical ones.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Get X and Y position.
        int rawX = (int) ev.getRawX();
        int rawY = (int) ev.getRawY();
        // Raw screen coordinates are used, so the pager's own scrolling does not change the
        // measured deltas.
        switch (ev.getAction()) {
            // When touch screen.
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            // When move on the screen.
            case MotionEvent.ACTION_MOVE:
                // The delta is for this move event only. The sums start at 0 on every move, so
                // nothing builds up across a gesture.
                int xOffsetSum = 0;
                int yOffsetSum = 0;
                xOffsetSum += Math.abs(rawX - lastRawX);
                yOffsetSum += Math.abs(rawY - lastRawY);


                // A tie counts as horizontal and keeps the gesture on the pager.
                if (xOffsetSum >= yOffsetSum) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // Let the parent intercept the event.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Store last X and Y axis value.
                lastRawX = rawX;
                lastRawY = rawY;
                break;
        }

        // Dispatch always goes on, so children still get touches while pagerEnabled is false.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Any exception from the base handling is swallowed and reported as not intercepted.
        try {
            if (this.pagerEnabled) {
                return super.onInterceptTouchEvent(ev);
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, events are reported as unhandled and no page swipe starts.
        try {
            if (this.pagerEnabled) {
                return super.onTouchEvent(ev);
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public void setPagerEnabled(boolean pagerEnabled) {
        this.pagerEnabled = pagerEnabled;
    }
}
