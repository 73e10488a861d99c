/*
 * Shows and edits a store's online-order settings, loading them from the server and posting an
 * edited copy back. onCreate takes the company and store IDs from the intent or saved state and
 * calls loadSetting. getCallback parses the reply into settingModel; on a clean status,
 * fillRequestFromModel copies it into settingReq and rebuildPage draws one row per setting. Row
 * clicks either change settingReq directly, open a dialog whose answer is applied in
 * onDialogAction or onItemsConfirmed, or start another screen; a delivery list read in onNewIntent
 * replaces the one in settingReq, and each of these handlers rebuilds the page and sets
 * hasChanges. The send button posts settingReq through saveSetting, and a clean reply clears
 * hasChanges and reloads, so the page is redrawn from what the server returns.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.ordec.GetORDECSettingModel;
import com.gallevia.apiModel.ordec.SetORDECSettingModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.ord.ORDCurrencyRep;
import com.gallevia.object.ordec.ORDECSettingViewObject;
import com.gallevia.object.rep.ordec.ECInvoiceMapRep;
import com.gallevia.object.rep.ordec.ECPaymentMapRep;
import com.gallevia.object.rep.ordec.ECSettingDeliveryMapRep;
import com.gallevia.object.rep.ordec.ShippingFeeTypeRep;
import com.gallevia.object.req.ordec.ECInvoiceMapReq;
import com.gallevia.object.req.ordec.ECPaymentMapReq;
import com.gallevia.object.req.ordec.ECSettingDeliveryMapReq;
import com.gallevia.object.req.ordec.SetORDECSettingReq;
import com.gallevia.widget.ComSTSelectBtn;
import com.gallevia.widget.ComScrollView;

import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.ordec.api.OrderSetting;
import app.ordec.api.SetOrdecSettingApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.widget.SpaceView;

import app.base.BaseActivity;

import app.widget.EditTextBtnView;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import adapter.CheckBoxListAdapter;

/**
 * Implements OnItemsConfirmedListener; its onItemsConfirmed copies confirmed payment-kind and
 * invoice-kind ticks into settingReq and redraws the page.
 */
public class OrderECSettingActivity extends BaseActivity implements CheckBoxListAdapter.OnItemsConfirmedListener {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.orderec_setting_page_settable_btn)
    TextView orderecSettingPageSettableBtn;
    @BindView(R.id.orderec_setting_page_scrollview)
    ComScrollView orderecSettingPageScrollview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.orderec_setting_page_sent_btn)
    Button orderecSettingPageSentBtn;
    @BindView(R.id.orderec_setting_page_linearlayout)
    LinearLayout orderecSettingPageLinearlayout;

    /**
     * Row views in the order they were added to the page; rebuildPage clears this list along with
     * viewObjects.
     */
    private ArrayList<View> rowViews = new ArrayList<>();

    /**
     * Set in onCreate and kept across recreation by onSaveInstanceState; each stays an empty
     * string when neither an intent extra nor a saved value exists.
     */
    private String title = "", storeId = "", companyId = "";
    /**
     * Last parsed load reply. It supplies the shipping fee type and currency option lists and the
     * IsOpenECManage flag that decides whether the online-order rows are shown. Only a non-null
     * parsed reply replaces it.
     */
    private GetORDECSettingModel settingModel = new GetORDECSettingModel();
    /**
     * Edited copy of the settings that saveSetting posts; fillRequestFromModel overwrites it from
     * settingModel after each load, and the row handlers change it in between.
     */
    private SetORDECSettingReq settingReq = new SetORDECSettingReq();
    /**
     * Tag given to the next row added; it always equals the size of viewObjects at that moment, so
     * a row's tag is its index there, which clickListener relies on.
     */
    private int viewIndex = 0;
    /**
     * One entry per row in page order, spacers included, so clickListener can look up a row's type
     * from its tag.
     */
    private List<ORDECSettingViewObject> viewObjects = new ArrayList<>();
    /**
     * Set by the edit handlers and cleared after a successful save; while true, Back asks for
     * confirmation instead of closing.
     */
    private boolean hasChanges = false;
    /**
     * Current screen orientation, set in onCreate and onConfigurationChanged.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Handles the load reply: the body is parsed on the OkHttp thread, then the result is applied
     * on the UI thread.
     */
    private Callback getCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure is posted to handler as MSG_ERROR.
            OrderECSettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            // Only a 2xx reply is parsed; any other status is posted as MSG_ERROR below.
            if (response.isSuccessful()) {
                dismissProgress();
                GetORDECSettingModel model = null;
                try {
                    // Gson returns null for an empty body, which the null check below turns into a
                    // data-error dialog. If reading or parsing the body fails, or the body is
                    // empty, settingModel keeps its previous value. Views are only touched inside
                    // runOnUiThread below.
                    model = new Gson().fromJson(response.body().string(), GetORDECSettingModel.class);
                } catch (IOException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Copied into a final local so the Runnable can read it.
                final GetORDECSettingModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        // A null result keeps the old settingModel, so the rows stay as they were
                        // while the error dialog shows.
                        if (finalModel != null) {
                            OrderECSettingActivity.this.settingModel = finalModel;
                        }
                        // When checkApiStatus rejects the live status, nothing more happens here
                        // and settingReq and the rows stay unchanged; onApiSuccess re-issues this
                        // request for GetORDECSetting.
                        if (finalModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (!checkApiStatus(OrderECSettingActivity.this.settingModel.getLiveStatus(), ApiEndpoint.GetORDECSetting)) {
                        } else if (!TextUtils.isEmpty(settingModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    settingModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // Only a reply with an accepted status and an empty error message
                            // reaches this point, overwriting settingReq and redrawing the rows.
                            fillRequestFromModel();
                        }
                    }
                });
            } else {
                OrderECSettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };
    /**
     * Handles the save reply the same way as getCallback, but it does not itself replace
     * settingModel; the reload it starts on success does.
     */
    private Callback setCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            OrderECSettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            if (response.isSuccessful()) {
                dismissProgress();
                SetORDECSettingModel model = null;
                try {
                    // JsonParseException is caught here, which also covers JsonSyntaxException; a
                    // null or unparsable body leads to the data-error dialog.
                    model = new Gson().fromJson(response.body().string(), SetORDECSettingModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final SetORDECSettingModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.SetORDECSetting)) {
                        } else if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    finalModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // hasChanges is cleared before loadSetting so Back no longer prompts;
                            // the reload then rebuilds settingReq from what the server returns.
                            ToastUtils.show(getContext(), getString(R.string.reserve_setting_success));
                            hasChanges = false;
                            loadSetting();
                        }
                    }
                });
            } else {
                OrderECSettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    /**
     * Posts settingReq as it stands; nothing is checked on the client first.
     */
    @OnClick(R.id.orderec_setting_page_sent_btn)
    public void onViewClicked() {
        saveSetting();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Re-issues the request for the endpoint passed; for SetORDECSetting this resends the current
     * settingReq, including edits made since the first attempt.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetORDECSetting:
                loadSetting();
                break;
            case SetORDECSetting:
                saveSetting();
                break;
        }
    }

    /**
     * Reads a delivery list under the same "ECSettingDeliveryMapReqs" key the DeliveryType row
     * puts in the intent it starts.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without that extra changes nothing. With it, the list replaces the old one
        // entirely, so entries missing from the new list are dropped.
        if (intent.<ECSettingDeliveryMapReq>getParcelableArrayListExtra("ECSettingDeliveryMapReqs") != null) {
            ArrayList<ECSettingDeliveryMapReq> reps = intent.getParcelableArrayListExtra("ECSettingDeliveryMapReqs");
            settingReq.getECSettingDeliveryMapReqs().clear();
            settingReq.getECSettingDeliveryMapReqs().addAll(reps);
            rebuildPage();
            hasChanges = true;
        }
    }

    /**
     * Any orientation other than landscape is recorded as portrait.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }
    }

    /**
     * Applies a selection from a single-select dialog, or the action of an alert.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject alertDialogObject = (CommonAlertDialogObject) object;
            // Only the Finish action is handled; other actions have no effect here.
            switch (alertDialogObject.commonActionTypeEnum) {
                case Finish:
                    this.finish();
                    break;
            }
        } else if (object instanceof ORDCurrencyRep) {
            // The chosen currency's ID goes into settingReq; rebuildPage then looks up its name
            // again for the Currency row.
            ORDCurrencyRep sel = (ORDCurrencyRep) object;
            settingReq.setORDCurrencyID(sel.getORDCurrencyID());
            rebuildPage();
            hasChanges = true;
        } else if (object instanceof ShippingFeeTypeRep) {
            // Changing the fee type can show or hide the DeliveryType row, because rebuildPage
            // adds that row only while the type is "1".
            ShippingFeeTypeRep shippingFeeTypeRep = (ShippingFeeTypeRep) object;
            settingReq.setShippingFeeType(shippingFeeTypeRep.getShippingFeeTypeID());
            rebuildPage();
            hasChanges = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderec_setting_page);
        ButterKnife.bind(this);
        // A fresh start reads the intent extras, and a missing extra leaves its field empty; after
        // recreation the saved values are used instead.
        if (savedInstanceState == null) {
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
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
        }
        commonTitleTextview.setText(title);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }
        // The page has no rows until this load succeeds, because rows are built only by
        // fillRequestFromModel and by the edit handlers.
        loadSetting();
    }

    /**
     * Only the two IDs and the title are saved. settingReq and hasChanges are not, so after
     * recreation onCreate reloads and the rows show the server's values.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows progress and starts the asynchronous load; getCallback dismisses the progress and
     * applies the reply.
     */
    private void loadSetting() {
        showProgress();
        OrderSetting.requestOrderSetting(getContext(), getCallback, companyId, storeId);
    }

    /**
     * Shows progress and posts settingReq; setCallback handles the reply.
     */
    private void saveSetting() {
        showProgress();
        SetOrdecSettingApi.setOrdecSetting(getContext(), setCallback, companyId, storeId, settingReq);
    }

    /**
     * Rebuilds every row from scratch instead of updating rows in place, so it must run after any
     * change to settingReq or settingModel that should appear. viewIndex, rowViews and viewObjects
     * are reset together so tags start again at 0.
     */
    private void rebuildPage() {
        viewIndex = 0;
        orderecSettingPageLinearlayout.removeAllViews();
        rowViews.clear();
        viewObjects.clear();

        addSelectRow(ORDECSettingViewObject.Type.SetProduct);
        addSelectRow(ORDECSettingViewObject.Type.SetAttach);

        addSpaceRow(ORDECSettingViewObject.Type.Space);

        //ECMode
        if ("1".equals(settingModel.getIsOpenECManage())) {
            // The online-order block depends on the server flag in settingModel, while the
            // DeliveryType row depends on the edited fee type in settingReq. Example: with the
            // block shown and fee type "1", the tags run SetProduct 0, SetAttach 1, Space 2,
            // IsOpenEC 3, DeliveryKind 4, ShippingFeeType 5, DeliveryType 6, ProductFee 7,
            // PaymentKind 8, Invoice 9, Note 10, Space 11, Currency 12, Space 13. Without the
            // block, Currency is 3.
            addSelectRow(ORDECSettingViewObject.Type.IsOpenEC);
            addSelectRow(ORDECSettingViewObject.Type.DeliveryKind);
            addSelectRow(ORDECSettingViewObject.Type.ShippingFeeType);
            if ("1".equals(settingReq.getShippingFeeType())) {
                addSelectRow(ORDECSettingViewObject.Type.DeliveryType);
            }
            addSelectRow(ORDECSettingViewObject.Type.ProductFee);
            addSelectRow(ORDECSettingViewObject.Type.PaymentKind);
            addSelectRow(ORDECSettingViewObject.Type.Invoice);
            addNoteRow(ORDECSettingViewObject.Type.Note);

            addSpaceRow(ORDECSettingViewObject.Type.Space);
        }

        addSelectRow(ORDECSettingViewObject.Type.ORD_Currency_ID);

        addSpaceRow(ORDECSettingViewObject.Type.Space);
    }

    /**
     * Copies the loaded settings into settingReq and redraws the page. Each list is cleared before
     * it is refilled, so a reload drops earlier edits and ticks.
     */
    private void fillRequestFromModel() {
        if (settingReq == null) {
            settingReq = new SetORDECSettingReq();
        }

        settingReq.setORDECSettingID(settingModel.getORDECSettingID());
        settingReq.setORDCurrencyID(settingModel.getORDCurrencyID());
        settingReq.setShippingFeeType(settingModel.getShippingFeeType());
        settingReq.setIsOpenEC(settingModel.getIsOpenEC());
        settingReq.setNote(settingModel.getNote());
        settingReq.getECPaymentMapReq().clear();

        // A payment kind starts ticked only when the reply carries a setting-map ID for it, and
        // defaultSelect records this so the dialog can reset to it. Example: two reps with
        // setting-map IDs "" and "7" give one unticked entry and one ticked entry.
        if (settingModel.geteCPaymentMapReps().size() > 0) {
            for (ECPaymentMapRep rep : settingModel.geteCPaymentMapReps()) {
                ECPaymentMapReq req = new ECPaymentMapReq();
                req.setORDECPaymentStoreMapID(rep.getORDECPaymentStoreMapID());
                req.setORDECSettingPaymentMapID(rep.getORDECSettingPaymentMapID());
                req.setPaymentKindName(rep.getPaymentKindName());
                if (!TextUtils.isEmpty(rep.getORDECSettingPaymentMapID())) {
                    req.setSelect(true);
                    req.setDefaultSelect(true);
                }
                settingReq.getECPaymentMapReq().add(req);
            }
        }
        settingReq.getECSettingDeliveryMapReqs().clear();

        // Every delivery entry the server returns is marked selected, so the DeliveryType row
        // lists all of them.
        if (settingModel.geteCSettingDeliveryMapReps().size() > 0) {
            for (ECSettingDeliveryMapRep rep : settingModel.geteCSettingDeliveryMapReps()) {
                ECSettingDeliveryMapReq req = new ECSettingDeliveryMapReq();
                req.setORDECDeliveryStoreSettingID(rep.getORDECDeliveryStoreSettingID());
                req.setORDECSettingDeliveryMapID(rep.getORDECSettingDeliveryMapID());
                req.setDeliveryCompanyName(rep.getDeliveryCompanyName());
                req.setDeliveryKindName(rep.getDeliveryKindName());
                req.setSelect(true);
                settingReq.getECSettingDeliveryMapReqs().add(req);
            }
        }
        settingReq.geteCInvoiceMapReqs().clear();

        // An invoice kind is ticked when its store-map ID is non-empty, unlike a payment kind,
        // which uses its setting-map ID.
        if (settingModel.geteCInvoiceMapReps().size() > 0) {
            for (ECInvoiceMapRep rep : settingModel.geteCInvoiceMapReps()) {
                ECInvoiceMapReq req = new ECInvoiceMapReq();
                req.setORDECInvoiceStoreMapID(rep.getORDECInvoiceStoreMapID());
                req.setORDECInvoiceKindID(rep.getORDECInvoiceKindID());
                req.setInvoiceKindName(rep.getInvoiceKindName());
                if (!TextUtils.isEmpty(rep.getORDECInvoiceStoreMapID())) {
                    req.setSelect(true);
                    req.setDefaultSelect(true);
                }
                settingReq.geteCInvoiceMapReqs().add(req);
            }
        }

        rebuildPage();
    }

    /**
     * Receives the items confirmed in a multi-select dialog.
     */
    @Override
    public void onItemsConfirmed(ArrayList<CommonObject> selectList) {
        for (CommonObject object : selectList) {
            // Every returned item, ticked or not, stores its ticked state as its default; the
            // click handler restores ticks from these defaults before the next dialog opens.
            object.setDefaultSelect(object.isSelect());
            // Only ticked items are copied back. Payment entries are matched by
            // ORDECPaymentStoreMapID and invoice entries by ORDECInvoiceKindID, and an item whose
            // ID matches no entry in settingReq is ignored. Any confirmation marks the page as
            // changed.
            if (object.isSelect()) {
                if (object instanceof ECPaymentMapReq) {
                    ECPaymentMapReq req = (ECPaymentMapReq) object;
                    for (ECPaymentMapReq tmp : settingReq.getECPaymentMapReq()) {
                        if (tmp.getORDECPaymentStoreMapID().equals(req.getORDECPaymentStoreMapID())) {
                            tmp.setSelect(req.isSelect());
                        }
                    }
                } else if (object instanceof ECInvoiceMapReq) {
                    ECInvoiceMapReq req = (ECInvoiceMapReq) object;
                    for (ECInvoiceMapReq tmp : settingReq.geteCInvoiceMapReqs()) {
                        if (tmp.getORDECInvoiceKindID().equals(req.getORDECInvoiceKindID())) {
                            tmp.setSelect(req.isSelect());
                            hasChanges = true;
                        }
                    }
                }
            }
        }
        // rebuildPage redraws the payment and invoice rows so their comma-joined names follow the
        // new ticks.
        hasChanges = true;
        rebuildPage();
    }

    /**
     * While hasChanges is true, Back shows a Finish-type confirmation dialog; otherwise it closes
     * the screen. The method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasChanges) {
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Finish,
                        getString(R.string.reserve_setting_no_save),
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                        CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * Builds one tappable row of the given type and appends it. Each row gets a fresh
     * ComSTSelectBtn whose root view is tagged with viewIndex; each case sets the title, an
     * optional value text and the click target.
     */
    private void addSelectRow(ORDECSettingViewObject.Type type) {
        ComSTSelectBtn settingSelectBtn = new ComSTSelectBtn(getContext(), null);
        ORDECSettingViewObject viewObject = new ORDECSettingViewObject(type);
        final View v = settingSelectBtn.getRootView();
        v.setTag(viewIndex);

        // Defaults for every type are a visible arrow, a hidden switch image and a grey title; the
        // IsOpenEC case overrides them.
        v.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
        v.findViewById(R.id.com_st_select_btn_img).setVisibility(View.GONE);
        ((TextView) v.findViewById(R.id.com_st_select_btn_title_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c555555));

        // Comma-joined names of the selected entries for the list rows; it stays empty when
        // nothing is selected.
        String strCount = "";

        switch (type) {
            case SetProduct:
                ((TextView) v.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_SetProduct));
                v.setOnClickListener(clickListener);
                break;

            case SetAttach:
                ((TextView) v.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_SetECAttach));
                v.setOnClickListener(clickListener);
                break;

            // Here the switch image, not the row, is the click target, so the image gets the same
            // tag and clickListener can find the row's type.
            case IsOpenEC:
                v.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                v.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) v.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_title_IsOpenEC));
                if ("1".equals(settingReq.getIsOpenEC())) {
                    ((ImageView) v.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) v.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }
                v.findViewById(R.id.com_st_select_btn_img).setTag(viewIndex);
                v.findViewById(R.id.com_st_select_btn_img).setOnClickListener(clickListener);
                break;

            case DeliveryKind:
                ((TextView) v.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_title_DeliveryKind));
                v.setOnClickListener(clickListener);
                break;

            case ShippingFeeType:
                ((TextView) v.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_title_ShippingFeeType));
                // Shows the name of the fee type whose ID equals the one in settingReq; if none
                // matches, the value text is left unset.
                for (ShippingFeeTypeRep rep : settingModel.getShippingFeeTypeReps()) {
                    if (rep.getShippingFeeTypeID().equals(settingReq.getShippingFeeType())) {
                        ((TextView) v.findViewById(R.id.com_st_select_btn_value_text)).setText(rep.getShippingFeeTypeName());
                    }
                }
                ((TextView) v.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                v.setOnClickListener(clickListener);
                break;

            case DeliveryType:
                ((TextView) v.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_title_DeliveryType));
                // Each selected entry is shown as kind-company. For example, kinds "Home" and
                // "Store" with company "X" give "Home-X,Store-X". At most two lines are shown,
                // then an ellipsis.
                for (ECSettingDeliveryMapReq req : settingReq.getECSettingDeliveryMapReqs()) {
                    if (req.isSelect()) {
                        if (TextUtils.isEmpty(strCount)) {
                            strCount = strCount + req.getDeliveryKindName() + "-" + req.getDeliveryCompanyName();
                        } else {
                            strCount = strCount + "," + req.getDeliveryKindName() + "-" + req.getDeliveryCompanyName();
                        }
                    }
                }
                ((TextView) v.findViewById(R.id.com_st_select_btn_value_text)).setText(strCount);
                ((TextView) v.findViewById(R.id.com_st_select_btn_value_text)).setSingleLine(false);
                ((TextView) v.findViewById(R.id.com_st_select_btn_value_text)).setMaxLines(2);
                ((TextView) v.findViewById(R.id.com_st_select_btn_value_text)).setEllipsize(TextUtils.TruncateAt.END);
                ((TextView) v.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                v.setOnClickListener(clickListener);
                break;

            case ProductFee:
                ((TextView) v.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_title_ProductFee));
                v.setOnClickListener(clickListener);
                break;

            case PaymentKind:
                ((TextView) v.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_title_PaymentKind));

                // Joins the names of ticked payment kinds with commas. For example, "Cash" ticked,
                // "Card" unticked and "Transfer" ticked give "Cash,Transfer".
                for (ECPaymentMapReq req : settingReq.getECPaymentMapReq()) {
                    if (req.isSelect()) {
                        if (TextUtils.isEmpty(strCount)) {
                            strCount = req.getPaymentKindName();
                        } else {
                            strCount = strCount + "," + req.getPaymentKindName();
                        }
                    }
                }
                ((TextView) v.findViewById(R.id.com_st_select_btn_value_text)).setText(strCount);
                ((TextView) v.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                ((TextView) v.findViewById(R.id.com_st_select_btn_value_text)).setSingleLine(false);
                v.setOnClickListener(clickListener);
                break;

            case Invoice:
                ((TextView) v.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_title_Invoice));

                // Joins the ticked invoice kinds the same way as the payment kinds.
                for (ECInvoiceMapReq req : settingReq.geteCInvoiceMapReqs()) {
                    if (req.isSelect()) {
                        if (TextUtils.isEmpty(strCount)) {
                            strCount = strCount + req.getInvoiceKindName();
                        } else {
                            strCount = strCount + "," + req.getInvoiceKindName();
                        }
                    }
                }
                ((TextView) v.findViewById(R.id.com_st_select_btn_value_text)).setText(strCount);
                ((TextView) v.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                ((TextView) v.findViewById(R.id.com_st_select_btn_value_text)).setSingleLine(false);
                v.setOnClickListener(clickListener);
                break;

            case ORD_Currency_ID:
                ((TextView) v.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_ORD_Currency_ID));
                // Looks for the currency in settingModel that equals a rep built from the selected
                // ID; when indexOf returns -1, the value text stays unset.
                int index = settingModel.getORDCurrencyReps().indexOf(new ORDCurrencyRep(settingReq.getORDCurrencyID()));
                if (index != -1) {
                    ((TextView) v.findViewById(R.id.com_st_select_btn_value_text)).setText(settingModel.getORDCurrencyReps().get(index).getCurrencyName());
                }
                ((TextView) v.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                v.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                v.setOnClickListener(clickListener);
                break;
        }

        // These steps keep rowViews, viewObjects and the layout in the same order, and the
        // increment comes last so the tag set above equals this row's index in viewObjects.
        rowViews.add(v);
        viewObject.setView(v);
        viewObjects.add(viewObject);
        orderecSettingPageLinearlayout.addView(v);
        viewIndex++;
    }

    /**
     * Adds a spacer row. It has no click listener but still takes an index, which keeps tags
     * aligned with viewObjects.
     */
    private void addSpaceRow(ORDECSettingViewObject.Type type) {
        SpaceView spaceView = new SpaceView(getContext(), null);
        ORDECSettingViewObject viewObject = new ORDECSettingViewObject(type);
        View v = spaceView.getRootView();
        v.setTag(viewIndex);
        rowViews.add(v);
        viewObject.setView(v);
        viewObjects.add(viewObject);
        orderecSettingPageLinearlayout.addView(v);
        viewIndex++;
    }

    /**
     * Adds the note editor row; it shows the note from settingReq and writes every edit back to
     * it.
     */
    private void addNoteRow(ORDECSettingViewObject.Type type) {
        EditTextBtnView settingNoteBtn = new EditTextBtnView(getContext(), null);

        ORDECSettingViewObject viewObject = new ORDECSettingViewObject(type);
        View v = settingNoteBtn.getRootView();
        v.setTag(viewIndex);
        switch (type) {
            case Note:
                ((TextView) v.findViewById(R.id.com_edittext_btn_v_title_text)).setText(getString(R.string.ordec_title_Note));
                if (!TextUtils.isEmpty(settingReq.getNote())) {
                    ((EditText) v.findViewById(R.id.com_edittext_btn_v_value_edit)).setText(StringUtils.nullToEmpty(settingReq.getNote()));
                }
                // Each touch asks the parent not to intercept, so dragging inside the text box
                // goes to the edit text; for ACTION_SCROLL, interception is handed back and the
                // event is consumed.
                v.findViewById(R.id.com_edittext_btn_v_value_edit).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_SCROLL:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                return true;
                        }
                        return false;
                    }
                });
                ((EditText) v.findViewById(R.id.com_edittext_btn_v_value_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Typing changes only the note in settingReq; hasChanges is left as it is.
                        if (settingReq != null) {
                            settingReq.setNote(s.toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;
        }
        rowViews.add(v);
        viewObject.setView(v);
        viewObject.setView(settingNoteBtn);
        viewObjects.add(viewObject);
        orderecSettingPageLinearlayout.addView(v);
        viewIndex++;
    }

    /**
     * Shared by all tappable rows. The clicked view's tag is its index in viewObjects, and the row
     * type read from there picks the action.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (Integer) v.getTag();
            if (index != -1) {
                ORDECSettingViewObject viewObject = viewObjects.get(index);
                Intent intent;
                ArrayList<CommonObject> sevList;
                switch (viewObject.getType()) {
                    // These rows start other screens with the store and company IDs; nothing here
                    // waits for a result from them.
                    case SetProduct:
                        intent = new Intent(getContext(), SetECProductManageActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        startActivity(intent);
                        break;
                    case SetAttach:
                        intent = new Intent(getContext(), SetECAttachManageActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        startActivity(intent);
                        break;
                    case IsOpenEC:
                        // "1" becomes "0", and any other value, null included, becomes "1".
                        if ("1".equals(settingReq.getIsOpenEC())) {
                            settingReq.setIsOpenEC("0");
                        } else {
                            settingReq.setIsOpenEC("1");
                        }
                        hasChanges = true;
                        rebuildPage();
                        break;

                    case DeliveryKind:
                        intent = new Intent(getContext(), SetECDeliveryKindManageActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        startActivity(intent);
                        break;

                    case ShippingFeeType:
                        // Offers the server's fee types in a single-select dialog; onDialogAction
                        // applies a ShippingFeeTypeRep selection.
                        sevList = new ArrayList<>();
                        sevList.addAll(settingModel.getShippingFeeTypeReps());
                        DialogUtils.showSelectDialog(getContext(), sevList);
                        break;

                    case DeliveryType:
                        intent = new Intent(getContext(), SelectECSettingDeliveryKindActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        // The current delivery list is copied into an ArrayList for the parcelable
                        // extra; onNewIntent reads a list back under the same key.
                        ArrayList<ECSettingDeliveryMapReq> sets = new ArrayList<>();
                        sets.addAll(settingReq.getECSettingDeliveryMapReqs());
                        intent.putExtra("ECSettingDeliveryMapReqs", sets);
                        startActivity(intent);
                        break;

                    case ProductFee:
                        intent = new Intent(getContext(), ECSettingProductFeeActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        startActivity(intent);
                        break;

                    case PaymentKind:
                        sevList = new ArrayList<>();
                        // Ticks are reset to their defaults first, so the dialog opens with the
                        // last loaded or confirmed ticks. An empty list shows a toast instead of
                        // the dialog.
                        for (ECPaymentMapReq req : settingReq.getECPaymentMapReq()) {
                            req.setSelect(req.isDefaultSelect());
                        }
                        sevList.addAll(settingReq.getECPaymentMapReq());
                        if (sevList.size() == 0) {
                            ToastUtils.show(getContext(), getString(R.string.sys_no_seldate));
                        } else {
                            DialogUtils.showMultiSelectDialog(getContext(), sevList);
                        }
                        break;

                    case Invoice:
                        sevList = new ArrayList<>();
                        // Same reset and empty-list check as for payment kinds.
                        for (ECInvoiceMapReq req : settingReq.geteCInvoiceMapReqs()) {
                            req.setSelect(req.isDefaultSelect());
                        }
                        sevList.addAll(settingReq.geteCInvoiceMapReqs());
                        if (sevList.size() == 0) {
                            ToastUtils.show(getContext(), getString(R.string.sys_no_seldate));
                        } else {
                            DialogUtils.showMultiSelectDialog(getContext(), sevList);
                        }
                        break;

                    case ORD_Currency_ID:
                        // Offers the server's currencies in a single-select dialog; onDialogAction
                        // applies an ORDCurrencyRep selection.
                        sevList = new ArrayList<>();
                        sevList.addAll(settingModel.getORDCurrencyReps());
                        DialogUtils.showSelectDialog(getContext(), sevList);
                        break;
                }
            }
        }
    };
}
