/*
 * Binds the seven view fields of the message row holder to views in its inflated row, and clears
 * them in unbind. A lookup throws if the layout lacks an id or holds a different widget class
 * under it. unbind throws once the binding is already released, so it must be called at most once.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class ORDECReceivedListFragmentAdapter$MSGViewHolder_ViewBinding implements Unbinder {
    private ORDECReceivedListFragmentAdapter.MSGViewHolder target;

    public ORDECReceivedListFragmentAdapter$MSGViewHolder_ViewBinding(
            ORDECReceivedListFragmentAdapter.MSGViewHolder target, View source) {
        this.target = target;

        // This image field is the shape image view library's CircularImageView, a different class
        // from the body row's circular image. The message layout must declare this exact class.
        target.reserveListFragmentAdapterMsgItemImage = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_image, "field 'reserveListFragmentAdapterMsgItemImage'", CircularImageView.class);
        target.reserveListFragmentAdapterMsgItemUsername = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_username, "field 'reserveListFragmentAdapterMsgItemUsername'", TextView.class);
        target.reserveListFragmentAdapterMsgItemCreatedate = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_createdate, "field 'reserveListFragmentAdapterMsgItemCreatedate'", TextView.class);
        target.reserveListFragmentAdapterMsgItemContent = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_content, "field 'reserveListFragmentAdapterMsgItemContent'", TextView.class);
        // The edit text and the layout around it are bound separately. The adapter only changes
        // the edit text's visibility and click handler.
        target.reserveListFragmentAdapterMsgItemEdit = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_edit, "field 'reserveListFragmentAdapterMsgItemEdit'", TextView.class);
        target.reserveListFragmentAdapterMsgItemEditlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_editlayout, "field 'reserveListFragmentAdapterMsgItemEditlayout'", LinearLayout.class);
        // The outer layout receives the position tag and the item click listener in
        // onBindViewHolder.
        target.reserveListFragmentAdapterMsgItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_linearlayout, "field 'reserveListFragmentAdapterMsgItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ORDECReceivedListFragmentAdapter.MSGViewHolder target = this.target;
        // Clearing target before nulling the fields makes any later unbind call fail instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reserveListFragmentAdapterMsgItemImage = null;
        target.reserveListFragmentAdapterMsgItemUsername = null;
        target.reserveListFragmentAdapterMsgItemCreatedate = null;
        target.reserveListFragmentAdapterMsgItemContent = null;
        target.reserveListFragmentAdapterMsgItemEdit = null;
        target.reserveListFragmentAdapterMsgItemEditlayout = null;
        target.reserveListFragmentAdapterMsgItemLinearlayout = null;
    }
}
