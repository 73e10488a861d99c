/*
 * Lists the kanban records returned by the wait query for one selected date/time with
 * pull-to-refresh, and lets the user set a record's status to "2" or "3". The adapter is built
 * only after the list's first layout pass supplies its height, and that setup also starts the
 * first load. Every load path ends in loadRecords, which queries on the calling thread, orders
 * results by the stored kanban sort setting, replaces records and rebuilds items for the adapter.
 * The loading, querying and filterChanged flags decide whether a load or a scroll load may start.
 * Status changes are written through the DAO and followed by a refresh broadcast.
 */
package app.kanban.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevia.R;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanRecordModelDAO;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanSettingModelDAO;
import com.gallevia.object.ord.kanban.ORDKanBanRecordModel;
import com.gallevia.object.ord.kanban.ORDKanBanSettingModel;
import com.gallevia.object.ord.kanban.ORDKanBanWaitListFragmentAdapterObject;

import adapter.WaitListAdapter;
import app.base.BaseFragment;
import app.common.ApiEndpoint;
import app.databinding.KanbanWaitlistFragmentBinding;
import scroll.EndlessScrollListener;
import app.listener.OnIndexChangedListener;
import app.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.DateFormats;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WaitListFragment extends BaseFragment {
    private KanbanWaitlistFragmentBinding binding;
    private String selectedDateTime = "";
    /**
     * True for the duration of loadRecords, making any nested call return immediately.
     */
    private boolean querying = false; // 代表正在查詢
    /**
     * Holds the CreateDate of the last record of the most recent non-empty load; reset to null by
     * onRefresh and applyFilter.
     */
    private String pageCursor;
    /**
     * Once onRefresh or applyFilter sets this, the scroll listener skips loadMore.
     */
    private boolean filterChanged = false;
    private String storeId = "";
    private String companyId = "";
    private WaitListAdapter adapter = null;
    /**
     * Adapter rows derived from records; a single NoData row stands in for an empty result.
     */
    private List<ORDKanBanWaitListFragmentAdapterObject> items = new ArrayList<>();
    private List<ORDKanBanRecordModel> records = new ArrayList<>();
    /**
     * Makes loadIfNeeded return early while true; cleared by onRefresh and applyFilter.
     */
    private boolean loading;
    /**
     * List height measured on the first layout pass, zero before it, given to the adapter once
     * when it is created.
     */
    private int viewHeight = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An argument overwrites its field only when the key is present; otherwise the
        // empty-string default stays.
        if (getArguments() != null) {
            if(getArguments().getString("ORG_Store_ID") != null) {
                storeId = getArguments().getString("ORG_Store_ID");
            }
            if(getArguments().getString("ORG_Company_ID") != null) {
                companyId = getArguments().getString("ORG_Company_ID");
            }
            if(getArguments().getString("SelDateTime") != null) {
                selectedDateTime = getArguments().getString("SelDateTime");
            }
        }

        // Height is unknown before layout, so setup is deferred to the first global layout
        // callback.
        ViewTreeObserver vt = binding.recyclerView.getViewTreeObserver();
        vt.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewHeight = binding.recyclerView.getHeight();

                // 去除監聽
                binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Because the listener removed itself first, this setup and initial load happen a
                // single time.
                setupRecyclerView();
            }
        });
    }

    @Override
    public void onDataLoaded(ApiEndpoint endPoint) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment host attaches the returned root.
        binding = KanbanWaitlistFragmentBinding.inflate(getLayoutInflater());

        return binding.getRootView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Before the first layout pass there is no adapter yet, so nothing is resized.
        if (adapter == null) {
            return;
        }

        //重新設定畫面寬度
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Row layout depends on screen width, so the new width is pushed and all rows rebind.
        adapter.setWidthPixels(metrics.widthPixels);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    /**
     * Relies on the adapter already existing; selectedDateTime is the only new value the query
     * uses.
     */
    public void applyFilter( String selectedDateTime, String reserved, String companyId, String storeId) {
        this.selectedDateTime = selectedDateTime;
        this.companyId = companyId;
        this.storeId = storeId;

        this.loading = false;
        this.querying = false;
        this.filterChanged = true;

        // items is left as it was until loadRecords rebuilds it below.
        records.clear();
        adapter.notifyDataSetChanged();

        // null here makes loadRecords clear records before querying.
        pageCursor = null;

        loadIfNeeded();
    }

    private OnItemClickListener confirmListener = new OnItemClickListener(){
        @Override
        public void onItemClick(int index) {
            // Only Body rows hold a record; negative indexes and the NoData row are skipped.
            if(index >= 0) {
                ORDKanBanWaitListFragmentAdapterObject adpObject = items.get(index);

                if(adpObject.getType() == ORDKanBanWaitListFragmentAdapterObject.Type.Body){
                    ORDKanBanRecordModel model = (ORDKanBanRecordModel) items.get(index).getObject();
                    // Updates the row's record object in place with status "2" and the current
                    // time formatted by DateFormats.dateTimeFormat, then saves it; the list is not
                    // reloaded here.
                    model.setStatus("2");
                    Calendar cal = Calendar.getInstance();
                    model.setLastUpdateDate(DateFormats.dateTimeFormat.format(cal.getTime()));
                    ORDKanBanRecordModelDAO.addORDKanBanRecordModel(getActivity(), model);

                    // The broadcast needs an activity; the save above happens either way.
                    if(activity != null) {
                        Intent intent = new Intent();
                        intent.setAction("com.gallevia.ordkanbanbarrefresh");//刷新kanbanBar
                        activity.sendBroadcast(intent);
                    }
                }
            }
        }
    };

    private OnIndexChangedListener completeListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int index) {
            // Mirrors confirmListener for the adapter's index-changed callback, writing status "3"
            // instead.
            if(index >= 0) {
                ORDKanBanWaitListFragmentAdapterObject adpObject = items.get(index);

                if(adpObject.getType() == ORDKanBanWaitListFragmentAdapterObject.Type.Body){
                    ORDKanBanRecordModel model = (ORDKanBanRecordModel) items.get(index).getObject();
                    model.setStatus("3");
                    Calendar cal = Calendar.getInstance();
                    model.setLastUpdateDate(DateFormats.dateTimeFormat.format(cal.getTime()));
                    ORDKanBanRecordModelDAO.addORDKanBanRecordModel(getActivity(), model);

                    if(activity != null) {
                        Intent intent = new Intent();
                        intent.setAction("com.gallevia.ordkanbanbarrefresh");//刷新kanbanBar
                        activity.sendBroadcast(intent);
                    }
                }
            }
        }
    };

    private void setupRecyclerView() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Built from the shared items list, the measured height and the current screen width.
        adapter = new WaitListAdapter(activity, items, viewHeight, metrics.widthPixels);
        adapter.setOnItemClickListener(confirmListener);
        adapter.setOnIndexChangedListener(completeListener);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        DefaultItemAnimator anim = new DefaultItemAnimator();
        binding.recyclerView.setItemAnimator(anim);

        binding.recyclerView.setAdapter(adapter);

        // No view cache, so off-screen rows go to the recycled pool and rebind when scrolled back.
        binding.recyclerView.setItemViewCacheSize(0);
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();

                // loadRecords leaves loading false, but the following line sets it true after
                // loadMore returns, so loading stays blocked until onRefresh or applyFilter clears
                // it.
                if (!loading && !filterChanged) {
                    loadMore();
                    loading = true;
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets state like applyFilter while keeping the same date/time filter.
                loading = false;
                querying = false;
                filterChanged = true;

                records.clear();
                adapter.notifyDataSetChanged();

                pageCursor = null;
                loadIfNeeded();
            }
        });

        loadIfNeeded();
    }

    private void loadIfNeeded(){
        if (loading) {
            return;
        }

        loading = false;

        loadRecords();
    }

    private void loadRecords(){
        if (querying) {
            return;
        }
        querying = true;

        // Stops the refresh indicator at the start of the query, which completes on this thread.
        binding.refreshLayout.finishRefresh();

        if (pageCursor == null) {
            records.clear();
        }
        // The wait query receives only the selected date/time.
        List<ORDKanBanRecordModel> kanbanModels = ORDKanBanRecordModelDAO.queryWaitORDKanBanRecordModel(getActivity(), selectedDateTime);

        //更新排序規則
        ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(activity);
        // Setting "2" sorts with SmallSort and "3" with BigSort; other values or a missing setting
        // row leave the DAO's order.
        if(settingModel != null){
            if("2".equals(settingModel.getKanBanItemSort())) {
                Comparator comparator = new ORDKanBanRecordModel.SmallSort();
                Collections.sort(kanbanModels, comparator);
            } else if("3".equals(settingModel.getKanBanItemSort())) {
                Comparator comparator = new ORDKanBanRecordModel.BigSort();
                Collections.sort(kanbanModels, comparator);
            }
        }


        // Cleared again regardless of the cursor, so each load replaces the list: four results
        // give exactly four records.
        records.clear();
        if(kanbanModels != null){
            for(ORDKanBanRecordModel model : kanbanModels){
                records.add(model);
            }
        }

        // An empty result leaves the cursor as it was, null after a refresh or filter change.
        if (records.size() > 0) {
            pageCursor = records.get(records.size() - 1).getCreateDate(); // 記錄最後一筆的CreateDate
        }

        // Rows are rebuilt before the flags are released.
        rebuildItems();

        loading = false;
        querying = false;
    }

    public void loadMore() {
        loadIfNeeded();
    }

    private void rebuildItems() {
        items.clear();

        for (ORDKanBanRecordModel record : records) {
            ORDKanBanWaitListFragmentAdapterObject item = new ORDKanBanWaitListFragmentAdapterObject(ORDKanBanWaitListFragmentAdapterObject.Type.Body, record);
            items.add(item);
        }

        // 資料為零筆
        if (records.size() == 0) {
            // Guarantees one row at minimum: no records give one NoData row showing
            // no_reserve_data, two records give two Body rows.
            ORDKanBanWaitListFragmentAdapterObject item = new ORDKanBanWaitListFragmentAdapterObject(ORDKanBanWaitListFragmentAdapterObject.Type.NoData, activity.getString(R.string.no_reserve_data));
            items.add(item);
        }

        // Full rebind, since the number and order of rows may both have changed.
        adapter.notifyDataSetChanged();
    }

}
