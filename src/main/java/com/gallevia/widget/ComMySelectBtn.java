/*
 * Selectable row: after inflating its layout into itself, it exposes a title, a value text, a
 * leading image, an arrow image, the outer layout and a bottom line. Any selection behaviour comes
 * from callers attaching listeners and writing the value text; the class stores no choice of its
 * own.
 */
package com.gallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class ComMySelectBtn extends LinearLayout {

    private LinearLayout layout;
    private LinearLayout bottomLine;
    private TextView titleText;
    private TextView valueText;
    private ImageView image;
    private ImageView arrowImage;

    public ComMySelectBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This must run before the lookups; an id absent from the layout leaves its field null,
        // and its getter then returns null.
        LayoutInflater.from(context).inflate(R.layout.com_my_select_btn, this, true);
        layout = (LinearLayout) findViewById(R.id.com_my_select_btn_layout);
        bottomLine = (LinearLayout) findViewById(R.id.com_my_select_btn_bottomline);
        titleText = (TextView) findViewById(R.id.com_my_select_btn_title_text);
        valueText = (TextView) findViewById(R.id.com_my_select_btn_value_text);
        image = (ImageView) findViewById(R.id.com_my_select_btn_img);
        arrowImage = (ImageView) findViewById(R.id.com_my_select_btn_arrow);
    }

    public LinearLayout getBottomLinearlayout() {
        return bottomLine;
    }

    public ImageView getImage() {
        return image;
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

    public TextView getValueTextview() {
        return valueText;
    }
}
