/*
 * Selection row with an extra tip line: after inflating into itself, it exposes the outer layout,
 * a bottom layout, title, tip and value texts, a leading image and an arrow image. Every getter
 * returns a reference found once in the constructor, so changes made through it show immediately.
 * The class holds no value or selection state itself.
 */
package com.gallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class ComSTSelectBtn extends LinearLayout {

    private LinearLayout layout;
    private LinearLayout bottomLayout;
    private TextView titleText;
    private TextView tipText;
    private TextView valueText;
    private ImageView image;
    private ImageView arrowImage;

    public ComSTSelectBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This must precede the lookups; each cast throws a ClassCastException at construction if
        // the view with that id has another type.
        LayoutInflater.from(context).inflate(R.layout.com_st_select_btn, this, true);
        layout = (LinearLayout) findViewById(R.id.com_st_select_btn_layout);
        bottomLayout = (LinearLayout) findViewById(R.id.com_st_select_btn_layout_bottom);
        titleText = (TextView) findViewById(R.id.com_st_select_btn_title_text);
        tipText = (TextView) findViewById(R.id.com_st_select_btn_tip_text);
        valueText = (TextView) findViewById(R.id.com_st_select_btn_value_text);
        image = (ImageView) findViewById(R.id.com_st_select_btn_img);
        arrowImage = (ImageView) findViewById(R.id.com_st_select_btn_arrow);
    }

    public LinearLayout getBottomLinearlayout() {
        return bottomLayout;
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

    public TextView getTipTextview() {
        return tipText;
    }

    public TextView getTitleTextview() {
        return titleText;
    }

    public TextView getValueTextview() {
        return valueText;
    }
}
