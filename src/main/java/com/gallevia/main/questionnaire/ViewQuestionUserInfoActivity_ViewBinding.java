/*
 * Connects ViewQuestionUserInfoActivity's annotated view fields to the views in a given root view,
 * and routes clicks on the left, right and send buttons to its onViewClicked. The constructor does
 * all the lookups and listener setup. unbind reverses this by nulling the activity's fields and
 * removing the three click listeners. The instance can be unbound only once.
 */
package com.gallevia.main.questionnaire;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionUserInfoActivity_ViewBinding implements Unbinder {
  private ViewQuestionUserInfoActivity target;

  /**
   * The three button views are kept so unbind can detach their click listeners.
   */
  private View sentBtnView;

  private View leftBtnView;

  private View rightBtnView;

  public ViewQuestionUserInfoActivity_ViewBinding(final ViewQuestionUserInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.viewQuestionuserinfoPageOverBtn = Utils.findRequiredViewAsType(source, R.id.view_questionuserinfo_page_over_btn, "field 'viewQuestionuserinfoPageOverBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.viewQuestionuserinfoPageQRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_questionuserinfo_page_q_recyclerview, "field 'viewQuestionuserinfoPageQRecyclerview'", RecyclerView.class);
    target.viewQuestionuserinfoPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_questionuserinfo_page_recyclerview, "field 'viewQuestionuserinfoPageRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_questionuserinfo_page_left_btn, "field 'viewQuestionuserinfoPageLeftBtn' and method 'onViewClicked'");
    target.viewQuestionuserinfoPageLeftBtn = Utils.castView(view, R.id.view_questionuserinfo_page_left_btn, "field 'viewQuestionuserinfoPageLeftBtn'", Button.class);
    leftBtnView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap moves only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_questionuserinfo_page_right_btn, "field 'viewQuestionuserinfoPageRightBtn' and method 'onViewClicked'");
    target.viewQuestionuserinfoPageRightBtn = Utils.castView(view, R.id.view_questionuserinfo_page_right_btn, "field 'viewQuestionuserinfoPageRightBtn'", Button.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_questionuserinfo_page_sent_btn, "field 'viewQuestionuserinfoPageSentBtn' and method 'onViewClicked'");
    target.viewQuestionuserinfoPageSentBtn = Utils.castView(view, R.id.view_questionuserinfo_page_sent_btn, "field 'viewQuestionuserinfoPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ViewQuestionUserInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.viewQuestionuserinfoPageOverBtn = null;
    target.noNetworkLayout = null;
    target.viewQuestionuserinfoPageQRecyclerview = null;
    target.viewQuestionuserinfoPageRecyclerview = null;
    target.viewQuestionuserinfoPageLeftBtn = null;
    target.viewQuestionuserinfoPageRightBtn = null;
    target.viewQuestionuserinfoPageSentBtn = null;

    // Clearing the listeners drops the views' references to the activity through the click
    // callbacks.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
