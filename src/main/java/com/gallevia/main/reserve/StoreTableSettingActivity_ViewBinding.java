/*
 * Butter Knife binder for StoreTableSettingActivity. The constructor assigns the title, the list
 * container, the scroll view, the send button and the add-group button from the layout, and hooks
 * the send button to the activity's onViewClicked. unbind nulls all five bound fields, detaches
 * that listener, and throws if it is called a second time.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComSTAddBtn;

public class StoreTableSettingActivity_ViewBinding implements Unbinder {
    private StoreTableSettingActivity target;

    /**
     * Retained so that unbind can take the click listener off the send button.
     */
    private View view2131232876;

    public StoreTableSettingActivity_ViewBinding(final StoreTableSettingActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.storetableSettingPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.storetable_setting_page_linearlayout, "field 'storetableSettingPageLinearlayout'", LinearLayout.class);
        target.storetableSettingPageScrollview = Utils.findRequiredViewAsType(source, R.id.storetable_setting_page_scrollview, "field 'storetableSettingPageScrollview'", ScrollView.class);
        // A required lookup throws when the ID is absent, and its message names both the field and
        // the method.
        view = Utils.findRequiredView(source, R.id.storetable_setting_page_sent_btn, "field 'storetableSettingPageSentBtn' and method 'onViewClicked'");
        target.storetableSettingPageSentBtn = Utils.castView(view, R.id.storetable_setting_page_sent_btn, "field 'storetableSettingPageSentBtn'", Button.class);
        view2131232876 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The add-group button is bound as a field only and gets no listener here.
        target.storetableSettingPageAddGroupBtn = Utils.findRequiredViewAsType(source, R.id.storetable_setting_page_add_group_btn, "field 'storetableSettingPageAddGroupBtn'", ComSTAddBtn.class);
    }

    @Override
    public void unbind() {
        StoreTableSettingActivity target = this.target;
        // Guards against a second unbind after the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.storetableSettingPageLinearlayout = null;
        target.storetableSettingPageScrollview = null;
        target.storetableSettingPageSentBtn = null;
        target.storetableSettingPageAddGroupBtn = null;

        view2131232876.setOnClickListener(null);
        view2131232876 = null;

    }
}
