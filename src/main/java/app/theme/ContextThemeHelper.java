/*
 * Builds the Context a view should inflate with. When its attributes or default style name a
 * materialThemeOverlay, the context is wrapped in a ContextThemeWrapper for that overlay, and any
 * android:theme or app theme attribute is applied on top. A context that is already a wrapper for
 * the same overlay is returned unchanged, as is any context when no overlay is set.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.gallevia.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * 主题
 *
 */

public class ContextThemeHelper {

    /**
     * Order matters: in getThemeResId, index 0 reads android:theme and index 1 reads the app theme
     * attribute.
     */
    private static final int[] themeAttrs;
    private static final int[] styleAttrs;
    static {
        themeAttrs = new int[] {
                android.R.attr.theme,
                R.attr.theme
        };
        styleAttrs = new int[] {
                R.attr.materialThemeOverlay
        };
    }

    private static int getThemeResId(Context context, AttributeSet attrs) {
        int themeId = 0;
        int overlayThemeId = 0;

        final TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
        try {
            themeId = ta.getResourceId(0, 0);
            overlayThemeId = ta.getResourceId(1, 0);

        } finally {
            ta.recycle();
        }

        // android:theme wins, and the app attribute is used only when it is absent; 0 means
        // neither is set.
        if (themeId == 0) {
            themeId = overlayThemeId;
        }

        return themeId;
    }

    private static int getStyleResId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int styleId = 0;

        final TypedArray ta = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        try {
            styleId = ta.getResourceId(0, 0);

        } finally {
            ta.recycle();
        }

        return styleId;
    }

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context newContext = context;
        int styleId = getStyleResId(context, attrs, defStyleAttr, defStyleRes);

        boolean wasWrapped = false;
        if (context instanceof ContextThemeWrapper) {
            // Skips wrapping a second time when the caller already passed a wrapper built on this
            // same overlay.
            wasWrapped = ((ContextThemeWrapper)context).getThemeResId() == styleId;
        }

        if (styleId != 0 && !wasWrapped) {
            newContext = new ContextThemeWrapper(context, styleId);

            final int themeId = getThemeResId(context, attrs);
            if (themeId != 0) {
                // force true lets the view's own theme values replace those set by the overlay.
                newContext.getTheme().applyStyle(themeId, true);
            }
        }

        return newContext;
    }

}
