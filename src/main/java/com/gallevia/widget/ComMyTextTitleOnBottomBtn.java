/*
 * Two-line cell whose layout is inflated into itself; it exposes the outer layout, a title text
 * and a value text for callers to fill. Nothing is stored beyond these references, taken once in
 * the constructor.
 */
package com.gallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class ComMyTextTitleOnBottomBtn extends LinearLayout {

    private LinearLayout layout;
    private TextView title;
    private TextView value;

    public ComMyTextTitleOnBottomBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The lookups below only work once this inflation has attached the children.
        LayoutInflater.from(context).inflate(R.layout.com_my_text_title_on_bottom_btn, this, true);
        layout = (LinearLayout) findViewById(R.id.com_my_text_title_on_bottom_btn_layout);
        title = (TextView) findViewById(R.id.com_my_text_title_on_bottom_btn_title);
        value = (TextView) findViewById(R.id.com_my_text_title_on_bottom_btn_value);
    }

    public LinearLayout getLayout() {
        return layout;
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getValue() {
        return value;
    }
}
