/*
 * Lets a user pick a stamp type for a store and enter a quantity on an on-screen keypad, then
 * hands both to MinusStampByPhoneKeyboardActivity. On start, on a new intent and after the network
 * returns, loadStampList asks the server for the store's stamps. The OkHttp callback parses the
 * reply on a background thread and fills stampItems on the UI thread. The select button shows
 * those items in a dialog, and the chosen item comes back through onDialogAction into
 * deductionStampRep. The send button checks the choice and quantity before launching the next
 * screen.
 */
package com.gallevia.main.minus;

import app.api.DeductionStampListRequest;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.DeductionStampListModel;
import com.gallevia.object.DeductionStampListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.widget.ComMySelectBtn;

import java.io.IOException;
import java.util.ArrayList;

public class MinusStampByPhoneActivity extends BaseActivity {
  @BindView(R.id.no_network_layout)
  LinearLayout noNetworkLayout;

  @BindView(R.id.common_title_textview)
  TextView commonTitleTextview;

  /**
   * These three default to an empty string so they stay non-null when an extra or saved value is
   * missing.
   */
  private String title = "";
  private String storeId = "";
  private String companyId = "";
  /**
   * Replaced wholesale by each successful stamp-list reply; while empty, the select button only
   * shows a no-data toast.
   */
  private ArrayList<CommonObject> stampItems = new ArrayList<>();
  /**
   * Null until the user picks from the select dialog; a null value blocks sending and is reset by
   * onNewIntent.
   */
  private DeductionStampListRep deductionStampRep = null;

  // Select Stamp Info
  @BindView(R.id.minus_stamp_by_phone_page_select_btn)
  ComMySelectBtn minusStampByPhonePageSelectBtn;

  // Keyboard Info
  @BindView(R.id.com_keyboard_num_title_text)
  TextView comKeyboardNumTitleText;

  @BindView(R.id.com_keyboard_num_text)
  TextView comKeyboardNumText;

  @BindView(R.id.com_keyboard_1)
  Button comKeyboard1;

  @BindView(R.id.com_keyboard_2)
  Button comKeyboard2;

  @BindView(R.id.com_keyboard_3)
  Button comKeyboard3;

  @BindView(R.id.com_keyboard_4)
  Button comKeyboard4;

  @BindView(R.id.com_keyboard_5)
  Button comKeyboard5;

  @BindView(R.id.com_keyboard_6)
  Button comKeyboard6;

  @BindView(R.id.com_keyboard_7)
  Button comKeyboard7;

  @BindView(R.id.com_keyboard_8)
  Button comKeyboard8;

  @BindView(R.id.com_keyboard_9)
  Button comKeyboard9;

  @BindView(R.id.com_keyboard_c)
  Button comKeyboardC;

  @BindView(R.id.com_keyboard_0)
  Button comKeyboard0;

  @BindView(R.id.com_keyboard_back)
  Button comKeyboardBack;

  // Search Info
  @BindView(R.id.minus_stamp_by_phone_page_search_btn)
  TextView minusStampByPhonePageSearchBtn;

  @BindView(R.id.minus_stamp_by_phone_page_sent_btn)
  Button minusStampByPhonePageSentBtn;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // ButterKnife.bind must come after setContentView, because it looks the annotated views up in
    // the inflated layout.
    setContentView(R.layout.minus_stamp_by_phone_page);
    ButterKnife.bind(this);

    // Get Store Id
    if (savedInstanceState == null) {
      // A fresh start reads the extras, and each field keeps its empty default when its extra is
      // absent.
      if (getIntent().getStringExtra("ORG_Store_ID") != null) {
        storeId = getIntent().getStringExtra("ORG_Store_ID");
      }
      if (getIntent().getStringExtra("ORG_Company_ID") != null) {
        companyId = getIntent().getStringExtra("ORG_Company_ID");
      }
      if (getIntent().getStringExtra("title") != null) {
        title = getIntent().getStringExtra("title");
      }
    } else {
      // After recreation the values come from the bundle written by onSaveInstanceState under the
      // same keys.
      storeId = savedInstanceState.getString("ORG_Store_ID", "");
      companyId = savedInstanceState.getString("ORG_Company_ID", "");
      title = savedInstanceState.getString("title", "");
    }

    commonTitleTextview.setText(title);

    // Display Keyboard Info
    comKeyboardNumTitleText.setHint(getString(R.string.stamp_number_hint));
    comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
    comKeyboardNumTitleText.setTextSize(16);
    comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));

    comKeyboardNumText.setHint(getString(R.string.input_num_hint));
    comKeyboardNumText.setTypeface(null, Typeface.BOLD);
    // "0" is the keypad's empty value: appendDigit replaces it, and the send check rejects it.
    comKeyboardNumText.setText("0");

    // Display Select Stamp
    minusStampByPhonePageSelectBtn.getTitleTextview().setHint(getString(R.string.sys_select));
    minusStampByPhonePageSelectBtn.getTitleTextview().setTextSize(20);
    minusStampByPhonePageSelectBtn.getTitleTextview().setTypeface(null, Typeface.BOLD);
    minusStampByPhonePageSelectBtn.getValueTextview().setHint(getString(R.string.sys_select));
    minusStampByPhonePageSelectBtn.getValueTextview().setTextSize(16);

    // Get Stamp List
    loadStampList();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // Clears the previous choice and quantity before reloading; the extras of the new intent are
    // not read, so the same storeId is queried.
    deductionStampRep = null;
    minusStampByPhonePageSelectBtn.getValueTextview().setText("");
    comKeyboardNumText.setText("0");

    stampItems.clear();
    loadStampList();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Keys match those read in the restore branch of onCreate.
    outState.putString("ORG_Store_ID", storeId);
    outState.putString("ORG_Company_ID", companyId);
    outState.putString("title", title);

    super.onSaveInstanceState(outState);
  }

  @Override
  public void onNetworkConnected() {
    // Get Stamp List
    loadStampList();
  }

  @Override
  public void onApiSuccess(ApiEndpoint apiEndpoint) {
    // DeductionStampList is the endpoint this screen passes to checkApiStatus, so its success
    // triggers a fresh list request; other endpoints are ignored.
    switch (apiEndpoint) {
      case DeductionStampList:
        // Get Stamp List
        loadStampList();
        break;
      default:
        break;
    }
  }

  //Dialog Action
  @Override
  public void onDialogAction(Object object) {
    // Base handling runs first; only a DeductionStampListRep, the item type offered by the select
    // dialog, is taken as the chosen stamp.
    super.onDialogAction(object);

    // Select Stamp Data
    if (object instanceof DeductionStampListRep) {
      deductionStampRep = (DeductionStampListRep) object;
      minusStampByPhonePageSelectBtn.getValueTextview().setText(deductionStampRep.getCustomizeStampName());
    }
  }

  @Override
  public Context getContext() {
    return MinusStampByPhoneActivity.this;
  }

  // Click Button
  @OnClick({R.id.minus_stamp_by_phone_page_select_btn, R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3,
      R.id.com_keyboard_4, R.id.com_keyboard_5, R.id.com_keyboard_6, R.id.com_keyboard_7, R.id.com_keyboard_8,
      R.id.com_keyboard_9, R.id.com_keyboard_c, R.id.com_keyboard_0, R.id.com_keyboard_back,
      R.id.minus_stamp_by_phone_page_sent_btn})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.minus_stamp_by_phone_page_select_btn:
        // Without loaded items there is nothing to choose, so the dialog is skipped.
        if (stampItems.size() == 0) {
          ToastUtils.show(getContext(), getString(R.string.sys_nodata));
          return;
        } else {
          DialogUtils.showSelectDialog(getContext(), stampItems);
        }
        break;
      case R.id.minus_stamp_by_phone_page_sent_btn:
        // The stamp is checked before the quantity, so with neither set the user sees only the
        // stamp hint.
        if (deductionStampRep == null) {
          ToastUtils.show(getContext(), getString(R.string.stamp_hint));
          return;
        } else if (TextUtils.isEmpty(comKeyboardNumText.getText().toString()) || "0".equals(comKeyboardNumText.getText().toString())) {
          ToastUtils.show(getContext(), getString(R.string.input_num_hint));
          return;
        }

        // Deduction Stamp Keyboard
        Intent keyboardIntent = new Intent(getContext(), MinusStampByPhoneKeyboardActivity.class);
        keyboardIntent.putExtra("title", title);
        keyboardIntent.putExtra("ORG_Store_ID", storeId);
        // The chosen item travels as an intent extra, so it must be a type putExtra accepts, such
        // as Serializable or Parcelable. The quantity is passed as the displayed string, for
        // example "12".
        keyboardIntent.putExtra("DeductionStampListRep", deductionStampRep);
        keyboardIntent.putExtra("StampQuantity", comKeyboardNumText.getText().toString());
        startActivity(keyboardIntent);
        break;

      // Keyboard Click
      case R.id.com_keyboard_1:
        appendDigit("1");
        break;
      case R.id.com_keyboard_2:
        appendDigit("2");
        break;
      case R.id.com_keyboard_3:
        appendDigit("3");
        break;
      case R.id.com_keyboard_4:
        appendDigit("4");
        break;
      case R.id.com_keyboard_5:
        appendDigit("5");
        break;
      case R.id.com_keyboard_6:
        appendDigit("6");
        break;
      case R.id.com_keyboard_7:
        appendDigit("7");
        break;
      case R.id.com_keyboard_8:
        appendDigit("8");
        break;
      case R.id.com_keyboard_9:
        appendDigit("9");
        break;
      case R.id.com_keyboard_c:
        resetDigits();
        break;
      case R.id.com_keyboard_0:
        appendDigit("0");
        break;
      case R.id.com_keyboard_back:
        deleteDigit();
        break;
    }
  }

  // Update Stamp List
  private void loadStampList() {
    // http request
    DeductionStampListRequest.sendDeductionStampList(getContext(), stampListCallback, storeId);
  }

  /**
   * Builds the displayed number as a string with no length cap. Pressing "5" on "0" gives "5",
   * pressing "3" on "12" gives "123", and pressing "0" on "0" keeps "0".
   */
  private void appendDigit(String value) {
    String newValue = "0".equals(comKeyboardNumText.getText().toString()) ? value : comKeyboardNumText.getText().toString() + value;
    comKeyboardNumText.setText(newValue);
  }

  /**
   * Drops the last character, but never leaves the field empty: "123" becomes "12", and "7"
   * becomes "0".
   */
  private void deleteDigit() {
    String newValue = comKeyboardNumText.getText().toString();
    
    // An empty field is left as is, so the "0" fallback below is not applied to it.
    if (newValue.length() == 0) {
      return;
    }
    
    if (newValue.length() == 1) {
      newValue = "0";
    } else {
      newValue = newValue.substring(0, newValue.length() - 1);
    }

    comKeyboardNumText.setText(newValue);
  }

  private void resetDigits() {
    comKeyboardNumText.setText("0");
  }

  // http request call back function: get Stamp List
  private Callback stampListCallback = new Callback() {
    // Runs on an OkHttp background thread, so the error is posted to the activity's handler rather
    // than shown directly.
    @Override
    public void onFailure(Call request, IOException ex) {
      handler.sendEmptyMessage(MSG_ERROR);
    }

    @Override
    public void onResponse(Call request, Response response) throws IOException {
      // A non-2xx status is treated like a transport failure.
      if (!response.isSuccessful()) {
        handler.sendEmptyMessage(MSG_ERROR);
        return;
      }

      // get response data; stays null when the body cannot be read
      DeductionStampListModel parsedModel = null;
      try {
        // The body is read and parsed off the main thread. An unreadable body or bad JSON leaves
        // parsedModel null, and Gson also returns null for an empty body.
        parsedModel = new Gson().fromJson(response.body().string(), DeductionStampListModel.class);
      } catch (IOException | JsonParseException ex) {
        ex.printStackTrace();
      }
      // A final copy is needed for the Runnable below to capture it.
      final DeductionStampListModel resultModel = parsedModel;

      // stampItems and the dialogs are touched only on the UI thread, which keeps them in step
      // with onClick reading the list.
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (resultModel == null) {
            // error message
            DialogUtils.showDialog(getContext(),
                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
          } else {
            // When checkApiStatus returns false, this reply is dropped and the previous list is
            // kept.
            if (!checkApiStatus(resultModel.getLiveStatus(), ApiEndpoint.DeductionStampList)) {
              return;
            }
            // A non-empty error message from the server is shown as an alert, and the existing
            // stampItems stay unchanged.
            if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
              // error message
              DialogUtils.showDialog(getContext(),
                  new CommonAlertDialogObject(NotificationType.Alert, resultModel.getErrorMsg(),
                      CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                      CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            } else {
              // Cleared and refilled in one UI-thread run, so the select dialog never sees a
              // half-built list.
              stampItems.clear();
              
              for (DeductionStampListRep item : resultModel.getDeductionStampListReps()) {
                stampItems.add(item);
              }
            }
          }
        }
      });
    }
  };
}
