/*
 * Shows one member-level card for a store user and lets the user renew, stop or cancel it. On
 * first start the card data and the store, company and phone values arrive as intent extras; after
 * recreation they come back from the saved state. showMemberLevel fills the views from
 * memberLevelRep. Stop and cancel go through a confirmation dialog, and onDialogAction receives
 * the confirmation and sends the request. The OkHttp callback then reports the result with another
 * dialog; acting on its success type returns to MemberLevelManageActivity with a refresh flag.
 */
package com.gallevia.main.memberlevel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.memberlevel.CancelStoreUserMemberLevelModel;
import com.gallevia.apiModel.memberlevel.GetStoreUserMemberLevelModel;
import com.gallevia.apiModel.memberlevel.StopStoreUserMemberLevelModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.memberlevel.MemberLevelRep;

import membership.api.CancelStoreUserMemberLevelApi;
import membership.api.StopStoreUserMemberLevelApi;

import app.base.BaseActivity;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.file.DensityUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import image.RoundedCornersTransform;

import java.io.IOException;

import app.util.DialogUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

public class ViewMemberLevelActivity extends BaseActivity {
    @BindView(R.id.view_memberlevel_page_image)
    ImageView viewMemberlevelPageImage;
    @BindView(R.id.view_memberlevel_page_company_title)
    TextView viewMemberlevelPageCompanyTitle;
    @BindView(R.id.view_memberlevel_page_title)
    TextView viewMemberlevelPageTitle;
    @BindView(R.id.view_memberlevel_page_date)
    TextView viewMemberlevelPageDate;
    @BindView(R.id.view_memberlevel_page_time)
    TextView viewMemberlevelPageTime;
    @BindView(R.id.view_memberlevel_page_content)
    TextView viewMemberlevelPageContent;
    @BindView(R.id.view_memberlevel_page_cancel_img)
    ImageView viewMemberlevelPageCancelImg;
    @BindView(R.id.view_memberlevel_page_renew)
    TextView viewMemberlevelPageRenew;
    @BindView(R.id.view_memberlevel_page_stop)
    TextView viewMemberlevelPageStop;
    @BindView(R.id.view_memberlevel_page_cancel)
    TextView viewMemberlevelPageCancel;

    /**
     * These start as empty strings and are overwritten only by non-null extras or by saved values
     * read with an empty-string default, so the request and renew code never receive null for
     * them.
     */
    private String storeId = "", companyId = "", cellPhone = "";
    /**
     * Stays null when neither the intent nor the saved state carries it. showMemberLevel then
     * shows only the placeholder image, while stop and cancel read their IDs from it.
     */
    private MemberLevelRep memberLevelRep = null;
    private GetStoreUserMemberLevelModel memberLevelModel = null;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Reruns the stop or cancel request for the endpoint given; these are the same endpoints the
     * two callbacks pass to checkApiStatus. Any other endpoint is ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint api) {
        switch (api) {
            case StopStoreUserMemberLevel:
                stopMemberLevel();
                break;
            case CancelStoreUserMemberLevel:
                cancelMemberLevel();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_memberlevel_page);
        ButterKnife.bind(this);

        // A fresh start reads the intent extras, and a recreation reads what onSaveInstanceState
        // wrote under the same keys, so both paths and the save method must keep their keys in
        // step.
        if (savedInstanceState == null) {
            // Each extra is copied only when present, so an absent one leaves the empty-string or
            // null default in place.
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getStringExtra("CellPhone") != null) {
                cellPhone = getIntent().getStringExtra("CellPhone");
            }

            if (getIntent().getParcelableExtra("MemberLevelRep") != null) {
                memberLevelRep = getIntent().getParcelableExtra("MemberLevelRep");
            }

            if (getIntent().getParcelableExtra("GetStoreUserMemberLevelModel") != null) {
                memberLevelModel = getIntent().getParcelableExtra("GetStoreUserMemberLevelModel");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            cellPhone = savedInstanceState.getString("CellPhone", "");
            memberLevelRep = savedInstanceState.getParcelable("MemberLevelRep");
            memberLevelModel = savedInstanceState.getParcelable("GetStoreUserMemberLevelModel");
        }

        // Runs after ButterKnife.bind and after both branches, because it writes into the bound
        // views using the data just loaded.
        showMemberLevel();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same keys as the intent extras so the restore branch of onCreate can read them
        // back; the two parcelables may be written as null.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("CellPhone", cellPhone);
        outState.putParcelable("MemberLevelRep", memberLevelRep);
        outState.putParcelable("GetStoreUserMemberLevelModel", memberLevelModel);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.view_memberlevel_page_renew, R.id.view_memberlevel_page_stop, R.id.view_memberlevel_page_cancel, R.id.view_memberlevel_page_cancel_img})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Renew keeps this screen open and passes all five values on under the same keys this
            // activity reads.
            case R.id.view_memberlevel_page_renew:
                intent = new Intent(getContext(), AddMemberLevelActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("CellPhone", cellPhone);
                intent.putExtra("MemberLevelRep", memberLevelRep);
                intent.putExtra("GetStoreUserMemberLevelModel", memberLevelModel);
                startActivity(intent);
                break;
            case R.id.view_memberlevel_page_stop:
                // Stop and cancel only ask for confirmation here. The dialog's NotificationType is
                // what onDialogAction later switches on to send the request.
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.StopMemberLevel, getString(R.string.memberlevel_check_stop_card), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                break;
            case R.id.view_memberlevel_page_cancel:
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.CancelMemberLevel, getString(R.string.memberlevel_check_cancel_card), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                break;
            // The close image just finishes the screen.
            case R.id.view_memberlevel_page_cancel_img:
                finish();
                break;
        }
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject alertDialogObject = (CommonAlertDialogObject) object;
            Intent intent;
            // Two pairs of cases: the confirmation types from onViewClicked start the requests,
            // and the success types shown by the callbacks lead back to the manage screen.
            switch (alertDialogObject.getCommonActionTypeEnum()) {
                case StopMemberLevel:
                    stopMemberLevel();
                    break;
                case CancelMemberLevel:
                    cancelMemberLevel();
                    break;
                case StopMemberLevelSuccess:
                case CancelMemberLevelSuccess:
                    // With CLEAR_TOP and SINGLE_TOP, an existing MemberLevelManageActivity in the
                    // task has the activities above it removed and receives this intent, with
                    // Refresh set to true, instead of a new copy being created. setFlags comes
                    // first because it replaces any flags already on the intent.
                    intent = new Intent(getContext(), MemberLevelManageActivity.class);
                    intent.putExtra("Refresh", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows progress before the asynchronous call; the callback dismisses it only on a successful
     * HTTP response. The map ID and level ID come from memberLevelRep, with an empty string as the
     * fourth argument.
     */
    private void stopMemberLevel() {
        showProgress();
        StopStoreUserMemberLevelApi.send(getContext(), stopCallback, companyId, storeId,
                memberLevelRep.getUSRMemberLevelMapID(), "", memberLevelRep.getUSRMemberLevelID());
    }

    /**
     * Both onFailure and an unsuccessful response post MSG_ERROR to handler and stop
     * there. Only the other path dismisses the progress here and shows a dialog.
     */
    private Callback stopCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();
            StopStoreUserMemberLevelModel myModel = null;
            try {
                // The body can be read only once. A read or parse failure leaves myModel null,
                // which the UI step reports as a data error.
                myModel = new Gson().fromJson(response.body().string(), StopStoreUserMemberLevelModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied into a final local so the anonymous Runnable can capture it.
            final StopStoreUserMemberLevelModel result = myModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When checkApiStatus returns false for the live status, nothing more is shown
                    // here.
                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.StopStoreUserMemberLevel))
                        return;

                    // A non-empty server error message takes precedence over success and is shown
                    // as a plain alert.
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Only this dialog carries StopMemberLevelSuccess, which onDialogAction turns
                    // into the return to the manage screen.
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.StopMemberLevelSuccess, getString(R.string.sys_success), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                }
            });
        }
    };

    /**
     * Same flow as stopMemberLevel, sending the same IDs to the cancel endpoint.
     */
    private void cancelMemberLevel() {
        showProgress();
        CancelStoreUserMemberLevelApi.send(getContext(), cancelCallback, companyId, storeId,
                memberLevelRep.getUSRMemberLevelMapID(), "", memberLevelRep.getUSRMemberLevelID());
    }

    /**
     * Handles the cancel reply in the same order as stopCallback. A transport or HTTP failure
     * posts MSG_ERROR. After that it checks for a parse failure, then the live status, then a
     * server error message, and finally shows the CancelMemberLevelSuccess dialog.
     */
    private Callback cancelCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();
            CancelStoreUserMemberLevelModel myModel = null;
            try {
                myModel = new Gson().fromJson(response.body().string(), CancelStoreUserMemberLevelModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final CancelStoreUserMemberLevelModel result = myModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.CancelStoreUserMemberLevel))
                        return;

                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.CancelMemberLevelSuccess, getString(R.string.sys_success), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                }
            });
        }
    };

    /**
     * The placeholder image is set first so it stays visible when memberLevelRep is null or has no
     * image path.
     */
    private void showMemberLevel() {
        viewMemberlevelPageImage.setImageResource(R.drawable.ic_photo_b_selector);

        if (memberLevelRep == null) return;

        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(memberLevelRep.getPath()))) {
            // Rounds all four corners with a 5 dp radius converted to pixels for the device
            // density; the loader falls back to the same placeholder.
            RoundedCornersTransform transform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0F), 300);
            transform.setCorners(true, true, true, true);
            ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(memberLevelRep.getPath()), viewMemberlevelPageImage, R.drawable.ic_photo_b_selector, transform);
        }

        // Each action is visible only when its flag equals the string 1. Any other value, null
        // included, hides it, since calling equals on the literal tolerates null.
        if ("1".equals(memberLevelRep.getIsCanRenew())) {
            viewMemberlevelPageRenew.setVisibility(View.VISIBLE);
        } else {
            viewMemberlevelPageRenew.setVisibility(View.GONE);
        }

        if ("1".equals(memberLevelRep.getIsCanStop())) {
            viewMemberlevelPageStop.setVisibility(View.VISIBLE);
        } else {
            viewMemberlevelPageStop.setVisibility(View.GONE);
        }

        if ("1".equals(memberLevelRep.getIsCanCancel())) {
            viewMemberlevelPageCancel.setVisibility(View.VISIBLE);
        } else {
            viewMemberlevelPageCancel.setVisibility(View.GONE);
        }

        viewMemberlevelPageTitle.setText(StringUtils.nullToEmpty(memberLevelRep.getMemberLevelName()));
        // Builds the label, a full-width colon, then the start and end dates joined by a tilde. A
        // missing end date leaves the line ending in the tilde, because nullToEmpty turns it into
        // an empty string.
        viewMemberlevelPageDate.setText(getString(R.string.sys_use_date) + "\uff1a" + StringUtils.nullToEmpty(memberLevelRep.getStartDate()) + " ~ " + StringUtils.nullToEmpty(memberLevelRep.getEndDate()));
        viewMemberlevelPageContent.setText(StringUtils.nullToEmpty(memberLevelRep.getContent()));
    }
}
