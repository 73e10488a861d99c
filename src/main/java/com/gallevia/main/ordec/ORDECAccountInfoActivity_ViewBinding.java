/*
 * Connects ORDECAccountInfoActivity's sixteen annotated view fields to views in its layout and
 * routes clicks on the add-tags view and the send button to onViewClicked. The constructor finds
 * each view by id in source, checks its type and stores it on the target, keeping the two
 * clickable views here as well. unbind nulls all sixteen fields, removes both listeners, and
 * throws if called again.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECAccountInfoActivity_ViewBinding implements Unbinder {
    private ORDECAccountInfoActivity target;

    /**
     * Held only so unbind can detach the click listeners of these two views.
     */
    private View viewAddtags;
    private View viewSentBtn;

    /**
     * A view missing from source or of the wrong type makes binding fail at once, with a message
     * naming the affected field.
     */
    public ORDECAccountInfoActivity_ViewBinding(final ORDECAccountInfoActivity target, View source) {
        this.target = target;

        target.ordecAccountInfoPageReservenumber = Utils.findRequiredViewAsType(source, R.id.ordec_account_info_page_reservenumber, "field 'ordecAccountInfoPageReservenumber'", TextView.class);
        target.ordecAccountInfoPageTime = Utils.findRequiredViewAsType(source, R.id.ordec_account_info_page_time, "field 'ordecAccountInfoPageTime'", TextView.class);
        target.ordecAccountInfoPageTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.ordec_account_info_page_tag_recyclerview, "field 'ordecAccountInfoPageTagRecyclerview'", RecyclerView.class);

        // findRequiredView plus castView is used here instead of findRequiredViewAsType because
        // the raw view is also needed to attach the click listener.
        View view = Utils.findRequiredView(source, R.id.ordec_account_info_page_addtags, "field 'ordecAccountInfoPageAddtags' and method 'onViewClicked'");
        target.ordecAccountInfoPageAddtags = Utils.castView(view, R.id.ordec_account_info_page_addtags, "field 'ordecAccountInfoPageAddtags'", TextView.class);
        viewAddtags = view;
        // Debounced so a rapid second tap does not call onViewClicked again before the first is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These views carry no click handling, so a single typed lookup each is enough.
        target.ordecAccountInfoPageNameImage = Utils.findRequiredViewAsType(source, R.id.ordec_account_info_page_name_image, "field 'ordecAccountInfoPageNameImage'", ImageView.class);
        target.ordecAccountInfoPageNameText = Utils.findRequiredViewAsType(source, R.id.ordec_account_info_page_name_text, "field 'ordecAccountInfoPageNameText'", TextView.class);
        target.ordecAccountInfoPagePhoneImage = Utils.findRequiredViewAsType(source, R.id.ordec_account_info_page_phone_image, "field 'ordecAccountInfoPagePhoneImage'", ImageView.class);
        target.ordecAccountInfoPagePhoneText = Utils.findRequiredViewAsType(source, R.id.ordec_account_info_page_phone_text, "field 'ordecAccountInfoPagePhoneText'", TextView.class);
        target.ordecAccountInfoPageHisNoteLayout = Utils.findRequiredViewAsType(source, R.id.ordec_account_info_page_his_note_layout, "field 'ordecAccountInfoPageHisNoteLayout'", LinearLayout.class);
        target.ordecAccountInfoPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.ordec_account_info_page_linearlayout, "field 'ordecAccountInfoPageLinearlayout'", LinearLayout.class);
        target.ordecAccountInfoPageScrollview = Utils.findRequiredViewAsType(source, R.id.ordec_account_info_page_scrollview, "field 'ordecAccountInfoPageScrollview'", ScrollView.class);

        // The send button is bound the same way as the add-tags view and shares onViewClicked,
        // which tells the two apart by the clicked view.
        view = Utils.findRequiredView(source, R.id.ordec_account_info_page_sent_btn, "field 'ordecAccountInfoPageSentBtn' and method 'onViewClicked'");
        target.ordecAccountInfoPageSentBtn = Utils.castView(view, R.id.ordec_account_info_page_sent_btn, "field 'ordecAccountInfoPageSentBtn'", Button.class);
        viewSentBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ordecAccountInfoPageAddrImage = Utils.findRequiredViewAsType(source, R.id.ordec_account_info_page_addr_image, "field 'ordecAccountInfoPageAddrImage'", ImageView.class);
        target.ordecAccountInfoPageAddrText = Utils.findRequiredViewAsType(source, R.id.ordec_account_info_page_addr_text, "field 'ordecAccountInfoPageAddrText'", TextView.class);
        target.ordecAccountInfoPageTip = Utils.findRequiredViewAsType(source, R.id.ordec_account_info_page_tip, "field 'ordecAccountInfoPageTip'", TextView.class);
        target.ordecAccountInfoPageMemberlevelname = Utils.findRequiredViewAsType(source, R.id.ordec_account_info_page_memberlevelname, "field 'ordecAccountInfoPageMemberlevelname'", TextView.class);
    }

    /**
     * Clears every binding so the activity no longer points at its views.
     */
    @Override
    public void unbind() {
        ORDECAccountInfoActivity target = this.target;

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulled before anything else, so a later call fails the check above rather than clearing
        // twice.
        this.target = null;

        target.ordecAccountInfoPageReservenumber = null;
        target.ordecAccountInfoPageTime = null;
        target.ordecAccountInfoPageTagRecyclerview = null;
        target.ordecAccountInfoPageAddtags = null;
        target.ordecAccountInfoPageNameImage = null;
        target.ordecAccountInfoPageNameText = null;
        target.ordecAccountInfoPagePhoneImage = null;
        target.ordecAccountInfoPagePhoneText = null;
        target.ordecAccountInfoPageHisNoteLayout = null;
        target.ordecAccountInfoPageLinearlayout = null;
        target.ordecAccountInfoPageScrollview = null;
        target.ordecAccountInfoPageSentBtn = null;
        target.ordecAccountInfoPageAddrImage = null;
        target.ordecAccountInfoPageAddrText = null;
        target.ordecAccountInfoPageTip = null;
        target.ordecAccountInfoPageMemberlevelname = null;

        // Removing the listeners drops the views' references to the activity held by the anonymous
        // listeners.
        this.viewAddtags.setOnClickListener(null);
        this.viewAddtags = null;
        this.viewSentBtn.setOnClickListener(null);
        this.viewSentBtn = null;
    }
}
