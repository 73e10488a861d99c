/*
 * Connects the views of the reward-editing screen to fields of EditQuestionnaireRewardActivity and
 * sends clicks on six of them to its single onViewClicked method. The constructor searches the
 * source view by resource id. It assigns each view to the activity, and for the six clickable
 * views it also keeps a reference here and attaches a DebouncingOnClickListener, which ignores
 * rapid repeat clicks. unbind undoes this: it clears the activity's fields, then removes the
 * listeners and drops the kept views. It may run only once after construction, and a second call
 * throws IllegalStateException.
 */
package com.gallevia.main.questionnaire;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComMyCountBtn;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComQSelectBtn;

public class EditQuestionnaireRewardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private EditQuestionnaireRewardActivity target;

  /**
   * This and the next five fields keep the clickable views. unbind can still reach them to remove
   * listeners after the activity's own fields have been nulled.
   */
  private View kindView;

  private View sentBtnView;

  private View campaignStartDateView;

  private View campaignEndDateView;

  private View contantView;

  private View isOneTimeView;

  /**
   * source is the root view to search. Every lookup is required, so a missing id or a view of
   * another type makes construction throw, and the message includes the quoted field description.
   */
  public EditQuestionnaireRewardActivity_ViewBinding(final EditQuestionnaireRewardActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity field, stored
    // here, and given its listener.
    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.editQuestionnaireRewardPageAddBtn = Utils.findRequiredViewAsType(source, R.id.edit_questionnaire_reward_page_add_btn, "field 'editQuestionnaireRewardPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    // Found untyped first and cast afterwards, because the plain View is also needed for the
    // listener; the description names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.edit_questionnaire_reward_page_kind, "field 'editQuestionnaireRewardPageKind' and method 'onViewClicked'");
    target.editQuestionnaireRewardPageKind = Utils.castView(view, R.id.edit_questionnaire_reward_page_kind, "field 'editQuestionnaireRewardPageKind'", ComQSelectBtn.class);
    kindView = view;
    // All six listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by that view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_questionnaire_reward_page_contant, "field 'editQuestionnaireRewardPageContant' and method 'onViewClicked'");
    target.editQuestionnaireRewardPageContant = Utils.castView(view, R.id.edit_questionnaire_reward_page_contant, "field 'editQuestionnaireRewardPageContant'", ComQSelectBtn.class);
    contantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Count and update-limit controls are bound without listeners, so clicks on them never reach
    // onViewClicked.
    target.editQuestionnaireRewardPageCount = Utils.findRequiredViewAsType(source, R.id.edit_questionnaire_reward_page_count, "field 'editQuestionnaireRewardPageCount'", ComMyCountBtn.class);
    target.editQuestionnaireRewardPageUpdatelimit = Utils.findRequiredViewAsType(source, R.id.edit_questionnaire_reward_page_updatelimit, "field 'editQuestionnaireRewardPageUpdatelimit'", ComQEditTextBtn.class);
    view = Utils.findRequiredView(source, R.id.edit_questionnaire_reward_page_sent_btn, "field 'editQuestionnaireRewardPageSentBtn' and method 'onViewClicked'");
    target.editQuestionnaireRewardPageSentBtn = Utils.castView(view, R.id.edit_questionnaire_reward_page_sent_btn, "field 'editQuestionnaireRewardPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editQuestionnaireRewardPageCampaignTitle = Utils.findRequiredViewAsType(source, R.id.edit_questionnaire_reward_page_campaignTitle, "field 'editQuestionnaireRewardPageCampaignTitle'", ComQEditTextBtn.class);
    view = Utils.findRequiredView(source, R.id.edit_questionnaire_reward_page_campaignstartdate, "field 'editQuestionnaireRewardPageCampaignstartdate' and method 'onViewClicked'");
    target.editQuestionnaireRewardPageCampaignstartdate = Utils.castView(view, R.id.edit_questionnaire_reward_page_campaignstartdate, "field 'editQuestionnaireRewardPageCampaignstartdate'", ComQSelectBtn.class);
    campaignStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_questionnaire_reward_page_campaignenddate, "field 'editQuestionnaireRewardPageCampaignenddate' and method 'onViewClicked'");
    target.editQuestionnaireRewardPageCampaignenddate = Utils.castView(view, R.id.edit_questionnaire_reward_page_campaignenddate, "field 'editQuestionnaireRewardPageCampaignenddate'", ComQSelectBtn.class);
    campaignEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editQuestionnaireRewardPageCampaignContent = Utils.findRequiredViewAsType(source, R.id.edit_questionnaire_reward_page_campaignContent, "field 'editQuestionnaireRewardPageCampaignContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_questionnaire_reward_page_isonetime, "field 'editQuestionnaireRewardPageIsonetime' and method 'onViewClicked'");
    target.editQuestionnaireRewardPageIsonetime = Utils.castView(view, R.id.edit_questionnaire_reward_page_isonetime, "field 'editQuestionnaireRewardPageIsonetime'", ComQSelectBtn.class);
    isOneTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editQuestionnaireRewardPageCampaignTimes = Utils.findRequiredViewAsType(source, R.id.edit_questionnaire_reward_page_CampaignTimes, "field 'editQuestionnaireRewardPageCampaignTimes'", ComQEditTextBtn.class);
  }

  /**
   * Releases every reference taken in the constructor so the views and the activity no longer
   * point at each other through this object.
   */
  @Override
  public void unbind() {
    EditQuestionnaireRewardActivity target = this.target;
    // Reading target into a local first lets the rest of the method use it after the field is
    // nulled; a null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity must not use any bound field, since each is null.
    target.commonTitleTextview = null;
    target.editQuestionnaireRewardPageAddBtn = null;
    target.noNetworkLayout = null;
    target.editQuestionnaireRewardPageKind = null;
    target.editQuestionnaireRewardPageContant = null;
    target.editQuestionnaireRewardPageCount = null;
    target.editQuestionnaireRewardPageUpdatelimit = null;
    target.editQuestionnaireRewardPageSentBtn = null;
    target.editQuestionnaireRewardPageCampaignTitle = null;
    target.editQuestionnaireRewardPageCampaignstartdate = null;
    target.editQuestionnaireRewardPageCampaignenddate = null;
    target.editQuestionnaireRewardPageCampaignContent = null;
    target.editQuestionnaireRewardPageIsonetime = null;
    target.editQuestionnaireRewardPageCampaignTimes = null;

    // The anonymous listeners capture the final target parameter. Clearing them stops views that
    // outlive the activity from keeping it reachable.
    kindView.setOnClickListener(null);
    kindView = null;
    contantView.setOnClickListener(null);
    contantView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
    campaignStartDateView.setOnClickListener(null);
    campaignStartDateView = null;
    campaignEndDateView.setOnClickListener(null);
    campaignEndDateView = null;
    isOneTimeView.setOnClickListener(null);
    isOneTimeView = null;
  }
}
