/*
 * Lets the user create or change one reward entry of a questionnaire: campaign title and content,
 * start and end dates, reward kind and item, quantity, upper limit, a times option and a campaign
 * count. onCreate loads the ids, the questionnaire, the catalogue of reward kinds and the entry
 * from the intent or from saved state. If no entry is supplied, it builds a fresh one with preset
 * dates and the first free item, and then initViews wires the widgets. Text watchers, the quantity
 * buttons, the date pickers and the selection dialogs answered through onDialogAction all write
 * into the shared rewardMap, and refreshViews redraws every row from it. Send either posts the
 * entry through addCampaign or editCampaign, whose callbacks open ViewQuestionnaireActivity on
 * success, or hands the entry back to EditQuestionnaireActivity.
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

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.questionnaire.AddQuestionnaireCampaignModel;
import com.gallevia.apiModel.questionnaire.EditQuestionnaireCampaignModel;
import com.gallevia.apiModel.questionnaire.GetStoreRewardTypeListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.questionnaire.EditQuestionnaireReq;
import com.gallevia.object.questionnaire.GetStoreRewardItemListRep;
import com.gallevia.object.questionnaire.GetStoreRewardTypeListRep;
import com.gallevia.object.questionnaire.QuestionnaireRewardMapReq;
import com.gallevia.object.rep.questionnaire.GetRewardTimesListRep;
import com.gallevia.widget.ComMyCountBtn;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComQSelectBtn;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.dialog.SilentDatePickerDialog;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.questionnaire.AddQuestionnaireCampaign;
import app.questionnaire.EditQuestionnaireCampaign;
import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Relies on BaseActivity for showProgress, dismissProgress, the handler with MSG_ERROR,
 * checkApiStatus and onDialogAction, and overrides its getContext, onNetworkConnected and
 * onApiSuccess hooks below.
 */
public class EditQuestionnaireRewardActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.edit_questionnaire_reward_page_campaignTitle)
    ComQEditTextBtn editQuestionnaireRewardPageCampaignTitle;
    @BindView(R.id.edit_questionnaire_reward_page_campaignstartdate)
    ComQSelectBtn editQuestionnaireRewardPageCampaignstartdate;
    @BindView(R.id.edit_questionnaire_reward_page_campaignenddate)
    ComQSelectBtn editQuestionnaireRewardPageCampaignenddate;
    @BindView(R.id.edit_questionnaire_reward_page_kind)
    ComQSelectBtn editQuestionnaireRewardPageKind;
    @BindView(R.id.edit_questionnaire_reward_page_contant)
    ComQSelectBtn editQuestionnaireRewardPageContant;
    @BindView(R.id.edit_questionnaire_reward_page_count)
    ComMyCountBtn editQuestionnaireRewardPageCount;
    @BindView(R.id.edit_questionnaire_reward_page_updatelimit)
    ComQEditTextBtn editQuestionnaireRewardPageUpdatelimit;
    @BindView(R.id.edit_questionnaire_reward_page_isonetime)
    ComQSelectBtn editQuestionnaireRewardPageIsonetime;
    @BindView(R.id.edit_questionnaire_reward_page_CampaignTimes)
    ComQEditTextBtn editQuestionnaireRewardPageCampaignTimes;
    @BindView(R.id.edit_questionnaire_reward_page_campaignContent)
    EditText editQuestionnaireRewardPageCampaignContent;
    @BindView(R.id.edit_questionnaire_reward_page_add_btn)
    TextView editQuestionnaireRewardPageAddBtn;
    @BindView(R.id.edit_questionnaire_reward_page_sent_btn)
    Button editQuestionnaireRewardPageSentBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    /**
     * Read from the intent or saved state and empty by default. These ids are passed on only by
     * addCampaign.
     */
    private String companyId = "";
    private String storeId = "";
    private String questionnaireId = "";
    /**
     * Its reward list is searched to keep items already in use out of the choices, and when
     * rewardIndex is set one of its entries becomes rewardMap.
     */
    private EditQuestionnaireReq questionnaireReq = null;
    /**
     * Catalogue of reward kinds, each with its items, plus the options for the times row. The
     * kind, item and times dialogs return early while it is null.
     */
    private GetStoreRewardTypeListModel rewardTypeModel = null;
    /**
     * The entry that every widget reads from and writes to; it is what gets posted or handed back.
     */
    private QuestionnaireRewardMapReq rewardMap = null;
    /**
     * Slot of the entry in the questionnaire's reward list, or -1 when the entry is not taken from
     * that list. It is passed back unchanged to EditQuestionnaireActivity.
     */
    private int rewardIndex = -1;
    /**
     * Kind and item id of the entry as it arrived, captured before rewardMap may be swapped.
     * onDialogAction uses them to offer the entry's own item again when its kind is picked.
     */
    private String originalRewardKind = "";
    private String originalRewardId = "";
    /**
     * True sends the entry to the server on send; false returns it to EditQuestionnaireActivity
     * without a request.
     */
    private boolean isViewPage = false;

    /**
     * Posts a new campaign built from rewardMap under the three ids. The reply arrives in
     * addCallback, which dismisses the progress shown here.
     */
    private void addCampaign() {
        showProgress();
        AddQuestionnaireCampaign.post(getContext(), addCallback, companyId, storeId, questionnaireId, rewardMap);
    }

    /**
     * Posts the changed entry alone, with editCallback handling the reply. Send chooses this path
     * when the entry already has a campaign id.
     */
    private void editCampaign() {
        showProgress();
        EditQuestionnaireCampaign.post(getContext(), editCallback, rewardMap);
    }

    /**
     * Sets titles, hints, colours and input rules on each row and attaches the listeners that copy
     * user input into rewardMap. It runs once, at the end of onCreate, after rewardMap has been
     * made non-null.
     */
    private void initViews() {
        editQuestionnaireRewardPageCampaignTitle.getTitleTextview().setText(getString(R.string.questionnaire_reward_campaignTitle));
        editQuestionnaireRewardPageCampaignstartdate.getTitleTextview().setText(getString(R.string.questionnaire_reward_campaignStartDateTime));
        editQuestionnaireRewardPageCampaignstartdate.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        editQuestionnaireRewardPageCampaignenddate.getTitleTextview().setText(getString(R.string.questionnaire_reward_campaignEndDateTime));
        editQuestionnaireRewardPageCampaignenddate.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        editQuestionnaireRewardPageKind.getTitleTextview().setText(getString(R.string.questionnaire_reward_kind));
        editQuestionnaireRewardPageKind.getValueTextview().setHint(getString(R.string.questionnaire_reward_kind_hint));
        editQuestionnaireRewardPageKind.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        editQuestionnaireRewardPageContant.getTitleTextview().setText(getString(R.string.questionnaire_reward_contant));
        editQuestionnaireRewardPageContant.getValueTextview().setHint(getString(R.string.questionnaire_reward_contant_hint));
        editQuestionnaireRewardPageContant.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        editQuestionnaireRewardPageCount.getTitleTextview().setText(getString(R.string.questionnaire_reward_count));
        // Fills the rows before the text watchers below are attached, so this first fill does not
        // pass back into rewardMap through them.
        refreshViews();
        editQuestionnaireRewardPageCount.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        editQuestionnaireRewardPageCount.getAddTextview().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper bound; each tap adds one and redraws.
                rewardMap.setQuantity(rewardMap.getQuantity() + 1);
                refreshViews();
            }
        });
        editQuestionnaireRewardPageCount.getMimusTextview().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going below one is undone: from 1 the value drops to 0 and is reset to 1, so the
                // count never shows less than 1.
                rewardMap.setQuantity(rewardMap.getQuantity() - 1);
                if (rewardMap.getQuantity() < 1)
                    rewardMap.setQuantity(1);
                refreshViews();
            }
        });
        // Each change stores the raw text, not a number. An emptied field stores an empty string,
        // which the send check rejects.
        editQuestionnaireRewardPageUpdatelimit.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (rewardMap != null)
                    rewardMap.setUpLimitQuantity(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editQuestionnaireRewardPageUpdatelimit.getTitleTextview().setText(getString(R.string.questionnaire_reward_updatelimit));
        editQuestionnaireRewardPageUpdatelimit.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        // The field accepts at most 10 characters and uses a digits keyboard, but the value is
        // still kept and sent as text.
        editQuestionnaireRewardPageUpdatelimit.getValueEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        editQuestionnaireRewardPageUpdatelimit.getValueEditText().setHint(getString(R.string.questionnaire_reward_updatelimit_hint));
        editQuestionnaireRewardPageUpdatelimit.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        editQuestionnaireRewardPageIsonetime.getTitleTextview().setText(getString(R.string.questionnaire_reward_campaignonetime));
        editQuestionnaireRewardPageIsonetime.getValueTextview().setHint(getString(R.string.questionnaire_reward_campaignonetime_hint));
        // Stores the campaign count text. Its row is visible only when the times option is "2";
        // see refreshViews.
        editQuestionnaireRewardPageCampaignTimes.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (rewardMap != null)
                    rewardMap.setCampaignTimes(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editQuestionnaireRewardPageCampaignTimes.getTitleTextview().setText(getString(R.string.questionnaire_reward_CampaignTimes));
        editQuestionnaireRewardPageCampaignTimes.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        editQuestionnaireRewardPageCampaignTimes.getValueEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        editQuestionnaireRewardPageCampaignTimes.getValueEditText().setHint(getString(R.string.questionnaire_reward_CampaignTimes_hint));
        editQuestionnaireRewardPageCampaignTimes.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Keeps the title in rewardMap. Later setText calls from refreshViews also fire this
        // watcher and write the same text back.
        editQuestionnaireRewardPageCampaignTitle.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (rewardMap != null)
                    rewardMap.setCampaignTitle(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Content has no length filter or input type set here; every change is copied into
        // rewardMap as typed.
        editQuestionnaireRewardPageCampaignContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (rewardMap != null)
                    rewardMap.setCampaignContent(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Redraws every row from rewardMap. Kind and item names come from rewardTypeModel: indexOf
     * compares list elements with a probe built from the stored kind, then from the stored id. If
     * either lookup fails, that row stays blank because both rows were cleared first. Setting text
     * on the edit rows fires the watchers from initViews, which store the same values again.
     */
    private void refreshViews() {
        if(rewardMap != null) {
            editQuestionnaireRewardPageCampaignTitle.getValueEditText().setText(rewardMap.getCampaignTitle());
            editQuestionnaireRewardPageCampaignstartdate.getValueTextview().setText(rewardMap.getCampaignStartDateTime());
            editQuestionnaireRewardPageCampaignenddate.getValueTextview().setText(rewardMap.getCampaignEndDateTime());
            // Cleared first so that a kind or item missing from the catalogue leaves an empty row
            // rather than a stale name.
            editQuestionnaireRewardPageKind.getValueTextview().setText("");
            editQuestionnaireRewardPageContant.getValueTextview().setText("");
            // Example: with stored kind K and item id X, the kind row gets K's title only if some
            // catalogue element equals the probe for K. The item row gets a name only if K's item
            // list has an element equal to the probe for X.
            int rewardTypePosition = rewardTypeModel.getGetStoreRewardTypeListReps().indexOf(new GetStoreRewardTypeListRep(rewardMap.getRewardKind()));
            if(rewardTypePosition != -1){
                editQuestionnaireRewardPageKind.getValueTextview().setText(rewardTypeModel.getGetStoreRewardTypeListReps().get(rewardTypePosition).getTitle());
                int rewardItemPosition = rewardTypeModel.getGetStoreRewardTypeListReps().get(rewardTypePosition).getGetStoreRewardItemListReps().indexOf(new GetStoreRewardItemListRep(rewardMap.getID()));
                if(rewardItemPosition != -1){
                    editQuestionnaireRewardPageContant.getValueTextview().setText(rewardTypeModel.getGetStoreRewardTypeListReps().get(rewardTypePosition).getGetStoreRewardItemListReps().get(rewardItemPosition).getName());
                }
            }
            // Quantity is an int, so it is turned into text by string concatenation.
            editQuestionnaireRewardPageCount.getValueTextview().setText(rewardMap.getQuantity() + "");
            editQuestionnaireRewardPageUpdatelimit.getValueEditText().setText(rewardMap.getUpLimitQuantity());
            editQuestionnaireRewardPageCampaignTitle.getValueEditText().setText(rewardMap.getCampaignTitle());
            editQuestionnaireRewardPageCampaignContent.setText(rewardMap.getCampaignContent());
            editQuestionnaireRewardPageCampaignstartdate.getValueTextview().setText(rewardMap.getCampaignStartDateTime());
            editQuestionnaireRewardPageCampaignenddate.getValueTextview().setText(rewardMap.getCampaignEndDateTime());
            // The times label is found the same way, by a probe built from IsOneTime; with no
            // match the row keeps its previous text.
            int onetimePosition = rewardTypeModel.getGetRewardTimesListReps().indexOf(new GetRewardTimesListRep(rewardMap.getIsOneTime()));
            if(onetimePosition != -1){
                editQuestionnaireRewardPageIsonetime.getValueTextview().setText(rewardTypeModel.getGetRewardTimesListReps().get(onetimePosition).getTitle());
            }
            // The campaign times row shows only for the value "2". For any other value, including
            // null, it is hidden, but its text is still refreshed below.
            if ("2".equals(rewardMap.getIsOneTime()))
                editQuestionnaireRewardPageCampaignTimes.setVisibility(View.VISIBLE);
            else
                editQuestionnaireRewardPageCampaignTimes.setVisibility(View.GONE);
            editQuestionnaireRewardPageCampaignTimes.getValueEditText().setText(rewardMap.getCampaignTimes());
        }
    }

    /**
     * Returns the activity itself, used as the Context for dialogs, toasts, colours and intents
     * throughout.
     */
    @Override
    public Context getContext() {
        return EditQuestionnaireRewardActivity.this;
    }

    /**
     * Left empty: regaining the network resends nothing from this screen.
     */
    @Override
    public void onNetworkConnected() {

    }

    /**
     * Called by BaseActivity with an endpoint; it re-sends the matching add or edit request from
     * the current rewardMap. Other endpoints fall through the switch with no effect.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endPoint) {
        switch (endPoint) {
            case EditQuestionnaireCampaign:
                editCampaign();
                break;
            case AddQuestionnaireCampaign:
                addCampaign();
                break;
        }
    }

    /**
     * Restores state from the intent on first launch or from the bundle after recreation, using
     * the keys onSaveInstanceState writes. It then makes sure rewardMap exists before initViews
     * runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_questionnaire_reward_page);
        ButterKnife.bind(this);
        // Extras are copied only when present, so missing strings keep their empty defaults and
        // missing objects stay null.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getStringExtra("FUN_Questionnaire_ID") != null)
                questionnaireId = getIntent().getStringExtra("FUN_Questionnaire_ID");
            if (getIntent().getParcelableExtra("EditQuestionnaireReq") != null)
                questionnaireReq = getIntent().getParcelableExtra("EditQuestionnaireReq");
            if (getIntent().getParcelableExtra("GetStoreRewardTypeListModel") != null)
                rewardTypeModel = getIntent().getParcelableExtra("GetStoreRewardTypeListModel");
            if (getIntent().getParcelableExtra("QuestionnaireRewardMapReq") != null)
                rewardMap = getIntent().getParcelableExtra("QuestionnaireRewardMapReq");
            // Defaults to -1 when the extra is absent.
            rewardIndex = getIntent().getIntExtra("indexReward", -1);
            isViewPage = getIntent().getBooleanExtra("isViewPage", false);
        } else {
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            questionnaireId = savedInstanceState.getString("FUN_Questionnaire_ID", "");
            questionnaireReq = savedInstanceState.getParcelable("EditQuestionnaireReq");
            rewardTypeModel = savedInstanceState.getParcelable("GetStoreRewardTypeListModel");
            rewardMap = savedInstanceState.getParcelable("QuestionnaireRewardMapReq");
            rewardIndex = savedInstanceState.getInt("indexReward", -1);
            isViewPage = savedInstanceState.getBoolean("isViewPage", false);
        }
        commonTitleTextview.setText(getString(R.string.questionnaire_reward_title));
        // With no entry supplied, a fresh one starts with quantity 1, a start of now and an end
        // seven days later, both formatted with dateTimeFormat.
        if (rewardMap == null) {
            rewardMap = new QuestionnaireRewardMapReq();
            rewardMap.setQuantity(1);
            Calendar calendar = Calendar.getInstance();
            rewardMap.setCampaignStartDateTime(DateFormats.dateTimeFormat.format(calendar.getTime()));
            // Adding to DAY_OF_MONTH rolls into the next month or year when needed; for example,
            // the 28th of a 30-day month becomes the 5th of the next.
            calendar.add(Calendar.DAY_OF_MONTH, 7);
            rewardMap.setCampaignEndDateTime(DateFormats.dateTimeFormat.format(calendar.getTime()));
            // Walks the kinds in catalogue order and stops at the first kind with at least one
            // usable item, taking that kind plus the first usable item's id and name. If none
            // qualify, the entry keeps no item, and send will refuse it for the empty id.
            if (rewardTypeModel != null && rewardTypeModel.getGetStoreRewardTypeListReps().size() > 0) {
                // Preselect the first reward item that is still available for this questionnaire
                for (GetStoreRewardTypeListRep typeListRep : rewardTypeModel.getGetStoreRewardTypeListReps()) {
                    ArrayList<GetStoreRewardItemListRep> list = new ArrayList<>();
                    for (GetStoreRewardItemListRep itemListRep : typeListRep.getGetStoreRewardItemListReps()) {
                        boolean isAdd = true;
                        // An item is dropped only when it is not the entry's own kind-and-id pair
                        // and the questionnaire already holds an entry with the same kind and id
                        // whose IsCanStop is "1". Items used by entries with any other IsCanStop
                        // value stay eligible.
                        if (!typeListRep.getKind().equals(rewardMap.getRewardKind()) || !itemListRep.getId().equals(rewardMap.getID())) {
                            for (QuestionnaireRewardMapReq item : questionnaireReq.getQuestionnaireRewardMapReqs()) {
                                if (item.getRewardKind().equals(typeListRep.getKind()) && item.getID().equals(itemListRep.getId()) && "1".equals(item.getIsCanStop())) {
                                    isAdd = false;
                                    break;
                                }
                            }
                        }
                        if (isAdd)
                            list.add(itemListRep);
                    }
                    if (list.size() > 0) {
                        rewardMap.setRewardKind(typeListRep.getKind());
                        rewardMap.setID(list.get(0).getId());
                        rewardMap.setName(list.get(0).getName());
                        break;
                    }
                }
            }
        } else {
            // Editing an existing entry: its kind and id are remembered from the passed copy
            // first. When rewardIndex is not -1, rewardMap becomes the element at that index in
            // the questionnaire's list, so later edits act on that element.
            originalRewardKind = rewardMap.getRewardKind();
            originalRewardId = rewardMap.getID();
            if (rewardIndex != -1)
                rewardMap = questionnaireReq.getQuestionnaireRewardMapReqs().get(rewardIndex);
        }
        initViews();
    }

    /**
     * Saves every field except the two original values, under the keys onCreate reads. On
     * recreation rewardMap is non-null, so onCreate takes the editing branch and recaptures the
     * originals from the saved entry, which may already hold the user's changes.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("FUN_Questionnaire_ID", questionnaireId);
        outState.putParcelable("EditQuestionnaireReq", questionnaireReq);
        outState.putParcelable("GetStoreRewardTypeListModel", rewardTypeModel);
        outState.putParcelable("QuestionnaireRewardMapReq", rewardMap);
        outState.putInt("indexReward", rewardIndex);
        outState.putBoolean("isViewPage", isViewPage);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.edit_questionnaire_reward_page_campaignstartdate, R.id.edit_questionnaire_reward_page_contant, R.id.edit_questionnaire_reward_page_campaignenddate, R.id.edit_questionnaire_reward_page_kind, R.id.edit_questionnaire_reward_page_isonetime, R.id.edit_questionnaire_reward_page_sent_btn})
    public void onViewClicked(View view) {
        // calendar starts at the current moment and moves to the stored date only when that date
        // parses. The picker therefore opens on that day, or on today when the stored text is
        // empty or unreadable.
        SilentDatePickerDialog dialog;
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.edit_questionnaire_reward_page_campaignstartdate:
                String sDate = StringUtils.nullToEmpty(rewardMap.getCampaignStartDateTime());
                try {
                    if (!TextUtils.isEmpty(sDate))
                        calendar.setTime(DateFormats.dateTimeFormat.parse(sDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, startDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The dialog itself is passed as the button's click listener, so the relabelled
                // confirm button goes through DatePickerDialog's own handling, which reports the
                // date to startDateListener.
                dialog.getDatePicker().setCalendarViewShown(false);
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), dialog);
                dialog.show();
                break;
            case R.id.edit_questionnaire_reward_page_campaignenddate:
                String eDate = StringUtils.nullToEmpty(rewardMap.getCampaignEndDateTime());
                try {
                    if (!TextUtils.isEmpty(eDate))
                        calendar.setTime(DateFormats.dateTimeFormat.parse(eDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Same setup as the start picker, but it opens on the stored end date and reports
                // to endDateListener.
                dialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, endDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setCalendarViewShown(false);
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), dialog);
                dialog.show();
                break;
            // Offers only kinds that have at least one item that is either the entry's current
            // item or absent from the questionnaire's reward list. Absence is tested with indexOf
            // against a probe entry built from kind and id. Unlike the preselection in onCreate,
            // IsCanStop plays no part here, and the chosen kind returns through onDialogAction.
            case R.id.edit_questionnaire_reward_page_kind:
                if (rewardTypeModel == null)
                    return;
                ArrayList<CommonObject> kindList = new ArrayList<>();
                for (GetStoreRewardTypeListRep typeListRep : rewardTypeModel.getGetStoreRewardTypeListReps()) {
                    ArrayList<GetStoreRewardItemListRep> list = new ArrayList<>();
                    for (GetStoreRewardItemListRep itemListRep : typeListRep.getGetStoreRewardItemListReps()) {
                        if ((typeListRep.getKind().equals(rewardMap.getRewardKind()) && itemListRep.getId().equals(rewardMap.getID()))
                                || questionnaireReq.getQuestionnaireRewardMapReqs().indexOf(new QuestionnaireRewardMapReq(typeListRep.getKind(), itemListRep.getId())) == -1)
                            list.add(itemListRep);
                    }
                    if (list.size() > 0) {
                        kindList.add(typeListRep);
                    }
                }
                DialogUtils.showSelectDialog(EditQuestionnaireRewardActivity.this.getContext(), kindList);
                break;
            // Lists the items of the current kind only, using the same rule as the kind dialog. If
            // the stored kind is not in the catalogue, no dialog opens.
            case R.id.edit_questionnaire_reward_page_contant:
                if (rewardTypeModel == null)
                    return;
                int kindPosition = rewardTypeModel.getGetStoreRewardTypeListReps().indexOf(new GetStoreRewardTypeListRep(rewardMap.getRewardKind()));
                if (kindPosition != -1) {
                    ArrayList<CommonObject> list = new ArrayList<>();
                    for (GetStoreRewardItemListRep itemListRep : rewardTypeModel.getGetStoreRewardTypeListReps().get(kindPosition).getGetStoreRewardItemListReps()) {
                        if ((rewardTypeModel.getGetStoreRewardTypeListReps().get(kindPosition).getKind().equals(rewardMap.getRewardKind()) && itemListRep.getId().equals(rewardMap.getID()))
                                || questionnaireReq.getQuestionnaireRewardMapReqs().indexOf(new QuestionnaireRewardMapReq(rewardTypeModel.getGetStoreRewardTypeListReps().get(kindPosition).getKind(), itemListRep.getId())) == -1)
                            list.add(itemListRep);
                    }
                    DialogUtils.showSelectDialog(EditQuestionnaireRewardActivity.this.getContext(), list);
                }
                break;
            // Offers every times option unfiltered; the pick comes back to onDialogAction as a
            // GetRewardTimesListRep.
            case R.id.edit_questionnaire_reward_page_isonetime:
                if (rewardTypeModel == null)
                    return;
                ArrayList<CommonObject> onetimeList = new ArrayList<>();
                for (GetRewardTimesListRep rep : rewardTypeModel.getGetRewardTimesListReps()) {
                    onetimeList.add(rep);
                }
                DialogUtils.showSelectDialog(EditQuestionnaireRewardActivity.this.getContext(), onetimeList);
                break;
            case R.id.edit_questionnaire_reward_page_sent_btn:
                // Only the upper limit and the item are required, checked in that order, so with
                // both missing only the limit hint appears. Title, content, dates and campaign
                // count are not checked.
                if (TextUtils.isEmpty(rewardMap.getUpLimitQuantity())) {
                    ToastUtils.show(getContext(), getString(R.string.questionnaire_reward_updatelimit_hint));
                    return;
                }
                if (TextUtils.isEmpty(rewardMap.getID())) {
                    ToastUtils.show(getContext(), getString(R.string.questionnaire_reward_contant_hint));
                    return;
                }
                // On the server path, an entry without a campaign id is added and one with an id
                // is edited. Otherwise the entry and its index go back to the editor.
                if (isViewPage) {
                    if (TextUtils.isEmpty(rewardMap.getfUNQuestionnaireCampaignID())) {
                        addCampaign();
                    } else
                        editCampaign();
                } else {
                    Intent intent = new Intent(getContext(), EditQuestionnaireActivity.class);
                    intent.putExtra("QuestionnaireRewardMapReq", rewardMap);
                    intent.putExtra("indexReward", rewardIndex);
                    // With CLEAR_TOP and SINGLE_TOP, an EditQuestionnaireActivity already in the
                    // task receives this intent through onNewIntent and the activities above it
                    // are closed. This page also finishes itself.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    EditQuestionnaireRewardActivity.this.finish();
                }
                break;
        }
    }

    /**
     * Receives what any selection dialog picked and dispatches on its type. A kind resets the item
     * and picks a default one, an item sets id and name, and a times option sets IsOneTime; any
     * other object returns without a redraw.
     */
    @Override
    public void onDialogAction(Object action) {
        super.onDialogAction(action);
        if (action instanceof GetStoreRewardTypeListRep) {
            GetStoreRewardTypeListRep rep = (GetStoreRewardTypeListRep) action;
            rewardMap.setRewardKind(rep.getKind());
            // Id and name are blanked before filtering, so the first half of the condition below
            // matches only an item whose id is empty. The list therefore holds this kind's items
            // absent from the questionnaire.
            rewardMap.setID("");
            rewardMap.setName("");
            if (rep.getGetStoreRewardItemListReps().size() > 0) {
                ArrayList<GetStoreRewardItemListRep> list = new ArrayList<>();
                for (GetStoreRewardItemListRep itemListRep : rep.getGetStoreRewardItemListReps()) {
                    if ((rep.getKind().equals(rewardMap.getRewardKind()) && itemListRep.getId().equals(rewardMap.getID()))
                            || questionnaireReq.getQuestionnaireRewardMapReqs().indexOf(new QuestionnaireRewardMapReq(rep.getKind(), itemListRep.getId())) == -1)
                        list.add(itemListRep);
                }
                // When editing, the entry's original item is already in the questionnaire list, so
                // the filter drops it. Picking the original kind again appends it back if the
                // catalogue still has it. Example: kind K has items A and B, and the questionnaire
                // holds A as the original: the filter gives [B], A is appended to make [B, A], and
                // B is selected because the first element wins.
                if (rep.getKind().equals(originalRewardKind) && list.indexOf(new GetStoreRewardItemListRep(originalRewardId)) == -1) {
                    int position = rep.getGetStoreRewardItemListReps().indexOf(new GetStoreRewardItemListRep(originalRewardId));
                    if(position != -1)
                        list.add(rep.getGetStoreRewardItemListReps().get(position));
                }
                // If nothing is left, id and name stay empty, which send rejects.
                if (list.size() > 0) {
                    rewardMap.setID(list.get(0).getId());
                    rewardMap.setName(list.get(0).getName());
                }
            }
        } else if (action instanceof GetStoreRewardItemListRep) {
            GetStoreRewardItemListRep rep = (GetStoreRewardItemListRep) action;
            rewardMap.setID(rep.getId());
            rewardMap.setName(rep.getName());
        } else if (action instanceof GetRewardTimesListRep) {
            GetRewardTimesListRep rep = (GetRewardTimesListRep) action;
            rewardMap.setIsOneTime(rep.getType());
        } else
            return;
        refreshViews();
    }

    /**
     * Reply handler for addCampaign; OkHttp calls it off the main thread. A transport failure
     * posts MSG_ERROR to the base handler.
     */
    private Callback addCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            EditQuestionnaireRewardActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // An unsuccessful HTTP status dismisses the progress and is passed to the handler as
            // MSG_ERROR. The body is read and parsed on the callback's thread; only the UI work
            // moves to the main thread.
            if (!response.isSuccessful()) {
                dismissProgress();
                EditQuestionnaireRewardActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            // Stays null if reading or parsing throws, and Gson also yields null for an empty
            // body, so both cases lead to the data error dialog.
            AddQuestionnaireCampaignModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), AddQuestionnaireCampaignModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // A final copy lets the anonymous Runnable use the result.
            final AddQuestionnaireCampaignModel finalResult = result;
            EditQuestionnaireRewardActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    AddQuestionnaireCampaignModel result = finalResult;
                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else if (checkApiStatus(result.getLiveStatus(), ApiEndpoint.AddQuestionnaireCampaign)) {
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg()))
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        else {
                            ToastUtils.show(getContext(), getString(R.string.sys_success));
                            Intent intent = new Intent(getContext(), ViewQuestionnaireActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            EditQuestionnaireRewardActivity.this.finish();
                        }
                    }
                }
            });
        }
    };
    /**
     * Same handling as addCallback, applied to the edit reply and checked against the
     * EditQuestionnaireCampaign endpoint. On success it also returns to ViewQuestionnaireActivity.
     */
    private Callback editCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            EditQuestionnaireRewardActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // On a non-success status, progress is dismissed and the base handler gets MSG_ERROR,
            // with the body left unread.
            if (!response.isSuccessful()) {
                dismissProgress();
                EditQuestionnaireRewardActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            EditQuestionnaireCampaignModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), EditQuestionnaireCampaignModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final EditQuestionnaireCampaignModel finalResult = result;
            EditQuestionnaireRewardActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    EditQuestionnaireCampaignModel result = finalResult;
                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else if (checkApiStatus(result.getLiveStatus(), ApiEndpoint.EditQuestionnaireCampaign)) {
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg()))
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        else {
                            ToastUtils.show(getContext(), getString(R.string.sys_success));
                            Intent intent = new Intent(getContext(), ViewQuestionnaireActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            EditQuestionnaireRewardActivity.this.finish();
                        }
                    }
                }
            });
        }
    };


    /**
     * Stores the picked day as the new start. The calendar keeps the current time of day, so any
     * time fields that dateTimeFormat prints show the clock time of the pick. The start is not
     * compared with the end here, and only the start row is updated rather than all rows.
     */
    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);
            Date temp = new Date();
            temp.setTime(calendar.getTimeInMillis());
            rewardMap.setCampaignStartDateTime(DateFormats.dateTimeFormat.format(temp));
            editQuestionnaireRewardPageCampaignstartdate.getValueTextview().setText(rewardMap.getCampaignStartDateTime());
        }
    };

    /**
     * Rejects an end earlier than the stored start with a toast and returns without storing or
     * redrawing. Calendar.before compares full instants and endCalendar carries the current clock
     * time, so choosing the start's own day passes only when that moment is not earlier than the
     * parsed start.
     */
    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            Calendar startCalendar = Calendar.getInstance();
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.set(year, month, dayOfMonth);
            try {
                startCalendar.setTime(DateFormats.dateTimeFormat.parse(rewardMap.getCampaignStartDateTime()));
                if (endCalendar.before(startCalendar)) {
                    ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                    return;
                }
                Date temp = new Date();
                temp.setTime(endCalendar.getTimeInMillis());
                rewardMap.setCampaignEndDateTime(DateFormats.dateTimeFormat.format(temp));
                editQuestionnaireRewardPageCampaignenddate.getValueTextview().setText(rewardMap.getCampaignEndDateTime());
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }
            // Reached after a stored end or a parse failure; redraws all rows from rewardMap.
            refreshViews();
        }
    };
}
