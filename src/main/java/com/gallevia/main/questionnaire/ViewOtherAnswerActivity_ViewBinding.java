/*
 * Binds the five views the answer-list screen uses onto the target activity's fields from the
 * given source view, and unbind() nulls them again. No listeners are attached, so unbind() only
 * clears references. It may run once; a second call throws because target is already null.
 */
package com.gallevia.main.questionnaire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ViewOtherAnswerActivity_ViewBinding implements Unbinder {
  private ViewOtherAnswerActivity target;

  public ViewOtherAnswerActivity_ViewBinding(ViewOtherAnswerActivity target, View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.viewOtheranswerPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_otheranswer_page_recyclerview, "field 'viewOtheranswerPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.viewOtheranswerPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.view_otheranswer_page_ptr_frame, "field 'viewOtheranswerPagePtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    ViewOtherAnswerActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.viewOtheranswerPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.viewOtheranswerPagePtrFrame = null;
  }
}
