/*
 * Inflates a layout into itself and exposes its inner container through one getter, so callers can
 * add child views or style it without the resource id.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gallevia.R;

public class LinearView extends LinearLayout {
    private LinearLayout layout;

    public LinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_linearlayout, this, true);

        layout = (LinearLayout) findViewById(R.id.com_linearlayout_layout);
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }
}
