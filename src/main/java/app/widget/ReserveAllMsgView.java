/*
 * Single text panel: the constructor inflates its layout into this view and keeps the container
 * and the message text, which callers reach through the two getters to set content or hide the
 * panel.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class ReserveAllMsgView extends LinearLayout {
    private LinearLayout layout;
    private TextView text;

    public ReserveAllMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.reserve_allmsg_view, this, true);

        layout = (LinearLayout) findViewById(R.id.reserve_allmsg_view_layout);
        text = (TextView) findViewById(R.id.reserve_allmsg_view_text);
    }

    public TextView getAllMsgTextview() {
        return text;
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }
}
