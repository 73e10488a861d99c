/*
 * Selection row without a bottom line: it inflates its layout into itself and exposes the outer
 * layout, title and value texts, a leading image and an arrow image. The chosen value is not kept
 * here; callers write it into the value text.
 */
package com.gallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class ComQSelectBtn extends LinearLayout {

    private LinearLayout layout;
    private TextView titleText;
    private TextView valueText;
    private ImageView image;
    private ImageView arrowImage;

    public ComQSelectBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation comes first; an id missing from the layout leaves that field null, and its
        // getter then returns null.
        LayoutInflater.from(context).inflate(R.layout.com_q_select_btn, this, true);
        layout = (LinearLayout) findViewById(R.id.com_q_select_btn_layout);
        titleText = (TextView) findViewById(R.id.com_q_select_btn_title_text);
        valueText = (TextView) findViewById(R.id.com_q_select_btn_value_text);
        image = (ImageView) findViewById(R.id.com_q_select_btn_img);
        arrowImage = (ImageView) findViewById(R.id.com_q_select_btn_arrow);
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
