/*
 * Finds each of the activity's five annotated views in the given root view and assigns it to the
 * matching field, failing with that field's name if a view is missing or has the wrong type.
 * unbind clears those fields and the held activity, so it works only once per binding.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewTableStatusActivity_ViewBinding implements Unbinder {

    private ViewTableStatusActivity target;


    public ViewTableStatusActivity_ViewBinding(ViewTableStatusActivity target, View source) {
        this.target = target;

        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.viewTableStatusPageShareBtn = Utils.findRequiredViewAsType(source, R.id.view_table_status_page_share_btn, "field 'viewTableStatusPageShareBtn'", TextView.class);
        target.viewTableStatusPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_table_status_page_recyclerview, "field 'viewTableStatusPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ViewTableStatusActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.viewTableStatusPageShareBtn = null;
        target.viewTableStatusPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;

    }
}
