/*
 * Lets the user edit one add-on group and save it: its name, single or multiple choice kind,
 * selection cap, required flag and its list of item rows. All edits land in the single `request`
 * object, and the list adapter shows that object's item list directly. `onCreate` fills `request`
 * from the intent's group or from the saved bundle, then starts a catalog fetch. When
 * `getAllCallback` gets the catalog, it fills the picker for adding existing items and the cap
 * choices. The send button checks each row locally before `submitSet` posts `request`, and
 * `setCallback` then returns to the screen named by `page`.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ord.SetAttachAdapter;
import com.gallevia.apiModel.ord.SetORDAttachItemModel;
import com.gallevia.apiModel.ord.StoreGetAllORDAttachItemListModel;
import com.gallevia.apiModel.ord.UpdateORDAttachItemIsSellModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.ord.GetORDAttachItemGroupListRep;
import com.gallevia.object.ord.GetORDAttachItemListRep;
import com.gallevia.object.ord.SelectUpLimitObject;
import com.gallevia.object.rep.ord.AttachItemKindObject;
import com.gallevia.object.rep.ord.StoreGetAllORDAttachItemListRep;
import com.gallevia.object.req.ord.ORDAttachItemReq;
import com.gallevia.object.req.ord.SetORDAttachItemReq;

import app.order.api.SetAttachItem;
import app.order.api.AttachItemListFetch;

import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.DialogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import touch.DragSortCallback;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.base.BaseActivity;

import app.databinding.SetAttachPageBinding;

import app.listener.OnViewActionListener;
import app.listener.OnIndexChangedListener;
import app.listener.OnValueChangedListener;
import app.listener.OnStepListener;

import adapter.CheckBoxListAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the receiver for the multi-select dialog, so catalog items the user ticks come back
 * through `onItemsConfirmed` and become new rows.
 */
public class SetAttachActivity extends BaseActivity implements CheckBoxListAdapter.OnItemsConfirmedListener {

    private SetAttachPageBinding binding;
    /**
     * Both IDs default to empty and keep that value when the intent or bundle lacks them; every
     * network call passes them as they stand.
     */
    private String ORG_Store_ID = "";
    private String ORG_Company_ID = "";
    /**
     * Only used after a successful save, to choose which screen to return to.
     */
    private String page = "";
    /**
     * The existing group being edited, copied into `request` by `loadGroupData`; null when
     * starting a new group.
     */
    private GetORDAttachItemGroupListRep groupRep = null;
    private SetAttachAdapter adapter = null;
    /**
     * Holds every edit on this screen and is the payload sent on save. The adapter is given its
     * item list itself, so list changes made here show after a notify call.
     */
    private SetORDAttachItemReq request = new SetORDAttachItemReq();
    private ArrayList<CommonObject> kindOptions = new ArrayList<>();
    /**
     * Refilled on each catalog response; its first entry always has an empty value, which stands
     * for no cap.
     */
    private ArrayList<CommonObject> upLimitOptions = new ArrayList<>();
    /**
     * Store catalog from the latest fetch; the picker filters it against rows already in
     * `request`.
     */
    private List<StoreGetAllORDAttachItemListRep> storeItems = new ArrayList<>();
    /**
     * Makes the default flag act like a radio button. Tapping the current default clears it, and
     * tapping any other row clears all flags before setting that one, so at most one row has "1".
     */
    private OnViewActionListener defaultListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            // The adapter stores the row position in the view tag; -1 means no valid row.
            int pos = (Integer) v.getTag();
            if (pos != -1) {
                // Example: with flags 0,1,0, tapping row 1 gives 0,0,0 and tapping row 2 gives
                // 0,0,1.
                if ("1".equals(request.getORDAttachItemReqs().get(pos).getIsDefault())) {
                    request.getORDAttachItemReqs().get(pos).setIsDefault("0");
                } else {
                    for (ORDAttachItemReq item : request.getORDAttachItemReqs()) {
                        item.setIsDefault("0");
                    }
                    request.getORDAttachItemReqs().get(pos).setIsDefault("1");
                }
                adapter.notifyDataSetChanged();
            }
        }
        @Override
        public void onViewReleased(View v) {}
    };
    private OnIndexChangedListener deleteListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int pos) {
            if (pos != -1) {
                // `remove(int)` removes by index, and because the adapter shares this list, the
                // notify call below is all the UI needs.
                request.getORDAttachItemReqs().remove(pos);
                adapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * The stop and resume row actions both go to `toggleSell`, which flips the state, so either
     * action switches the row the other way.
     */
    private OnValueChangedListener sellListener = new OnValueChangedListener() {
        @Override
        public void onValueChanged(int pos) {
            if (pos != -1) {
                toggleSell(request.getORDAttachItemReqs().get(pos));
            }
        }
    };
    private OnStepListener editListener = new OnStepListener() {
        @Override
        public void onStep(int pos) {
            if (pos != -1) {
                toggleSell(request.getORDAttachItemReqs().get(pos));
            }
        }
    };
    private DragSortCallback dragHelper = null;
    private Callback getAllCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // OkHttp calls this off the main thread, so the error goes through the handler and not
            // straight to the UI.
            handler.sendEmptyMessage(MSG_ERROR);
        }
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // A non-2xx status is treated as a plain failure, and the body is not read.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
            } else {
                dismissProgress();
                StoreGetAllORDAttachItemListModel parsed = null;
                // Reading or parsing errors leave `parsed` null, and the UI step then shows the
                // data-error dialog.
                try {
                    parsed = new Gson().fromJson(response.body().string(), StoreGetAllORDAttachItemListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final StoreGetAllORDAttachItemListModel result = parsed;
                // Dialogs and list changes must run on the main thread, so the parsed result is
                // handed over here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (result == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (checkApiStatus(result.getLiveStatus(), ApiEndpoint.StoreGetAllORDAttachItemList)) {
                            if (TextUtils.isEmpty(result.getErrorMsg())) {
                                // Replaces the whole catalog, so items removed on the server no
                                // longer show in the picker.
                                storeItems.clear();
                                storeItems.addAll(result.getStoreGetAllORDAttachItemListReps());

                                upLimitOptions.clear();
                                // The first option's empty value is the one `setupViews` and the
                                // send check read as no cap.
                                upLimitOptions.add(new SelectUpLimitObject("不限", ""));
                                // Example: a max of "3" gives options unlimited, 1, 2, 3. A
                                // non-numeric value is caught and leaves only the unlimited
                                // option.
                                if (!TextUtils.isEmpty(result.getMaxSelectUpLimit())) {
                                    try {
                                        int up = Integer.valueOf(result.getMaxSelectUpLimit());
                                        for (int i = 1; i <= up; i ++) {
                                            upLimitOptions.add(new SelectUpLimitObject("" + i, "" + i));
                                        }
                                    } catch (Exception e) {}
                                }
                            } else {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }
                        }
                    }
                });
            }
        }
    };
    /**
     * After a successful save this closes the screen and brings the calling screen back, chosen by
     * `page`.
     */
    private Callback setCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
            } else {
                dismissProgress();
                SetORDAttachItemModel parsed = null;
                try {
                    parsed = new Gson().fromJson(response.body().string(), SetORDAttachItemModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final SetORDAttachItemModel result = parsed;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (result == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (checkApiStatus(result.getLiveStatus(), ApiEndpoint.SetORDAttachItem)) {
                            if (TextUtils.isEmpty(result.getErrorMsg())) {
                                ToastUtils.show(getContext(), getString(R.string.sys_success));
                                Intent intent;
                                // Only the product path sets `isRefresh`; any `page` value other
                                // than the two named ones goes to the manage screen.
                                if ("product".equals(page)) {
                                    intent = new Intent(getContext(), SelectAttachActivity.class);
                                    intent.putExtra("ORG_Store_ID", ORG_Store_ID);
                                    intent.putExtra("ORG_Company_ID", ORG_Company_ID);
                                    intent.putExtra("isRefresh", true);
                                } else if ("SetAttachSearchManageActivity".equals(page)) {
                                    intent = new Intent(getContext(), SetAttachSearchManageActivity.class);
                                    intent.putExtra("ORG_Store_ID", ORG_Store_ID);
                                    intent.putExtra("ORG_Company_ID", ORG_Company_ID);
                                } else {
                                    intent = new Intent(getContext(), SetAttachManageActivity.class);
                                    intent.putExtra("ORG_Store_ID", ORG_Store_ID);
                                    intent.putExtra("ORG_Company_ID", ORG_Company_ID);
                                }
                                // Together these flags reuse an instance of the target screen
                                // already in the task and clear screens above it, instead of
                                // starting a new copy.
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                                finish();
                            } else {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }
                        }
                    }
                });
            }
        }
    };
    /**
     * After a successful sell update the catalog is fetched again so the picker reflects the new
     * state.
     */
    private Callback updateSellCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
            } else {
                dismissProgress();
                UpdateORDAttachItemIsSellModel parsed = null;
                try {
                    parsed = new Gson().fromJson(response.body().string(), UpdateORDAttachItemIsSellModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final UpdateORDAttachItemIsSellModel result = parsed;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (result == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (checkApiStatus(result.getLiveStatus(), ApiEndpoint.SetORDAttachItem)) {
                            if (TextUtils.isEmpty(result.getErrorMsg())) {
                                ToastUtils.show(getContext(), getString(R.string.sys_success));
                                fetchStoreItems();
                            } else {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }
                        }
                    }
                });
            }
        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Only a `SetORDAttachItem` status resolution triggers the resend; other endpoints do nothing
     * here.
     */
    @Override
    public void onApiSuccess(ApiEndpoint type) {
        // 重新送出設定
        switch (type) {
            case SetORDAttachItem:
                submitSet();
                break;
            default:
                break;
        }
    }

    /**
     * Every dialog item's confirmed state is kept as its default selection. Each ticked catalog
     * entry becomes a new sellable row carrying the catalog ID, price and name, added after the
     * existing rows.
     */
    @Override
    public void onItemsConfirmed(ArrayList<CommonObject> items) {
        for (CommonObject item : items) {
            item.setDefaultSelect(item.isSelect());
            // Only catalog entries can become rows; other `CommonObject` types just have their
            // selection state kept.
            if (item.isSelect() && item instanceof StoreGetAllORDAttachItemListRep) {
                StoreGetAllORDAttachItemListRep stored = (StoreGetAllORDAttachItemListRep) item;
                ORDAttachItemReq req = new ORDAttachItemReq();
                req.setORDAttachItemID(stored.getORDAttachItemID());
                req.setCash(stored.getCash());
                req.setAttachItemName(stored.getAttachItemName());
                req.setIsSell("1");
                request.getORDAttachItemReqs().add(req);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SetAttachPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Extras are read only on a fresh start. After recreation the same four values come from
        // the saved bundle, and so does request with the user's edits.
        if (savedInstanceState == null) {
            // Extras that are missing keep the empty-string defaults, so later string comparisons
            // never see null.
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                ORG_Store_ID = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                ORG_Company_ID = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("page") != null) {
                page = getIntent().getStringExtra("page");
            }
            if (getIntent().getParcelableExtra("GetORDAttachItemGroupListRep") != null) {
                groupRep = getIntent().getParcelableExtra("GetORDAttachItemGroupListRep");
            }
        } else {
            ORG_Store_ID = savedInstanceState.getString("ORG_Store_ID", "");
            ORG_Company_ID = savedInstanceState.getString("ORG_Company_ID", "");
            page = savedInstanceState.getString("page", "");
            groupRep = savedInstanceState.getParcelable("GetORDAttachItemGroupListRep");
            String savedRequest = savedInstanceState.getString("SetORDAttachItemReq");
            if (savedRequest != null) {
                // Restoring `request` brings back unsaved edits, including rows added or deleted
                // before recreation.
                request = new Gson().fromJson(savedRequest, SetORDAttachItemReq.class);
            }
        }


        // The kind values are "1" for single choice and "2" for multiple choice; the send check
        // and cap visibility compare against these strings.
        kindOptions.add(new AttachItemKindObject(getString(R.string.sys_radio), "1"));
        kindOptions.add(new AttachItemKindObject(getString(R.string.sys_check), "2"));

        binding.titleTextView.setText(getString(R.string.ord_title_add_attach));
        // The catalog is fetched on every create, including recreation, because `storeItems` is
        // not saved in the bundle.
        fetchStoreItems();
        // Group data is loaded only when no saved request exists. On restore, loading again would
        // overwrite the edits and append the group's rows a second time.
        if (savedInstanceState == null || savedInstanceState.getString("SetORDAttachItemReq") == null) {
            loadGroupData();
        }
        // `setupViews` must run before `setupAdapter`, because it may set the kind to "1", and the
        // adapter is built with the kind it finds at that moment.
        setupViews();
        setupAdapter();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", ORG_Store_ID);
        outState.putString("ORG_Company_ID", ORG_Company_ID);
        outState.putString("page", page);
        outState.putParcelable("GetORDAttachItemGroupListRep", groupRep);
        // `request` goes into the bundle as a Gson JSON string, and `onCreate` reads it back with
        // the same class.
        outState.putString("SetORDAttachItemReq", new Gson().toJson(request));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object data) {
        super.onDialogAction(data);
        if (data instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject object = (CommonAlertDialogObject) data;
            switch (object.commonActionTypeEnum) {
                case Finish:
                    finish();
                    break;
                default:
                    break;
            }
        } else if (data instanceof AttachItemKindObject) {
            AttachItemKindObject kindObject = (AttachItemKindObject) data;
            request.setAttachItemKind(kindObject.getValue());
            binding.attachItemKindBtn.getValueTextview().setText(kindObject.getTitle());

            // The cap only applies to multiple choice, so its row is hidden for any other kind.
            if ("2".equals(request.getAttachItemKind())) {
                binding.selectUpLimitBtn.setVisibility(View.VISIBLE);
            } else {
                binding.selectUpLimitBtn.setVisibility(View.GONE);
            }
            // The adapter is told the new kind so the rows can show or hide their per-item
            // selection-count fields.
            adapter.setMode(request.getAttachItemKind());
            adapter.notifyDataSetChanged();
        } else if (data instanceof SelectUpLimitObject) {
            SelectUpLimitObject upLimitObject = (SelectUpLimitObject) data;
            // Choosing the unlimited option stores an empty cap.
            request.setSelectUpLimit(upLimitObject.getValue());
            binding.selectUpLimitBtn.getValueTextview().setText(upLimitObject.getTitle());
        }
    }

    /**
     * Builds the list on the shared row list and connects the touch helper. Drag and swipe start
     * disabled; only the sort button turns drag on.
     */
    private void setupAdapter() {
        adapter = new SetAttachAdapter(getContext(), request.getORDAttachItemReqs(), request.getAttachItemKind());
        dragHelper = new DragSortCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(dragHelper);
        touchHelper.attachToRecyclerView(binding.recyclerView);
        dragHelper.dragEnabled = false;
        dragHelper.swipeEnabled = false;

        adapter.setClickListener(defaultListener);
        adapter.setDeleteListener(deleteListener);
        adapter.setStopListener(sellListener);
        adapter.setResumeListener(editListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // No off-screen row views are cached, so each row rebinds from `request` when shown again.
        binding.recyclerView.setItemViewCacheSize(0);
    }

    /**
     * Copies the group and its rows into `request`, turning nulls into empty strings so later
     * `TextUtils.isEmpty` and `equals` checks work the same for both.
     */
    private void loadGroupData() {
        if (groupRep != null) {
            request.setGroupName(StringUtils.nullToEmpty(groupRep.getGroupName()));
            request.setAttachItemKind(StringUtils.nullToEmpty(groupRep.getAttachItemKind()));
            request.setIsRequired(StringUtils.nullToEmpty(groupRep.getIsRequired()));
            request.setSelectUpLimit(StringUtils.nullToEmpty(groupRep.getSelectUpLimit()));
            request.setSorting(StringUtils.nullToEmpty(groupRep.getSorting()));
            request.setORDAttachItemGroupID(StringUtils.nullToEmpty(groupRep.getORDAttachItemGroupID()));

            // Rows are appended, not replaced, which is why `onCreate` calls this only once per
            // fresh start.
            for (GetORDAttachItemListRep item : groupRep.getGetORDAttachItemListReps()) {
                ORDAttachItemReq req = new ORDAttachItemReq();
                req.setORDAttachItemGroupID(StringUtils.nullToEmpty(item.getORDAttachItemGroupID()));
                req.setAttachItemName(StringUtils.nullToEmpty(item.getAttachItemName()));
                req.setCash(StringUtils.nullToEmpty(item.getCash()));
                req.setSaleCash(StringUtils.nullToEmpty(item.getSaleCash()));
                req.setIsSell(StringUtils.nullToEmpty(item.getIsSell()));
                req.setIsDefault(StringUtils.nullToEmpty(item.getIsDefault()));
                req.setSorting(StringUtils.nullToEmpty(item.getSorting()));
                req.setORDAttachItemID(StringUtils.nullToEmpty(item.getORDAttachItemID()));
                req.setoRDAttachItemMapID(StringUtils.nullToEmpty(item.getoRDAttachItemMapID()));
                req.setMinSelectTimes(StringUtils.nullToEmpty(item.getMinSelectTimes()));
                req.setMaxSelectTimes(StringUtils.nullToEmpty(item.getMaxSelectTimes()));
                request.getORDAttachItemReqs().add(req);
            }
        }
    }

    private void setupViews() {
        binding.groupNameEdit.getTitleTextview().setText(getString(R.string.add_attach_name_title));
        binding.groupNameEdit.getValueEditText().setHint(getString(R.string.add_attach_name_hint));
        binding.groupNameEdit.getValueEditText().setText(StringUtils.nullToEmpty(request.getGroupName()));
        binding.groupNameEdit.getBottomLinearlayout().setVisibility(View.GONE);
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so `request` always holds the current name, even if the
                // user saves without leaving the field.
                request.setGroupName(s.toString());
            }
        };
        binding.groupNameEdit.getValueEditText().addTextChangedListener(nameWatcher);

        binding.attachItemKindBtn.getTitleTextview().setText(getString(R.string.add_attach_kind_title));
        // A new group with no kind starts as single choice.
        if (TextUtils.isEmpty(request.getAttachItemKind())) {
            request.setAttachItemKind("1");
        }
        // Finds the label with a probe object built only from the value; this works only if that
        // class's equality compares by value. If nothing matches, the label is left blank.
        int kindIndex = kindOptions.indexOf(new AttachItemKindObject(request.getAttachItemKind()));
        if (kindIndex != -1) {
            binding.attachItemKindBtn.getValueTextview().setText(kindOptions.get(kindIndex).getTitle());
        }
        binding.attachItemKindBtn.getLinearlayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showSelectDialog(getContext(), kindOptions);
            }
        });
        binding.attachItemKindBtn.getBottomLinearlayout().setVisibility(View.GONE);

        if ("2".equals(request.getAttachItemKind())) {
            binding.selectUpLimitBtn.setVisibility(View.VISIBLE);
        } else {
            binding.selectUpLimitBtn.setVisibility(View.GONE);
        }
        binding.selectUpLimitBtn.getTitleTextview().setText(getString(R.string.add_attach_selectuplimit_title));
        binding.selectUpLimitBtn.getValueTextview().setHint(getString(R.string.add_attach_selectuplimit_hint));
        // An empty cap shows the unlimited label, matching the first option in `upLimitOptions`.
        if (TextUtils.isEmpty(request.getSelectUpLimit())) {
            binding.selectUpLimitBtn.getValueTextview().setText("不限");
        } else {
            binding.selectUpLimitBtn.getValueTextview().setText(request.getSelectUpLimit());
        }
        binding.selectUpLimitBtn.getLinearlayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showSelectDialog(getContext(), upLimitOptions);
            }
        });

        binding.isRequiredBtn.getTitleTextview().setText(getString(R.string.add_attach_required_title));
        binding.isRequiredBtn.getImageArrow().setVisibility(View.INVISIBLE);
        binding.isRequiredBtn.getImage().setVisibility(View.VISIBLE);
        binding.isRequiredBtn.getBottomLinearlayout().setVisibility(View.GONE);
        // The switch image follows `request`, with "1" meaning required; tapping flips both the
        // stored value and the image together.
        if ("1".equals(request.getIsRequired())) {
            binding.isRequiredBtn.getImage().setImageResource(R.drawable.ic_switch_on_selector);
        } else {
            binding.isRequiredBtn.getImage().setImageResource(R.drawable.ic_switch_off_selector);
        }
        binding.isRequiredBtn.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(request.getIsRequired())) {
                    request.setIsRequired("0");
                    binding.isRequiredBtn.getImage().setImageResource(R.drawable.ic_switch_off_selector);
                } else {
                    request.setIsRequired("1");
                    binding.isRequiredBtn.getImage().setImageResource(R.drawable.ic_switch_on_selector);
                }
            }
        });

        binding.setTableBtn.setOnClickListener(clickListener);
        binding.sentBtn.setOnClickListener(clickListener);
        binding.selBtnEnter.setOnClickListener(clickListener);
        binding.addBtnEnter.setOnClickListener(clickListener);
    }

    /**
     * Hides the keyboard first so a field being edited does not stay open over a dialog or a mode
     * change.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

            switch (v.getId()) {
                // Switches sort mode. While drag is on, the group fields are locked and the
                // adapter is read-only; a second tap unlocks them.
                case R.id.set_attach_page_settable_btn: {
                    dragHelper.dragEnabled = !dragHelper.dragEnabled;
                    setFieldsEditable(dragHelper.dragEnabled);
                    adapter.setReadOnly(dragHelper.dragEnabled);
                    adapter.notifyDataSetChanged();
                    break;
                }
                case R.id.set_attach_page_sent_btn: {
                    // Stays 0 when the cap is empty or non-numeric; it is compared only when the
                    // cap is non-empty.
                    int selectUpLimit = 0;
                    try {
                        selectUpLimit = Integer.valueOf(request.getSelectUpLimit());
                    } catch (Exception e) {}

                    if (request.getORDAttachItemReqs().size() > 0) {
                        for (ORDAttachItemReq item : request.getORDAttachItemReqs()) {
                            // Rows are checked in order, and the first failing row shows a toast
                            // and stops the save.
                            if (TextUtils.isEmpty(item.getSaleCash())) {
                                ToastUtils.show(getContext(), getString(R.string.add_attach_select_saleprice_hint));
                                return;
                            }
                            if (TextUtils.isEmpty(item.getCash())) {
                                ToastUtils.show(getContext(), getString(R.string.add_attach_select_price_hint));
                                return;
                            }
                            // Single choice does not use per-item counts, so they are cleared
                            // before sending.
                            if ("1".equals(request.getAttachItemKind())) {
                                item.setMinSelectTimes("");
                                item.setMaxSelectTimes("");
                            } else {
                                // Counts are checked only when at least one of them is set.
                                // Example: with cap "3", a max of "5" is rejected. With min "4"
                                // and max "3", the min is rejected.
                                if (!TextUtils.isEmpty(item.getMinSelectTimes()) || !TextUtils.isEmpty(item.getMaxSelectTimes())) {
                                    if ("0".equals(item.getMinSelectTimes())) {
                                        ToastUtils.show(getContext(), item.getAttachItemName() + "的最少挑選數量需大於0");
                                        return;
                                    } else if (TextUtils.isEmpty(item.getMaxSelectTimes())) {
                                        ToastUtils.show(getContext(), "請設定" + item.getAttachItemName() + "的最大挑選數量");
                                        return;
                                    } else if ("0".equals(item.getMaxSelectTimes())) {
                                        ToastUtils.show(getContext(), item.getAttachItemName() + "的最大挑選數量需大於0");
                                        return;
                                    } else {
                                        // A max that is not a number becomes 0, so it passes the
                                        // cap check; a numeric min would then be larger and be
                                        // rejected.
                                        int maxSelectTime = 0;
                                        try {
                                            maxSelectTime = Integer.valueOf(item.getMaxSelectTimes());
                                        } catch (Exception e) {}
                                        if (!TextUtils.isEmpty(request.getSelectUpLimit()) && maxSelectTime > selectUpLimit) {
                                            ToastUtils.show(getContext(), item.getAttachItemName() + "的最大挑選數量不可大於群組的可選數量");
                                            return;
                                        }
                                        if (!TextUtils.isEmpty(item.getMinSelectTimes())) {
                                            int minSelectTime = 0;
                                            try {
                                                minSelectTime = Integer.valueOf(item.getMinSelectTimes());
                                            } catch (Exception e) {}
                                            if (minSelectTime > maxSelectTime) {
                                                ToastUtils.show(getContext(), item.getAttachItemName() + "的最少挑選數量不可大於最大挑選數量");
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Also reached with an empty row list, so a group with no items can be saved.
                    submitSet();
                    break;
                }
                case R.id.set_attach_page_sel_btn_enter: {
                    // 列出尚未加入的品項
                    ArrayList<CommonObject> items = new ArrayList<>();
                    // Offers only catalog items whose ID is not already in a row. Rows with empty
                    // IDs never exclude anything, and selection flags are reset before the dialog
                    // opens.
                    for (StoreGetAllORDAttachItemListRep item: storeItems) {
                        boolean add = true;
                        for (ORDAttachItemReq required : request.getORDAttachItemReqs()) {
                            if (!TextUtils.isEmpty(required.getORDAttachItemID()) && required.getORDAttachItemID().equals(item.getORDAttachItemID())) {
                                add = false;
                                break;
                            }
                        }
                        if (add) {
                            item.setSelect(false);
                            items.add(item);
                        }
                    }
                    if (items.size() == 0) {
                        ToastUtils.show(getContext(), getString(R.string.sys_no_seldate));
                    } else {
                        DialogUtils.showMultiSelectDialog(getContext(), items);
                    }
                    break;
                }
                case R.id.set_attach_page_add_btn_enter: {
                    // 新增品項
                    ORDAttachItemReq req = new ORDAttachItemReq();
                    req.setIsSell("1");
                    request.getORDAttachItemReqs().add(req);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    };

    /**
     * Sends the whole `request`; the result goes to `setCallback`, and `onApiSuccess` calls this
     * again after a status recovery.
     */
    private void submitSet() {
        showProgress();
        SetAttachItem.setAttachItem(getContext(), setCallback, ORG_Company_ID, ORG_Store_ID, request);
    }

    /**
     * The argument means sort mode is on: passing true locks the name, kind, required switch and
     * add button, and passing false unlocks them.
     */
    private void setFieldsEditable(boolean enabled) {
        binding.groupNameEdit.getValueEditText().setFocusable(!enabled);
        binding.groupNameEdit.getValueEditText().setFocusableInTouchMode(!enabled);
        binding.attachItemKindBtn.getLinearlayout().setEnabled(!enabled);
        binding.isRequiredBtn.getImage().setEnabled(!enabled);
        binding.addBtnEnter.setEnabled(!enabled);
    }

    /**
     * Loads the store's full catalog by company ID; `getAllCallback` refills `storeItems` and the
     * cap options.
     */
    private void fetchStoreItems() {
        showProgress();
        AttachItemListFetch.getAllOrdAttachItemList(getContext(), getAllCallback, ORG_Company_ID);
    }

    /**
     * The new value comes from the tapped row and is written to every row with the same non-empty
     * ID. Example: a row with sell "1" and ID "A" sets all "A" rows to "0".
     */
    private void toggleSell(ORDAttachItemReq item) {
        String newSellValue = "1".equals(item.getIsSell()) ? "0" : "1";
        for (ORDAttachItemReq modifiableItem : request.getORDAttachItemReqs()) {
            if (!TextUtils.isEmpty(modifiableItem.getORDAttachItemID()) && modifiableItem.getORDAttachItemID().equals(item.getORDAttachItemID())) {
                modifiableItem.setIsSell(newSellValue);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
