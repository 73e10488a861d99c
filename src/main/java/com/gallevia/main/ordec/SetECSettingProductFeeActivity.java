/*
 * Edits one product shipping-fee setting. onCreate reads the store, company and setting ids, and
 * loadSettingData fetches the setting. applyGetResponse then copies the reply into the request
 * object settingReq and builds the product list and the rows. refreshViews rebuilds three tappable
 * rows (delivery kinds, time range, product selection) from settingReq and refills
 * selectedProductReqs, the list the product adapter shows. Row taps open picker screens with the
 * current lists. Chosen values come back through onNewIntent or, for the fee type, through
 * onDialogAction, and each path ends in refreshViews. The send button posts settingReq and, on
 * success, returns to ECSettingProductFeeActivity.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.SetECSettingProductFeeAdapter;
import com.gallevia.apiModel.ordec.GetORDECShippingFeeSettingModel;
import com.gallevia.apiModel.ordec.SetORDECShippingFeeSettingModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.ordec.SetECSettingProductFeeViewObject;
import com.gallevia.object.ordec.SupplyQTYTypeObject;
import com.gallevia.object.rep.ordec.ECShippingFeeSettingDeliveryMapRep;
import com.gallevia.object.rep.ordec.ECShippingFeeSettingProductMapRep;
import com.gallevia.object.rep.ordec.GetORDECShippingFeeSettingRep;
import com.gallevia.object.req.ordec.ECShippingFeeSettingDeliveryMapReq;
import com.gallevia.object.req.ordec.ECShippingFeeSettingProductMapReq;
import com.gallevia.object.req.ordec.SetORDECShippingFeeSettingReq;
import com.gallevia.widget.ComSTSelectBtn;
import com.gallevia.widget.ComScrollView;

import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.ordec.api.SetShippingFeeSettingApi;
import app.ordec.api.ShippingFeeSetting;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.listener.OnItemClickListener;
import app.listener.OnItemDecreaseListener;

/**
 * Uses the inherited handler, showProgress/dismissProgress, checkApiStatus and dialog plumbing;
 * onApiSuccess and onDialogAction are the hooks it overrides to react to them.
 */
public class SetECSettingProductFeeActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.setecsettingproductfee_page_recyclerview)
    RecyclerView setecsettingproductfeePageRecyclerview;
    @BindView(R.id.setecsettingproductfee_page_settable_btn)
    TextView setecsettingproductfeePageSettableBtn;
    @BindView(R.id.setecsettingproductfee_page_sent_btn)
    Button setecsettingproductfeePageSentBtn;
    @BindView(R.id.setecsettingproductfee_page_scrollview)
    ComScrollView setecsettingproductfeePageScrollview;
    @BindView(R.id.setecsettingproductfee_page_linearlayout)
    LinearLayout setecsettingproductfeePageLinearlayout;

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    /**
     * viewList and viewObjects are filled in step by addRowView, so index i in both refers to the
     * same row, and that index is also the row's view tag.
     */
    private ArrayList<View> viewList;
    private String storeId = "";
    private String companyId = "";
    private String shippingFeeSettingId = "";
    private GetORDECShippingFeeSettingModel settingModel;

    /**
     * Next tag to hand out in addRowView; refreshViews resets it to 0 so tags restart at 0 with
     * every rebuild.
     */
    private int viewIndex = 0;
    private List<SetECSettingProductFeeViewObject> viewObjects;
    /**
     * Working copy of the whole setting: filled from the server, changed by pickers and dialogs,
     * shown by the rows and sent as-is by saveSetting.
     */
    private SetORDECShippingFeeSettingReq settingReq;
    /**
     * Subset of settingReq's product maps whose select flag is set; the adapter is built on this
     * same list instance, so refreshViews refills it in place rather than replacing it.
     */
    private List<ECShippingFeeSettingProductMapReq> selectedProductReqs;
    private SetECSettingProductFeeAdapter adapter;

    /**
     * Adapter stays null until the first successful load reaches setupRecyclerView, which is why
     * refreshViews checks it before use.
     */
    public SetECSettingProductFeeActivity() {
        this.viewList = new ArrayList();
        this.settingModel = new GetORDECShippingFeeSettingModel();
        this.viewObjects = new ArrayList();
        this.settingReq = new SetORDECShippingFeeSettingReq();
        this.selectedProductReqs = new ArrayList();
        this.adapter = null;
    }

    //商品明細數量按鈕回調
    private OnItemClickListener increaseQtyListener = new OnItemClickListener()
    {
        // Raises the quantity of the product at the adapter position by one, with no upper limit,
        // then redraws the whole list.
        @Override
        public void onItemClick(int position) {

            // -1 is the "no position" value, so taps without a resolved row are ignored instead of
            // indexing the list.
            if (position != -1) {
                ECShippingFeeSettingProductMapReq item = selectedProductReqs.get(position);
                int qty = item.getQty();
                item.setQty(qty + 1);
                adapter.notifyDataSetChanged();
            }
        }

    };
    /**
     * Lowers quantity by one but never below 1: qty 3 becomes 2, qty 1 stays 1; the list is
     * redrawn either way.
     */
    private OnItemDecreaseListener decreaseQtyListener = new OnItemDecreaseListener() {
        @Override
        public void onItemDecrease(int position) {
            if (position != -1) {
                ECShippingFeeSettingProductMapReq item = selectedProductReqs.get(position);
                int qty = item.getQty();
                if (qty > 1) {
                    qty = qty - 1;
                    item.setQty(qty);
                }
                adapter.notifyDataSetChanged();
            }
        }

    };
    /**
     * Tracks the current orientation, set in onCreate and updated in onConfigurationChanged.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;




    /**
     * OkHttp calls these methods on a worker thread, so every view and dialog change is posted
     * with runOnUiThread. Transport failures and non-2xx responses both go to handler MSG_ERROR.
     */
    private Callback getCallback = new Callback() {

        @Override
        public void onFailure(Call call, IOException e) {
            SetECSettingProductFeeActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                SetECSettingProductFeeActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            // The progress indicator is dismissed here on the worker thread and again inside the
            // UI runnable below.
            dismissProgress();
            try {
                // If reading or parsing throws, settingModel keeps its previous value; Gson
                // returns null for an empty body, which leads to the data-error dialog below.
                settingModel = new Gson().fromJson(response.body().string(), GetORDECShippingFeeSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            SetECSettingProductFeeActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (settingModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }else{
                        // When checkApiStatus rejects the live status, nothing else is shown here
                        // and the base class handles the outcome.
                        if (!checkApiStatus(settingModel.getLiveStatus(), ApiEndpoint.GetORDECShippingFeeSetting))
                            return;
                        if (!TextUtils.isEmpty(settingModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, settingModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }else{
                            // Only a reply with no error message reaches applyGetResponse, so the
                            // form is built only from a clean response.
                            applyGetResponse();
                        }
                    }
                }
            });

        }
    };

    /**
     * Handles the save reply; it follows the same thread and error path as getCallback, but parses
     * into a local model instead of a field.
     */
    private Callback setCallback = new Callback() {

        @Override
        public void onFailure(Call call, IOException e) {
            SetECSettingProductFeeActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                SetECSettingProductFeeActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            SetORDECShippingFeeSettingModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), SetORDECShippingFeeSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // The anonymous Runnable can capture only an effectively final local, hence the copy
            // of model.
            SetORDECShippingFeeSettingModel finalModel = model;
            SetECSettingProductFeeActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }else{
                        if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.SetORDECShippingFeeSetting))
                            return;
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }else{
                            ToastUtils.show(getContext(), getString(R.string.sys_success));
                            // On success the ids go back to the list screen; CLEAR_TOP with
                            // SINGLE_TOP lets an existing instance of it below this one receive
                            // the intent, and finish removes this editor.
                            Intent intent = new Intent(getContext(), ECSettingProductFeeActivity.class);
                            intent.putExtra("ORG_Store_ID", storeId);
                            intent.putExtra("ORG_Company_ID", companyId);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            finish();
                        }

                    }
                }
            });

        }
    };

    /**
     * Builds the adapter over selectedProductReqs, hands it the increase and decrease quantity
     * listeners and the current settingReq, and attaches it with a vertical layout.
     */
    private void setupRecyclerView() {
        adapter =new SetECSettingProductFeeAdapter(getContext(), selectedProductReqs);
        adapter.setDataObserver(increaseQtyListener);
        adapter.setItemDecoration(decreaseQtyListener);
        if(settingReq != null){
            adapter.setFeeSetting(settingReq);
        }
        setecsettingproductfeePageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        setecsettingproductfeePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        setecsettingproductfeePageRecyclerview.setAdapter(adapter);
        // A view cache of 0 makes scrolled-back rows bind again through the adapter, so they pick
        // up quantity changes made in place.
        setecsettingproductfeePageRecyclerview.setItemViewCacheSize(0);

    }

    /**
     * Rebuilds everything shown from settingReq, so it runs after every change source: the load,
     * picker results and the fee-type dialog.
     */
    private void refreshViews() {

        // Only products with the select flag set are listed, for example 4 maps with 2 selected
        // give 2 adapter rows.
        selectedProductReqs.clear();
        if (settingReq.getECShippingFeeSettingProductMapReqs().size() > 0) {

            for (ECShippingFeeSettingProductMapReq data : settingReq.getECShippingFeeSettingProductMapReqs()) {
                if (data.isSelect()) {
                    selectedProductReqs.add(data);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Clearing the views, lists and counter together keeps tags equal to positions in
        // viewObjects: DeliveryKind gets 0, Time gets 1 and SelectProduct gets 2.
        viewIndex = 0;

        setecsettingproductfeePageLinearlayout.removeAllViews();

        viewList.clear();

        viewObjects.clear();

        addRowView(SetECSettingProductFeeViewObject.Type.DeliveryKind);

        addRowView(SetECSettingProductFeeViewObject.Type.Time);

        addRowView(SetECSettingProductFeeViewObject.Type.SelectProduct);

        if (adapter != null) {

            //如果為變動數量，則设置adapter为可以编辑数量模式

            for (ECShippingFeeSettingDeliveryMapReq data : settingReq.getECShippingFeeSettingDeliveryMapReqs()) {
                // The first selected delivery kind decides whether product quantities are
                // editable; if none is selected the adapter's previous mode stays.
                if (data.isSelect()) {
                    adapter.setMode(data.getIsEditProductCount());
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Converts the reply into request objects and appends them to settingReq's lists, marking
     * every loaded product and delivery map as selected.
     */
    private void applyGetResponse() {
        if (settingReq == null)
            settingReq = new SetORDECShippingFeeSettingReq();


        GetORDECShippingFeeSettingRep data = settingModel.getGetORDECShippingFeeSettingRep();


        // The id comes from the launching intent or saved state rather than from the reply.
        settingReq.setORDECShippingFeeSettingID(shippingFeeSettingId);
        settingReq.setTitle(data.getTitle());
        settingReq.setStartDateTime(data.getStartDateTime());
        settingReq.setEndDateTime(data.getEndDateTime());
        settingReq.setShippingFeeType(data.getShippingFeeType());
        // An empty fee type falls back to "1", the first of the three fee kinds offered in the
        // select dialog.
        if (TextUtils.isEmpty(data.getShippingFeeType())) {
            settingReq.setShippingFeeType("1");
        }
        settingReq.setShippingFee(data.getShippingFee());
        settingReq.setTotalCash(data.getTotalCash());
        settingReq.setTotalCount(data.getTotalCount());


        if (data.getECShippingFeeSettingProductMapReps().size() > 0) {
            for (ECShippingFeeSettingProductMapRep rep : data.getECShippingFeeSettingProductMapReps()) {
                ECShippingFeeSettingProductMapReq req = new ECShippingFeeSettingProductMapReq();
                req.setORDECProductStoreMapID(rep.getORDECProductStoreMapID());
                req.setORDECShippingFeeSettingProductMapID(rep.getORDECShippingFeeSettingProductMapID());
                try {
                    // A quantity that fails to convert becomes 0; onNewIntent later raises 0 to 1
                    // only for lists returned by the product picker.
                    req.setQty(Integer.valueOf(rep.getQty()));
                }catch (Exception e){
                    req.setQty(0);
                }
                req.setImage(rep.getImage());
                req.seteCProductName(rep.getECProductName());
                req.setCash(rep.getCash());
                req.setSaleCash(rep.getSaleCash());
                req.setSelect(true);
                req.setCurrencyCode(rep.getCurrencyCode());
                req.setYouTubePicPath(rep.getYouTubePicPath());
                req.setsYSContentAppendixTypeID(rep.getsYSContentAppendixTypeID());
                req.setVideoID(rep.getVideoID());

                settingReq.getECShippingFeeSettingProductMapReqs().add(req);
            }
        }
        if (data.getECShippingFeeSettingDeliveryMapReps().size() > 0) {
            for (ECShippingFeeSettingDeliveryMapRep rep : data.getECShippingFeeSettingDeliveryMapReps()) {
                ECShippingFeeSettingDeliveryMapReq req = new ECShippingFeeSettingDeliveryMapReq();
                req.setORDECDeliveryStoreSettingID(rep.getORDECDeliveryStoreSettingID());
                req.setORDECShippingFeeSettingDeliveryMapID(rep.getORDECShippingFeeSettingDeliveryMapID());
                req.setPickupSourceName(rep.getPickupSourceName());
                req.setIsEditProductCount(rep.getIsEditProductCount());
                req.setSelect(true);
                settingReq.getECShippingFeeSettingDeliveryMapReqs().add(req);
            }
        }
        // The adapter must exist before refreshViews so that refreshViews can apply the delivery
        // mode and notify it.
        setupRecyclerView();
        refreshViews();
    }

    /**
     * Inflates one ComSTSelectBtn row for the given type, fills title and value from settingReq,
     * tags it with viewIndex and appends it to the row container and both tracking lists.
     */
    private void addRowView(SetECSettingProductFeeViewObject.Type type) {
        ComSTSelectBtn tempLayout = new ComSTSelectBtn(getContext(), null);
        SetECSettingProductFeeViewObject view = new SetECSettingProductFeeViewObject(type);
        View tempView = tempLayout.getRootView();
        // itemClickListener reads this tag back as the index into viewObjects.
        tempView.setTag(viewIndex);
        String value = "";
        switch (type) {
            case DeliveryKind: {
                tempView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                tempView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.GONE);
                tempView.findViewById(R.id.com_st_select_btn_note_text).setVisibility(View.GONE);
                ((TextView) tempView.findViewById(R.id.com_st_select_btn_title_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c555555));
                ((TextView) tempView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_DeliveryKind));
                // Joins the names of selected delivery kinds with commas, for example "Store" and
                // "Home" give "Store,Home"; with none selected the value stays empty.
                for (ECShippingFeeSettingDeliveryMapReq map : settingReq.getECShippingFeeSettingDeliveryMapReqs()) {
                    if(map.isSelect()){
                        if (TextUtils.isEmpty(value)) {
                            value = map.getPickupSourceName();
                        }else{
                            value += "," + map.getPickupSourceName();
                        }
                    }
                }
                ((TextView) tempView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                ((TextView) tempView.findViewById(R.id.com_st_select_btn_value_text)).setText(value);
                tempView.setOnClickListener(itemClickListener);
                break;
            }
            case ShippingFeeKind: {
                tempView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                tempView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.GONE);
                tempView.findViewById(R.id.com_st_select_btn_note_text).setVisibility(View.GONE);
                ((TextView) tempView.findViewById(R.id.com_st_select_btn_title_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c555555));
                ((TextView) tempView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_Delivery_title_ShippingFeeKind));
                // Fee types other than "1", "2" or "3" leave the value text unset.
                if ("1".equals(settingReq.getShippingFeeType())) {
                    ((TextView) tempView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ShippingFeeKind1));
                } else if ("2".equals(settingReq.getShippingFeeType())) {
                    ((TextView) tempView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ShippingFeeKind2));
                } else if ("3".equals(settingReq.getShippingFeeType())) {
                    ((TextView) tempView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ShippingFeeKind3));
                }
                ((TextView) tempView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                tempView.setOnClickListener(itemClickListener);
                break;
            }
            case Time: {
                tempView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                tempView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.GONE);
                tempView.findViewById(R.id.com_st_select_btn_note_text).setVisibility(View.GONE);
                ((TextView) tempView.findViewById(R.id.com_st_select_btn_title_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c555555));
                ((TextView) tempView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.Times));
                String time = "";
                // The range is shown only when a start exists, as "start ~ end"; otherwise the
                // value text is empty.
                if(!TextUtils.isEmpty(settingReq.getStartDateTime())){
                    time =settingReq.getStartDateTime() + " ~ " + settingReq.getEndDateTime();
                }
                ((TextView) tempView.findViewById(R.id.com_st_select_btn_value_text)).setText(time);
                ((TextView) tempView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                tempView.setOnClickListener(itemClickListener);
                break;
            }
            case SelectProduct: {
                tempView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                tempView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.GONE);
                tempView.findViewById(R.id.com_st_select_btn_note_text).setVisibility(View.GONE);
                ((TextView) tempView.findViewById(R.id.com_st_select_btn_title_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c555555));
                // This row gets a tinted background, an invisible arrow that still keeps its
                // space, and a "＋" text that is the only click target.
                tempView.findViewById(R.id.com_st_select_btn_layout).setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cF5F7F9));
                tempView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                tempView.findViewById(R.id.com_st_select_btn_btnvalue_text).setVisibility(View.VISIBLE);
                ((TextView) tempView.findViewById(R.id.com_st_select_btn_btnvalue_text)).setText("＋");
                ((TextView) tempView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.select_products_title));
                // The "＋" text carries the same index as its row because the click handler reads
                // the tag from the clicked view, not from the row.
                tempView.findViewById(R.id.com_st_select_btn_btnvalue_text).setTag(viewIndex);
                tempView.findViewById(R.id.com_st_select_btn_btnvalue_text).setOnClickListener(itemClickListener);
                break;
            }
        }

        // Both lists grow together so that viewObjects.get(tag) in itemClickListener finds the
        // object for this row.
        viewList.add(tempView);
        view.setView(tempView);
        viewObjects.add(view);
        int count = viewList.size();
        setecsettingproductfeePageLinearlayout.addView(tempView);
        viewIndex++;
    }

    /**
     * Opens the picker that matches the tapped row's type, or the fee-type dialog; the chosen
     * values come back later through onNewIntent or onDialogAction.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        public void onClick(View v) {
            // The tag is an int set by addRowView; a view without an Integer tag would fail this
            // cast.
            int tag = (Integer) v.getTag();
            if(tag != -1){
                SetECSettingProductFeeViewObject  item = (SetECSettingProductFeeViewObject) viewObjects.get(tag);
                        Intent intent=null;
                        ArrayList<Parcelable> productMapReqs =null;

                        switch (item.getType())
                        {
                            case DeliveryKind:
                                intent = new Intent(getContext(), SelectECSettingProductFeeDeliveryKindActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        productMapReqs = new ArrayList<Parcelable>();
                        // The full delivery list, both selected and unselected entries, is sent as
                        // Parcelables so the picker can show the current selections.
                        productMapReqs.addAll(settingReq.getECShippingFeeSettingDeliveryMapReqs());
                        intent.putExtra("ECShippingFeeSettingDeliveryMapReqs", productMapReqs);
                        startActivity(intent);
                        break;
                            case Time:
                        intent = new Intent(getContext(), SelectECDateActivity.class);
                        // The current range goes out under startTime and endTime, the same keys
                        // onNewIntent reads back.
                        intent.putExtra("startTime" , settingReq.getStartDateTime());
                        intent.putExtra("endTime" , settingReq.getEndDateTime());
                        intent.putExtra("page","SetECSettingProductFeeActivity");
                        startActivity(intent);
                        break;
                            case SelectProduct:
                        intent = new Intent(getContext(), SelectECProductActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        productMapReqs = new ArrayList<Parcelable>();
                        // All product maps are passed, not just selectedProductReqs, so deselected
                        // products still reach the picker.
                        productMapReqs.addAll(settingReq.getECShippingFeeSettingProductMapReqs());
                        intent.putExtra("ECShippingFeeSettingProductMapReqs", productMapReqs);
                        startActivity(intent);
                        break;
                            case ShippingFeeKind:
                                //运费类型
                                ArrayList<CommonObject> dataObjects = new ArrayList<>();
                                // Each option pairs a label with the fee-type code "1", "2" or
                                // "3"; the chosen object is delivered to onDialogAction.
                                dataObjects.add(new SupplyQTYTypeObject(getString(R.string.ShippingFeeKind1), "1"));
                                dataObjects.add(new SupplyQTYTypeObject(getString(R.string.ShippingFeeKind2), "2"));
                                dataObjects.add(new SupplyQTYTypeObject(getString(R.string.ShippingFeeKind3), "3"));
                                DialogUtils.showSelectDialog(getContext(), dataObjects);
                                break;
                            default:
                        break;
                }
            }
        }
    };

    /**
     * Shows progress and requests the setting for the current company, store and setting id;
     * getCallback handles the reply.
     */
    private void loadSettingData() {
        showProgress();
        ShippingFeeSetting.requestShippingFeeSetting(getContext(), getCallback, companyId, storeId, shippingFeeSettingId );
    }

    /**
     * Sends the whole settingReq; setCallback handles the reply, including the return to the list
     * screen.
     */
    private void saveSetting() {
        showProgress();
        SetShippingFeeSettingApi.setShippingFeeSetting(getContext(), setCallback, companyId, storeId, settingReq);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * A success signal for the get endpoint from the base class triggers a fresh load.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetORDECShippingFeeSetting:
                loadSettingData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setecsettingproductfee_page);
        ButterKnife.bind(this);
        // On first creation the ids come from the intent, and a missing extra keeps the ""
        // default; after recreation they come from the saved state.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORD_ECShippingFeeSetting_ID") != null) {
                shippingFeeSettingId = getIntent().getStringExtra("ORD_ECShippingFeeSetting_ID");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            shippingFeeSettingId = savedInstanceState.getString("ORD_ECShippingFeeSetting_ID", "");
        }
        commonTitleTextview.setText(getString(R.string.ordec_title_ProductFee));
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }
        // settingReq is not saved in the bundle, so every creation, including recreation, loads
        // the setting from the server again.
        loadSettingData();
    }

    /**
     * Applies values carried by a new intent under the same extra keys itemClickListener sends
     * out; each value is applied only when present and then the screen is rebuilt.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A returned delivery list replaces the current one completely rather than merging with
        // it.
        if (intent.getParcelableArrayListExtra("ECShippingFeeSettingDeliveryMapReqs") != null) {
            ArrayList<ECShippingFeeSettingDeliveryMapReq> list = intent.getParcelableArrayListExtra("ECShippingFeeSettingDeliveryMapReqs");
            settingReq.getECShippingFeeSettingDeliveryMapReqs().clear();
            settingReq.getECShippingFeeSettingDeliveryMapReqs().addAll(list);
        }

        if (intent.getParcelableArrayListExtra("ECShippingFeeSettingProductMapReqs") != null) {
            ArrayList<ECShippingFeeSettingProductMapReq> list = intent.getParcelableArrayListExtra("ECShippingFeeSettingProductMapReqs");
            settingReq.getECShippingFeeSettingProductMapReqs().clear();
            settingReq.getECShippingFeeSettingProductMapReqs().addAll(list);
            //增加數量的處理
            for (ECShippingFeeSettingProductMapReq data : settingReq.getECShippingFeeSettingProductMapReqs()) {
                // Newly picked products arrive with quantity 0 and start at 1, for example a list
                // with quantities 0 and 3 becomes 1 and 3.
                if (data.getQty() == 0) {
                    data.setQty(1);
                }
            }

        }

        // Start and end are taken separately, so an intent with only one of them changes only that
        // bound.
        if (intent.getStringExtra("startTime") != null) {
            settingReq.setStartDateTime(intent.getStringExtra("startTime"));
        }
        if (intent.getStringExtra("endTime") != null) {
            settingReq.setEndDateTime(intent.getStringExtra("endTime"));
        }
        refreshViews();
    }




    /**
     * Keeps only the three ids, which is enough for onCreate to reload everything else.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORD_ECShippingFeeSetting_ID", shippingFeeSettingId);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.setecsettingproductfee_page_sent_btn)
    public void onViewClicked() {
        // Both ends of the time range must be present before saving; otherwise only a hint toast
        // is shown.
        if (TextUtils.isEmpty(settingReq.getStartDateTime()) || TextUtils.isEmpty(settingReq.getEndDateTime())) {
            ToastUtils.show(getContext(),getString(R.string.Times_hint));
        }else {
            saveSetting();
        }
    }

    /**
     * Receives results from dialogs: a Finish action on an alert closes the screen, and a fee-type
     * choice is stored in settingReq.
     */
    @Override
    public void onDialogAction(Object mObject) {
        super.onDialogAction(mObject);
        if (mObject instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject object = (CommonAlertDialogObject) mObject;
            switch (object.commonActionTypeEnum) {
                case Finish:
                    finish();
                    break;
                default:
                    break;
            }
        } else if (mObject instanceof SupplyQTYTypeObject) {
            SupplyQTYTypeObject object = (SupplyQTYTypeObject) mObject;
            // Stores the chosen code "1", "2" or "3" and rebuilds the rows to show the new choice.
            settingReq.setShippingFeeType(object.getValue());
            refreshViews();
        }
    }
}
