/*
 * Stand-in for me.angeldevil.autoscrollviewpager.AutoScrollViewPager (AutoScrollViewPager library;
 * not served by Maven Central): only the members this app calls. A ViewPager that, once
 * startAutoScroll is called, moves to the next page (wrapping to the first) every interval on a
 * Handler, with its page change slowed by the scroll factor. A touch pauses the timer until the
 * finger lifts; a tap (no drag) is reported to the OnPageClickListener.
 */
package me.angeldevil.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class AutoScrollViewPager extends ViewPager {

    public interface OnPageClickListener {
        void onPageClick(AutoScrollViewPager autoScrollViewPager, int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FactorScroller scroller;
    private final int touchSlop;
    private double scrollFactor = 1.0;
    private int interval;
    private boolean autoScroll;
    private OnPageClickListener onPageClickListener;
    private float downX;
    private float downY;
    private boolean tapCandidate;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                int next = (getCurrentItem() + 1) % getAdapter().getCount();
                scroller.factor = scrollFactor;
                setCurrentItem(next, true);
                scroller.factor = 1.0;
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new FactorScroller(context);
        // ViewPager keeps its Scroller in a private field; swapping it is the only way to stretch
        // the duration of a page change.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, scroller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Multiplies the duration of the automatic page changes (e.g. 5.0 = five times slower). */
    public void setScrollFactgor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    /** Moves to the next page every intervalInMillis until the view is detached. */
    public void startAutoScroll(int intervalInMillis) {
        interval = intervalInMillis;
        autoScroll = true;
        handler.removeCallbacks(scrollStep);
        handler.postDelayed(scrollStep, interval);
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacks(scrollStep);
                downX = ev.getX();
                downY = ev.getY();
                tapCandidate = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    tapCandidate = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (autoScroll) {
                    handler.postDelayed(scrollStep, interval);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && tapCandidate && onPageClickListener != null) {
                    onPageClickListener.onPageClick(this, getCurrentItem());
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            handler.removeCallbacks(scrollStep);
            handler.postDelayed(scrollStep, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }

    /** Scroller whose scroll durations are multiplied by factor. */
    private static class FactorScroller extends Scroller {
        double factor = 1.0;

        FactorScroller(Context context) {
            super(context, new Interpolator() {
                @Override
                public float getInterpolation(float t) {
                    // The same ease-out curve ViewPager uses for its own page changes.
                    t -= 1.0f;
                    return t * t * t * t * t + 1.0f;
                }
            });
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
