/*
 * Lets the user create or edit one attach-item group (name, kind, required flag) together with its
 * ordered list of items, then sends the whole group to the server. onCreate fills the single
 * shared model, groupRequest, from the intent's group or from saved state, and starts a background
 * load of every attach item for the company. Form listeners, dialog callbacks and the list adapter
 * all change groupRequest directly. The send button posts it, and on success the activity returns
 * to the screen chosen by the page extra and closes.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.SetECAttachAdapter;
import com.gallevia.apiModel.ordec.SetORDECAttachItemModel;
import com.gallevia.apiModel.ordec.StoreGetAllORDECAttachItemListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.rep.ord.AttachItemKindObject;
import com.gallevia.object.rep.ordec.StoreGetAllORDECAttachItemListRep;
import com.gallevia.object.rep.ordec.StoreGetORDECAttachItemGroupListRep;
import com.gallevia.object.rep.ordec.StoreGetORDECAttachItemListRep;
import com.gallevia.object.req.ordec.ORDECAttachItemReq;
import com.gallevia.object.req.ordec.SetORDECAttachItemReq;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComSTSelectBtn;
import com.gallevia.widget.ComScrollView;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.ordec.api.GetAttachItemListApi;
import app.ordec.api.SetOrdecAttachItemApi;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import touch.DragSortCallback;

import app.listener.OnIndexChangedListener;
import app.listener.OnViewActionListener;

import adapter.CheckBoxListAdapter;

import app.base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the listener for the multi-select dialog, so items picked there come back through
 * onItemsConfirmed.
 */
public class SetECAttachActivity extends BaseActivity implements CheckBoxListAdapter.OnItemsConfirmedListener {

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.set_ecattach_page_settable_btn)
    TextView setEcattachPageSettableBtn;
    @BindView(R.id.set_ecattach_page_groupname)
    ComQEditTextBtn setEcattachPageGroupname;
    @BindView(R.id.set_ecattach_page_attachItemKind)
    ComSTSelectBtn setEcattachPageAttachItemKind;
    @BindView(R.id.set_ecattach_page_isRequired)
    ComSTSelectBtn setEcattachPageIsRequired;
    @BindView(R.id.set_ecattach_page_sel_btn_enter)
    TextView setEcattachPageSelBtnEnter;
    @BindView(R.id.set_ecattach_page_add_btn_enter)
    TextView setEcattachPageAddBtnEnter;
    @BindView(R.id.set_ecattach_page_recyclerview)
    RecyclerView setEcattachPageRecyclerview;
    @BindView(R.id.set_ecattach_page_linearlayout)
    LinearLayout setEcattachPageLinearlayout;
    @BindView(R.id.set_ecattach_page_scrollview)
    ComScrollView setEcattachPageScrollview;
    @BindView(R.id.set_ecattach_page_sent_btn)
    Button setEcattachPageSentBtn;

    /**
     * storeId, companyId and page start as empty strings so the later puts and equals checks never
     * see null when an extra is absent.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Only the value "product" changes behaviour: it picks SelectECAttachActivity as the screen to
     * return to after a successful send.
     */
    private String page = "";
    /**
     * Stays null when no group was passed in the intent, in which case loadGroupData leaves
     * groupRequest empty.
     */
    private StoreGetORDECAttachItemGroupListRep groupRep = null;
    private SetECAttachAdapter recyclerAdapter = null;
    /**
     * Holds all form state, including the item rows. It is saved to the Bundle as Gson JSON and
     * read back in onCreate, so any field added here is restored only if Gson can serialise it.
     */
    private SetORDECAttachItemReq groupRequest = new SetORDECAttachItemReq();
    private ArrayList<CommonObject> attachItemKinds = new ArrayList<>();
    /**
     * Filled by allItemsCallback and read only when building the choices for the select-items
     * dialog.
     */
    private List<StoreGetAllORDECAttachItemListRep> allAttachItems = new ArrayList<>();

    @Override
    public void onNetworkConnected() {

    }

    /**
     * When the base class reports success for the SetORDECAttachItem endpoint, the submission is
     * sent again with the current groupRequest.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint) {
            case SetORDECAttachItem:
                submitAttachItems();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Order matters: state is read first, the model is filled, the form is bound to it, and only
     * then is the adapter built on its item list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.set_ecattach_page);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("page") != null) {
                page = getIntent().getStringExtra("page");
            }
            if (getIntent().getParcelableExtra("StoreGetORDECAttachItemGroupListRep") != null) {
                groupRep = getIntent().getParcelableExtra("StoreGetORDECAttachItemGroupListRep");
            }
        } else {
            // On recreation every value comes from the Bundle written by onSaveInstanceState, and
            // the intent is not read again.
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            page = savedInstanceState.getString("page", "");
            groupRep = savedInstanceState.getParcelable("StoreGetORDECAttachItemGroupListRep");
            // The saved request is JSON, so the restored groupRequest replaces the empty one
            // created by the field initialiser.
            String savedRequest = savedInstanceState.getString("SetORDECAttachItemReq");
            if (savedRequest != null) {
                groupRequest = new Gson().fromJson(savedRequest, SetORDECAttachItemReq.class);
            }
        }

        // 建立選項
        this.attachItemKinds.add(new AttachItemKindObject(getString(R.string.sys_radio), "1"));
        this.attachItemKinds.add(new AttachItemKindObject(getString(R.string.sys_check), "2"));

        commonTitleTextview.setText(getString(R.string.ord_title_add_attach));

        // Runs asynchronously; its result only feeds the select-items dialog and the visibility of
        // the select button, so nothing below waits for it.
        loadAllAttachItems();

        // loadGroupData appends the group's items to groupRequest. Skipping it when a request was
        // restored stops a rotation from doubling the rows, for example 3 saved items becoming 6.
        if (savedInstanceState == null || savedInstanceState.getString("SetORDECAttachItemReq") == null) {
            loadGroupData();
        }

        bindGroupForm();

        // Must run after groupRequest has its final value, because the adapter is built from that
        // object's item list.
        initRecyclerView();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {

        // Each key matches what onCreate reads back; groupRequest is stored as a JSON string
        // rather than as a Parcelable.
        savedInstanceState.putString("ORG_Store_ID", storeId);
        savedInstanceState.putString("ORG_Company_ID", companyId);
        savedInstanceState.putString("page", page);
        savedInstanceState.putParcelable("StoreGetORDECAttachItemGroupListRep", groupRep);
        savedInstanceState.putString("SetORDECAttachItemReq", new Gson().toJson(groupRequest));
        super.onSaveInstanceState(savedInstanceState);
    }

    // 設定第一層綁資料
    private void loadGroupData() {
        // A new group has no source data, so the request keeps its empty fields and item list.
        if (this.groupRep == null) {
            return;
        }
        // Every copied value is passed through nullToEmpty, so later checks such as "1".equals or
        // TextUtils.isEmpty work on strings.
        this.groupRequest.setECGroupName(StringUtils.nullToEmpty(this.groupRep.getECGroupName()));
        this.groupRequest.setECAttachItemKind(StringUtils.nullToEmpty(this.groupRep.getECAttachItemKind()));
        this.groupRequest.setIsRequired(StringUtils.nullToEmpty(this.groupRep.getIsRequired()));
        this.groupRequest.setSorting(StringUtils.nullToEmpty(this.groupRep.getSorting()));
        this.groupRequest.setORDECAttachItemGroupID(StringUtils.nullToEmpty(this.groupRep.getORDECAttachItemGroupID()));

        // 第二層的
        for (StoreGetORDECAttachItemListRep apiModel : this.groupRep.getStoreGetORDECAttachItemListReps()) {
            // Each server row becomes one request row and keeps its group, item and map IDs, so
            // existing items are sent back with their identities.
            ORDECAttachItemReq model = new ORDECAttachItemReq();
            model.setORDECAttachItemGroupID(StringUtils.nullToEmpty(apiModel.getORDECAttachItemGroupID()));
            model.setECAttachItemName(StringUtils.nullToEmpty(apiModel.getECAttachItemName()));
            model.setCash(StringUtils.nullToEmpty(apiModel.getCash()));
            model.setIsDefault(StringUtils.nullToEmpty(apiModel.getIsDefault()));
            model.setSorting(StringUtils.nullToEmpty(apiModel.getSorting()));
            model.setORDECAttachItemID(StringUtils.nullToEmpty(apiModel.getORDECAttachItemID()));
            model.setORDECAttachItemMapID(StringUtils.nullToEmpty(apiModel.getORDECAttachItemMapID()));

            // Rows are appended to whatever the list already holds, which is why onCreate calls
            // this only when no saved request exists.
            this.groupRequest.getORDECAttachItemReqs().add(model);
        }
    }

    // 綁定屬性
    private void bindGroupForm() {
        setEcattachPageGroupname.getTitleTextview().setText(getString(R.string.add_attach_name_title));
        setEcattachPageGroupname.getValueEditText().setHint(getString(R.string.add_attach_name_hint));
        // The text is set before the watcher is attached below, so filling the field does not
        // trigger afterTextChanged.
        setEcattachPageGroupname.getValueEditText().setText(StringUtils.nullToEmpty(this.groupRequest.getECGroupName()));
        setEcattachPageGroupname.getBottomLinearlayout().setVisibility(View.GONE);

        // 綁定資料
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is written straight into groupRequest, so there is no separate read
                // of the field before sending.
                groupRequest.setECGroupName(editable.toString());
            }
        };
        setEcattachPageGroupname.getValueEditText().addTextChangedListener(textWatcher);

        setEcattachPageAttachItemKind.getTitleTextview().setText(getString(R.string.add_attach_kind_title));

        // An empty kind, as for a new group, defaults to "1", the first option built in onCreate.
        if (TextUtils.isEmpty(this.groupRequest.getECAttachItemKind())) {
            this.groupRequest.setECAttachItemKind("1");
        }

        // The lookup builds a one-argument AttachItemKindObject from the stored value; if indexOf
        // returns -1 the value text is left blank.
        int index = this.attachItemKinds.indexOf(new AttachItemKindObject(this.groupRequest.getECAttachItemKind()));
        if (index != -1) {
            setEcattachPageAttachItemKind.getValueTextview().setText(this.attachItemKinds.get(index).getTitle());
        }

        // The chosen option is applied in onDialogAction, which handles an AttachItemKindObject by
        // storing its value and showing its title.
        setEcattachPageAttachItemKind.getLinearlayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showSelectDialog(getContext(), attachItemKinds);
            }
        });

        setEcattachPageAttachItemKind.getBottomLinearlayout().setVisibility(View.GONE);

        setEcattachPageIsRequired.getTitleTextview().setText(getString(R.string.add_attach_required_title));

        setEcattachPageIsRequired.getImageArrow().setVisibility(View.INVISIBLE);
        setEcattachPageIsRequired.getImage().setVisibility(View.VISIBLE);

        setEcattachPageIsRequired.getBottomLinearlayout().setVisibility(View.GONE);

        // Only the exact string "1" counts as on; empty or any other value shows the off switch.
        if ("1".equals(this.groupRequest.getIsRequired())) {
            setEcattachPageIsRequired.getImage().setImageResource(R.drawable.ic_switch_on_selector);
        } else {
            setEcattachPageIsRequired.getImage().setImageResource(R.drawable.ic_switch_off_selector);
        }

        // Toggles between "1" and "0". A first tap on an empty value sets "1", because anything
        // other than "1" is treated as off.
        setEcattachPageIsRequired.getImage().setOnClickListener(new View.OnClickListener() {// 綁定資料
            @Override
            public void onClick(View view) {
                if ("1".equals(groupRequest.getIsRequired())) {
                    groupRequest.setIsRequired("0");
                    setEcattachPageIsRequired.getImage().setImageResource(R.drawable.ic_switch_off_selector);
                } else {
                    groupRequest.setIsRequired("1");
                    setEcattachPageIsRequired.getImage().setImageResource(R.drawable.ic_switch_on_selector);
                }
            }
        });

    }

    //region====送出資料====
    private void submitAttachItems() {
        // The progress indicator opened here is closed by submitCallback on the success path.
        showProgress();
        SetOrdecAttachItemApi.setOrdecAttachItem(getContext(), this.submitCallback, this.companyId, this.storeId, this.groupRequest);
    }

    /**
     * OkHttp calls these methods on a background thread, so any change to views or dialogs happens
     * inside runOnUiThread.
     */
    private Callback submitCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // A non-2xx status, like a network failure in onFailure, goes to the base class
            // handler as MSG_ERROR without parsing the body.
            if (response.isSuccessful()) {

                dismissProgress();
                SetORDECAttachItemModel model = null;
                try {
                    // A body that cannot be read or parsed leaves model null, and the UI thread
                    // then shows the generic data-error dialog.
                    model = new Gson().fromJson(response.body().string(), SetORDECAttachItemModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final SetORDECAttachItemModel apiModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (apiModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // When checkApiStatus returns false the callback stops here and shows
                        // nothing further.
                        if (!checkApiStatus(apiModel.getLiveStatus(), ApiEndpoint.SetORDECAttachItem)) {
                            return;
                        }
                        // An empty error message means success; any text is shown to the user as
                        // an alert and the activity stays open.
                        if (TextUtils.isEmpty(apiModel.getErrorMsg())) {
                            ToastUtils.show(SetECAttachActivity.this.getContext(), getString(R.string.sys_success));
                            Intent intent;
                            // The page extra decides the destination, and both targets receive the
                            // same store and company IDs.
                            if ("product".equals(page)) {
                                intent = new Intent(getContext(), SelectECAttachActivity.class);
                            } else {
                                intent = new Intent(getContext(), SetECAttachManageActivity.class);
                            }
                            intent.putExtra("ORG_Store_ID", storeId);
                            intent.putExtra("ORG_Company_ID", companyId);
                            // setFlags replaces any earlier flags, then CLEAR_TOP and SINGLE_TOP
                            // are added. An existing copy of the target is brought back with the
                            // activities above it removed instead of a new one being stacked.
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                            startActivity(intent);
                            finish();
                        } else {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, apiModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };
    //endregion

    // Locks the form while the item list is in sorting mode
    private void setEditable(boolean editable) {
        // The argument is the drag-mode state, so true locks the name field, kind picker, required
        // switch, both list buttons and the send button, while false unlocks them.
        setEcattachPageGroupname.getValueEditText().setFocusable(!editable);
        setEcattachPageGroupname.getValueEditText().setFocusableInTouchMode(!editable);
        setEcattachPageAttachItemKind.getLinearlayout().setEnabled(!editable);
        setEcattachPageIsRequired.getImage().setEnabled(!editable);

        setEcattachPageSelBtnEnter.setEnabled(!editable);
        setEcattachPageAddBtnEnter.setEnabled(!editable);

        setEcattachPageSentBtn.setEnabled(!editable);
    }

    @OnClick({R.id.set_ecattach_page_settable_btn,
            R.id.set_ecattach_page_sel_btn_enter,
            R.id.set_ecattach_page_sent_btn,
            R.id.set_ecattach_page_add_btn_enter})
    public void onViewClicked(View view) {
        // The keyboard is hidden for every handled button before the switch runs.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        switch (view.getId()) {
            case R.id.set_ecattach_page_settable_btn:
                // Flips drag mode, then locks the form and sets the adapter to read-only with the
                // same value, so editing and reordering are never on together.
                this.itemTouchCallback.dragEnabled = !this.itemTouchCallback.dragEnabled;
                setEditable(this.itemTouchCallback.dragEnabled);
                this.recyclerAdapter.setReadOnly(this.itemTouchCallback.dragEnabled);
                this.recyclerAdapter.notifyDataSetChanged();
                break;
            case R.id.set_ecattach_page_sel_btn_enter://選取項目
                // Offers only items whose ID is not already in the group. For example, if all
                // items are A, B and C and the group holds B, the dialog lists A and C, each reset
                // to unselected.
                ArrayList<CommonObject> allItems = new ArrayList<>();
                for (StoreGetAllORDECAttachItemListRep row : allAttachItems) {
                    boolean exception = true;
                    for (ORDECAttachItemReq rep : groupRequest.getORDECAttachItemReqs()) {
                        // Group rows with an empty ID, such as rows added with the add button,
                        // never match, so they never hide an item from the list.
                        if (!TextUtils.isEmpty(rep.getORDECAttachItemID()) && rep.getORDECAttachItemID().equals(row.getORDECAttachItemID())) {
                            exception = false;
                            break;
                        }
                    }

                    if (exception) {
                        row.setSelect(false);
                        allItems.add(row);
                    }
                }

                // An empty list, because nothing was loaded or everything is already in the group,
                // shows a toast instead of an empty dialog.
                if (allItems.size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.sys_no_seldate));
                    return;
                }

                DialogUtils.showMultiSelectDialog(getContext(), allItems);
                return;
            case R.id.set_ecattach_page_add_btn_enter:
                // Both branches append one blank row, which the adapter shows for the user to fill
                // in. The break leads to the notifyDataSetChanged call at the end.
                if (this.groupRequest.getORDECAttachItemReqs().size() == 0) {
                    ORDECAttachItemReq model = new ORDECAttachItemReq();
                    this.groupRequest.getORDECAttachItemReqs().add(model);

                } else {
                    ORDECAttachItemReq model = new ORDECAttachItemReq();
                    this.groupRequest.getORDECAttachItemReqs().add(model);
                }
                break;
            // Returns instead of breaking because sending does not change the list, so no refresh
            // is needed.
            case R.id.set_ecattach_page_sent_btn:
                submitAttachItems();
                return;
            default:
                return;
        }
        this.recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDialogAction(Object o) {
        super.onDialogAction(o);
        // Only the Finish action of an alert dialog closes this screen; other actions are passed
        // on to the base class only.
        if (o instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject row = (CommonAlertDialogObject) o;
            switch (row.commonActionTypeEnum) {
                case Finish:
                    finish();
                    break;
            }
        } else if (o instanceof AttachItemKindObject) {
            // Updates both the model value and the shown label, keeping them in step with each
            // other.
            AttachItemKindObject model = (AttachItemKindObject) o;
            this.groupRequest.setECAttachItemKind(model.getValue());
            setEcattachPageAttachItemKind.getValueTextview().setText(model.getTitle());
        }
    }

    //region=====讀取所有項目====
    private void loadAllAttachItems() {
        // The progress indicator opened here is closed on the success path of allItemsCallback.
        showProgress();
        GetAttachItemListApi.getAttachItemList(getContext(), this.allItemsCallback, this.companyId);
    }

    /**
     * Follows the same pattern as submitCallback: off-thread parsing, then UI work in
     * runOnUiThread, with failures routed to MSG_ERROR.
     */
    private Callback allItemsCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (response.isSuccessful()) {
                dismissProgress();
                StoreGetAllORDECAttachItemListModel model = null;
                try {
                    model = new Gson().fromJson(response.body().string(), StoreGetAllORDECAttachItemListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final StoreGetAllORDECAttachItemListModel apiModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (apiModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        if (!checkApiStatus(apiModel.getLiveStatus(), ApiEndpoint.StoreGetAllORDECAttachItemList)) {
                            return;
                        }

                        // The loaded list replaces any earlier one instead of being added to it.
                        if (TextUtils.isEmpty(apiModel.getErrorMsg())) {
                            allAttachItems.clear();
                            allAttachItems.addAll(apiModel.getStoreGetAllORDECAttachItemListReps());
                            // The select button is only ever made visible here and is never
                            // hidden, so an empty result leaves it as the layout set it.
                            if(allAttachItems.size() > 0){
                                setEcattachPageSelBtnEnter.setVisibility(View.VISIBLE);
                            }

                        } else {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, apiModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };
    //endregion

    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The adapter puts the row position in the view's tag; -1 means there is no valid row
            // to act on.
            int index = (int) view.getTag();
            if (index != -1) {

                // At most one row is the default. Tapping the current default clears it. Tapping
                // another row first sets every row to "0" and then marks that row. For example,
                // defaults 1,0,0 followed by a tap on the third row give 0,0,1.
                if ("1".equals(SetECAttachActivity.this.groupRequest.getORDECAttachItemReqs().get(index).getIsDefault())) {
                    SetECAttachActivity.this.groupRequest.getORDECAttachItemReqs().get(index).setIsDefault("0");
                } else {
                    for (ORDECAttachItemReq rep : SetECAttachActivity.this.groupRequest.getORDECAttachItemReqs()) {
                        rep.setIsDefault("0");
                    }
                    SetECAttachActivity.this.groupRequest.getORDECAttachItemReqs().get(index).setIsDefault("1");
                }

                recyclerAdapter.notifyDataSetChanged();
            }

        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    /**
     * Deletes the row at the reported position from groupRequest and refreshes the list; a
     * position of -1 is ignored.
     */
    private OnIndexChangedListener itemRemovedListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int index) {
            if (index != -1) {
                SetECAttachActivity.this.groupRequest.getORDECAttachItemReqs().remove(index);
                SetECAttachActivity.this.recyclerAdapter.notifyDataSetChanged();
            }
        }

    };

    /**
     * setDefaultSelect copies each item's final selection, chosen or not. Each selected item of
     * the loaded type is then appended as a new row.
     */
    @Override
    public void onItemsConfirmed(ArrayList<CommonObject> list) {
        for (CommonObject model : list) {
            model.setDefaultSelect(model.isSelect());
            if (model.isSelect()) {
                if (model instanceof StoreGetAllORDECAttachItemListRep) {
                    StoreGetAllORDECAttachItemListRep rep = (StoreGetAllORDECAttachItemListRep) model;
                    // The new row carries only the item ID, cash and name. Its group ID, map ID,
                    // default flag and sorting stay as the new object has them.
                    ORDECAttachItemReq attachItemReq = new ORDECAttachItemReq();
                    attachItemReq.setORDECAttachItemID(rep.getORDECAttachItemID());
                    attachItemReq.setCash(rep.getCash());
                    attachItemReq.setECAttachItemName(rep.getECAttachItemName());

                    this.groupRequest.getORDECAttachItemReqs().add(attachItemReq);
                }

            }
        }
        this.recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Null until initRecyclerView runs at the end of onCreate; the sort button reads its
     * dragEnabled flag to switch modes.
     */
    private DragSortCallback itemTouchCallback = null;

    private void initRecyclerView() {
        // Built on the list returned by getORDECAttachItemReqs. Every later change goes through
        // that getter and is followed by notifyDataSetChanged.
        this.recyclerAdapter = new SetECAttachAdapter(getContext(), this.groupRequest.getORDECAttachItemReqs());
        this.itemTouchCallback = new DragSortCallback(this.recyclerAdapter);
        final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(this.itemTouchCallback);
        mItemTouchHelper.attachToRecyclerView(this.setEcattachPageRecyclerview);

        // The list starts in normal mode with drag and swipe both off. Swiping is never turned on
        // anywhere, and dragging only through the sort button.
        this.itemTouchCallback.dragEnabled = false;
        this.itemTouchCallback.swipeEnabled = false;

        this.recyclerAdapter.setItemClickListener(this.itemClickListener);
        this.recyclerAdapter.setDeleteListener(this.itemRemovedListener);
        this.setEcattachPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        this.setEcattachPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        this.setEcattachPageRecyclerview.setAdapter(this.recyclerAdapter);
        // A cache size of zero means item views leaving the screen are not kept in the extra view
        // cache.
        this.setEcattachPageRecyclerview.setItemViewCacheSize(0);
    }
}
