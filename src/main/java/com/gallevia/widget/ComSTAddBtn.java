/*
 * Single add row: it inflates its layout into itself and exposes only the title text, which
 * callers label and wire.
 */
package com.gallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class ComSTAddBtn extends LinearLayout {

    private TextView addText;

    public ComSTAddBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_st_add_btn, this, true);
        // The layout's title text id is looked up here and returned as the add text.
        addText = (TextView) findViewById(R.id.com_st_add_btn_title_text);
    }

    public TextView getAddTextview() {
        return addText;
    }
}
