/*
 * Shows one customer account's details for the record named by ORD_ECInfo_ID and lets staff edit
 * its customer tags and open its message history. On creation it reads the company, store and
 * record IDs, then requests the store's full tag list and the account info at the same time. Both
 * OkHttp callbacks parse JSON with Gson off the main thread and hand the result to the UI thread.
 * bindAccountInfo fills the header fields and the tag strip, then rebuildNoteViews lays out the
 * history as a flat column of rows whose view tags index the parallel noteAdapterObjects list.
 * Confirming tags in the multi-select dialog ends in onItemsConfirmed, which posts the selection
 * and, on success, reloads the account info.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import adapter.CheckBoxListAdapter;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ReserveTagsAdapter;
import com.gallevia.apiModel.ordec.GetORDECAccountInfoModel;
import com.gallevia.apiModel.reserve.GetStoreCustomerTagListModel;
import com.gallevia.apiModel.reserve.SetCustomerTagMapModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.ordec.ORDECMsgRep;
import com.gallevia.object.ordec.ORDECNoteJsonDataAdapterObject;
import com.gallevia.object.ordec.ORDECNoteJsonDataRep;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.reserve.GetStoreCustomerTagListRep;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.listener.OnViewActionListener;

import app.ordec.api.GetOrdecAccountInfoApi;

import app.api.reserve.SetCustomerTagMapApi;
import app.api.reserve.StoreCustomerTagListApi;

import app.util.DialogUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import app.widget.ReserveAllMsgView;
import app.widget.ReserveMsgView;
import app.widget.ReserveNoteView;
import app.widget.SpaceItemView;

/**
 * Implements the checkbox list's confirmed-items listener, so the confirmed tag choices arrive in
 * onItemsConfirmed.
 */
public class ORDECAccountInfoActivity extends BaseActivity implements CheckBoxListAdapter.OnItemsConfirmedListener {
    /**
     * These views are assigned by ButterKnife.bind in onCreate and are null until that call, so
     * nothing below may touch them before it.
     */
    @BindView(R.id.ordec_account_info_page_scrollview)
    ScrollView ordecAccountInfoPageScrollview;
    @BindView(R.id.ordec_account_info_page_reservenumber)
    TextView ordecAccountInfoPageReservenumber;
    @BindView(R.id.ordec_account_info_page_memberlevelname)
    TextView ordecAccountInfoPageMemberlevelname;
    @BindView(R.id.ordec_account_info_page_tag_recyclerview)
    RecyclerView ordecAccountInfoPageTagRecyclerview;
    @BindView(R.id.ordec_account_info_page_addtags)
    TextView ordecAccountInfoPageAddtags;
    @BindView(R.id.ordec_account_info_page_name_image)
    ImageView ordecAccountInfoPageNameImage;
    @BindView(R.id.ordec_account_info_page_name_text)
    TextView ordecAccountInfoPageNameText;
    @BindView(R.id.ordec_account_info_page_phone_image)
    ImageView ordecAccountInfoPagePhoneImage;
    @BindView(R.id.ordec_account_info_page_phone_text)
    TextView ordecAccountInfoPagePhoneText;
    @BindView(R.id.ordec_account_info_page_addr_image)
    ImageView ordecAccountInfoPageAddrImage;
    @BindView(R.id.ordec_account_info_page_addr_text)
    TextView ordecAccountInfoPageAddrText;
    @BindView(R.id.ordec_account_info_page_time)
    TextView ordecAccountInfoPageTime;
    @BindView(R.id.ordec_account_info_page_tip)
    TextView ordecAccountInfoPageTip;
    @BindView(R.id.ordec_account_info_page_his_note_layout)
    LinearLayout ordecAccountInfoPageHisNoteLayout;
    @BindView(R.id.ordec_account_info_page_sent_btn)
    Button ordecAccountInfoPageSentBtn;
    @BindView(R.id.ordec_account_info_page_linearlayout)
    LinearLayout ordecAccountInfoPageLinearlayout;
    /**
     * The three IDs start as empty strings, so the API helpers get an empty string rather than
     * null when an extra is absent.
     */
    private String storeId = "";
    private String companyId = "";
    private String ecInfoId = "";
    /**
     * Holds the last parsed account info. It is written on the OkHttp thread and read on the UI
     * thread, and it must be non-null before bindAccountInfo or submitCustomerTagMap run.
     */
    private GetORDECAccountInfoModel accountInfoModel = null;
    private ReserveTagsAdapter tagsAdapter = null;
    /**
     * Tags currently mapped to this account. The same list object is handed to tagsAdapter, so it
     * is refilled in place with clear and addAll rather than reassigned.
     */
    private List<CustomerTagRep> customerTags = new ArrayList<>();
    /**
     * Every tag the store offers, from the tag list request. The dialog builders set each entry's
     * select flag against customerTags before showing it.
     */
    private List<GetStoreCustomerTagListRep> storeCustomerTags = new ArrayList<>();
    /**
     * Tags the user ticked in the dialog; submitCustomerTagMap sends their IDs.
     */
    private List<GetStoreCustomerTagListRep> selectedCustomerTags = new ArrayList<>();
    // Entries in the same order as the history views; each view's tag is its index here
    private List<ORDECNoteJsonDataAdapterObject> noteAdapterObjects = new ArrayList<>();
    /**
     * Note records shown in the history. They are filled from the account info only while the list
     * is empty, so expand flags and message lists changed locally persist across reloads.
     */
    private List<ORDECNoteJsonDataRep> noteDataReps = new ArrayList<>();
    /**
     * Set to true once a tag mapping call has succeeded.
     */
    private boolean tagsUpdated = false;
    /**
     * Root views of the history rows in display order, kept in step with noteAdapterObjects.
     */
    private ArrayList<View> noteViews = new ArrayList<>();
    /**
     * Next index to stamp as a history row's tag. Each add*View method uses it and then increments
     * it, and bindAccountInfo resets it to 0.
     */
    private int noteViewIndex = 0;
    /**
     * Pressing a tag chip opens the same multi-select dialog as the add-tags prompt. Each store
     * tag is marked selected when its FUNCustomerTagID matches any tag already on the account.
     * With 5 store tags and 2 account tags that is 10 ID comparisons, and an empty store list
     * yields an empty dialog.
     */
    private OnViewActionListener tagClickListener = new OnViewActionListener() {

        @Override
        public void onViewPressed(View view) {
            ArrayList<CommonObject> arrayList = new ArrayList<>();
            for (GetStoreCustomerTagListRep getStoreCustomerTagListRep : ORDECAccountInfoActivity.this.storeCustomerTags) {
                // The flag is reset first so that a mark left from an earlier dialog does not
                // survive for a tag that has since been removed from the account.
                getStoreCustomerTagListRep.setSelect(false);
                Iterator it = ORDECAccountInfoActivity.this.customerTags.iterator();
                while (it.hasNext()) {
                    if (((CustomerTagRep) it.next()).getFUNCustomerTagID().equals(getStoreCustomerTagListRep.getFUNCustomerTagID())) {
                        getStoreCustomerTagListRep.setSelect(true);
                    }
                }
                arrayList.add(getStoreCustomerTagListRep);
            }
            DialogUtils.showMultiSelectDialog(ORDECAccountInfoActivity.this.getContext(), arrayList);
        }

        // Release is ignored; only the press opens the dialog.
        @Override
        public void onViewReleased(View view) {
        }
    };
    /**
     * Runs on the OkHttp thread. A network failure, or a status outside 200 to 299, goes to the
     * base handler as MSG_ERROR. Otherwise the body is parsed, and everything that touches views
     * is posted to the UI thread.
     */
    private Callback accountInfoCallback = new Callback() {

        @Override
        public void onFailure(Call httpRequest, IOException iOException) {
            ORDECAccountInfoActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                ORDECAccountInfoActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            try {
                // The parsed model is stored in the field before posting, so the UI runnable reads
                // it from there.
                ORDECAccountInfoActivity.this.accountInfoModel = new Gson().fromJson(httpResponse.body().string(), GetORDECAccountInfoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            ORDECAccountInfoActivity.this.runOnUiThread(new Runnable() {

                public void run() {
                    // The checks run in this order: no model gives the generic data-error dialog;
                    // a failing live status is left to checkApiStatus, and nothing more is done
                    // here; a server error message is shown as it is; only a clean reply is bound.
                    ORDECAccountInfoActivity.this.dismissProgress();
                    if (ORDECAccountInfoActivity.this.accountInfoModel == null) {
                        DialogUtils.showDialog(ORDECAccountInfoActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, ORDECAccountInfoActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else if (!ORDECAccountInfoActivity.this.checkApiStatus(ORDECAccountInfoActivity.this.accountInfoModel.getLiveStatus(), ApiEndpoint.GetORDECAccountInfo)) {
                    } else {
                        if (!TextUtils.isEmpty(ORDECAccountInfoActivity.this.accountInfoModel.getErrorMsg())) {
                            DialogUtils.showDialog(ORDECAccountInfoActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, ORDECAccountInfoActivity.this.accountInfoModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            ORDECAccountInfoActivity.this.bindAccountInfo();
                        }
                    }
                }
            });
        }
    };
    /**
     * Loads the store's tag catalogue. On success it only refreshes storeCustomerTags and draws
     * nothing; the list is read when a tag dialog is next opened.
     */
    private Callback customerTagListCallback = new Callback() {

        @Override
        public void onFailure(Call httpRequest, IOException iOException) {
            ORDECAccountInfoActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                ORDECAccountInfoActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            GetStoreCustomerTagListModel getStoreCustomerTagListModel = null;
            try {
                getStoreCustomerTagListModel = new Gson().fromJson(httpResponse.body().string(), GetStoreCustomerTagListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into a final local so the anonymous Runnable can capture it.
            final GetStoreCustomerTagListModel finalTagListModel = getStoreCustomerTagListModel;
            ORDECAccountInfoActivity.this.runOnUiThread(new Runnable() {

                public void run() {
                    ORDECAccountInfoActivity.this.dismissProgress();
                    if (finalTagListModel == null) {
                        DialogUtils.showDialog(ORDECAccountInfoActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, ORDECAccountInfoActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else if (!ORDECAccountInfoActivity.this.checkApiStatus(finalTagListModel.getLiveStatus(), ApiEndpoint.GetStoreCustomerTagList)) {
                    } else {
                        if (!TextUtils.isEmpty(finalTagListModel.getErrorMsg())) {
                            DialogUtils.showDialog(ORDECAccountInfoActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalTagListModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // The list is replaced as a whole so that repeated loads do not duplicate
                        // entries.
                        ORDECAccountInfoActivity.this.storeCustomerTags.clear();
                        ORDECAccountInfoActivity.this.storeCustomerTags.addAll(finalTagListModel.getGetStoreCustomerTagListReps());
                    }
                }
            });
        }
    };
    /**
     * Handles the result of saving the tag selection. On success the account info is requested
     * again, so the tag strip shows what the server now holds.
     */
    private Callback setCustomerTagMapCallback = new Callback() {

        @Override
        public void onFailure(Call httpRequest, IOException iOException) {
            ORDECAccountInfoActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                ORDECAccountInfoActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            SetCustomerTagMapModel setCustomerTagMapModel = null;
            try {
                setCustomerTagMapModel = new Gson().fromJson(httpResponse.body().string(), SetCustomerTagMapModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final SetCustomerTagMapModel finalTagMapModel = setCustomerTagMapModel;
            ORDECAccountInfoActivity.this.runOnUiThread(new Runnable() {

                public void run() {
                    ORDECAccountInfoActivity.this.dismissProgress();
                    if (finalTagMapModel == null) {
                        DialogUtils.showDialog(ORDECAccountInfoActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, ORDECAccountInfoActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else if (!ORDECAccountInfoActivity.this.checkApiStatus(finalTagMapModel.getLiveStatus(), ApiEndpoint.SetCustomerTagMap)) {
                    } else {
                        if (!TextUtils.isEmpty(finalTagMapModel.getErrorMsg())) {
                            DialogUtils.showDialog(ORDECAccountInfoActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalTagMapModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // The reload is asynchronous, so tagsUpdated is set before its reply
                        // arrives.
                        ORDECAccountInfoActivity.this.fetchAccountInfo();
                        ORDECAccountInfoActivity.this.tagsUpdated = true;
                    }
                }
            });
        }
    };

    /**
     * Returns the activity itself, which the API helpers and dialogs take as their context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Nothing is re-requested here when connectivity returns.
     */
    @Override
    public void onNetworkConnected() {
    }

    /**
     * Re-issues the request for the endpoint named. GetORDECAccountInfo and
     * GetStoreCustomerTagList simply fetch again, while SetCustomerTagMap resends the current
     * selectedCustomerTags. Any other endpoint is ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetORDECAccountInfo:
                fetchAccountInfo();
                break;
            case GetStoreCustomerTagList:
                fetchCustomerTags();
                break;
            case SetCustomerTagMap:
                submitCustomerTagMap();
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds selectedCustomerTags from the entries whose select flag is set and posts them at
     * once. The cast back to GetStoreCustomerTagListRep assumes the list holds the store tag
     * objects the dialog was built from. Confirming with nothing ticked sends an empty ID list.
     */
    @Override
    public void onItemsConfirmed(ArrayList<CommonObject> arrayList) {
        // Cleared first so that a second confirmation replaces the earlier choice rather than
        // adding to it.
        this.selectedCustomerTags.clear();
        Iterator<CommonObject> it = arrayList.iterator();
        while (it.hasNext()) {
            CommonObject next = it.next();
            if (next.isSelect()) {
                this.selectedCustomerTags.add((GetStoreCustomerTagListRep) next);
            }
        }
        submitCustomerTagMap();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ordec_account_info_page);
        // Must come before any view access below, because the @BindView fields are assigned here.
        ButterKnife.bind(this);
        // A fresh start reads the IDs from the launching intent and keeps the empty default for
        // any absent extra. A recreation takes them from the bundle written in
        // onSaveInstanceState, where a missing key also gives an empty string.
        if (bundle == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                this.storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                this.companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORD_ECInfo_ID") != null) {
                this.ecInfoId = getIntent().getStringExtra("ORD_ECInfo_ID");
            }
        } else {
            this.storeId = bundle.getString("ORG_Store_ID", "");
            this.companyId = bundle.getString("ORG_Company_ID", "");
            this.ecInfoId = bundle.getString("ORD_ECInfo_ID", "");
        }
        setIconImages();
        initTagRecyclerView();
        // Both requests start without waiting on each other, so their callbacks may finish in
        // either order.
        fetchCustomerTags();
        fetchAccountInfo();
    }

    /**
     * Takes a record ID and a replacement message list from a new intent. The note whose
     * ORDECInfoID matches has its messages swapped in and the history is rebound. The loop returns
     * at the first match, and an unknown ID or a missing extra changes nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getStringExtra("ORD_ECInfo_ID") != null && ((ArrayList) intent.getParcelableArrayListExtra("ORDECMsgReps")) != null) {
            ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("ORDECMsgReps");
            Iterator<ORDECNoteJsonDataRep> it = this.noteDataReps.iterator();
            while (it.hasNext()) {
                ORDECNoteJsonDataRep next = it.next();
                if (next.getORDECInfoID().equals(intent.getStringExtra("ORD_ECInfo_ID"))) {
                    // Cleared and refilled rather than replaced, so the note keeps its own list
                    // object.
                    next.getORDECMsgReps().clear();
                    next.getORDECMsgReps().addAll(parcelableArrayListExtra);
                    bindAccountInfo();
                    return;
                }
            }
        }
    }

    /**
     * Saves the three IDs so onCreate can restore them after the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        bundle.putString("ORG_Store_ID", this.storeId);
        bundle.putString("ORG_Company_ID", this.companyId);
        bundle.putString("ORD_ECInfo_ID", this.ecInfoId);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Sets up a horizontal strip for the account's tags, backed by customerTags and wired to
     * tagClickListener.
     */
    private void initTagRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.tagsAdapter = new ReserveTagsAdapter(getContext(), this.customerTags);
        this.tagsAdapter.setItemClickListener(this.tagClickListener);
        this.ordecAccountInfoPageTagRecyclerview.setLayoutManager(linearLayoutManager);
        this.ordecAccountInfoPageTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
        this.ordecAccountInfoPageTagRecyclerview.setAdapter(this.tagsAdapter);
        // No extra off-screen item views are cached, and the size is not declared fixed, so the
        // strip is re-measured when the tag count changes. Nested scrolling is turned off for it.
        this.ordecAccountInfoPageTagRecyclerview.setItemViewCacheSize(0);
        this.ordecAccountInfoPageTagRecyclerview.setNestedScrollingEnabled(false);
        this.ordecAccountInfoPageTagRecyclerview.setHasFixedSize(false);
    }

    /**
     * Copies the loaded account into the header, the tag strip and the history. It requires
     * accountInfoModel to be non-null and must run on the UI thread.
     */
    private void bindAccountInfo() {
        SpannableString spannableString;
        String name = StringUtils.nullToEmpty(this.accountInfoModel.getName());
        int memberLevelVisibility = View.VISIBLE;
        // Gender "1" adds the gentleman title, any other non-empty value adds the lady title, and
        // an empty value adds no title.
        String nameWithTitle = name + (!TextUtils.isEmpty(this.accountInfoModel.getGender()) ? getString("1".equals(this.accountInfoModel.getGender()) ? R.string.add_reserveinfo_gentlemen_title : R.string.add_reserveinfo_lady_title) : "");
        // The name part is drawn 1.5x larger. For "Lee" plus a title, the span covers only
        // characters 0 to 3.
        if (name.length() > 0) {
            spannableString = new SpannableString(nameWithTitle);
            spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(nameWithTitle);
        }
        this.ordecAccountInfoPageNameText.setText(spannableString);
        this.ordecAccountInfoPagePhoneText.setText(StringUtils.nullToEmpty(this.accountInfoModel.getPhone()));
        this.ordecAccountInfoPageAddrText.setText(StringUtils.nullToEmpty(this.accountInfoModel.getAddress()));
        this.ordecAccountInfoPageReservenumber.setText(StringUtils.nullToEmpty(this.accountInfoModel.getORDECSerialNumber()));
        this.ordecAccountInfoPageMemberlevelname.setText(StringUtils.nullToEmpty(this.accountInfoModel.getMemberLevelName()));
        // The member level row is hidden (GONE) when there is no level name.
        if (TextUtils.isEmpty(this.accountInfoModel.getMemberLevelName())) {
            memberLevelVisibility = View.GONE;
        }
        this.ordecAccountInfoPageMemberlevelname.setVisibility(memberLevelVisibility);
        this.ordecAccountInfoPageTime.setText(StringUtils.nullToEmpty(this.accountInfoModel.getCreateDate()));
        this.ordecAccountInfoPageTip.setText(StringUtils.nullToEmpty(this.accountInfoModel.getoRDECInfoTip()));
        // With tags, the strip is shown and the add prompt is hidden; with none, the reverse, so
        // exactly one of the two is visible.
        if (this.accountInfoModel.getCustomerTagReps().size() > 0) {
            this.customerTags.clear();
            this.customerTags.addAll(this.accountInfoModel.getCustomerTagReps());
            this.ordecAccountInfoPageTagRecyclerview.setVisibility(View.VISIBLE);
            this.ordecAccountInfoPageAddtags.setVisibility(View.GONE);
        } else {
            this.customerTags.clear();
            this.ordecAccountInfoPageTagRecyclerview.setVisibility(View.GONE);
            this.ordecAccountInfoPageAddtags.setVisibility(View.VISIBLE);
        }
        // customerTags was changed in place above, so the adapter is told to redraw it.
        this.tagsAdapter.notifyDataSetChanged();
        // Resetting the index and both lists here is what lets rebuildNoteViews number rows from
        // 0. Calling rebuildNoteViews on its own would continue from the old count.
        this.noteAdapterObjects.clear();
        this.noteViewIndex = 0;
        this.ordecAccountInfoPageHisNoteLayout.removeAllViews();
        this.noteViews.clear();
        // Only the first bind takes the server's notes. Later binds keep the local copy, including
        // expand flags and any messages delivered by onNewIntent.
        if (this.noteDataReps.size() == 0) {
            this.noteDataReps.addAll(this.accountInfoModel.getORDECNoteJsonDataReps());
        }
        rebuildNoteViews();
    }

    /**
     * Lays out each note as a note row, then its messages, then a spacer. An expanded note shows
     * every message; a collapsed one shows the first and, if there are more, a show-all row.
     * Example: a collapsed note with 3 messages followed by a note with none gets tags 0 note, 1
     * message, 2 show-all, 3 spacer, 4 note and 5 spacer.
     */
    private void rebuildNoteViews() {
        this.ordecAccountInfoPageHisNoteLayout.removeAllViews();
        this.noteViews.clear();
        List<ORDECNoteJsonDataRep> list = this.noteDataReps;
        if (list != null) {
            for (ORDECNoteJsonDataRep oRDECNoteJsonDataRep : list) {
                addNoteView(oRDECNoteJsonDataRep);
                if (oRDECNoteJsonDataRep.isShowAllReserveMsg()) {
                    if (oRDECNoteJsonDataRep.getORDECMsgReps().size() > 0) {
                        for (ORDECMsgRep oRDECMsgRep : oRDECNoteJsonDataRep.getORDECMsgReps()) {
                            // Each message takes its parent's record ID and message permission, so
                            // its click handlers act for that record.
                            oRDECMsgRep.setoRDECInfoID(oRDECNoteJsonDataRep.getORDECInfoID());
                            oRDECMsgRep.setIsCanORDECMsg(oRDECNoteJsonDataRep.getIsCanORDECMsg());
                            addMsgView(oRDECMsgRep);
                        }
                    }
                } else if (oRDECNoteJsonDataRep.getORDECMsgReps().size() > 0) {
                    // Collapsed: only the first message plus a "show all" row
                    oRDECNoteJsonDataRep.getORDECMsgReps().get(0).setoRDECInfoID(oRDECNoteJsonDataRep.getORDECInfoID());
                    oRDECNoteJsonDataRep.getORDECMsgReps().get(0).setIsCanORDECMsg(oRDECNoteJsonDataRep.getIsCanORDECMsg());
                    addMsgView(oRDECNoteJsonDataRep.getORDECMsgReps().get(0));
                    if (oRDECNoteJsonDataRep.getORDECMsgReps().size() > 1) {
                        addShowAllMsgView(oRDECNoteJsonDataRep);
                    }
                }
                addSpaceView();
            }
        }
    }

    /**
     * Adds one message row and its matching Msg entry in noteAdapterObjects. Both use the current
     * noteViewIndex, so a row's tag equals the position of its entry.
     */
    private void addMsgView(final ORDECMsgRep oRDECMsgRep) {
        View view;
        int visibility;
        ReserveMsgView reserveMsgView = new ReserveMsgView(getContext(), null);
        final ORDECNoteJsonDataAdapterObject oRDECNoteJsonDataAdapterObject = new ORDECNoteJsonDataAdapterObject(ORDECNoteJsonDataAdapterObject.Type.Msg);
        oRDECNoteJsonDataAdapterObject.setoRDECInfoID(oRDECMsgRep.getoRDECInfoID());
        oRDECNoteJsonDataAdapterObject.setIsCanORDECMsg(oRDECMsgRep.getIsCanORDECMsg());
        View rootView = reserveMsgView.getRootView();
        rootView.setTag(Integer.valueOf(this.noteViewIndex));
        ((CircularImageView) rootView.findViewById(R.id.reserve_msg_view_image)).setImageResource(R.drawable.ic_photo_s_selector);
        if (!TextUtils.isEmpty(oRDECMsgRep.getImage())) {
            ImageLoader.loadImage(getContext(), oRDECMsgRep.getImage(), (ImageView) rootView.findViewById(R.id.reserve_msg_view_image), R.drawable.ic_photo_s_selector);
        }
        ((TextView) rootView.findViewById(R.id.reserve_msg_view_username)).setText(oRDECMsgRep.getName());
        ((TextView) rootView.findViewById(R.id.reserve_msg_view_createdate)).setText(oRDECMsgRep.getCreateDate());
        ((TextView) rootView.findViewById(R.id.reserve_msg_view_content)).setText(oRDECMsgRep.getMessage());
        rootView.findViewById(R.id.reserve_msg_view_layout).setTag(Integer.valueOf(this.noteViewIndex));
        rootView.findViewById(R.id.reserve_msg_view_layout).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The tag leads back to the adapter entry. Only when that entry's message
                // permission is "1" is the select screen opened with the record, company and store
                // IDs.
                int intValue = ((Integer) view.getTag()).intValue();
                if (intValue != -1) {
                    ORDECNoteJsonDataAdapterObject oRDECNoteJsonDataAdapterObject = (ORDECNoteJsonDataAdapterObject) ORDECAccountInfoActivity.this.noteAdapterObjects.get(intValue);
                    if ("1".equals(oRDECNoteJsonDataAdapterObject.getIsCanORDECMsg())) {
                        Intent intent = new Intent(ORDECAccountInfoActivity.this.getContext(), ORDECInfoMessageSelectActivity.class);
                        intent.putExtra("ORD_ECInfo_ID", oRDECNoteJsonDataAdapterObject.getoRDECInfoID());
                        intent.putExtra("ORG_Company_ID", ORDECAccountInfoActivity.this.companyId);
                        intent.putExtra("ORG_Store_ID", ORDECAccountInfoActivity.this.storeId);
                        intent.putExtra("page", "AccountInfo");
                        ORDECAccountInfoActivity.this.startActivity(intent);
                    }
                }
            }
        });
        // The edit control is shown only when the message's own edit flag is "1".
        if ("1".equals(oRDECMsgRep.getIsCanEdit())) {
            view = rootView.findViewById(R.id.reserve_msg_view_edit);
            visibility = View.VISIBLE;
        } else {
            view = rootView.findViewById(R.id.reserve_msg_view_edit);
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
        rootView.findViewById(R.id.reserve_msg_view_edit).setTag(Integer.valueOf(this.noteViewIndex));
        // Edit opens the message screen with the message itself as an extra. The message is taken
        // from the captured rep rather than from noteAdapterObjects.
        rootView.findViewById(R.id.reserve_msg_view_edit).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if (((Integer) view.getTag()).intValue() != -1) {
                    Intent intent = new Intent(ORDECAccountInfoActivity.this.getContext(), ORDECInfoMessageActivity.class);
                    intent.putExtra("ORD_ECInfo_ID", oRDECMsgRep.getoRDECInfoID());
                    intent.putExtra("ORG_Company_ID", ORDECAccountInfoActivity.this.companyId);
                    intent.putExtra("ORG_Store_ID", ORDECAccountInfoActivity.this.storeId);
                    intent.putExtra("page", "AccountInfo");
                    intent.putExtra("ORDECMsgRep", oRDECMsgRep);
                    ORDECAccountInfoActivity.this.startActivity(intent);
                }
            }
        });
        // The entry and the row are appended at the same position and then the index moves on.
        // These steps must stay together, or tags stop matching entries.
        oRDECNoteJsonDataAdapterObject.setView(reserveMsgView);
        this.noteAdapterObjects.add(oRDECNoteJsonDataAdapterObject);
        this.noteViews.add(rootView);
        this.ordecAccountInfoPageHisNoteLayout.addView(rootView);
        this.noteViewIndex++;
    }

    /**
     * Adds the heading row for one note, showing its create date and, when present, its text. Its
     * adapter entry has type Note.
     */
    private void addNoteView(ORDECNoteJsonDataRep oRDECNoteJsonDataRep) {
        ReserveNoteView reserveNoteView = new ReserveNoteView(getContext(), null);
        final ORDECNoteJsonDataAdapterObject oRDECNoteJsonDataAdapterObject = new ORDECNoteJsonDataAdapterObject(ORDECNoteJsonDataAdapterObject.Type.Note);
        oRDECNoteJsonDataAdapterObject.setoRDECInfoID(oRDECNoteJsonDataRep.getORDECInfoID());
        oRDECNoteJsonDataAdapterObject.setIsCanORDECMsg(oRDECNoteJsonDataRep.getIsCanORDECMsg());
        View rootView = reserveNoteView.getRootView();
        rootView.setTag(Integer.valueOf(this.noteViewIndex));
        ((TextView) rootView.findViewById(R.id.reserve_note_view_title_text)).setText(oRDECNoteJsonDataRep.getCreateDate());
        ((TextView) rootView.findViewById(R.id.reserve_note_view_note_text)).setText(oRDECNoteJsonDataRep.getNote());
        // An empty note hides the body text and leaves just the date.
        rootView.findViewById(R.id.reserve_note_view_note_text).setVisibility(TextUtils.isEmpty(oRDECNoteJsonDataRep.getNote()) ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.reserve_note_view_layout).setTag(Integer.valueOf(this.noteViewIndex));
        rootView.findViewById(R.id.reserve_note_view_layout).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Same rule as a message row: the select screen opens only when the record allows
                // messages.
                int intValue = ((Integer) view.getTag()).intValue();
                if (intValue != -1) {
                    ORDECNoteJsonDataAdapterObject oRDECNoteJsonDataAdapterObject = (ORDECNoteJsonDataAdapterObject) ORDECAccountInfoActivity.this.noteAdapterObjects.get(intValue);
                    if ("1".equals(oRDECNoteJsonDataAdapterObject.getIsCanORDECMsg())) {
                        Intent intent = new Intent(ORDECAccountInfoActivity.this.getContext(), ORDECInfoMessageSelectActivity.class);
                        intent.putExtra("ORD_ECInfo_ID", oRDECNoteJsonDataAdapterObject.getoRDECInfoID());
                        intent.putExtra("ORG_Company_ID", ORDECAccountInfoActivity.this.companyId);
                        intent.putExtra("ORG_Store_ID", ORDECAccountInfoActivity.this.storeId);
                        intent.putExtra("page", "AccountInfo");
                        ORDECAccountInfoActivity.this.startActivity(intent);
                    }
                }
            }
        });
        oRDECNoteJsonDataAdapterObject.setView(reserveNoteView);
        this.noteAdapterObjects.add(oRDECNoteJsonDataAdapterObject);
        this.noteViews.add(rootView);
        this.ordecAccountInfoPageHisNoteLayout.addView(rootView);
        this.noteViewIndex++;
    }

    /**
     * Adds the row that expands a collapsed note. Its label counts the hidden messages, so a note
     * with 4 messages reads with 3.
     */
    private void addShowAllMsgView(ORDECNoteJsonDataRep oRDECNoteJsonDataRep) {
        ReserveAllMsgView reserveAllMsgView = new ReserveAllMsgView(getContext(), null);
        ORDECNoteJsonDataAdapterObject oRDECNoteJsonDataAdapterObject = new ORDECNoteJsonDataAdapterObject(ORDECNoteJsonDataAdapterObject.Type.AllMsg);
        oRDECNoteJsonDataAdapterObject.setoRDECInfoID(oRDECNoteJsonDataRep.getORDECInfoID());
        View rootView = reserveAllMsgView.getRootView();
        rootView.setTag(Integer.valueOf(this.noteViewIndex));
        ((TextView) rootView.findViewById(R.id.reserve_allmsg_view_text)).setText(getString(R.string.show_reserve_msg, new Object[]{"" + (oRDECNoteJsonDataRep.getORDECMsgReps().size() - 1)}));
        rootView.findViewById(R.id.reserve_allmsg_view_layout).setTag(Integer.valueOf(this.noteViewIndex));
        rootView.findViewById(R.id.reserve_allmsg_view_layout).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                int intValue = ((Integer) view.getTag()).intValue();
                if (intValue != -1) {
                    // Finds the note by record ID, marks it expanded and rebinds, which rebuilds
                    // the whole history with all of its messages.
                    ORDECNoteJsonDataAdapterObject oRDECNoteJsonDataAdapterObject = (ORDECNoteJsonDataAdapterObject) ORDECAccountInfoActivity.this.noteAdapterObjects.get(intValue);
                    Iterator it = ORDECAccountInfoActivity.this.noteDataReps.iterator();
                    while (it.hasNext()) {
                        ORDECNoteJsonDataRep oRDECNoteJsonDataRep = (ORDECNoteJsonDataRep) it.next();
                        if (oRDECNoteJsonDataAdapterObject.getoRDECInfoID().equals(oRDECNoteJsonDataRep.getORDECInfoID())) {
                            oRDECNoteJsonDataRep.setShowAllReserveMsg(true);
                            // Iteration continues after this rebind. That works only because
                            // bindAccountInfo leaves noteDataReps alone once the list is
                            // non-empty, so the iterator stays valid.
                            ORDECAccountInfoActivity.this.bindAccountInfo();
                        }
                    }
                }
            }
        });
        oRDECNoteJsonDataAdapterObject.setView(reserveAllMsgView);
        this.noteAdapterObjects.add(oRDECNoteJsonDataAdapterObject);
        this.noteViews.add(rootView);
        this.ordecAccountInfoPageHisNoteLayout.addView(rootView);
        this.noteViewIndex++;
    }

    /**
     * Adds a spacer between notes. It has no click handler but still takes an index and a Space
     * entry, so later tags keep matching noteAdapterObjects positions.
     */
    private void addSpaceView() {
        SpaceItemView spaceItemView = new SpaceItemView(getContext(), null);
        ORDECNoteJsonDataAdapterObject oRDECNoteJsonDataAdapterObject = new ORDECNoteJsonDataAdapterObject(ORDECNoteJsonDataAdapterObject.Type.Space);
        View rootView = spaceItemView.getRootView();
        rootView.setTag(Integer.valueOf(this.noteViewIndex));
        oRDECNoteJsonDataAdapterObject.setView(spaceItemView);
        this.noteAdapterObjects.add(oRDECNoteJsonDataAdapterObject);
        this.noteViews.add(rootView);
        this.ordecAccountInfoPageHisNoteLayout.addView(rootView);
        this.noteViewIndex++;
    }

    /**
     * Sets the fixed icons for the name, phone and address rows.
     */
    private void setIconImages() {
        this.ordecAccountInfoPageNameImage.setImageResource(R.drawable.ic_shop_reserve_name);
        this.ordecAccountInfoPagePhoneImage.setImageResource(R.drawable.ic_shop_phone);
        this.ordecAccountInfoPageAddrImage.setImageResource(R.drawable.ic_shop_address);
    }

    /**
     * Starts the account info request with the company, store and record IDs; the reply lands in
     * accountInfoCallback.
     */
    private void fetchAccountInfo() {
        GetOrdecAccountInfoApi.getOrdecAccountInfo(getContext(), this.accountInfoCallback, this.companyId, this.storeId, this.ecInfoId);
    }

    /**
     * Starts the store tag list request; the reply lands in customerTagListCallback.
     */
    private void fetchCustomerTags() {
        StoreCustomerTagListApi.requestStoreCustomerTagList(getContext(), this.customerTagListCallback, this.companyId, this.storeId);
    }

    /**
     * Shows progress, collects the ID of each confirmed tag and posts them with the store ID and
     * the account's userAccountInfoID. It needs accountInfoModel loaded, since that ID comes from
     * it. Example: confirming two tags sends a two-element ID list.
     */
    private void submitCustomerTagMap() {
        showProgress();
        ArrayList<String> arrayList = new ArrayList<>();
        Iterator<GetStoreCustomerTagListRep> it = this.selectedCustomerTags.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getFUNCustomerTagID());
        }
        SetCustomerTagMapApi.requestSetCustomerTagMap(getContext(), this.setCustomerTagMapCallback, this.storeId, this.accountInfoModel.getUserAccountInfoID(), arrayList);
    }

    /**
     * Handles the add-tags prompt and the send button.
     */
    @OnClick({R.id.ordec_account_info_page_addtags, R.id.ordec_account_info_page_sent_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ordec_account_info_page_addtags) {
            // Builds the dialog list the same way as tagClickListener, resetting each store tag
            // and then marking it again.
            ArrayList<CommonObject> arrayList = new ArrayList<>();
            for (GetStoreCustomerTagListRep getStoreCustomerTagListRep : this.storeCustomerTags) {
                getStoreCustomerTagListRep.setSelect(false);
                Iterator<CustomerTagRep> it = this.customerTags.iterator();
                while (it.hasNext()) {
                    if (it.next().getFUNCustomerTagID().equals(getStoreCustomerTagListRep.getFUNCustomerTagID())) {
                        getStoreCustomerTagListRep.setSelect(true);
                    }
                }
                arrayList.add(getStoreCustomerTagListRep);
            }
            DialogUtils.showMultiSelectDialog(getContext(), arrayList);
        } else if (id == R.id.ordec_account_info_page_sent_btn) {
            // Opens OrderECManageActivity. The account's tags and userAccountInfoID are passed
            // only when the account info is loaded and has at least one tag; otherwise neither
            // extra is sent.
            Intent intent = new Intent(getContext(), OrderECManageActivity.class);
            if (this.accountInfoModel != null && this.accountInfoModel.getCustomerTagReps().size() > 0) {
                ArrayList sentTags = new ArrayList<>();
                sentTags.addAll(this.accountInfoModel.getCustomerTagReps());
                intent.putParcelableArrayListExtra("CustomerTagRep", sentTags);
                intent.putExtra("userAccountInfoID", this.accountInfoModel.getUserAccountInfoID());
            }
            // Together the flags reuse an existing instance of the target screen, and this screen
            // then finishes.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // setFlags on the line above replaced any earlier flags, so these additions must come
            // after it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }
}
