/*
 * Connects a shipping-fee product row holder to the seven views of its row layout, and can release
 * them again. The constructor finds each view by resource id under the source view and stores it
 * in the holder, cast to the field's type. unbind nulls the same fields and the held target, and
 * it works once per binding.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetECSettingProductFeeAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it becomes null once unbind has run, which is how a repeated unbind is
     * caught.
     */
    private SetECSettingProductFeeAdapter.BodyViewHolder target;

    public SetECSettingProductFeeAdapter$BodyViewHolder_ViewBinding(SetECSettingProductFeeAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing under source or points to a view of
        // another type, and the quoted text names the field in that error. A changed layout
        // therefore fails when the holder is created.
        target.setEcsettingproductfeeadapterItemImage = Utils.findRequiredViewAsType(source, R.id.set_ecsettingproductfeeadapter_item_image, "field 'setEcsettingproductfeeadapterItemImage'", ImageView.class);
        target.setEcsettingproductfeeadapterItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.set_ecsettingproductfeeadapter_item_youtube_play_layout, "field 'setEcsettingproductfeeadapterItemYoutubePlayLayout'", LinearLayout.class);
        target.setEcsettingproductfeeadapterItemTitle = Utils.findRequiredViewAsType(source, R.id.set_ecsettingproductfeeadapter_item_title, "field 'setEcsettingproductfeeadapterItemTitle'", TextView.class);
        target.setEcsettingproductfeeadapterItemContant = Utils.findRequiredViewAsType(source, R.id.set_ecsettingproductfeeadapter_item_contant, "field 'setEcsettingproductfeeadapterItemContant'", TextView.class);
        target.setEcsettingproductfeeadapterItemMinus = Utils.findRequiredViewAsType(source, R.id.set_ecsettingproductfeeadapter_item_minus, "field 'setEcsettingproductfeeadapterItemMinus'", TextView.class);
        target.setEcsettingproductfeeadapterItemNum = Utils.findRequiredViewAsType(source, R.id.set_ecsettingproductfeeadapter_item_num, "field 'setEcsettingproductfeeadapterItemNum'", TextView.class);
        target.setEcsettingproductfeeadapterItemAdd = Utils.findRequiredViewAsType(source, R.id.set_ecsettingproductfeeadapter_item_add, "field 'setEcsettingproductfeeadapterItemAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        SetECSettingProductFeeAdapter.BodyViewHolder target = this.target;
        // Nulling the reference first makes any later unbind end here with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setEcsettingproductfeeadapterItemImage = null;
        target.setEcsettingproductfeeadapterItemYoutubePlayLayout = null;
        target.setEcsettingproductfeeadapterItemTitle = null;
        target.setEcsettingproductfeeadapterItemContant = null;
        target.setEcsettingproductfeeadapterItemMinus = null;
        target.setEcsettingproductfeeadapterItemNum = null;
        target.setEcsettingproductfeeadapterItemAdd = null;
    }
}
