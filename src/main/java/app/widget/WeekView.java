/*
 * Inflates its layout into this view and exposes the inner LinearLayout, so callers can fill it
 * with child views or style it without knowing its resource id.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gallevia.R;

public class WeekView extends LinearLayout {
    private LinearLayout layout;

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_week_view, this, true);
        layout = (LinearLayout) findViewById(R.id.com_week_view_layout);
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }
}
