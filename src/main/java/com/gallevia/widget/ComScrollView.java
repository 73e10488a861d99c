/*
 * ScrollView that forwards each scroll position change to one optional listener, after the
 * framework's own handling, passing itself along with the new and old offsets.
 */
package com.gallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ComScrollView extends ScrollView {
    private OnScrollChangedListener listener = null;

    public interface OnScrollChangedListener {
        void onScrollChanged2(ComScrollView scrollView, int x2, int y2, int oldx, int oldy);
    }

    public ComScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int x2, int y2, int oldx, int oldy) {
        super.onScrollChanged(x2,y2,oldx,oldy);
        if(listener != null) {
            listener.onScrollChanged2(this,x2,y2,oldx,oldy);
        }
    }

    /**
     * Holds a single listener; a new call replaces the old one, and null stops callbacks.
     */
    public void setOnScollChangedListener (OnScrollChangedListener listener) {
        this.listener = listener;
    }

}
