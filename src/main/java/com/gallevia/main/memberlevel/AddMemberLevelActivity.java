/*
 * Lets the user pick a member level for a store user, identified by company, store and cell phone,
 * and send that choice to the server. The inputs come from intent extras on first creation and
 * from the saved-state bundle on recreation. buildItems then fills the shared items list with four
 * rows (name, phone, level, time) for the adapter. Tapping the level row opens a selection dialog,
 * and the chosen level returns through onDialogAction, which stores it and rebuilds the rows. The
 * send button asks for confirmation, confirming calls the API, and the callback shows a result
 * dialog; acknowledging success returns to MemberLevelManageActivity with a refresh flag.
 */
package com.gallevia.main.memberlevel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gallevia.R;
import com.gallevia.adapter.memberlevel.AddMemberLevelAdapter;
import com.gallevia.apiModel.memberlevel.AddStoreUserMemberLevelModel;
import com.gallevia.apiModel.memberlevel.GetStoreUserMemberLevelModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.memberlevel.AddMemberLevelAdapterObject;
import com.gallevia.object.rep.memberlevel.MemberLevelRep;
import com.gallevia.object.rep.memberlevel.StoreMemberLevelRep;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import membership.api.AddStoreUserMemberLevelApi;

public class AddMemberLevelActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_memberlevel_page_recyclerview)
    RecyclerView addMemberlevelPageRecyclerview;
    @BindView(R.id.add_memberlevel_page_sent_btn)
    Button addMemberlevelPageSentBtn;

    /**
     * These default to empty strings, so a missing extra leaves a non-null value to save in the
     * bundle and pass to the API.
     */
    private String storeId = "";
    private String companyId = "";
    private String cellPhone = "";
    private MemberLevelRep memberLevelRep = null;
    private GetStoreUserMemberLevelModel memberLevelModel = null;

    private AddMemberLevelAdapter memberLevelAdapter;
    /**
     * buildItems clears and refills this same list object rather than replacing it, then notifies
     * the adapter.
     */
    private List<AddMemberLevelAdapterObject> items = new ArrayList<>();

    /**
     * This stays null until buildItems preselects a level or the user picks one. It is not written
     * to the saved state, so after recreation it is derived again from memberLevelRep or the first
     * entry.
     */
    private StoreMemberLevelRep selectedMemberLevel = null;

    private OnViewActionListener adapterClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The row's view tag holds its adapter position, and only the MemberLevel row reacts.
            // The store's levels are copied into a new ArrayList before the selection dialog is
            // shown.
            int position = (int) view.getTag();
            if(position >= 0 && items.get(position).getType() == AddMemberLevelAdapterObject.Type.MemberLevel){
                ArrayList<StoreMemberLevelRep> reps = new ArrayList<>();
                reps.addAll(memberLevelModel.getStoreMemberLevelReps());
                DialogUtils.showSelectDialog(getContext(),reps);
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_memberlevel_page);
        ButterKnife.bind(this);
        // Only a fresh launch reads the intent; a recreated activity reads the keys written in
        // onSaveInstanceState, so the two sets of key names must stay identical.
        if(null == savedInstanceState){
            if(getIntent().getStringExtra("ORG_Store_ID") != null){
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if(getIntent().getStringExtra("ORG_Company_ID") != null){
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if(getIntent().getStringExtra("CellPhone") != null){
                cellPhone = getIntent().getStringExtra("CellPhone");
            }
            if(getIntent().getParcelableExtra("MemberLevelRep") != null){
                memberLevelRep = getIntent().getParcelableExtra("MemberLevelRep");
            }
            if(getIntent().getParcelableExtra("GetStoreUserMemberLevelModel") != null){
                memberLevelModel = getIntent().getParcelableExtra("GetStoreUserMemberLevelModel");
            }
        }else{
            storeId = savedInstanceState.getString("ORG_Store_ID","");
            companyId = savedInstanceState.getString("ORG_Company_ID","");
            cellPhone = savedInstanceState.getString("CellPhone","");
            // Unlike the strings, these have no default and come back null if they were null when
            // saved.
            memberLevelRep = savedInstanceState.getParcelable("MemberLevelRep");
            memberLevelModel = savedInstanceState.getParcelable("GetStoreUserMemberLevelModel");
        }
        commonTitleTextview.setText(getString(R.string.memberlevel_add_card_title));
        // This must run after ButterKnife.bind and after memberLevelModel is loaded, because
        // buildItems reads both the bound RecyclerView's adapter and the model.
        initRecyclerView();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("ORG_Store_ID",storeId);
        outState.putString("ORG_Company_ID",companyId);
        outState.putString("CellPhone",cellPhone);
        outState.putParcelable("MemberLevelRep",memberLevelRep);
        outState.putParcelable("GetStoreUserMemberLevelModel",memberLevelModel);
        super.onSaveInstanceState(outState);
    }

    private void initRecyclerView() {
        memberLevelAdapter = new AddMemberLevelAdapter(getContext(), items);
        memberLevelAdapter.setItemClickListener(adapterClickListener);
        addMemberlevelPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addMemberlevelPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addMemberlevelPageRecyclerview.setAdapter(memberLevelAdapter);
        // A cache size of zero keeps no off-screen row views, so rows scrolled back into view are
        // bound again from items.
        addMemberlevelPageRecyclerview.setItemViewCacheSize(0);
        buildItems();
    }

    /**
     * An existing selection is kept across rebuilds; only a null selection triggers the
     * preselection logic.
     */
    private void buildItems() {
        items.clear();
        items.add(new AddMemberLevelAdapterObject(AddMemberLevelAdapterObject.Type.Name, memberLevelModel));
        items.add(new AddMemberLevelAdapterObject(AddMemberLevelAdapterObject.Type.Phone, memberLevelModel));
        // Preselect the passed-in level if present, otherwise the first available one
        if(selectedMemberLevel == null && memberLevelRep != null){
            // If no level has the passed-in ID, the loop leaves the selection null, and the
            // first-entry fallback is skipped because this branch was taken. For example, passed
            // ID B with levels A, B, C selects B, but with levels A, C nothing is selected and
            // send will prompt for a choice.
            for(StoreMemberLevelRep rep: memberLevelModel.getStoreMemberLevelReps()){
                if(rep.getUSRMemberLevelID().equals(memberLevelRep.getUSRMemberLevelID())){
                    selectedMemberLevel = rep;
                    break;
                }
            }
        }else if(selectedMemberLevel == null && memberLevelModel.getStoreMemberLevelReps().size()>0){
            selectedMemberLevel = memberLevelModel.getStoreMemberLevelReps().get(0);
        }

        // The level and time rows both receive selectedMemberLevel, which can still be null here.
        items.add(new AddMemberLevelAdapterObject(AddMemberLevelAdapterObject.Type.MemberLevel, selectedMemberLevel));
        items.add(new AddMemberLevelAdapterObject(AddMemberLevelAdapterObject.Type.Time, selectedMemberLevel));
        memberLevelAdapter.notifyDataSetChanged();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint api) {
        // A success report for AddStoreUserMemberLevel sends the request again through
        // addMemberLevel; other endpoints are ignored.
        switch (api){
            case AddStoreUserMemberLevel:
                addMemberLevel();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.add_memberlevel_page_sent_btn)
    public void onViewClicked() {
        final Context ctx = getContext();
        CommonAlertDialogObject alertDialogObject;
        // With no level chosen, only an alert with a single Enter button appears. Otherwise the
        // confirmation uses the AddMemberLevel type that onDialogAction matches, with the level
        // name on a second line.
        if(selectedMemberLevel == null){
            alertDialogObject = new CommonAlertDialogObject(NotificationType.Alert,
                    getString(R.string.memberlevel_select_tip),
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
        }else {
            alertDialogObject = new CommonAlertDialogObject(NotificationType.AddMemberLevel,
                    getString(R.string.memberlevel_check_add_card) + "\n" + selectedMemberLevel.getMemberLevelName(),
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL);
        }
        DialogUtils.showDialog(ctx, alertDialogObject);

    }

    @Override
    public void onDialogAction(Object action) {
        super.onDialogAction(action);
        // Two kinds of action arrive here: a StoreMemberLevelRep from the selection dialog, and a
        // CommonAlertDialogObject from the alerts. Action types other than the two handled cases
        // do nothing here.
        if(action instanceof StoreMemberLevelRep){
            selectedMemberLevel = (StoreMemberLevelRep) action;
            buildItems();
        }else if(action instanceof CommonAlertDialogObject){
            CommonAlertDialogObject object = (CommonAlertDialogObject) action;
            switch (object.getCommonActionTypeEnum()){
                case AddMemberLevel:
                    addMemberLevel();
                    break;
                case AddMemberLevelSuccess:
                    Intent intent = new Intent(getContext(), MemberLevelManageActivity.class);
                    intent.putExtra("Refresh",true);
                    // CLEAR_TOP with SINGLE_TOP returns to an existing MemberLevelManageActivity
                    // in the task, drops the screens above it and hands it this intent with
                    // Refresh set, instead of stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    }

    /**
     * Precondition: selectedMemberLevel must be non-null. The confirmation dialog that leads here
     * is only built when a level is selected.
     */
    private void addMemberLevel() {
        showProgress();
        AddStoreUserMemberLevelApi.send(getContext(),requestCallback,companyId,storeId,cellPhone,selectedMemberLevel.getUSRMemberLevelID());
    }

    /**
     * OkHttp runs these callbacks on a background thread, so errors go through the handler and
     * dialogs are posted with runOnUiThread.
     */
    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A transport failure and an unsuccessful status both post MSG_ERROR to the handler.
            if(!response.isSuccessful()){
                handler.sendEmptyMessage(MSG_ERROR);
            }else {
                dismissProgress();
                AddStoreUserMemberLevelModel responseModel = null;
                try{
                    // If reading or parsing the body throws, responseModel stays null, and the
                    // data-error alert is shown.
                    responseModel = new Gson().fromJson(response.body().string(), AddStoreUserMemberLevelModel.class);
                }catch (IOException | JsonSyntaxException ex){
                    ex.printStackTrace();
                }
                // An effectively final copy is needed for the Runnable to capture the parsed
                // model.
                AddStoreUserMemberLevelModel finalResponseModel = responseModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Context ctx = null;
                        CommonAlertDialogObject dialogObject = null;
                        // The checks run in order: an unparsable body, then checkApiStatus, then a
                        // non-empty server error message, and finally the success dialog. The
                        // success dialog's type makes onDialogAction navigate back.
                        if(finalResponseModel == null){
                            ctx = getContext();
                            dialogObject = new CommonAlertDialogObject(NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        }else if(!checkApiStatus(finalResponseModel.getLiveStatus(),ApiEndpoint.AddStoreUserMemberLevel)){
                            // A false status check ends this Runnable without showing a dialog
                            // from this method.
                            return;
                        }else if(!TextUtils.isEmpty(finalResponseModel.getErrorMsg())){
                            ctx = getContext();
                            dialogObject = new CommonAlertDialogObject(NotificationType.Alert,
                                    finalResponseModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        }else{
                            ctx = getContext();
                            dialogObject = new CommonAlertDialogObject(NotificationType.AddMemberLevelSuccess,
                                    getString(R.string.sys_success),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        }
                        DialogUtils.showDialog(ctx, dialogObject);
                    }
                });

            }
        }
    };
}
