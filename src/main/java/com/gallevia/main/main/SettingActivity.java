/*
 * Runs the settings screen. Its rows are a server-supplied URL list wrapped in fixed rows, and
 * tapping a row opens language selection, a web page, a company switch or a logout confirmation.
 * Each of the three OkHttp callbacks parses its response with Gson on the network thread and then
 * handles the result through runOnUiThread. Request or HTTP failures go to the base handler as
 * MSG_ERROR. A company switch takes two requests: loginByStore sends a login whose callback shows
 * a company picker. The picked company arrives in onDialogAction, which stores it in
 * companyListRep before calling loginCompany, and companyLoginCallback reads that field. The
 * logout confirmation also comes back through onDialogAction.
 */
package com.gallevia.main.main;

import app.api.AuthLoginApi;
import app.api.GetSettingUrlApi;
import app.api.LoginApi;
import app.api.LogoutApi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.SettingAdapter;
import com.gallevia.apiModel.AuthLoginByStoreModel;
import com.gallevia.apiModel.LoginModel;
import com.gallevia.apiModel.SettingURLModel;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.dbOrmLite.model.UserAccountModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.WebViewActivity;
import com.gallevia.object.AccountCompanyListRep;
import com.gallevia.object.SettingAdapterObject;
import com.gallevia.object.SettingURLRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;

import app.util.DialogUtils;
import app.util.StringUtils;

import app.config.AppState;
import app.common.ApiEndpoint;
import app.common.NotificationType;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.BaseActivity;

import app.listener.OnViewActionListener;

public class SettingActivity extends BaseActivity {
    private SettingAdapter settingAdapter;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.setting_page_recyclerview)
    RecyclerView settingPageRecyclerview;
    /**
     * Shared with the adapter, which renders this same list. The position tags on clicked views
     * index into it, and only addSettingItems replaces its contents.
     */
    private List<SettingAdapterObject> settingItems = new ArrayList<>();

    private Callback apiUrlCallback;
    private Callback authLoginCallback;
    private Callback companyLoginCallback;

    /**
     * Set only in onDialogAction, just before loginCompany. companyLoginCallback reads its company
     * number when it saves the account.
     */
    private AccountCompanyListRep companyListRep = null;
    private OnViewActionListener adapterClickListener;

    public SettingActivity() {
        super();
        this.adapterClickListener = new OnViewActionListener() {
            @Override
            public void onViewPressed(View view) {
                SettingURLRep urlRep;
                // The tag holds the item position; -1 marks no position
                int position = (int) view.getTag();
                if (position != -1) {
                    SettingAdapterObject item = (SettingAdapterObject) SettingActivity.this.settingItems.get(position);

                    // Row types without a case here, such as VersionName, do nothing when tapped.
                    switch (item.getType()) {
                        case Language: {
                            Intent languageIntent = new Intent(SettingActivity.this.getContext(), SelectLanguageActivity.class);
                            SettingActivity.this.startActivity(languageIntent);
                            return;
                        }
                        case URL: {
                            // URL rows built by addSettingItems carry a SettingURLRep. A row
                            // holding any other object is ignored.
                            if (item.getObject() instanceof SettingURLRep) {
                                urlRep = (SettingURLRep) item.getObject();
                                Intent intent = new Intent(SettingActivity.this.getContext(), WebViewActivity.class);

                                String name = urlRep.getName();

                                // A null name becomes an empty title. The URL is passed on as
                                // received.
                                intent.putExtra("title", StringUtils.nullToEmpty(name));
                                intent.putExtra("url", urlRep.getURL());
                                SettingActivity.this.startActivity(intent);
                                return;
                            }
                            return;
                        }
                        case ChangeCompany:
                            // Only the first of the two company-switch requests starts here; the
                            // rest continues in authLoginCallback and onDialogAction.
                            loginByStore();
                            break;
                        case Logout: {
                            // Nothing is logged out yet. Logout happens only when onDialogAction
                            // later receives a dialog object typed SettingLogout.
                            DialogUtils.showDialog(SettingActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.SettingLogout, SettingActivity.this.getString(R.string.check_Logout_tip), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.CANCEL));
                            break;
                        }

                    }
                }
            }

            @Override
            public void onViewReleased(View view) {
            }
        };
        // Handles the setting URL list. The checks run in order: unreadable body, live status,
        // server error message, and only then the rows are rebuilt.
        this.apiUrlCallback = new Callback() {
            @Override
            public void onFailure(Call request, IOException e) {
                SettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
            }

            @Override
            public void onResponse(Call request, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    SettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                    return;
                }

                // The body is read and parsed on the OkHttp thread. A read or parse error leaves
                // parsed null, which the UI thread reports as a data error.
                SettingURLModel parsed = null;
                try {
                    parsed = new Gson().fromJson(response.body().string(), SettingURLModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                // Copied into a local that is never reassigned, so the Runnable below can capture
                // it.
                SettingURLModel model = parsed;
                // Dialogs and adapter changes must happen on the main thread, not on OkHttp's
                // callback thread.
                SettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (model == null) {
                            DialogUtils.showDialog(SettingActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, SettingActivity.this.getString(R.string.sys_data_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // The endpoint names the request being checked. onApiSuccess maps
                        // GetSettingURL back to fetchSettingUrls and AuthLoginByStore back to
                        // loginByStore.
                        if (!SettingActivity.this.checkApiStatus(model.getLiveStatus(), ApiEndpoint.GetSettingURL)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(model.getErrorMsg())) {
                            DialogUtils.showDialog(SettingActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, model.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        SettingActivity.this.addSettingItems(model.getSettingURLReps());
                    }
                });
            }
        };
        // Handles the first company-switch request and offers the returned companies in a picker
        // dialog.
        this.authLoginCallback = new Callback() {
            @Override
            public void onFailure(Call request, IOException e) {
                SettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
            }

            @Override
            public void onResponse(Call request, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    SettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                    return;
                }

                AuthLoginByStoreModel parsed = null;
                try {
                    parsed = new Gson().fromJson(response.body().string(), AuthLoginByStoreModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                AuthLoginByStoreModel model = parsed;
                SettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissed before any check, so every outcome below leaves the progress
                        // closed.
                        SettingActivity.this.dismissProgress();
                        if (model == null) {
                            DialogUtils.showDialog(SettingActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, SettingActivity.this.getString(R.string.sys_data_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        if (!SettingActivity.this.checkApiStatus(model.getLiveStatus(), ApiEndpoint.AuthLoginByStore)) {
                            return;
                        }

                        // An empty error message counts as success. A null or empty company list
                        // then shows nothing at all.
                        if (TextUtils.isEmpty(model.getErrorMsg())) {
                            if (model.getAccountCompanyListReps() != null && model.getAccountCompanyListReps().size() > 0) {
                                // The companies are copied into a new list for the picker. The
                                // chosen AccountCompanyListRep comes back through onDialogAction.
                                ArrayList companyList = new ArrayList<AccountCompanyListRep>();
                                companyList.addAll(model.getAccountCompanyListReps());
                                DialogUtils.showSelectDialog(SettingActivity.this.getContext(), companyList);
                            }

                            return;
                        }

                        DialogUtils.showDialog(SettingActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, model.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    }
                });
            }
        };
        // Handles the login for the picked company, saves the returned IDs, and returns to the
        // main page.
        this.companyLoginCallback = new Callback() {
            @Override
            public void onFailure(Call request, IOException e) {
                SettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
            }

            @Override
            public void onResponse(Call request, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    SettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                    return;
                }

                LoginModel parsed = null;
                try {
                    parsed = new Gson().fromJson(response.body().string(), LoginModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                LoginModel model = parsed;
                SettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SettingActivity.this.dismissProgress();
                        if (model == null) {
                            DialogUtils.showDialog(SettingActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, SettingActivity.this.getString(R.string.sys_data_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        if (!TextUtils.isEmpty(model.getErrorMsg())) {
                            DialogUtils.showDialog(SettingActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, model.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // The stored account row is reused, so the account and password that
                        // loginByStore and loginCompany read are kept. Only the IDs and company
                        // number are overwritten.
                        UserAccountModel userAccountModelFirst = UserAccountModelDAO.getUserAccountModelFirst(SettingActivity.this.getContext());
                        if (userAccountModelFirst == null) {
                            userAccountModelFirst = new UserAccountModel();
                        }

                        userAccountModelFirst.setUSR_AccountInfo_ID(model.getUSRAccountInfoID());
                        userAccountModelFirst.setUSR_MemberInfo_ID(model.getUSRMemberInfoID());
                        userAccountModelFirst.setUSR_EmployeeInfo_ID(model.getUSREmployeeInfoID());
                        // companyListRep holds the company picked in onDialogAction, which was set
                        // before loginCompany sent this request.
                        userAccountModelFirst.setCompanyNumber(companyListRep.getCompanyNumber());
                        // The encoded user data goes to AppState before the account row is saved
                        // and the main page is opened.
                        AppState.getInstance().setEncodeUserData(SettingActivity.this.getContext(), model.getEncodeUserData());
                        UserAccountModelDAO.addUserAccountModel(SettingActivity.this.getContext(), userAccountModelFirst);

                        Intent intent = new Intent(SettingActivity.this.getContext(), MainPageActivity.class);
                        intent.putExtra("isRefresh", true);
                        // Unlike the language screen, no SINGLE_TOP flag is added here. Only
                        // REORDER_TO_FRONT and CLEAR_TOP are set, along with the isRefresh extra.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        SettingActivity.this.startActivity(intent);
                    }
                });
            }
        };
    }

    /**
     * Sends the stored account and password. The result goes to authLoginCallback, and
     * onApiSuccess calls this again for AuthLoginByStore.
     */
    private void loginByStore() {
        this.showProgress();
        AuthLoginApi.send(this.getContext(), this.authLoginCallback, UserAccountModelDAO.getUserAccountModelFirst(this.getContext()).getUserAccount(), UserAccountModelDAO.getUserAccountModelFirst(this.getContext()).getUserPWD(), "", "1");
    }

    /**
     * Logs in with the stored account for the company in companyListRep; the result goes to
     * companyLoginCallback, which dismisses the progress.
     */
    private void loginCompany() {
        this.showProgress();
        LoginApi.login(this.getContext(), this.companyLoginCallback, UserAccountModelDAO.getUserAccountModelFirst(this.getContext()).getUserAccount(), UserAccountModelDAO.getUserAccountModelFirst(this.getContext()).getUserPWD(), "", "1", this.companyListRep.getCompanyNumber());
    }

    /**
     * Called from onCreate, onNetworkConnected and onApiSuccess. Each successful response rebuilds
     * the rows.
     */
    private void fetchSettingUrls() {
        GetSettingUrlApi.getSettingUrl(this.getContext(), this.apiUrlCallback);
    }

    private void setupRecyclerView() {
        this.settingAdapter = new SettingAdapter(this.getContext(), this.settingItems);
        this.settingAdapter.setItemClickListener(this.adapterClickListener);
        RecyclerView recyclerView = this.settingPageRecyclerview;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView = this.settingPageRecyclerview;
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        this.settingPageRecyclerview.setAdapter(this.settingAdapter);
        this.settingPageRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * Replaces the rows in a fixed order: Language, each server URL in the order received,
     * ChangeCompany, Logout, VersionName. The adapter is notified once, after all rows are added.
     */
    private void addSettingItems(List<SettingURLRep> urlReps) {
        // Clearing first keeps repeated fetches from stacking rows. For example, two URLs give six
        // rows: Language, both URLs, ChangeCompany, Logout and VersionName.
        this.settingItems.clear();
        this.settingItems.add(new SettingAdapterObject(SettingAdapterObject.Type.Language, ""));
        Iterator<SettingURLRep> iterator = urlReps.iterator();
        while(iterator.hasNext()) {
            SettingURLRep rep = iterator.next();
            this.settingItems.add(new SettingAdapterObject(SettingAdapterObject.Type.URL, rep));
        }

        this.settingItems.add(new SettingAdapterObject(SettingAdapterObject.Type.ChangeCompany, ""));
        this.settingItems.add(new SettingAdapterObject(SettingAdapterObject.Type.Logout, ""));
        this.settingItems.add(new SettingAdapterObject(SettingAdapterObject.Type.VersionName, ""));
        this.settingAdapter.notifyDataSetChanged();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
        // Every reconnection requests the URL list again.
        this.fetchSettingUrls();
    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        // Endpoints other than these two are ignored here.
        switch (endpoint) {
          case GetSettingURL: {
                this.fetchSettingUrls();
                return;
            }
            case AuthLoginByStore: {
                this.loginByStore();
                return;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.setting_page);
        ButterKnife.bind(this);
        this.commonTitleTextview.setText(this.getString(R.string.sys_setting));
        // The adapter must exist before the fetch, because the response path calls
        // notifyDataSetChanged on it.
        this.setupRecyclerView();
        this.fetchSettingUrls();
    }

    @Override
    public void onDialogAction(Object object) {
        Intent logoutIntent;
        // The base class sees every dialog result first, including company picks.
        super.onDialogAction(object);
        // A company picked from the list dialog: a login for its company number follows, and
        // companyLoginCallback stores the new IDs and reopens the main page with isRefresh set.
        // The early return keeps it from being handled as an alert dialog.
        if (object instanceof AccountCompanyListRep) {
            this.companyListRep = ((AccountCompanyListRep) object);
            this.loginCompany();
            return;
        }
        if (!(object instanceof CommonAlertDialogObject)) {
            return;
        }

        // Only SettingLogout is acted on; other alert results, such as plain Alert dialogs, fall
        // through.
        switch (((CommonAlertDialogObject) object).getCommonActionTypeEnum()) {
            case SettingLogout: {
                // Logout is sent and the stored account is deleted before the login page opens.
                // That leaves loginByStore and loginCompany with no stored account to read on this
                // path.
                LogoutApi.logout(this);
                UserAccountModelDAO.deleteUserAccountModel(this);
                logoutIntent = new Intent(this, LoginByStoreActivity.class);
                logoutIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                logoutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                logoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(logoutIntent);
                // Finishing removes this screen, so back does not return to settings after logout.
                this.finish();
                break;
            }
        }
    }
}
