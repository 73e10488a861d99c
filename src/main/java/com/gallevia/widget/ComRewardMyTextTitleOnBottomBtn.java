/*
 * Same two-line cell shape as ComMyTextTitleOnBottomBtn, but it inflates a layout resource of its
 * own. After that it exposes the outer layout, title and value texts, each found once and never
 * changed.
 */
package com.gallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;

public class ComRewardMyTextTitleOnBottomBtn extends LinearLayout {

    private LinearLayout layout;
    private TextView title;
    private TextView value;

    public ComRewardMyTextTitleOnBottomBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The lookups below depend on this inflation having attached the children to this view.
        LayoutInflater.from(context).inflate(R.layout.com_reward_my_text_title_on_bottom_btn, this, true);
        layout = (LinearLayout) findViewById(R.id.com_reward_my_text_title_on_bottom_btn_layout);
        title = (TextView) findViewById(R.id.com_reward_my_text_title_on_bottom_btn_title);
        value = (TextView) findViewById(R.id.com_reward_my_text_title_on_bottom_btn_value);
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
