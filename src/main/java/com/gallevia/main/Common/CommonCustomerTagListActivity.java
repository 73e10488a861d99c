/*
 * Lets the user toggle customer tags from a list supplied by the caller, then saves the chosen set
 * for one store and user account. onCreate reads the IDs and tag list from the intent on first
 * start, or from the saved bundle on recreation, and then builds the RecyclerView from that list.
 * Each row tap flips one tag's selected flag. The continue button gathers the selected tag IDs and
 * sends them through SetCustomerTagMapApi. requestCallback then either returns to
 * RewardManage2Activity with a refresh flag or shows an alert.
 */
package com.gallevia.main.Common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.gallevia.adapter.common.CommonCustomerTagListAdapter;
import com.gallevia.apiModel.reserve.SetCustomerTagMapModel;
import com.gallevia.main.reward2.RewardManage2Activity;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.GetStoreCustomerTagListRep;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnViewActionListener;
import app.api.reserve.SetCustomerTagMapApi;
import app.util.DialogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;

public class CommonCustomerTagListActivity extends BaseActivity {

    /**
     * The three IDs default to empty strings, so a missing extra or saved key leaves "" rather
     * than null; storeId and userAccountId are the two sent with the save request.
     */
    private String storeId = "";
    private String companyId = "";
    private String userAccountId = "";

    @BindView(R.id.common_customertaglist_page_cancel_img)
    ImageView commonCustomertaglistPageCancelImg;
    @BindView(R.id.common_customertaglist_page_recyclerview)
    RecyclerView commonCustomertaglistPageRecyclerview;
    @BindView(R.id.common_customertaglist_page_continute_btn)
    Button commonCustomertaglistPageContinuteBtn;

    private CommonCustomerTagListAdapter adapter;
    /**
     * The row listener flips flags on these entries and submitSelection reads them back, so both
     * work on whatever list this field refers to.
     */
    private ArrayList<GetStoreCustomerTagListRep> tagList = new ArrayList<GetStoreCustomerTagListRep>();

    @Override
    public Context getContext() {
        return CommonCustomerTagListActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint endPoint) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_customertaglist_page);
        // Binding must happen before initRecyclerView, which uses the bound RecyclerView field.
        ButterKnife.bind(this);

        // source
        if (savedInstanceState == null) {

            // getStoreId
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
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
            // The tag list replaces the empty default only when the caller supplied one; otherwise
            // the screen shows no rows and continue sends an empty selection.
            if (getIntent().getParcelableArrayListExtra("GetStoreCustomerTagListReps") != null) {
                tagList = getIntent().getParcelableArrayListExtra("GetStoreCustomerTagListReps");
            }
        } else { // after first time
            // On recreation the values come from the bundle written by onSaveInstanceState instead
            // of from the intent.
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            userAccountId = savedInstanceState.getString("USR_UserAccountInfo_ID", "");
            tagList = savedInstanceState.getParcelableArrayList("GetStoreCustomerTagListReps");
        }

        // init
        this.initRecyclerView();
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
        // The current list is saved so that recreation does not fall back to the caller's original
        // extras.
        outState.putParcelableArrayList("GetStoreCustomerTagListReps", this.tagList);

        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.common_customertaglist_page_cancel_img, R.id.common_customertaglist_page_continute_btn})
    public void onViewClicked(View view) {
        // The cancel image closes the screen without saving; the continue button starts the save.
        switch (view.getId()) {
            case R.id.common_customertaglist_page_cancel_img:
                finish();
                break;
            case R.id.common_customertaglist_page_continute_btn:
                this.submitSelection();
                break;
        }
    }

    // service
    private void submitSelection() {
        // Progress is shown before the request and is dismissed on the UI thread once a successful
        // HTTP response has been parsed.
        this.showProgress();
        ArrayList<String> selectedTagIds = new ArrayList<String>();
        // Only entries with the selected flag contribute, in list order: with tags A (selected), B
        // (not selected) and C (selected), the request carries [A, C]; with none selected, it
        // carries an empty list.
        for (GetStoreCustomerTagListRep tag : this.tagList) {
            if (tag.isRewardSelect()) {
                selectedTagIds.add(tag.getFUNCustomerTagID());
            }
        }

        SetCustomerTagMapApi.requestSetCustomerTagMap(this.getContext(), requestCallback,
                storeId, userAccountId, selectedTagIds);
    }

    // init
    private void initRecyclerView() {
        // The adapter is built from tagList as it stands after onCreate's restore step, and the
        // listener is set so that row taps reach tagItemListener.
        this.adapter = new CommonCustomerTagListAdapter(this.getContext(), this.tagList);
        this.adapter.setItemClickListener(tagItemListener);
        commonCustomertaglistPageRecyclerview.setLayoutManager(new LinearLayoutManager(this.getContext()));
        commonCustomertaglistPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonCustomertaglistPageRecyclerview.setAdapter(this.adapter);
        commonCustomertaglistPageRecyclerview.setItemViewCacheSize(0);
    }

    // listener
    private OnViewActionListener tagItemListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            // The position comes from the tapped view's tag; -1 or any lower value is ignored, so
            // nothing is toggled.
            int position = (int) v.getTag();
            if (position > -1) {
                // Flips the selected flag of that entry, so a second tap on the same row undoes
                // the first; notifyDataSetChanged then redraws every row.
                CommonCustomerTagListActivity.this.tagList.get(position).setRewardSelect(
                        !CommonCustomerTagListActivity.this.tagList.get(position).isRewardSelect());
                CommonCustomerTagListActivity.this.adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onViewReleased(View v) {

        }
    };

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

            SetCustomerTagMapModel setCustomerTagMapModel = null;
            try {
                Gson gson = new Gson();
                // The body is read once and parsed; an IOException or JsonParseException leaves
                // the model null, as does an empty body, and the data-error dialog below reports
                // that null.
                setCustomerTagMapModel = gson.fromJson(httpResponse.body().string(), SetCustomerTagMapModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Data Source mapping Model
            final SetCustomerTagMapModel model = setCustomerTagMapModel;
            // Dialogs and navigation are posted with runOnUiThread so they run on the main thread.
            CommonCustomerTagListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonCustomerTagListActivity.this.dismissProgress();
                    // load api model
                    if (model == null) {
                        DialogUtils.showDialog(CommonCustomerTagListActivity.this.getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, CommonCustomerTagListActivity.this.getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // check api live status
                    if (!CommonCustomerTagListActivity.this.checkApiStatus(model.getLiveStatus(), ApiEndpoint.SetCustomerTagMap)) {
                        // If checkApiStatus rejects the live status, this callback stops without a
                        // dialog or navigation.
                        return;
                    }

                    // An empty error message means success; any text is shown to the user as an
                    // alert and the screen stays open.
                    if (TextUtils.isEmpty(model.getErrorMsg())) {
                        // back
                        Intent intent = new Intent(CommonCustomerTagListActivity.this.getContext(), RewardManage2Activity.class);
                        intent.putExtra("Refresh", true);
                        // CLEAR_TOP together with SINGLE_TOP brings an existing
                        // RewardManage2Activity in the task forward and removes the activities
                        // above it; that instance receives this intent and its Refresh extra
                        // instead of a new one being created.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        DialogUtils.showDialog(CommonCustomerTagListActivity.this.getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, model.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                }
            });
        }
    };
}
