/*
 * Shows a list of lottery records for one store, taken from the launching intent or, in record
 * mode, from the local database. The save button writes the list to the database, asking first
 * whether to replace any rows already stored for the same account and store. Tapping a row
 * remembers that row and asks the server which kinds of reward can be added. The reply is shown as
 * a selection dialog, and the kind chosen there opens one of three add screens, passing along the
 * row's recommend code. When an intent later arrives with that code, the matching row is marked
 * sent. The isSave flag tracks whether the list on screen has been stored, and the back key uses
 * it to warn about unsaved changes.
 */
package com.gallevia.main.lottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gallevia.adapter.LotteryListAdapter;
import com.gallevia.apiModel.lottery.GetLotteryAddKindsModel;
import com.gallevia.dbOrmLite.dbDAO.LotteryUserByTransactionDAO;
import com.gallevia.main.add.AddCouponByLotteryActivity;
import com.gallevia.main.add.AddPointByLotteryActivity;
import com.gallevia.main.add.AddStampByLotteryActivity;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.lottery.GetLotteryAddKindRep;
import com.gallevia.object.lottery.LotteryUserByTransactionRep;

import app.api.LotteryAddKindsRequest;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.config.AppState;
import app.listener.OnItemClickListener;
import app.util.DialogUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LotteryListActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.lottery_list_page_save_btn)
    ImageView lotteryListPageSaveBtn;
    @BindView(R.id.lottery_list_page_recyclerview)
    RecyclerView lotteryListPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.lottery_list_page_datetime)
    TextView lotteryListPageDatetime;

    /**
     * Each of the three strings defaults to empty, so a missing extra or saved value leaves ""
     * rather than null.
     */
    private String title = "";
    private String org_store_id = "";
    private String org_company_id = "";
    /**
     * True when the screen is opened to show records from the database; it is only used when no
     * list is passed in.
     */
    private boolean isRecord = false;
    /**
     * The list shown on screen. The adapter is built on this same instance, so changing its items
     * here shows up after notifyDataSetChanged.
     */
    private ArrayList<LotteryUserByTransactionRep> lotteryUserByTransactionRep = null;
    private LotteryListAdapter lotteryListAdapter;
    /**
     * The row last tapped; onDialogAction reads its recommend code when a reward kind is chosen.
     */
    private LotteryUserByTransactionRep lotteryUserByTransactionRepSelect = null;
    /**
     * True once the list on screen matches what is stored: set when saving, or when the list was
     * loaded from the database. Set back to false when a row is marked sent.
     */
    private boolean isSave = false;

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Negative positions are ignored, so only a real row is selected and triggers the
            // request.
            if (position >= 0) {
                lotteryUserByTransactionRepSelect = lotteryUserByTransactionRep.get(position);
                requestLotteryAddKinds();
            }
        }
    };

    /**
     * OkHttp calls these methods on a background thread. UI work is therefore posted with
     * runOnUiThread or passed to the base class handler as MSG_ERROR.
     */
    private Callback lotteryAddKindsCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // The body is read and parsed here, off the UI thread. An I/O or JSON error is only
            // printed and leaves the model null, which the UI step below reports as a data error.
            if(response.isSuccessful()) {
                GetLotteryAddKindsModel getLotteryAddKindsModel = null;
                try {
                    getLotteryAddKindsModel = new Gson().fromJson(response.body()
                            .string(), GetLotteryAddKindsModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                // The anonymous Runnable can only capture an effectively final variable, hence
                // this copy.
                GetLotteryAddKindsModel finalGetLotteryAddKindsModel = getLotteryAddKindsModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if(finalGetLotteryAddKindsModel == null){
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // When the base class's status check returns false, nothing more is done
                        // with this reply here.
                        boolean handleApi = checkApiStatus(finalGetLotteryAddKindsModel.getLiveStatus(), ApiEndpoint.GetLotteryAddKinds);
                        if (!handleApi)
                            return;

                        // An empty error message means success. A success with an empty kind list
                        // shows no dialog at all, so the tap appears to do nothing.
                        if(TextUtils.isEmpty(finalGetLotteryAddKindsModel.getErrorMsg())){
                            if(finalGetLotteryAddKindsModel.getGetLotteryAddKindReps().size() > 0){
                                ArrayList<GetLotteryAddKindRep> getLotteryAddKindRepArrayList = new ArrayList<>();
                                // The kinds are copied into a new ArrayList before being handed to
                                // the selection dialog. The user's choice comes back through
                                // onDialogAction as a GetLotteryAddKindRep.
                                getLotteryAddKindRepArrayList.addAll(finalGetLotteryAddKindsModel.getGetLotteryAddKindReps());
                                DialogUtils.showSelectDialog(getContext(), getLotteryAddKindRepArrayList);
                            }
                        }else{
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalGetLotteryAddKindsModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    /**
     * Shows the progress indicator and sends the request for this store's reward kinds; the reply
     * goes to lotteryAddKindsCallback.
     */
    private void requestLotteryAddKinds(){
        showProgress();
        LotteryAddKindsRequest.send(getContext(), lotteryAddKindsCallback, org_store_id);
    }

    private void setupRecyclerView() {
        lotteryListAdapter = new LotteryListAdapter(getContext(), lotteryUserByTransactionRep);
        lotteryListAdapter.setDataObserver(onItemClickListener);
        lotteryListPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        lotteryListPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        lotteryListPageRecyclerview.setAdapter(lotteryListAdapter);
        // A cache size of zero keeps no off-screen item views, so rows are rebound every time they
        // scroll back into view.
        lotteryListPageRecyclerview.setItemViewCacheSize(0);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch(endpoint){
            // The GetLotteryAddKinds request is sent again when the base class reports that
            // endpoint through onApiSuccess.
            case GetLotteryAddKinds:
                requestLotteryAddKinds();
                break;
        }
    }

    @OnClick(R.id.lottery_list_page_save_btn)
    public void onClick() {
        checkAndSave();
    }

    private void checkAndSave(){
        // An empty or null list makes the save button do nothing.
        if( lotteryUserByTransactionRep !=null && lotteryUserByTransactionRep.size()>0){
            boolean findSave = true;
            // Stored rows are only looked up when the first item's id is 0. If rows for this
            // account and store already exist, the OverrideData dialog is shown instead of saving.
            // Its confirm path in onDialogAction deletes the old rows and then saves.
            if(lotteryUserByTransactionRep.get(0).getId() == 0) {
                List<LotteryUserByTransactionRep> dbLotteryUserByTransactionRep = LotteryUserByTransactionDAO.queryLotteryUserByTransactionRep(getContext(), AppState.getInstance().getAccountInfoId(getContext()), org_store_id);
                if (dbLotteryUserByTransactionRep != null && dbLotteryUserByTransactionRep.size() > 0) {
                    findSave = false;
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.OverrideData, getString(R.string.lottery_overridedata), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                }
            }
            if(findSave){
                saveLotteryReps();
            }
        }
    }

    private void saveLotteryReps(){
        // Each item is added one by one. Setting isSave afterwards stops the back key from warning
        // about unsaved data.
        for(LotteryUserByTransactionRep lottery : lotteryUserByTransactionRep){
            LotteryUserByTransactionDAO.addLotteryUserByTransactionRep(getContext(),lottery);
        }
        isSave = true;
        ToastUtils.show(getContext(), getString(R.string.lottery_save_success));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_list_page);
        ButterKnife.bind(this);

        // On a first launch the values come from the intent. After the activity is recreated they
        // come from the bundle written by onSaveInstanceState, under the same keys, together with
        // the selected row.
        if(savedInstanceState == null) {
            if(getIntent().getStringExtra("ORG_Store_ID")!= null)
                org_store_id = getIntent().getStringExtra("ORG_Store_ID");
            if(getIntent().getStringExtra("ORG_Company_ID")!= null)
                org_company_id = getIntent().getStringExtra("ORG_Company_ID");
            if(getIntent().getStringExtra("title")!= null)
                title = getIntent().getStringExtra("title");

            isRecord = getIntent().getBooleanExtra("isRecord", false);

            if( getIntent().getParcelableArrayListExtra("LotteryUserByTransactionReps")!=null){
                lotteryUserByTransactionRep = getIntent().getParcelableArrayListExtra("LotteryUserByTransactionReps");
            }
        }else{
            if(savedInstanceState.getString("ORG_Store_ID")!= null)
                org_store_id = savedInstanceState.getString("ORG_Store_ID");
            if(savedInstanceState.getString("ORG_Company_ID")!= null)
                org_company_id = savedInstanceState.getString("ORG_Company_ID");
            if(savedInstanceState.getString("title")!= null)
                title = savedInstanceState.getString("title");

            isRecord = savedInstanceState.getBoolean("isRecord", false);

            if( savedInstanceState.getParcelableArrayList("LotteryUserByTransactionReps")!=null){
                lotteryUserByTransactionRep = savedInstanceState.getParcelableArrayList("LotteryUserByTransactionReps");
            }

            if( savedInstanceState.getParcelable("LotteryUserByTransactionRep")!=null){
                lotteryUserByTransactionRepSelect = savedInstanceState.getParcelable("LotteryUserByTransactionRep");
            }
        }

        commonTitleTextview.setText(title + getString(R.string.lottery_list));
        noDataLayoutText.setText(getString(R.string.sys_no_search_data));

        // Only in record mode without a passed list is the list loaded from the database. Loaded
        // rows count as saved. If the query finds nothing, the list stays empty and non-null.
        if(lotteryUserByTransactionRep == null && isRecord){
            lotteryUserByTransactionRep = new ArrayList<>();
            List<LotteryUserByTransactionRep> dbLotteryUserByTransactionRep = LotteryUserByTransactionDAO.queryLotteryUserByTransactionRep(getContext(), AppState.getInstance().getAccountInfoId(getContext()), org_store_id);

            if( dbLotteryUserByTransactionRep!=null && dbLotteryUserByTransactionRep.size()>0){
                lotteryUserByTransactionRep.addAll(dbLotteryUserByTransactionRep);
                isSave = true;
            }
        }

        // With data, the date label shows the creation date of the first item. Otherwise the
        // no-data layout replaces the list.
        if( lotteryUserByTransactionRep !=null && lotteryUserByTransactionRep.size()>0){
            lotteryListPageRecyclerview.setVisibility(View.VISIBLE);
            noDataLinearlayout.setVisibility(View.GONE);
            lotteryListPageDatetime.setText(lotteryUserByTransactionRep.get(0).getCreateDate());
        }else{
            lotteryListPageRecyclerview.setVisibility(View.GONE);
            noDataLinearlayout.setVisibility(View.VISIBLE);
        }
        // The adapter is set up in both cases, so the list the adapter holds may be empty or null.
        setupRecyclerView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If there are rows that have not been saved, the back key shows the NoSave dialog,
            // whose confirm path in onDialogAction finishes the activity. Otherwise the activity
            // finishes at once.
            if (lotteryUserByTransactionRep!=null && lotteryUserByTransactionRep.size()>0 && !isSave) {
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.NoSave, getString(R.string.lottery_nosave), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent.getStringExtra("RecommendCode")!= null){
            // The row is found with indexOf, that is through equals, against a record built only
            // from the returned recommend code. A code that matches no row is ignored.
            int position = lotteryUserByTransactionRep.indexOf(new LotteryUserByTransactionRep(intent.getStringExtra("RecommendCode")));
            if(position != -1) {
                lotteryUserByTransactionRep.get(position).setSent(true);
                // Marking a row sent changes the list, so it must be saved again before leaving
                // without a warning.
                isSave = false;
                if(lotteryListAdapter!= null){
                    lotteryListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", org_store_id);
        outState.putString("ORG_Company_ID", org_company_id);
        outState.putString("title", title);
        outState.putBoolean("isRecord", isRecord);
        outState.putParcelableArrayList("LotteryUserByTransactionReps", lotteryUserByTransactionRep );
        // The selected row is kept so that a kind chosen after the activity is recreated still has
        // a recommend code to pass on.
        outState.putParcelable("LotteryUserByTransactionRep", lotteryUserByTransactionRepSelect );
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if(object instanceof GetLotteryAddKindRep){
            GetLotteryAddKindRep getLotteryAddKindRep = (GetLotteryAddKindRep)object;
            Intent intent = null;
            // Kind "1" opens the points screen, "2" the coupons screen and "3" the stamps screen.
            // Any other kind leaves intent null and nothing starts.
            if("1".equals(getLotteryAddKindRep.getKind())){
                intent = new Intent(getContext(), AddPointByLotteryActivity.class);
            }else if("2".equals(getLotteryAddKindRep.getKind())){
                intent = new Intent(getContext(), AddCouponByLotteryActivity.class);
            }else if("3".equals(getLotteryAddKindRep.getKind())){
                intent = new Intent(getContext(), AddStampByLotteryActivity.class);
            }
            if(intent!= null){
                intent.putExtra("title", getLotteryAddKindRep.getTitle());
                intent.putExtra("ORG_Store_ID", org_store_id);
                intent.putExtra("ORG_Company_ID", org_company_id);
                // The recommend code of the tapped row travels with the intent. onNewIntent looks
                // for the same RecommendCode extra to mark that row as sent.
                intent.putExtra("RecommendCode", lotteryUserByTransactionRepSelect.getRecommendCode());
                startActivity(intent);
            }
        }else if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject)object;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()){
                case OverrideData:          //覆蓋原資料
                    // The stored rows for this account and store are deleted before the list is
                    // saved, so the table holds only the list on screen.
                    LotteryUserByTransactionDAO.deleteLotteryUserByTransactionRep(getContext(),AppState.getInstance().getAccountInfoId(getContext()), org_store_id);
                    saveLotteryReps();
                    break;
                case NoSave:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDialogCancel(Object object){
        super.onDialogCancel(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject)object;
        }
    }
}
