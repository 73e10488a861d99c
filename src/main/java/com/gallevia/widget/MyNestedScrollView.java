/*
 * Tracks the summed horizontal and vertical finger travel since ACTION_DOWN and claims a move for
 * scrolling only when vertical travel is larger and at least the touch slop; horizontal-leaning
 * moves stay with child views, and needScroll can turn claiming off.
 */
package com.gallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

//判斷手勢移動的方向
public class MyNestedScrollView extends NestedScrollView {
    private float lastTouchX;
    private float lastTouchY;
    private float totalDeltaX;
    private float totalDeltaY;
    private boolean needScroll = true;
    private int scrollSlop;

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        scrollSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isNeedScroll() {
        return needScroll;
    }

    public void setNeedScroll(boolean _needScroll) {
        this.needScroll = _needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDeltaX = 0f;
                totalDeltaY = 0f;
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = ev.getX();
                final float y = ev.getY();
                float dx = Math.abs(x-lastTouchX);
                float dy = Math.abs(y-lastTouchY);
                totalDeltaX += dx;
                totalDeltaY += dy;
                lastTouchX = x;
                lastTouchY = y;
                // Example with a slop of 16: moves totalling dx 30 and dy 10 return false; dx 5
                // and dy 20 return needScroll; dx 5 and dy 12 return false. ACTION_MOVE never
                // reaches super.
                if (totalDeltaX >= totalDeltaY) {
                    return false;
                } else if (totalDeltaY >= scrollSlop) {
                    return this.needScroll;
                }
                return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
