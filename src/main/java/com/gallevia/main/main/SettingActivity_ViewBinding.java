/*
 * Connects SettingActivity's title text view and settings list to views inside a given root view,
 * and nulls both on unbind. No click listener is attached, because row taps go through the
 * adapter's listener. A second unbind throws.
 */
package com.gallevia.main.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        super();
        this.target = target;
        // ButterKnife fails here, naming the quoted field, if the id is missing or has another
        // type.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.settingPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.setting_page_recyclerview, "field 'settingPageRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so a repeated unbind reaches the exception above.
        this.target = null;
        target.commonTitleTextview = null;
        target.settingPageRecyclerview = null;
    }
}
