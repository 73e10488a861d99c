/*
 * Connects the views of the edit-reward screen to fields of EditWelviRixRewardActivity and routes
 * clicks on three of them to its onViewClicked. The constructor looks up each view by id in
 * source, casts it to the field's type and assigns it. The kind, contant and sent-button views
 * also get a click listener and are kept here. unbind reverses this by nulling the target's fields
 * and detaching those listeners, and it may be called only once per binding.
 */
package com.gallevia.main.reserve.welvirix;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMyCountBtn;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComQSelectBtn;

public class EditWelviRixRewardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null value as an already released binding.
   */
  private EditWelviRixRewardActivity target;

  /**
   * Held only so unbind can remove the listener set on this view; contantView and sentBtnView
   * serve the same purpose.
   */
  private View kindView;

  private View contantView;

  private View sentBtnView;

  public EditWelviRixRewardActivity_ViewBinding(final EditWelviRixRewardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type, and the
    // quoted text names the field in that error.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.editWelvirixRewardPageAddBtn = Utils.findRequiredViewAsType(source, R.id.edit_welvirix_reward_page_add_btn, "field 'editWelvirixRewardPageAddBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_welvirix_reward_page_kind, "field 'editWelvirixRewardPageKind' and method 'onViewClicked'");
    target.editWelvirixRewardPageKind = Utils.castView(view, R.id.edit_welvirix_reward_page_kind, "field 'editWelvirixRewardPageKind'", ComQSelectBtn.class);
    kindView = view;
    // All three listeners forward to the same onViewClicked, which has to tell the views apart by
    // the View it receives; the debouncing base class ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_welvirix_reward_page_contant, "field 'editWelvirixRewardPageContant' and method 'onViewClicked'");
    target.editWelvirixRewardPageContant = Utils.castView(view, R.id.edit_welvirix_reward_page_contant, "field 'editWelvirixRewardPageContant'", ComQSelectBtn.class);
    contantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editWelvirixRewardPageCount = Utils.findRequiredViewAsType(source, R.id.edit_welvirix_reward_page_count, "field 'editWelvirixRewardPageCount'", ComMyCountBtn.class);
    target.editWelvirixRewardPageUpdatelimit = Utils.findRequiredViewAsType(source, R.id.edit_welvirix_reward_page_updatelimit, "field 'editWelvirixRewardPageUpdatelimit'", ComQEditTextBtn.class);
    view = Utils.findRequiredView(source, R.id.edit_welvirix_reward_page_sent_btn, "field 'editWelvirixRewardPageSentBtn' and method 'onViewClicked'");
    target.editWelvirixRewardPageSentBtn = Utils.castView(view, R.id.edit_welvirix_reward_page_sent_btn, "field 'editWelvirixRewardPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditWelviRixRewardActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.editWelvirixRewardPageAddBtn = null;
    target.editWelvirixRewardPageKind = null;
    target.editWelvirixRewardPageContant = null;
    target.editWelvirixRewardPageCount = null;
    target.editWelvirixRewardPageUpdatelimit = null;
    target.editWelvirixRewardPageSentBtn = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reach the activity.
    kindView.setOnClickListener(null);
    kindView = null;
    contantView.setOnClickListener(null);
    contantView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
