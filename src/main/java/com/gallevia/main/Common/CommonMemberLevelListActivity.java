/*
 * Shows the member levels held by one user account for a company and store, fetched from the
 * server each time the screen is created. onCreate reads the three IDs from the intent on first
 * start, or from the saved bundle on recreation. It then builds an empty RecyclerView and calls
 * loadMemberLevels, which shows progress and sends the request. requestCallback parses the reply
 * and, on the main thread, either refills the list or shows an alert. onApiSuccess for this
 * endpoint repeats the load.
 */
package com.gallevia.main.Common;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.common.CommonMemberLevelListAdapter;
import com.gallevia.apiModel.common.GetMemberLevelMapListByAccountIDModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.GetMemberLevelMapListByAccountIDRep;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import commonapi.GetMemberLevelMapListByAccountIDApi;
import app.util.DialogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;

public class CommonMemberLevelListActivity extends BaseActivity {

    /**
     * The IDs default to empty strings so that a missing extra or saved key never leaves a null;
     * all three go into the request.
     */
    private String storeId = "";
    private String companyId = "";
    private String userAccountId = "";

    @BindView(R.id.common_memberlevellist_page_cancel_img)
    ImageView commonMemberlevellistPageCancelImg;
    @BindView(R.id.common_memberlevellist_page_recyclerview)
    RecyclerView commonMemberlevellistPageRecyclerview;

    private CommonMemberLevelListAdapter adapter;
    /**
     * Starts empty and is refilled in place by requestCallback; initRecyclerView hands this object
     * to the adapter, and the field is never reassigned.
     */
    private ArrayList<GetMemberLevelMapListByAccountIDRep> levelList = new ArrayList<GetMemberLevelMapListByAccountIDRep>();

    @Override
    public Context getContext() {
        return CommonMemberLevelListActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint endPoint) {
        // Only GetMemberLevelMapListByAccountID triggers work here: it reissues the same request
        // with the current IDs, and any other endpoint falls through.
        switch(endPoint){
            case GetMemberLevelMapListByAccountID:
                this.loadMemberLevels();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_memberlevellist_page);
        ButterKnife.bind(this);

        // source
        if (savedInstanceState == null) {

            // getStoreId
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                // Each extra is taken only when present; an absent one keeps the empty default.
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            // getCompanyId
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            // getUserAccountId
            if (getIntent().getStringExtra("USR_UserAccountInfo_ID") != null) {
                userAccountId = getIntent().getStringExtra("USR_UserAccountInfo_ID");
            }
        } else { // after first time
            // Only the IDs are restored; the level list is not saved, so a recreated screen starts
            // empty and loads again.
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            userAccountId = savedInstanceState.getString("USR_UserAccountInfo_ID", "");
        }

        // init
        this.initRecyclerView();

        // load member Levels
        this.loadMemberLevels();
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0); // not doing animation
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // data
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("USR_UserAccountInfo_ID", userAccountId);

        super.onSaveInstanceState(outState);
    }

    // service
    private void loadMemberLevels() {
        // Progress is shown here and dismissed on the UI thread once a successful response has
        // been parsed.
        this.showProgress();
        // The arguments go in the order userAccountId, companyId, storeId.
        GetMemberLevelMapListByAccountIDApi.requestMemberLevelList(
                this.getContext(), requestCallback, userAccountId, companyId, storeId);
    }

    // init
    private void initRecyclerView() {
        // Runs before the first load in onCreate, so the adapter exists by the time the callback
        // refills the list and notifies it.
        this.adapter = new CommonMemberLevelListAdapter(this.getContext(), this.levelList);
        commonMemberlevellistPageRecyclerview.setLayoutManager(new LinearLayoutManager(this.getContext()));
        commonMemberlevellistPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonMemberlevellistPageRecyclerview.setAdapter(this.adapter);
        commonMemberlevellistPageRecyclerview.setItemViewCacheSize(0);
    }

    //Common
    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            // A transport failure and a response failing isSuccessful() both send MSG_ERROR to handler.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetMemberLevelMapListByAccountIDModel model = null;
            try {
                Gson gson = new Gson();
                // A read error or a JSON error leaves the model null, as does an empty body, and a
                // null model leads to the data-error dialog.
                model = gson.fromJson(httpResponse.body().string(), GetMemberLevelMapListByAccountIDModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Data Source mapping Model
            final GetMemberLevelMapListByAccountIDModel finalModel = model;
            // List and dialog updates are posted with runOnUiThread so they run on the main
            // thread.
            CommonMemberLevelListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonMemberLevelListActivity.this.dismissProgress();
                    // load api model
                    if (finalModel == null) {
                        DialogUtils.showDialog(CommonMemberLevelListActivity.this.getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, CommonMemberLevelListActivity.this.getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // check api live status
                    if (!CommonMemberLevelListActivity.this.checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetMemberLevelMapListByAccountID)) {
                        // When checkApiStatus rejects the live status, the list is left unchanged.
                        return;
                    }

                    if (TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        // Clearing before adding replaces the old rows: if an earlier load gave 3
                        // levels and this one gives 2, the list ends with 2, not 5.
                        CommonMemberLevelListActivity.this.levelList.clear();
                        CommonMemberLevelListActivity.this.levelList.addAll(finalModel.getGetMemberLevelMapListByAccountIDReps());
                        CommonMemberLevelListActivity.this.adapter.notifyDataSetChanged();
                    } else {
                        // A non-empty error message is shown as an alert, and the rows from any
                        // earlier load stay in place.
                        DialogUtils.showDialog(CommonMemberLevelListActivity.this.getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                }
            });
        }
    };

    /**
     * The cancel image closes the screen with no further work.
     */
    @OnClick(R.id.common_memberlevellist_page_cancel_img)
    public void onViewClicked() {
        finish();
    }
}
