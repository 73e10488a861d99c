/*
 * Row that inflates its layout into this view and keeps the container and a delete label. This
 * class sets no listeners, so callers attach the delete action through getDelTextview.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class TableSwipeView extends LinearLayout {
    private LinearLayout layout;
    private TextView delText;

    public TableSwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_st_swipe_btn, this, true);

        layout = (LinearLayout) findViewById(R.id.com_st_swipe_btn_linearlayout);
        delText = (TextView) findViewById(R.id.com_st_swipe_btn_del);
    }

    public TextView getDelTextview() {
        return delText;
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }
}
