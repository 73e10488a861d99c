/*
 * Lets the user create or edit one questionnaire reward and hands it back to
 * AddQuestionnaireActivity. onCreate loads its state from the launching intent or from a saved
 * bundle. For a new reward it fills in defaults, then setupViews wires the widgets and draws them
 * through refreshViews. Widget listeners, the date listeners and onDialogAction write into the
 * shared rewardReq, and refreshViews copies rewardReq back onto the screen.
 * storeRewardTypeListModel supplies every option list. The send button checks two fields, then
 * returns rewardReq with rewardIndex and closes this screen.
 */
package com.gallevia.main.questionnaire;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.apiModel.questionnaire.GetStoreRewardTypeListModel;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.questionnaire.AddQuestionnaireReq;
import com.gallevia.object.questionnaire.GetStoreRewardItemListRep;
import com.gallevia.object.questionnaire.GetStoreRewardTypeListRep;
import com.gallevia.object.questionnaire.QuestionnaireRewardReq;
import com.gallevia.object.rep.questionnaire.GetRewardTimesListRep;
import com.gallevia.widget.ComMyCountBtn;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComQSelectBtn;

import app.common.ApiEndpoint;
import app.dialog.SilentDatePickerDialog;
import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base.BaseActivity;

/**
 * Screen whose bound views are filled by ButterKnife in onCreate. The views can only be used after
 * that bind call.
 */
public class AddQuestionnaireRewardActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.add_questionnaire_reward_page_kind)
    ComQSelectBtn addQuestionnaireRewardPageKind;
    @BindView(R.id.add_questionnaire_reward_page_contant)
    ComQSelectBtn addQuestionnaireRewardPageContant;
    @BindView(R.id.add_questionnaire_reward_page_count)
    ComMyCountBtn addQuestionnaireRewardPageCount;
    @BindView(R.id.add_questionnaire_reward_page_updatelimit)
    ComQEditTextBtn addQuestionnaireRewardPageUpdatelimit;
    @BindView(R.id.add_questionnaire_reward_page_campaignTitle)
    ComQEditTextBtn addQuestionnaireRewardPageCampaignTitle;
    @BindView(R.id.add_questionnaire_reward_page_campaignstartdate)
    ComQSelectBtn addQuestionnaireRewardPageCampaignstartdate;
    @BindView(R.id.add_questionnaire_reward_page_campaignenddate)
    ComQSelectBtn addQuestionnaireRewardPageCampaignenddate;
    @BindView(R.id.add_questionnaire_reward_page_isonetime)
    ComQSelectBtn addQuestionnaireRewardPageIsonetime;
    @BindView(R.id.add_questionnaire_reward_page_CampaignTimes)
    ComQEditTextBtn addQuestionnaireRewardPageCampaignTimes;
    @BindView(R.id.add_questionnaire_reward_page_campaignContent)
    EditText addQuestionnaireRewardPageCampaignContent;
    @BindView(R.id.add_questionnaire_reward_page_sent_btn)
    Button addQuestionnaireRewardPageSentBtn;
    @BindView(R.id.add_questionnaire_reward_page_add_btn)
    TextView addQuestionnaireRewardPageAddBtn;

    /**
     * Returns the activity itself, so toasts, date dialogs and the return intent all use this
     * activity as their context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Stays "" when the launching intent has no such extra. It is kept across recreation along
     * with the other fields.
     */
    private String companyId = "";
    private String storeId = "";
    /**
     * The questionnaire being edited. It is only read when rewardIndex points at an existing
     * reward in its reward list.
     */
    private AddQuestionnaireReq questionnaireReq = null;
    /**
     * Source of the kind list, the items within each kind and the times options used by the
     * dialogs and by refreshViews.
     */
    private GetStoreRewardTypeListModel storeRewardTypeListModel = null;
    /**
     * The reward being edited. Every listener writes into this object, and it is the object sent
     * back when the user presses send.
     */
    private QuestionnaireRewardReq rewardReq = null;
    /**
     * -1 means a new reward. Any other value is a position in questionnaireReq's reward list, and
     * it is passed back unchanged on send.
     */
    private int rewardIndex = -1;

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_questionnaire_reward_page);
        // Must run after setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);
        // On a fresh start state comes from intent extras. On recreation it comes from the same
        // keys that onSaveInstanceState writes, so the two lists of keys must stay in step.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getParcelableExtra("AddQuestionnaireReq") != null) {
                questionnaireReq = getIntent().getParcelableExtra("AddQuestionnaireReq");
            }
            if (getIntent().getParcelableExtra("GetStoreRewardTypeListModel") != null) {
                storeRewardTypeListModel = getIntent().getParcelableExtra("GetStoreRewardTypeListModel");
            }
            if (getIntent().getParcelableExtra("QuestionnaireRewardReq") != null) {
                rewardReq = getIntent().getParcelableExtra("QuestionnaireRewardReq");
            }
            // A missing extra gives -1, which is treated as adding a new reward.
            rewardIndex = getIntent().getIntExtra("indexReward", -1);
        } else {
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            questionnaireReq = savedInstanceState.getParcelable("AddQuestionnaireReq");
            storeRewardTypeListModel = savedInstanceState.getParcelable("GetStoreRewardTypeListModel");
            rewardReq = savedInstanceState.getParcelable("QuestionnaireRewardReq");
            rewardIndex = savedInstanceState.getInt("indexReward", -1);
        }
        commonTitleTextview.setText(getString(R.string.questionnaire_reward_title));
        // No reward was passed in, so a new one is built with defaults: quantity 1, a start date
        // of today and an end date seven days later.
        if (rewardReq == null) {
            rewardReq = new QuestionnaireRewardReq();
            rewardReq.setQuantity(1);
            Calendar rightNow = Calendar.getInstance();
            rewardReq.setCampaignStartDateTime(DateFormats.dateFormat.format(rightNow.getTime()));
            // Calendar.add rolls over month and year ends. For example, a start on the 28th of a
            // 30-day month gives an end on the 5th of the next month.
            rightNow.add(Calendar.DATE, 7);
            rewardReq.setCampaignEndDateTime(DateFormats.dateFormat.format(rightNow.getTime()));
            // Picks the first kind that has at least one item and preselects that item. items
            // gathers every item of the kind, so the size check only tests whether the kind is
            // empty. If no kind has items, the kind and ID stay unset and send stops at the ID
            // check.
            if (storeRewardTypeListModel != null && storeRewardTypeListModel.getGetStoreRewardTypeListReps().size() > 0) {
                for (GetStoreRewardTypeListRep rep : storeRewardTypeListModel.getGetStoreRewardTypeListReps()) {
                    List<GetStoreRewardItemListRep> items = new ArrayList<GetStoreRewardItemListRep>();
                    for (GetStoreRewardItemListRep storeRewardItemListRep : rep.getGetStoreRewardItemListReps()) {
                        if (rep.getKind().equals(rewardReq.getRewardKind())) {
                            if (storeRewardItemListRep.getId().equals(rewardReq.getID())) {
                            }
                        }
                        items.add(storeRewardItemListRep);
                    }
                    if (items.size() > 0) {
                        rewardReq.setRewardKind(rep.getKind());
                        rewardReq.setID(items.get(0).getId());
                        rewardReq.setName(items.get(0).getName());
                        break;
                    }
                }
            }
        } else {
            // Here rewardReq came from the intent or the bundle. When an index is set, it is
            // replaced by the entry at that position in questionnaireReq's list.
            if (rewardIndex != -1) {
                rewardReq = questionnaireReq.getQuestionnaireRewardReqs().get(rewardIndex);
            }
        }
        // Runs after rewardReq is settled, because setupViews draws its values straight away
        // through refreshViews.
        setupViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the same keys that onCreate reads back, so rewardReq keeps the user's unsaved
        // edits when the activity is recreated.
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putParcelable("AddQuestionnaireReq", questionnaireReq);
        outState.putParcelable("GetStoreRewardTypeListModel", storeRewardTypeListModel);
        outState.putParcelable("QuestionnaireRewardReq", rewardReq);
        outState.putInt("indexReward", rewardIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * Each case opens a picker or sends the reward, then returns. The selection dialogs list
     * CommonObject entries, and onDialogAction handles those same three types.
     */
    @OnClick({R.id.add_questionnaire_reward_page_campaignstartdate, R.id.add_questionnaire_reward_page_campaignenddate, R.id.add_questionnaire_reward_page_isonetime, R.id.add_questionnaire_reward_page_kind, R.id.add_questionnaire_reward_page_contant, R.id.add_questionnaire_reward_page_sent_btn})
    public void onViewClicked(View view) {
        Calendar rightNow = Calendar.getInstance();
        String time = null;
        switch (view.getId()) {
            case R.id.add_questionnaire_reward_page_kind:
                // The kind, item and times pickers all need the model, so each of them does
                // nothing when no model was supplied.
                if (storeRewardTypeListModel == null) {
                    return;
                }
                // Lists only kinds that have at least one item. items collects every item of a
                // kind, so a kind is added whenever its item list is non-empty.
                ArrayList<CommonObject> commonObjects = new ArrayList<>();
                for (GetStoreRewardTypeListRep rep : storeRewardTypeListModel.getGetStoreRewardTypeListReps()) {
                    List<GetStoreRewardItemListRep> items = new ArrayList<GetStoreRewardItemListRep>();
                    for (GetStoreRewardItemListRep storeRewardItemListRep : rep.getGetStoreRewardItemListReps()) {
                        if (rep.getKind().equals(rewardReq.getRewardKind())) {
                            if (storeRewardItemListRep.getId().equals(rewardReq.getID())) {
                            }
                        }
                        items.add(storeRewardItemListRep);
                    }
                    if (items.size() > 0) {
                        commonObjects.add(rep);
                    }
                }
                DialogUtils.showSelectDialog(this, commonObjects);
                return;
            case R.id.add_questionnaire_reward_page_contant:
                if (storeRewardTypeListModel == null) {
                    return;
                }
                //kind
                int kindIndex = storeRewardTypeListModel.getGetStoreRewardTypeListReps().indexOf(new GetStoreRewardTypeListRep(rewardReq.getRewardKind()));
                if (kindIndex != -1) {
                    ArrayList<CommonObject> itemOptions = new ArrayList<>();
                    for (GetStoreRewardItemListRep item : storeRewardTypeListModel.getGetStoreRewardTypeListReps().get(kindIndex).getGetStoreRewardItemListReps()) {
                        if (storeRewardTypeListModel.getGetStoreRewardTypeListReps().get(kindIndex).getKind().equals(rewardReq.getRewardKind())) {
                            if (item.getId().equals(rewardReq.getID())) {
                            }
                        }
                        // Every item of the current kind is offered, including the item that is
                        // already chosen.
                        itemOptions.add(item);
                    }
                    DialogUtils.showSelectDialog(this, itemOptions);
                }
                return;
            case R.id.add_questionnaire_reward_page_isonetime:
                if (storeRewardTypeListModel == null) {
                    return;
                }
                ArrayList<CommonObject> timesOptions = new ArrayList<>();
                // Every times option in the model is offered without filtering.
                for (GetRewardTimesListRep item : storeRewardTypeListModel.getGetRewardTimesListReps()) {
                    timesOptions.add(item);
                }
                DialogUtils.showSelectDialog(this, timesOptions);
                return;
            case R.id.add_questionnaire_reward_page_campaignstartdate:
                // The dialog opens on the stored start date. If that date is empty or fails to
                // parse, it falls back to today, because rightNow is left at the current time.
                time = StringUtils.nullToEmpty(rewardReq.getCampaignStartDateTime());
                try {
                    if (!TextUtils.isEmpty(time)) {
                        rightNow.setTime(DateFormats.dateFormat.parse(time));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Calendar.MONTH is zero-based, which is the same base the date picker uses, so
                // the value is passed through without adjustment.
                SilentDatePickerDialog dialog =
                        new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, startDateListener, rightNow.get(Calendar.YEAR),
                                rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setCalendarViewShown(false);
                // The positive button gets the confirm text, and the dialog itself is passed as
                // its click listener.
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), dialog);
                dialog.show();
                return;
            case R.id.add_questionnaire_reward_page_campaignenddate:
                // Same preselection as the start date. The chosen date goes to endDateListener,
                // which checks it against the start date.
                time = StringUtils.nullToEmpty(rewardReq.getCampaignEndDateTime());
                try {
                    if (!TextUtils.isEmpty(time)) {
                        rightNow.setTime(DateFormats.dateFormat.parse(time));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SilentDatePickerDialog endDateDialog =
                        new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, endDateListener, rightNow.get(Calendar.YEAR),
                                rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DAY_OF_MONTH));
                endDateDialog.getDatePicker().setCalendarViewShown(false);
                endDateDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), endDateDialog);
                endDateDialog.show();
                return;
            case R.id.add_questionnaire_reward_page_sent_btn:
                // The up limit is checked before the item ID, so only the first missing field is
                // reported. Nothing else is required here, for example the title or the campaign
                // times.
                if (TextUtils.isEmpty(rewardReq.getUpLimitQuantity())) {
                    ToastUtils.show(getContext(), getString(R.string.questionnaire_reward_updatelimit_hint));
                    return;
                }
                if (TextUtils.isEmpty(rewardReq.getID())) {
                    ToastUtils.show(getContext(), getString(R.string.questionnaire_reward_contant_hint));
                    return;
                }

                // Sends the edited reward and its index back to AddQuestionnaireActivity.
                // rewardIndex -1 marks it as a new entry.
                Intent intent = new Intent(getContext(), AddQuestionnaireActivity.class);
                intent.putExtra("QuestionnaireRewardReq", rewardReq);
                intent.putExtra("indexReward", rewardIndex);
                // setFlags replaces any earlier flags before the next two are added. With
                // CLEAR_TOP and SINGLE_TOP, an existing AddQuestionnaireActivity lower in the task
                // gets this intent instead of a new copy being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Closes this screen so it does not stay on the back stack once the reward has
                // been sent back.
                finish();
                return;
        }
    }

    /**
     * Sets titles, hints and colours, then wires the count buttons and the text watchers. Each
     * watcher copies the full field text into rewardReq on every change.
     */
    private void setupViews() {
        addQuestionnaireRewardPageCampaignTitle.getTitleTextview().setText(getString(R.string.questionnaire_reward_campaignTitle));
        addQuestionnaireRewardPageCampaignstartdate.getTitleTextview().setText(getString(R.string.questionnaire_reward_campaignStartDateTime));
        addQuestionnaireRewardPageCampaignstartdate.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        addQuestionnaireRewardPageCampaignenddate.getTitleTextview().setText(getString(R.string.questionnaire_reward_campaignEndDateTime));
        addQuestionnaireRewardPageCampaignenddate.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        addQuestionnaireRewardPageKind.getTitleTextview().setText(getString(R.string.questionnaire_reward_kind));
        addQuestionnaireRewardPageKind.getValueTextview().setHint(getString(R.string.questionnaire_reward_kind_hint));
        addQuestionnaireRewardPageKind.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        addQuestionnaireRewardPageContant.getTitleTextview().setText(getString(R.string.questionnaire_reward_contant));
        addQuestionnaireRewardPageContant.getValueTextview().setHint(getString(R.string.questionnaire_reward_contant_hint));
        addQuestionnaireRewardPageContant.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        addQuestionnaireRewardPageCount.getTitleTextview().setText(getString(R.string.questionnaire_reward_count));
        // Called before the text watchers are attached, so this first fill does not trigger them.
        // Later refreshViews calls do trigger them, and the watchers write back the text just
        // shown, with a null value becoming "".
        refreshViews();
        addQuestionnaireRewardPageCount.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        addQuestionnaireRewardPageCount.getAddTextview().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper bound on the quantity. Each press adds one and redraws.
                rewardReq.setQuantity(rewardReq.getQuantity() + 1);
                refreshViews();
            }
        });
        addQuestionnaireRewardPageCount.getMimusTextview().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamped at 1. Pressing minus at quantity 1 gives 0, which is reset to 1, so the
                // count never drops below one.
                rewardReq.setQuantity(rewardReq.getQuantity() - 1);
                if (rewardReq.getQuantity() < 1) {
                    rewardReq.setQuantity(1);
                }
                refreshViews();
            }
        });
        // Each keystroke stores the whole current text as the up limit. The send check relies on
        // this field not being empty.
        addQuestionnaireRewardPageUpdatelimit.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Guards against a null rewardReq, although onCreate always sets it before the
                // views are wired.
                if (rewardReq != null) {
                    rewardReq.setUpLimitQuantity(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addQuestionnaireRewardPageUpdatelimit.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        addQuestionnaireRewardPageUpdatelimit.getTitleTextview().setText(getString(R.string.questionnaire_reward_updatelimit));
        addQuestionnaireRewardPageUpdatelimit.getValueEditText().setHint(getString(R.string.questionnaire_reward_updatelimit_hint));
        // At most 10 characters and a numeric keyboard. The value is kept as text and is never
        // parsed into a number in this class.
        addQuestionnaireRewardPageUpdatelimit.getValueEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        addQuestionnaireRewardPageUpdatelimit.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        addQuestionnaireRewardPageIsonetime.getTitleTextview().setText(getString(R.string.questionnaire_reward_campaignonetime));
        addQuestionnaireRewardPageIsonetime.getValueTextview().setHint(getString(R.string.questionnaire_reward_campaignonetime_hint));
        // Stores the campaign times text. This row is shown only when IsOneTime is "2", but the
        // watcher writes the value whether or not the row is visible.
        addQuestionnaireRewardPageCampaignTimes.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (rewardReq != null) {
                    rewardReq.setCampaignTimes(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addQuestionnaireRewardPageCampaignTimes.getTitleTextview().setText(getString(R.string.questionnaire_reward_CampaignTimes));
        addQuestionnaireRewardPageCampaignTimes.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        // Same limit of 10 characters and numeric input as the up limit field.
        addQuestionnaireRewardPageCampaignTimes.getValueEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        addQuestionnaireRewardPageCampaignTimes.getValueEditText().setHint(getString(R.string.questionnaire_reward_CampaignTimes_hint));
        addQuestionnaireRewardPageCampaignTimes.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Keeps the campaign title in rewardReq in step with the edit field.
        addQuestionnaireRewardPageCampaignTitle.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (rewardReq != null) {
                    rewardReq.setCampaignTitle(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // The content field is a plain EditText, so the watcher is attached to it directly rather
        // than through a wrapper widget.
        addQuestionnaireRewardPageCampaignContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (rewardReq != null) {
                    rewardReq.setCampaignContent(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Redraws every widget from rewardReq. It is called after each quantity change, end date pick
     * and dialog choice, so rewardReq is the only source of what the screen shows.
     */
    private void refreshViews() {
        if (rewardReq != null) {
            // The kind and item labels are cleared first, so they stay blank when the current kind
            // or item is not found in the model.
            addQuestionnaireRewardPageKind.getValueTextview().setText("");
            addQuestionnaireRewardPageContant.getValueTextview().setText("");
            //kind
            int kindIndex = storeRewardTypeListModel.getGetStoreRewardTypeListReps().indexOf(new GetStoreRewardTypeListRep(rewardReq.getRewardKind()));
            if (kindIndex != -1) {
                addQuestionnaireRewardPageKind.getValueTextview().setText(storeRewardTypeListModel.getGetStoreRewardTypeListReps().get(kindIndex).getTitle());
                //contant
                int itemIndex =
                        storeRewardTypeListModel.getGetStoreRewardTypeListReps().get(kindIndex).getGetStoreRewardItemListReps().indexOf(new GetStoreRewardItemListRep(
                                rewardReq.getID()));
                if (itemIndex != -1) {
                    addQuestionnaireRewardPageContant.getValueTextview().setText(storeRewardTypeListModel.getGetStoreRewardTypeListReps().get(kindIndex).getGetStoreRewardItemListReps().get(itemIndex).getName());
                }
            }
            // Appending "" turns the int quantity into text, for example 3 becomes "3".
            addQuestionnaireRewardPageCount.getValueTextview().setText(rewardReq.getQuantity() + "");
            addQuestionnaireRewardPageUpdatelimit.getValueEditText().setText(rewardReq.getUpLimitQuantity());
            addQuestionnaireRewardPageCampaignTitle.getValueEditText().setText(rewardReq.getCampaignTitle());
            addQuestionnaireRewardPageCampaignContent.setText(rewardReq.getCampaignContent());
            addQuestionnaireRewardPageCampaignstartdate.getValueTextview().setText(rewardReq.getCampaignStartDateTime());
            addQuestionnaireRewardPageCampaignenddate.getValueTextview().setText(rewardReq.getCampaignEndDateTime());
            // Finds the times option whose type equals IsOneTime and shows its title. No match
            // leaves the label text unchanged.
            int timesIndex = storeRewardTypeListModel.getGetRewardTimesListReps().indexOf(new GetRewardTimesListRep(rewardReq.getIsOneTime()));
            if (timesIndex != -1) {
                addQuestionnaireRewardPageIsonetime.getValueTextview().setText(storeRewardTypeListModel.getGetRewardTimesListReps().get(timesIndex).getTitle());
            }
            // The campaign times row is visible only when IsOneTime is "2". For any other value,
            // including null, it is hidden, but its text is still refreshed on the next line.
            if ("2".equals(rewardReq.getIsOneTime())) {
                addQuestionnaireRewardPageCampaignTimes.setVisibility(View.VISIBLE);
            } else {
                addQuestionnaireRewardPageCampaignTimes.setVisibility(View.GONE);
            }
            addQuestionnaireRewardPageCampaignTimes.getValueEditText().setText(rewardReq.getCampaignTimes());
        }
    }

    /**
     * Stores the picked day as the start date and updates only the start label. The start date is
     * not compared with the end date here; only the end date listener makes that comparison.
     */
    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar cal = Calendar.getInstance();
            // cal keeps the current time of day. Only year, month and day come from the picker,
            // and the month is zero-based.
            cal.set(year, month, dayOfMonth);
            // 設定 有效期限的 起始時間
            Date d = new Date();
            d.setTime(cal.getTimeInMillis());
            // Formatted with the same DateFormats.dateFormat that onCreate and the pickers use to
            // parse, so the stored text can be parsed back later.
            rewardReq.setCampaignStartDateTime(DateFormats.dateFormat.format(d));
            addQuestionnaireRewardPageCampaignstartdate.getValueTextview().setText(rewardReq.getCampaignStartDateTime());
        }
    };

    /**
     * Accepts the picked end date only when it is not before the stored start date. A rejected
     * pick shows a toast and leaves the stored end date unchanged.
     */
    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar startCal = Calendar.getInstance();
            Calendar endCal = Calendar.getInstance();
            // endCal holds the picked day with the current time of day, while startCal holds
            // whatever time the parsed start text carries. The before() test compares full
            // instants, not just calendar days.
            endCal.set(year, month, dayOfMonth);
            try {
                // If the start text fails to parse, the catch block shows a format error and the
                // end date is not changed.
                startCal.setTime(DateFormats.dateFormat.parse(rewardReq.getCampaignStartDateTime()));
                // For example, with a start on the 10th, picking the 9th is refused, while picking
                // the 11th is stored and shown.
                if (endCal.before(startCal)) {
                    ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                    return;
                }
                // 設定 有效期限的 截止時間
                Date d = new Date();
                d.setTime(endCal.getTimeInMillis());
                rewardReq.setCampaignEndDateTime(DateFormats.dateFormat.format(d));
                addQuestionnaireRewardPageCampaignenddate.getValueTextview().setText(rewardReq.getCampaignEndDateTime());
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }
            // Runs after a successful pick or a parse failure. It is skipped when the pick is
            // refused, because that path returns early.
            refreshViews();
        }
    };

    /**
     * Applies a choice from the select dialogs by the type of the chosen object, then redraws.
     * Objects of any other type return without a redraw.
     */
    @Override
    public void onDialogAction(Object data) {
        super.onDialogAction(data);
        // Choosing a kind clears the old item, then preselects the first item of the new kind. For
        // example, a kind with items A and B selects A. A kind with no items leaves the ID as "",
        // and send then stops at the content check.
        if (data instanceof GetStoreRewardTypeListRep) {
            GetStoreRewardTypeListRep kindRep = (GetStoreRewardTypeListRep) data;
            rewardReq.setRewardKind(kindRep.getKind());
            rewardReq.setID("");
            rewardReq.setName("");
            if (kindRep.getGetStoreRewardItemListReps().size() > 0) {
                List<GetStoreRewardItemListRep> items = new ArrayList<GetStoreRewardItemListRep>();
                for (GetStoreRewardItemListRep storeRewardItemListRep : kindRep.getGetStoreRewardItemListReps()) {

                    if (kindRep.getKind().equals(rewardReq.getRewardKind())) {
                        if (storeRewardItemListRep.getId().equals(rewardReq.getID())) {
                        }
                    }
                    items.add(storeRewardItemListRep);
                }
                if (items.size() > 0) {
                    rewardReq.setID(items.get(0).getId());
                    rewardReq.setName(items.get(0).getName());
                }
            }

        } else if (data instanceof GetStoreRewardItemListRep) {
            // Choosing an item replaces only the ID and name. The kind is kept, because the item
            // list offered came from the current kind.
            GetStoreRewardItemListRep kindRep = (GetStoreRewardItemListRep) data;
            rewardReq.setID(kindRep.getId());
            rewardReq.setName(kindRep.getName());
        } else if (data instanceof GetRewardTimesListRep) {
            GetRewardTimesListRep rep = (GetRewardTimesListRep) data;
            // Stores the option's type as IsOneTime. When that type is "2", refreshViews shows the
            // campaign times row.
            rewardReq.setIsOneTime(rep.getType());
        } else {
            return;
        }
        refreshViews();
    }
}
