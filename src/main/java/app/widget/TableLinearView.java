/*
 * Inflates a layout into this view and exposes its inner LinearLayout through one getter, so
 * callers can add or remove child rows without the resource id.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gallevia.R;

public class TableLinearView extends LinearLayout {
    private LinearLayout layout;

    public TableLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_st_linear_btn, this, true);

        layout = (LinearLayout) findViewById(R.id.com_st_linear_btn_linearlayout);
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }

}
