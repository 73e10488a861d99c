/*
 * Editable row: it inflates its layout into itself, then keeps the outer layout, bottom line,
 * title and value field found there for callers to style and read. Unlike ComEditTextBtn it has no
 * arrow image.
 */
package com.gallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class ComMyEditTextBtn extends LinearLayout {

    private LinearLayout layout;
    private LinearLayout bottomLine;
    private TextView titleText;
    private EditText valueEdit;

    public ComMyEditTextBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_my_edittext_btn, this, true);
        layout = (LinearLayout) findViewById(R.id.com_my_edittext_btn_layout);
        bottomLine = (LinearLayout) findViewById(R.id.com_my_edittext_btn_bottomline);
        titleText = (TextView) findViewById(R.id.com_my_edittext_btn_title_text);
        valueEdit = (EditText) findViewById(R.id.com_my_edittext_btn_value_edit);
    }

    public LinearLayout getBottomLinearlayout() {
        return bottomLine;
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }

    public TextView getTitleTextview() {
        return titleText;
    }

    /**
     * The value field is returned typed as TextView, so callers needing EditText-only methods such
     * as setSelection must cast it back.
     */
    public TextView getValueEditText() {
        return valueEdit;
    }
}
