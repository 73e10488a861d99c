/*
 * Row view for a counted value: it inflates its layout into itself and hands out the title, the
 * mimus and add text views and the value text. Changing the number is left to callers, which
 * attach listeners to the two buttons and write the value text themselves; nothing here keeps a
 * count.
 */
package com.gallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class ComMyCountBtn extends LinearLayout {

    private LinearLayout layout;
    private TextView titleText;
    private TextView mimusText;
    private TextView addText;
    private TextView valueText;

    public ComMyCountBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation happens first so the lookups below find the inflated children.
        LayoutInflater.from(context).inflate(R.layout.com_my_count_btn, this, true);
        layout = (LinearLayout) findViewById(R.id.com_my_count_btn_layout);
        titleText = (TextView) findViewById(R.id.com_my_count_btn_title_text);
        mimusText = (TextView) findViewById(R.id.com_my_count_btn_mimus);
        valueText = (TextView) findViewById(R.id.com_my_count_btn_value_text);
        addText = (TextView) findViewById(R.id.com_my_count_btn_add);
    }

    public TextView getAddTextview() {
        return addText;
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }

    public TextView getMimusTextview() {
        return mimusText;
    }

    public TextView getTitleTextview() {
        return titleText;
    }

    public TextView getValueTextview() {
        return valueText;
    }
}
