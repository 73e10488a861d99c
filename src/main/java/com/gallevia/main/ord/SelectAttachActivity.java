/*
 * Lets the user pick which attachment item groups belong to a product, reorder the picked ones,
 * and send the chosen IDs back to SetProductActivity. Store ID, company ID and the already mapped
 * groups arrive through the Intent or the saved Bundle; onCreate then builds two RecyclerViews and
 * fetches all groups for that company and store. When the response lands, groups whose IDs appear
 * in attachMapReqs are marked selected and numbered in that list's order, and rebuildDisplayItems
 * lists selected rows before unselected ones. Taps toggle selection and keep attachMapReqs in
 * step, while sort mode swaps in a drag list of selected rows whose order applySortOrder copies
 * back.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ord.SelectAttachAdapter;
import com.gallevia.adapter.ord.SelectAttachSortAdapter;
import com.gallevia.apiModel.ord.GetORDAttachItemGroupListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ord.GetORDAttachItemGroupListRep;
import com.gallevia.object.ord.SelectAttachAdapterObject;
import com.gallevia.object.req.ord.ORDProductAttachMapReq;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnViewActionListener;
import app.order.api.AttachItemGroupListFetch;
import app.util.DialogUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import touch.DragSortCallback;

/**
 * 商品設定加入附餐選取頁
 */
public class SelectAttachActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.select_attach_page_recyclerview)
    RecyclerView selectAttachPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.select_attach_page_sent_btn)
    Button selectAttachPageSentBtn;
    @BindView(R.id.select_attach_page_sort_btn)
    TextView selectAttachPageSortBtn;
    @BindView(R.id.select_attach_page_add)
    FloatingActionButton selectAttachPageAdd;
    @BindView(R.id.select_attach_page_recyclerview_sort)
    RecyclerView selectAttachPageRecyclerviewSort;
    // ── 群組層 Adapter ──
    private SelectAttachAdapter selectAttachAdapter;

    // ── 內部固定帶入資料 ──
    private String storeId      = "";
    private String companyId    = "";          // 廠商帳號
    /** 已選取的 AttachItemGroup ID 清單 */
    private ArrayList<ORDProductAttachMapReq> attachMapReqs = new ArrayList<>();
    /**
     * Every group returned by the last fetch; selection and sort numbers are stored on these rep
     * objects, and both display lists wrap the same rep instances.
     */
    private List<GetORDAttachItemGroupListRep> attachItemGroups = new ArrayList<>();

    /** UI 顯示清單（SelectTitle / Attach 交錯排列） */
    private List<SelectAttachAdapterObject> displayItems = new ArrayList<>();
    /**
     * sortItems and displayItems are handed to the adapters once in initRecyclerViews and
     * afterwards only cleared and refilled in place before notifyDataSetChanged.
     */
    private SelectAttachSortAdapter sortAdapter;
    /**
     * True while the drag list is shown and the add button hidden; the send button uses it to
     * choose between applying the order and returning the selection.
     */
    private boolean sortMode= false;
    private List<SelectAttachAdapterObject> sortItems = new ArrayList<>();

    /**
     * The tapped view's tag is read as an index into displayItems; -1 is skipped, and title rows
     * are ignored.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            int position = (int) v.getTag();
            if (position != -1) {
                SelectAttachAdapterObject adapterObject = displayItems.get(position);
                if (adapterObject.getType() == SelectAttachAdapterObject.Type.Attach) {
                    GetORDAttachItemGroupListRep rep = (GetORDAttachItemGroupListRep) adapterObject.getObject();
                    // Selecting appends a new mapping to the end of attachMapReqs, so a newly
                    // picked group ranks after earlier picks; deselecting removes the first
                    // mapping with the same ID.
                    rep.setSelect(!rep.isSelect());
                    if (rep.isSelect()) {
                        for (ORDProductAttachMapReq req : attachMapReqs) {
                            int index = attachItemGroups.indexOf(new GetORDAttachItemGroupListRep(req.getORDAttachItemGroupID()));
                            if (index != -1) {
                                break;
                            }
                        }
                        attachMapReqs.add(new ORDProductAttachMapReq(rep.getORDAttachItemGroupID()));
                    } else {
                        for (ORDProductAttachMapReq req : attachMapReqs) {
                            if (req.getORDAttachItemGroupID().equals(rep.getORDAttachItemGroupID())) {
                                // The loop breaks right after remove, which keeps the for-each
                                // iterator from being advanced over the modified list.
                                attachMapReqs.remove(req);
                                break;
                            }
                        }
                    }
                    // Rebuilding moves the tapped row between the selected and unselected sections
                    // and updates the counts in both titles.
                    rebuildDisplayItems();
                }
            }
        }

        @Override
        public void onViewReleased(View v) {

        }
    };

    /**
     * Drag callback for the sort list, created in initRecyclerViews; its flags allow dragging and
     * disallow swiping.
     */
    private DragSortCallback sortTouchHelper= null;

    /**
     * Guards against overlapping list fetches: set before a request and cleared in both callback
     * branches.
     */
    private boolean requesting;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * When the base activity reports GetORDAttachItemGroupList through this hook, the list fetch
     * is sent again; the response handler passes this same endpoint to checkApiStatus.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint) {

            case GetORDAttachItemGroupList:
                requestAttachList();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_attach_page);
        ButterKnife.bind(this);
        // On first creation the Intent supplies the values and absent extras leave the empty
        // defaults; after recreation they come from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getParcelableArrayListExtra("ORDProductAttachMapReqs") != null) {
                attachMapReqs = getIntent().getParcelableArrayListExtra("ORDProductAttachMapReqs");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            attachMapReqs = savedInstanceState.getParcelableArrayList("ORDProductAttachMapReqs");
        }
        commonTitleTextview.setText(getString(R.string.ord_title_SetAttach));
        // Setting up the lists also starts the first fetch, so both adapters exist before any
        // response can rebuild them.
        initRecyclerViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an Intent carrying isRefresh set to true refetches the groups; selection survives
        // because the response handler restores it from attachMapReqs.
        if (intent.getBooleanExtra("isRefresh", false)) {
            refreshAttachList();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        // Only the mapping list is saved, not the fetched groups; after recreation onCreate
        // fetches again and the response re-marks selection from these mappings.
        outState.putParcelableArrayList("ORDProductAttachMapReqs", attachMapReqs);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.select_attach_page_add, R.id.select_attach_page_sent_btn, R.id.select_attach_page_sort_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_attach_page_add:
                // Opens SetAttachActivity for the same store and company, with page set to
                // product.
                Intent addIntent = new Intent(getContext(), SetAttachActivity.class);
                addIntent.putExtra("ORG_Store_ID", storeId);
                addIntent.putExtra("ORG_Company_ID", companyId);
                addIntent.putExtra("page", "product");
                startActivity(addIntent);
                break;
            case R.id.select_attach_page_sent_btn:
                // In sort mode the send button only leaves sort mode and applies the dragged
                // order, the same as tapping the sort toggle again; nothing is returned.
                if (sortMode) {
                    sortMode = false;
                    selectAttachPageAdd.setVisibility(View.VISIBLE);
                    applySortOrder();
                } else {
                    ArrayList<String> attachItemGroupIds = new ArrayList<>();
                    // IDs are collected after sorting the groups by their natural ordering, so the
                    // returned list follows that order rather than the order of attachMapReqs.
                    Collections.sort(attachItemGroups);
                    for (GetORDAttachItemGroupListRep rep : attachItemGroups) {
                        if (rep.isSelect()) {
                            attachItemGroupIds.add(rep.getORDAttachItemGroupID());
                        }
                    }
                    Intent returntent = new Intent(getContext(), SetProductActivity.class);
                    returntent.putExtra("ORG_Store_ID", storeId);
                    returntent.putExtra("ORG_Company_ID", companyId);
                    returntent.putStringArrayListExtra("ORD_AttachItemGroup_IDs", attachItemGroupIds);
                    // setFlags replaces any earlier flags; CLEAR_TOP with SINGLE_TOP then makes an
                    // existing SetProductActivity in the task receive this Intent through
                    // onNewIntent instead of a new instance being created, and this page finishes.
                    returntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    returntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    returntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(returntent);
                    finish();
                }
                break;
            case R.id.select_attach_page_sort_btn:
                sortMode = !sortMode;
                if (sortMode) {
                    selectAttachPageAdd.setVisibility(View.GONE);
                    //顯示排序列表
                    showSortList();
                } else {
                    selectAttachPageAdd.setVisibility(View.VISIBLE);
                    applySortOrder();
                }
                break;
        }
    }

    /**
     * Walks sortItems in their current order and, for each group row, finds the rep with the same
     * ID in displayItems, numbers it from 1 and moves its mapping to the end of attachMapReqs.
     * Because every move goes to the end, the sorted mappings end up at the tail in the new order:
     * with attachMapReqs [A, B] and sorted rows [B, A], moving B gives [A, B] and moving A gives
     * [B, A]. Title rows are skipped and use no number.
     */
    private void applySortOrder() {
        selectAttachPageRecyclerview.setVisibility(View.VISIBLE);
        selectAttachPageRecyclerviewSort.setVisibility(View.GONE);
        int i = 1;
        for (SelectAttachAdapterObject object : sortItems) {
            if (object.getType() == SelectAttachAdapterObject.Type.Attach) {
                GetORDAttachItemGroupListRep sortRep = (GetORDAttachItemGroupListRep) object.getObject();
                for (SelectAttachAdapterObject displayObject : displayItems) {
                    if (displayObject.getType() == SelectAttachAdapterObject.Type.Attach) {
                        GetORDAttachItemGroupListRep rep = (GetORDAttachItemGroupListRep) displayObject.getObject();
                        if (sortRep.getORDAttachItemGroupID().equals(rep.getORDAttachItemGroupID())) {
                            rep.setAttachSorting(i);
                            moveAttachMapReqToEnd(rep);
                            i++;
                            break;
                        }
                    }
                }
            }
        }
        rebuildDisplayItems();
    }

    /**
     * Removes the first mapping whose ID matches the rep and re-adds it at the end; if none
     * matches, the list is left unchanged.
     */
    private void moveAttachMapReqToEnd(GetORDAttachItemGroupListRep rep) {
        for (int j = 0; j < attachMapReqs.size(); j++) {
            if (attachMapReqs.get(j).getORDAttachItemGroupID().equals(rep.getORDAttachItemGroupID())) {
                attachMapReqs.add(attachMapReqs.remove(j));
                return;
            }
        }
    }

    // ══════════════════════════════════════════════
    //  API 呼叫
    // ══════════════════════════════════════════════

    private void requestAttachList() {
        // Results arrive in attachListCallback, which hands all UI work to the main thread with
        // runOnUiThread.
        AttachItemGroupListFetch.getOrdAttachItemGroupList(getContext(), attachListCallback, companyId, storeId, "");
    }

    /**
     * The drag list is refilled from the current selection each time sort mode is entered, so it
     * always starts from the latest picks and numbering.
     */
    private void showSortList() {
        selectAttachPageRecyclerview.setVisibility(View.GONE);
        selectAttachPageRecyclerviewSort.setVisibility(View.VISIBLE);
        buildSortItems();
    }

    /**
     * Returns at once while a fetch is in flight, so repeated refresh Intents do not stack
     * requests.
     */
    private void refreshAttachList() {
        if (requesting) return;
        selectAttachAdapter.notifyDataSetChanged();
        requesting = true;
        requestAttachList();
    }

    private void initRecyclerViews() {
        // 群組層 Adapter
        selectAttachAdapter = new SelectAttachAdapter(getContext(), displayItems);
        selectAttachAdapter.setItemClickListener(itemClickListener);
        selectAttachPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        selectAttachPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        selectAttachPageRecyclerview.setAdapter(selectAttachAdapter);
        selectAttachPageRecyclerview.setItemViewCacheSize(0);

        sortAdapter = new SelectAttachSortAdapter(getContext(), sortItems);
        selectAttachPageRecyclerviewSort.setLayoutManager(new LinearLayoutManager(getContext()));
        selectAttachPageRecyclerviewSort.setItemAnimator(new DefaultItemAnimator());
        selectAttachPageRecyclerviewSort.setAdapter(sortAdapter);
        selectAttachPageRecyclerviewSort.setItemViewCacheSize(0);

        sortTouchHelper = new DragSortCallback(sortAdapter);
        // The local ItemTouchHelper shadows the field of the same name; the field keeps the
        // DragSortCallback so its flags can be set after attaching.
        ItemTouchHelper sortTouchHelper = new ItemTouchHelper(this.sortTouchHelper);
        sortTouchHelper.attachToRecyclerView(selectAttachPageRecyclerviewSort);
        this.sortTouchHelper.dragEnabled = true;
        this.sortTouchHelper.swipeEnabled = false;

        refreshAttachList();
    }

    // ══════════════════════════════════════════════
    //  重建顯示清單
    // ══════════════════════════════════════════════

    /**
     * 重建 RecyclerView 資料來源：
     * 已選取標題、已選取群組、未選取標題、未選取群組
     */
    private void rebuildDisplayItems() {
        // Example: five groups with two selected give seven rows: the selected title with count 2,
        // the two selected groups, the unselected title with count 3, then the three others, each
        // section in the sorted order of attachItemGroups.
        displayItems.clear();
        Collections.sort(attachItemGroups);
        int selectSize = 0;
        for (GetORDAttachItemGroupListRep rep : attachItemGroups) {
            if (rep.isSelect()) {
                selectSize++;
            }
        }
        displayItems.add(new SelectAttachAdapterObject(SelectAttachAdapterObject.Type.SelectTitle, "已選取(" + selectSize + ")"));
        for (GetORDAttachItemGroupListRep rep : attachItemGroups) {
            if (rep.isSelect()) {
                displayItems.add(new SelectAttachAdapterObject(SelectAttachAdapterObject.Type.Attach, rep));
            }
        }
        displayItems.add(new SelectAttachAdapterObject(SelectAttachAdapterObject.Type.SelectTitle, "未選取(" + (attachItemGroups.size() - selectSize) +")"));
        for (GetORDAttachItemGroupListRep rep : attachItemGroups) {
            if (!rep.isSelect()) {
                displayItems.add(new SelectAttachAdapterObject(SelectAttachAdapterObject.Type.Attach, rep));
            }
        }
        selectAttachAdapter.notifyDataSetChanged();
    }

    /**
     * 建立排序清單，只包含已選取群組。
     */
    private void buildSortItems() {
        // Same pass as rebuildDisplayItems but it stops after the selected section, so the drag
        // list holds one title row followed only by selected groups.
        sortItems.clear();
        Collections.sort(attachItemGroups);
        int selectSize = 0;
        for (GetORDAttachItemGroupListRep rep : attachItemGroups) {
            if (rep.isSelect()) {
                selectSize++;
            }
        }
        sortItems.add(new SelectAttachAdapterObject(SelectAttachAdapterObject.Type.SelectTitle, "已選取(" + selectSize + ")"));
        for (GetORDAttachItemGroupListRep rep : attachItemGroups) {
            if (rep.isSelect()) {
                sortItems.add(new SelectAttachAdapterObject(SelectAttachAdapterObject.Type.Attach, rep));
            }
        }
        sortAdapter.notifyDataSetChanged();
    }

    // ══════════════════════════════════════════════
    //  內部 Callback
    // ══════════════════════════════════════════════

    private Callback attachListCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            // Clearing the flag first lets a later refresh go ahead even though this request
            // failed.
            requesting = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response response) throws IOException {
            requesting = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            GetORDAttachItemGroupListModel model = null;
            try {
                // If reading or parsing the body fails, model stays null and the UI thread shows
                // the data-error dialog.
                model = new Gson().fromJson(response.body().string(), GetORDAttachItemGroupListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // A final copy is needed so the Runnable below can capture the parsed model.
            GetORDAttachItemGroupListModel responseModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (responseModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // If the status check fails, processing stops here without touching the
                    // current lists.
                    if (!checkApiStatus(responseModel.getLiveStatus(), ApiEndpoint.GetORDAttachItemGroupList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(responseModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, responseModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The fetched list replaces the previous one in place, discarding any
                    // selection flags held by the old rep objects.
                    attachItemGroups.clear();
                    attachItemGroups.addAll(responseModel.getGetORDAttachItemGroupListReps());
                    int sort = 1;
                    // Selection is restored in the order of attachMapReqs, numbering only IDs that
                    // are found: with mappings [X, Y, Z] where X is not in the response, Y gets 1
                    // and Z gets 2. The lookup builds a rep from the ID alone, so it relies on how
                    // that class defines equals.
                    for (ORDProductAttachMapReq req : attachMapReqs) {
                        int index = attachItemGroups.indexOf(new GetORDAttachItemGroupListRep(req.getORDAttachItemGroupID()));
                        if (index != -1) {
                            attachItemGroups.get(index).setSelect(true);
                            attachItemGroups.get(index).setAttachSorting(sort);
                            sort++;
                        }
                    }
                    rebuildDisplayItems();
                }
            });
        }
    };
}
