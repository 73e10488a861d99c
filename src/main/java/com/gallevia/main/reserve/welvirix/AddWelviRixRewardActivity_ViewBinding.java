/*
 * Connects the reward-add screen's layout to the fields of AddWelviRixRewardActivity. The
 * constructor looks up each view in source and casts it into the matching field, and it hooks the
 * three clickable views to debounced listeners that forward to onViewClicked(View). unbind
 * reverses all of that. The constructor must run before the activity reads those fields, and
 * unbind may run only once per binding.
 */
package com.gallevia.main.reserve.welvirix;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMyCountBtn;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComQSelectBtn;

/**
 * Binds the views of AddWelviRixRewardActivity and routes clicks on kind, content and send
 * to its onViewClicked(View). Every view is required, so a missing id or a wrong widget type fails
 * at bind time and the error names the quoted field.
 */
public class AddWelviRixRewardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here means the binding has already been released.
   */
  private AddWelviRixRewardActivity target;

  /**
   * The clickable views are kept here as well as in the activity fields, so unbind can still
   * detach their listeners after it has nulled those fields.
   */
  private View kindView;

  private View contantView;

  private View sentBtnView;

  public AddWelviRixRewardActivity_ViewBinding(final AddWelviRixRewardActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.addWelvirixRewardPageAddBtn = Utils.findRequiredViewAsType(source, R.id.add_welvirix_reward_page_add_btn, "field 'addWelvirixRewardPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    // Found first as a plain View because the same view both fills a field and gets a listener.
    // The description names both uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.add_welvirix_reward_page_kind, "field 'addWelvirixRewardPageKind' and method 'onViewClicked'");
    target.addWelvirixRewardPageKind = Utils.castView(view, R.id.add_welvirix_reward_page_kind, "field 'addWelvirixRewardPageKind'", ComQSelectBtn.class);
    kindView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable post has run on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_welvirix_reward_page_contant, "field 'addWelvirixRewardPageContant' and method 'onViewClicked'");
    target.addWelvirixRewardPageContant = Utils.castView(view, R.id.add_welvirix_reward_page_contant, "field 'addWelvirixRewardPageContant'", ComQSelectBtn.class);
    contantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addWelvirixRewardPageCount = Utils.findRequiredViewAsType(source, R.id.add_welvirix_reward_page_count, "field 'addWelvirixRewardPageCount'", ComMyCountBtn.class);
    target.addWelvirixRewardPageUpdatelimit = Utils.findRequiredViewAsType(source, R.id.add_welvirix_reward_page_updatelimit, "field 'addWelvirixRewardPageUpdatelimit'", ComQEditTextBtn.class);
    view = Utils.findRequiredView(source, R.id.add_welvirix_reward_page_sent_btn, "field 'addWelvirixRewardPageSentBtn' and method 'onViewClicked'");
    target.addWelvirixRewardPageSentBtn = Utils.castView(view, R.id.add_welvirix_reward_page_sent_btn, "field 'addWelvirixRewardPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddWelviRixRewardActivity target = this.target;
    // A second unbind fails here instead of reaching the listener clearing below, where the stored
    // views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.addWelvirixRewardPageAddBtn = null;
    target.noNetworkLayout = null;
    target.addWelvirixRewardPageKind = null;
    target.addWelvirixRewardPageContant = null;
    target.addWelvirixRewardPageCount = null;
    target.addWelvirixRewardPageUpdatelimit = null;
    target.addWelvirixRewardPageSentBtn = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, which
    // capture the activity.
    kindView.setOnClickListener(null);
    kindView = null;
    contantView.setOnClickListener(null);
    contantView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
