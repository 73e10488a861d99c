/*
 * Binds the title text, value text, arrow icon and row layout of a SettingAdapter row holder, and
 * releases them. The constructor fills the holder's four fields by id from source. unbind() clears
 * the stored holder first, then nulls the fields, and a second call throws.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SettingAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private SettingAdapter.BodyViewHolder target;

    public SettingAdapter$BodyViewHolder_ViewBinding(SettingAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws with the field name in its message if the id is missing from
        // source or the view has another class.
        target.settingAdapterItemTitleText = Utils.findRequiredViewAsType(source, R.id.setting_adapter_item_title_text, "field 'settingAdapterItemTitleText'", TextView.class);
        target.settingAdapterItemValueText = Utils.findRequiredViewAsType(source, R.id.setting_adapter_item_value_text, "field 'settingAdapterItemValueText'", TextView.class);
        target.settingAdapterItemArrow = Utils.findRequiredViewAsType(source, R.id.setting_adapter_item_arrow, "field 'settingAdapterItemArrow'", ImageView.class);
        target.settingAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.setting_adapter_item_layout, "field 'settingAdapterItemLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SettingAdapter.BodyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes any later unbind() hit the exception
        // above.
        this.target = null;

        target.settingAdapterItemTitleText = null;
        target.settingAdapterItemValueText = null;
        target.settingAdapterItemArrow = null;
        target.settingAdapterItemLayout = null;
    }
}
