/*
 * Edits an existing questionnaire on an Android screen. onCreate reads a GetQuestionnaireModel
 * from the intent or saved state and copies it into the mutable EditQuestionnaireReq
 * (loadQuestionnaire). It then builds a vertical list of rows (buildItems) whose shown values are
 * copied from that request (refreshItems), while three background requests load stores, reward
 * types and questionnaire kinds. Taps reach itemClickListener, which uses the tapped view's tag as
 * an index into adapterObjects; child screens send their edits back through onNewIntent, and a
 * confirmed dialog leads to saveQuestionnaire. rootViews, adapterObjects and viewIndex must stay
 * in step, so every rebuild resets all three and empties the layout before calling buildItems.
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
import com.gallevia.apiModel.questionnaire.AddQuestionnaireModel;
import com.gallevia.apiModel.questionnaire.GetORDUserAddrInfoListModel;
import com.gallevia.apiModel.questionnaire.GetQuestionnaireModel;
import com.gallevia.apiModel.questionnaire.GetStoreListModel;
import com.gallevia.apiModel.questionnaire.GetStoreRewardTypeListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.questionnaire.EditAnswerReq;
import com.gallevia.object.questionnaire.EditQuestionReq;
import com.gallevia.object.questionnaire.EditQuestionnaireAdapterObject;
import com.gallevia.object.questionnaire.EditQuestionnaireReq;
import com.gallevia.object.questionnaire.GetQuestionnaireKindRep;
import com.gallevia.object.questionnaire.GetStoreListRep;
import com.gallevia.object.questionnaire.GetStoreRewardItemListRep;
import com.gallevia.object.questionnaire.GetStoreRewardTypeListRep;
import com.gallevia.object.questionnaire.QuestionnaireAnswerRep;
import com.gallevia.object.questionnaire.QuestionnaireQuestionRep;
import com.gallevia.object.questionnaire.QuestionnaireRep;
import com.gallevia.object.questionnaire.QuestionnaireRewardMapRep;
import com.gallevia.object.questionnaire.QuestionnaireRewardMapReq;
import com.gallevia.object.questionnaire.QuestionnaireStoreMapRep;
import com.gallevia.object.questionnaire.QuestionnaireStoreMapReq;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComQSelectBtn;

import adapter.CheckBoxListAdapter;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.dialog.SilentDatePickerDialog;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.questionnaire.EditQuestionnaire;
import app.questionnaire.QuestionnaireKindListApi;
import app.questionnaire.StoreListApi;
import app.questionnaire.StoreRewardTypeListApi;
import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.widget.QButtonView;
import app.widget.RewardSelectSwipeView;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements OnItemsConfirmedListener so the store multi-select result arrives in
 * onItemsConfirmed, which rewrites the store mappings of questionnaireReq.
 */
public class EditQuestionnaireActivity extends BaseActivity implements CheckBoxListAdapter.OnItemsConfirmedListener {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.edit_questionnaire_page_linearlayout)
    LinearLayout editQuestionnairePageLinearlayout;

    @BindView(R.id.edit_questionnaire_page_scrollview)
    ScrollView editQuestionnairePageScrollview;

    @BindView(R.id.edit_questionnaire_page_edit_btn)
    Button editQuestionnairePageEditBtn;

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;


    /**
     * Root view of each row in creation order; each root's tag holds its index, which removeReward
     * searches for.
     */
    private ArrayList<View> rootViews = new ArrayList<View>();

    /**
     * One entry per row, in the same order as rootViews, so the tag on a tapped view is also its
     * position in this list.
     */
    private List<EditQuestionnaireAdapterObject> adapterObjects = new ArrayList<EditQuestionnaireAdapterObject>();

    /**
     * Working copy that the screen edits and that saveQuestionnaire posts; loadQuestionnaire
     * creates it, and most handlers dereference it directly, so they rely on that having happened.
     */
    private EditQuestionnaireReq questionnaireReq = null;


    /**
     * Filled by storeListCallback; each entry's select flag is the dialog's live choice and
     * defaultSelect is the last confirmed choice.
     */
    private List<GetStoreListRep> storeList = new ArrayList<GetStoreListRep>();
    /**
     * Stays null until a reward type response parses; while it is null, the AddReward and Reward
     * taps re-request it instead of opening the reward screen.
     */
    private GetStoreRewardTypeListModel rewardTypeModel = null;
    /**
     * Kind options from kindListCallback; the Kind row and the kind dialog both read from this
     * list.
     */
    private List<GetQuestionnaireKindRep> kindList = new ArrayList<GetQuestionnaireKindRep>();
    /**
     * Decides whether buildItems adds a Store row and whether the EditQ tap demands at least one
     * store.
     */
    private GetQuestionnaireKindRep selectedKind = null;

    /**
     * Index given to the next row built; each add*Row method tags with it and then increments it,
     * so tag and list position agree.
     */
    private int viewIndex = 0;
    /**
     * Company and store IDs from the intent or saved state, forwarded to every API call and every
     * child screen.
     */
    private String companyId = "";
    private String storeId = "";

    /**
     * Questionnaire as received; it is saved and restored with the activity so that recreation can
     * run loadQuestionnaire again.
     */
    private GetQuestionnaireModel questionnaireModel = null;

    /**
     * OkHttp may call this off the main thread, so the body is parsed here and all view and list
     * work is posted with runOnUiThread.
     */
    private Callback storeListCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-2xx HTTP status is reported the same way as a transport failure, through
            // handler with MSG_ERROR.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetStoreListModel storeListModel = null;

            try {
                // An unreadable body or malformed JSON leaves the model null, which the UI step
                // reports as a data error dialog.
                storeListModel = new Gson().fromJson(response.body().string(), GetStoreListModel.class);

            } catch (IOException | JsonParseException ex) {
                ex.printStackTrace();
            }

            // The final copy lets the anonymous Runnable capture the parsed model.
            final GetStoreListModel responseModel = storeListModel;
            runOnUiThread(new Runnable() {
                public void run() {

                    if (responseModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // checkApiStatus decides from the live status whether to continue;
                    // onApiSuccess can later re-issue this same request for GetStoreList.
                    if (!checkApiStatus(responseModel.getLiveStatus(), ApiEndpoint.GetStoreList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(responseModel.getErrorMsg())) {

                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, responseModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;

                    }

                    // The list is emptied and refilled, so a repeated response replaces the
                    // earlier stores instead of adding to them.
                    storeList.clear();
                    storeList.addAll(responseModel.getGetStoreListReps());

                    // Marks every store already mapped to the questionnaire as both selected and
                    // confirmed; for example, with mappings for A and C and a list A, B, C, only A
                    // and C start ticked in the dialog.
                    for (GetStoreListRep storeRep : storeList) {
                        for (QuestionnaireStoreMapReq storeReq : questionnaireReq.getQuestionnaireStoreMapReqs()) {

                            if (storeRep.getORGStoreID().equals(storeReq.getORGStoreID())) {
                                storeRep.setSelect(true);
                                storeRep.setDefaultSelect(true);
                            }
                        }
                    }

                }
            });

        }
    };

    /**
     * Unlike the other callbacks, this one writes the parsed result straight into the
     * rewardTypeModel field, and the UI step only reports errors.
     */
    private Callback rewardTypeCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // Cleared before parsing, so a failed parse leaves the field null and the next
            // AddReward or Reward tap requests the list again.
            rewardTypeModel = null;

            try {
                rewardTypeModel = new Gson().fromJson(response.body().string(), GetStoreRewardTypeListModel.class);

            } catch (IOException | JsonParseException ex) {
                ex.printStackTrace();
            }


            runOnUiThread(new Runnable() {
                public void run() {

                    if (rewardTypeModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(rewardTypeModel.getLiveStatus(), ApiEndpoint.GetStoreRewardTypeList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(rewardTypeModel.getErrorMsg())) {

                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, rewardTypeModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;

                    }

                }
            });

        }
    };


    /**
     * The body is parsed as GetORDUserAddrInfoListModel, and that model's kind list is what fills
     * kindList.
     */
    private Callback kindListCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetORDUserAddrInfoListModel kindModel = null;

            try {
                kindModel = new Gson().fromJson(response.body().string(), GetORDUserAddrInfoListModel.class);

            } catch (IOException | JsonParseException ex) {
                ex.printStackTrace();
            }

            final GetORDUserAddrInfoListModel responseModel = kindModel;

            runOnUiThread(new Runnable() {
                public void run() {

                    if (responseModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(responseModel.getLiveStatus(), ApiEndpoint.GetQuestionnaireKindList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(responseModel.getErrorMsg())) {

                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, responseModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;

                    }

                    kindList.clear();
                    kindList.addAll(responseModel.getGetQuestionnaireKindReps());

                    // The rows are rebuilt only when at least one kind arrived; an empty list
                    // leaves the current layout as it is.
                    if (kindList.size() > 0) {

                        // indexOf compares with equals, so this finds the entry that
                        // GetQuestionnaireKindRep.equals matches to a probe built from the current
                        // kind ID, with a null ID turned into an empty string first.
                        int index = kindList.indexOf(new GetQuestionnaireKindRep(StringUtils.nullToEmpty(questionnaireReq.getQuestionnaireKind())));

                        // When no kind matches, selectedKind keeps its previous value, which is
                        // null right after onCreate.
                        if (index != -1) {
                            selectedKind = kindList.get(index);
                        }

                        // remove all layout
                        viewIndex = 0;
                        // The Store row depends on selectedKind, so the whole layout is rebuilt;
                        // viewIndex, rootViews and adapterObjects are reset together so that new
                        // tags again start at 0 and match list positions.
                        editQuestionnairePageLinearlayout.removeAllViews();
                        rootViews.clear();
                        adapterObjects.clear();

                        // create new layout depend on the selected kind
                        buildItems();

                        // sync with questionnaireReq
                        refreshItems();
                    }

                }
            });

        }
    };




    /**
     * Handles the result of saveQuestionnaire; on success it opens the view screen for the saved
     * questionnaire.
     */
    private Callback saveCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }


            AddQuestionnaireModel saveModel = null;

            try {
                saveModel = new Gson().fromJson(response.body().string(), AddQuestionnaireModel.class);

            } catch (IOException | JsonParseException ex) {
                ex.printStackTrace();
            }

            final AddQuestionnaireModel responseModel = saveModel;

            runOnUiThread(new Runnable() {
                public void run() {

                    // Ends the progress shown by saveQuestionnaire before any result dialog
                    // appears on the UI thread.
                    dismissProgress();


                    if (responseModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(responseModel.getLiveStatus(), ApiEndpoint.EditQuestionnaire)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(responseModel.getErrorMsg())) {

                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, responseModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;

                    }

                    // On success the view screen receives the same company and store IDs, the
                    // questionnaire ID and isRefresh set to true; this activity itself is not
                    // finished here.
                    Intent intent = new Intent(getContext(), ViewQuestionnaireActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("FUN_Questionnaire_ID", questionnaireReq.getFUNQuestionnaireID());
                    intent.putExtra("isRefresh", true);

                    startActivity(intent);

                }
            });

        }
    };


    /**
     * Shared tap handler for every row; the tag holds the row index set by the add*Row methods,
     * and the row's Type picks the action.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            int position = (int) v.getTag();
            if (position != -1) {
                Calendar cal = Calendar.getInstance();
                EditQuestionnaireAdapterObject item = adapterObjects.get(position);
                switch (item.getType()) {
                    // An IsCanEditStartDateTime of "0" locks the start date, so the tap is ignored
                    // and no picker opens.
                    case StartDate:
                        // check IsCanEditStartDateTime
                        if ("0".equals(questionnaireReq.getIsCanEditStartDateTime())) {
                            break;
                        }

                        // The picker opens on the stored start date; an empty value or a parse
                        // failure leaves the Calendar on today.
                        String startDate = StringUtils.nullToEmpty(questionnaireReq.getStartDateTime());
                        try {
                            if (!TextUtils.isEmpty(startDate)) {
                                cal.setTime(DateFormats.dateFormat.parse(startDate));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        SilentDatePickerDialog sDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog,
                                startDateListener,
                                cal.get(Calendar.YEAR),
                                cal.get(Calendar.MONTH),
                                cal.get(Calendar.DAY_OF_MONTH));


                        // The calendar view is hidden, and the positive button is relabelled with
                        // sys_enter while the dialog remains its own click handler.
                        sDialog.getDatePicker().setCalendarViewShown(false);
                        sDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), sDialog);
                        sDialog.show();

                        break;

                    // The end date has no lock flag, so this picker always opens, seeded from the
                    // stored end date or today.
                    case EndDate:
                        String endDate = StringUtils.nullToEmpty(questionnaireReq.getEndDateTime());
                        try {
                            if (!TextUtils.isEmpty(endDate)) {
                                cal.setTime(DateFormats.dateFormat.parse(endDate));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SilentDatePickerDialog eDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog,
                                endDateListener,
                                cal.get(Calendar.YEAR),
                                cal.get(Calendar.MONTH),
                                cal.get(Calendar.DAY_OF_MONTH));

                        eDialog.getDatePicker().setCalendarViewShown(false);
                        eDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), eDialog);
                        eDialog.show();
                        break;

                    // Kind options are offered as CommonObject; a chosen GetQuestionnaireKindRep
                    // is handled by onDialogAction.
                    case Kind:
                        ArrayList<CommonObject> options = new ArrayList<CommonObject>();
                        options.addAll(kindList);

                        DialogUtils.showSelectDialog(getContext(), options);
                        break;

                    // Each select flag is reset to the last confirmed state, so ticks from a
                    // dialog that was dismissed without confirming do not carry over.
                    case Store:
                        options = new ArrayList<CommonObject>();

                        for (GetStoreListRep store : storeList) {
                            store.setSelect(store.isDefaultSelect());
                        }
                        options.addAll(storeList);

                        DialogUtils.showMultiSelectDialog(getContext(), options);

                        break;

                    // Opening the question editor needs a known kind and a non-empty title, and
                    // also at least one store mapping unless the kind's IsShowStore is "0".
                    case EditQ:
                        if (selectedKind == null || questionnaireReq == null) {
                            return;
                        }

                        if (TextUtils.isEmpty(questionnaireReq.getTitle())) {
                            ToastUtils.show(getContext(), getString(R.string.questionnaire_title_hint));

                            return;
                        }
                        if (!"0".equals(selectedKind.getIsShowStore()) && questionnaireReq.getQuestionnaireStoreMapReqs().size() == 0) {
                            ToastUtils.show(getContext(), getString(R.string.questionnaire_store_hint));

                            return;
                        }

                        // The whole request is passed as a parcelable; the edited questions return
                        // through the EditQuestionnaireReq branch of onNewIntent.
                        Intent questionIntent = new Intent(getContext(), EditQuestionActivity.class);
                        questionIntent.putExtra("ORG_Store_ID", storeId);
                        questionIntent.putExtra("ORG_Company_ID", companyId);
                        questionIntent.putExtra("EditQuestionnaireReq", questionnaireReq);

                        startActivity(questionIntent);
                        break;

                    // A "1" becomes "0"; any other value, null included, becomes "1", and
                    // refreshItems then swaps the switch image.
                    case OneTimes:
                        if ("1".equals(questionnaireReq.getIsOneTime())) {
                            questionnaireReq.setIsOneTime("0");
                            refreshItems();
                        } else {
                            questionnaireReq.setIsOneTime("1");
                            refreshItems();
                        }

                        break;

                    case IsWriteUserData:
                        if ("1".equals(questionnaireReq.getIsWriteUserData())) {
                            questionnaireReq.setIsWriteUserData("0");
                            refreshItems();
                        } else {
                            questionnaireReq.setIsWriteUserData("1");
                            refreshItems();
                        }

                        break;

                    // Without reward types the list is requested again and the user has to tap
                    // once more; with them, only types that have at least one item count.
                    case AddReward:
                        if (rewardTypeModel == null) {
                            requestRewardTypeList();
                            return;
                        } else {
                            ArrayList<GetStoreRewardTypeListRep> rewardTypes = new ArrayList<GetStoreRewardTypeListRep>();

                            ArrayList<GetStoreRewardItemListRep> rewardItems;

                            // For example, type T1 with two items and type T2 with none gives
                            // rewardTypes = [T1], so the screen opens; if every type is empty, a
                            // toast appears instead.
                            for (GetStoreRewardTypeListRep rewardType : rewardTypeModel.getGetStoreRewardTypeListReps()) {

                                rewardItems = new ArrayList<GetStoreRewardItemListRep>();

                                for (GetStoreRewardItemListRep rewardItem : rewardType.getGetStoreRewardItemListReps()) {

                                    rewardItems.add(rewardItem);

                                }

                                if (rewardItems.size() > 0) {
                                    rewardTypes.add(rewardType);
                                }

                            }


                            if (rewardTypes.size() == 0) {
                                ToastUtils.show(getContext(), getString(R.string.welvirix_reward_not));
                                return;
                            }

                        }

                        // No indexReward is sent, so onNewIntent reads the default of -1 and
                        // appends the returned reward as a new row.
                        Intent rewardIntent = new Intent(getContext(), EditQuestionnaireRewardActivity.class);
                        rewardIntent.putExtra("ORG_Store_ID", storeId);
                        rewardIntent.putExtra("ORG_Company_ID", companyId);
                        rewardIntent.putExtra("EditQuestionnaireReq", questionnaireReq);
                        rewardIntent.putExtra("GetStoreRewardTypeListModel", rewardTypeModel);

                        startActivity(rewardIntent);

                        break;

                    // Edits an existing reward row; its mapping is found by the reward kind and ID
                    // stored on the row, not by its row position.
                    case Reward:
                        if (rewardTypeModel == null) {
                            requestRewardTypeList();
                            return;
                        }

                        Intent editRewardIntent = new Intent(getContext(), EditQuestionnaireRewardActivity.class);
                        editRewardIntent.putExtra("ORG_Store_ID", storeId);
                        editRewardIntent.putExtra("ORG_Company_ID", companyId);
                        editRewardIntent.putExtra("EditQuestionnaireReq", questionnaireReq);
                        editRewardIntent.putExtra("GetStoreRewardTypeListModel", rewardTypeModel);

                        int indexReward = -1;
                        // The probe QuestionnaireRewardMapReq built from kind and ID is matched
                        // through equals; its list index goes along so that onNewIntent can write
                        // the edit back to the same entry.
                        indexReward = questionnaireReq.getQuestionnaireRewardMapReqs().indexOf(new QuestionnaireRewardMapReq(item.getRewardKind(), item.getRewardID()));

                        if (indexReward != -1) {
                            editRewardIntent.putExtra("QuestionnaireRewardMapReq", questionnaireReq.getQuestionnaireRewardMapReqs().get(indexReward));

                        }

                        // indexReward is passed even when it is -1, which onNewIntent treats as an
                        // append.
                        editRewardIntent.putExtra("indexReward", indexReward);

                        startActivity(editRewardIntent);

                        break;

                    default:
                        break;


                }

            }
        }
    };

    /**
     * Applies a picked start date after checking it against the current end date; refreshItems
     * then shows the new value.
     */
    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            Calendar startCal = Calendar.getInstance();
            // Calendar.getInstance keeps the current time of day, and only year, month and day
            // come from the picker.
            startCal.set(year, month, day);
            Date d = new Date();
            d.setTime(startCal.getTimeInMillis());
            String end = StringUtils.nullToEmpty(questionnaireReq.getEndDateTime());
            // The check compares formatted strings, so it orders dates correctly only if
            // DateFormats.dateFormat writes fixed-width fields with the year first; a start equal
            // to the end is accepted.
            if (!TextUtils.isEmpty(end) && end.compareTo(DateFormats.dateFormat.format(d)) < 0) {
                ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                return;
            }

            questionnaireReq.setStartDateTime(DateFormats.dateFormat.format(d));
            refreshItems();
        }
    };

    /**
     * Applies a picked end date only if it does not fall before the stored start date; a parse
     * failure shows a format toast but still refreshes the rows.
     */
    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar startCal = Calendar.getInstance();
            Calendar endCal = Calendar.getInstance();
            // endCal keeps the current time of day; if the start string carries no time, the
            // parsed start falls at midnight, so picking the start's own day passes the check.
            endCal.set(year, month, day);
            try {
                startCal.setTime(DateFormats.dateFormat.parse(questionnaireReq.getStartDateTime()));
                // A rejected date returns before refreshItems, so the row keeps showing the
                // previous end date.
                if (endCal.before(startCal)) {
                    ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date));
                    return;

                } else {
                    Date d = new Date();
                    d.setTime(endCal.getTimeInMillis());

                    questionnaireReq.setEndDateTime(DateFormats.dateFormat.format(d));

                }
            } catch (ParseException e) {
                e.printStackTrace();

                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }

            refreshItems();
        }
    };

    /**
     * indexReward is a row position (a view tag), not an index into the reward mapping list; the
     * mapping is found by the row's kind and ID and removed from questionnaireReq.
     */
    private void removeReward(int indexReward) {

        if (indexReward == -1) {
            return;
        }

        EditQuestionnaireAdapterObject item = null;
        int indexReq = -1;
        // For example, with the Store row present, AddReward sits at position 8 and rewards start
        // at 9; removing position 9 drops that mapping, and the rebuild below moves the reward
        // from 10 to 9.
        for (View rootView : rootViews) {
            if ((int) rootView.getTag() == indexReward) {
                editQuestionnairePageLinearlayout.removeView(rootView);

                item = adapterObjects.get(indexReward);
                indexReq = questionnaireReq.getQuestionnaireRewardMapReqs().indexOf(new QuestionnaireRewardMapReq(item.getRewardKind(), item.getRewardID()));

                if (indexReq != -1) {
                    questionnaireReq.getQuestionnaireRewardMapReqs().remove(indexReq);
                }

                // The loop breaks right after rootViews is changed, so the for-each iterator never
                // advances over the modified list.
                rootViews.remove(rootView);
                adapterObjects.remove(indexReward);

                break;
            }
        }

        // The layout is rebuilt from questionnaireReq, so the remaining rows get consecutive tags
        // again and the row lists match the mappings.
        viewIndex = 0;
        editQuestionnairePageLinearlayout.removeAllViews();
        rootViews.clear();
        adapterObjects.clear();

        buildItems();
        refreshItems();


    }

    /**
     * Builds the button row; only the AddReward type gets a label, a tag and the shared click
     * listener on its inner button.
     */
    private void addButtonRow(EditQuestionnaireAdapterObject.Style style, EditQuestionnaireAdapterObject.Type type) {
        QButtonView button = new QButtonView(getContext(), null);

        EditQuestionnaireAdapterObject adapterObject = new EditQuestionnaireAdapterObject(style, type);

        View v = button.getRootView();
        v.setTag(viewIndex);

        switch (type) {
            case AddReward:
                ((TextView) (v.findViewById(R.id.com_q_button_btn_enter))).setText(getString(R.string.questionnaire_add_reward));
                v.findViewById(R.id.com_q_button_btn_enter).setTag(viewIndex);
                v.findViewById(R.id.com_q_button_btn_enter).setOnClickListener(itemClickListener);
                break;
        }

        rootViews.add(v);

        // setView receives both the root view and the widget object; refreshItems later reads
        // getView to find child views.
        adapterObject.setView(v);
        adapterObject.setView(button);

        adapterObjects.add(adapterObject);

        // From the third row on, scrolling to the bottom is posted so that it runs after the new
        // child has been laid out.
        if (rootViews.size() >= 3) {
            editQuestionnairePageLinearlayout.addView(v);
            editQuestionnairePageScrollview.post(new Runnable() {
                public void run() {
                    editQuestionnairePageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {

            editQuestionnairePageLinearlayout.addView(v);
        }

        // Keeps viewIndex equal to the number of rows, so the next row's tag matches its position.
        viewIndex += 1;
    }


    /**
     * Rows appear in a fixed order: title, dates, kind, the optional store row, question editor,
     * the two switches, the add-reward button, then one row per reward mapping.
     */
    private void buildItems() {
        addTitleRow(EditQuestionnaireAdapterObject.Style.Edit, EditQuestionnaireAdapterObject.Type.Title);
        addSelectRow(EditQuestionnaireAdapterObject.Style.Text, EditQuestionnaireAdapterObject.Type.StartDate);
        addSelectRow(EditQuestionnaireAdapterObject.Style.Text, EditQuestionnaireAdapterObject.Type.EndDate);
        addSelectRow(EditQuestionnaireAdapterObject.Style.Text, EditQuestionnaireAdapterObject.Type.Kind);

        // The Store row is built only when IsShowStore is exactly "1"; a null selectedKind, as
        // right after onCreate, leaves it out.
        if (selectedKind != null && "1".equals(selectedKind.getIsShowStore())) {
            addSelectRow(EditQuestionnaireAdapterObject.Style.Text, EditQuestionnaireAdapterObject.Type.Store);
        }

        addSelectRow(EditQuestionnaireAdapterObject.Style.Text, EditQuestionnaireAdapterObject.Type.EditQ);
        addSelectRow(EditQuestionnaireAdapterObject.Style.Text, EditQuestionnaireAdapterObject.Type.OneTimes);
        addSelectRow(EditQuestionnaireAdapterObject.Style.Text, EditQuestionnaireAdapterObject.Type.IsWriteUserData);

        addButtonRow(EditQuestionnaireAdapterObject.Style.Button, EditQuestionnaireAdapterObject.Type.AddReward);

        // questionnaireReq can be null here when no model reached loadQuestionnaire, in which case
        // no reward rows are added.
        if (questionnaireReq != null) {
            for (QuestionnaireRewardMapReq rewardMapReq : questionnaireReq.getQuestionnaireRewardMapReqs()) {
                addRewardRow(EditQuestionnaireAdapterObject.Style.Swipe, EditQuestionnaireAdapterObject.Type.Reward, rewardMapReq);
            }
        }
    }

    /**
     * Builds the editable title row, limited to 50 characters, and writes every change into
     * questionnaireReq.
     */
    private void addTitleRow(EditQuestionnaireAdapterObject.Style style, EditQuestionnaireAdapterObject.Type type) {
        ComQEditTextBtn row = new ComQEditTextBtn(getContext(), null);
        final EditQuestionnaireAdapterObject adapterObject = new EditQuestionnaireAdapterObject(style, type);

        View v = row.getRootView();
        v.setTag(viewIndex);

        switch (type) {
            case Title:
                ((TextView) (v.findViewById(R.id.com_q_edittext_btn_title_text))).setText(getString(R.string.questionnaire_title));
                ((EditText) (v.findViewById(R.id.com_q_edittext_btn_value_edit))).setHint(getString(R.string.questionnaire_title_hint));
                ((EditText) (v.findViewById(R.id.com_q_edittext_btn_value_edit))).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                break;
        }
        ((EditText) (v.findViewById(R.id.com_q_edittext_btn_value_edit))).addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // When refreshItems sets this EditText's text, the watcher also fires and writes
                // the same title back.
                if (questionnaireReq != null) {
                    questionnaireReq.setTitle(s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        rootViews.add(v);

        adapterObject.setView(v);
        adapterObject.setView(row);

        adapterObjects.add(adapterObject);

        if (rootViews.size() >= 3) {
            editQuestionnairePageLinearlayout.addView(v);
            editQuestionnairePageScrollview.post(new Runnable() {
                public void run() {
                    editQuestionnairePageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {

            editQuestionnairePageLinearlayout.addView(v);
        }

        viewIndex += 1;
    }

    /**
     * Builds a swipe row for one reward mapping, showing its campaign title and a "name x
     * quantity" line, for example name A and quantity 3 shown as "A x 3".
     */
    private void addRewardRow(EditQuestionnaireAdapterObject.Style style, EditQuestionnaireAdapterObject.Type type, QuestionnaireRewardMapReq rewardMapReq) {
        RewardSelectSwipeView row = new RewardSelectSwipeView(getContext(), null);
        final EditQuestionnaireAdapterObject adapterObject = new EditQuestionnaireAdapterObject(style, type);

        View v = row.getRootView();
        v.setTag(viewIndex);

        switch (type) {
            case Reward:
                int indexReward = questionnaireReq.getQuestionnaireRewardMapReqs().indexOf(new QuestionnaireRewardMapReq(rewardMapReq.getRewardKind(), rewardMapReq.getID()));

                QuestionnaireRewardMapReq newQuestionnaireRewardMapReq = questionnaireReq.getQuestionnaireRewardMapReqs().get(indexReward);
                if (indexReward != -1) {
                    ((TextView) (v.findViewById(R.id.com_q_reward_select_swipe_btn_title_text)))
                            .setText(newQuestionnaireRewardMapReq.getCampaignTitle());
                }
                ((TextView) (v.findViewById(R.id.com_q_reward_select_swipe_btn_value_text)))
                        .setText(newQuestionnaireRewardMapReq.getName() + " x " + newQuestionnaireRewardMapReq.getQuantity());

                // The body and the cancel button both carry the row index; the body opens the
                // reward editor through itemClickListener and the cancel button calls
                // removeReward.
                v.findViewById(R.id.com_q_reward_select_swipe_btn_linearlayout)
                        .setTag(viewIndex);
                v.findViewById(R.id.com_q_reward_select_swipe_btn_linearlayout)
                        .setOnClickListener(itemClickListener);
                v.findViewById(R.id.com_q_reward_select_swipe_btn_cancel)
                        .setTag(viewIndex);
                v.findViewById(R.id.com_q_reward_select_swipe_btn_cancel)
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                int position = (int) v.getTag();
                                if (position != -1) {
                                    removeReward(position);
                                }

                            }
                        });

                break;
        }
        rootViews.add(v);

        adapterObject.setView(v);
        adapterObject.setView(row);
        // The row keeps the reward kind and ID so that later lookups find its mapping by value
        // even after the list changes.
        adapterObject.setRewardKind(rewardMapReq.getRewardKind());
        adapterObject.setRewardID(rewardMapReq.getID());

        adapterObjects.add(adapterObject);

        if (rootViews.size() >= 3) {
            editQuestionnairePageLinearlayout.addView(v);
            editQuestionnairePageScrollview.post(new Runnable() {
                public void run() {
                    editQuestionnairePageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {

            editQuestionnairePageLinearlayout.addView(v);
        }

        viewIndex += 1;
    }

    /**
     * Builds a select-style row; by default the arrow is shown and the image hidden, and the two
     * switch rows reverse this.
     */
    private void addSelectRow(EditQuestionnaireAdapterObject.Style style, EditQuestionnaireAdapterObject.Type type) {
        ComQSelectBtn row = new ComQSelectBtn(getContext(), null);
        EditQuestionnaireAdapterObject adapterObject = new EditQuestionnaireAdapterObject(style, type);

        View v = row.getRootView();
        v.setTag(viewIndex);
        v.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.VISIBLE);
        v.findViewById(R.id.com_q_select_btn_img).setVisibility(View.GONE);

        switch (type) {
            case StartDate:
                ((TextView) (v.findViewById(R.id.com_q_select_btn_title_text))).setText(getString(R.string.questionnaire_startdate));

                // For the plain select rows the whole row is clickable, and the root view's tag
                // from above gives itemClickListener its index.
                v.setOnClickListener(itemClickListener);

                break;

            case EndDate:
                ((TextView) (v.findViewById(R.id.com_q_select_btn_title_text))).setText(getString(R.string.questionnaire_enddate));

                v.setOnClickListener(itemClickListener);
                break;

            case Kind:
                ((TextView) (v.findViewById(R.id.com_q_select_btn_title_text))).setText(getString(R.string.questionnaire_kind));

                v.setOnClickListener(itemClickListener);

                break;
            case Store:
                ((TextView) (v.findViewById(R.id.com_q_select_btn_title_text))).setText(getString(R.string.questionnaire_store));

                v.setOnClickListener(itemClickListener);

                break;
            case EditQ:
                ((TextView) (v.findViewById(R.id.com_q_select_btn_title_text))).setText(getString(R.string.questionnaire_edit_question));

                v.setOnClickListener(itemClickListener);

                break;

            case OneTimes:
                v.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.INVISIBLE);
                v.findViewById(R.id.com_q_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) (v.findViewById(R.id.com_q_select_btn_title_text))).setText(getString(R.string.questionnaire_onetimes));

                // Both branches attach the same tag and listener; only the on or off image
                // differs, and a tap then toggles the flag in itemClickListener.
                if (questionnaireReq != null && "1".equals(questionnaireReq.getIsOneTime())) {
                    ((ImageView) (v.findViewById(R.id.com_q_select_btn_img))).setImageResource(R.drawable.ic_switch_on_selector);
                    v.findViewById(R.id.com_q_select_btn_img).setTag(viewIndex);
                    v.findViewById(R.id.com_q_select_btn_img).setOnClickListener(itemClickListener);

                } else {
                    ((ImageView) (v.findViewById(R.id.com_q_select_btn_img))).setImageResource(R.drawable.ic_switch_off_selector);
                    v.findViewById(R.id.com_q_select_btn_img).setTag(viewIndex);
                    v.findViewById(R.id.com_q_select_btn_img).setOnClickListener(itemClickListener);
                }

                break;

            case IsWriteUserData:
                v.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.INVISIBLE);
                v.findViewById(R.id.com_q_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) (v.findViewById(R.id.com_q_select_btn_title_text))).setText(getString(R.string.questionnaire_IsWriteUserData));

                if (questionnaireReq != null && "1".equals(questionnaireReq.getIsWriteUserData())) {
                    ((ImageView) (v.findViewById(R.id.com_q_select_btn_img))).setImageResource(R.drawable.ic_switch_on_selector);
                    v.findViewById(R.id.com_q_select_btn_img).setTag(viewIndex);
                    v.findViewById(R.id.com_q_select_btn_img).setOnClickListener(itemClickListener);

                } else {
                    ((ImageView) (v.findViewById(R.id.com_q_select_btn_img))).setImageResource(R.drawable.ic_switch_off_selector);
                    v.findViewById(R.id.com_q_select_btn_img).setTag(viewIndex);
                    v.findViewById(R.id.com_q_select_btn_img).setOnClickListener(itemClickListener);
                }

                break;
        }
        rootViews.add(v);

        adapterObject.setView(v);
        adapterObject.setView(row);

        adapterObjects.add(adapterObject);

        if (rootViews.size() >= 3) {
            editQuestionnairePageLinearlayout.addView(v);
            editQuestionnairePageScrollview.post(new Runnable() {
                public void run() {
                    editQuestionnairePageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {

            editQuestionnairePageLinearlayout.addView(v);
        }

        viewIndex += 1;
    }

    /**
     * Copies the current questionnaireReq values into the rows that already exist, based on each
     * row's Style and Type; it never adds or removes rows.
     */
    private void refreshItems() {
        EditQuestionnaireAdapterObject adapterObject = null;
        View v = null;
        for (int i = 0; i < adapterObjects.size(); i++) {
            adapterObject = adapterObjects.get(i);
            v = adapterObject.getView();
            // The Edit style is used only by the title row, Text by the select rows, and Swipe by
            // the reward rows.
            if (adapterObject.getStyle() == EditQuestionnaireAdapterObject.Style.Edit) {
                ((EditText) (v.findViewById(R.id.com_q_edittext_btn_value_edit))).setText(questionnaireReq.getTitle());
                ((EditText) (v.findViewById(R.id.com_q_edittext_btn_value_edit))).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
            } else if (adapterObject.getStyle() == EditQuestionnaireAdapterObject.Style.Text) {
                ((TextView) (v.findViewById(R.id.com_q_select_btn_value_text))).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));

                switch (adapterObject.getType()) {
                    case StartDate:
                        ((TextView) (v.findViewById(R.id.com_q_select_btn_value_text))).setText(
                                StringUtils.nullToEmpty(questionnaireReq.getStartDateTime()));
                        break;
                    case EndDate:
                        ((TextView) (v.findViewById(R.id.com_q_select_btn_value_text))).setText(
                                StringUtils.nullToEmpty(questionnaireReq.getEndDateTime()));
                        break;
                    case Kind:
                        int indexKind = -1;
                        // The kind title is found by matching the stored kind ID against kindList;
                        // if no entry matches, the row keeps its previous text.
                        indexKind = kindList.indexOf(new GetQuestionnaireKindRep(StringUtils.nullToEmpty(questionnaireReq.getQuestionnaireKind())));
                        if (indexKind != -1) {
                            ((TextView) (v.findViewById(R.id.com_q_select_btn_value_text))).setText(
                                    StringUtils.nullToEmpty(kindList.get(indexKind).getTitle()));
                        }

                        break;

                    case Store:
                        // Only mappings with select set are counted; for example, three mappings
                        // with one deselected in the store dialog show "2".
                        int cnt = 0;

                        for (QuestionnaireStoreMapReq store : questionnaireReq.getQuestionnaireStoreMapReqs()) {
                            if (store.isSelect()) {
                                cnt += 1;
                            }
                        }

                        ((TextView) (v.findViewById(R.id.com_q_select_btn_value_text))).setText(cnt + "");

                        break;

                    case OneTimes:
                        if ("1".equals(questionnaireReq.getIsOneTime())) {
                            ((ImageView) (v.findViewById(R.id.com_q_select_btn_img))).setImageResource(R.drawable.ic_switch_on_selector);
                        } else {
                            ((ImageView) (v.findViewById(R.id.com_q_select_btn_img))).setImageResource(R.drawable.ic_switch_off_selector);
                        }

                        break;

                    case IsWriteUserData:
                        if ("1".equals(questionnaireReq.getIsWriteUserData())) {
                            ((ImageView) (v.findViewById(R.id.com_q_select_btn_img))).setImageResource(R.drawable.ic_switch_on_selector);
                        } else {
                            ((ImageView) (v.findViewById(R.id.com_q_select_btn_img))).setImageResource(R.drawable.ic_switch_off_selector);
                        }

                        break;
                }

            } else if (adapterObject.getStyle() == EditQuestionnaireAdapterObject.Style.Swipe) {
                ((TextView) (v.findViewById(R.id.com_q_reward_select_swipe_btn_value_text))).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
                switch (adapterObject.getType()) {

                    case Reward:
                        // The mapping is located by the kind and ID stored on the row, which
                        // onNewIntent updates whenever an edit changes them.
                        int indexReward = questionnaireReq.getQuestionnaireRewardMapReqs().indexOf(new QuestionnaireRewardMapReq(adapterObject.getRewardKind(), adapterObject.getRewardID()));

                        QuestionnaireRewardMapReq newQuestionnaireRewardMapReq = questionnaireReq.getQuestionnaireRewardMapReqs().get(indexReward);

                        if (indexReward != -1) {
                            ((TextView) (v.findViewById(R.id.com_q_reward_select_swipe_btn_title_text)))
                                    .setText(newQuestionnaireRewardMapReq.getCampaignTitle());
                        }
                        ((TextView) (v.findViewById(R.id.com_q_reward_select_swipe_btn_value_text)))
                                .setText(newQuestionnaireRewardMapReq.getName() + " x " + newQuestionnaireRewardMapReq.getQuantity());


                        break;


                }


            }


        }
    }

    /**
     * Converts the received questionnaire, with its questions, answers, store mappings and reward
     * mappings, into the editable request object.
     */
    private void loadQuestionnaire() {

        // Without a model the method returns early and questionnaireReq stays as it was, null on a
        // first start.
        if (questionnaireModel == null) {
            return;
        }
        //QuestionnaireRep
        QuestionnaireRep questionnaire = questionnaireModel.getQuestionnaireRep();

        // Lists are appended to without being cleared, so running this again on the same request
        // object would duplicate questions, stores and rewards.
        if (questionnaireReq == null) {
            questionnaireReq = new EditQuestionnaireReq();
        }
        // QuestionnaireRep -> EditQuestionnaireReq
        questionnaireReq.setFUNQuestionnaireID(questionnaire.getFUNQuestionnaireID());
        questionnaireReq.setTitle(questionnaire.getTitle());
        questionnaireReq.setQuestionnaireKind(questionnaire.getQuestionnaireKind());
        questionnaireReq.setStartDateTime(questionnaire.getStartDateTime());
        questionnaireReq.setEndDateTime(questionnaire.getEndDateTime());
        questionnaireReq.setIsOneTime(questionnaire.getIsOneTime());
        questionnaireReq.setIsWriteUserData(questionnaire.getIsWriteUserData());
        questionnaireReq.setIsCanEditStartDateTime(questionnaire.getIsCanEditStartDateTime());

        //List<QuestionnaireQuestionRep>
        for (QuestionnaireQuestionRep questionRep : questionnaire.getQuestionnaireQuestionReps()) {
            // QuestionnaireQuestionRep -> EditQuestionReq
            EditQuestionReq editQuestionReq = new EditQuestionReq();

            editQuestionReq.setFUNQuestionnaireQuestionID(questionRep.getFUNQuestionnaireQuestionID());
            editQuestionReq.setTitle(questionRep.getTitle());
            editQuestionReq.setSorting(questionRep.getSorting());
            editQuestionReq.setQuestionKind(questionRep.getQuestionKind());
            editQuestionReq.setIsRequired(questionRep.getIsRequired());
            editQuestionReq.setIsOther(questionRep.getIsOther());

            //List<QuestionnaireAnswerRep>
            for (QuestionnaireAnswerRep answerRep : questionRep.getQuestionnaireAnswerReps()) {
                // QuestionnaireAnswerRep -> EditAnswerReq
                EditAnswerReq editAnswerReq = new EditAnswerReq();

                editAnswerReq.setFUNQuestionnaireAnswerID(answerRep.getFUNQuestionnaireAnswerID());
                editAnswerReq.setAnswer(answerRep.getAnswer());

                // Sorting arrives as a string; for example, "3" becomes 3, while empty, null or
                // non-numeric text becomes 0.
                try {
                    editAnswerReq.setSorting(Integer.valueOf(answerRep.getSorting()));
                } catch (Exception ex) {
                    editAnswerReq.setSorting(0);
                }

                editAnswerReq.setIsOther(answerRep.getIsOther());

                // An answer flagged "1" for IsOther becomes the question's single other answer
                // instead of joining the answer list; if several are flagged, the last one wins.
                if ("1".equals(editAnswerReq.getIsOther())) {
                    editQuestionReq.setOtherEditAnswerReq(editAnswerReq);

                } else {

                    //List<EditAnswerReq>
                    editQuestionReq.getEditAnswerReqs().add(editAnswerReq);
                }

            }


            //List<EditQuestionReq>
            questionnaireReq.getEditQuestionReqs().add(editQuestionReq);
        }

        //List<QuestionnaireStoreMapRep>
        for (QuestionnaireStoreMapRep storeMapRep : questionnaire.getQuestionnaireStoreMapReps()) {
            // QuestionnaireStoreMapRep -> QuestionnaireStoreMapReq
            QuestionnaireStoreMapReq storeMapReq = new QuestionnaireStoreMapReq();

            storeMapReq.setFUNQuestionnaireStoreMapID(storeMapRep.getFUNQuestionnaireStoreMapID());
            storeMapReq.setORGStoreID(storeMapRep.getORGStoreID());
            // Loaded stores start selected, so refreshItems counts them and the store dialog shows
            // them as chosen.
            storeMapReq.setSelect(true);

            //List<QuestionnaireStoreMapReq>
            questionnaireReq.getQuestionnaireStoreMapReqs().add(storeMapReq);
        }


        //List<QuestionnaireRewardMapRep>
        for (QuestionnaireRewardMapRep rewardMapRep : questionnaire.getQuestionnaireRewardMapReps()) {
            // QuestionnaireRewardMapRep -> QuestionnaireRewardMapReq
            QuestionnaireRewardMapReq rewardReq = new QuestionnaireRewardMapReq();

            rewardReq.setfUNQuestionnaireCampaignID(rewardMapRep.getfUNQuestionnaireCampaignID());
            rewardReq.setFUNQuestionnaireRewardMapID(rewardMapRep.getFUNQuestionnaireRewardMapID());
            rewardReq.setCampaignTitle(rewardMapRep.getTitle());
            rewardReq.setCampaignStartDateTime(rewardMapRep.getStartDateTime());
            rewardReq.setCampaignEndDateTime(rewardMapRep.getEndDateTime());
            rewardReq.setIsOneTime(rewardMapRep.getIsOneTime());
            rewardReq.setCampaignTimes(rewardMapRep.getCampaignTimes());
            rewardReq.setRewardKind(rewardMapRep.getRewardKind());
            rewardReq.setID(rewardMapRep.getID());
            // The reward name is taken from the response's customize name field.
            rewardReq.setName(rewardMapRep.getCustomizeName());

            try {
                // A quantity that is not a number falls back to 0, just as answer sorting does
                // above.
                rewardReq.setQuantity(Integer.valueOf(rewardMapRep.getQuantity()));
            } catch (Exception ex) {
                rewardReq.setQuantity(0);
            }

            rewardReq.setUpLimitQuantity(rewardMapRep.getUpLimitQuantity());

            //List<QuestionnaireRewardMapReq>
            questionnaireReq.getQuestionnaireRewardMapReqs().add(rewardReq);
        }

    }


    /**
     * Shows progress and posts the whole request; saveCallback dismisses the progress and handles
     * the result.
     */
    private void saveQuestionnaire() {
        showProgress();
        EditQuestionnaire.post(getContext(), saveCallback, companyId, storeId, questionnaireReq);
    }

    private void requestKindList() {
        QuestionnaireKindListApi.requestQuestionnaireKindList(getContext(), kindListCallback);
    }

    /**
     * Store list for the current company and store; storeListCallback fills storeList.
     */
    private void requestStoreList() {
        StoreListApi.requestStoreList(getContext(), storeListCallback, companyId, storeId);
    }


    /**
     * Reward types are requested in onCreate and again whenever a reward tap finds rewardTypeModel
     * null.
     */
    private void requestRewardTypeList() {
        StoreRewardTypeListApi.requestStoreRewardTypeList(getContext(), rewardTypeCallback, companyId, storeId);
    }

    /**
     * Returns the activity itself, used as the Context for dialogs, toasts, intents and API calls.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Re-issues the request that matches the given endpoint; any other endpoint, including
     * EditQuestionnaire, is ignored here.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint) {
            case GetStoreList:
                requestStoreList();
                break;

            case GetStoreRewardTypeList:
                requestRewardTypeList();
                break;

            case GetQuestionnaireKindList:
                requestKindList();
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemsConfirmed(ArrayList<CommonObject> selectedOptions) {
        // Current choices become the confirmed ones, so the next opening of the store dialog
        // starts from them.
        for (GetStoreListRep store : storeList) {
            //reset defaultSelect
            store.setDefaultSelect(store.isSelect());
        }

        // Every mapping is deselected first; mappings for stores left unticked stay in the list
        // with select false instead of being removed.
        for (QuestionnaireStoreMapReq req : questionnaireReq.getQuestionnaireStoreMapReqs()) {
            //reset select
            req.setSelect(false);
        }

        // For example, with mappings A and B both selected, confirming A and C sets A to true,
        // leaves B false and appends C, and the row shows 2.
        for (CommonObject selectedOption : selectedOptions) {

            if (selectedOption.isSelect()) {
                // The cast relies on the options being the GetStoreListRep entries that the Store
                // tap placed in the dialog.
                GetStoreListRep store = (GetStoreListRep) selectedOption;
                int storeMapIndex = questionnaireReq.getQuestionnaireStoreMapReqs().indexOf(new QuestionnaireStoreMapReq(store.getORGStoreID()));

                if (storeMapIndex != -1) {
                    questionnaireReq.getQuestionnaireStoreMapReqs().get(storeMapIndex).setSelect(true);

                } else {

                    questionnaireReq.getQuestionnaireStoreMapReqs().add(new QuestionnaireStoreMapReq(store.getORGStoreID(), store.getStoreName()));
                }

            }
        }

        refreshItems();

    }

    /**
     * Reads the IDs and model, starts three background requests, then builds the rows
     * synchronously; the callbacks run their UI work by posting to the main thread, so
     * questionnaireReq is set before any of them reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.edit_questionnaire_page);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getParcelableExtra("GetQuestionnaireModel") != null) {
                questionnaireModel = getIntent().getParcelableExtra("GetQuestionnaireModel");
            }

        } else {
            // Only the IDs and the original model are restored, so edits made before recreation
            // are lost and loadQuestionnaire starts again from the model.
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            questionnaireModel = savedInstanceState.getParcelable("GetQuestionnaireModel");
        }


        commonTitleTextview.setText(getString(R.string.questionnaire_edit_title));

        // The rows are built right after these requests, before any kind is known, so no Store row
        // is shown until kindListCallback rebuilds the layout.
        requestStoreList();
        requestRewardTypeList();
        requestKindList();

        loadQuestionnaire();
        buildItems();
        refreshItems();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key only opens a Finish confirmation dialog; the activity closes when
        // onDialogAction receives the Finish action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Finish, getString(R.string.questionnaire_finish), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.CANCEL));
        }

        return false;
    }

    /**
     * Receives results from the child screens: a reward mapping from the reward editor or the
     * question list from the question editor.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getParcelableExtra("QuestionnaireRewardMapReq") != null) {
            QuestionnaireRewardMapReq rewardMapReq = intent.getParcelableExtra("QuestionnaireRewardMapReq");
            int index = intent.getIntExtra("indexReward", -1);
            // A valid index means an existing reward was edited; the matching row is updated
            // first, while the mapping still holds its old kind and ID that the match compares
            // against.
            if (index != -1) {

                for (EditQuestionnaireAdapterObject item : adapterObjects) {
                    if (questionnaireReq.getQuestionnaireRewardMapReqs().get(index).getRewardKind().equals(item.getRewardKind())
                            && questionnaireReq.getQuestionnaireRewardMapReqs().get(index).getID().equals(item.getRewardID())) {

                        // The row takes the new kind and ID before the mapping is overwritten
                        // below, so refreshItems can still find the mapping.
                        item.setRewardKind(rewardMapReq.getRewardKind());
                        item.setRewardID(rewardMapReq.getID());
                        break;
                    }
                }

                // Fields are copied into the existing entry instead of replacing it, so anything
                // the returned object does not carry, such as the map and campaign IDs set in
                // loadQuestionnaire, stays as it was.
                questionnaireReq.getQuestionnaireRewardMapReqs().get(index).setCampaignTitle(rewardMapReq.getCampaignTitle());
                questionnaireReq.getQuestionnaireRewardMapReqs().get(index).setCampaignContent(rewardMapReq.getCampaignContent());
                questionnaireReq.getQuestionnaireRewardMapReqs().get(index).setCampaignStartDateTime(rewardMapReq.getCampaignStartDateTime());
                questionnaireReq.getQuestionnaireRewardMapReqs().get(index).setCampaignEndDateTime(rewardMapReq.getCampaignEndDateTime());
                questionnaireReq.getQuestionnaireRewardMapReqs().get(index).setRewardKind(rewardMapReq.getRewardKind());
                questionnaireReq.getQuestionnaireRewardMapReqs().get(index).setID(rewardMapReq.getID());
                questionnaireReq.getQuestionnaireRewardMapReqs().get(index).setName(rewardMapReq.getName());
                questionnaireReq.getQuestionnaireRewardMapReqs().get(index).setQuantity(rewardMapReq.getQuantity());
                questionnaireReq.getQuestionnaireRewardMapReqs().get(index).setUpLimitQuantity(rewardMapReq.getUpLimitQuantity());
                questionnaireReq.getQuestionnaireRewardMapReqs().get(index).setIsOneTime(rewardMapReq.getIsOneTime());
                questionnaireReq.getQuestionnaireRewardMapReqs().get(index).setCampaignTimes(rewardMapReq.getCampaignTimes());

            } else {
                // An index of -1 means a new reward: the mapping is appended and a new row is
                // added at the end.
                questionnaireReq.getQuestionnaireRewardMapReqs().add(rewardMapReq);
                addRewardRow(EditQuestionnaireAdapterObject.Style.Swipe, EditQuestionnaireAdapterObject.Type.Reward, rewardMapReq);
            }

            refreshItems();
        } else if (intent.getParcelableExtra("EditQuestionnaireReq") != null) {
            EditQuestionnaireReq editQuestionnaireReq = intent.getParcelableExtra("EditQuestionnaireReq");

            // The question list is replaced as a whole; refreshItems is not needed because no row
            // shows the questions.
            questionnaireReq.getEditQuestionReqs().clear();
            questionnaireReq.getEditQuestionReqs().addAll(editQuestionnaireReq.getEditQuestionReqs());

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Only the IDs and the original model are saved; questionnaireReq is not saved.
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putParcelable("GetQuestionnaireModel", questionnaireModel);

        super.onSaveInstanceState(outState);
    }

    /**
     * Checks the questions before offering to send: at least one question, every title filled, and
     * for question kinds "1" and "2" at least one answer with no empty answer text.
     */
    @OnClick(R.id.edit_questionnaire_page_edit_btn)
    public void onViewClicked() {

        if (questionnaireReq.getEditQuestionReqs().size() == 0) {
            ToastUtils.show(getContext(), getString(R.string.questionnaire_q_not_null));

            return;
        }

        for (EditQuestionReq questionReq : questionnaireReq.getEditQuestionReqs()) {
            if (TextUtils.isEmpty(questionReq.getTitle())) {
                ToastUtils.show(getContext(), getString(R.string.questionnaire_q_hint));

                return;
            }

            // Other question kinds skip the answer checks, and the other answer held apart from
            // the list is not checked either.
            if ("1".equals(questionReq.getQuestionKind())
                    || "2".equals(questionReq.getQuestionKind())) {
                if (questionReq.getEditAnswerReqs().size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.questionnaire_answers_not_null));

                    return;
                }


                for (EditAnswerReq answerReq : questionReq.getEditAnswerReqs()) {
                    if (TextUtils.isEmpty(answerReq.getAnswer())) {
                        ToastUtils.show(getContext(), getString(R.string.questionnaire_answers_hint));

                        return;
                    }
                }

            }
        }


        // Nothing is saved here; confirming the dialog reaches onDialogAction as an
        // EditQuestionnaire action, which calls saveQuestionnaire.
        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.EditQuestionnaire, getString(R.string.questionnaire_sent_tip), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.CANCEL));
    }

    /**
     * Handles results from the dialogs by the type of the returned object; only the kind and
     * single-store branches reach refreshItems at the end.
     */
    @Override
    public void onDialogAction(Object obj) {
        super.onDialogAction(obj);
        if (obj instanceof GetQuestionnaireKindRep) {
            GetQuestionnaireKindRep select = (GetQuestionnaireKindRep) obj;

            // A new kind changes which rows exist, so the layout is rebuilt with the same full
            // reset as in kindListCallback before the refresh below.
            questionnaireReq.setQuestionnaireKind(select.getQuestionnaireKindID());
            selectedKind = select;

            // remove all layout
            viewIndex = 0;
            editQuestionnairePageLinearlayout.removeAllViews();
            rootViews.clear();
            adapterObjects.clear();

            buildItems();

        } else if (obj instanceof GetStoreListRep) {
            GetStoreListRep select = (GetStoreListRep) obj;

            // A single store choice is always appended as a new mapping, with no check for an
            // existing mapping with the same store.
            questionnaireReq.getQuestionnaireStoreMapReqs().add(new QuestionnaireStoreMapReq(select.getORGStoreID(), select.getStoreName()));

        } else if (obj instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) obj;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case EditQuestionnaire:
                    saveQuestionnaire();
                    break;
                case Finish:
                    finish();
                    break;
                default:
                    break;
            }
            // Alert actions return before refreshItems, because saving or finishing changes no row
            // values.
            return;
        } else {
            return;
        }


        refreshItems();
    }


}
