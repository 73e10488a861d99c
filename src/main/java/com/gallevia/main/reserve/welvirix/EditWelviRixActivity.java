/*
 * Edits an existing campaign by copying the model passed in the intent into an EditWelviRixReq.
 * The copy is shown as a column of rows: title, start and end date, store, a one-time switch, an
 * add-reward button and one swipe row per reward. The copy is submitted through EditWelviRixApi
 * after the user confirms. Each add*Row method tags its views with the row's position in the
 * parallel rowViews and rowObjects lists; click handlers read that tag to find the row's type.
 * After every change, refreshRows repaints all rows from campaignRequest. Rewards are added or
 * edited on EditWelviRixRewardActivity, and the result comes back through onNewIntent under the
 * keys used when that page is opened. A successful save opens ViewWelviRixActivity for the same
 * campaign.
 */
package com.gallevia.main.reserve.welvirix;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.gallevia.apiModel.questionnaire.GetStoreListModel;
import com.gallevia.apiModel.questionnaire.GetStoreRewardTypeListModel;
import com.gallevia.apiModel.welvirix.EditWelviRixModel;
import com.gallevia.apiModel.welvirix.GetWelviRixModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.questionnaire.GetStoreListRep;
import com.gallevia.object.questionnaire.GetStoreRewardItemListRep;
import com.gallevia.object.questionnaire.GetStoreRewardTypeListRep;
import com.gallevia.object.welvirix.EditWelviRixAdapterObject;
import com.gallevia.object.welvirix.EditWelviRixReq;
import com.gallevia.object.welvirix.WelviRixRep;
import com.gallevia.object.welvirix.WelviRixRewardMapRep;
import com.gallevia.object.welvirix.WelviRixRewardMapReq;
import com.gallevia.object.welvirix.WelviRixStoreMapRep;
import com.gallevia.object.welvirix.WelviRixStoreMapReq;
import com.gallevia.widget.ComMySelectSwipeBtn;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComQSelectBtn;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.dialog.SilentDatePickerDialog;
import app.questionnaire.StoreListApi;
import app.questionnaire.StoreRewardTypeListApi;
import app.welvirix.api.EditWelviRixApi;
import app.widget.QButtonView;
import adapter.CheckBoxListAdapter;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements OnItemsConfirmedListener so a store check-box list can report the user's confirmed
 * stores back through onItemsConfirmed.
 */
public class EditWelviRixActivity extends BaseActivity implements CheckBoxListAdapter.OnItemsConfirmedListener {


    /**
     * ButterKnife fills these views during the bind call in onCreate; they are null before it
     * runs.
     */
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.edit_welvirix_page_scrollview)
    ScrollView editWelvirixPageScrollview;
    @BindView(R.id.edit_welvirix_page_add_btn)
    TextView editWelvirixPageAddBtn;
    @BindView(R.id.edit_welvirix_page_linearlayout)
    LinearLayout editWelvirixPageLinearlayout;
    @BindView(R.id.edit_welvirix_page_edit_btn)
    Button editWelvirixPageEditBtn;

    /**
     * Row views in screen order. Position i matches position i in rowObjects and the integer tag
     * set on the view, as long as rows are only appended and the whole list is rebuilt after a
     * removal.
     */
    private ArrayList<View> rowViews = new ArrayList<>();
    /**
     * Per-row model holding the style and type and, for reward rows, the reward kind and id used
     * to find that row's entry in campaignRequest.
     */
    private List<EditWelviRixAdapterObject> rowObjects = new ArrayList<>();

    /**
     * Edited copy of the campaign, filled by loadRequestFromCampaign and submitted by
     * requestEditCampaign. It stays null when no GetWelviRixModel arrived, and most handlers here
     * expect it to be non-null.
     */
    private EditWelviRixReq campaignRequest = null;

    /**
     * Stores of the company, refilled by storeListCallback; the same objects carry the select and
     * default-select flags that onItemsConfirmed reads and writes.
     */
    private List<GetStoreListRep> storeList = new ArrayList<>();
    /**
     * Reward catalogue from rewardTypeCallback. While it is null, clicks on the add-reward button
     * and on reward rows do nothing.
     */
    private GetStoreRewardTypeListModel rewardTypeListModel = null;

    /**
     * Tag for the next row built. It is reset to 0 before a full rebuild, so tags again run 0, 1,
     * 2 and so on in list order.
     */
    private int rowCounter = 0;

    /**
     * Company and store ids from the launching intent or saved state. They are sent with every API
     * call and forwarded to the next screens.
     */
    private String companyId = "";
    private String storeId = "";

    /**
     * Campaign as loaded. It is the source for campaignRequest and the only campaign data saved
     * across recreation.
     */
    private GetWelviRixModel campaignModel = null;

    // load store list
    private Callback storeListCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Transport failures and unsuccessful responses go to the base handler as MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // Stays null after an unreadable body or bad JSON; the UI step below reports that as a
            // system data error.
            GetStoreListModel storeListModel = null;
            try {
                storeListModel = new Gson().fromJson(response.body().string(), GetStoreListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied into a final local so the Runnable below can capture it.
            final GetStoreListModel listModel = storeListModel;

            // The views and the shared lists are only touched inside this Runnable, on the main
            // thread.
            EditWelviRixActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (listModel == null) {
                        // system data process error
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                        getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A false status ends handling here; onApiSuccess re-sends this request when
                    // it is called with GetStoreList.
                    if (!checkApiStatus(listModel.getLiveStatus(), ApiEndpoint.GetStoreList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(listModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                        listModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // load result data
                    storeList.clear();
                    storeList.addAll(listModel.getGetStoreListReps());
                    // Marks each store already linked to the campaign as selected, both now and by
                    // default, and copies its name into the matching request entry so the Store
                    // row has a name to show. Example: request entries S1 and S3 against a list of
                    // S1, S2, S3 flag S1 and S3 and give them names, while S2 stays as loaded.
                    for (GetStoreListRep storeListRep: storeList) {
                        for (WelviRixStoreMapReq campaignStoreMapReq: campaignRequest.getWelviRixStoreMapReqs()) {
                            if (storeListRep.getORGStoreID().equals(campaignStoreMapReq.getORGStoreID())) {
                                storeListRep.setSelect(true);
                                storeListRep.setDefaultSelect(true);
                                campaignStoreMapReq.setName(storeListRep.getStoreName());
                            }
                        }
                    }

                    // Repaints so the Store row picks up the name just copied into the first
                    // request entry.
                    refreshRows();
                }
            });
        }
    };

    // reward type callback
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

            // Written straight to the field from the callback thread. It is cleared first so that
            // a failed parse leaves it null instead of keeping an older list.
            rewardTypeListModel = null;
            try {
                rewardTypeListModel = new Gson().fromJson(response.body().string(), GetStoreRewardTypeListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            EditWelviRixActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rewardTypeListModel == null) {
                        // system data process error
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                        getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A false status stops here; onApiSuccess with GetStoreRewardTypeList requests
                    // the list again.
                    if (!checkApiStatus(rewardTypeListModel.getLiveStatus(), ApiEndpoint.GetStoreRewardTypeList)) {
                        return;
                    }

                    // With no error message the model is simply kept for the reward clicks, and
                    // nothing is shown.
                    if (TextUtils.isEmpty(rewardTypeListModel.getErrorMsg())) {
                        return;
                    }

                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    rewardTypeListModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                }
            });
        }
    };

    // update campaign callback
    private Callback editCallback = new Callback() {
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

            EditWelviRixModel editModel = null;
            try {
                editModel = new Gson().fromJson(response.body().string(), EditWelviRixModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final EditWelviRixModel resultModel = editModel;

            EditWelviRixActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Closes the progress opened by requestEditCampaign before any of the outcomes
                    // below are handled.
                    dismissProgress();

                    if (resultModel == null) {
                        // system data process error
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                        getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(resultModel.getLiveStatus(), ApiEndpoint.EditWelviRix)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                        resultModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // show view page
                    Intent intent = new Intent(getContext(), ViewWelviRixActivity.class);
                    // The view page gets the same ids plus the campaign id from campaignModel,
                    // which matches the id copied into campaignRequest and is never edited here.
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);

                    intent.putExtra("FUN_Welvirix_ID", campaignModel.getWelviRixRep().getRESWelviRixID());

                    startActivity(intent);
                }
            });
        }
    };

    // row click listener
    private View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the row's position in rowObjects, and -1 is treated as no row. Date rows
            // carry the tag on the row view, the one-time row on its switch image, reward rows on
            // their inner layout and the add row on its button.
            int index = (int) v.getTag();
            if (index != -1) {
                Calendar calendar = Calendar.getInstance();
                EditWelviRixAdapterObject adapterObject = rowObjects.get(index);
                DatePickerDialog datePickerDialog;
                switch (adapterObject.getType()) {
                    case StartDate:       // start date input
                        // The picker opens on the saved start date. With no date, or one that
                        // fails to parse, it opens on today.
                        String startDate = StringUtils.nullToEmpty(campaignRequest.getStartDateTime());

                        try {
                            if (!TextUtils.isEmpty(startDate)) {
                                calendar.setTime(DateFormats.dateFormat.parse(startDate));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // startDateSetListener validates the picked date and stores it.
                        datePickerDialog = new SilentDatePickerDialog(getContext(),
                                R.style.datetime_dialog,
                                startDateSetListener,
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH));

                        // Spinner only, with the positive button relabeled. The dialog itself is
                        // passed as that button's listener, so pressing it reports the date the
                        // way the built-in OK button does.
                        datePickerDialog.getDatePicker().setCalendarViewShown(false);
                        datePickerDialog.setButton(Dialog.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);
                        datePickerDialog.show();
                        break;

                    case EndDate:       // end date input
                        // Same flow as the start date, but it reads the end date and reports to
                        // endDateSetListener.
                        String endDate = StringUtils.nullToEmpty(campaignRequest.getEndDateTime());

                        try {
                            if (!TextUtils.isEmpty(endDate)) {
                                calendar.setTime(DateFormats.dateFormat.parse(endDate));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        datePickerDialog = new SilentDatePickerDialog(getContext(),
                                R.style.datetime_dialog,
                                endDateSetListener,
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH));

                        datePickerDialog.getDatePicker().setCalendarViewShown(false);
                        datePickerDialog.setButton(Dialog.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);
                        datePickerDialog.show();
                        break;

                    case OneTimes:          // one time
                        // Toggles the flag: "1" becomes "0", and any other value, including null,
                        // becomes "1". refreshRows then swaps the switch image.
                        String oneTimes = campaignRequest.getIsOneTime();
                        if ("1".equals(oneTimes)) {
                            oneTimes = "0";
                        } else {
                            oneTimes = "1";
                        }

                        campaignRequest.setIsOneTime(oneTimes);
                        refreshRows();
                        break;

                    case AddReward:         // add reward
                        // Ignored until the reward type list has loaded.
                        if (rewardTypeListModel == null) {
                            return;
                        }

                        // Collects the reward types that still have at least one item not already
                        // in the campaign. An item counts as used when indexOf finds it by a probe
                        // entry built from the type's kind and the item's id. Example: a type
                        // whose items A and B are both mapped is left out, while a type where only
                        // A is mapped stays in.
                        List<GetStoreRewardTypeListRep> rewardTypeListReps = new ArrayList<>();
                        for (GetStoreRewardTypeListRep rewardTypeListRep : rewardTypeListModel.getGetStoreRewardTypeListReps()) {
                            List<GetStoreRewardItemListRep> rewardItemListReps = new ArrayList<>();
                            for (GetStoreRewardItemListRep rewardItemListRep : rewardTypeListRep.getGetStoreRewardItemListReps()) {
                                int indexOf = campaignRequest.getWelviRixRewardMapReqs()
                                        .indexOf(new WelviRixRewardMapReq(rewardTypeListRep.getKind(), rewardItemListRep.getId()));
                                if (indexOf == -1) {
                                    rewardItemListReps.add(rewardItemListRep);
                                }
                            }

                            if (rewardItemListReps.size() > 0) {
                                rewardTypeListReps.add(rewardTypeListRep);
                            }
                        }

                        // When every item is already used, a toast is shown instead of opening the
                        // page. The filtered list serves only this check; the page gets the full
                        // catalogue.
                        if (rewardTypeListReps.size() == 0) {
                            ToastUtils.show(getContext(), getString(R.string.welvirix_reward_not));
                            return;
                        }

                        // show add reward page
                        Intent intent = new Intent(getContext(), EditWelviRixRewardActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);

                        // The keys used here (EditWelviRixReq, GetStoreRewardTypeListModel,
                        // WelviRixRewardMapReq, indexReward) must match those that
                        // onNewIntent reads back.
                        intent.putExtra("EditWelviRixReq", campaignRequest);
                        intent.putExtra("GetStoreRewardTypeListModel", rewardTypeListModel);

                        startActivity(intent);
                        break;

                    case Reward:            // reward edit
                        // Editing also needs the catalogue, so it waits for the same load.
                        if (rewardTypeListModel == null) {
                            return;
                        }

                        // show edit reward page
                        Intent intentMy = new Intent(getContext(), EditWelviRixRewardActivity.class);
                        intentMy.putExtra("ORG_Store_ID", storeId);
                        intentMy.putExtra("ORG_Company_ID", companyId);

                        intentMy.putExtra("EditWelviRixReq", campaignRequest);
                        intentMy.putExtra("GetStoreRewardTypeListModel", rewardTypeListModel);

                        // Finds this row's entry by its stored kind and id. The entry and its
                        // index go to the page, and the index comes back in onNewIntent to tell an
                        // edit from an add; when nothing matches, only indexReward -1 is sent.
                        int rewardIndex = campaignRequest.getWelviRixRewardMapReqs()
                                .indexOf(new WelviRixRewardMapReq(adapterObject.getRewardKind(),
                                        adapterObject.getRewardID()));
                        if (rewardIndex != -1) {
                            intentMy.putExtra("WelviRixRewardMapReq", (Parcelable) campaignRequest.getWelviRixRewardMapReqs().get(rewardIndex));
                        }

                        intentMy.putExtra("indexReward", rewardIndex);

                        startActivity(intentMy);
                        break;
                }
            }
        }
    };

    // date set listener
    private DatePickerDialog.OnDateSetListener startDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            Calendar calendarEnd = Calendar.getInstance();

            // The time of day is cleared to midnight, so the comparison with the parsed end date
            // is by date only.
            calendar.set(year, month, dayOfMonth, 0, 0, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            try {
                // check again
                calendarEnd.setTime(DateFormats.dateFormat.parse(campaignRequest.getEndDateTime()));

                // The picked start sits at midnight, so picking the end date's own day always
                // passes. Only a day after the end date is rejected, and then nothing is stored or
                // repainted.
                if (calendarEnd.before(calendar)) {
                    ToastUtils.show(getContext(), getString(R.string.start_date_than_small_end_date));
                    return;
                } else {
                    Date startDate = new Date();
                    startDate.setTime(calendar.getTimeInMillis());

                    // Stored as text in DateFormats.dateFormat, the same format used to parse both
                    // dates when a picker opens or a date is checked.
                    campaignRequest.setStartDateTime(DateFormats.dateFormat.format(startDate));
                }
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }

            // Repaints so the start row shows the stored value, whether it is new or kept after a
            // parse error.
            refreshRows();
        }
    };

    private DatePickerDialog.OnDateSetListener endDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            Calendar calendarStart = Calendar.getInstance();

            // Only year, month and day are set; the hour, minute and second stay at the current
            // time.
            calendar.set(year, month, dayOfMonth);

            try {
                // check again
                calendarStart.setTime(DateFormats.dateFormat.parse(campaignRequest.getStartDateTime()));

                // An end earlier than the stored start is rejected with a toast, and nothing is
                // changed or repainted. Otherwise it is formatted and stored.
                if (calendar.before(calendarStart)) {
                    ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date2));
                    return;
                } else {
                    Date endDate = new Date();
                    endDate.setTime(calendar.getTimeInMillis());

                    campaignRequest.setEndDateTime(DateFormats.dateFormat.format(endDate));
                }
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }

            refreshRows();
        }
    };

    /**
     * remove reward row
     */
    private void removeRewardRow(int index) {
        // index is the row tag passed from the cancel button; -1 means there is nothing to remove.
        if (index == -1) {
            return;
        }
        // Finds the row whose tag equals index, takes it off the screen and drops its reward entry
        // from campaignRequest, matched by the kind and id stored on the row.
        for (View rowView: rowViews) {
            if ((int) rowView.getTag() == index) {
                editWelvirixPageLinearlayout.removeView(rowView);
                EditWelviRixAdapterObject adapterObject = rowObjects.get(index);

                int rewardIndex = campaignRequest.getWelviRixRewardMapReqs().indexOf(
                        new WelviRixRewardMapReq(adapterObject.getRewardKind(),
                                adapterObject.getRewardID()));
                if (rewardIndex != -1) {
                    campaignRequest.getWelviRixRewardMapReqs().remove(rewardIndex);
                }

                rowViews.remove(rowView);
                // List.remove(int) removes by position, which works because tags equal positions.
                rowObjects.remove(index);

                break;
            }
        }
        // The layout is rebuilt from scratch after the loop, even when no row matched, because
        // later rows would otherwise keep tags one higher than their new positions. Example: after
        // the row tagged 7 is removed, the next reward row sits at position 7 but is still tagged
        // 8; the rebuild retags it 7.
        rowCounter = 0;
        // reorganize
        editWelvirixPageLinearlayout.removeAllViews();
        rowViews.clear();
        rowObjects.clear();

        // buildRows makes one reward row per remaining entry, so the reward numbers close up.
        buildRows();
        refreshRows();
    }

    /**
     * Appends the add-reward button row. Only the AddReward type is filled in, and only its button
     * gets the tag and the click listener.
     */
    private void addButtonRow(EditWelviRixAdapterObject.Style style,
                              EditWelviRixAdapterObject.Type type) {
        QButtonView buttonView = new QButtonView(getContext(), null);
        EditWelviRixAdapterObject adapterObject = new EditWelviRixAdapterObject(style, type);

        View rowView = buttonView.getRootView();
        // Records this row's position before rowCounter moves on.
        rowView.setTag(rowCounter);

        switch (type) {
            case AddReward:         // add reward
                ((TextView) rowView.findViewById(R.id.com_q_button_btn_title_text)).setText(getString(R.string.welvirix_reward_contant));
                ((TextView) rowView.findViewById(R.id.com_q_button_btn_enter)).setText(getString(R.string.welvirix_add_reward));

                rowView.findViewById(R.id.com_q_button_btn_enter).setTag(rowCounter);
                rowView.findViewById(R.id.com_q_button_btn_enter).setOnClickListener(rowClickListener);
                break;
        }

        rowViews.add(rowView);
        adapterObject.setView(rowView);
        adapterObject.setView(buttonView);
        rowObjects.add(adapterObject);

        // From the third row on, a scroll to the bottom is posted so that it runs after the new
        // row is laid out; the first two rows are just added.
        if (rowViews.size() >= 3) {
            editWelvirixPageLinearlayout.addView(rowView);
            editWelvirixPageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    editWelvirixPageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {
            editWelvirixPageLinearlayout.addView(rowView);
        }

        // Keeps rowCounter equal to the number of rows built so far.
        rowCounter++;
    }

    /**
     * build row views
     */
    private void buildRows() {
        // campaign title
        addTitleRow(EditWelviRixAdapterObject.Style.Edit, EditWelviRixAdapterObject.Type.Title);
        // start date
        addSelectRow(EditWelviRixAdapterObject.Style.Text, EditWelviRixAdapterObject.Type.StartDate);
        // end date
        addSelectRow(EditWelviRixAdapterObject.Style.Text, EditWelviRixAdapterObject.Type.EndDate);
        // store select
        addSelectRow(EditWelviRixAdapterObject.Style.Text, EditWelviRixAdapterObject.Type.Store);
        // one times
        addSelectRow(EditWelviRixAdapterObject.Style.Text, EditWelviRixAdapterObject.Type.OneTimes);

        // add reward
        addButtonRow(EditWelviRixAdapterObject.Style.Button, EditWelviRixAdapterObject.Type.AddReward);

        // reward rows
        for (WelviRixRewardMapReq rewardMapReq: campaignRequest.getWelviRixRewardMapReqs()) {
            // Reward rows follow the six fixed rows in the order of the request's reward list, so
            // their tags start at 6.
            addRewardRow(EditWelviRixAdapterObject.Style.Swipe, EditWelviRixAdapterObject.Type.Reward,
                    rewardMapReq);
        }
    }

    /**
     * add title row
     */
    private void addTitleRow(EditWelviRixAdapterObject.Style style, EditWelviRixAdapterObject.Type type) {
        ComQEditTextBtn comQEditTextBtn = new ComQEditTextBtn(getContext(), null);
        EditWelviRixAdapterObject adapterObject = new EditWelviRixAdapterObject(style, type);
        View rowView = comQEditTextBtn.getRootView();
        // Tag equals this row's position in rowObjects.
        rowView.setTag(rowCounter);

        switch (type) {
            case Title:
                ((TextView) rowView.findViewById(R.id.com_q_edittext_btn_title_text)).setText(getString(R.string.welvirix_title));
                ((EditText) rowView.findViewById(R.id.com_q_edittext_btn_value_edit)).setHint(getString(R.string.welvirix_title_hint));
                ((EditText) rowView.findViewById(R.id.com_q_edittext_btn_value_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                break;
        }

        ((EditText) rowView.findViewById(R.id.com_q_edittext_btn_value_edit)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text changes made before campaignRequest exists are ignored.
                if (campaignRequest == null) {
                    return;
                }
                // Every change is written through, so the request always holds the field's text.
                // The setText in refreshRows also fires this, writing back the same value.
                campaignRequest.setTitle(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rowViews.add(rowView);
        adapterObject.setView(rowView);
        adapterObject.setView(comQEditTextBtn);
        rowObjects.add(adapterObject);

        // Same scroll rule as the other add*Row methods.
        if (rowViews.size() >= 3) {
            editWelvirixPageLinearlayout.addView(rowView);
            editWelvirixPageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    editWelvirixPageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {
            editWelvirixPageLinearlayout.addView(rowView);
        }

        rowCounter++;
    }

    /**
     * add reward row
     */
    private void addRewardRow(EditWelviRixAdapterObject.Style style, EditWelviRixAdapterObject.Type type,
                              WelviRixRewardMapReq reward) {
        ComMySelectSwipeBtn comQSelectBtn = new ComMySelectSwipeBtn(getContext(), null);
        EditWelviRixAdapterObject adapterObject = new EditWelviRixAdapterObject(style, type);
        View rowView = comQSelectBtn.getRootView();
        rowView.setTag(rowCounter);

        switch (type) {
            case Reward:
                // The row title is the reward label followed by the entry's 1-based position in
                // the request; for example, the third entry reads the label plus 3.
                int index = campaignRequest.getWelviRixRewardMapReqs().indexOf(
                        new WelviRixRewardMapReq(reward.getRewardKind(), reward.getID()));
                if (index != -1) {
                    ((TextView) rowView.findViewById(R.id.com_my_select_swipe_btn_title_text)).setText(getString(R.string.welvirix_reward) + (index + 1));
                }
                // The value shows name and quantity, for example "Tea x 2".
                WelviRixRewardMapReq rewardMapReq = campaignRequest.getWelviRixRewardMapReqs().get(index);
                ((TextView) rowView.findViewById(R.id.com_my_select_swipe_btn_value_text)).setText(rewardMapReq.getName() + " x " + rewardMapReq.getQuantity());

                // Tapping the row body opens the edit page through rowClickListener, and the
                // cancel button removes the row; both carry this row's tag.
                rowView.findViewById(R.id.com_my_select_swipe_btn_linearlayout).setTag(rowCounter);
                rowView.findViewById(R.id.com_my_select_swipe_btn_linearlayout).setOnClickListener(rowClickListener);
                rowView.findViewById(R.id.com_my_select_swipe_btn_cancel).setTag(rowCounter);
                rowView.findViewById(R.id.com_my_select_swipe_btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (int) v.getTag();
                        if (index != -1) {
                            removeRewardRow(index);
                        }
                    }
                });
                break;
        }

        rowViews.add(rowView);
        adapterObject.setView(rowView);
        adapterObject.setView(comQSelectBtn);
        // The kind and id stored here link the row to its request entry, and refreshRows and
        // removeRewardRow look the entry up by them.
        adapterObject.setRewardKind(reward.getRewardKind());
        adapterObject.setRewardID(reward.getID());
        rowObjects.add(adapterObject);

        if (rowViews.size() >= 3) {
            editWelvirixPageLinearlayout.addView(rowView);
            editWelvirixPageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    editWelvirixPageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {
            editWelvirixPageLinearlayout.addView(rowView);
        }

        rowCounter++;
    }

    /**
     * add select row
     */
    private void addSelectRow(EditWelviRixAdapterObject.Style style, EditWelviRixAdapterObject.Type type) {
        ComQSelectBtn comQSelectBtn = new ComQSelectBtn(getContext(), null);
        EditWelviRixAdapterObject adapterObject = new EditWelviRixAdapterObject(style, type);
        View rowView = comQSelectBtn.getRootView();
        rowView.setTag(rowCounter);

        // Default look is arrow shown and switch image hidden; the Store and OneTimes cases change
        // it.
        rowView.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.VISIBLE);
        rowView.findViewById(R.id.com_q_select_btn_img).setVisibility(View.GONE);

        switch (type) {
            case StartDate:     // start date
                ((TextView) rowView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.welvirix_startdate));

                // Date rows are clickable as a whole.
                rowView.setOnClickListener(rowClickListener);
                break;

            case EndDate:       // end date
                ((TextView) rowView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.welvirix_enddate));

                rowView.setOnClickListener(rowClickListener);
                break;

            case Store:         // store
                // The Store row has no arrow and no click listener here; refreshRows fills its
                // value from the request's store entries.
                rowView.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.INVISIBLE);
                ((TextView) rowView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.welvirix_store));
                break;

            case OneTimes:      // one times
                rowView.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.INVISIBLE);
                rowView.findViewById(R.id.com_q_select_btn_img).setVisibility(View.VISIBLE);

                ((TextView) rowView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.welvirix_onetimes));

                // check one time status
                if ("1".equals(campaignRequest.getIsOneTime())) {
                    ((ImageView) rowView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) rowView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }

                // Only the switch image takes clicks on this row, and it carries the row tag
                // itself.
                rowView.findViewById(R.id.com_q_select_btn_img).setTag(rowCounter);
                rowView.findViewById(R.id.com_q_select_btn_img).setOnClickListener(rowClickListener);
                break;
        }

        rowViews.add(rowView);
        adapterObject.setView(rowView);
        adapterObject.setView(comQSelectBtn);
        rowObjects.add(adapterObject);

        if (rowViews.size() >= 3) {
            editWelvirixPageLinearlayout.addView(rowView);
            editWelvirixPageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    editWelvirixPageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {
            editWelvirixPageLinearlayout.addView(rowView);
        }

        rowCounter++;
    }

    /**
     * refresh row views' button style value
     */
    private void refreshRows() {
        // Repaints every row from campaignRequest by style: Edit shows the title, Text fills a
        // date, the store name or the switch image by type, and Swipe rewrites the reward title
        // and value. It never adds or removes rows.
        for (int i = 0; i < rowObjects.size(); i++) {
            EditWelviRixAdapterObject adapterObject = rowObjects.get(i);
            View rowView = adapterObject.getView();
            if (adapterObject.getStyle() == EditWelviRixAdapterObject.Style.Edit) {
                ((EditText) rowView.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(campaignRequest.getTitle());
                ((EditText) rowView.findViewById(R.id.com_q_edittext_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
            } else if (adapterObject.getStyle() == EditWelviRixAdapterObject.Style.Text) {
                ((TextView) rowView.findViewById(R.id.com_q_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
                switch (adapterObject.getType()) {
                    case StartDate:
                        ((TextView) rowView.findViewById(R.id.com_q_select_btn_value_text)).setText(
                                StringUtils.nullToEmpty(campaignRequest.getStartDateTime()));
                        break;

                    case EndDate:
                        ((TextView) rowView.findViewById(R.id.com_q_select_btn_value_text)).setText(
                                StringUtils.nullToEmpty(campaignRequest.getEndDateTime()));
                        break;

                    case Store:
                        // Only the first store entry's name is shown, whether or not that entry is
                        // still selected; nothing is written when the list is empty.
                        if (campaignRequest.getWelviRixStoreMapReqs().size() > 0) {
                            ((TextView) rowView.findViewById(R.id.com_q_select_btn_value_text)).setText(
                                    campaignRequest.getWelviRixStoreMapReqs().get(0).getName());
                        }
                        break;

                    case OneTimes:
                        if ("1".equals(campaignRequest.getIsOneTime())) {
                            ((ImageView) rowView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                        } else {
                            ((ImageView) rowView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                        }
                        break;
                }
            } else if (adapterObject.getStyle() == EditWelviRixAdapterObject.Style.Swipe) {
                ((TextView) rowView.findViewById(R.id.com_my_select_swipe_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
                switch (adapterObject.getType()) {
                    case Reward:
                        // Looks the entry up again by kind and id, since its position moves when
                        // earlier entries are removed or added.
                        int index = campaignRequest.getWelviRixRewardMapReqs()
                                .indexOf(new WelviRixRewardMapReq(adapterObject.getRewardKind(),
                                        adapterObject.getRewardID()));
                        if (index != -1) {
                            ((TextView) rowView.findViewById(R.id.com_my_select_swipe_btn_title_text)).setText(getString(R.string.welvirix_reward) + (index + 1));
                        }
                        WelviRixRewardMapReq rewardMapReq = campaignRequest.getWelviRixRewardMapReqs().get(index);
                        ((TextView) rowView.findViewById(R.id.com_my_select_swipe_btn_value_text)).setText(rewardMapReq.getName() + " x " + rewardMapReq.getQuantity());
                        break;
                }
            }
        }
    }

    /**
     * load request from campaign model
     */
    private void loadRequestFromCampaign() {
        // Does nothing without a model, which leaves campaignRequest null. It is called once from
        // onCreate; a second call would append the store and reward entries again because the
        // lists are not cleared.
        if (campaignModel != null) {
            WelviRixRep campaignRep = campaignModel.getWelviRixRep();
            if (campaignRequest == null) {
                campaignRequest = new EditWelviRixReq();
            }

            // load existed data
            campaignRequest.setRESWelviRixID(campaignRep.getRESWelviRixID());
            campaignRequest.setTitle(campaignRep.getTitle());
            campaignRequest.setStartDateTime(campaignRep.getStartDateTime());
            campaignRequest.setEndDateTime(campaignRep.getEndDateTime());
            campaignRequest.setIsOneTime(campaignRep.getIsOneTime());

            for (WelviRixStoreMapRep storeMapRep: campaignRep.getWelviRixStoreMapReps()) {
                WelviRixStoreMapReq storeMapReq = new WelviRixStoreMapReq();
                storeMapReq.setRESWelviRixStoreMapID(storeMapRep.getRESWelviRixStoreMapID());
                storeMapReq.setORGStoreID(storeMapRep.getORGStoreID());

                // stores of the campaign start selected
                storeMapReq.setSelect(true);
                campaignRequest.getWelviRixStoreMapReqs().add(storeMapReq);
            }

            for (WelviRixRewardMapRep rewardMapRep: campaignRep.getWelviRixRewardMapReps()) {
                WelviRixRewardMapReq rewardMapReq = new WelviRixRewardMapReq();
                rewardMapReq.setRESWelviRixRewardMapID(rewardMapRep.getRESWelviRixRewardMapID());
                rewardMapReq.setRewardKind(rewardMapRep.getRewardKind());
                rewardMapReq.setID(rewardMapRep.getID());
                // The display name comes from the reward's customized name.
                rewardMapReq.setName(rewardMapRep.getCustomizeName());

                // Quantity arrives as text, and anything Integer.valueOf rejects, including null,
                // becomes 0. Example: "3" gives 3 and "" gives 0.
                try {
                    rewardMapReq.setQuantity(Integer.valueOf(rewardMapRep.getQuantity()));
                } catch (Exception ex) {
                    rewardMapReq.setQuantity(0);
                }

                rewardMapReq.setUpLimitQuantity(rewardMapRep.getUpLimitQuantity());

                campaignRequest.getWelviRixRewardMapReqs().add(rewardMapReq);
            }
        }
    }

    /**
     * request edit campaign
     */
    private void requestEditCampaign() {
        // editCallback dismisses this progress when a successful HTTP response arrives.
        showProgress();
        EditWelviRixApi.editWelviRix(getContext(), editCallback, companyId, storeId, campaignRequest);
    }

    /**
     * request store list
     */
    private void requestStoreList() {
        // The result arrives in storeListCallback.
        StoreListApi.requestStoreList(getContext(), storeListCallback, companyId, storeId);
    }

    /**
     * request reward type list
     */
    private void requestRewardTypeList() {
        // The result arrives in rewardTypeCallback.
        StoreRewardTypeListApi.requestStoreRewardTypeList(getContext(), rewardTypeCallback, companyId, storeId);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        // Re-sends the request named by the endpoint; these are the same endpoint values the
        // callbacks pass to checkApiStatus.
        switch (endpoint) {
            case GetStoreList:
                // request store list
                requestStoreList();
                break;

            case GetStoreRewardTypeList:
                // request reward type list
                requestRewardTypeList();
                break;

            case EditWelviRix:
                // try again edit campaign
                requestEditCampaign();
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemsConfirmed(ArrayList<CommonObject> selectedObjects) {
        // First records each store's current selection as its default-select state.
        for (GetStoreListRep storeListRep: storeList) {
            storeListRep.setDefaultSelect(storeListRep.isSelect());
        }

        // Then clears every request entry's select flag, and sets it again for each store still
        // selected or appends an entry for a newly chosen one. Example: with entries A and B and a
        // confirmed choice of B and C, A stays in the list unselected, B is selected and C is
        // appended.
        for (WelviRixStoreMapReq campaignStoreMapReq: campaignRequest.getWelviRixStoreMapReqs()) {
            campaignStoreMapReq.setSelect(false);
        }

        for (CommonObject selectedObject: selectedObjects) {
            if (selectedObject.isSelect()) {
                // Selected objects are expected to be GetStoreListRep instances; the cast throws
                // for any other type.
                GetStoreListRep storeListRep = (GetStoreListRep) selectedObject;

                int indexOf = campaignRequest.getWelviRixStoreMapReqs()
                        .indexOf(new WelviRixStoreMapReq(storeListRep.getORGStoreID()));
                if (indexOf != -1) {
                    campaignRequest.getWelviRixStoreMapReqs().get(indexOf).setSelect(true);
                } else {
                    campaignRequest.getWelviRixStoreMapReqs()
                            .add(new WelviRixStoreMapReq(storeListRep.getORGStoreID(), storeListRep.getStoreName()));
                }
            }
        }

        refreshRows();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_welvirix_page);
        ButterKnife.bind(this);

        // A fresh start reads the ids and the campaign model from the intent, and a recreation
        // reads them from the bundle written by onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getParcelableExtra("GetWelviRixModel") != null) {
                campaignModel = getIntent().getParcelableExtra("GetWelviRixModel");
            }
        } else {
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");

            campaignModel = savedInstanceState.getParcelable("GetWelviRixModel");
        }

        // After the title is set, both lists are requested, then the request is built from the
        // model, then the rows are built and filled; building the rows needs campaignRequest.
        commonTitleTextview.setText(getString(R.string.welvirix_edit_title));

        // request store list
        requestStoreList();
        // request reward type list
        requestRewardTypeList();

        // load request from campaign
        loadRequestFromCampaign();

        // build row views
        buildRows();

        // refresh row data
        refreshRows();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only opens the confirmation dialog, and the screen closes when that dialog's Finish
        // action reaches onDialogAction. The method returns false for every key and does not call
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // show finish dialog
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Finish,
                            getString(R.string.welvirix_finish),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // process add and edit
        if (intent.getParcelableExtra("WelviRixRewardMapReq") != null) {
            // A returned reward with indexReward -1 is new; any other index edits the entry at
            // that position.
            WelviRixRewardMapReq rewardMapReq = intent.getParcelableExtra("WelviRixRewardMapReq");
            int rewardIndex = intent.getIntExtra("indexReward", -1);
            if (rewardIndex != -1) {
                // update reward data
                for (EditWelviRixAdapterObject adapterObject: rowObjects) {
                    if (campaignRequest.getWelviRixRewardMapReqs().get(rewardIndex).getRewardKind().equals(adapterObject.getRewardKind())
                        && campaignRequest.getWelviRixRewardMapReqs().get(rewardIndex).getID().equals(adapterObject.getRewardID())) {
                        adapterObject.setRewardKind(rewardMapReq.getRewardKind());
                        adapterObject.setRewardID(rewardMapReq.getID());
                        break;
                    }
                }

                campaignRequest.getWelviRixRewardMapReqs().get(rewardIndex).setRewardKind(rewardMapReq.getRewardKind());
                campaignRequest.getWelviRixRewardMapReqs().get(rewardIndex).setID(rewardMapReq.getID());
                campaignRequest.getWelviRixRewardMapReqs().get(rewardIndex).setName(rewardMapReq.getName());
                campaignRequest.getWelviRixRewardMapReqs().get(rewardIndex).setQuantity(rewardMapReq.getQuantity());
                campaignRequest.getWelviRixRewardMapReqs().get(rewardIndex).setUpLimitQuantity(rewardMapReq.getUpLimitQuantity());
            } else {
                // add reward
                campaignRequest.getWelviRixRewardMapReqs().add(rewardMapReq);
                addRewardRow(EditWelviRixAdapterObject.Style.Swipe,
                        EditWelviRixAdapterObject.Type.Reward,
                        rewardMapReq);
            }

            // Renumbers and repaints every reward row, including one that was just edited.
            refreshRows();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // save data
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);

        // save campaign model
        outState.putParcelable("GetWelviRixModel", campaignModel);

        // Only the ids and the loaded model are kept, so on recreation onCreate rebuilds
        // campaignRequest from the model.
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.edit_welvirix_page_edit_btn)
    public void onViewClicked() {
        // Checks run in order: title, then at least one store entry, then at least one reward. The
        // first failure shows its toast and stops. Store entries count whether or not they are
        // selected.
        if (TextUtils.isEmpty(campaignRequest.getTitle())) {
            // campaign title not null
            ToastUtils.show(getContext(), getString(R.string.welvirix_title_not_null));
            return;
        }

        if (campaignRequest.getWelviRixStoreMapReqs().size() == 0) {
            // store not null
            ToastUtils.show(getContext(), getString(R.string.welvirix_store_not_null));
            return;
        }

        if (campaignRequest.getWelviRixRewardMapReqs().size() == 0) {
            // reward not null
            ToastUtils.show(getContext(), getString(R.string.welvirix_reward_not_null));
            return;
        }

        // Nothing is sent yet; the dialog's EditWelviRix action reaches onDialogAction, which
        // calls requestEditCampaign.
        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.EditWelviRix,
                        getString(R.string.welvirix_sent_tip),
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                        CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);

        // check dialog object
        if (object instanceof GetStoreListRep) {
            // A store picked from a dialog is appended as a new entry with its id and name.
            GetStoreListRep storeListRep = (GetStoreListRep) object;

            campaignRequest.getWelviRixStoreMapReqs()
                    .add(new WelviRixStoreMapReq(storeListRep.getORGStoreID(), storeListRep.getStoreName()));

            refreshRows();
        } else if (object instanceof CommonAlertDialogObject) {
            // check dialog object type
            CommonAlertDialogObject alertDialogObject = (CommonAlertDialogObject) object;
            // Finish comes from the back-key dialog and closes the screen, and EditWelviRix comes
            // from the submit confirmation and sends the edit.
            switch (alertDialogObject.getCommonActionTypeEnum()) {
                case Finish:
                    this.finish();
                    break;

                case EditWelviRix:
                    // confirmed, send the edit
                    requestEditCampaign();
                    break;

                default:
                    break;
            }
        }
    }

}
