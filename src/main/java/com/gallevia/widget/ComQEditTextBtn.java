/*
 * Editable row like ComMyEditTextBtn but built on its own layout: after inflating into itself, it
 * keeps the outer layout, a bottom layout, the title text and the value field. Reading and writing
 * the value is left to callers through the returned views.
 */
package com.gallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class ComQEditTextBtn extends LinearLayout {

    private LinearLayout layout;
    private LinearLayout bottomLayout;
    private TextView titleText;
    private EditText valueEdit;

    public ComQEditTextBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_q_edittext_btn, this, true);
        layout = (LinearLayout) findViewById(R.id.com_q_edittext_btn_layout);
        bottomLayout = (LinearLayout) findViewById(R.id.com_q_edittext_btn_bottomlayout);
        titleText = (TextView) findViewById(R.id.com_q_edittext_btn_title_text);
        valueEdit = (EditText) findViewById(R.id.com_q_edittext_btn_value_edit);
    }

    public LinearLayout getBottomLinearlayout() {
        return bottomLayout;
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }

    public TextView getTitleTextview() {
        return titleText;
    }

    /**
     * The EditText is handed out typed as TextView; callers must cast it back for EditText-only
     * calls.
     */
    public TextView getValueEditText() {
        return valueEdit;
    }
}
