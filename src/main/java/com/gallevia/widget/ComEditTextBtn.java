/*
 * Compound row view that inflates a fixed layout into itself and exposes its title, editable
 * value, arrow image, outer layout and bottom line, so screens can set text, listeners and
 * visibility directly. It holds no state or logic of its own; each getter returns the view found
 * once in the constructor.
 */
package com.gallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class ComEditTextBtn extends LinearLayout {

    private LinearLayout layout;
    private LinearLayout bottomLine;
    private TextView titleText;
    private EditText valueEdit;
    private ImageView arrowImage;

    public ComEditTextBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view must come before the lookups below, since findViewById only
        // searches children already added.
        LayoutInflater.from(context).inflate(R.layout.com_edittext_btn, this, true);
        layout = (LinearLayout) findViewById(R.id.com_edittext_btn_layout);
        bottomLine = (LinearLayout) findViewById(R.id.com_edittext_btn_bottomline);
        titleText = (TextView) findViewById(R.id.com_edittext_btn_title_text);
        valueEdit = (EditText) findViewById(R.id.com_edittext_btn_value_edit);
        arrowImage = (ImageView) findViewById(R.id.com_edittext_btn_arrow);
    }

    public LinearLayout getBottomLinearlayout() {
        return bottomLine;
    }

    public ImageView getImageArrow() {
        return arrowImage;
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }

    public TextView getTitleTextview() {
        return titleText;
    }

    public TextView getValueEditText() {
        return valueEdit;
    }
}
