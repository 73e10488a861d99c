/*
 * Binds an AddQuestionnaireRewardActivity to its views. The constructor finds fourteen required
 * views by id, several of them custom widgets, and stores each in an activity field. Six of them
 * (kind, contant, sent button, start date, end date and isonetime) get debounced click listeners
 * that all forward the clicked view to a single onViewClicked, which must branch on the view it
 * gets. Each clickable view is also kept in a field of this class so that unbind can detach its
 * listener. unbind nulls all fourteen activity fields and the six listener references, and a
 * second call throws.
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

public class AddQuestionnaireRewardActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null value is what marks the binding as spent.
     */
    private AddQuestionnaireRewardActivity target;

    /**
     * There is one field per clickable view, holding the same object as the matching activity
     * field. unbind uses these rather than the activity fields, which it has already nulled by
     * that point.
     */
    private View kindView;
    private View contantView;
    private View sentBtnView;
    private View campaignStartDateView;
    private View campaignEndDateView;
    private View isOneTimeView;

    public AddQuestionnaireRewardActivity_ViewBinding(final AddQuestionnaireRewardActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        // Unlike the plain lookups, findRequiredView and castView are split here. The untyped view
        // is needed to attach the listener and the typed one goes to the activity; both point to
        // the same object.
        view = Utils.findRequiredView(source, R.id.add_questionnaire_reward_page_kind, "field 'addQuestionnaireRewardPageKind' and method 'onViewClicked'");
        // castView throws if the view at this id is not a ComQSelectBtn, and names the field in
        // the message.
        target.addQuestionnaireRewardPageKind = Utils.castView(view, R.id.add_questionnaire_reward_page_kind, "field 'addQuestionnaireRewardPageKind'", ComQSelectBtn.class);
        kindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_questionnaire_reward_page_contant, "field 'addQuestionnaireRewardPageContant' and method 'onViewClicked'");
        target.addQuestionnaireRewardPageContant = Utils.castView(view, R.id.add_questionnaire_reward_page_contant, "field 'addQuestionnaireRewardPageContant'", ComQSelectBtn.class);
        contantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The count and update-limit widgets get no click listener from this binding.
        target.addQuestionnaireRewardPageCount = Utils.findRequiredViewAsType(source, R.id.add_questionnaire_reward_page_count, "field 'addQuestionnaireRewardPageCount'", ComMyCountBtn.class);
        target.addQuestionnaireRewardPageUpdatelimit = Utils.findRequiredViewAsType(source, R.id.add_questionnaire_reward_page_updatelimit, "field 'addQuestionnaireRewardPageUpdatelimit'", ComQEditTextBtn.class);
        // The sent button shares the selectors' handler, so it reaches onViewClicked with its own
        // view as the argument.
        view = Utils.findRequiredView(source, R.id.add_questionnaire_reward_page_sent_btn, "field 'addQuestionnaireRewardPageSentBtn' and method 'onViewClicked'");
        target.addQuestionnaireRewardPageSentBtn = Utils.castView(view, R.id.add_questionnaire_reward_page_sent_btn, "field 'addQuestionnaireRewardPageSentBtn'", Button.class);
        sentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.addQuestionnaireRewardPageCampaignTitle = Utils.findRequiredViewAsType(source, R.id.add_questionnaire_reward_page_campaignTitle, "field 'addQuestionnaireRewardPageCampaignTitle'", ComQEditTextBtn.class);
        // The start and end date selectors are separate views with separate listeners. The
        // activity receives both through the same method and must compare the view or its id to
        // know which one was clicked.
        view = Utils.findRequiredView(source, R.id.add_questionnaire_reward_page_campaignstartdate, "field 'addQuestionnaireRewardPageCampaignstartdate' and method 'onViewClicked'");
        target.addQuestionnaireRewardPageCampaignstartdate = Utils.castView(view, R.id.add_questionnaire_reward_page_campaignstartdate, "field 'addQuestionnaireRewardPageCampaignstartdate'", ComQSelectBtn.class);
        campaignStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_questionnaire_reward_page_campaignenddate, "field 'addQuestionnaireRewardPageCampaignenddate' and method 'onViewClicked'");
        target.addQuestionnaireRewardPageCampaignenddate = Utils.castView(view, R.id.add_questionnaire_reward_page_campaignenddate, "field 'addQuestionnaireRewardPageCampaignenddate'", ComQSelectBtn.class);
        campaignEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_questionnaire_reward_page_isonetime, "field 'addQuestionnaireRewardPageIsonetime' and method 'onViewClicked'");
        target.addQuestionnaireRewardPageIsonetime = Utils.castView(view, R.id.add_questionnaire_reward_page_isonetime, "field 'addQuestionnaireRewardPageIsonetime'", ComQSelectBtn.class);
        isOneTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining lookups are plain typed finds. If any of them fails, the constructor still
        // aborts, even though the listeners above are already attached.
        target.addQuestionnaireRewardPageCampaignContent = Utils.findRequiredViewAsType(source, R.id.add_questionnaire_reward_page_campaignContent, "field 'addQuestionnaireRewardPageCampaignContent'", EditText.class);
        target.addQuestionnaireRewardPageAddBtn = Utils.findRequiredViewAsType(source, R.id.add_questionnaire_reward_page_add_btn, "field 'addQuestionnaireRewardPageAddBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.addQuestionnaireRewardPageCampaignTimes = Utils.findRequiredViewAsType(source, R.id.add_questionnaire_reward_page_CampaignTimes, "field 'addQuestionnaireRewardPageCampaignTimes'", ComQEditTextBtn.class);
    }

    @Override
    public void unbind() {
        AddQuestionnaireRewardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a repeat call throws at the guard rather than
        // running again.
        this.target = null;

        // Clearing the activity fields means the activity object no longer references these views
        // after unbind.
        target.commonTitleTextview = null;
        target.addQuestionnaireRewardPageKind = null;
        target.addQuestionnaireRewardPageContant = null;
        target.addQuestionnaireRewardPageCount = null;
        target.addQuestionnaireRewardPageUpdatelimit = null;
        target.addQuestionnaireRewardPageSentBtn = null;
        target.addQuestionnaireRewardPageCampaignTitle = null;
        target.addQuestionnaireRewardPageCampaignstartdate = null;
        target.addQuestionnaireRewardPageCampaignenddate = null;
        target.addQuestionnaireRewardPageIsonetime = null;
        target.addQuestionnaireRewardPageCampaignContent = null;
        target.addQuestionnaireRewardPageAddBtn = null;
        target.noNetworkLayout = null;
        target.addQuestionnaireRewardPageCampaignTimes = null;

        // Each listener is detached before its reference is dropped. The anonymous listeners
        // capture the activity, so a view still held elsewhere would otherwise keep it reachable.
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
