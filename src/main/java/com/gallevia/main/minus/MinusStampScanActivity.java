/*
 * Scans a QR code and, after the user confirms, sends a request to deduct a given quantity of a
 * customised stamp at a store. onCreate takes the store id, stamp entry, quantity and title from
 * the intent, or from saved state after recreation, and starts decoding; each scan stores the code
 * and posts a confirmation dialog through messageHandler. Confirming calls requestDeductionStamp.
 * Its OkHttp callback either saves a timeout record and opens the record screen with an error, or
 * parses the reply and opens the record screen with the result. Alert dialogs and a cancelled
 * confirmation post MSG_RESUME_SCAN to restart decoding, while isRequesting stops a second request
 * from starting while one is outstanding.
 */
package com.gallevia.main.minus;

import app.api.DeductionStampV2Request;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;
import com.gallevia.apiModel.DeductionStampV2Model;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.main.record.MinusStampRecordActivity;
import com.gallevia.object.DeductionStampListRep;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.NetworkUtils;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import app.config.AppState;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.common.RewardOperation;
import app.common.TransactionSource;

import scanner.ScanResult;

import java.io.IOException;
import java.util.Calendar;

import app.base.BaseActivity;

import app.listener.ScanResultListener;

import scanner.ScanController;

public class MinusStampScanActivity extends BaseActivity {
  /**
   * Scanner view bound by ButterKnife in onCreate; ScanController drives it, and onKeyDown
   * forwards keys to it.
   */
  @BindView(R.id.zxing_barcode_scanner) CompoundBarcodeView zxingBarcodeScanner;

  /**
   * Created in onCreate, and every lifecycle method below forwards to it, so it must be set before
   * onPause, onResume or onDestroy run.
   */
  private ScanController scanPresenter;

  /**
   * Empty until a scan arrives; the request and the timeout record both use whatever code was
   * scanned last.
   */
  private String qrCode = "";
  private String title = "";
  private String storeId = ""; // 門市ID

  /**
   * Comes from the intent or saved state and stays null if neither provides it. Its stamp id and
   * name are read when the dialog is built and when the request is sent.
   */
  private DeductionStampListRep deductionStampListRep = null;
  private String quantity = ""; // 扣集點張數

  /**
   * Set just before a request is sent and reset at the start of both callback methods, so repeated
   * confirmations cannot send a duplicate deduction while a reply is pending.
   */
  private boolean isRequesting;

  private final int MSG_SHOW_CONFIRM = 0;
  private final int MSG_RESUME_SCAN = 1;
  /**
   * The no-argument Handler binds to the looper of the thread that creates the activity, which is
   * the main thread. So messages posted from the scanner listener or the OkHttp thread are handled
   * on the UI thread.
   */
  private Handler messageHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case MSG_SHOW_CONFIRM: {// 彈出集點 dialog 詢問視窗
          // Example: a stamp name "Coffee" and quantity "2" give the body "Coffee*2". The dialog's
          // DeductionStamp type is what onDialogAction and onDialogCancel switch on.
          DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.DeductionStamp, getString(R.string.sys_yesno) + title + "?", deductionStampListRep.getCustomizeStampName() + "*" + quantity, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
          break;
        }
        case MSG_RESUME_SCAN: {// 重新開始掃描
          // Restarts the controller and decoding with the same decode call made in onCreate, so
          // another code can be scanned after a dialog closes.
          scanPresenter.onResume();
          scanPresenter.decode();
          break;
        }
      }
    }
  };

  private ScanResultListener barcodeListener = new ScanResultListener() {
    @Override
    public void onScanResult(Object result) {
      // Results that are not ScanResult objects are ignored.
      if (result instanceof ScanResult) {
        ScanResult scanResult = (ScanResult) result;
        // There is only a default branch, so every result type is handled alike: the text is kept
        // as the code and the confirmation is shown through the handler rather than directly.
        switch (scanResult.getType()) {
          default:
            qrCode = scanResult.getText();
            messageHandler.sendEmptyMessage(MSG_SHOW_CONFIRM); // 開啟確認dialog
        }
      }
    }
  };

  /**
   * OkHttp runs these methods on a background thread; UI work in onResponse is moved to the main
   * thread with runOnUiThread.
   */
  private Callback deductionCallback = new Callback() {
    @Override
    public void onFailure(Call request, IOException e) {
      // Reset first, so a later confirmation can send again whatever happens below.
      isRequesting = false;
      handler.sendEmptyMessage(MSG_DISMISS);
      // Builds a local timeout record holding this store, this account, the scanned code, the
      // stamp id and the quantity. Any exception while building or saving it is caught and
      // printed, so the error screen still opens.
      try {
        TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
        timeOutRecordModel.setOrgCompanyID("");
        timeOutRecordModel.setOrgStoreID(storeId);
        timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
        timeOutRecordModel.setCellPhone("");
        timeOutRecordModel.setUsrUserAccountInfoID("");
        timeOutRecordModel.setQrCode(qrCode);
        timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreQRCodeStamp.toString());
        timeOutRecordModel.setRecommendCode("");
        timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionStamp.toString());
        timeOutRecordModel.setFunCustomizePointID("");
        timeOutRecordModel.setFunCustomizeStampID(deductionStampListRep.getFUNCustomizeStampID());
        timeOutRecordModel.setFunCustomizeCouponID("");
        timeOutRecordModel.setQuantity(quantity);
        timeOutRecordModel.setCash("");
        // The creation time is the moment the failure is handled, formatted with
        // DateFormats.dateTimeFormat.
        timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
        TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
      } catch (Exception tt) {
        tt.printStackTrace();
      }

      // The record screen receives the title and an ErrorModel carrying the generic HTTP post
      // error text instead of a result model.
      ErrorModel errorModel = new ErrorModel();
      errorModel.setErrorMsg(getString(R.string.http_post_error));
      Intent intent = new Intent(getContext(), MinusStampRecordActivity.class);
      intent.putExtra("title", title);
      intent.putExtra("ErrorModel", errorModel);
      startActivity(intent);
      // finish closes this screen after the error screen is started, and the resume message is
      // still posted to messageHandler afterwards.
      finish();
      messageHandler.sendEmptyMessage(MSG_RESUME_SCAN);
    }

    @Override
    public void onResponse(Call request, Response response) throws IOException {
      isRequesting = false;
      // When response.isSuccessful() is false, the same steps as the IOException path run: a timeout record,
      // the error screen, then finish.
      if (!response.isSuccessful()) {
        handler.sendEmptyMessage(MSG_DISMISS);
        try {
          TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
          timeOutRecordModel.setOrgCompanyID("");
          timeOutRecordModel.setOrgStoreID(storeId);
          timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
          timeOutRecordModel.setCellPhone("");
          timeOutRecordModel.setUsrUserAccountInfoID("");
          timeOutRecordModel.setQrCode(qrCode);
          timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreQRCodeStamp.toString());
          timeOutRecordModel.setRecommendCode("");
          timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.DeductionStamp.toString());
          timeOutRecordModel.setFunCustomizePointID("");
          timeOutRecordModel.setFunCustomizeStampID(deductionStampListRep.getFUNCustomizeStampID());
          timeOutRecordModel.setFunCustomizeCouponID("");
          timeOutRecordModel.setQuantity(quantity);
          timeOutRecordModel.setCash("");
          timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
          TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
        } catch (Exception tt) {
          tt.printStackTrace();
        }

        ErrorModel errorModel = new ErrorModel();
        errorModel.setErrorMsg(getString(R.string.http_post_error));
        Intent intent = new Intent(getContext(), MinusStampRecordActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("ErrorModel", errorModel);
        startActivity(intent);
        finish();
        messageHandler.sendEmptyMessage(MSG_RESUME_SCAN);
        return;
      }

      // Stays null if the body cannot be read or parsed, and the UI step reports that as a data
      // error.
      DeductionStampV2Model result = null;
      try {
        // string() reads the whole body, so the body is read only once, here.
        result = new Gson().fromJson(response.body().string(), DeductionStampV2Model.class);
      } catch (IOException | JsonParseException e) {
        e.printStackTrace();
      }

      // Copied into a local that is never reassigned, so the anonymous Runnable can capture it.
      DeductionStampV2Model finalResult = result;
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          dismissProgress();
          if (finalResult == null) {
            // This dialog is of type Alert, so confirming it resumes scanning through
            // onDialogAction.
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                    getString(R.string.sys_data_error),
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }

          // checkApiStatus from the base activity receives the reply's live status and the
          // endpoint. A false return stops here and leaves any further handling to the base
          // activity.
          if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.DeductionStamp)) {
            return;
          }

          // A non-empty error message from the server is shown as an Alert dialog, which also
          // resumes scanning when confirmed.
          if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                    finalResult.getErrorMsg(),
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }

          // Success path: the parsed model is passed under its class's simple name, together with
          // the title.
          Intent intent = new Intent(getContext(), MinusStampRecordActivity.class);
          intent.putExtra("title", title);
          intent.putExtra(DeductionStampV2Model.class.getSimpleName(), finalResult);
          startActivity(intent);
          finish();
        }
      });
    }
  };

  /**
   * Order matters: the network check comes first, then the in-flight guard. The flag is set before
   * the call, so a second confirmation during sending is ignored.
   */
  private void requestDeductionStamp() {
    if (!NetworkUtils.isNetworkAvailable(getContext())) {
      DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_no_network), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
      return;
    }

    if (isRequesting) {
      return;
    }

    isRequesting = true;
    showProgress();
    // Uses the stamp id from the list entry plus the quantity, store and scanned code held in
    // fields, so deductionStampListRep must be non-null here.
    DeductionStampV2Request.sendDeductionStampV2(getContext(), deductionCallback, deductionStampListRep.getFUNCustomizeStampID(), quantity, storeId, qrCode);
  }

  /**
   * Returns the activity itself so the anonymous listeners and callbacks above can get a Context;
   * inside them, this would refer to the anonymous object.
   */
  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public void onNetworkConnected() {
  }

  /**
   * For the DeductionStamp endpoint the deduction request is sent again; other endpoints are
   * ignored.
   */
  @Override
  public void onApiSuccess(ApiEndpoint apiEndpoint) {
    switch (apiEndpoint) {
      case DeductionStamp:
        requestDeductionStamp();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.scan_page);
    ButterKnife.bind(this);
    // A first launch reads the intent and keeps the empty defaults for any missing extra. After
    // recreation, the same keys are read back from the bundle written by onSaveInstanceState.
    if (savedInstanceState == null) {
      if (getIntent().getStringExtra("ORG_Store_ID") != null) {
        storeId = getIntent().getStringExtra("ORG_Store_ID");
      }

      if (getIntent().getParcelableExtra("DeductionStampListRep") != null) {
        deductionStampListRep = getIntent().getParcelableExtra("DeductionStampListRep");
      }

      if (getIntent().getStringExtra("StampQuantity") != null) {
        quantity = getIntent().getStringExtra("StampQuantity");
      }

      if (getIntent().getStringExtra("title") != null) {
        title = getIntent().getStringExtra("title");
      }
    } else {
      storeId = savedInstanceState.getString("ORG_Store_ID", "");
      deductionStampListRep = savedInstanceState.getParcelable("DeductionStampListRep");
      quantity = savedInstanceState.getString("StampQuantity", "");
      title = savedInstanceState.getString("title", "");
    }

    // The listener is set before decode starts, so the first result reaches barcodeListener.
    scanPresenter = new ScanController(this, zxingBarcodeScanner);
    scanPresenter.setScanResultListener(barcodeListener);
    scanPresenter.initializeFromIntent(getIntent(), savedInstanceState);
    scanPresenter.decode();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    scanPresenter.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The scanner view gets each key first, and only keys it does not consume reach the default
    // handling.
    return zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onPause() {
    super.onPause();
    scanPresenter.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    scanPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onResume() {
    super.onResume();
    scanPresenter.onResume();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Uses the same keys as the intent extras, so the restore branch of onCreate reads them back
    // unchanged.
    outState.putString("ORG_Store_ID", storeId);
    outState.putParcelable("DeductionStampListRep", deductionStampListRep);
    outState.putString("StampQuantity", quantity);
    outState.putString("title", title);
    super.onSaveInstanceState(outState);
    scanPresenter.onSaveInstanceState(outState);
  }

  @Override
  public void onDialogAction(Object action) {
    super.onDialogAction(action);
    if (action instanceof CommonAlertDialogObject) {
      CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) action;
      switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
        // Confirming the deduction dialog sends the request.
        case DeductionStamp:
          requestDeductionStamp();
          break;
        // Confirming any Alert dialog, including the no-network, data-error and server-error ones,
        // restarts scanning; the case then falls into default, which does nothing.
        case Alert:
          messageHandler.sendEmptyMessage(MSG_RESUME_SCAN);
        default:
          break;
      }
    }
  }

  @Override
  public void onDialogCancel(Object action) {
    super.onDialogCancel(action);
    if (action instanceof CommonAlertDialogObject) {
      CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) action;
      switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
        // Cancelling the deduction dialog leaves the scanned code unused and restarts scanning so
        // another code can be read.
        case DeductionStamp:
          messageHandler.sendEmptyMessage(MSG_RESUME_SCAN);
          break;
        default:
          break;
      }
    }
  }
}
