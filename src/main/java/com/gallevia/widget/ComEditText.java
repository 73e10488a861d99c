/*
 * Checks each finger lift. When a listener is set and the lift lands on the right-hand compound
 * drawable, it reports the tap and consumes the event; every other touch gets the normal EditText
 * handling.
 */
package com.gallevia.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that reports taps on its right-hand compound drawable (e.g. the password eye icon).
 */
public class ComEditText extends AppCompatEditText {

    public interface DrawableClickListener {

        enum DrawablePosition {
            RIGHT
        }

        void onDrawableClick(DrawablePosition target);
    }

    private DrawableClickListener drawableClickListener;

    public ComEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.drawableClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && drawableClickListener != null) {
            // Index 2 is the right drawable in the left, top, right, bottom array; with none set,
            // the lift is handled as an ordinary text touch.
            Drawable right = getCompoundDrawables()[2];
            // The hit area starts at the drawable's left edge: with width 400, right padding 16
            // and a 48-wide drawable, any x of 336 or more counts.
            if (right != null && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                drawableClickListener.onDrawableClick(DrawableClickListener.DrawablePosition.RIGHT);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
