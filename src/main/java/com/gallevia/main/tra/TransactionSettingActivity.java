/*
 * Shows and edits a store's transaction upper-limit cash setting. Store and company ids and the
 * title come from the launching intent on first creation. On recreation they come from the saved
 * bundle, together with the last loaded settings model. requestSettings fetches the setting and
 * settingCallback parses it into settingModel, then fills the edit field on the UI thread. The
 * send button copies the field into settingModel and calls requestModifySettings. When
 * modifyCallback reports success, it reloads the settings so the field shows the stored value.
 */
package com.gallevia.main.tra;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseActivity;
import app.util.DialogUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.tra.GetORGStoreTraSettingModel;
import com.gallevia.apiModel.tra.ModifyORGStoreTraSettingModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.widget.ComScrollView;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.api.GetORGStoreTraSettingApi;
import app.api.ModifyORGStoreTraSettingApi;

import java.io.IOException;

public class TransactionSettingActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.tra_setting_page_settable_btn)
    TextView traSettingPageSettableBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.tra_setting_page_trauplimitcash_image)
    ImageView traSettingPageTrauplimitcashImage;
    @BindView(R.id.tra_setting_page_trauplimitcash_text)
    TextView traSettingPageTrauplimitcashText;
    @BindView(R.id.tra_setting_page_trauplimitcash_edit)
    EditText traSettingPageTrauplimitcashEdit;
    @BindView(R.id.tra_setting_page_trauplimitcash_not_null)
    TextView traSettingPageTrauplimitcashNotNull;
    @BindView(R.id.tra_setting_page_linearlayout)
    LinearLayout traSettingPageLinearlayout;
    @BindView(R.id.tra_setting_page_scrollview)
    ComScrollView traSettingPageScrollview;
    @BindView(R.id.tra_setting_page_sent_btn)
    Button traSettingPageSentBtn;

    //頁面標題
    private String pageTitle = "";
    //商店代碼
    private String storeId = "";
    //公司代碼
    private String companyId = "";

    //取得交易設定
    private GetORGStoreTraSettingModel settingModel = new GetORGStoreTraSettingModel();

    private int retryCount = 0;
    private boolean settingChanged = false;

    int maxUploadCount = 5;

    /**
     * Kept in step with the device orientation by onCreate and onConfigurationChanged.
     */
    private int orientationMode = Configuration.ORIENTATION_PORTRAIT;

    @Override
    public Context getContext() {
        return TransactionSettingActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    private void requestSettings() {
        // The progress shown here is dismissed by settingCallback, whether the response parses or
        // not.
        showProgress();
        GetORGStoreTraSettingApi.send(getContext(), settingCallback, companyId, storeId);
    }

    private void requestModifySettings() {
        showProgress();
        // Sends the whole settingModel, so any field the user did not edit goes back with its
        // loaded value.
        ModifyORGStoreTraSettingApi.send(getContext(), modifyCallback, companyId, storeId, settingModel);
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Replays the request for the given endpoint; any other endpoint is ignored.
        switch (apiEndpoint) {
            case GetORGStoreTraSetting:
                requestSettings();
                break;
            case ModifyORGStoreTraSetting:
                requestModifySettings();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any value other than landscape, including undefined, counts as portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientationMode = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            orientationMode = Configuration.ORIENTATION_PORTRAIT;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tra_setting_page);
        ButterKnife.bind(this);

        // Intent extras are read only on first creation; on recreation the saved bundle below
        // takes over.
        if (savedInstanceState == null) {
            // A missing extra leaves the empty-string default instead of storing null.
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getStringExtra("title") != null) {
                pageTitle = getIntent().getStringExtra("title");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            pageTitle = savedInstanceState.getString("title", "");
            // This can yield null if the model was null when saved; fillLimitFromModel and
            // onViewClicked both handle that case.
            settingModel = savedInstanceState.getParcelable("getORGStoreTraSettingModel");
        }

        commonTitleTextview.setText(pageTitle);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientationMode = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            orientationMode = Configuration.ORIENTATION_PORTRAIT;
        }

        traSettingPageTrauplimitcashImage.setImageResource(R.drawable.ic_shop_pay);

        traSettingPageTrauplimitcashText.setText(getString(R.string.trauplimitcash));
        traSettingPageTrauplimitcashEdit.setHint(getString(R.string.trauplimitcash_hint));
        traSettingPageTrauplimitcashNotNull.setText(getString(R.string.trauplimitcash_tip));

        // Each creation reloads from the server, so a restored model is shown only until the new
        // response replaces it.
        requestSettings();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", pageTitle);
        outState.putParcelable("getORGStoreTraSettingModel", settingModel);
        super.onSaveInstanceState(outState);
    }

    private void fillLimitFromModel() {
        // "0" is set first so the field shows zero when there is no model to copy from.
        traSettingPageTrauplimitcashEdit.setText("0");
        if (settingModel != null) {
            traSettingPageTrauplimitcashEdit.setText(settingModel.getTraUpLimitCash());
        }
    }

    private Callback settingCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Both a failed call and a non-success response report through MSG_ERROR to handler.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-2xx response is treated the same as a transport failure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();

            try {
                // A parse exception leaves the previous model in place, while a null result (for
                // example, an empty body) sets it to null, which the UI step checks.
                settingModel = new Gson().fromJson(response.body().string(), GetORGStoreTraSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Views may only be touched on the UI thread, and OkHttp delivers this callback on a
            // background thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (settingModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When checkApiStatus returns false, the result is not shown; onApiSuccess
                    // with this endpoint can repeat the request.
                    if (!checkApiStatus(settingModel.getLiveStatus(), ApiEndpoint.GetORGStoreTraSetting))
                        return;

                    // A non-empty server error message wins over the data, and the field is left
                    // unchanged.
                    if (!TextUtils.isEmpty(settingModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, settingModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    fillLimitFromModel();
                }
            });
        }
    };

    private Callback modifyCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();

            // Parsed into a local and copied to a final variable so the UI runnable can read it; a
            // parse failure leaves it null.
            ModifyORGStoreTraSettingModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), ModifyORGStoreTraSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final ModifyORGStoreTraSettingModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.ModifyORGStoreTraSetting))
                        return;

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // After a successful save the settings are fetched again, so the field shows
                    // what the server actually stored.
                    ToastUtils.show(getContext(), getString(R.string.reserve_setting_success));
                    settingChanged = false;
                    requestSettings();
                }
            });
        }
    };


    @OnClick(R.id.tra_setting_page_sent_btn)
    public void onViewClicked() {
        // An empty field is refused before anything is sent; any non-empty text is passed on
        // unchecked.
        if (TextUtils.isEmpty(traSettingPageTrauplimitcashEdit.getText().toString())) {
            ToastUtils.show(getContext(), getString(R.string.trauplimitcash_hint));
            return;
        }

        // This guards a model that is null after a failed parse or restore, since
        // setTraUpLimitCash would otherwise throw.
        if (settingModel == null) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }

        // The edited value is written into the loaded model so that requestModifySettings sends it
        // with the other loaded fields.
        settingModel.setTraUpLimitCash(traSettingPageTrauplimitcashEdit.getText().toString());

        requestModifySettings();
    }
}
