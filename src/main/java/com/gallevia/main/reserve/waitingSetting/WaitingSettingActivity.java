/*
 * Shows and edits a store's waiting-list settings: an on/off switch, links to a close-date screen
 * and a QR code page, a weekday selector and, for the chosen weekday, a list of time periods.
 * loadWaitingSetting fetches the settings, applyWaitingSetting copies them into settingRequest,
 * and rebuildRows plus refreshRows draw the rows from it; edits change settingRequest in place and
 * set isEdited. Rows are kept in two parallel lists, rowViews and groupObjects, and each row's
 * clickable view carries its groupObjects position as a tag that the click listeners use as an
 * index. Saving sends settingRequest and, on success, fetches everything again.
 */
package com.gallevia.main.reserve.waitingSetting;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.waiting.GetWaitingSettingModel;
import com.gallevia.apiModel.waiting.ModifyWaitingSettingModel;
import com.gallevia.main.questionnaire.QRCodeQuestionnaireActivity;
import com.gallevia.main.reserve.StoreTableSettingActivity;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.waiting.WaitingDaySettingRep;
import com.gallevia.object.rep.waiting.WaitingTimeSettingRep;
import com.gallevia.object.req.waiting.ModifyWaitingSettingReq;
import com.gallevia.object.req.waiting.WaitingDaySettingReq;
import com.gallevia.object.req.waiting.WaitingTimeSettingReq;
import com.gallevia.object.waiting.WaitingSettingGroupObject;
import com.gallevia.widget.ComMySelectSwipeBtn;
import com.gallevia.widget.ComSTSelectBtn;
import com.gallevia.widget.ComScrollView;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.file.DensityUtils;

import app.widget.WeekView;

import app.waiting.WaitingSettingApi;
import app.waiting.ModifyWaitingSettingApi;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;

/**
 * Relies on BaseActivity for showProgress, dismissProgress, the handler and MSG_ERROR,
 * checkApiStatus and the dialog callback onDialogAction.
 */
public class WaitingSettingActivity extends BaseActivity {

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;/*↖ 標題*/
    /**
     * Holds every row; rows are appended here and to groupObjects together, so child order follows
     * groupObjects order.
     */
    @BindView(R.id.waiting_setting_page_linearlayout)
    LinearLayout waitingSettingPageLinearlayout;
    @BindView(R.id.waiting_setting_page_scrollview)
    ComScrollView waitingSettingPageScrollview;
    @BindView(R.id.waiting_setting_page_settable_btn)
    TextView waitingSettingPageSettableBtn;
    @BindView(R.id.waiting_setting_page_sent_btn)
    Button waitingSettingPageSentBtn;

    /**
     * Root views of the rows in the same order as groupObjects; refreshRows and removeGroupRow
     * remove from both so the two stay aligned.
     */
    private ArrayList<View> rowViews = new ArrayList<>();
    private String title = "";
    private String storeId = "";
    private String companyId = "";
    /**
     * Root of the week row, set by addWeekRow; highlightSelectedDay restyles its seven day cells
     * and does nothing while this is null.
     */
    private View weekView = null;
    /**
     * Editable settings object sent on save; null until the first load succeeds, and still set
     * during a reload so applyWaitingSetting can carry the local switch value over.
     */
    private ModifyWaitingSettingReq settingRequest = null;
    /**
     * Number of rows now in groupObjects, used as the tag for the next row built, so a tag equals
     * the row's list position; rebuildRows resets it to zero and refreshRows subtracts the period
     * rows it removes.
     */
    private int rowCount = 0;
    /**
     * Upper limit on periods per weekday, parsed from the response; while it stays 0 the add
     * button is hidden and a tap on it does nothing, because any count is >= 0.
     */
    private int maxCount = 0;
    /**
     * QR link from the response; when empty the QR row is not built, which shifts the tags of all
     * later rows down by one.
     */
    private String waitingUrl = "";
    private List<WaitingSettingGroupObject> groupObjects = new ArrayList<>();
    private List<WaitingTimeSettingReq> timeSettingReqs = new ArrayList<>();
    /**
     * Weekday shown, 1 to 7; the day list is read at position selectedDay - 1, so the code assumes
     * the server returns the days in weekday order.
     */
    private int selectedDay = 1;
    /**
     * Set by local changes and cleared after a successful save; the back key asks for confirmation
     * while it is true.
     */
    private boolean isEdited = false;

    /**
     * Holds Configuration.ORIENTATION_PORTRAIT (1) or ORIENTATION_LANDSCAPE (2); styleDayView
     * divides by it, so day cells are square in portrait and half as tall in landscape.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    private int columnCount = 4;
    private int cellWidth = 0;
    private int cellMargin = 0;
    /**
     * Width of one weekday cell, a seventh of the screen width with integer division, e.g. 1080 px
     * / 7 = 154 px.
     */
    private int dayWidth = 0;

    // 星期幾
    private OnClickListener onWeekClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Maps the tapped cell id to weekday 1 to 7; an id not listed leaves selectedDay
            // unchanged.
            switch (v.getId()) {
                case R.id.com_week_view_title_week1: {
                    selectedDay = 1;
                    break;
                }
                case R.id.com_week_view_title_week2: {
                    selectedDay = 2;
                    break;
                }
                case R.id.com_week_view_title_week3: {
                    selectedDay = 3;
                    break;
                }
                case R.id.com_week_view_title_week4: {
                    selectedDay = 4;
                    break;
                }
                case R.id.com_week_view_title_week5: {
                    selectedDay = 5;
                    break;
                }
                case R.id.com_week_view_title_week6: {
                    selectedDay = 6;
                    break;
                }
                case R.id.com_week_view_title_week7: {
                    selectedDay = 7;
                    break;
                }
            }

            //-----初始化-----
            WaitingSettingActivity.this.highlightSelectedDay();
            // highlightSelectedDay restyles the cells first; refreshRows then drops the previous
            // day's period rows and builds those of the new day.
            WaitingSettingActivity.this.refreshRows();
        }
    };

    //列表點擊
    private OnClickListener onItemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            //-----參數-----
            int index = (int) v.getTag();
            // index is the groupObjects position stored as the tag when the row was built; it
            // stays valid only until the rows are rebuilt.
            if (index != -1) {
                WaitingSettingGroupObject obj = groupObjects.get(index);
                switch (obj.getType()) {
                    //開關
                    case IsWaitingOpen: {
                        // Flips the switch between "1" and "0"; any value other than "1",
                        // including empty, turns it on. All rows are rebuilt so the switch row is
                        // drawn again with the new image.
                        String isOpen = "0";
                        if ("1".equals(settingRequest.getIsOpenWaiting())) {
                            isOpen = "0";
                        } else {
                            isOpen = "1";
                        }
                        settingRequest.setIsOpenWaiting(isOpen);
                        isEdited = true;
                        rebuildRows();
                        refreshRows();
                        break;
                    }
                    //待位截止時間設定
                    case ReserveCloseDateSetting: {
                        // Passes both ids to the close-date screen; nothing here reads a result
                        // from it, though an intent carrying refresh=true arriving in onNewIntent
                        // triggers a reload.
                        Intent intent = new Intent(getContext(), WaitingCloseDateSettingActivity.class);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("ORG_Store_ID", storeId);
                        startActivity(intent);
                        break;
                    }
                    //待位QRCode
                    case WaitingQRCode: {
                        // Opens the QR page with the localized title and waitingUrl; this row
                        // exists only when waitingUrl is non-empty.
                        Intent intent = new Intent(getContext(), QRCodeQuestionnaireActivity.class);
                        intent.putExtra("Name", getString(R.string.reserve_setting_waitingqrcode));
                        intent.putExtra("QURL", waitingUrl);
                        startActivity(intent);
                        break;
                    }
                    //待位設定時段
                    case WaitingPeriodGroup: {
                        WaitingTimeSettingReq req = (WaitingTimeSettingReq) obj.getObject();
                        // The selected day's period list; a copy of it goes to the picker together
                        // with this row's own request.
                        WaitingDaySettingReq daySetting = settingRequest.getWaitingDaySettingReqs().get(selectedDay-1);
                        String leftTime = "";
                        String rightTime = "";
                        // leftTime becomes obj's own end time when the row just above index is a
                        // period row and that end time is non-empty; each pass repeats the same
                        // check, so the loop stops on the first hit or after size - 1 passes.
                        for (int i = 1; i < groupObjects.size(); i++) {
                            if (index == 0 || index - i >= groupObjects.size()) {
                                break;
                            }
                            if (groupObjects.get(index - 1).getType() == WaitingSettingGroupObject.Type.WaitingPeriodGroup) {
                                WaitingTimeSettingReq temp = (WaitingTimeSettingReq) obj.getObject();
                                if (!TextUtils.isEmpty(temp.getEndTime())) {
                                    leftTime = temp.getEndTime();
                                    break;
                                }
                            }
                        }
                        // rightTime becomes obj's own start time when some later row is a period
                        // row and the start time is non-empty; the loop ends at the end of the
                        // list.
                        for (int i = 1; i < groupObjects.size(); i++) {
                            if (groupObjects.size() > index + i) {
                                if (groupObjects.get(index + i).getType() == WaitingSettingGroupObject.Type.WaitingPeriodGroup) {
                                    WaitingTimeSettingReq temp = (WaitingTimeSettingReq) obj.getObject();
                                    if (!TextUtils.isEmpty(temp.getStartTime())) {
                                        rightTime = temp.getStartTime();
                                        break;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                        // When both are set and equal the picker is not opened and a toast is
                        // shown instead; two empty strings never block it.
                        if (!TextUtils.isEmpty(leftTime) && leftTime.equals(rightTime)) {
                            ToastUtils.show(getContext(), getString(R.string.opentime_no_select_time));
                            return;
                        }
                        if (index != -1) {
                            Intent intent = new Intent(getContext(), SelectWaitingOpenTimeActivity.class);
                            intent.putExtra("index", index);
                            // Today's date in ISO form is passed as date, and the row index is
                            // passed so a reply naming that index can update this row in
                            // onNewIntent.
                            String date = DateFormats.isoDateFormat.format(Calendar.getInstance().getTime());
                            intent.putExtra("date", date);
                            intent.putExtra("WaitingTimeSettingReq", req);
                            ArrayList<WaitingTimeSettingReq> reqList = new ArrayList<>();
                            // Copies the day's periods into an ArrayList, the type
                            // putParcelableArrayListExtra takes.
                            reqList.addAll(daySetting.getWaitingTimeSettingReqs());
                            intent.putParcelableArrayListExtra("WaitingTimeSettingReqs", reqList);
                            startActivity(intent);
                        }
                        break;
                    }
                }
            }
        }
    };

    // -----API-----
    private Callback waitingCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            // A transport failure is reported by sending MSG_ERROR to the inherited handler.
            WaitingSettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            // Non-success status codes take the same MSG_ERROR path without reading the body.
            if (!httpResponse.isSuccessful()) {
                WaitingSettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // -----取消loading畫面-----
            WaitingSettingActivity.this.dismissProgress();
            // -----response的Model-----
            GetWaitingSettingModel responseModel = null;
            // -----將response.body的json字串轉換成object-----
            try {
                // A body read or JSON parse failure leaves responseModel null, which the UI step
                // below turns into a data error dialog.
                responseModel = new Gson().fromJson(httpResponse.body().string(), GetWaitingSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied into a final local so the Runnable can capture it.
            final GetWaitingSettingModel finalModel = responseModel;
            // -----UI update-----
            WaitingSettingActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    // -----資料為空-----
                    if (finalModel == null) {
                        // A null model means the body could not be read or parsed; a generic data
                        // error is shown and nothing is applied.
                        DialogUtils.showDialog(WaitingSettingActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, WaitingSettingActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // -----拋轉Server狀態-----
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetWaitingSetting)) {
                        return;
                    }
                    // Checks run in order: null model, then the server status through
                    // checkApiStatus, then a non-empty error message; only a model passing all
                    // three reaches applyWaitingSetting.
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(WaitingSettingActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    //-----初始化-----
                    WaitingSettingActivity.this.applyWaitingSetting(finalModel);
                }
            });
        }
    };

    /**
     * Handles the save reply with the same failure path and check sequence as waitingCallback, but
     * tags the status check with ModifyWaitingSetting.
     */
    private Callback modifyCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            WaitingSettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                WaitingSettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // -----取消loading畫面-----
            WaitingSettingActivity.this.dismissProgress();
            // -----response的Model-----
            ModifyWaitingSettingModel responseModel = null;
            // -----將response.body的json字串轉換成object-----
            try {
                responseModel = new Gson().fromJson(httpResponse.body().string(), ModifyWaitingSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final ModifyWaitingSettingModel finalModel = responseModel;
            // -----UI update-----
            WaitingSettingActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    // -----資料為空-----
                    if (finalModel == null) {
                        DialogUtils.showDialog(WaitingSettingActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, WaitingSettingActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // -----拋轉Server狀態-----
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.ModifyWaitingSetting)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(WaitingSettingActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    //儲存成功，重新建立資料
                    ToastUtils.show(getContext(), getString(R.string.reserve_setting_success));
                    // After a successful save the edit flag is cleared and the settings are
                    // fetched again; settingRequest is still set, so applyWaitingSetting reapplies
                    // the local switch value over the server's.
                    isEdited = false;
                    loadWaitingSetting();
                }
            });
        }
    };

    /**
     * Resets a day cell to the unselected colors and sizes it dayWidth wide and dayWidth /
     * orientation tall; with dayWidth 154 that is 154 px in portrait (divisor 1) and 77 px in
     * landscape (divisor 2).
     */
    private void styleDayView(TextView tv) {
        tv.setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
        tv.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        tv.getLayoutParams().width = dayWidth;
        tv.getLayoutParams().height = dayWidth / orientation;
    }

    /**
     * Swaps the two colors for the selected day and leaves the size alone, so styleDayView has to
     * run on the cell first.
     */
    private void highlightDayView(TextView tv) {
        tv.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        tv.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
    }

    /**
     * 移除某列
     *
     * @param index 要移除的index
     */
    private void removeGroupRow(int index) {
        //-----參數-----
        if (index == -1) {
            //-----不符合條件-----
            return;
        }

        //-----初始化-----
        for (View view : rowViews) {
            // Finds the row whose root tag equals index; period rows put the same number on their
            // root and on the delete button, so this matches the tapped row.
            if ((int) view.getTag() == index) {
                waitingSettingPageLinearlayout.removeView(view);
                WaitingSettingGroupObject config = groupObjects.get(index);
                // Removes the day's request whose sorting matches the row's; refreshRows sets
                // sorting to 1..n, so it is unique within the day. The loop breaks right after the
                // removal, so the for-each iterator is not advanced over the changed list.
                WaitingDaySettingReq daySetting = settingRequest.getWaitingDaySettingReqs().get(selectedDay - 1);
                WaitingTimeSettingReq req = (WaitingTimeSettingReq) config.getObject();
                for (WaitingTimeSettingReq temp : daySetting.getWaitingTimeSettingReqs()) {
                    if (temp.getSorting().equals(req.getSorting())) {
                        daySetting.getWaitingTimeSettingReqs().remove(temp);
                        isEdited = true;
                        rowCount--;
                        break;
                    }
                }
                // Only the first matching view is handled; groupObjects.remove(index) relies on
                // the tag still equalling the row's list position.
                rowViews.remove(view);
                groupObjects.remove(index);
                break;
            }
        }
        // refreshRows then rebuilds every period row with fresh sorting and tags, closing the gap;
        // deleting period 2 of 3 shows the former third period as period 2.
        highlightSelectedDay();

        //-----刷新資料-----
        refreshRows();
    }

    /**
     * 建立列
     */
    private void rebuildRows() {
        // Clears all rows and re-adds the fixed ones in a fixed order; with a QR link they get
        // tags 0 to 4 (switch, close date, QR, week, period title), without it 0 to 3. Period rows
        // are not built here, so callers follow with refreshRows.
        rowCount = 0;
        waitingSettingPageLinearlayout.removeAllViews();
        rowViews.clear();
        groupObjects.clear();
        //開關
        addSettingRow(WaitingSettingGroupObject.Type.IsWaitingOpen);
        //待位截止時間設定
        addSettingRow(WaitingSettingGroupObject.Type.ReserveCloseDateSetting);
        //待位QRCode
        if (!TextUtils.isEmpty(waitingUrl)) {
            addSettingRow(WaitingSettingGroupObject.Type.WaitingQRCode);
        }
        //星期
        addWeekRow(WaitingSettingGroupObject.Type.Week);
        //待位設定時段
        addSettingRow(WaitingSettingGroupObject.Type.WaitingPeriodTitle);
    }

    /**
     * 將API資料套用
     *
     * @param response
     */
    private void applyWaitingSetting(GetWaitingSettingModel response) {
        //-----參數-----
        //開關
        if (settingRequest != null) {
            // On a reload settingRequest still holds the local state, so its switch value
            // overwrites the server's before a new request object replaces it.
            response.setIsOpenWaiting(settingRequest.getIsOpenWaiting());
        }
        //時段上限
        try {
            // A missing or non-numeric value throws and is ignored, leaving maxCount at its
            // previous value, which is 0 before the first successful parse.
            maxCount = Integer.valueOf(response.getMaxCount());
        } catch (Exception e) {

        }
        //連結
        waitingUrl = response.getWaitingURL();
        //物件
        settingRequest = new ModifyWaitingSettingReq();
        // nullToEmpty turns missing ids and flags into empty strings for the request.
        settingRequest.setRESReserveSettingID(StringUtils.nullToEmpty(response.getRESReserveSettingID()));
        settingRequest.setORGCompanyID(StringUtils.nullToEmpty(response.getORGCompanyID()));
        settingRequest.setORGStoreID(StringUtils.nullToEmpty(response.getORGStoreID()));
        settingRequest.setIsOpenWaiting(StringUtils.nullToEmpty(response.getIsOpenWaiting()));

        // timeSettingReqs gathers the periods of all days and is cleared first so a reload does
        // not duplicate them.
        timeSettingReqs.clear();
        settingRequest.getWaitingDaySettingReqs().clear();
        // Each day keeps its position from the response, which is the position selectedDay - 1
        // later reads.
        for (WaitingDaySettingRep daySettingResponse : response.getWaitingDaySettingReps()) {
            //-----轉換-----
            WaitingDaySettingReq daySetting = new WaitingDaySettingReq();
            daySetting.setDay(StringUtils.nullToEmpty(daySettingResponse.getDay()));
            daySetting.setIsDayOff(StringUtils.nullToEmpty(daySettingResponse.getIsDayOff()));
            //時段
            if ("0".equals(daySetting.getIsDayOff())) {
                // Periods are copied only for days whose isDayOff is "0"; days off, or days with
                // any other value, get an empty list and so show no period rows.
                for (WaitingTimeSettingRep waitingTimeRep : daySettingResponse.getWaitingTimeSettingReps()) {
                    WaitingTimeSettingReq req = new WaitingTimeSettingReq();
                    req.setRESWaitingTimeSettingID(waitingTimeRep.getRESWaitingTimeSettingID());
                    req.setStartTime(waitingTimeRep.getStartTime());
                    req.setEndTime(waitingTimeRep.getEndTime());
                    timeSettingReqs.add(req);
                    daySetting.getWaitingTimeSettingReqs().add(req);
                }
            }

            // The day is added even when it is a day off, so positions stay aligned with the
            // response order.
            settingRequest.getWaitingDaySettingReqs().add(daySetting);
        }

        //-----初始化-----
        rebuildRows();

        //刷新Rows
        refreshRows();
    }

    /**
     * 建立一列開店時間
     *
     * @param settingReq
     * @param type
     */
    private void addTimeRow(WaitingTimeSettingReq settingReq, WaitingSettingGroupObject.Type type) {
        // -----建立物件-----
        ComMySelectSwipeBtn waitingSettingPageComBtn = new ComMySelectSwipeBtn(getContext(), null);
        // Builds one period row from a swipe button view and appends it; the title is the
        // localized label plus the sorting number, and the value shows "start ~ end" or stays
        // blank.
        WaitingSettingGroupObject configGroup = new WaitingSettingGroupObject(type);

        // -----參數-----
        View rootView = waitingSettingPageComBtn.getRootView();

        // -----移植_取得參數-----
        rootView.setTag(rowCount);

        // -----移植-----
        ((TextView) rootView.findViewById(R.id.com_my_select_swipe_btn_title_text)).setText(getString(R.string.opentime_title) + settingReq.getSorting());
        // A period counts as unset by its start time alone, which is the state of a row just added
        // with the ＋ button.
        if (TextUtils.isEmpty(settingReq.getStartTime())) {
            ((TextView) rootView.findViewById(R.id.com_my_select_swipe_btn_value_text)).setText("");
        } else {
            ((TextView) rootView.findViewById(R.id.com_my_select_swipe_btn_value_text)).setText(settingReq.getStartTime() + " ~ " + settingReq.getEndTime());
        }

        //選擇時間
        rootView.findViewById(R.id.com_my_select_swipe_btn_linearlayout).setTag(rowCount);
        // Tapping the row body opens the time picker through onItemClickListener, which reads this
        // tag as the groupObjects position.
        rootView.findViewById(R.id.com_my_select_swipe_btn_linearlayout).setOnClickListener(onItemClickListener);

        //刪除
        rootView.findViewById(R.id.com_my_select_swipe_btn_cancel).setTag(rowCount);
        // The delete button carries the same tag and removes this row through removeGroupRow.
        rootView.findViewById(R.id.com_my_select_swipe_btn_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                if (index != -1) {
                    removeGroupRow(index);
                }
            }
        });

        //紀錄
        rowViews.add(rootView);
        settingReq.setView(rootView);
        settingReq.setView(waitingSettingPageComBtn);
        // The group keeps the view, so refreshRows can remove the row, and the request, so clicks
        // and onNewIntent can edit it in place.
        configGroup.setView(rootView);
        configGroup.setObject(settingReq);
        groupObjects.add(configGroup);
        // -----佈署-----
        waitingSettingPageLinearlayout.addView(rootView);
        // rowCount advances only after the row is appended, so tag and list position stay equal.
        rowCount++;
    }

    /**
     * 建立一列最外層
     *
     * @param type
     */
    private void addSettingRow(WaitingSettingGroupObject.Type type) {
        // -----建立物件-----
        ComSTSelectBtn waitingSettingPageComBtn = new ComSTSelectBtn(getContext(), null);
        // Builds one fixed row from a select button view; each type starts with the arrow shown,
        // no image and a grey title, and the switch below adjusts that per type.
        WaitingSettingGroupObject configGroup = new WaitingSettingGroupObject(type);

        // -----參數-----
        View rootView = waitingSettingPageComBtn.getRootView();

        // -----移植_取得參數-----
        rootView.setTag(rowCount);

        // -----移植-----
        rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.GONE);
        ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c555555));
        switch (type) {
            case IsWaitingOpen: {
                // The switch row shows an on or off image picked from settingRequest, which has to
                // be non-null here; only the image is clickable, and it carries the tag.
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_isopenwaiting));
                if ("1".equals(settingRequest.getIsOpenWaiting())) {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }
                rootView.findViewById(R.id.com_st_select_btn_img).setTag(rowCount);
                rootView.findViewById(R.id.com_st_select_btn_img).setOnClickListener(onItemClickListener);
                break;
            }
            case ReserveCloseDateSetting: {
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_reserveclosedatesetting));
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText("");
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                // For the close-date and QR rows the whole row is clickable, and the tag set on
                // rootView above is what the listener reads.
                rootView.setOnClickListener(onItemClickListener);
                break;
            }
            case WaitingQRCode: {
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_waitingqrcode));
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText("");
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                rootView.setOnClickListener(onItemClickListener);
                break;
            }
            // Header of the period list: its top part is hidden and a 30 dp "＋" button takes the
            // arrow's place.
            case WaitingPeriodTitle: {
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_waitingperiodtitle));

                ((TextView) rootView.findViewById(R.id.com_st_select_btn_btnvalue_text)).setText("＋");
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_btnvalue_text)).getLayoutParams().height = DensityUtils.dpToPx(getContext(), 30);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_btnvalue_text)).getLayoutParams().width = DensityUtils.dpToPx(getContext(), 30);
                rootView.findViewById(R.id.com_st_select_btn_btnvalue_text).setVisibility(View.VISIBLE);
                ((ImageView) rootView.findViewById(R.id.com_st_select_btn_arrow)).setImageResource(R.drawable.i_arrow_down);
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.GONE);
                //隱藏掉上面
                rootView.findViewById(R.id.com_st_select_btn_layout_top).setVisibility(View.GONE);
                rootView.findViewById(R.id.com_st_select_btn_btnvalue_text).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Adding is refused once the selected day already has maxCount periods;
                        // refreshRows also hides the button in that state.
                        if (settingRequest.getWaitingDaySettingReqs().get(selectedDay - 1).getWaitingTimeSettingReqs().size() >= maxCount) {
                            return;
                        }

                        // A blank request is appended and the day's periods are renumbered 1..n,
                        // so removeGroupRow can find each by sorting.
                        settingRequest.getWaitingDaySettingReqs().get(selectedDay - 1).getWaitingTimeSettingReqs().add(new WaitingTimeSettingReq());
                        isEdited = true;

                        int i = 0;
                        for (WaitingTimeSettingReq waitingTime : settingRequest.getWaitingDaySettingReqs().get(selectedDay - 1).getWaitingTimeSettingReqs()) {
                            i++;
                            waitingTime.setSorting(i + "");
                        }

                        highlightSelectedDay();

                        // refreshRows draws the new blank row at the end and hides the ＋ when the
                        // limit is reached; with maxCount 3 and an empty day, the third add hides
                        // it.
                        refreshRows();
                    }
                });
                break;
            }
        }


        //紀錄
        rowViews.add(rootView);
        // Stored at the same position in both lists; refreshRows finds the header again by its
        // type to show or hide the ＋.
        configGroup.setView(rootView);
        groupObjects.add(configGroup);
        // -----佈署-----
        waitingSettingPageLinearlayout.addView(rootView);
        rowCount++;
    }

    /**
     * 刷新所有Rows
     */
    private void refreshRows() {
        //-----初始化-----
        cellMargin = DensityUtils.dpToPx(getContext(), 5);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // cellWidth is a quarter of the screen less two margins, e.g. 1080 / 4 - 2 × 15 = 240 px
        // when 5 dp is 15 px; dayWidth is recomputed so later styling uses the current width.
        cellWidth = screenWidth / columnCount - (cellMargin * 2);
        dayWidth = screenWidth / 7;

        //-----移除全部時段-----
        List<WaitingSettingGroupObject> removeGroup = new ArrayList<>();
        // Removes every period row from the layout and both lists, collecting them first so
        // groupObjects is not changed while it is iterated; rowCount drops by the same number so
        // the new rows reuse those tags.
        for (WaitingSettingGroupObject group : groupObjects) {
            if (group.getType() == WaitingSettingGroupObject.Type.WaitingPeriodGroup) {
                rowViews.remove(group.getView());
                waitingSettingPageLinearlayout.removeView(group.getView());
                removeGroup.add(group);
            }
        }
        groupObjects.removeAll(removeGroup);
        rowCount -= removeGroup.size();

        // Before the first load there is no data, so only the removal happens.
        if (settingRequest == null) {
            return;
        }
        //-----建立新的-----
        //新增時段
        if (settingRequest.getWaitingDaySettingReqs().size() > 0) {
            int i = 0;
            for (WaitingTimeSettingReq timeSetting : settingRequest.getWaitingDaySettingReqs().get(selectedDay - 1).getWaitingTimeSettingReqs()) {
                i++;
                timeSetting.setIndex(i);
                timeSetting.setSorting(i + "");
                addTimeRow(timeSetting, WaitingSettingGroupObject.Type.WaitingPeriodGroup);
            }
        }

        // Shows the ＋ on the header only while the day has fewer than maxCount periods; INVISIBLE
        // keeps its space in the row.
        for (WaitingSettingGroupObject configGroup : groupObjects) {
            if (configGroup.getType() == WaitingSettingGroupObject.Type.WaitingPeriodTitle) {
                View rootView = configGroup.getView();
                int currentPeriod = settingRequest.getWaitingDaySettingReqs().get(selectedDay - 1).getWaitingTimeSettingReqs().size();
                int maxPeriod = maxCount;
                View view = rootView.findViewById(R.id.com_st_select_btn_btnvalue_text);
                if (currentPeriod >= maxPeriod) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 新增星期的列
     *
     * @param type
     */
    private void addWeekRow(WaitingSettingGroupObject.Type type) {
        //-----初始化-----
        DisplayMetrics dm = new DisplayMetrics();
        // Builds the weekday selector row; dayWidth is computed first because styleDayView sizes
        // each cell from it.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        dayWidth = screenWidth / 7;
        // -----建立物件-----
        WeekView waitingSettingPageComBtn = new WeekView(getContext(), null);
        WaitingSettingGroupObject configGroup = new WaitingSettingGroupObject(type);

        // -----參數-----
        View rootView = waitingSettingPageComBtn.getRootView();

        // -----移植_取得參數-----
        rootView.setTag(rowCount);

        // -----移植-----
        //星期
        ((TextView) rootView.findViewById(R.id.com_week_view_title_week1)).setText(getString(R.string.week1));
        ((TextView) rootView.findViewById(R.id.com_week_view_title_week2)).setText(getString(R.string.week2));
        ((TextView) rootView.findViewById(R.id.com_week_view_title_week3)).setText(getString(R.string.week3));
        ((TextView) rootView.findViewById(R.id.com_week_view_title_week4)).setText(getString(R.string.week4));
        ((TextView) rootView.findViewById(R.id.com_week_view_title_week5)).setText(getString(R.string.week5));
        ((TextView) rootView.findViewById(R.id.com_week_view_title_week6)).setText(getString(R.string.week6));
        ((TextView) rootView.findViewById(R.id.com_week_view_title_week7)).setText(getString(R.string.week7));

        //休假
        if (settingRequest != null) {
            // Days whose isDayOff is "1" get a second line with the day-off label; the cell is
            // chosen by the day's value "1" to "7", not by its list position.
            for (WaitingDaySettingReq waitingDaySetting : settingRequest.getWaitingDaySettingReqs()) {
                if ("1".equals(waitingDaySetting.getIsDayOff())) {
                    if ("1".equals(waitingDaySetting.getDay())) {
                        ((TextView) rootView.findViewById(R.id.com_week_view_title_week1)).setText(getString(R.string.week1) + "\n" + getString(R.string.dayoff));
                    } else if ("2".equals(waitingDaySetting.getDay())) {
                        ((TextView) rootView.findViewById(R.id.com_week_view_title_week2)).setText(getString(R.string.week2) + "\n" + getString(R.string.dayoff));
                    } else if ("3".equals(waitingDaySetting.getDay())) {
                        ((TextView) rootView.findViewById(R.id.com_week_view_title_week3)).setText(getString(R.string.week3) + "\n" + getString(R.string.dayoff));
                    } else if ("4".equals(waitingDaySetting.getDay())) {
                        ((TextView) rootView.findViewById(R.id.com_week_view_title_week4)).setText(getString(R.string.week4) + "\n" + getString(R.string.dayoff));
                    } else if ("5".equals(waitingDaySetting.getDay())) {
                        ((TextView) rootView.findViewById(R.id.com_week_view_title_week5)).setText(getString(R.string.week5) + "\n" + getString(R.string.dayoff));
                    } else if ("6".equals(waitingDaySetting.getDay())) {
                        ((TextView) rootView.findViewById(R.id.com_week_view_title_week6)).setText(getString(R.string.week6) + "\n" + getString(R.string.dayoff));
                    } else if ("7".equals(waitingDaySetting.getDay())) {
                        ((TextView) rootView.findViewById(R.id.com_week_view_title_week7)).setText(getString(R.string.week7) + "\n" + getString(R.string.dayoff));
                    }
                }
            }
        }

        //底色
        styleDayView(((TextView) rootView.findViewById(R.id.com_week_view_title_week1)));
        styleDayView(((TextView) rootView.findViewById(R.id.com_week_view_title_week2)));
        styleDayView(((TextView) rootView.findViewById(R.id.com_week_view_title_week3)));
        styleDayView(((TextView) rootView.findViewById(R.id.com_week_view_title_week4)));
        styleDayView(((TextView) rootView.findViewById(R.id.com_week_view_title_week5)));
        styleDayView(((TextView) rootView.findViewById(R.id.com_week_view_title_week6)));
        styleDayView(((TextView) rootView.findViewById(R.id.com_week_view_title_week7)));
        // All cells are reset before the selected one is highlighted, the same steps
        // highlightSelectedDay performs later.
        switch (selectedDay) {
            case 1: {
                highlightDayView(((TextView) rootView.findViewById(R.id.com_week_view_title_week1)));
                break;
            }
            case 2: {
                highlightDayView(((TextView) rootView.findViewById(R.id.com_week_view_title_week2)));
                break;
            }
            case 3: {
                highlightDayView(((TextView) rootView.findViewById(R.id.com_week_view_title_week3)));
                break;
            }
            case 4: {
                highlightDayView(((TextView) rootView.findViewById(R.id.com_week_view_title_week4)));
                break;
            }
            case 5: {
                highlightDayView(((TextView) rootView.findViewById(R.id.com_week_view_title_week5)));
                break;
            }
            case 6: {
                highlightDayView(((TextView) rootView.findViewById(R.id.com_week_view_title_week6)));
                break;
            }
            case 7: {
                highlightDayView(((TextView) rootView.findViewById(R.id.com_week_view_title_week7)));
                break;
            }
        }

        //按鈕
        rootView.findViewById(R.id.com_week_view_title_week1).setOnClickListener(onWeekClickListener);
        rootView.findViewById(R.id.com_week_view_title_week2).setOnClickListener(onWeekClickListener);
        rootView.findViewById(R.id.com_week_view_title_week3).setOnClickListener(onWeekClickListener);
        rootView.findViewById(R.id.com_week_view_title_week4).setOnClickListener(onWeekClickListener);
        rootView.findViewById(R.id.com_week_view_title_week5).setOnClickListener(onWeekClickListener);
        rootView.findViewById(R.id.com_week_view_title_week6).setOnClickListener(onWeekClickListener);
        rootView.findViewById(R.id.com_week_view_title_week7).setOnClickListener(onWeekClickListener);

        // Kept so highlightSelectedDay can restyle the cells without rebuilding the row; each
        // rebuild replaces it with the new row.
        weekView = rootView;


        //紀錄
        rowViews.add(rootView);
        configGroup.setView(rootView);
        groupObjects.add(configGroup);
        // -----佈署-----
        waitingSettingPageLinearlayout.addView(rootView);
        rowCount++;
    }

    /**
     * 選定日子，高亮
     */
    private void highlightSelectedDay() {
        //-----參數-----
        if (weekView == null) {
            // Nothing to style until addWeekRow has built the row.
            return;
        }

        //-----初始化-----
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Recomputes dayWidth from the current screen width, so after a rotation the cells get the
        // new width together with the new orientation divisor.
        dayWidth = screenWidth / 7;
        styleDayView(((TextView) weekView.findViewById(R.id.com_week_view_title_week1)));
        styleDayView(((TextView) weekView.findViewById(R.id.com_week_view_title_week2)));
        styleDayView(((TextView) weekView.findViewById(R.id.com_week_view_title_week3)));
        styleDayView(((TextView) weekView.findViewById(R.id.com_week_view_title_week4)));
        styleDayView(((TextView) weekView.findViewById(R.id.com_week_view_title_week5)));
        styleDayView(((TextView) weekView.findViewById(R.id.com_week_view_title_week6)));
        styleDayView(((TextView) weekView.findViewById(R.id.com_week_view_title_week7)));
        //星期
        switch (selectedDay) {
            case 1: {
                highlightDayView(((TextView) weekView.findViewById(R.id.com_week_view_title_week1)));
                break;
            }
            case 2: {
                highlightDayView(((TextView) weekView.findViewById(R.id.com_week_view_title_week2)));
                break;
            }
            case 3: {
                highlightDayView(((TextView) weekView.findViewById(R.id.com_week_view_title_week3)));
                break;
            }
            case 4: {
                highlightDayView(((TextView) weekView.findViewById(R.id.com_week_view_title_week4)));
                break;
            }
            case 5: {
                highlightDayView(((TextView) weekView.findViewById(R.id.com_week_view_title_week5)));
                break;
            }
            case 6: {
                highlightDayView(((TextView) weekView.findViewById(R.id.com_week_view_title_week6)));
                break;
            }
            case 7: {
                highlightDayView(((TextView) weekView.findViewById(R.id.com_week_view_title_week7)));
                break;
            }
        }
    }

    /**
     * 讀取待位資訊
     */
    private void loadWaitingSetting() {
        // Shows progress and fetches the settings for storeId; waitingCallback handles the reply.
        showProgress();
        // -----執行API-----
        WaitingSettingApi.execute(getContext(), waitingCallback, storeId);
    }

    /**
     * 儲存待位資訊
     */
    private void saveWaitingSetting() {
        //-----儲存-----
        showProgress();
        // -----執行API-----
        ModifyWaitingSettingApi.execute(getContext(), modifyCallback, companyId, storeId, settingRequest);
    }

    // -----------------------------------透過Android生命週期在super後撰寫-----------------------------------
    @Override
    public Context getContext() {
        // The activity itself serves as the context for views, intents and dialogs.
        return WaitingSettingActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Issues again the request for the given endpoint: a load for GetWaitingSetting, a save of
        // the current settingRequest for ModifyWaitingSetting.
        switch (apiEndpoint) {
            case GetWaitingSetting: {
                loadWaitingSetting();
                break;
            }
            case ModifyWaitingSetting: {
                saveWaitingSetting();
                break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // This callback runs only when the activity handles the change itself, so the existing
        // rows stay and are resized here instead of being recreated.
        super.onConfigurationChanged(newConfig);
        //-----橫直切換-----
        //寬緊的判斷，要重新撈
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横向
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            //直向
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }

        // refreshRows recomputes dayWidth for the new screen width before highlightSelectedDay
        // restyles the cells with it.
        refreshRows();
        highlightSelectedDay();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -----畫面-----
        setContentView(R.layout.waiting_setting_page);
        // Binds the fields and the @OnClick handler; it has to follow setContentView so the views
        // exist.
        ButterKnife.bind(this);

        // -----參數初始化-----
        if (savedInstanceState == null) {
            //-----不從savedInstanceState-----
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            // After recreation the ids and title come from the saved state with empty defaults;
            // the intent's extras are read only on first creation, and a missing extra leaves the
            // empty default.
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
        }
        commonTitleTextview.setText(title);
        // The starting orientation is read here so the first week row is sized correctly before
        // any configuration change.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横向
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            //直向
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }

        //-----執行服務-----
        loadWaitingSetting();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // With unsaved edits the back key shows a confirmation of type Finish, handled in
                // onDialogAction; otherwise the activity closes at once.
                if (isEdited) {
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Finish, getString(R.string.reserve_setting_no_save), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                } else {
                    finish();
                }
                break;
            }
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -----從Child Page返回-----
        if (intent.getIntExtra("index", -1) != -1) {
            // An index extra marks a reply carrying a chosen time range; absent time extras
            // default to -1.
            int index = intent.getIntExtra("index", -1);
            int startHour = intent.getIntExtra("SHour", -1);
            int startMinute = intent.getIntExtra("SMin", -1);
            int endHour = intent.getIntExtra("EHour", -1);
            int endMinute = intent.getIntExtra("EMin", -1);
            // index has to still point at the period row it named when the picker was opened; the
            // request is edited in place, so the change lands in settingRequest.
            WaitingTimeSettingReq req = (WaitingTimeSettingReq) groupObjects.get(index).getObject();
            // Each time is built as hour:minute, with every part passed through padTwoDigits.
            req.setStartTime(StringUtils.padTwoDigits(startHour) + ":" + StringUtils.padTwoDigits(startMinute));
            req.setEndTime(StringUtils.padTwoDigits(endHour) + ":" + StringUtils.padTwoDigits(endMinute));
            isEdited = true;
            //刷新rows
            refreshRows();
        } else if (intent.getBooleanExtra("refresh", false)) {
            // An intent with refresh=true and no index reloads the settings from the server.
            loadWaitingSetting();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the ids and title are saved; the loaded settings and unsaved edits are not, so
        // onCreate fetches them again after recreation.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    // -----------------------------------按鈕事件-----------------------------------
    @OnClick({R.id.waiting_setting_page_settable_btn, R.id.waiting_setting_page_sent_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.waiting_setting_page_settable_btn: {
                // Opens table settings for the same company and store, passing this class's simple
                // name as page.
                Intent intent = new Intent(getContext(), StoreTableSettingActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("page", WaitingSettingActivity.class.getSimpleName());
                startActivity(intent);
                break;
            }
            case R.id.waiting_setting_page_sent_btn: {
                // Sends settingRequest as it stands, including changes made on weekdays not
                // currently shown.
                saveWaitingSetting();

                break;
            }
        }
    }

    // -----------------------------------Dialog點擊事件-----------------------------------
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonActionObject = (CommonAlertDialogObject) object;
            // Only a Finish-type dialog result closes the activity; other types get nothing beyond
            // the base handling.
            switch (commonActionObject.commonActionTypeEnum) {
                case Finish: {
                    finish();
                    break;
                }
            }
        }
    }
}
