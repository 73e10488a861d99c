/*
 * Binds the ten views of a reward row into the fields of ViewQuestionnaireAdapter.RewardViewHolder
 * and releases them on unbind. The constructor resolves every id under the row's source view, so
 * the inflated layout must hold all ten ids with matching view classes. ViewQuestionnaireAdapter
 * then fills these fields in onBindViewHolder.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionnaireAdapter$RewardViewHolder_ViewBinding implements Unbinder {
    private ViewQuestionnaireAdapter.RewardViewHolder target;

    /**
     * Fields are assigned directly by name, and the quoted descriptions repeat those names
     * exactly, including Campaigresume. Renaming a holder field therefore means renaming it both
     * in the assignment and in the description, or the error text of a failed lookup will name the
     * wrong field.
     */
    public ViewQuestionnaireAdapter$RewardViewHolder_ViewBinding(ViewQuestionnaireAdapter.RewardViewHolder target, View source) {
        this.target = target;

        target.viewQuestionnaireAdapterRewardItemCampaigntitleText = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_reward_item_campaigntitle_text, "field 'viewQuestionnaireAdapterRewardItemCampaigntitleText'", TextView.class);
        target.viewQuestionnaireAdapterRewardItemCampaignvalueText = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_reward_item_campaignvalue_text, "field 'viewQuestionnaireAdapterRewardItemCampaignvalueText'", TextView.class);
        target.viewQuestionnaireAdapterRewardItemCampaignstopText = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_reward_item_campaignstop_text, "field 'viewQuestionnaireAdapterRewardItemCampaignstopText'", TextView.class);
        target.viewQuestionnaireAdapterRewardItemCampaigresumeText = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_reward_item_campaigresume_text, "field 'viewQuestionnaireAdapterRewardItemCampaigresumeText'", TextView.class);
        target.viewQuestionnaireAdapterRewardItemTitleText = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_reward_item_title_text, "field 'viewQuestionnaireAdapterRewardItemTitleText'", TextView.class);
        target.viewQuestionnaireAdapterRewardItemCountText = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_reward_item_count_text, "field 'viewQuestionnaireAdapterRewardItemCountText'", TextView.class);
        target.viewQuestionnaireAdapterRewardItemTipText = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_reward_item_tip_text, "field 'viewQuestionnaireAdapterRewardItemTipText'", TextView.class);
        target.viewQuestionnaireAdapterRewardItemTimeText = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_reward_item_time_text, "field 'viewQuestionnaireAdapterRewardItemTimeText'", TextView.class);
        target.viewQuestionnaireAdapterRewardItemValueText = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_reward_item_value_text, "field 'viewQuestionnaireAdapterRewardItemValueText'", TextView.class);
        // The row layout is fetched as a LinearLayout, so the view under this id must be a
        // LinearLayout or a subclass, or the type check throws.
        target.viewQuestionnaireAdapterRewardItemLayout = Utils.findRequiredViewAsType(source, R.id.view_questionnaire_adapter_reward_item_layout, "field 'viewQuestionnaireAdapterRewardItemLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying the target into a local and nulling the member first makes unbind one-shot: the
        // second call sees null and throws, and afterwards the holder keeps none of the ten views.
        ViewQuestionnaireAdapter.RewardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewQuestionnaireAdapterRewardItemCampaigntitleText = null;
        target.viewQuestionnaireAdapterRewardItemCampaignvalueText = null;
        target.viewQuestionnaireAdapterRewardItemCampaignstopText = null;
        target.viewQuestionnaireAdapterRewardItemCampaigresumeText = null;
        target.viewQuestionnaireAdapterRewardItemTitleText = null;
        target.viewQuestionnaireAdapterRewardItemCountText = null;
        target.viewQuestionnaireAdapterRewardItemTipText = null;
        target.viewQuestionnaireAdapterRewardItemTimeText = null;
        target.viewQuestionnaireAdapterRewardItemValueText = null;
        target.viewQuestionnaireAdapterRewardItemLayout = null;
    }
}
