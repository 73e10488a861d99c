/*
 * Row holding a title, a value text, an enter label and a bottom container. The constructor
 * inflates the layout into this view and caches each child, so callers fill text or attach
 * listeners through the getters instead of doing their own lookups.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class QButtonView extends LinearLayout {
    private LinearLayout layout;
    private LinearLayout bottomLayout;

    private TextView titleText, valueText, enterText;

    /**
     * Only this (Context, AttributeSet) constructor exists, which is the one the layout inflater
     * calls for an XML tag; code that builds the view directly must pass null for attrs.
     */
    public QButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_q_button_btn, this, true);

        layout = (LinearLayout) findViewById(R.id.com_q_button_btn_layout);
        bottomLayout = (LinearLayout) findViewById(R.id.com_q_button_btn_bottomlayout);
        titleText = (TextView) findViewById(R.id.com_q_button_btn_title_text);
        valueText = (TextView) findViewById(R.id.com_q_button_btn_value_text);
        enterText = (TextView) findViewById(R.id.com_q_button_btn_enter);
    }

    public LinearLayout getBottomLinearlayout() {
        return bottomLayout;
    }

    public TextView getEnter() {
        return enterText;
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }

    public TextView getTitleTextview() {
        return titleText;
    }

    public TextView getValueTextview() {
        return valueText;
    }
}
