/*
 * Connects the six @BindView fields of MemberLevelRecordFragment to views in an inflated layout,
 * and disconnects them again. The constructor looks up each view by ID with
 * findRequiredViewAsType, which throws when the view is missing or has another type, using the
 * field description in the message. unbind sets the same fields to null and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.gallevia.main.memberlevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberLevelRecordFragment_ViewBinding implements Unbinder {
    private MemberLevelRecordFragment target;

    /**
     * Assigns straight into the fragment's package-private fields, so this class has to stay in
     * the fragment's package.
     */
    public MemberLevelRecordFragment_ViewBinding(MemberLevelRecordFragment target, View source) {
        this.target = target;
        target.memberlevelRecordFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.memberlevel_record_fragment_recyclerview, "field 'memberlevelRecordFragmentRecyclerview'", RecyclerView.class);
        target.noDataLayoutImage = Utils.findRequiredViewAsType(source, R.id.no_data_layout_image, "field 'noDataLayoutImage'", ImageView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.memberlevelRecordFragmentLinearlayout = Utils.findRequiredViewAsType(source, R.id.memberlevel_record_fragment_linearlayout, "field 'memberlevelRecordFragmentLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MemberLevelRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes any later unbind fail the check above.
        this.target = null;

        target.memberlevelRecordFragmentRecyclerview = null;
        target.noDataLayoutImage = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.refreshLayout = null;
        target.memberlevelRecordFragmentLinearlayout = null;
    }
}
