/*
 * Connects the activity's annotated view fields to views in its inflated layout, and routes clicks
 * on the close button to the activity's onClick. The constructor looks up each view by id and
 * checks its type, so a missing or mistyped view fails at bind time rather than later as a null or
 * cast error. unbind reverses this: it nulls every field and detaches the click listener, and a
 * second call on the same instance throws.
 */
package com.gallevia.main.record;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

public class AddStampByLotteryRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind. Null here is the signal that the
     * bindings are already released.
     */
    private AddStampByLotteryRecordActivity target;

    /**
     * The close button view is kept so unbind can remove its listener even after the activity's
     * field has been nulled.
     */
    private View closeButtonView;

    public AddStampByLotteryRecordActivity_ViewBinding(final AddStampByLotteryRecordActivity target, View source) {
        this.target = target;

        View view;
        // The quoted field description is used in the failure message when the id is missing from
        // the layout or has another view class.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
        target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
        target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
        target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
        target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutTracashsumText = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
        target.comPersonInfoLayoutTracashsumLayout = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
        target.addStampByLotteryRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_stamp_by_lottery_record_page_recyclerview, "field 'addStampByLotteryRecordPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        // Found as a plain View first because it serves two uses: it is cast into the field and it
        // gets the click listener.
        view = Utils.findRequiredView(source, R.id.add_stamp_by_lottery_record_page_close_btn, "field 'addStampByLotteryRecordPageCloseBtn' and method 'onClick'");
        target.addStampByLotteryRecordPageCloseBtn = Utils.castView(view, R.id.add_stamp_by_lottery_record_page_close_btn, "field 'addStampByLotteryRecordPageCloseBtn'", Button.class);
        closeButtonView = view;
        // The debouncing listener drops a second click that arrives right after the first, so one
        // tap cannot start LotteryListActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.addStampByLotteryRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.add_stamp_by_lottery_record_page_nofinish, "field 'addStampByLotteryRecordPageNofinish'", TextView.class);
        target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddStampByLotteryRecordActivity target = this.target;
        // Guards against a double unbind, which would otherwise null fields that are already
        // cleared and call setOnClickListener on a null view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so any later unbind call hits the
        // guard above.
        this.target = null;

        target.commonTitleTextview = null;
        target.comPersonInfoLayoutPersonImage = null;
        target.comPersonInfoLayoutLevel = null;
        target.comPersonInfoLayoutName = null;
        target.comPersonInfoLayoutData = null;
        target.comPersonInfoLayoutPoint = null;
        target.comPersonInfoLayoutCoupon = null;
        target.comPersonInfoLayoutStamp = null;
        target.comPersonInfoLayoutTimes = null;
        target.comPersonInfoLayoutTracashsumText = null;
        target.comPersonInfoLayoutTracashsumLayout = null;
        target.addStampByLotteryRecordPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.addStampByLotteryRecordPageCloseBtn = null;
        target.addStampByLotteryRecordPageNofinish = null;
        target.noDataLayoutImage = null;

        // Detaching the listener drops the inner object that holds the activity, so the view no
        // longer refers back to it.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
