/*
 * Builds the form for a new questionnaire as a vertical list of row views, all reading from and
 * writing to one shared draft, questionnaireReq. Each row is tagged with its position, and that
 * position indexes both viewList and adapterObjects. One click listener switches on the row's Type
 * to open date pickers, selection dialogs or the reward screen. onCreate starts three requests,
 * for stores, reward types and kinds, whose callbacks fill lists on the UI thread; the kind
 * response picks the first kind and rebuilds all rows. Edited rewards and questions come back
 * through onNewIntent, and dialog choices come back through onDialogAction and onItemsConfirmed.
 */
package com.gallevia.main.questionnaire;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.questionnaire.GetORDUserAddrInfoListModel;
import com.gallevia.apiModel.questionnaire.GetStoreListModel;
import com.gallevia.apiModel.questionnaire.GetStoreRewardTypeListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.questionnaire.AddQuestionnaireAdapterObject;
import com.gallevia.object.questionnaire.AddQuestionnaireReq;
import com.gallevia.object.questionnaire.GetQuestionnaireKindRep;
import com.gallevia.object.questionnaire.GetStoreListRep;
import com.gallevia.object.questionnaire.GetStoreRewardItemListRep;
import com.gallevia.object.questionnaire.GetStoreRewardTypeListRep;
import com.gallevia.object.questionnaire.QuestionnaireRewardReq;
import com.gallevia.object.questionnaire.StoreReq;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComQSelectBtn;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import app.questionnaire.QuestionnaireKindListApi;
import app.questionnaire.StoreListApi;
import app.questionnaire.StoreRewardTypeListApi;

import app.widget.QButtonView;
import app.widget.RewardSelectSwipeView;

import app.base.BaseActivity;
import app.dialog.SilentDatePickerDialog;
import app.common.ApiEndpoint;
import app.common.NotificationType;

import adapter.CheckBoxListAdapter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddQuestionnaireActivity extends BaseActivity implements CheckBoxListAdapter.OnItemsConfirmedListener {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_questionnaire_page_scrollview)
    ScrollView addQuestionnairePageScrollview;
    @BindView(R.id.add_questionnaire_page_linearlayout)
    LinearLayout addQuestionnairePageLinearlayout;
    @BindView(R.id.add_questionnaire_page_edit_btn)
    Button addQuestionnairePageEditBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    /**
     * Root view of each row in the order it was added. Its positions match adapterObjects and the
     * integer tag set on the row, so the two lists are always cleared and refilled together with
     * viewCount.
     */
    private ArrayList<View> viewList = new ArrayList<>();
    /**
     * One entry per row, holding its style, type, view and, for reward rows, the reward kind and
     * ID. clickListener reads the row's tag and uses it as an index into this list.
     */
    private List<AddQuestionnaireAdapterObject> adapterObjects = new ArrayList<>();
    /**
     * The draft being edited. onCreate creates it, the listeners and dialog results write into it,
     * and it is passed as the "AddQuestionnaireReq" extra to the question and reward screens.
     */
    private AddQuestionnaireReq questionnaireReq = null;
    /**
     * Filled by storeListCallback. The Store row's multi-select dialog is built from these
     * entries.
     */
    private List<GetStoreListRep> storeList = new ArrayList<>();
    /**
     * Assigned on the OkHttp callback thread and read on the UI thread. While it is null,
     * AddReward and Reward clicks return without doing anything.
     */
    private GetStoreRewardTypeListModel storeRewardTypeListModel = null;
    private List<GetQuestionnaireKindRep> kindList = new ArrayList<>();
    /**
     * The kind currently chosen. rebuildItems uses it to decide whether the Store row exists, and
     * onViewClicked uses it to decide whether stores are required.
     */
    private GetQuestionnaireKindRep selectedKind = null;
    /**
     * Tag for the next row added. Each add*View method uses it and then increments it, and every
     * full rebuild resets it to 0 first, so tags stay 0..n-1 with no gaps.
     */
    private int viewCount = 0;
    /**
     * Taken from the intent on first launch or from the saved bundle on recreation, and forwarded
     * to every API call and to the next screens. The empty string is the default when absent.
     */
    private String companyId = "";
    private String storeId = "";

    /**
     * Store list request handler. On an IOException, or when response.isSuccessful() is false, it only posts
     * MSG_ERROR to handler. Alerts and list updates run on the UI thread.
     */
    private okhttp3.Callback storeListCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            AddQuestionnaireActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                AddQuestionnaireActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            // Stays null when the body cannot be read or the JSON cannot be parsed, and the
            // UI-thread block below reports that case as a data error.
            GetStoreListModel result = null;
            try {
                final String resStr = response.body().string();
                result = new Gson().fromJson(resStr, GetStoreListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // A final copy is needed so the anonymous Runnable can capture the result.
            final GetStoreListModel finalResult = result;
            AddQuestionnaireActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When checkApiStatus returns false, nothing more is done with this response.
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetStoreList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Clearing first makes each response replace the list rather than add to it.
                    storeList.clear();
                    storeList.addAll(finalResult.getGetStoreListReps());
                }
            });
        }
    };

    /**
     * Requests the stores for the current company and store IDs; the answer is handled by
     * storeListCallback. onApiSuccess calls this again for GetStoreList.
     */
    private void loadStores() {
        StoreListApi.requestStoreList(getContext(), storeListCallback, companyId, storeId);
    }

    /**
     * Handles the reward-type response. Unlike the other two callbacks, it writes straight into
     * the field from the callback thread, and the UI-thread block then reads that field.
     */
    private okhttp3.Callback rewardTypeCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            AddQuestionnaireActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                AddQuestionnaireActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // Reset before parsing so a model from an earlier response is not kept when this read
            // or parse fails.
            storeRewardTypeListModel = null;
            try {
                final String resStr = response.body().string();
                storeRewardTypeListModel = new Gson().fromJson(resStr, GetStoreRewardTypeListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            AddQuestionnaireActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (storeRewardTypeListModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(storeRewardTypeListModel.getLiveStatus(), ApiEndpoint.GetStoreRewardTypeList)) {
                        return;
                    }

                    // After this alert the field stays assigned, so a later AddReward or Reward
                    // click still uses this model.
                    if (!TextUtils.isEmpty(storeRewardTypeListModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                storeRewardTypeListModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                }
            });
        }
    };

    /**
     * Requests reward types for the current company and store. onApiSuccess repeats the call for
     * GetStoreRewardTypeList.
     */
    private void loadRewardTypes() {
        StoreRewardTypeListApi.requestStoreRewardTypeList(getContext(), rewardTypeCallback, companyId, storeId);
    }

    /**
     * Handles the questionnaire-kind response. The body is parsed as GetORDUserAddrInfoListModel,
     * and its kind list is read through getGetQuestionnaireKindReps.
     */
    private okhttp3.Callback kindCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            AddQuestionnaireActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                AddQuestionnaireActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            GetORDUserAddrInfoListModel result = null;
            try {
                final String resStr = response.body().string();
                result = new Gson().fromJson(resStr, GetORDUserAddrInfoListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetORDUserAddrInfoListModel finalResult = result;
            AddQuestionnaireActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetQuestionnaireKindList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    kindList.clear();
                    kindList.addAll(finalResult.getGetQuestionnaireKindReps());

                    // When at least one kind arrives, the first becomes the selected kind and is
                    // written into the draft. All rows are then rebuilt so the Store row matches
                    // that kind, and every reward already in the draft gets its row back. An empty
                    // list leaves the rows and the selection unchanged.
                    if (kindList.size() > 0) {
                        selectedKind = kindList.get(0);
                        questionnaireReq.setQuestionnaireKind(selectedKind.getQuestionnaireKindID());
                        viewCount = 0;
                        // Removing views, clearing both lists and zeroing viewCount before
                        // rebuildItems keeps row tags equal to list positions.
                        addQuestionnairePageLinearlayout.removeAllViews();
                        viewList.clear();
                        adapterObjects.clear();
                        rebuildItems();

                        if (questionnaireReq != null) {
                            for (QuestionnaireRewardReq questionnaireRewardReq : questionnaireReq.getQuestionnaireRewardReqs()) {
                                addRewardView(AddQuestionnaireAdapterObject.Style.Swipe, AddQuestionnaireAdapterObject.Type.Reward,
                                        questionnaireRewardReq);
                            }
                        }
                        // Rebuilt rows are created without their current values, so this fills
                        // them in from the draft.
                        refreshViews();
                    }
                }
            });
        }
    };

    /**
     * Requests the kind list with no company or store parameters. onApiSuccess repeats it for
     * GetQuestionnaireKindList.
     */
    private void loadKinds() {
        QuestionnaireKindListApi.requestQuestionnaireKindList(getContext(), kindCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_questionnaire_page);
        ButterKnife.bind(this);

        // On first launch, each ID is replaced only when its extra is present. After recreation,
        // both are read from the bundle, defaulting to "".
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
        } else {
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
        }

        commonTitleTextview.setText(getString(R.string.questionnaire_add_title));

        // The three requests run at the same time and may answer in any order. Each applies its
        // result later on the UI thread.
        loadStores();
        loadRewardTypes();
        loadKinds();

        // The field starts as null, so a new instance always takes this branch. The draft's start
        // date is today and its end date is seven days later, both formatted with
        // DateFormats.dateFormat. For example, the 28th gives an end date in the next month,
        // because Calendar.add rolls the month over.
        if (questionnaireReq == null) {
            questionnaireReq = new AddQuestionnaireReq();
            Calendar calendar = Calendar.getInstance();
            questionnaireReq.setStartDateTime(DateFormats.dateFormat.format(calendar.getTime()));
            calendar.add(Calendar.DATE, 7);
            questionnaireReq.setEndDateTime(DateFormats.dateFormat.format(calendar.getTime()));
            // selectedKind is still null here, so this first build has no Store row. kindCallback
            // rebuilds the rows once a kind is chosen.
            rebuildItems();
            refreshViews();
        }
    }

    /**
     * Back opens a confirmation dialog of type Finish, and onDialogAction finishes the activity
     * when that dialog reports Finish. Every key returns false, and super.onKeyDown is never
     * called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Finish,
                    getString(R.string.questionnaire_finish), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            return false;
        }
        return false;
    }

    /**
     * Receives results from the reward and question screens. A "QuestionnaireRewardReq" extra with
     * indexReward -1 is a new reward: it is appended to the draft and given a row. Any other index
     * updates that draft entry in place. An "AddQuestionnaireReq" extra brings back the edited
     * questions.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getParcelableExtra("QuestionnaireRewardReq") != null) {
            QuestionnaireRewardReq questionnaireRewardReq = intent.getParcelableExtra("QuestionnaireRewardReq");
            int indexReward = intent.getIntExtra("indexReward", -1);
            if (indexReward != -1) {
                // This search must run before the kind and ID are overwritten below, because it
                // matches the row by the entry's old kind and ID. Updating the row as well keeps
                // refreshViews, which looks entries up by the row's kind and ID, pointing at the
                // same entry.
                for (AddQuestionnaireAdapterObject object : adapterObjects) {
                    if (questionnaireReq.getQuestionnaireRewardReqs().get(indexReward).getRewardKind().equals(object.getRewardKind()) &&
                            questionnaireReq.getQuestionnaireRewardReqs().get(indexReward).getID().equals(object.getRewardID())) {
                        object.setRewardKind(questionnaireRewardReq.getRewardKind());
                        object.setRewardID(questionnaireRewardReq.getID());
                        break;
                    }
                }
                // Each field is copied onto the existing list entry instead of replacing the
                // entry, so its position in the draft list stays the same.
                questionnaireReq.getQuestionnaireRewardReqs().get(indexReward).setCampaignTitle(questionnaireRewardReq.getCampaignTitle());
                questionnaireReq.getQuestionnaireRewardReqs().get(indexReward).setCampaignContent(questionnaireRewardReq.getCampaignContent());
                questionnaireReq.getQuestionnaireRewardReqs().get(indexReward).setCampaignStartDateTime(questionnaireRewardReq.getCampaignStartDateTime());
                questionnaireReq.getQuestionnaireRewardReqs().get(indexReward).setCampaignEndDateTime(questionnaireRewardReq.getCampaignEndDateTime());
                questionnaireReq.getQuestionnaireRewardReqs().get(indexReward).setRewardKind(questionnaireRewardReq.getRewardKind());
                questionnaireReq.getQuestionnaireRewardReqs().get(indexReward).setID(questionnaireRewardReq.getID());
                questionnaireReq.getQuestionnaireRewardReqs().get(indexReward).setName(questionnaireRewardReq.getName());
                questionnaireReq.getQuestionnaireRewardReqs().get(indexReward).setQuantity(questionnaireRewardReq.getQuantity());
                questionnaireReq.getQuestionnaireRewardReqs().get(indexReward).setUpLimitQuantity(questionnaireRewardReq.getUpLimitQuantity());
                questionnaireReq.getQuestionnaireRewardReqs().get(indexReward).setIsOneTime(questionnaireRewardReq.getIsOneTime());
                questionnaireReq.getQuestionnaireRewardReqs().get(indexReward).setCampaignTimes(questionnaireRewardReq.getCampaignTimes());
            } else {
                questionnaireReq.getQuestionnaireRewardReqs().add(questionnaireRewardReq);
                addRewardView(AddQuestionnaireAdapterObject.Style.Swipe, AddQuestionnaireAdapterObject.Type.Reward, questionnaireRewardReq);
            }
            refreshViews();
        } else if (intent.getParcelableExtra("AddQuestionnaireReq") != null) {
            // Only the question list is taken from the returned request. Title, dates, stores and
            // rewards in this draft are kept.
            AddQuestionnaireReq addQuestionnaireReq = intent.getParcelableExtra("AddQuestionnaireReq");
            questionnaireReq.getAddQuestionReqs().clear();
            questionnaireReq.getAddQuestionReqs().addAll(addQuestionnaireReq.getAddQuestionReqs());
        }
    }

    /**
     * Only the two IDs are saved. A recreated activity goes through onCreate again and starts a
     * new draft.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shared by every clickable row. The tag is the row index given by the add* methods; for
     * toggles and the add-reward button it sits on the inner view but holds the same value.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            if (index != -1) {
                Calendar calendar = Calendar.getInstance();
                // Relies on the tag equal to the position in adapterObjects, which the full
                // rebuilds keep true.
                AddQuestionnaireAdapterObject object = adapterObjects.get(index);
                switch (object.getType()) {
                    case StartDate:
                        // The picker opens on the stored start date. An empty or unparseable value
                        // leaves the calendar at today.
                        String startdate = StringUtils.nullToEmpty(questionnaireReq.getStartDateTime());
                        try {
                            if (!TextUtils.isEmpty(startdate)) {
                                calendar.setTime(DateFormats.dateFormat.parse(startdate));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        DatePickerDialog datePickerDialog = new SilentDatePickerDialog(AddQuestionnaireActivity.this.getContext(), R.style.datetime_dialog,
                                startDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.getDatePicker().setCalendarViewShown(false);
                        // The positive button is replaced to show the app's own label. The dialog
                        // itself is the button's listener, so pressing it still delivers the date
                        // to startDateListener.
                        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);
                        datePickerDialog.show();
                        break;
                    case EndDate:
                        String enddate = StringUtils.nullToEmpty(questionnaireReq.getEndDateTime());
                        try {
                            if (!TextUtils.isEmpty(enddate)) {
                                calendar.setTime(DateFormats.dateFormat.parse(enddate));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        DatePickerDialog dateEnd = new SilentDatePickerDialog(AddQuestionnaireActivity.this.getContext(), R.style.datetime_dialog,
                                endDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        dateEnd.getDatePicker().setCalendarViewShown(false);
                        dateEnd.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), dateEnd);
                        dateEnd.show();
                        break;
                    // Offers every loaded kind. A chosen kind is handled in onDialogAction through
                    // its GetQuestionnaireKindRep tag.
                    case Kind:
                        ArrayList<CommonObject> dataList = new ArrayList<>();
                        dataList.addAll(kindList);
                        DialogUtils.showSelectDialog(getContext(), dataList);
                        break;
                    case Store:
                        ArrayList<CommonObject> objectList = new ArrayList<>();
                        // Each store's selection is reset to its confirmed default before the
                        // dialog opens, so ticks from a dialog closed without confirming are
                        // dropped. onItemsConfirmed stores the confirmed ticks as the new
                        // defaults.
                        for (GetStoreListRep rep : storeList) {
                            rep.setSelect(rep.isDefaultSelect());
                        }
                        objectList.addAll(storeList);
                        DialogUtils.showMultiSelectDialog(getContext(), objectList);
                        break;
                    case OneTimes:
                        // Switches between "1" and "0". Any value other than "1", including null,
                        // becomes "1".
                        if ("1".equals(questionnaireReq.getIsOneTime())) {
                            questionnaireReq.setIsOneTime("0");
                            refreshViews();
                        } else {
                            questionnaireReq.setIsOneTime("1");
                            refreshViews();
                        }
                        break;
                    case IsWriteUserData:
                        if ("1".equals(questionnaireReq.getIsWriteUserData())) {
                            questionnaireReq.setIsWriteUserData("0");
                            refreshViews();
                        } else {
                            questionnaireReq.setIsWriteUserData("1");
                            refreshViews();
                        }
                        break;
                    case AddReward:
                        if (storeRewardTypeListModel == null) {
                            return;
                        }
                        // typeList only counts reward types that have at least one item; the full
                        // model, not this filtered list, is passed on. For example, if every type
                        // has zero items, a toast is shown and no screen opens.
                        ArrayList<GetStoreRewardTypeListRep> typeList = new ArrayList<>();
                        for (GetStoreRewardTypeListRep listRep : storeRewardTypeListModel.getGetStoreRewardTypeListReps()) {
                            ArrayList<GetStoreRewardItemListRep> itemList = new ArrayList<>();
                            for (GetStoreRewardItemListRep itemListRep : listRep.getGetStoreRewardItemListReps()) {
                                itemList.add(itemListRep);
                            }
                            if (itemList.size() > 0) {
                                typeList.add(listRep);
                            }
                        }
                        if (typeList.size() == 0) {
                            ToastUtils.show(getContext(), getString(R.string.welvirix_reward_not));
                            return;
                        }

                        Intent intentRewardType = new Intent(AddQuestionnaireActivity.this.getContext(), AddQuestionnaireRewardActivity.class);
                        intentRewardType.putExtra("ORG_Store_ID", storeId);
                        intentRewardType.putExtra("ORG_Company_ID", companyId);
                        intentRewardType.putExtra("AddQuestionnaireReq", questionnaireReq);
                        intentRewardType.putExtra("GetStoreRewardTypeListModel", storeRewardTypeListModel);
                        startActivity(intentRewardType);
                        break;
                    case Reward:
                        if (storeRewardTypeListModel == null) {
                            return;
                        }
                        Intent intentReward = new Intent(AddQuestionnaireActivity.this.getContext(), AddQuestionnaireRewardActivity.class);
                        intentReward.putExtra("ORG_Store_ID", storeId);
                        intentReward.putExtra("ORG_Company_ID", companyId);
                        intentReward.putExtra("AddQuestionnaireReq", questionnaireReq);
                        intentReward.putExtra("GetStoreRewardTypeListModel", storeRewardTypeListModel);
                        // Finds the draft entry through QuestionnaireRewardReq.equals on a probe
                        // made from the row's kind and ID. When nothing matches, -1 is sent, and
                        // onNewIntent treats -1 as a new reward.
                        int indexReward = questionnaireReq.getQuestionnaireRewardReqs().indexOf(new QuestionnaireRewardReq(object.getRewardKind(), object.getRewardID()));
                        if (indexReward != -1) {
                            intentReward.putExtra("QuestionnaireRewardReq", questionnaireReq.getQuestionnaireRewardReqs().get(indexReward));
                        }
                        intentReward.putExtra("indexReward", indexReward);
                        startActivity(intentReward);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Calendar.set changes only year, month and day, so the time of day stays the current time
     * before formatting. After the new start date is stored, the rows are refreshed.
     */
    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear, dayOfMonth);
            Date date = new Date();
            date.setTime(calendar.getTimeInMillis());
            questionnaireReq.setStartDateTime(DateFormats.dateFormat.format(date));
            refreshViews();
        }
    };

    /**
     * Accepts the picked end date only if it is not before the stored start date; otherwise a
     * toast is shown and the method returns without a refresh. If the stored start date cannot be
     * parsed, the end date is left unchanged, a format-error toast is shown, and the rows are
     * still refreshed.
     */
    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            Calendar calendarStart = Calendar.getInstance();
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.set(year, monthOfYear, dayOfMonth);
            try {
                SimpleDateFormat simpleDateFormat = DateFormats.dateFormat;
                calendarStart.setTime(simpleDateFormat.parse(questionnaireReq.getStartDateTime()));
                if (calendarEnd.before(calendarStart)) {
                    ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                    return;
                } else {
                    Date date = new Date();
                    date.setTime(calendarEnd.getTimeInMillis());
                    questionnaireReq.setEndDateTime(simpleDateFormat.format(date));
                }
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }
            refreshViews();
        }
    };

    /**
     * Copies the draft's values into every row, choosing by style and then by type. It only
     * updates views that already exist and never adds or removes rows.
     */
    private void refreshViews() {
        for (int i = 0; i < adapterObjects.size(); i++) {
            AddQuestionnaireAdapterObject adapterObject = adapterObjects.get(i);
            View view = adapterObject.getView();
            // Setting the title text fires the title row's TextWatcher, which writes the same text
            // back into the draft.
            if (adapterObject.getStyle() == AddQuestionnaireAdapterObject.Style.Edit) {
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(questionnaireReq.getTitle());
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
            } else if (adapterObject.getStyle() == AddQuestionnaireAdapterObject.Style.Text) {
                ((TextView) view.findViewById(R.id.com_q_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
                switch (adapterObject.getType()) {
                    case StartDate:
                        ((TextView) view.findViewById(R.id.com_q_select_btn_value_text)).setText(StringUtils.nullToEmpty(questionnaireReq.getStartDateTime()));
                        break;
                    case EndDate:
                        ((TextView) view.findViewById(R.id.com_q_select_btn_value_text)).setText(StringUtils.nullToEmpty(questionnaireReq.getEndDateTime()));
                        break;
                    case Kind:
                        // indexOf compares through GetQuestionnaireKindRep.equals against a probe
                        // holding the stored kind ID. When no kind matches, the text is left as it
                        // was.
                        int indexKind = kindList.indexOf(new GetQuestionnaireKindRep(StringUtils.nullToEmpty(questionnaireReq.getQuestionnaireKind())));
                        if (indexKind != -1) {
                            ((TextView) view.findViewById(R.id.com_q_select_btn_value_text)).setText(StringUtils.nullToEmpty(kindList.get(indexKind).getTitle()));
                        }
                        break;
                    case Store:
                        ((TextView) view.findViewById(R.id.com_q_select_btn_value_text)).setText(questionnaireReq.getStoreReqs().size() + "");
                        break;
                    case OneTimes:
                        if ("1".equals(questionnaireReq.getIsOneTime())) {
                            ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                        } else {
                            ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                        }
                        break;
                    case IsWriteUserData:
                        if ("1".equals(questionnaireReq.getIsWriteUserData())) {
                            ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                        } else {
                            ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                        }
                        break;
                    default:
                        break;
                }
            } else if (adapterObject.getStyle() == AddQuestionnaireAdapterObject.Style.Swipe) {
                ((TextView) view.findViewById(R.id.com_q_reward_select_swipe_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
                switch (adapterObject.getType()) {
                    case Reward:
                        // Finds the row's draft entry by reward kind and ID and shows its campaign
                        // title and "name x quantity", for example "Coupon x 2".
                        int index = questionnaireReq.getQuestionnaireRewardReqs().indexOf(new QuestionnaireRewardReq(adapterObject.getRewardKind(), adapterObject.getRewardID()));
                        QuestionnaireRewardReq req = questionnaireReq.getQuestionnaireRewardReqs().get(index);
                        if (index != -1) {
                            ((TextView) view.findViewById(R.id.com_q_reward_select_swipe_btn_title_text)).setText(req.getCampaignTitle());
                        }
                        ((TextView) view.findViewById(R.id.com_q_reward_select_swipe_btn_value_text)).setText(req.getName() + " x " + req.getQuantity());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Appends the fixed rows in order: title, start date, end date, kind, Store when the selected
     * kind's IsShowStore is "1", the two toggles, and the add-reward button. It does not clear
     * anything, so callers reset the layout, both lists and viewCount first. For example, without
     * the Store row the button gets tag 6, and reward rows follow from tag 7.
     */
    private void rebuildItems() {
        addTitleView(AddQuestionnaireAdapterObject.Style.Edit, AddQuestionnaireAdapterObject.Type.Title);
        addSelectView(AddQuestionnaireAdapterObject.Style.Text, AddQuestionnaireAdapterObject.Type.StartDate);
        addSelectView(AddQuestionnaireAdapterObject.Style.Text, AddQuestionnaireAdapterObject.Type.EndDate);
        addSelectView(AddQuestionnaireAdapterObject.Style.Text, AddQuestionnaireAdapterObject.Type.Kind);
        if (selectedKind != null && "1".equals(selectedKind.getIsShowStore())) {
            addSelectView(AddQuestionnaireAdapterObject.Style.Text, AddQuestionnaireAdapterObject.Type.Store);
        }
        addSelectView(AddQuestionnaireAdapterObject.Style.Text, AddQuestionnaireAdapterObject.Type.OneTimes);
        addSelectView(AddQuestionnaireAdapterObject.Style.Text, AddQuestionnaireAdapterObject.Type.IsWriteUserData);
        addButtonView(AddQuestionnaireAdapterObject.Style.Button, AddQuestionnaireAdapterObject.Type.AddReward);
    }

    /**
     * Deletes the reward row whose tag equals index, together with its draft entry. All rows are
     * then rebuilt from the draft, so the remaining rows get contiguous tags again. For example,
     * with reward rows 7, 8 and 9, deleting 8 leaves two reward rows tagged 7 and 8.
     */
    private void removeRewardView(int index) {
        if (index == -1) {
            return;
        }
        for (View view : viewList) {
            if ((int) view.getTag() == index) {
                addQuestionnairePageLinearlayout.removeView(view);
                AddQuestionnaireAdapterObject adapterObject = adapterObjects.get(index);
                // The draft entry is found by the row's kind and ID, not by position, so rows and
                // draft entries do not have to be in the same order.
                int indexReward = questionnaireReq.getQuestionnaireRewardReqs().indexOf(new QuestionnaireRewardReq(adapterObject.getRewardKind(), adapterObject.getRewardID()));
                if (indexReward != -1) {
                    questionnaireReq.getQuestionnaireRewardReqs().remove(indexReward);
                }
                viewList.remove(view);
                adapterObjects.remove(index);
                // The loop must stop here because viewList was just changed while it was being
                // iterated.
                break;
            }
        }
        viewCount = 0;
        addQuestionnairePageLinearlayout.removeAllViews();
        viewList.clear();
        adapterObjects.clear();
        rebuildItems();

        if (questionnaireReq != null) {
            for (QuestionnaireRewardReq questionnaireRewardReq : questionnaireReq.getQuestionnaireRewardReqs()) {
                addRewardView(AddQuestionnaireAdapterObject.Style.Swipe, AddQuestionnaireAdapterObject.Type.Reward,
                        questionnaireRewardReq);
            }
        }
        refreshViews();
    }

    /**
     * Creates one select row. By default, it shows the arrow and hides the switch image. The two
     * toggle types swap those, and their clicks go to the image rather than the whole row.
     */
    private void addSelectView(AddQuestionnaireAdapterObject.Style style, AddQuestionnaireAdapterObject.Type type) {
        ComQSelectBtn view = new ComQSelectBtn(getContext(), null);
        AddQuestionnaireAdapterObject adapterObject = new AddQuestionnaireAdapterObject(style, type);
        View rootView = view.getRootView();
        rootView.setTag(viewCount);
        rootView.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.com_q_select_btn_img).setVisibility(View.GONE);
        switch (type) {
            case StartDate:
                ((TextView) rootView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.questionnaire_startdate)); //开始时间
                rootView.setOnClickListener(clickListener);
                break;
            case EndDate:
                ((TextView) rootView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.questionnaire_enddate)); //结束时间
                rootView.setOnClickListener(clickListener);
                break;
            case Kind:
                ((TextView) rootView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.questionnaire_kind));
                rootView.setOnClickListener(clickListener);
                break;
            case Store:
                ((TextView) rootView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.questionnaire_store));
                rootView.setOnClickListener(clickListener);
                break;
            case OneTimes:
                rootView.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_q_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.questionnaire_onetimes));
                if ("1".equals(questionnaireReq.getIsOneTime())) {
                    ((ImageView) rootView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                    rootView.findViewById(R.id.com_q_select_btn_img).setTag(viewCount);
                    rootView.findViewById(R.id.com_q_select_btn_img).setOnClickListener(clickListener);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                    rootView.findViewById(R.id.com_q_select_btn_img).setTag(viewCount);
                    rootView.findViewById(R.id.com_q_select_btn_img).setOnClickListener(clickListener);
                }
                break;
            case IsWriteUserData:
                rootView.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_q_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.questionnaire_IsWriteUserData));
                if ("1".equals(questionnaireReq.getIsOneTime())) {
                    ((ImageView) rootView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                    rootView.findViewById(R.id.com_q_select_btn_img).setTag(viewCount);
                    rootView.findViewById(R.id.com_q_select_btn_img).setOnClickListener(clickListener);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                    rootView.findViewById(R.id.com_q_select_btn_img).setTag(viewCount);
                    rootView.findViewById(R.id.com_q_select_btn_img).setOnClickListener(clickListener);
                }
                break;
            default:
                break;
        }
        viewList.add(rootView);
        adapterObject.setView(rootView);
        adapterObject.setView(view);
        adapterObjects.add(adapterObject);

        // Both branches add the row. From the third row on, a scroll to the bottom is also posted
        // so that it runs after the layout pass has placed the new row.
        if (viewList.size() >= 3) {
            addQuestionnairePageLinearlayout.addView(rootView);
            addQuestionnairePageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    addQuestionnairePageScrollview.fullScroll(View.FOCUS_DOWN);
                }
            });
        } else {
            addQuestionnairePageLinearlayout.addView(rootView);
        }
        ++viewCount;
    }

    /**
     * Creates the button row. The click goes to the inner button, which carries the same index tag
     * as the row.
     */
    private void addButtonView(AddQuestionnaireAdapterObject.Style style, AddQuestionnaireAdapterObject.Type type) {
        QButtonView view = new QButtonView(getContext(), null);
        AddQuestionnaireAdapterObject adapterObject = new AddQuestionnaireAdapterObject(style, type);
        View rootView = view.getRootView();
        rootView.setTag(viewCount);
        switch (type) {
            case AddReward:
                ((TextView) rootView.findViewById(R.id.com_q_button_btn_enter)).setText(getString(R.string.questionnaire_add_reward));
                rootView.findViewById(R.id.com_q_button_btn_enter).setTag(viewCount);
                rootView.findViewById(R.id.com_q_button_btn_enter).setOnClickListener(clickListener);
                break;
            default:
                break;
        }
        viewList.add(rootView);
        adapterObject.setView(rootView);
        adapterObject.setView(view);
        adapterObjects.add(adapterObject);

        if (viewList.size() >= 3) {
            addQuestionnairePageLinearlayout.addView(rootView);
            addQuestionnairePageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    addQuestionnairePageScrollview.fullScroll(View.FOCUS_DOWN);
                }
            });
        } else {
            addQuestionnairePageLinearlayout.addView(rootView);
        }
        ++viewCount;
    }

    /**
     * Creates the title row, which limits input to 50 characters. Its TextWatcher is the only
     * place the title reaches the draft, and it writes the text on every change.
     */
    private void addTitleView(AddQuestionnaireAdapterObject.Style style, AddQuestionnaireAdapterObject.Type type) {
        ComQEditTextBtn view = new ComQEditTextBtn(getContext(), null);
        AddQuestionnaireAdapterObject adapterObject = new AddQuestionnaireAdapterObject(style, type);
        View rootView = view.getRootView();
        rootView.setTag(viewCount);
        switch (type) {
            case Title:
                ((TextView) rootView.findViewById(R.id.com_q_edittext_btn_title_text)).setText(getString(R.string.questionnaire_title));
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setHint(getString(R.string.questionnaire_title_hint));
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                break;
            default:
                break;
        }
        ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (questionnaireReq != null) {
                    questionnaireReq.setTitle(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewList.add(rootView);
        adapterObject.setView(rootView);
        adapterObject.setView(view);
        adapterObjects.add(adapterObject);

        if (viewList.size() >= 3) {
            addQuestionnairePageLinearlayout.addView(rootView);
            addQuestionnairePageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    addQuestionnairePageScrollview.fullScroll(View.FOCUS_DOWN);
                }
            });
        } else {
            addQuestionnairePageLinearlayout.addView(rootView);
        }
        ++viewCount;
    }

    /**
     * Creates a swipe row for one draft reward. The entry is looked up in the draft by kind and ID
     * to fill the title and "name x quantity" text. Tapping the row goes to clickListener, and the
     * cancel button removes the row by its tag.
     */
    private void addRewardView(AddQuestionnaireAdapterObject.Style style, AddQuestionnaireAdapterObject.Type type,
                               QuestionnaireRewardReq rewardReq) {
        LinearLayout view = new RewardSelectSwipeView(getContext(), null);
        AddQuestionnaireAdapterObject adapterObject = new AddQuestionnaireAdapterObject(style, type);
        View rootView = view.getRootView();
        rootView.setTag(viewCount);
        switch (type) {
            case Reward:
                int indexReward = questionnaireReq.getQuestionnaireRewardReqs().indexOf(new QuestionnaireRewardReq(rewardReq.getRewardKind(), rewardReq.getID()));
                QuestionnaireRewardReq req = questionnaireReq.getQuestionnaireRewardReqs().get(indexReward);
                if (indexReward != -1) {
                    ((TextView) rootView.findViewById(R.id.com_q_reward_select_swipe_btn_title_text)).setText(req.getCampaignTitle());
                }
                ((TextView) rootView.findViewById(R.id.com_q_reward_select_swipe_btn_value_text)).setText(req.getName()
                        + " x " + req.getQuantity());
                rootView.findViewById(R.id.com_q_reward_select_swipe_btn_linearlayout).setTag(viewCount);
                rootView.findViewById(R.id.com_q_reward_select_swipe_btn_linearlayout).setOnClickListener(clickListener);
                rootView.findViewById(R.id.com_q_reward_select_swipe_btn_cancel).setTag(viewCount);
                rootView.findViewById(R.id.com_q_reward_select_swipe_btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (int) v.getTag();
                        if (index != -1) {
                            removeRewardView(index);
                        }
                    }
                });
                break;
            default:
                break;
        }
        viewList.add(rootView);
        adapterObject.setView(rootView);
        adapterObject.setView(view);
        // The row keeps the reward's kind and ID, which refreshViews, clickListener and
        // removeRewardView use to find the entry in the draft again.
        adapterObject.setRewardKind(rewardReq.getRewardKind());
        adapterObject.setRewardID(rewardReq.getID());
        adapterObjects.add(adapterObject);

        if (viewList.size() >= 3) {
            addQuestionnairePageLinearlayout.addView(rootView);
            addQuestionnairePageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    addQuestionnairePageScrollview.fullScroll(View.FOCUS_DOWN);
                }
            });
        } else {
            addQuestionnairePageLinearlayout.addView(rootView);
        }
        ++viewCount;
    }

    /**
     * Checks the draft before opening the question screen. A title is always required. Stores are
     * also required when no kind is selected or when the kind's IsShowStore is anything but "0".
     * Only a kind with IsShowStore "0" goes on without stores.
     */
    @OnClick({R.id.add_questionnaire_page_edit_btn})
    public void onViewClicked() {
        if (TextUtils.isEmpty(questionnaireReq.getTitle())) {
            ToastUtils.show(getContext(), getString(R.string.questionnaire_title_hint));
        } else if (selectedKind == null || !"0".equals(selectedKind.getIsShowStore())) {
            if (questionnaireReq.getStoreReqs().size() == 0) {
                ToastUtils.show(getContext(), getString(R.string.questionnaire_store_hint));
            } else {
                Intent intent = new Intent(AddQuestionnaireActivity.this.getContext(), AddQuestionActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("AddQuestionnaireReq", questionnaireReq);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(AddQuestionnaireActivity.this.getContext(), AddQuestionActivity.class);
            intent.putExtra("ORG_Store_ID", storeId);
            intent.putExtra("ORG_Company_ID", companyId);
            intent.putExtra("AddQuestionnaireReq", questionnaireReq);
            startActivity(intent);
        }
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Repeats the request for whichever of the three endpoints is reported, using the same
     * endpoint names the callbacks pass to checkApiStatus.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint) {
            case GetStoreList:
                loadStores();
                break;
            case GetStoreRewardTypeList:
                loadRewardTypes();
                break;
            case GetQuestionnaireKindList:
                loadKinds();
                break;
            default:
                break;

        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * A kind tag applies the choice and rebuilds all rows, re-adding every draft reward. A store
     * tag appends that one store to the draft. Both of these then fall through to refreshViews. An
     * alert tag finishes the activity only for Finish, and any other tag returns without
     * refreshing.
     */
    @Override
    public void onDialogAction(Object tag) {
        super.onDialogAction(tag);
        if (tag instanceof GetQuestionnaireKindRep) {
            GetQuestionnaireKindRep kind = (GetQuestionnaireKindRep) tag;
            questionnaireReq.setQuestionnaireKind(kind.getQuestionnaireKindID());
            selectedKind = kind;
            viewCount = 0;
            addQuestionnairePageLinearlayout.removeAllViews();
            viewList.clear();
            adapterObjects.clear();
            rebuildItems();

            if (questionnaireReq != null) {
                for (QuestionnaireRewardReq questionnaireRewardReq : questionnaireReq.getQuestionnaireRewardReqs()) {
                    addRewardView(AddQuestionnaireAdapterObject.Style.Swipe, AddQuestionnaireAdapterObject.Type.Reward,
                            questionnaireRewardReq);
                }
            }
        } else if (tag instanceof GetStoreListRep) {
            GetStoreListRep store = (GetStoreListRep) tag;
            questionnaireReq.getStoreReqs().add(new StoreReq(store.getORGStoreID(), store.getStoreName()));
        } else if (tag instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) tag;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case Finish:
                    finish();
                    break;
                default:
                    break;
            }
            return;
        } else {
            return;
        }
        refreshViews();
    }

    /**
     * Replaces the draft's stores with the ticked entries and saves each tick as its default, so
     * the next Store dialog opens with them preselected. Each ticked item is cast to
     * GetStoreListRep, because the dialog is built from storeList.
     */
    @Override
    public void onItemsConfirmed(ArrayList<CommonObject> dialogList) {
        questionnaireReq.getStoreReqs().clear();
        for (CommonObject temp : dialogList) {
            temp.setDefaultSelect(temp.isSelect());
            if (temp.isSelect()) {
                GetStoreListRep item = (GetStoreListRep) temp;
                questionnaireReq.getStoreReqs().add(new StoreReq(item.getORGStoreID(), item.getStoreName()));
            }
        }
        refreshViews();
    }
}
