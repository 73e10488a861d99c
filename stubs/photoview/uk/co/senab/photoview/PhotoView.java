/*
 * Stand-in for uk.co.senab.photoview.PhotoView (PhotoView 1.x; not served by Maven Central): only
 * what this app uses, an ImageView that zooms. Pinch zooms between 1x and 3x around the fingers, a
 * double tap toggles 1x / 2x around the tap, and a one-finger drag pans while zoomed (the parent,
 * e.g. a ViewPager, gets the drag back once the image is at 1x).
 */
package uk.co.senab.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    /**
     * PhotoView's own double tap steps with animation from 1x to 1.75x, then to 3x, then back to
     * 1x; here it jumps between 1x and 2x.
     */
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(getScaleX() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(getScaleX() > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScaleX() <= MIN_SCALE) {
                    return false;
                }
                setTranslationX(clampX(getTranslationX() - distanceX));
                setTranslationY(clampY(getTranslationY() - distanceY));
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events arrive in the coordinates of the zoomed view; the detectors get them mapped back
        // to the unzoomed frame, which stays put while the view scales and moves.
        MotionEvent unzoomed = MotionEvent.obtain(event);
        unzoomed.transform(getMatrix());
        scaleDetector.onTouchEvent(unzoomed);
        gestureDetector.onTouchEvent(unzoomed);
        unzoomed.recycle();
        getParent().requestDisallowInterceptTouchEvent(getScaleX() > MIN_SCALE || event.getPointerCount() > 1);
        return true;
    }

    /** Scales the view to scale (clamped) keeping what shows at (x, y) of the unzoomed frame there. */
    private void zoomTo(float scale, float x, float y) {
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        float oldScale = getScaleX();
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight() / 2f);
        // A point p of the image shows at q = c + (p - c) * s + t; keep q still while s changes.
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float tx = x - cx - (x - cx - getTranslationX()) * newScale / oldScale;
        float ty = y - cy - (y - cy - getTranslationY()) * newScale / oldScale;
        // PhotoView zooms the drawable through the image matrix inside fixed view bounds; here the
        // whole view is scaled and moved, so its scale and translation are the zoom state.
        setScaleX(newScale);
        setScaleY(newScale);
        setTranslationX(clampX(tx));
        setTranslationY(clampY(ty));
    }

    private float clampX(float tx) {
        float max = getWidth() * (getScaleX() - 1f) / 2f;
        return Math.max(-max, Math.min(max, tx));
    }

    private float clampY(float ty) {
        float max = getHeight() * (getScaleY() - 1f) / 2f;
        return Math.max(-max, Math.min(max, ty));
    }
}
