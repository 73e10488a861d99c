/*
 * Selection row built inside the third-party SwipeMenuLayout. After inflation it exposes that
 * container, the row layout, a bottom layout, title and value texts, a cancel text and an arrow
 * image. Callers wire everything: listeners on the row and on the cancel text, and any control of
 * the swipe state through the container returned by getSwipeMenuLayout.
 */
package com.gallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.gallevia.R;

public class ComMySelectSwipeBtn extends LinearLayout {

    private SwipeMenuLayout swipeMenuLayout;
    private LinearLayout layout;
    private LinearLayout bottomLayout;
    private TextView titleText;
    private TextView valueText;
    private TextView cancelText;
    private ImageView arrowImage;

    public ComMySelectSwipeBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation into this view must precede the lookups, and each cast assumes the view with
        // that id has the matching type; otherwise a ClassCastException is thrown at construction.
        LayoutInflater.from(context).inflate(R.layout.com_my_select_swipe_btn, this, true);
        swipeMenuLayout = (SwipeMenuLayout) findViewById(R.id.com_my_select_swipe_btn_swipemenulayout);
        layout = (LinearLayout) findViewById(R.id.com_my_select_swipe_btn_linearlayout);
        bottomLayout = (LinearLayout) findViewById(R.id.com_my_select_swipe_btn_bottomlinearlayout);
        titleText = (TextView) findViewById(R.id.com_my_select_swipe_btn_title_text);
        valueText = (TextView) findViewById(R.id.com_my_select_swipe_btn_value_text);
        cancelText = (TextView) findViewById(R.id.com_my_select_swipe_btn_cancel);
        arrowImage = (ImageView) findViewById(R.id.com_my_select_swipe_btn_arrow);
    }

    public LinearLayout getBottomLinearlayout() {
        return bottomLayout;
    }

    public TextView getCancelTextview() {
        return cancelText;
    }

    public ImageView getImageArrow() {
        return arrowImage;
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }

    /**
     * The library container is handed out as-is, so callers act on the swipe state directly.
     */
    public SwipeMenuLayout getSwipeMenuLayout() {
        return swipeMenuLayout;
    }

    public TextView getTitleTextview() {
        return titleText;
    }

    public TextView getValueTextview() {
        return valueText;
    }
}
