/*
 * Shows a paged list of member level records and lets the user stop or resume a level from a row.
 * A pull or auto refresh resets the paging state and asks for the first page; scrolling, and the
 * check for fewer than 30 rows, append a null placeholder row and ask for the next page, keyed by
 * the last record's ID. Tapping a row stores that record in selectItem and shows a confirm dialog;
 * onDialogAction then sends the stop or resume request, and confirming the success dialog
 * refreshes the list. onDataLoaded resends whichever call the given ApiEndpoint names, the same
 * values passed to handleLoginResult.
 */
package com.gallevia.main.memberlevel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.memberlevel.MemberLevelRecordAdapter;
import com.gallevia.apiModel.memberlevel.GetMemberLevelRecordListModel;
import com.gallevia.apiModel.memberlevel.ResumeStoreUserMemberLevelModel;
import com.gallevia.apiModel.memberlevel.StopStoreUserMemberLevelModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.gallevia.object.rep.memberlevel.GetMemberLevelRecordListRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import membership.api.GetMemberLevelRecordListApi;
import membership.api.ResumeStoreUserMemberLevelApi;
import membership.api.StopStoreUserMemberLevelApi;
import app.base.BaseFragment;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.listener.OnStepListener;
import app.listener.OnValueChangedListener;
import app.http.HttpClientHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import scroll.EndlessScrollListener;
import app.util.DialogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MemberLevelRecordFragment extends BaseFragment {

    @BindView(R.id.memberlevel_record_fragment_recyclerview)
    RecyclerView memberlevelRecordFragmentRecyclerview;

    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;

    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;

    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.memberlevel_record_fragment_linearlayout)
    LinearLayout memberlevelRecordFragmentLinearlayout;

    /**
     * Request parameters copied from the fragment arguments in onViewCreated; each stays an empty
     * string when its argument is absent.
     */
    private String storeId = "";

    private String companyId = "";

    private String cellPhone = "";

    /**
     * Besides being sent with the list request, levelKind is part of the tag used to cancel an
     * earlier list call.
     */
    private String levelKind = "";

    private MemberLevelRecordAdapter adapter;

    /**
     * Shared with the adapter, which reads this same list. A trailing null entry is the loading
     * row placeholder: loadMore adds it, and removeLoadingRow or the list response takes it out.
     */
    private List<GetMemberLevelRecordListRep> records = new ArrayList<>();

    /**
     * True while a next-page load is pending or no more pages are expected. It stops onLoadMore
     * from adding a second placeholder and request.
     */
    private boolean loadingMore;

    /**
     * Paging cursor sent with each list request; empty asks for the first page. After each page it
     * becomes the FUNMemberLevelRecordID of the last record.
     */
    private String lastRecordId = "";

    /**
     * Guards requestRecordList against a second list call while one is in flight; the callback
     * clears it when a response or failure arrives.
     */
    private boolean requesting = false;

    /**
     * Record picked by the last stop or resume tap. stopMemberLevel and resumeMemberLevel read its
     * three IDs, so they need a tap to have set it first.
     */
    private GetMemberLevelRecordListRep selectItem = null;

    /**
     * Registered as the adapter's swipe listener in initView; leads to the resume confirm dialog.
     */
    private OnStepListener resumeClickListener = new OnStepListener() {

        @Override
        public void onStep(int position) {
            // A position of -1 carries no row, and records.get(-1) would throw.
            if(position == -1) return;

            selectItem = records.get(position);
            // The ResumeMemberLevel type comes back in onDialogAction, which sends the resume
            // request.
            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.ResumeMemberLevel, activity.getString(R.string.memberlevel_check_resume_card), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.CANCEL));
        }
    };

    /**
     * Registered as the adapter's view holder listener; leads to the stop confirm dialog, handled
     * like the resume one.
     */
    private OnValueChangedListener stopClickListener = new OnValueChangedListener() {

        @Override
        public void onValueChanged(int position) {
            if(position == -1) return;

            selectItem = records.get(position);
            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.StopMemberLevel, activity.getString(R.string.memberlevel_check_stop_card), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.CANCEL));
        }
    };

    public MemberLevelRecordFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.memberlevel_record_fragment, container, false);
        // Fills the @BindView fields through the generated MemberLevelRecordFragment_ViewBinding;
        // initView uses those views, so binding has to happen here first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each argument is read only when non-null, so a missing key keeps the empty-string
        // default instead of storing null.
        if(getArguments() != null){
            if(getArguments().getString("ORG_Store_ID") != null){
                storeId = getArguments().getString("ORG_Store_ID");
            }
            if(getArguments().getString("ORG_Company_ID") != null){
                companyId = getArguments().getString("ORG_Company_ID");
            }
            if(getArguments().getString("CellPhone") != null){
                cellPhone = getArguments().getString("CellPhone");
            }
            if(getArguments().getString("LevelKind") != null){
                levelKind = getArguments().getString("LevelKind");
            }
        }

        initView();
    }

    /**
     * Resends the request for the given endpoint. Stop and resume reuse the current selectItem,
     * and the list call reuses the current lastRecordId.
     */
    @Override
    public void onDataLoaded(ApiEndpoint endpoint) {
        switch (endpoint){
            case GetMemberLevelRecordList:
                requestRecordList();
                break;
            case StopStoreUserMemberLevel:
                stopMemberLevel();
                break;
            case ResumeStoreUserMemberLevel:
                resumeMemberLevel();
                break;
        }
    }

    /**
     * Confirm dialogs start the matching request. Success dialogs call autoRefresh, which runs
     * onRefresh and reloads the list from the first page.
     */
    @Override
    public void onDialogAction(Object obj) {
        super.onDialogAction(obj);
        if(obj instanceof CommonAlertDialogObject){

            CommonAlertDialogObject object = (CommonAlertDialogObject)obj;

            switch (object.getCommonActionTypeEnum()) {
                case StopMemberLevel:
                    stopMemberLevel();
                    break;
                case ResumeMemberLevel:
                    resumeMemberLevel();
                    break;
                case StopMemberLevelSuccess:
                case ResumeMemberLevelSuccess:
                    refreshLayout.autoRefresh();
                    break;
            }
        }
    }

    /**
     * Both the first load and each next page go through here; lastRecordId alone tells them apart.
     */
    private void reloadRecords(){
        requestRecordList();
    }

    private void initView(){
        adapter = new MemberLevelRecordAdapter(activity, records);
        adapter.setSwipeListener(resumeClickListener);
        adapter.setViewHolderListener(stopClickListener);
        memberlevelRecordFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        memberlevelRecordFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        memberlevelRecordFragmentRecyclerview.setAdapter(adapter);
        memberlevelRecordFragmentRecyclerview.setItemViewCacheSize(0);

        memberlevelRecordFragmentRecyclerview.addOnScrollListener(new EndlessScrollListener(){
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Without this check, each scroll past the end would add another null placeholder
                // and another request.
                if(!loadingMore){
                    loadingMore = true;

                    loadMore();
                }
            }
        });

        // Clears every piece of paging state before reloading. requesting is reset so that a list
        // call still in flight cannot block the reload; requestRecordList then cancels that call
        // by tag.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadingMore = false;
                requesting = false;
                lastRecordId = "";
                records.clear();
                adapter.notifyDataSetChanged();
                reloadRecords();
            }
        });
        // Runs onRefresh once, which makes the first page request.
        refreshLayout.autoRefresh();
    }

    /**
     * The null entry makes the adapter show a loading row at the bottom until the next page
     * arrives or the load fails.
     */
    public void loadMore(){
        records.add(null);
        adapter.notifyItemInserted(records.size() - 1);
        reloadRecords();
    }

    //region Method

    private void requestRecordList(){
        // If a call is already in flight, this request is dropped, not queued.
        if(requesting) return;
        requesting = true;
        // A call cancelled here fails with a "Canceled" message, which recordListCallback does not
        // report as an error.
        HttpClientHolder.cancelByTag("GetMemberLevelRecordList" + levelKind);
        GetMemberLevelRecordListApi.send(activity, recordListCallback, companyId, storeId, cellPhone, levelKind, lastRecordId);
    }

    /**
     * Progress is shown before sending; stopCallback dismisses it.
     */
    private void stopMemberLevel(){
        showProgress();
        StopStoreUserMemberLevelApi.send(activity, stopCallback, companyId, storeId, selectItem.getUSRMemberLevelMapID(), selectItem.getFUNMemberLevelRecordID(), selectItem.getUSRMemberLevelID());
    }

    /**
     * Posts to the UI thread because the callbacks may run elsewhere. Only a trailing null is
     * removed, for example [A, B, null] becomes [A, B] and notifyItemRemoved(2) is called.
     * loadingMore is cleared even when no placeholder was found.
     */
    private void removeLoadingRow(){
        if(activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(records.size() > 0 && records.get(records.size()-1) == null){
                    records.remove(records.size()-1);
                    adapter.notifyItemRemoved(records.size());
                }
                loadingMore = false;
            }
        });
    }

    /**
     * Mirrors stopMemberLevel with the same three IDs from selectItem, but sends them to the
     * resume endpoint.
     */
    private void resumeMemberLevel(){
        showProgress();
        ResumeStoreUserMemberLevelApi.send(activity, resumeCallback, companyId, storeId, selectItem.getUSRMemberLevelMapID(), selectItem.getFUNMemberLevelRecordID(), selectItem.getUSRMemberLevelID());
    }

    //endregion

    //region Response

    private Callback recordListCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            requesting = false;
            // Cancellation and closed-socket failures, such as those from cancelByTag, end
            // quietly; every other failure is reported through handler with errorWhat.
            if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage()) && !"Socket is closed".equals(e.getMessage())) {
                handler.sendEmptyMessage(errorWhat);
            }
            // No activity means the fragment is detached, so there is no UI left to update.
            if(activity == null){
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.finishRefresh();
                    removeLoadingRow();
                }
            });
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if(!response.isSuccessful()){
                requesting = false;
                handler.sendEmptyMessage(errorWhat);
                refreshLayout.finishRefresh();
                removeLoadingRow();
                return;
            }
            GetMemberLevelRecordListModel model = null;
            try {
                // On an IOException or JsonParseException the model stays null, and the UI block
                // below then shows the data error dialog.
                model = new Gson().fromJson(response.body().string(),GetMemberLevelRecordListModel.class);
            }catch (IOException | JsonParseException e){
                e.printStackTrace();
            }
            if(activity == null){
                return;
            }
            // Copied into a final local so the Runnable can capture it.
            final GetMemberLevelRecordListModel resultModel = model;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requesting = false;
                    refreshLayout.finishRefresh();
                    if (resultModel == null) {
                        removeLoadingRow();
                        DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, activity.getString(R.string.sys_data_error),CommonAlertDialogButtonType.ENTER,CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if(!handleLoginResult(resultModel.getLiveStatus(), ApiEndpoint.GetMemberLevelRecordList)){
                        return;
                    }
                    if(!TextUtils.isEmpty(resultModel.getErrorMsg())){
                        removeLoadingRow();
                        DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, resultModel.getErrorMsg(),CommonAlertDialogButtonType.ENTER,CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // The placeholder is removed before the new rows are appended; otherwise it
                    // would remain in the middle of the list.
                    if(records.size()-1>=0){
                        if(records.get(records.size()-1)==null){
                            records.remove(records.size()-1);//删除load更多 的小圈 null
                            adapter.notifyItemRemoved(records.size());//通知删除最后一条
                        }
                    }
                    for(GetMemberLevelRecordListRep rep : resultModel.getGetMemberLevelRecordListReps()){
                        records.add(rep);
                    }

                    // Moves the cursor to the last record shown, so the next request continues
                    // after it.
                    if(records.size() > 0){
                        lastRecordId = records.get(records.size()-1).getFUNMemberLevelRecordID();
                    }
                    adapter.notifyDataSetChanged();
                    // loadingMore is cleared only for a non-empty page. An empty page leaves it
                    // true, so neither the scroll listener nor the fill-up check below asks again
                    // until a refresh.
                    if(resultModel.getGetMemberLevelRecordListReps().size() > 0){
                        loadingMore = false;
                    }

                    // Shows the no-data layout in place of the list when nothing has loaded.
                    if(records.size() == 0){
                        memberlevelRecordFragmentRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        memberlevelRecordFragmentRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }

                    // Keeps loading until 30 rows are shown. Example: the first page returns 10
                    // rows, so size is 10, loadingMore is false and requesting is already false.
                    // loadMore adds a placeholder and asks for the rows after the 10th. If that
                    // page is empty, loadingMore stays true and the chain stops.
                    if(records.size() < 30 && !loadingMore){
                        loadMore();
                        // Set after loadMore so that the scroll listener does not start its own
                        // parallel load.
                        loadingMore = true;
                    }
                    refreshLayout.finishRefresh();
                }
            });
        }
    };

    /**
     * On success this shows a StopMemberLevelSuccess dialog; confirming it refreshes the list
     * through onDialogAction.
     */
    private Callback stopCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(errorWhat);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if(!response.isSuccessful()){
                handler.sendEmptyMessage(errorWhat);
                return;
            }
            // The spinner is dismissed only on an HTTP success. Failures go through handler
            // errorWhat instead.
            dismissProgress();

            StopStoreUserMemberLevelModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(),StopStoreUserMemberLevelModel.class);
            }catch (IOException | JsonParseException e){
                e.printStackTrace();
            }
            if(activity == null){
                return;
            }
            final StopStoreUserMemberLevelModel resultModel = model;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // A null model means the body could not be read or parsed.
                    if(resultModel == null){
                        DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, activity.getString(R.string.sys_data_error),CommonAlertDialogButtonType.ENTER,CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When handleLoginResult returns false, the base class has taken over and
                    // nothing more is shown here.
                    if(!handleLoginResult(resultModel.getLiveStatus(), ApiEndpoint.StopStoreUserMemberLevel)){
                        return;
                    }
                    if(!TextUtils.isEmpty(resultModel.getErrorMsg())){
                        DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, resultModel.getErrorMsg(),CommonAlertDialogButtonType.ENTER,CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Only this dialog type, not the plain Alert ones above, leads to a list
                    // refresh when confirmed.
                    DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.StopMemberLevelSuccess, activity.getString(R.string.sys_success), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                }
            });
        }
    };

    /**
     * Same flow as stopCallback, with the resume model and the ResumeStoreUserMemberLevel
     * endpoint.
     */
    private Callback resumeCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(errorWhat);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if(!response.isSuccessful()){
                handler.sendEmptyMessage(errorWhat);
                return;
            }
            // As in stopCallback, the progress spinner is dismissed only after an HTTP success.
            dismissProgress();

            ResumeStoreUserMemberLevelModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(),ResumeStoreUserMemberLevelModel.class);
            }catch (IOException | JsonParseException e){
                e.printStackTrace();
            }
            if(activity == null){
                return;
            }
            final ResumeStoreUserMemberLevelModel resultModel = model;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(resultModel == null){
                        DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, activity.getString(R.string.sys_data_error),CommonAlertDialogButtonType.ENTER,CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if(!handleLoginResult(resultModel.getLiveStatus(), ApiEndpoint.ResumeStoreUserMemberLevel)){
                        return;
                    }
                    if(!TextUtils.isEmpty(resultModel.getErrorMsg())){
                        DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, resultModel.getErrorMsg(),CommonAlertDialogButtonType.ENTER,CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // ResumeMemberLevelSuccess is the type that onDialogAction answers with
                    // autoRefresh.
                    DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.ResumeMemberLevelSuccess, activity.getString(R.string.sys_success), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                }
            });
        }
    };

    //endregion
}
