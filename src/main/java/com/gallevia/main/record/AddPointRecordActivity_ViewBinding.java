/*
 * Connects AddPointRecordActivity to its inflated layout for ButterKnife. The constructor looks up
 * each view by id under the given root, casts it to the declared type and assigns it to the
 * activity's field. It also attaches click listeners to the two buttons that forward to the
 * activity's onClick. The two button views are kept so unbind can remove those listeners. unbind
 * nulls every field it set and can run only once per binding.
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

public class AddPointRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null here is how a second unbind call is
     * detected.
     */
    private AddPointRecordActivity target;
    /**
     * Kept only so unbind can detach the click listener, because the activity's own button field
     * is nulled separately.
     */
    private View addPointRecordPageContinuteBtnView;
    private View addPointRecordPageHomeBtnView;

    public AddPointRecordActivity_ViewBinding(AddPointRecordActivity target, View source) {
        this.target = target;
        // Each required lookup throws, naming the quoted field, when the id is absent from the
        // layout or the view has another type. A layout change therefore fails here at bind time
        // rather than at first use.
        target.comPersonInfoLayoutPersonImage = (CircularImageView) Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
        target.comPersonInfoLayoutLevel = (TextView) Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
        target.comPersonInfoLayoutName = (TextView) Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
        target.comPersonInfoLayoutData = (TextView) Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
        target.comPersonInfoLayoutPoint = (ComMyTextTitleOnBottomBtn) Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutCoupon = (ComMyTextTitleOnBottomBtn) Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutStamp = (ComMyTextTitleOnBottomBtn) Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
        target.addPointRecordPageRecyclerview = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.add_point_record_page_recyclerview, "field 'addPointRecordPageRecyclerview'", RecyclerView.class);
        target.noDataLinearlayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        // The button is looked up untyped first so the same View can be cast into the field and
        // also given the listener. The description names both the field and the method for the
        // error message.
        View view = Utils.findRequiredView(source, R.id.add_point_record_page_home_btn, "field 'addPointRecordPageHomeBtn' and method 'onClick'");
        target.addPointRecordPageHomeBtn = (Button) Utils.castView(view, R.id.add_point_record_page_home_btn, "field 'addPointRecordPageHomeBtn'", Button.class);
        this.addPointRecordPageHomeBtnView = view;
        // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself
        // after the previous one, then passes the view to onClick, which picks the destination by
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.add_point_record_page_continute_btn, "field 'addPointRecordPageContinuteBtn' and method 'onClick'");
        target.addPointRecordPageContinuteBtn = (Button) Utils.castView(view2, R.id.add_point_record_page_continute_btn, "field 'addPointRecordPageContinuteBtn'", Button.class);
        this.addPointRecordPageContinuteBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Each assignment is independent of the others, so the order of these lookups does not
        // matter.
        target.commonTitleTextview = (TextView) Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.comPersonInfoLayoutTimes = (ComMyTextTitleOnBottomBtn) Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutTracashsumText = (TextView) Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_text, "field 'comPersonInfoLayoutTracashsumText'", TextView.class);
        target.comPersonInfoLayoutTracashsumLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum_layout, "field 'comPersonInfoLayoutTracashsumLayout'", LinearLayout.class);
        target.addPointRecordPageNofinish = (TextView) Utils.findRequiredViewAsType(source, R.id.add_point_record_page_nofinish, "field 'addPointRecordPageNofinish'", TextView.class);
        target.noDataLayoutImage = (ImageView) Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
        target.noDataLayoutText = (TextView) Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied into a local so the field can be cleared first; a repeated call then finds null.
        AddPointRecordActivity addPointRecordActivity = this.target;
        if (addPointRecordActivity != null) {
            this.target = null;
            addPointRecordActivity.comPersonInfoLayoutPersonImage = null;
            addPointRecordActivity.comPersonInfoLayoutLevel = null;
            addPointRecordActivity.comPersonInfoLayoutName = null;
            addPointRecordActivity.comPersonInfoLayoutData = null;
            addPointRecordActivity.comPersonInfoLayoutPoint = null;
            addPointRecordActivity.comPersonInfoLayoutCoupon = null;
            addPointRecordActivity.comPersonInfoLayoutStamp = null;
            addPointRecordActivity.addPointRecordPageRecyclerview = null;
            addPointRecordActivity.noDataLinearlayout = null;
            addPointRecordActivity.addPointRecordPageHomeBtn = null;
            addPointRecordActivity.addPointRecordPageContinuteBtn = null;
            addPointRecordActivity.commonTitleTextview = null;
            addPointRecordActivity.comPersonInfoLayoutTimes = null;
            addPointRecordActivity.comPersonInfoLayoutTracashsumText = null;
            addPointRecordActivity.comPersonInfoLayoutTracashsumLayout = null;
            addPointRecordActivity.addPointRecordPageNofinish = null;
            addPointRecordActivity.noDataLayoutImage = null;
            addPointRecordActivity.noDataLayoutText = null;
            // The stored views are used because the activity's button fields were already set to
            // null above.
            this.addPointRecordPageHomeBtnView.setOnClickListener(null);
            this.addPointRecordPageHomeBtnView = null;
            this.addPointRecordPageContinuteBtnView.setOnClickListener(null);
            this.addPointRecordPageContinuteBtnView = null;
            return;
        }
        // Reached only when target is already null, that is on a second unbind, which is reported
        // as an error.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
