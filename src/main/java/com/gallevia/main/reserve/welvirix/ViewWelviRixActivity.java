/*
 * Shows one campaign as a read-only list of rows, fetched by id, with an edit button that opens
 * EditWelviRixActivity and a back key that returns to WelviRixManageActivity. onCreate takes the
 * ids and listRep from the launching Intent or from saved state, builds the RecyclerView, then
 * calls requestCampaignData. The OkHttp requestCallback parses the JSON body into campaignModel,
 * then moves to the UI thread with runOnUiThread to show an error dialog or call populateItems.
 * populateItems appends rows to items, the list the adapter was built with. campaignModel is also
 * what the edit button passes on, so it stays null until a response parses.
 */
package com.gallevia.main.reserve.welvirix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.gallevia.adapter.welvirix.ViewWelviRixAdapter;
import com.gallevia.apiModel.welvirix.GetWelviRixModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.welvirix.GetStoreWelviRixListRep;
import com.gallevia.object.welvirix.WelviRixRewardMapRep;
import com.gallevia.object.welvirix.ViewWelviRixAdapterObject;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnViewActionListener;
import app.welvirix.api.GetWelviRixApi;
import app.util.DialogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ViewWelviRixActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.view_welvirix_page_edit_btn)
    TextView viewWelvirixPageEditBtn;
    @BindView(R.id.view_welvirix_page_recyclerview)
    RecyclerView viewWelvirixPageRecyclerview;

    /**
     * Each id starts as an empty string, so it stays non-null when an Intent extra or saved value
     * is missing; all three are written back in onSaveInstanceState.
     */
    private String companyId = "", storeId = "", campaignId = "";
    /**
     * List-row data from the caller; when present, its isCanEdit flag decides whether the edit
     * button shows and its RESWelviRixID replaces campaignId.
     */
    private GetStoreWelviRixListRep listRep = null;
    /**
     * Parsed response; null until a body parses. It is assigned inside the network callback and
     * read in the runOnUiThread block and in onViewClicked.
     */
    private GetWelviRixModel campaignModel = null;

    private ViewWelviRixAdapter adapter;
    /**
     * The same list object is given to the adapter in setupRecyclerView; populateItems appends to
     * it and then calls notifyDataSetChanged.
     */
    private List<ViewWelviRixAdapterObject> items = new ArrayList<>();

    @Override
    public Context getContext() {
        return ViewWelviRixActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * For GetWelviRix the campaign data is requested again; other endpoints are ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetWelviRix:        //取得活動資料
                requestCampaignData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_welvirix_page);

        ButterKnife.bind(this);

        // A null bundle means a fresh launch, so values come from the Intent; otherwise they come
        // from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("FUN_Welvirix_ID") != null) {
                campaignId = getIntent().getStringExtra("FUN_Welvirix_ID");
            }
            if (getIntent().getParcelableExtra("GetStoreWelviRixListRep") != null) {
                listRep = getIntent().getParcelableExtra("GetStoreWelviRixListRep");
            }
        } else {
            // The keys must match those in onSaveInstanceState; the "" default keeps each id
            // non-null.
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            campaignId = savedInstanceState.getString("FUN_Welvirix_ID", "");
            listRep = savedInstanceState.getParcelable("GetStoreWelviRixListRep");
        }

        commonTitleTextview.setText(getString(R.string.welvirix_view_title));

        // Only the exact string "0" hides the button; any other value, or a null listRep, leaves
        // it visible. INVISIBLE keeps its layout space.
        if (listRep != null && "0".equals(listRep.getIsCanEdit())) {
            viewWelvirixPageEditBtn.setVisibility(View.INVISIBLE);
        }

        // Whenever listRep is present, its campaign id overrides the FUN_Welvirix_ID value.
        if (listRep != null) {
            campaignId = listRep.getRESWelviRixID();
        }

        // This must run before requestCampaignData because populateItems uses the adapter created
        // here.
        setupRecyclerView();
        requestCampaignData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), WelviRixManageActivity.class);
            // setFlags replaces any earlier flags, then the two addFlags calls add to it, so all
            // three flags are set. Together they bring an existing manage screen to the front
            // instead of stacking a new one, and finish then closes this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("FUN_Welvirix_ID", campaignId);
        // listRep may be null here; getParcelable then restores null, and campaignId keeps the
        // value saved on the line above.
        outState.putParcelable("GetStoreWelviRixListRep", listRep);

        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.view_welvirix_page_edit_btn)
    public void onViewClicked() {
        Intent intent_edit = new Intent(getContext(), EditWelviRixActivity.class);
        intent_edit.putExtra("ORG_Store_ID", storeId);
        intent_edit.putExtra("ORG_Company_ID", companyId);
        // Passes the last parsed model, which is null if no response has parsed yet.
        intent_edit.putExtra("GetWelviRixModel", campaignModel);
        startActivity(intent_edit);
    }

    private void requestCampaignData() {
        // Uses campaignId as resolved in onCreate; the result arrives in requestCallback.
        GetWelviRixApi.getWelviRix(getContext(), requestCallback, campaignId);
    }

    private void setupRecyclerView() {
        adapter = new ViewWelviRixAdapter(getContext(), items);
        adapter.setItemClickListener(itemClickListener);
        viewWelvirixPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        viewWelvirixPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewWelvirixPageRecyclerview.setAdapter(adapter);
        viewWelvirixPageRecyclerview.setItemViewCacheSize(0);
    }

    private void populateItems() {
        if (campaignModel != null && campaignModel.getWelviRixRep() != null) {
            adapter.setCampaign(campaignModel.getWelviRixRep());

            // Rows are added in a fixed order: Title, StartDate, EndDate, OneTimes, Store, then an
            // AddReward header and one Reward row per reward. For example, two rewards give 5 + 1
            // + 2 = 8 rows.
            items.add(new ViewWelviRixAdapterObject(
                    ViewWelviRixAdapterObject.Style.Text,
                    ViewWelviRixAdapterObject.Type.Title,
                    campaignModel.getWelviRixRep()));

            items.add(new ViewWelviRixAdapterObject(
                    ViewWelviRixAdapterObject.Style.Text,
                    ViewWelviRixAdapterObject.Type.StartDate,
                    campaignModel.getWelviRixRep()));

            items.add(new ViewWelviRixAdapterObject(
                    ViewWelviRixAdapterObject.Style.Text,
                    ViewWelviRixAdapterObject.Type.EndDate,
                    campaignModel.getWelviRixRep()));

            items.add(new ViewWelviRixAdapterObject(
                    ViewWelviRixAdapterObject.Style.Text,
                    ViewWelviRixAdapterObject.Type.OneTimes,
                    campaignModel.getWelviRixRep()));

            items.add(new ViewWelviRixAdapterObject(
                    ViewWelviRixAdapterObject.Style.Text,
                    ViewWelviRixAdapterObject.Type.Store,
                    campaignModel.getWelviRixRep()));

            // With an empty reward list only the five fixed rows are added and no AddReward header
            // appears.
            if (campaignModel.getWelviRixRep().getWelviRixRewardMapReps().size() > 0) {
                items.add(new ViewWelviRixAdapterObject(
                        ViewWelviRixAdapterObject.Style.Text,
                        ViewWelviRixAdapterObject.Type.AddReward,
                        campaignModel.getWelviRixRep()));

                for (WelviRixRewardMapRep rewardMapRep : campaignModel.getWelviRixRep().getWelviRixRewardMapReps()) {
                    items.add(new ViewWelviRixAdapterObject(
                            ViewWelviRixAdapterObject.Style.Text,
                            ViewWelviRixAdapterObject.Type.Reward,
                            rewardMapRep));
                }
            }
        }

        // Called even when the guard above adds nothing, so the list is redrawn in either case.
        adapter.notifyDataSetChanged();
    }

    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Transport failures and unsuccessful responses both send MSG_ERROR to handler.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // A non-2xx status takes the same MSG_ERROR path as a transport failure, and the body
            // is not read.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // A read or parse failure is only logged and leaves campaignModel as it was before
            // this response.
            try {
                Gson gson = new Gson();
                String res = response.body().string();
                campaignModel = gson.fromJson(res, GetWelviRixModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // All dialogs and list changes below touch views, so they run on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checks run in order: no model gives the generic data-error dialog; a false
                    // result from checkApiStatus stops; a non-empty errorMsg shows that message;
                    // only then are rows added.
                    if (campaignModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Gives the response's live status and this endpoint to checkApiStatus and
                    // stops here when it returns false.
                    if (!checkApiStatus(campaignModel.getLiveStatus(), ApiEndpoint.GetWelviRix))
                        return;

                    if (!TextUtils.isEmpty(campaignModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                campaignModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    populateItems();
                }
            });
        }
    };

    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The view's tag is cast to an int row index into items; -1 returns early before items
            // is indexed.
            int position = (int) view.getTag();
            if (position == -1) {
                return;
            }

            ViewWelviRixAdapterObject item = items.get(position);
        }

        @Override
        public void onViewReleased(View view) {

        }
    };
}
