/*
 * Edits one store's e-commerce delivery setting. On start it loads the saved setting from the
 * server, or a blank one when no setting ID is given, then copies the reply model into a request
 * object and builds the form from it. Every row writes the user's input straight back into
 * settingReq or into a fee-map request field, so those objects always hold the current form state.
 * The shipping-fee kind ID ("1" to "8") decides which fee rows appear, what the send button checks
 * and which fee-map requests go out on submit. Picks from dialogs, other screens and date pickers
 * update the request and call refreshPage, and a successful save returns to the manage screen and
 * closes this one.
 */
package com.gallevia.main.ordec;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.ordec.GetORDECDeliveryStoreSettingModel;
import com.gallevia.apiModel.ordec.SetORDECDeliveryStoreSettingModel;
import com.gallevia.dialog.ordec.SelectDeliveryDialogFragment;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ordec.PrepareDayObject;
import com.gallevia.object.ordec.PrepareDayRangeObject;
import com.gallevia.object.ordec.SetECDeliveryKindViewObject;
import com.gallevia.object.rep.ordec.DeliveryGroupRep;
import com.gallevia.object.rep.ordec.DeliveryRep;
import com.gallevia.object.rep.ordec.NoDeliveryDateRep;
import com.gallevia.object.rep.ordec.ORDECDeliveryFeeSettingMapRep;
import com.gallevia.object.rep.ordec.ShippingFeeKindRep;
import com.gallevia.object.req.ordec.ECDeliveryFeeSettingMapReq;
import com.gallevia.object.req.ordec.SetORDECDeliveryStoreSettingReq;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComSTSelectBtn;
import com.gallevia.widget.ComScrollView;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.ordec.api.GetDeliveryStoreSettingApi;
import app.ordec.api.SetOrdecDeliveryStoreSettingApi;

import view.CashClassView;
import view.CountClassView;
import view.FullFeeView;

import app.widget.SpaceView;

import app.base.BaseActivity;

import app.dialog.SilentDatePickerDialog;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds the whole form state in fields rather than in the views. refreshPage throws every row away
 * and rebuilds it from these fields, so any value a row shows must first be stored here by a
 * watcher, listener or callback.
 */
public class SetECDeliveryKindActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    android.widget.TextView commonTitleTextview;
    @BindView(R.id.set_ecdeliverykind_page_scrollview)
    ComScrollView setEcdeliverykindPageScrollview;
    @BindView(R.id.set_ecdeliverykind_page_sent_btn)
    android.widget.Button setEcdeliverykindPageSentBtn;
    @BindView(R.id.set_ecdeliverykind_page_linearlayout)
    android.widget.LinearLayout setEcdeliverykindPageLinearlayout;

    /**
     * Root view of every row, appended in the same order as viewObjects and cleared together with
     * it in refreshPage.
     */
    private ArrayList<View> layoutViews = new ArrayList<>();

    /**
     * The three IDs come from the launching intent or, after recreation, from the saved bundle.
     * They default to "" so TextUtils.isEmpty checks work, and an empty settingId means a new
     * setting is being added.
     */
    private String storeId = "";
    private String companyId = "";
    private String settingId = "";

    /**
     * Replaced by the parsed load reply. Its shipping-fee kinds and delivery groups supply the
     * options for the select dialogs and the names shown in the select rows.
     */
    private GetORDECDeliveryStoreSettingModel settingModel = new GetORDECDeliveryStoreSettingModel();

    /**
     * Index of the next row. Each add*Row method tags its view with this value and then increments
     * it, so a tag always equals the row's position in viewObjects. refreshPage resets it to 0.
     */
    private int viewCounter = 0;
    /**
     * One entry per row, in the order the rows are added. Click and cancel listeners read a view's
     * integer tag and use it as the index into this list.
     */
    private List<SetECDeliveryKindViewObject> viewObjects = new ArrayList<>();

    /**
     * The request sent on save. It holds the delivery kind, fee kind, toggles, dates, note and
     * full-amount values, and submitSetting fills its fee-map list just before sending.
     */
    private SetORDECDeliveryStoreSettingReq settingReq = new SetORDECDeliveryStoreSettingReq();

    /**
     * Fee-map requests per shipping-fee kind: count ranges for "4", cash ranges for "5",
     * shippingFeeReq for "2", differenceFeeReq for "3", fullFeeReq for "7" and fullCashReq for
     * "8". They keep their values when the kind changes, and submitSetting attaches only the ones
     * for the current kind.
     */
    private List<ECDeliveryFeeSettingMapReq> countClassReqs = new ArrayList<>();
    private List<ECDeliveryFeeSettingMapReq> cashClassReqs = new ArrayList<>();
    private ECDeliveryFeeSettingMapReq shippingFeeReq = new ECDeliveryFeeSettingMapReq();
    private ECDeliveryFeeSettingMapReq differenceFeeReq = new ECDeliveryFeeSettingMapReq();
    private ECDeliveryFeeSettingMapReq fullFeeReq = new ECDeliveryFeeSettingMapReq();
    private ECDeliveryFeeSettingMapReq fullCashReq = new ECDeliveryFeeSettingMapReq();

    /**
     * "1" makes refreshPage show the six arrival-date rows. It is set from the matching delivery
     * group on load and from the chosen DeliveryRep when the user picks a delivery.
     */
    private String canSetArrivalDate = "";

    /**
     * Set to true whenever a pick, toggle, date or returned screen result changes the request.
     */
    private boolean isChanged = false;

    // 1 -> portrait, 2-> landscape
    private int orientation = 1;

    /**
     * Returns the activity itself, which serves as the Context for toasts, dialogs and the API
     * calls.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_ecdeliverykind_page);
        ButterKnife.bind(this);
        // A fresh start reads the IDs from the intent and takes each extra only when it is
        // present, so a missing extra leaves "". After recreation they come from the bundle
        // written in onSaveInstanceState, which uses the same keys and "" as the default.
        if(savedInstanceState == null)
        {
            if(getIntent().getStringExtra("ORG_Store_ID") != null)
                this.storeId = getIntent().getStringExtra("ORG_Store_ID");
            if(getIntent().getStringExtra("ORG_Company_ID") != null)
                this.companyId = getIntent().getStringExtra("ORG_Company_ID");
            if(getIntent().getStringExtra("ORD_ECDeliveryStoreSetting_ID") != null)
                this.settingId = getIntent().getStringExtra("ORD_ECDeliveryStoreSetting_ID");
        }
        else
        {
            this.storeId = savedInstanceState.getString("ORG_Store_ID", "");
            this.companyId = savedInstanceState.getString("ORG_Company_ID", "");
            this.settingId = savedInstanceState.getString("ORD_ECDeliveryStoreSetting_ID", "");
        }

        // The title shows add mode when no setting ID was passed and edit mode otherwise.
        if(TextUtils.isEmpty(this.settingId))
            commonTitleTextview.setText(getString(R.string.ordec_title_DeliveryKind_add));
        else
            commonTitleTextview.setText(getString(R.string.ordec_title_DeliveryKind_edit));

        // Records 2 for landscape and 1 for anything else. onConfigurationChanged keeps this value
        // current afterwards.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.orientation = 2;
        }
        else
        {
            this.orientation = 1;
        }

        // The form stays empty until the reply arrives, because loadCallback calls
        // copyModelToRequest, which calls refreshPage. After recreation the form is therefore
        // rebuilt from the server reply and not from edits that were never saved.
        loadSetting();
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Results from the weekday screen and the excluded-date screen, both started by
        // itemClickListener, arrive here as extras on a new intent. Each key is checked on its
        // own, so an intent that carries both applies both and rebuilds the page twice.
        super.onNewIntent(intent);

        if (intent.getStringExtra("Week") != null) {
            String noWeekdays = intent.getStringExtra("Week");
            // The week value is a comma-separated list of day digits, which the noDeliveryWeek row
            // later splits to build its label.
            settingReq.setNoDeliveryWeek(noWeekdays);

            refreshPage();
            isChanged = true;
        }

        if (intent.getStringArrayListExtra("NoDeliveryDates") != null) {
            // The returned list replaces the request's excluded dates as a whole rather than being
            // merged with them.
            settingReq.setNoDeliveryDates(intent.getStringArrayListExtra("NoDeliveryDates"));
            refreshPage();
            isChanged = true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the three IDs are saved, because onCreate reloads everything else from the server.
        outState.putString("ORG_Store_ID", this.storeId);
        outState.putString("ORG_Company_ID", this.companyId);
        outState.putString("ORD_ECDeliveryStoreSetting_ID", this.settingId);

        super.onSaveInstanceState(outState);
    }

    // Sent Button OnClick
    @OnClick(R.id.set_ecdeliverykind_page_sent_btn)
    public void onViewClicked() {
        // check not null:

        boolean isReady = true;

        // The delivery kind and the fee kind are each required, and each has its own toast and an
        // early return. The remaining checks only clear isReady, so one generic hint covers any
        // number of missing fee fields.
        if(TextUtils.isEmpty(settingReq.getORDDeliveryKindID()))
        {
            ToastUtils.show(getContext(), getString(R.string.ordec_Delivery_title_DeliveryKind_hint));
            return;
        }

        if(TextUtils.isEmpty(settingReq.getShippingFeeKindID()))
        {
            ToastUtils.show(getContext(), getString(R.string.ordec_Delivery_title_ShippingFeeKind_hint));
            return;
        }

        // Each kind checks the rows that refreshPage shows for it. Kind "6" and any unknown ID
        // have no extra checks and go straight to submit.
        if("1".equals(settingReq.getShippingFeeKindID()))
        {
            // 只檢查共用:
            if(TextUtils.isEmpty(settingReq.getProductShippingFee()))
                isReady = false;
        }
        else if("2".equals(settingReq.getShippingFeeKindID()))
        {
            // 檢查共用:
            if(TextUtils.isEmpty(settingReq.getProductShippingFee()))
                isReady = false;

            // Kind "2" also needs the second-piece fee, which the TwoPiecesShippingFee row stores
            // in shippingFeeReq.
            if(TextUtils.isEmpty(shippingFeeReq.getShippingFee()))
                isReady = false;
        }
        else if("3".equals(settingReq.getShippingFeeKindID()))
        {
            // 檢查共用:
            if(TextUtils.isEmpty(settingReq.getProductShippingFee()))
                isReady = false;

            // Kind "3" needs the difference fee. The two full-amount fields are required only
            // while the FullCashRule switch is "1", even though their rows are shown in both
            // states.
            if(TextUtils.isEmpty(differenceFeeReq.getDifferenceShippingFee()))
                isReady = false;

            if("1".equals(settingReq.getIsOpenFullAmount()))
            {
                if(TextUtils.isEmpty(settingReq.getFullAmountCash()))
                    isReady = false;

                if(TextUtils.isEmpty(settingReq.getFullAmountShippingFee()))
                    isReady = false;
            }
        }
        else if("4".equals(settingReq.getShippingFeeKindID()))
        {
            // 檢查共用:
            if(TextUtils.isEmpty(settingReq.getProductShippingFee()))
                isReady = false;

            // Kind "4" uses the same full-amount rule as kind "3".
            if("1".equals(settingReq.getIsOpenFullAmount()))
            {
                if(TextUtils.isEmpty(settingReq.getFullAmountCash()))
                    isReady = false;

                if(TextUtils.isEmpty(settingReq.getFullAmountShippingFee()))
                    isReady = false;
            }

            // Every count range must have both a quantity and a fee. For example, two ranges where
            // the second has only a quantity set isReady to false, and the send does not happen.
            for(ECDeliveryFeeSettingMapReq req : countClassReqs)
            {
                if(TextUtils.isEmpty(req.getProductQty()) || TextUtils.isEmpty(req.getShippingFee()))
                    isReady = false;
            }
        }
        else if("5".equals(settingReq.getShippingFeeKindID()))
        {
            // 檢查共用:
            if(TextUtils.isEmpty(settingReq.getProductShippingFee()))
                isReady = false;

            // Every cash range needs both a total cash and a total shipping fee.
            for(ECDeliveryFeeSettingMapReq req : cashClassReqs)
            {
                if(TextUtils.isEmpty(req.getTotalCash()) || TextUtils.isEmpty(req.getTotalShippingFee()))
                    isReady = false;
            }
        }
        else if("7".equals(settingReq.getShippingFeeKindID()))
        {
            // Kinds "7" and "8" skip the product shipping fee because refreshPage shows no such
            // row for them. Kind "7" checks both fields of fullFeeReq.
            if(TextUtils.isEmpty(fullFeeReq.getTotalCash()))
            {
                isReady = false;
            }

            if(TextUtils.isEmpty(fullFeeReq.getTotalShippingFee()))
            {
                isReady = false;
            }
        }
        else if("8".equals(settingReq.getShippingFeeKindID()))
        {
            // Kind "8" needs only the cash amount held in fullCashReq.
            if(TextUtils.isEmpty(fullCashReq.getTotalCash()))
            {
                isReady = false;
            }
        }

        // Only a complete form starts the save, and the generic hint covers every other case.
        if(isReady)
            submitSetting();
        else
            ToastUtils.show(getContext(), getString(R.string.ordec_input_hint));
    }

    // Action CallBack
    @Override
    public void onDialogAction(Object obj) {
        // The base class handles the action first. An alert whose action is Finish closes the
        // activity, and other alert actions do nothing here.
        super.onDialogAction(obj);
        if(obj instanceof CommonAlertDialogObject)
        {
            CommonAlertDialogObject alertDialogObject = (CommonAlertDialogObject) obj;
            switch (alertDialogObject.commonActionTypeEnum) {
                case Finish:
                    finish();
                    break;
            }
        }
        else {
            // The remaining objects are the user's picks from the select dialogs and the delivery
            // dialog. An unrecognised type returns before the refresh, so isChanged is left as it
            // was.
            if (obj instanceof ShippingFeeKindRep) {
                ShippingFeeKindRep rep = (ShippingFeeKindRep) obj;

                // Changing the fee kind leaves the values already typed for other kinds in their
                // fee-map fields, so switching back shows them again.
                settingReq.setShippingFeeKindID(rep.getShippingFeeKindID());
            } else if (obj instanceof DeliveryRep) {
                DeliveryRep rep = (DeliveryRep) obj;

                // The kind ID, pickup source and arrival-date flag come from one rep. When the rep
                // came from the delivery dialog list, its group's kind ID and flag were copied
                // onto it in itemClickListener.
                settingReq.setORDDeliveryKindID(rep.getoRDDeliveryKindID());
                settingReq.setORDPickupSourceID(rep.getORDPickupSourceID());
                // The flag set here decides whether the refresh below adds the arrival-date rows.
                canSetArrivalDate = rep.getIsCanSetArrivalDate();
            } else if (obj instanceof PrepareDayObject) {
                PrepareDayObject object = (PrepareDayObject) obj;

                // The value is the day count as a string, from the 0 to 30 list built in
                // itemClickListener.
                settingReq.setPrepareDay(object.getValue());
            } else if (obj instanceof PrepareDayRangeObject) {
                PrepareDayRangeObject object = (PrepareDayRangeObject) obj;

                settingReq.setPrepareDayRange(object.getValue());
            } else
                return;

            // The page is rebuilt so the select row shows the newly chosen value.
            refreshPage();
            isChanged = true;
        }
    }

    // 取得設定值 Callback
    private Callback loadCallback = new Callback() {
        // OkHttp calls these methods on a background thread, so any UI work is posted with
        // runOnUiThread.
        @Override
        public void onFailure(Call request, IOException e) {
            // A network failure is sent to the base activity's handler as MSG_ERROR, the same as a
            // non-successful reply below.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request,Response response) throws IOException {
            if (response.isSuccessful())
            {
                // The progress indicator is dismissed here and again inside the UI runnable below.
                dismissProgress();

                try {
                    // If reading or parsing fails, the trace is printed and settingModel keeps its
                    // previous value, which is the empty model created at construction. Gson
                    // returns null for an empty body, and that case reaches the null check below.
                    String strResult = response.body().string();
                    Gson gson = new Gson();
                    settingModel = gson.fromJson(strResult, GetORDECDeliveryStoreSettingModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        // A null model shows a data-error alert and stops, so the form is never
                        // built.
                        if(settingModel == null)
                        {
                            // Format errors
                            DialogUtils.showDialog(
                                    getContext(),
                                    new CommonAlertDialogObject(
                                            NotificationType.Alert,
                                            getString(R.string.sys_data_error),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // When checkApiStatus returns false for this endpoint, the method stops
                        // without any further handling here.
                        if(!checkApiStatus(settingModel.getLiveStatus(), ApiEndpoint.GetORDECDeliveryStoreSetting))
                            return;

                        // A non-empty server error message is shown as an alert in place of the
                        // form.
                        if(!TextUtils.isEmpty(settingModel.getErrorMsg()))
                        {
                            // Error Msg
                            DialogUtils.showDialog(
                                    getContext(),
                                    new CommonAlertDialogObject(
                                            NotificationType.Alert,
                                            settingModel.getErrorMsg(),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        else
                        {
                            // This is the only path that fills the request and builds the form for
                            // the first time.
                            copyModelToRequest();
                        }
                    }
                });
            }
            else
            {
                // A non-successful HTTP reply is sent to the base activity's handler as MSG_ERROR,
                // the same as a network failure.
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    // 儲存設定值 Callback
    private Callback saveCallback = new Callback() {
        // A network failure is handed to the base activity's handler as MSG_ERROR.
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (response.isSuccessful())
            {
                dismissProgress();

                // Declared outside the try so it stays null when reading or parsing fails. The
                // null check in the runnable then shows the data-error alert.
                SetORDECDeliveryStoreSettingModel savedModel = null;
                try {
                    String strResult = response.body().string();
                    Gson gson = new Gson();
                    savedModel = gson.fromJson(strResult, SetORDECDeliveryStoreSettingModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                // The anonymous Runnable can only capture effectively final locals, and savedModel
                // is reassigned, so it is copied into a new variable first.
                SetORDECDeliveryStoreSettingModel finalSavedModel = savedModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if(finalSavedModel == null)
                        {
                            // Format errors
                            DialogUtils.showDialog(
                                    getContext(),
                                    new CommonAlertDialogObject(
                                            NotificationType.Alert,
                                                 getString(R.string.sys_data_error),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // The same status check as the load path, for the save endpoint.
                        if(!checkApiStatus(finalSavedModel.getLiveStatus(), ApiEndpoint.SetORDECDeliveryStoreSetting))
                            return;

                        if(!TextUtils.isEmpty(finalSavedModel.getErrorMsg()))
                        {
                            // Error Msg
                            DialogUtils.showDialog(
                                    getContext(),
                                    new CommonAlertDialogObject(
                                            NotificationType.Alert,
                                            finalSavedModel.getErrorMsg(),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                        else
                        {
                            // Status: OK

                            ToastUtils.show(getContext(), getString(R.string.sys_success));

                            // Goes back to the manage screen with the same store and company IDs.
                            // REORDER_TO_FRONT, CLEAR_TOP and SINGLE_TOP are set together so that
                            // an existing manage screen in the task is brought forward and the
                            // screens above it are cleared. This screen then finishes.
                            Intent intent = new Intent(getContext(), SetECDeliveryKindManageActivity.class);
                            intent.putExtra("ORG_Store_ID", storeId);
                            intent.putExtra("ORG_Company_ID", companyId);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);

                            finish();
                        }
                    }
                });
            }
            else
            {
                // An unsuccessful HTTP reply is handed to the handler as MSG_ERROR, the same as a
                // network failure.
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    /**
     * Rebuilds the whole form from the current state. The counter, layout and row lists are reset
     * first so that tags start again at 0 and match the indices in viewObjects. Typed values
     * survive because their watchers have already stored them in the request fields.
     */
    private void refreshPage()
    {
        viewCounter = 0;
        setEcdeliverykindPageLinearlayout.removeAllViews();
        this.layoutViews.clear();
        this.viewObjects.clear();

        // 0. 宅配宅取模式
        addSelectRow(SetECDeliveryKindViewObject.Type.DeliveryKind);

        // 01. 提醒事項
        addEditTextRow(SetECDeliveryKindViewObject.Type.Note);

        // 1. 運費計算方式
        addSelectRow(SetECDeliveryKindViewObject.Type.ShippingFeeKind);

        // Without a fee kind, only the delivery kind, note and fee-kind rows appear, plus the
        // shipping rows when a delivery kind is set. For kind "4" with no ranges, the rows are
        // indexed 0 DeliveryKind, 1 Note, 2 ShippingFeeKind, 3 Space, 4 product fee, 5
        // CountClassRule, 6 one blank range, 7 FullCashRule, 8 full-amount cash and 9 full-amount
        // fee.
        if(!TextUtils.isEmpty(settingReq.getShippingFeeKindID()))
        {
            if("1".equals(settingReq.getShippingFeeKindID()))
            {
                addEditTextRow(SetECDeliveryKindViewObject.Type.ProductSingleShippingFee);
            }
            else  if("2".equals(settingReq.getShippingFeeKindID()))
            {
                addEditTextRow(SetECDeliveryKindViewObject.Type.ProductSingleShippingFee);
                addEditTextRow(SetECDeliveryKindViewObject.Type.TwoPiecesShippingFee);
            }
            else  if("3".equals(settingReq.getShippingFeeKindID()))
            {
                addSpaceRow(SetECDeliveryKindViewObject.Type.Space);
                addEditTextRow(SetECDeliveryKindViewObject.Type.ProductSingleShippingFee);
                addEditTextRow(SetECDeliveryKindViewObject.Type.DifferenceShippingFee);

                // Full Cash & Fee
                addSelectRow(SetECDeliveryKindViewObject.Type.FullCashRule);
                // Both full-amount inputs are drawn whatever the switch state. The switch only
                // changes whether the send button requires them.
                addEditTextRow(SetECDeliveryKindViewObject.Type.FullCashClassCash);
                addEditTextRow(SetECDeliveryKindViewObject.Type.FullCashClassShippingFee);
            }
            else  if("4".equals(settingReq.getShippingFeeKindID()))
            {
                addSpaceRow(SetECDeliveryKindViewObject.Type.Space);
                addEditTextRow(SetECDeliveryKindViewObject.Type.ProductSingleShippingFee);
                addSelectRow(SetECDeliveryKindViewObject.Type.CountClassRule);

                // An empty list gets one blank range before drawing, so at least one range row
                // always shows. This blank range is validated and submitted like any other, and
                // removing the last range brings a new blank one back on the next refresh.
                if(countClassReqs.size() == 0)
                    countClassReqs.add(new ECDeliveryFeeSettingMapReq());

                for (ECDeliveryFeeSettingMapReq req : countClassReqs) {
                    addCountClassRow(SetECDeliveryKindViewObject.Type.CountClass, req);
                }

                // Full Cash & Fee
                addSelectRow(SetECDeliveryKindViewObject.Type.FullCashRule);
                addEditTextRow(SetECDeliveryKindViewObject.Type.FullCashClassCash);
                addEditTextRow(SetECDeliveryKindViewObject.Type.FullCashClassShippingFee);
            }
            else  if("5".equals(settingReq.getShippingFeeKindID()))
            {
                addSpaceRow(SetECDeliveryKindViewObject.Type.Space);

                addEditTextRow(SetECDeliveryKindViewObject.Type.ProductSingleShippingFee);
                addSelectRow(SetECDeliveryKindViewObject.Type.CashClassRule);

                // Kind "5" follows the same rule and always shows at least one cash range.
                if(cashClassReqs.size() == 0)
                    cashClassReqs.add(new ECDeliveryFeeSettingMapReq());

                for (ECDeliveryFeeSettingMapReq req : cashClassReqs) {
                    addCashClassRow(SetECDeliveryKindViewObject.Type.CashClass, req);
                }
            }
            else  if("6".equals(settingReq.getShippingFeeKindID()))
            {
                // Kind "6" shows only a spacer and has no fee inputs.
                addSpaceRow(SetECDeliveryKindViewObject.Type.Space);
            }
            else  if("7".equals(settingReq.getShippingFeeKindID()))
            {
                addSpaceRow(SetECDeliveryKindViewObject.Type.Space);
                // Kind "7" shows a single cash and fee pair bound to fullFeeReq.
                addFullFeeRow(SetECDeliveryKindViewObject.Type.FullFee);
            }
            else  if("8".equals(settingReq.getShippingFeeKindID()))
            {
                addSpaceRow(SetECDeliveryKindViewObject.Type.Space);
                // Kind "8" shows a single cash input bound to fullCashReq.
                addEditTextRow(SetECDeliveryKindViewObject.Type.FullCash);
            }
        }

        // 4. 出貨設定
        if(!TextUtils.isEmpty(settingReq.getORDDeliveryKindID())) {
            // The shipping rows need a chosen delivery kind. The six arrival-date rows below also
            // need canSetArrivalDate to be "1".
            addSelectRow(SetECDeliveryKindViewObject.Type.DeliveryDay);

            addSelectRow(SetECDeliveryKindViewObject.Type.DeliveryStartDate);
            addSelectRow(SetECDeliveryKindViewObject.Type.DeliveryEndDate);

            if("1".equals(canSetArrivalDate))
            {
                // 4.01 啟用設定配送日期
                addSelectRow(SetECDeliveryKindViewObject.Type.isOpenDeliveryDay);

                // 4.02 配送日期是否必填
                addSelectRow(SetECDeliveryKindViewObject.Type.isDeliveryDayRequire);

                // 4.03 商家集貨時間
                addSelectRow(SetECDeliveryKindViewObject.Type.prepareDay);

                // 4.04 商家包裹可暫時配送日期
                addSelectRow(SetECDeliveryKindViewObject.Type.prepareDayRange);

                // 排除星期:
                addSelectRow(SetECDeliveryKindViewObject.Type.noDeliveryWeek);

                // 排除日期:
                addSelectRow(SetECDeliveryKindViewObject.Type.noDeliveryDay);
            }
        }
    }

    // Item Click Event
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        // One listener serves the whole-row clicks and the switch and plus sub-views. Each of
        // these views carries the row index that its add method set as its tag, and that index
        // selects the viewObjects entry whose type decides the action.
        @Override
        public void onClick(View v) {

            Calendar cal = Calendar.getInstance();
            int viewId = (int)v.getTag();

            // A tag of -1 is ignored.
            if(viewId == -1)
                return;

            SetECDeliveryKindViewObject viewObject = viewObjects.get(viewId);
            switch (viewObject.getType()) {
                // The plus button appends a blank range and redraws, so the new range row appears
                // after the existing ones.
                case CashClassRule: {
                        ECDeliveryFeeSettingMapReq req = new ECDeliveryFeeSettingMapReq();
                        cashClassReqs.add(req);

                        isChanged = true;

                        refreshPage();
                    break;
                }
                case CountClassRule: {
                        ECDeliveryFeeSettingMapReq req = new ECDeliveryFeeSettingMapReq();
                        countClassReqs.add(req);

                        isChanged = true;

                        refreshPage();
                    break;
                }
                // The switch flips between "1" and "0". Any value other than "1", including null,
                // becomes "1".
                case FullCashRule: {
                    if("1".equals(settingReq.getIsOpenFullAmount()))
                        settingReq.setIsOpenFullAmount("0");
                    else
                        settingReq.setIsOpenFullAmount("1");

                    isChanged = true;

                    refreshPage();
                    break;
                }
                case ShippingFeeKind: {
                    List<Object> reps = new ArrayList<>();

                    // The shipping-fee kinds are copied into a plain Object list for the shared
                    // select dialog. The choice comes back as a ShippingFeeKindRep in
                    // onDialogAction.
                    reps.addAll(settingModel.getShippingFeeKindReps());

                    DialogUtils.showSelectDialog(getContext(), reps);
                    break;
                }
                // Flattens the groups into one list in which each group is followed by its
                // children. Each child is stamped with its group's kind ID, name and arrival-date
                // flag, so a picked child carries them. Groups A (children P1 and P2) and B (no
                // children) give [A, P1, P2, B].
                case DeliveryKind: {
                    List<Object> reps = new ArrayList<>();
                    for(DeliveryGroupRep rep : settingModel.getDeliveryGroupReps())
                    {
                        reps.add(rep);

                        if(rep.getDeliveryReps().size() > 0)
                        {
                            for(DeliveryRep cRep : rep.getDeliveryReps())
                            {
                                cRep.setoRDDeliveryKindID(rep.getORDDeliveryKindID());
                                cRep.setDeliveryKindName(rep.getDeliveryKindName());
                                cRep.setIsCanSetArrivalDate(rep.getIsCanSetArrivalDate());

                                reps.add(cRep);
                            }
                        }
                    }

                    if(reps.size() > 0)
                    {
                        // The dialog is added only when no fragment with this tag exists, so a
                        // second tap while it is open does not stack another one. The list is an
                        // ArrayList, which is Serializable.
                        if(getSupportFragmentManager().findFragmentByTag("SelectDeliveryDialogFragment")==null){
                            SelectDeliveryDialogFragment selectDeliveryDialogFragment = new SelectDeliveryDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("CommonObject", (Serializable) reps);
                            selectDeliveryDialogFragment.setArguments(bundle);
                            getSupportFragmentManager().beginTransaction().add(selectDeliveryDialogFragment, "SelectDeliveryDialogFragment").commit();
                        }
                    }
                    break;
                }
                // 4.01 啟用設定配送日期
                case isOpenDeliveryDay: {
                    // The same "1"/"0" flip as the full-amount switch, here for enabling delivery
                    // dates.
                    if("1".equals(settingReq.getIsOpenDeliveryDay()))
                        settingReq.setIsOpenDeliveryDay("0");
                    else
                        settingReq.setIsOpenDeliveryDay("1");

                    isChanged = true;

                    refreshPage();
                    break;
                }
                // 4.02 配送日期是否必填
                case isDeliveryDayRequire: {
                    // The same flip for the flag that makes the delivery date required.
                    if("1".equals(settingReq.getIsDeliveryDayRequire()))
                        settingReq.setIsDeliveryDayRequire("0");
                    else
                        settingReq.setIsDeliveryDayRequire("1");

                    isChanged = true;

                    refreshPage();
                    break;
                }
                // 4.03 商家集貨時間
                case prepareDay: {
                    // Offers 31 choices from 0 to 30 days, with the same number as both value and
                    // label.
                    List<Object> objects = new ArrayList<>();
                    for(int i = 0; i <= 30; i++)
                    {
                        objects.add(new PrepareDayObject("" + i, "" + i));
                    }

                    DialogUtils.showSelectDialog(getContext(), objects);
                    break;
                }
                // 4.04 商家包裹可暫時配送日期
                case prepareDayRange: {
                    List<Object> objects = new ArrayList<>();
                    // Unlike the prepare day, this range starts at 1, which gives 30 choices.
                    for(int i = 1; i <= 30; i++)
                    {
                        objects.add(new PrepareDayRangeObject("" + i, "" + i));
                    }

                    DialogUtils.showSelectDialog(getContext(), objects);
                    break;
                }
                // 星期設定
                case noDeliveryWeek: {
                    // Opens the weekday screen with the current week string, and its result comes
                    // back through onNewIntent.
                    Intent intent = new Intent(getContext(), SelectECWeekActivity.class);
                    intent.putExtra("Week", settingReq.getNoDeliveryWeek());
                    startActivity(intent);
                    break;
                }
                // 4.09 設定商家配送排除日期
                case noDeliveryDay: {
                    Intent intent = new Intent(getContext(), NoDeliveryDateSettingActivity.class);
                    // Passes the current excluded dates, and the edited list comes back through
                    // onNewIntent.
                    intent.putStringArrayListExtra("NoDeliveryDates", settingReq.getNoDeliveryDates());

                    startActivity(intent);
                    break;
                }
                // 7.1 預計配送日期起
                case DeliveryStartDate: {
                    // The picker opens on the stored start date. When it is empty or fails to
                    // parse, cal keeps the moment of the click, so the picker opens on today.
                    String deliveryStartDate = StringUtils.nullToEmpty(settingReq.getDeliveryStartDate());
                    try {
                        if (!TextUtils.isEmpty(deliveryStartDate)) {
                            Date date = DateFormats.dateFormat.parse(deliveryStartDate);
                            cal.setTime(date);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The positive button gets its own label, with the dialog itself as its click
                    // handler. DatePickerDialog reports the chosen date to startDateListener when
                    // that button is pressed, and the calendar view is hidden so only the date
                    // spinners show.
                    DatePickerDialog datePickerDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, startDateListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.getDatePicker().setCalendarViewShown(false);
                    datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);

                    datePickerDialog.show();

                    break;
                }
                // 7.2 預計配送日期迄
                case DeliveryEndDate: {
                    // The end-date picker opens on the stored end date, or on today under the same
                    // rules as the start date.
                    String endDate = StringUtils.nullToEmpty(settingReq.getDeliveryEndDate());
                    try {
                        if (!TextUtils.isEmpty(endDate)) {
                            Date date = DateFormats.dateFormat.parse(endDate);
                            cal.setTime(date);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The same dialog setup as the start date, reporting to endDateListener.
                    DatePickerDialog datePickerDialog = new SilentDatePickerDialog(getContext(), R.style.datetime_dialog, endDateListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.getDatePicker().setCalendarViewShown(false);
                    datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sys_enter), datePickerDialog);

                    datePickerDialog.show();
                    break;
                }
            }
        }
    };

    // Delivery start date picked
    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            // Uses one calendar for the picked day and one for the stored end date. maxCal stays
            // at now when no end date is stored, but it is only compared when one exists.
            Calendar maxCal = Calendar.getInstance();
            Calendar minCal = Calendar.getInstance();

            // The time of day is cleared to midnight, so the comparison with the parsed end date
            // is by date only.
            minCal.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
            minCal.set(Calendar.MILLISECOND, 0);
            try {
                if(!TextUtils.isEmpty(settingReq.getDeliveryEndDate()))
                {
                    maxCal.setTime(DateFormats.dateFormat.parse(settingReq.getDeliveryEndDate()));

                    // A start later than the stored end shows a toast and returns before storing
                    // or refreshing. An equal time passes, because before() is false when the two
                    // times are the same.
                    if(maxCal.before(minCal))
                    {
                        ToastUtils.show(getContext(), getString(R.string.start_date_than_small_end_date));
                        return ;
                    }
                }

                Date minDate = new Date();
                minDate.setTime(minCal.getTimeInMillis());

                // Stored as text in DateFormats.dateFormat, the same format used to parse it when
                // the picker or the other listener reads it.
                settingReq.setDeliveryStartDate(DateFormats.dateFormat.format(minDate));
            } catch (ParseException e) {
                e.printStackTrace();

                // A stored end date that cannot be parsed shows a format toast, and the new start
                // is not saved.
                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }

            // The page is redrawn after a store and also after a parse failure.
            refreshPage();
            isChanged = true;
        }
    };
    // Delivery end date picked
    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            // minCal holds the stored start date when there is one.
            Calendar minCal = Calendar.getInstance();
            Calendar maxCal = Calendar.getInstance();

            // Only the year, month and day are set, so maxCal keeps the time of day at which it
            // was created.
            maxCal.set(year, monthOfYear, dayOfMonth);
            try {
                if(!TextUtils.isEmpty(settingReq.getDeliveryStartDate()))
                {
                    minCal.setTime(DateFormats.dateFormat.parse(settingReq.getDeliveryStartDate()));

                    // An end earlier than the stored start shows a toast and returns without
                    // storing anything.
                    if(maxCal.before(minCal))
                    {
                        ToastUtils.show(getContext(), getString(R.string.end_date_than_big_start_date2));
                        return ;
                    }
                }

                Date maxDate = new Date();
                maxDate.setTime(maxCal.getTimeInMillis());

                // Stored in the same date format that the start-date listener parses.
                settingReq.setDeliveryEndDate(DateFormats.dateFormat.format(maxDate));
            } catch (ParseException e) {
                e.printStackTrace();

                ToastUtils.show(getContext(), getString(R.string.time_format_error));
            }

            refreshPage();
            isChanged = true;
        }
    };

    // Load Setting
    private void loadSetting()
    {
        // The progress indicator is closed by loadCallback. An empty settingId is sent as it
        // stands when adding a new setting.
        showProgress();
        GetDeliveryStoreSettingApi.getDeliveryStoreSetting(getContext(), loadCallback, settingId);
    }

    // Submit Form
    private void submitSetting()
    {
        // The progress indicator is closed by saveCallback.
        showProgress();
        if(settingReq != null)
        {
            // The fee-map list is cleared on every submit and refilled for the current kind only.
            // Repeated sends therefore do not duplicate entries, and values typed for other kinds
            // are not sent. Kinds "1" and "6" send an empty list.
            settingReq.getECDeliveryFeeSettingMapReqs().clear();

            if("2".equals(settingReq.getShippingFeeKindID()))
            {
                settingReq.getECDeliveryFeeSettingMapReqs().add(shippingFeeReq);
            }
            else if("3".equals(settingReq.getShippingFeeKindID())) {
                settingReq.getECDeliveryFeeSettingMapReqs().add(differenceFeeReq);
            }
            else if("4".equals(settingReq.getShippingFeeKindID())) {
                // Kinds "4" and "5" send every range in their list, including blank ones that have
                // already passed validation.
                settingReq.getECDeliveryFeeSettingMapReqs().addAll(countClassReqs);
            }
            else if("5".equals(settingReq.getShippingFeeKindID())) {
                settingReq.getECDeliveryFeeSettingMapReqs().addAll(cashClassReqs);
            }
            else if("7".equals(settingReq.getShippingFeeKindID())) {
                settingReq.getECDeliveryFeeSettingMapReqs().add(fullFeeReq);
            }
            else if("8".equals(settingReq.getShippingFeeKindID())) {
                settingReq.getECDeliveryFeeSettingMapReqs().add(fullCashReq);
            }
        }

        // The reply goes to saveCallback, which either shows an error or returns to the manage
        // screen.
        SetOrdecDeliveryStoreSettingApi.setOrdecDeliveryStoreSetting(getContext(), saveCallback, companyId, storeId, settingReq);
    }



    // Add Row
    private void addSelectRow(SetECDeliveryKindViewObject.Type type) {
        // Builds one select-style row. By default the arrow shows, the image is hidden and the
        // title is grey, and then the switch adjusts the row for its type. Types not listed, such
        // as Space, get the default row with no text and no listener.
        ComSTSelectBtn selectBtn = new ComSTSelectBtn(getContext(), null);

        SetECDeliveryKindViewObject viewObject = new SetECDeliveryKindViewObject(type);

        View view = selectBtn.getRootView();
        // add tag
        view.setTag(viewCounter);

        view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
        view.findViewById(R.id.com_st_select_btn_img).setVisibility(View.GONE);

        ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c555555));

        switch (type)
        {
            case ShippingFeeKind:
                // 運費計算方式
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_ShippingFeeKind));
                // Shows the name of the kind whose ID equals the current one and leaves the value
                // unchanged when none matches. equals is called on each rep's ID, so those IDs
                // must be non-null.
                for (ShippingFeeKindRep rep : settingModel.getShippingFeeKindReps()) {
                    if(rep.getShippingFeeKindID().equals(settingReq.getShippingFeeKindID()))
                    {
                        ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(rep.getShippingFeeKindName());
                    }
                }

                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));

                view.setOnClickListener(itemClickListener);
                break;

            case DeliveryKind:
                // 宅配宅取模式
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_DeliveryKind));

                String deliveryKindName = "";
                // Builds the label from the matching group's name, a space and the pickup source
                // name of its matching child, so kind K with source S shows "K S". Only the first
                // matching group and child are used, and with no match the label is empty.
                for (DeliveryGroupRep rep : settingModel.getDeliveryGroupReps()) {
                    if(rep.getORDDeliveryKindID().equals(settingReq.getORDDeliveryKindID()))
                    {
                        deliveryKindName = rep.getDeliveryKindName();

                        // 從 宅配模式 裡面找 宅取名稱:
                        for(DeliveryRep dRep : rep.getDeliveryReps())
                        {
                            if(dRep.getORDPickupSourceID().equals(settingReq.getORDPickupSourceID()))
                            {
                                deliveryKindName += " " + dRep.getPickupSourceName();
                                break;
                            }
                        }

                        break;
                    }
                }

                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(deliveryKindName);
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));

                view.setOnClickListener(itemClickListener);
                break;

            // Only the switch image gets the listener, tagged with this row's index, so tapping
            // elsewhere on the row does nothing.
            case FullCashRule:
                view.findViewById(R.id.com_st_select_btn_layout).setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cF5F7F9));
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);

                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_fullcashClass));

                if("1".equals(settingReq.getIsOpenFullAmount()))
                    ((ImageView)view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                else
                    ((ImageView)view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);

                view.findViewById(R.id.com_st_select_btn_img).setTag(viewCounter);
                view.findViewById(R.id.com_st_select_btn_img).setOnClickListener(itemClickListener);

                break;

            // The plus text gets the listener and this row's index. That index points at a
            // CountClassRule entry, which triggers the append case in itemClickListener.
            case CountClassRule:
                // 單一次購買商品數量運費級距
                view.findViewById(R.id.com_st_select_btn_layout).setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cF5F7F9));
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.com_st_select_btn_btnvalue_text).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.com_st_select_btn_btnvalue_text)).setText("\uff0b");

                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_CountClassRule));

                view.findViewById(R.id.com_st_select_btn_btnvalue_text).setTag(viewCounter);
                view.findViewById(R.id.com_st_select_btn_btnvalue_text).setOnClickListener(itemClickListener);
                break;

            // Set up the same way as the count rule, but the plus button appends a cash range.
            case CashClassRule:
                view.findViewById(R.id.com_st_select_btn_layout).setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cF5F7F9));
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.com_st_select_btn_btnvalue_text).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.com_st_select_btn_btnvalue_text)).setText("\uff0b");

                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_CashClassRule));

                view.findViewById(R.id.com_st_select_btn_btnvalue_text).setTag(viewCounter);
                view.findViewById(R.id.com_st_select_btn_btnvalue_text).setOnClickListener(itemClickListener);
                break;

            // The value text is hidden so the switch image stands alone. Only the image, tagged
            // with the row index, responds to taps.
            case isOpenDeliveryDay:
                // 啟用設定配送日期
                view.findViewById(R.id.com_st_select_btn_layout).setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cF5F7F9));
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);

                view.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);

                view.findViewById(R.id.com_st_select_btn_value_text).setVisibility(View.GONE);

                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_isOpenDeliveryDay));

                if("1".equals(settingReq.getIsOpenDeliveryDay()))
                    ((ImageView)view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                else
                    ((ImageView)view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);

                view.findViewById(R.id.com_st_select_btn_img).setTag(viewCounter);
                view.findViewById(R.id.com_st_select_btn_img).setOnClickListener(itemClickListener);
                break;
            // Set up like the switch above, but it keeps the default background and value text.
            case isDeliveryDayRequire:
                // 配送日期是否必填
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);

                view.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);

                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_isDeliveryDayRequire));

                if("1".equals(settingReq.getIsDeliveryDayRequire()))
                    ((ImageView)view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                else
                    ((ImageView)view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);

                view.findViewById(R.id.com_st_select_btn_img).setTag(viewCounter);
                view.findViewById(R.id.com_st_select_btn_img).setOnClickListener(itemClickListener);

                break;

            // Shows the stored prepare day, and tapping the row opens the 0 to 30 list.
            case prepareDay:
                // 組貨時間
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_prepareDay));
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(settingReq.getPrepareDay());

                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                view.setOnClickListener(itemClickListener);
                break;

            case prepareDayRange:
                // 配送日區間:
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_prepareDayRange));
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(settingReq.getPrepareDayRange());

                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                view.setOnClickListener(itemClickListener);
                break;

            case noDeliveryWeek:
                // 排除星期:
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_noDeliveryWeek));

                // Splits the comma-separated digits and appends the short name for each of "1" to
                // "7" with no separator, skipping any other token. For example, "1,3" shows week1s
                // followed by week3s. Both branches set the listener, so the row stays tappable
                // when the value is empty.
                String week = settingReq.getNoDeliveryWeek();
                if (!TextUtils.isEmpty(week)) {
                    deliveryKindName = "";
                    String[] weekdays = week.split(",");
                    for (String d : weekdays) {
                        if("1".equals(d))
                        {
                            deliveryKindName += getString(R.string.week1s);
                        }
                        else if("2".equals(d))
                        {
                            deliveryKindName += getString(R.string.week2s);
                        }
                        else if("3".equals(d))
                        {
                            deliveryKindName += getString(R.string.week3s);
                        }
                        else if("4".equals(d))
                        {
                            deliveryKindName += getString(R.string.week4s);
                        }
                        else if("5".equals(d))
                        {
                            deliveryKindName += getString(R.string.week5s);
                        }
                        else if("6".equals(d))
                        {
                            deliveryKindName += getString(R.string.week6s);
                        }
                        else if("7".equals(d))
                        {
                            deliveryKindName += getString(R.string.week7s);
                        }
                    }

                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(StringUtils.nullToEmpty(deliveryKindName));

                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                    view.setOnClickListener(itemClickListener);
                }
                else
                {
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(StringUtils.nullToEmpty(week));

                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                    view.setOnClickListener(itemClickListener);
                }


                break;

            // This row only opens the excluded-date screen and shows no value.
            case noDeliveryDay:
                // 4.09 設定商家配送排除日期
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_noDeliveryDay));
                view.setOnClickListener(itemClickListener);
                break;

            // A shaded header row with no listener.
            case DeliveryDay:
                // 配送日期
                view.findViewById(R.id.com_st_select_btn_layout).setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cF5F7F9));
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.com_st_select_btn_img).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_DeliveryDay));
                break;

            // The stored date string is shown as it stands, so an empty value leaves the row's
            // value text blank.
            case DeliveryStartDate:
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_DeliveryStartDate));
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(settingReq.getDeliveryStartDate());

                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                view.setOnClickListener(itemClickListener);
                break;

            case DeliveryEndDate:
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_DeliveryEndDate));
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(settingReq.getDeliveryEndDate());

                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                view.setOnClickListener(itemClickListener);
                break;
        }


        // Add Object
        this.layoutViews.add(view);
        // The row's view is kept in the object, and the object is added at index viewCounter
        // before the increment. That keeps the tag set above equal to the row's position in
        // viewObjects.
        viewObject.setView(view);
        this.viewObjects.add(viewObject);

        int afterSize = this.layoutViews.size();

        setEcdeliverykindPageLinearlayout.addView(view);

        viewCounter++;
    }

    // Add Row
    private void addSpaceRow(SetECDeliveryKindViewObject.Type type) {

        // A spacer row that still uses up an index, so the tags of the rows after it stay aligned
        // with viewObjects.
        SpaceView spaceView = new SpaceView(getContext(), null);

        SetECDeliveryKindViewObject viewObject = new SetECDeliveryKindViewObject(type);

        View view = spaceView.getRootView();
        // add tag
        view.setTag(viewCounter);

        // Add Object
        this.layoutViews.add(view);
        viewObject.setView(view);
        this.viewObjects.add(viewObject);

        int afterSize = this.layoutViews.size();

        setEcdeliverykindPageLinearlayout.addView(view);

        viewCounter++;
    }

    // Add CountClass Object
    private void addCountClassRow(SetECDeliveryKindViewObject.Type type, ECDeliveryFeeSettingMapReq req)
    {
        // Builds one count range row bound to req. The req is stored on the view object so that
        // cancel can find it again. The initial text is set before the watchers are added, so
        // filling the fields does not write back.
        CountClassView countClassView = new CountClassView(getContext(), null);
        SetECDeliveryKindViewObject viewObject = new SetECDeliveryKindViewObject(type);
        viewObject.setObject(req);

        View view = countClassView.getRootView();
        // add tag
        view.setTag(viewCounter);

        switch (type)
        {
            case CountClass:
                // Cash
                ((EditText) view.findViewById(R.id.countclass_view_cash_edit)).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) view.findViewById(R.id.countclass_view_cash_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) view.findViewById(R.id.countclass_view_cash_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));

                // Only non-empty stored values are filled in, and blank ones leave the field
                // empty.
                if (!TextUtils.isEmpty(req.getProductQty())) {
                    ((EditText) view.findViewById(R.id.countclass_view_cash_edit)).setText(StringUtils.nullToEmpty(req.getProductQty()));
                }

                ((EditText) view.findViewById(R.id.countclass_view_cash_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each keystroke writes the whole field text into req at once, so a later
                        // refreshPage redraws what was typed.
                        if(req != null)
                            req.setProductQty(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Fee
                ((EditText) view.findViewById(R.id.countclass_view_fee_edit)).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) view.findViewById(R.id.countclass_view_fee_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) view.findViewById(R.id.countclass_view_fee_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));

                if (!TextUtils.isEmpty(req.getShippingFee())) {
                    ((EditText) view.findViewById(R.id.countclass_view_fee_edit)).setText(StringUtils.nullToEmpty(req.getShippingFee()));
                }

                ((EditText) view.findViewById(R.id.countclass_view_fee_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The fee field is stored in the same way into req's shipping fee.
                        if(req != null)
                            req.setShippingFee(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Cancel Btn
                view.findViewById(R.id.countclass_view_cancel).setTag(viewCounter);
                // Uses the row index from the tag to find this row's view object and removes its
                // req from countClassReqs before redrawing. List.remove(Object) removes the first
                // element that is equal to it.
                view.findViewById(R.id.countclass_view_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int viewId = (int)v.getTag();

                        if(viewId > -1)
                        {
                            SetECDeliveryKindViewObject viewObject = viewObjects.get(viewId);

                            if(viewObject.getObject() instanceof ECDeliveryFeeSettingMapReq)
                            {
                                countClassReqs.remove(viewObject.getObject());

                                refreshPage();
                            }
                            else
                                return;
                        }
                        else
                            return;
                    }
                });
                break;
        }

        // Add Object
        this.layoutViews.add(view);
        viewObject.setView(view);
        viewObject.setView(countClassView);
        this.viewObjects.add(viewObject);

        int afterSize = this.layoutViews.size();

        setEcdeliverykindPageLinearlayout.addView(view);

        viewCounter++;
    }

    // Add CashClass Object
    private void addCashClassRow(SetECDeliveryKindViewObject.Type type, ECDeliveryFeeSettingMapReq req)
    {
        // Builds a cash range row bound to req, with the same prefill-then-watch order and cancel
        // handling as the count range row.
        CashClassView cashClassView = new CashClassView(getContext(), null);
        SetECDeliveryKindViewObject viewObject = new SetECDeliveryKindViewObject(type);
        viewObject.setObject(req);

        View view = cashClassView.getRootView();
        // add tag
        view.setTag(viewCounter);

        switch (type)
        {
            case CashClass:
                // Cash
                ((EditText) view.findViewById(R.id.cashclass_view_cash_edit)).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) view.findViewById(R.id.cashclass_view_cash_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) view.findViewById(R.id.cashclass_view_cash_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));

                if (!TextUtils.isEmpty(req.getTotalCash())) {
                    ((EditText) view.findViewById(R.id.cashclass_view_cash_edit)).setText(StringUtils.nullToEmpty(req.getTotalCash()));
                }

                ((EditText) view.findViewById(R.id.cashclass_view_cash_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The total cash text is written into req at each change.
                        if(req != null)
                            req.setTotalCash(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Fee
                ((EditText) view.findViewById(R.id.cashclass_view_fee_edit)).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) view.findViewById(R.id.cashclass_view_fee_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) view.findViewById(R.id.cashclass_view_fee_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));

                if (!TextUtils.isEmpty(req.getTotalShippingFee())) {
                    ((EditText) view.findViewById(R.id.cashclass_view_fee_edit)).setText(StringUtils.nullToEmpty(req.getTotalShippingFee()));
                }

                ((EditText) view.findViewById(R.id.cashclass_view_fee_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The total shipping fee text is written into req at each change.
                        if(req != null)
                            req.setTotalShippingFee(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Cancel Btn
                view.findViewById(R.id.cashclass_view_cancel).setTag(viewCounter);
                // Removes this row's req from cashClassReqs, found through the tag index, and
                // redraws.
                view.findViewById(R.id.cashclass_view_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int viewId = (int)v.getTag();

                        if(viewId > -1)
                        {
                            SetECDeliveryKindViewObject viewObject = viewObjects.get(viewId);

                            if(viewObject.getObject() instanceof ECDeliveryFeeSettingMapReq)
                            {
                                cashClassReqs.remove(viewObject.getObject());

                                refreshPage();
                            }
                            else
                                return;
                        }
                        else
                            return;
                    }
                });
                break;
        }

        // Add Object
        this.layoutViews.add(view);
        viewObject.setView(view);
        viewObject.setView(cashClassView);
        this.viewObjects.add(viewObject);

        int afterSize = this.layoutViews.size();

        setEcdeliverykindPageLinearlayout.addView(view);

        viewCounter++;
    }

    // Add Edit Text Object
    private void addEditTextRow(SetECDeliveryKindViewObject.Type type) {
        // Builds a single-field row. Note writes to settingReq with a 100-character limit and
        // keeps the inflated input type. All other types use a number-only input limited to 50
        // characters. Existing values are filled in before each watcher is attached, so the fill
        // itself writes nothing back.
        ComQEditTextBtn editTextBtn = new ComQEditTextBtn(getContext(), null);

        SetECDeliveryKindViewObject viewObject = new SetECDeliveryKindViewObject(type);

        View view = editTextBtn.getRootView();
        // add tag
        view.setTag(viewCounter);

        switch (type)
        {
            case Note:
                ((TextView) view.findViewById(R.id.com_q_edittext_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_note));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setHint(getString(R.string.ordec_Delivery_title_note_hint));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                if (!TextUtils.isEmpty(settingReq.getNote())) {
                    ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(StringUtils.nullToEmpty(settingReq.getNote()));
                }
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The note is stored on every change, so the next rebuild shows it.
                        if(settingReq != null)
                            settingReq.setNote(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;

            // The shared product shipping fee, which every kind except "6", "7" and "8" requires
            // and shows.
            case ProductSingleShippingFee:
                // 商品單件運費
                ((TextView) view.findViewById(R.id.com_q_edittext_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_ProductSingleShippingFee));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setHint(getString(R.string.ordec_Delivery_title_ProductSingleShippingFee_hint));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                if (!TextUtils.isEmpty(settingReq.getProductShippingFee())) {
                    ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(StringUtils.nullToEmpty(settingReq.getProductShippingFee()));
                }
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if(settingReq != null)
                            settingReq.setProductShippingFee(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;

            // The second-piece fee for kind "2", stored in shippingFeeReq rather than in
            // settingReq.
            case TwoPiecesShippingFee:
                // 第二、三件以上運費
                ((TextView) view.findViewById(R.id.com_q_edittext_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_TwoPiecesShippingFee));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setHint(getString(R.string.ordec_Delivery_title_TwoPiecesShippingFee_hint));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                if (!TextUtils.isEmpty(shippingFeeReq.getShippingFee())) {
                    ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(StringUtils.nullToEmpty(shippingFeeReq.getShippingFee()));
                }
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if(shippingFeeReq != null)
                            shippingFeeReq.setShippingFee(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;

            // The difference fee for kind "3", stored in differenceFeeReq.
            case DifferenceShippingFee:
                // 選購第二件商品以上之差異性運費
                ((TextView) view.findViewById(R.id.com_q_edittext_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_DifferenceShippingFee));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setHint(getString(R.string.ordec_Delivery_title_DifferenceShippingFee_hint));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                if (!TextUtils.isEmpty(differenceFeeReq.getDifferenceShippingFee())) {
                    ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(StringUtils.nullToEmpty(differenceFeeReq.getDifferenceShippingFee()));
                }
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if(differenceFeeReq != null)
                            differenceFeeReq.setDifferenceShippingFee(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;

            // The single cash amount for kind "8", stored as fullCashReq's total cash.
            case FullCash:
                ((TextView) view.findViewById(R.id.com_q_edittext_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_FullCash));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setHint(getString(R.string.ordec_Delivery_title_FullCash_hint));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                if (!TextUtils.isEmpty(fullCashReq.getTotalCash())) {
                    ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(StringUtils.nullToEmpty(fullCashReq.getTotalCash()));
                }
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if(fullCashReq != null)
                            fullCashReq.setTotalCash(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;

            // The full-amount cash for kinds "3" and "4", stored in settingReq and required only
            // while the switch is "1".
            case FullCashClassCash:
                ((TextView) view.findViewById(R.id.com_q_edittext_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_FullCashClassCash));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setHint(getString(R.string.ordec_Delivery_title_FullCashClassCash_hint));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                if (!TextUtils.isEmpty(settingReq.getFullAmountCash())) {
                    ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(StringUtils.nullToEmpty(settingReq.getFullAmountCash()));
                }
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if(settingReq != null)
                            settingReq.setFullAmountCash(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;

            // The fee that goes with the full-amount cash, stored in settingReq under the same
            // rule.
            case FullCashClassShippingFee:
                // 收取金額
                ((TextView) view.findViewById(R.id.com_q_edittext_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_FullCashClassShippingFee));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setHint(getString(R.string.ordec_Delivery_title_FullCashClassShippingFee_hint));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                if (!TextUtils.isEmpty(settingReq.getFullAmountShippingFee())) {
                    ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(StringUtils.nullToEmpty(settingReq.getFullAmountShippingFee()));
                }
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if(settingReq != null)
                            settingReq.setFullAmountShippingFee(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;
        }

        // Add Object
        this.layoutViews.add(view);
        viewObject.setView(view);
        viewObject.setView(editTextBtn);
        this.viewObjects.add(viewObject);

        int afterSize = this.layoutViews.size();

        setEcdeliverykindPageLinearlayout.addView(view);

        viewCounter++;
    }

    // Add Full Fee object
    private void addFullFeeRow(SetECDeliveryKindViewObject.Type type)
    {
        // Builds the single cash and fee pair for kind "7", bound to fullFeeReq. The cancel button
        // is hidden, so this pair cannot be removed.
        FullFeeView cashClassView = new FullFeeView(getContext(), null);
        SetECDeliveryKindViewObject viewObject = new SetECDeliveryKindViewObject(type);

        View view = cashClassView.getRootView();
        // add tag
        view.setTag(viewCounter);

        switch (type)
        {
            case FullFee:
                // Cash
                ((EditText) view.findViewById(R.id.fullfee_view_cash_edit)).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) view.findViewById(R.id.fullfee_view_cash_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) view.findViewById(R.id.fullfee_view_cash_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));

                if (!TextUtils.isEmpty(fullFeeReq.getTotalCash())) {
                    ((EditText) view.findViewById(R.id.fullfee_view_cash_edit)).setText(StringUtils.nullToEmpty(fullFeeReq.getTotalCash()));
                }

                ((EditText) view.findViewById(R.id.fullfee_view_cash_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // The cash field is stored into fullFeeReq's total cash at each change.
                        if(fullFeeReq != null)
                            fullFeeReq.setTotalCash(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Fee
                ((EditText) view.findViewById(R.id.fullfee_view_fee_edit)).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) view.findViewById(R.id.fullfee_view_fee_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) view.findViewById(R.id.fullfee_view_fee_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));

                if (!TextUtils.isEmpty(fullFeeReq.getTotalShippingFee())) {
                    ((EditText) view.findViewById(R.id.fullfee_view_fee_edit)).setText(StringUtils.nullToEmpty(fullFeeReq.getTotalShippingFee()));
                }

                ((EditText) view.findViewById(R.id.fullfee_view_fee_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // The fee field is stored into fullFeeReq's total shipping fee at each
                        // change.
                        if(fullFeeReq != null)
                            fullFeeReq.setTotalShippingFee(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Cancel Btn
                view.findViewById(R.id.fullfee_view_cancel).setVisibility(View.GONE);

                break;
        }

        // Add Object
        this.layoutViews.add(view);
        viewObject.setView(view);
        viewObject.setView(cashClassView);
        this.viewObjects.add(viewObject);

        int afterSize = this.layoutViews.size();

        setEcdeliverykindPageLinearlayout.addView(view);

        viewCounter++;
    }

    // Copy Setting Model -> Request Model
    private void copyModelToRequest()
    {
        // Fills the request from the loaded model and then builds the form. loadSetting runs only
        // from onCreate, so this normally runs once for each activity instance.
        if(settingReq == null)
            settingReq = new SetORDECDeliveryStoreSettingReq();

        // The current setting ID is carried into the request, so an empty ID is sent when adding
        // and the loaded ID when editing.
        settingReq.setORDECDeliveryStoreSettingID(settingId);
        settingReq.setORDDeliveryKindID(settingModel.getORDDeliveryKindID());
        settingReq.setORDPickupSourceID(settingModel.getORDPickupSourceID());
        settingReq.setShippingFeeKindID(settingModel.getShippingFeeKind());
        settingReq.setProductShippingFee(settingModel.getProductShippingFee());
        settingReq.setIsOpenDeliveryDay(settingModel.getIsOpenDeliveryDay());
        settingReq.setIsDeliveryDayRequire(settingModel.getIsDeliveryDayRequire());
        settingReq.setPrepareDay(settingModel.getPrepareDay());
        settingReq.setPrepareDayRange(settingModel.getPrepareDayRange());
        settingReq.setNoDeliveryWeek(settingModel.getNoDeliveryWeek());
        settingReq.setIsOpenFullAmount(settingModel.getIsOpenFullAmount());
        settingReq.setFullAmountCash(settingModel.getFullAmountCash());
        settingReq.setFullAmountShippingFee(settingModel.getFullAmountShippingFee());
        settingReq.setDeliveryStartDate(settingModel.getDeliveryStartDate());
        settingReq.setDeliveryEndDate(settingModel.getDeliveryEndDate());

        settingReq.setNote(settingModel.getNote());

        // The model's excluded dates are appended to the request's existing list.
        for(NoDeliveryDateRep rep : settingModel.getNoDeliveryDateReps())
        {
            settingReq.getNoDeliveryDates().add(rep.getNoDeliveryDate());
        }

        // Takes the arrival-date flag from the group whose kind ID matches the saved one. The loop
        // does not stop early, so the last matching group wins.
        if(!TextUtils.isEmpty(settingModel.getORDDeliveryKindID())) {
            for (DeliveryGroupRep rep : settingModel.getDeliveryGroupReps()) {
                if (rep.getORDDeliveryKindID().equals(settingModel.getORDDeliveryKindID())) {
                    canSetArrivalDate = rep.getIsCanSetArrivalDate();
                }
            }
        }

        // Copy Fee Setting Map Reps:
        if(settingModel.getoRDECDeliveryFeeSettingMapReps().size() > 0) {
            if ("1".equals(settingModel.getShippingFeeKind())) {

            } else if ("2".equals(settingModel.getShippingFeeKind())) {
                ORDECDeliveryFeeSettingMapRep rep = settingModel.getoRDECDeliveryFeeSettingMapReps().get(0);
                shippingFeeReq.setORDECDeliveryFeeSettingMapID(rep.getORDECDeliveryFeeSettingMapID());
                shippingFeeReq.setShippingFee(rep.getShippingFee());
            } else if ("3".equals(settingModel.getShippingFeeKind())) {
                ORDECDeliveryFeeSettingMapRep rep = settingModel.getoRDECDeliveryFeeSettingMapReps().get(0);
                differenceFeeReq.setORDECDeliveryFeeSettingMapID(rep.getORDECDeliveryFeeSettingMapID());
                differenceFeeReq.setDifferenceShippingFee(rep.getDifferenceShippingFee());
                // Kind "3" also copies the total cash and total fee into differenceFeeReq,
                // although its row edits only the difference fee.
                differenceFeeReq.setTotalCash(rep.getTotalCash());
                differenceFeeReq.setTotalShippingFee(rep.getTotalShippingFee());
            } else if ("4".equals(settingModel.getShippingFeeKind())) {
                for (ORDECDeliveryFeeSettingMapRep rep : settingModel.getoRDECDeliveryFeeSettingMapReps()) {
                    ECDeliveryFeeSettingMapReq req = new ECDeliveryFeeSettingMapReq();
                    req.setORDECDeliveryFeeSettingMapID(rep.getORDECDeliveryFeeSettingMapID());
                    req.setProductQty(rep.getProductQty());
                    req.setShippingFee(rep.getShippingFee());

                    countClassReqs.add(req);
                }
            } else if ("5".equals(settingModel.getShippingFeeKind())) {

                for (ORDECDeliveryFeeSettingMapRep rep : settingModel.getoRDECDeliveryFeeSettingMapReps()) {
                    ECDeliveryFeeSettingMapReq req = new ECDeliveryFeeSettingMapReq();
                    req.setORDECDeliveryFeeSettingMapID(rep.getORDECDeliveryFeeSettingMapID());
                    req.setTotalCash(rep.getTotalCash());
                    req.setTotalShippingFee(rep.getTotalShippingFee());

                    cashClassReqs.add(req);
                }
            } else if ("6".equals(settingModel.getShippingFeeKind())) {

            } else if ("7".equals(settingModel.getShippingFeeKind())) {
                ORDECDeliveryFeeSettingMapRep rep = settingModel.getoRDECDeliveryFeeSettingMapReps().get(0);
                fullFeeReq.setORDECDeliveryFeeSettingMapID(rep.getORDECDeliveryFeeSettingMapID());
                fullFeeReq.setTotalCash(rep.getTotalCash());
                fullFeeReq.setTotalShippingFee(rep.getTotalShippingFee());
            } else if ("8".equals(settingModel.getShippingFeeKind())) {
                ORDECDeliveryFeeSettingMapRep rep = settingModel.getoRDECDeliveryFeeSettingMapReps().get(0);
                fullCashReq.setORDECDeliveryFeeSettingMapID(rep.getORDECDeliveryFeeSettingMapID());
                fullCashReq.setTotalCash(rep.getTotalCash());
            }
        }

        // This first build happens only after every field above has been set, so each row reads
        // its final values.
        refreshPage();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the stored orientation in line with the new configuration without rebuilding the
        // form.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.orientation = 2;
        }
        else
        {
            this.orientation = 1;
        }
    }
}
