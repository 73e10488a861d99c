/*
 * Binds the questionnaire-management screen's views onto the target activity's fields, and sends
 * the add button's clicks to target.onViewClicked(). unbind() undoes both. The constructor looks
 * up each required view in the given source view. It also keeps the add button in addBtnView so
 * that unbind() can detach the listener later. unbind() may run only once, because a second call
 * finds target already null and throws.
 */
package com.gallevia.main.questionnaire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class QuestionnaireManageActivity_ViewBinding implements Unbinder {
  private QuestionnaireManageActivity target;

  /**
   * Kept only so unbind() can clear the click listener. The matching field on the target is nulled
   * separately.
   */
  private View addBtnView;

  public QuestionnaireManageActivity_ViewBinding(final QuestionnaireManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // The button is looked up once as a plain View and then cast to TextView for the field, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.questionnaire_manage_page_add_btn, "field 'questionnaireManagePageAddBtn' and method 'onViewClicked'");
    target.questionnaireManagePageAddBtn = Utils.castView(view, R.id.questionnaire_manage_page_add_btn, "field 'questionnaireManagePageAddBtn'", TextView.class);
    addBtnView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.questionnaireManagePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_page_recyclerview, "field 'questionnaireManagePageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.questionnaireManagePagePtrFrame = Utils.findRequiredViewAsType(source, R.id.questionnaire_manage_page_ptr_frame, "field 'questionnaireManagePagePtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    QuestionnaireManageActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of running the
    // field clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.questionnaireManagePageAddBtn = null;
    target.questionnaireManagePageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.questionnaireManagePagePtrFrame = null;

    // Removing the listener drops the anonymous listener's reference to target.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
