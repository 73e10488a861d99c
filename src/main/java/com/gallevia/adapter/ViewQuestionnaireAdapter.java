/*
 * Shows one questionnaire as a RecyclerView list with three row kinds: labelled body rows, reward
 * rows and a loading row. getItemViewType picks each entry's row kind, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it. Most body values come from the questionnaire
 * passed to setQuestionnaire, not from the entry itself, so that questionnaire must be set before
 * any body row other than Kind is bound. Clicks go to listener fields inherited from
 * ListenerBaseAdapter: whole-row taps, the add-reward text, and the stop and resume texts of a
 * reward row.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.questionnaire.QuestionnaireRep;
import com.gallevia.object.questionnaire.QuestionnaireRewardMapRep;
import com.gallevia.object.questionnaire.ViewQuestionnaireAdapterObject;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

public class ViewQuestionnaireAdapter extends ListenerBaseAdapter {
    /**
     * These view-type codes are compile-time constants because they are final and initialized
     * inline. That lets onCreateViewHolder use them as switch case labels; making them non-final
     * would stop that switch compiling.
     */
    private final int bodyType = 1;
    private final int rewardType = 2;
    private final int loadingType = 3;

    private Context context;
    /**
     * The list is held by reference, so callers change rows by editing this list and then
     * notifying the adapter. A null element means the loading row.
     */
    private List<ViewQuestionnaireAdapterObject> items;
    /**
     * Source of every body value except Kind; it stays null until setQuestionnaire is called.
     */
    private QuestionnaireRep questionnaire;

    public ViewQuestionnaireAdapter(Context context, List<ViewQuestionnaireAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Only stores the reference, so rows already on screen keep their old text until they are
     * bound again.
     */
    public void setQuestionnaire(QuestionnaireRep questionnaire) {
        this.questionnaire = questionnaire;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row
        if (items.get(position) == null) {
            return loadingType;
        } else if (items.get(position).getType() == ViewQuestionnaireAdapterObject.Type.Reward) {
            return rewardType;
        } else {
            // Every other non-null entry, AddReward included, gets the body layout; for example, a
            // Store entry yields bodyType, 1.
            return bodyType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry is null for a loading row, but it is only read inside the Body and Reward
        // branches. A LoadingViewHolder falls through both branches and is left as inflated.
        ViewQuestionnaireAdapterObject viewQuestionnaireAdapterObject = items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            // Holders are recycled, so every field a case may change is reset first. Without this,
            // a reused holder that last showed AddReward would keep its grey background and add
            // text, and one that last showed Store would keep its arrow.
            bodyViewHolder.viewQuestionnaireAdapterItemTitleText.setText("");
            bodyViewHolder.viewQuestionnaireAdapterItemValueText.setText("");
            bodyViewHolder.viewQuestionnaireAdapterItemValueText.setTextColor(ColorUtils.getColor(context, R.color.c797979));

            bodyViewHolder.viewQuestionnaireAdapterItemAddText.setVisibility(View.GONE);

            bodyViewHolder.viewQuestionnaireAdapterItemArrow.setVisibility(View.INVISIBLE);

            bodyViewHolder.viewQuestionnaireAdapterItemLayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cFFFFFF));

            // A body entry whose type matches no case keeps the blank, reset row.
            switch (viewQuestionnaireAdapterObject.getType()) {
                case Title:
                    bodyViewHolder.viewQuestionnaireAdapterItemTitleText.setText(context.getString(R.string.questionnaire_title));
                    bodyViewHolder.viewQuestionnaireAdapterItemValueText.setText(StringUtils.nullToEmpty(questionnaire.getTitle()));
                    break;
                case Kind:
                    bodyViewHolder.viewQuestionnaireAdapterItemTitleText.setText(context.getString(R.string.questionnaire_kind));
                    // Kind is the only body row that takes its value from the entry itself,
                    // through toString of the object it carries.
                    bodyViewHolder.viewQuestionnaireAdapterItemValueText.setText(viewQuestionnaireAdapterObject.getObject().toString());
                    break;
                case StartDate:
                    bodyViewHolder.viewQuestionnaireAdapterItemTitleText.setText(context.getString(R.string.questionnaire_startdate));
                    bodyViewHolder.viewQuestionnaireAdapterItemValueText.setText(StringUtils.nullToEmpty(questionnaire.getStartDateTime()));
                    break;
                case EndDate:
                    bodyViewHolder.viewQuestionnaireAdapterItemTitleText.setText(context.getString(R.string.questionnaire_enddate));
                    bodyViewHolder.viewQuestionnaireAdapterItemValueText.setText(StringUtils.nullToEmpty(questionnaire.getEndDateTime()));
                    break;
                case OneTimes:
                    bodyViewHolder.viewQuestionnaireAdapterItemTitleText.setText(context.getString(R.string.questionnaire_onetimes));
                    // Only the exact string "1" shows yes; null, "0" or any other value shows no.
                    if ("1".equals(StringUtils.nullToEmpty(questionnaire.getIsOneTime()))) {
                        bodyViewHolder.viewQuestionnaireAdapterItemValueText.setText(context.getString(R.string.sys_yes));
                    } else {
                        bodyViewHolder.viewQuestionnaireAdapterItemValueText.setText(context.getString(R.string.sys_no));
                    }
                    break;
                case IsWriteUserData:
                    bodyViewHolder.viewQuestionnaireAdapterItemTitleText.setText(context.getString(R.string.questionnaire_IsWriteUserData));
                    if ("1".equals(StringUtils.nullToEmpty(questionnaire.getIsWriteUserData()))) {
                        bodyViewHolder.viewQuestionnaireAdapterItemValueText.setText(context.getString(R.string.sys_yes));
                    } else {
                        bodyViewHolder.viewQuestionnaireAdapterItemValueText.setText(context.getString(R.string.sys_no));
                    }
                    break;
                case Store:
                    bodyViewHolder.viewQuestionnaireAdapterItemTitleText.setText(context.getString(R.string.questionnaire_store));
                    // The value is the number of store map entries, so a list of 3 shows "3". This
                    // is the only case that makes the arrow visible.
                    bodyViewHolder.viewQuestionnaireAdapterItemValueText.setText(questionnaire.getQuestionnaireStoreMapReps().size()+"");
                    bodyViewHolder.viewQuestionnaireAdapterItemArrow.setVisibility(View.VISIBLE);
                    break;
                case Total:
                    bodyViewHolder.viewQuestionnaireAdapterItemTitleText.setText(context.getString(R.string.questionnaire_total));
                    bodyViewHolder.viewQuestionnaireAdapterItemValueText.setText(StringUtils.nullToEmpty(questionnaire.getTotal()));
                    break;
                case WriteCount:
                    bodyViewHolder.viewQuestionnaireAdapterItemTitleText.setText(context.getString(R.string.questionnaire_writecount));
                    bodyViewHolder.viewQuestionnaireAdapterItemValueText.setText(StringUtils.nullToEmpty(questionnaire.getWriteCount()));
                    break;
                case AddReward:
                    bodyViewHolder.viewQuestionnaireAdapterItemLayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cefefef));
                    bodyViewHolder.viewQuestionnaireAdapterItemTitleText.setText(context.getString(R.string.questionnaire_reward_contant));
                    bodyViewHolder.viewQuestionnaireAdapterItemAddText.setText(context.getString(R.string.questionnaire_add_reward));
                    // The literal is on the left, so a null flag hides the add text instead of
                    // throwing.
                    if ("1".equals(questionnaire.getIsCanEditCampaign())) {
                        bodyViewHolder.viewQuestionnaireAdapterItemAddText.setVisibility(View.VISIBLE);
                    } else {
                        bodyViewHolder.viewQuestionnaireAdapterItemAddText.setVisibility(View.GONE);
                    }
                    // GONE here, not the INVISIBLE set by the reset, so this header row reserves
                    // no room for the arrow.
                    bodyViewHolder.viewQuestionnaireAdapterItemArrow.setVisibility(View.GONE);
                    // A new listener replaces the old one on every bind, and it always reports
                    // index 0 rather than the row position.
                    bodyViewHolder.viewQuestionnaireAdapterItemAddText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dataObserver != null) {
                                dataObserver.onItemClick(0);
                            }
                        }
                    });
                    break;
            }

        } else if (holder instanceof RewardViewHolder) {
            switch (viewQuestionnaireAdapterObject.getType()) {
                case Reward:
                    // The cast assumes every Reward entry carries a QuestionnaireRewardMapRep; any
                    // other object throws ClassCastException here.
                    QuestionnaireRewardMapRep questionnaireRewardMapRep = (QuestionnaireRewardMapRep) viewQuestionnaireAdapterObject.getObject();
                    RewardViewHolder rewardviewholder = (RewardViewHolder) holder;
                    rewardviewholder.viewQuestionnaireAdapterRewardItemCampaigntitleText.setText(StringUtils.nullToEmpty(questionnaireRewardMapRep.getTitle()));
                    rewardviewholder.viewQuestionnaireAdapterRewardItemTitleText.setText(StringUtils.nullToEmpty(questionnaireRewardMapRep.getCustomizeName()));
                    // The quantity follows a multiplication sign, so quantity "2" becomes " x 2".
                    rewardviewholder.viewQuestionnaireAdapterRewardItemCountText.setText(" x " + StringUtils.nullToEmpty(questionnaireRewardMapRep.getQuantity()));
                    rewardviewholder.viewQuestionnaireAdapterRewardItemTipText.setText(StringUtils.nullToEmpty(questionnaireRewardMapRep.getTipContant()));
                    // Usage reads as used over limit: used "3" and limit "10" give "3 / 10".
                    rewardviewholder.viewQuestionnaireAdapterRewardItemValueText.setText(StringUtils.nullToEmpty(questionnaireRewardMapRep.getUsedQuantity()) + " / " + StringUtils.nullToEmpty(questionnaireRewardMapRep.getUpLimitQuantity()));

                    if ("1".equals(questionnaireRewardMapRep.getIsCanStop())) {
                        rewardviewholder.viewQuestionnaireAdapterRewardItemCampaignstopText.setVisibility(View.VISIBLE);
                    } else {
                        rewardviewholder.viewQuestionnaireAdapterRewardItemCampaignstopText.setVisibility(View.GONE);
                    }
                    rewardviewholder.viewQuestionnaireAdapterRewardItemTimeText.setText(questionnaireRewardMapRep.getStartDateTime() + " ~ " + questionnaireRewardMapRep.getEndDateTime());
                    rewardviewholder.viewQuestionnaireAdapterRewardItemCampaignstopText.setText("　" + context.getString(R.string.sys_stop) + "　");
                    // The position at bind time is stored in the tag and read back by the click
                    // listener. A click therefore reports the position the row had when it was
                    // last bound.
                    rewardviewholder.viewQuestionnaireAdapterRewardItemCampaignstopText.setTag(position);
                    rewardviewholder.viewQuestionnaireAdapterRewardItemCampaignstopText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            // Stop clicks go to itemLongClickListener.onIndexChanged and resume
                            // clicks go to swipeListener.onStep, each with the tagged position;
                            // with no listener set, a click does nothing.
                            if (itemLongClickListener != null) {
                                itemLongClickListener.onIndexChanged(position);
                            }
                        }
                    });

                    // Stop and resume visibility are set independently, so both, one or neither
                    // may show, depending on the two flags.
                    if ("1".equals(questionnaireRewardMapRep.getIsCanResume())) {
                        rewardviewholder.viewQuestionnaireAdapterRewardItemCampaigresumeText.setVisibility(View.VISIBLE);
                    } else {
                        rewardviewholder.viewQuestionnaireAdapterRewardItemCampaigresumeText.setVisibility(View.GONE);
                    }
                    rewardviewholder.viewQuestionnaireAdapterRewardItemCampaigresumeText.setText("　" + context.getString(R.string.sys_resume) + "　");
                    rewardviewholder.viewQuestionnaireAdapterRewardItemCampaigresumeText.setTag(position);
                    rewardviewholder.viewQuestionnaireAdapterRewardItemCampaigresumeText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            if (swipeListener != null) {
                                swipeListener.onStep(position);
                            }
                        }
                    });
                    break;
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The default branch falls back to the body layout for any unknown view type.
        switch (viewType) {
            case bodyType:
                // Inflating with the parent but attachToRoot false gives the row layout params
                // from the RecyclerView and leaves attaching the row to the RecyclerView itself.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_questionnaire_adapter_item, parent, false));
            case rewardType:
                return new RewardViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_questionnaire_adapter_reward_item, parent, false));
            case loadingType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_questionnaire_adapter_item, parent, false));
        }

    }

    /**
     * A non-static inner class, so its click listener can read the adapter's itemClickListener
     * field.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_questionnaire_adapter_item_title_text)
        TextView viewQuestionnaireAdapterItemTitleText;
        @BindView(R.id.view_questionnaire_adapter_item_value_text)
        TextView viewQuestionnaireAdapterItemValueText;
        @BindView(R.id.view_questionnaire_adapter_item_add_text)
        TextView viewQuestionnaireAdapterItemAddText;
        @BindView(R.id.view_questionnaire_adapter_item_img)
        ImageView viewQuestionnaireAdapterItemImg;
        @BindView(R.id.view_questionnaire_adapter_item_arrow)
        ImageView viewQuestionnaireAdapterItemArrow;
        @BindView(R.id.view_questionnaire_adapter_item_layout)
        LinearLayout viewQuestionnaireAdapterItemLayout;

        BodyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // which throws if any bound id is missing from the inflated layout.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The current adapter position is written into the clicked view's tag just
                        // before the callback, so the listener reads the row index from
                        // v.getTag(). While a removal is pending, that position can be
                        // RecyclerView.NO_POSITION, -1.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    public class RewardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_questionnaire_adapter_reward_item_campaigntitle_text)
        TextView viewQuestionnaireAdapterRewardItemCampaigntitleText;
        @BindView(R.id.view_questionnaire_adapter_reward_item_campaignvalue_text)
        TextView viewQuestionnaireAdapterRewardItemCampaignvalueText;
        @BindView(R.id.view_questionnaire_adapter_reward_item_campaignstop_text)
        TextView viewQuestionnaireAdapterRewardItemCampaignstopText;
        @BindView(R.id.view_questionnaire_adapter_reward_item_campaigresume_text)
        TextView viewQuestionnaireAdapterRewardItemCampaigresumeText;
        @BindView(R.id.view_questionnaire_adapter_reward_item_title_text)
        TextView viewQuestionnaireAdapterRewardItemTitleText;
        @BindView(R.id.view_questionnaire_adapter_reward_item_count_text)
        TextView viewQuestionnaireAdapterRewardItemCountText;
        @BindView(R.id.view_questionnaire_adapter_reward_item_tip_text)
        TextView viewQuestionnaireAdapterRewardItemTipText;
        @BindView(R.id.view_questionnaire_adapter_reward_item_time_text)
        TextView viewQuestionnaireAdapterRewardItemTimeText;
        @BindView(R.id.view_questionnaire_adapter_reward_item_value_text)
        TextView viewQuestionnaireAdapterRewardItemValueText;
        @BindView(R.id.view_questionnaire_adapter_reward_item_layout)
        LinearLayout viewQuestionnaireAdapterRewardItemLayout;

        RewardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Whole-row taps use the same itemClickListener and the same position tagging as body
            // rows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Holds only the progress bar; it has no click handling, and onBindViewHolder leaves it
     * unchanged.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
