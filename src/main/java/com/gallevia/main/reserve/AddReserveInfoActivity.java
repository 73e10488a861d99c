/*
 * Collects a guest's name, phone, gender, birthday, SMS choice and note for a table booking, then
 * sends it to the store's add or edit reservation API. The date, times and party size arrive as
 * intent extras. onCreate reads them from the intent or the saved bundle and fills the form.
 * Passing a GetReserveInfoListRep prefills the form and makes the send button call the edit
 * endpoint instead of add. The birthday is chosen in SelectBirthdayActivity and comes back through
 * onNewIntent. Each submit is guarded by isRequesting, and its OkHttp callback parses the JSON
 * with Gson and shows an alert on the UI thread; confirming a success alert returns to
 * ReserveManage2Activity.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.reserve.StoreAddReserveModel;
import com.gallevia.apiModel.reserve.StoreEditReserveModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.GetReserveInfoListRep;

import app.api.reserve.StoreAddReserve;
import app.api.reserve.StoreEditReserve;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class AddReserveInfoActivity extends BaseActivity {

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_reserve_info_page_scrollview)
    ScrollView addReserveInfoPageScrollview;
    @BindView(R.id.add_reserve_info_page_linearlayout)
    LinearLayout addReserveInfoPageLinearlayout;
    @BindView(R.id.add_reserve_info_page_date_image)
    ImageView addReserveInfoPageDateImage;
    @BindView(R.id.add_reserve_info_page_date_text)
    TextView addReserveInfoPageDateText;
    @BindView(R.id.add_reserve_info_page_settable_btn)
    TextView addReserveInfoPageSettableBtn;
    @BindView(R.id.add_reserve_info_page_name_image)
    ImageView addReserveInfoPageNameImage;
    @BindView(R.id.add_reserve_info_page_name_text)
    TextView addReserveInfoPageNameText;
    @BindView(R.id.add_reserve_info_page_name_edit)
    EditText addReserveInfoPageNameEdit;
    @BindView(R.id.add_reserve_info_page_boy_text)
    TextView addReserveInfoPageBoyText;
    @BindView(R.id.add_reserve_info_page_girl_text)
    TextView addReserveInfoPageGirlText;
    @BindView(R.id.add_reserve_info_page_phone_image)
    ImageView addReserveInfoPagePhoneImage;
    @BindView(R.id.add_reserve_info_page_phone_text)
    TextView addReserveInfoPagePhoneText;
    @BindView(R.id.add_reserve_info_page_phone_edit)
    EditText addReserveInfoPagePhoneEdit;
    @BindView(R.id.add_reserve_info_page_birthday_image)
    ImageView addReserveInfoPageBirthdayImage;
    @BindView(R.id.add_reserve_info_page_birthday_title)
    TextView addReserveInfoPageBirthdayTitle;
    @BindView(R.id.add_reserve_info_page_birthday_text)
    TextView addReserveInfoPageBirthdayText;
    @BindView(R.id.add_reserve_info_page_birthday_linearlayout)
    LinearLayout addReserveInfoPageBirthdayLinearlayout;
    @BindView(R.id.add_reserve_info_page_sms_image)
    ImageView addReserveInfoPageSmsImage;
    @BindView(R.id.add_reserve_info_page_sms_text)
    TextView addReserveInfoPageSmsText;
    @BindView(R.id.add_reserve_info_page_sms_select_image)
    ImageView addReserveInfoPageSmsSelectImage;
    @BindView(R.id.add_reserve_info_page_note_image)
    ImageView addReserveInfoPageNoteImage;
    @BindView(R.id.add_reserve_info_page_note_text)
    TextView addReserveInfoPageNoteText;
    @BindView(R.id.add_reserve_info_page_note_edit)
    EditText addReserveInfoPageNoteEdit;
    @BindView(R.id.add_reserve_info_page_sent_btn)
    Button addReserveInfoPageSentBtn;

    /**
     * Store and company ids sent with each add request and passed back to ReserveManage2Activity;
     * they stay empty strings when the launch extras are absent.
     */
    private String storeId = "", companyId = "";
    /**
     * Booking slot picked on an earlier screen, kept as the strings received and sent unchanged;
     * an adults or children value of "0" is left out of the header text.
     */
    private String reserveDate = "", startTime = "", endTime = "", adults = "", children = "";
    /**
     * Form state held as the string codes the API takes: setGender treats "0" as girl and any
     * other value as boy, and isSendSms is "1" for on and "0" for off. The birth parts stay empty
     * until prefilled or picked.
     */
    private String gender = "0", isSendSms = "0", birthYear = "", birthMonth = "", birthDay = "";

    /**
     * Non-null only when editing an existing booking. It decides between submitEditReserve and
     * submitAddReserve, and it supplies the reservation id and table ids for the edit call.
     */
    private GetReserveInfoListRep reserveInfo = null;

    /**
     * Set before each request and cleared first in every callback path, so extra taps on send
     * while a call is in flight are ignored.
     */
    private boolean isRequesting;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Base-activity hook keyed by endpoint. For StoreAddReserve it sends the add request again
     * with the current form values; other endpoints do nothing here.
     */
    @Override
    public void onApiSuccess(ApiEndpoint api) {
        switch (api) {
            case StoreAddReserve:
                submitAddReserve();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_reserve_info_page);
        //BindView
        ButterKnife.bind(this);

        // restore objects
        if (savedInstanceState == null) {
            // First launch: each extra replaces its field's default only when present, so missing
            // strings stay empty and reserveInfo stays null (add mode).
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ReserveDate") != null) {
                reserveDate = getIntent().getStringExtra("ReserveDate");
            }
            if (getIntent().getStringExtra("ReserveStartTime") != null) {
                startTime = getIntent().getStringExtra("ReserveStartTime");
            }
            if (getIntent().getStringExtra("ReserveEndTime") != null) {
                endTime = getIntent().getStringExtra("ReserveEndTime");
            }
            if (getIntent().getStringExtra("Adults") != null) {
                adults = getIntent().getStringExtra("Adults");
            }
            if (getIntent().getStringExtra("Children") != null) {
                children = getIntent().getStringExtra("Children");
            }
            if (getIntent().getParcelableExtra("GetReserveInfoListRep") != null) {
                reserveInfo = getIntent().getParcelableExtra("GetReserveInfoListRep");
            }
        } else {
            // Recreation: values come back from the bundle written by onSaveInstanceState, under
            // the same keys, with an empty string as the default for any missing key.
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            reserveDate = savedInstanceState.getString("ReserveDate", "");
            startTime = savedInstanceState.getString("ReserveStartTime", "");
            endTime = savedInstanceState.getString("ReserveEndTime", "");
            adults = savedInstanceState.getString("Adults", "");
            children = savedInstanceState.getString("Children", "");
            if (savedInstanceState.getParcelable("GetReserveInfoListRep") != null) {
                reserveInfo = savedInstanceState.getParcelable("GetReserveInfoListRep");
            }
        }

        commonTitleTextview.setText(getString(R.string.list_reserve_table));

        addReserveInfoPageDateImage.setImageResource(R.drawable.ic_shop_reserve_time);
        addReserveInfoPageNameImage.setImageResource(R.drawable.ic_shop_reserve_name);
        addReserveInfoPagePhoneImage.setImageResource(R.drawable.ic_shop_phone);
        addReserveInfoPageSmsImage.setImageResource(R.drawable.ic_shop_reserve_message);
        addReserveInfoPageNoteImage.setImageResource(R.drawable.ic_shop_reserve_remark);
        addReserveInfoPageBirthdayImage.setImageResource(R.drawable.ic_shop_reserve_brithday);

        // Draws the SMS switch from isSendSms. It is redrawn below when an existing booking
        // supplies its own value.
        if ("1".equals(isSendSms)) {
            addReserveInfoPageSmsSelectImage.setImageResource(R.drawable.ic_switch_on_selector);
        } else {
            addReserveInfoPageSmsSelectImage.setImageResource(R.drawable.ic_switch_off_selector);
        }
        // Header text is date, start time, then party counts, each followed by a space. For
        // example, adults "2" and children "0" gives reserveDate, startTime, then "2" plus the
        // adult label. A count of exactly "0" is dropped, but an empty count still adds its label.
        String dateCountStr = reserveDate + " " + startTime + " ";
        if (!"0".equals(adults)) {
            dateCountStr += adults + getString(R.string.add_reserveinfo_adult) + " ";
        }
        if (!"0".equals(children)) {
            dateCountStr += children + getString(R.string.add_reserveinfo_children) + " ";
        }
        addReserveInfoPageDateText.setText(dateCountStr);
        addReserveInfoPageNameText.setText(getString(R.string.add_reserveinfo_name_title));
        addReserveInfoPageNameEdit.setHint(getString(R.string.add_reserveinfo_name_hint));
        addReserveInfoPagePhoneText.setText(getString(R.string.add_reserveinfo_phone_title));
        addReserveInfoPagePhoneEdit.setHint(getString(R.string.add_reserveinfo_phone_hint));
        addReserveInfoPageBirthdayTitle.setText(getString(R.string.add_reserveinfo_birthday_title));
        addReserveInfoPageSmsText.setText(getString(R.string.add_reserveinfo_sms_title));
        addReserveInfoPageNoteText.setText(getString(R.string.add_reserveinfo_note_title));

        // Applies the default gender "0", so the girl button starts highlighted until a stored
        // booking or a tap changes it.
        setGender(gender);

        addReserveInfoPageNameEdit.requestFocus();

        // Edit mode: copies the stored booking into the form and the state fields, so submitting
        // without changes resends the same values.
        if (reserveInfo != null) {
            addReserveInfoPageNameEdit.setText(reserveInfo.getName());
            addReserveInfoPagePhoneEdit.setText(reserveInfo.getPhone());
            addReserveInfoPagePhoneEdit.setText(reserveInfo.getPhone());
            gender = reserveInfo.getGender();
            setGender(gender);
            addReserveInfoPageNoteEdit.setText(reserveInfo.getNote());
            isSendSms = reserveInfo.getIsSendSMS();
            if ("1".equals(isSendSms)) {
                addReserveInfoPageSmsSelectImage.setImageResource(R.drawable.ic_switch_on_selector);
            } else {
                addReserveInfoPageSmsSelectImage.setImageResource(R.drawable.ic_switch_off_selector);
            }
            // Null birth parts become empty strings, so the label below never shows "null".
            birthYear = StringUtils.nullToEmpty(reserveInfo.getYear());
            birthMonth = StringUtils.nullToEmpty(reserveInfo.getMonth());
            birthDay = StringUtils.nullToEmpty(reserveInfo.getDay());
            // With a year the label is year-month-day, so parts Y, M, D give "Y-M-D". Without a
            // year it shows only "M-D", and with every part empty it shows just "-".
            String dateStr;
            if (!TextUtils.isEmpty(birthYear)) {
                dateStr = birthYear + "-" + birthMonth + "-" + birthDay;
            } else {
                dateStr = birthMonth + "-" + birthDay;
            }
            addReserveInfoPageBirthdayText.setText(dateStr);
        }

    }

    /**
     * Picks up the birthday from SelectBirthdayActivity when an intent is delivered to this
     * running instance. Each part is replaced only if its extra is present, and the label is
     * rebuilt with the same year-optional format as onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getStringExtra("BYear") != null) {
            birthYear = intent.getStringExtra("BYear");
        }
        if (intent.getStringExtra("BMonth") != null) {
            birthMonth = intent.getStringExtra("BMonth");
        }
        if (intent.getStringExtra("BDay") != null) {
            birthDay = intent.getStringExtra("BDay");
        }
        String dateStr;
        if (!TextUtils.isEmpty(birthYear)) {
            dateStr = birthYear + "-" + birthMonth + "-" + birthDay;
        } else {
            dateStr = birthMonth + "-" + birthDay;
        }
        addReserveInfoPageBirthdayText.setText(dateStr);
    }

    /**
     * Saves the launch values and the booking being edited under the keys onCreate reads back when
     * savedInstanceState is not null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ReserveDate", reserveDate);
        outState.putString("ReserveStartTime", startTime);
        outState.putString("ReserveEndTime", endTime);
        outState.putString("Adults", adults);
        outState.putString("Children", children);
        outState.putParcelable("GetReserveInfoListRep", reserveInfo);
        super.onSaveInstanceState(outState);
    }


    /**
     * One handler for all five bound views, dispatched by view id.
     */
    @OnClick({R.id.add_reserve_info_page_boy_text, R.id.add_reserve_info_page_girl_text, R.id.add_reserve_info_page_birthday_linearlayout, R.id.add_reserve_info_page_sms_select_image, R.id.add_reserve_info_page_sent_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_reserve_info_page_boy_text:
                // The boy button maps to gender "1" and the girl button to "0"; setGender stores
                // the key and restyles both buttons.
                setGender("1");
                break;
            case R.id.add_reserve_info_page_girl_text:
                setGender("0");
                break;
            case R.id.add_reserve_info_page_birthday_linearlayout:
                // Sends the current birthday parts so the picker can start from them, plus a page
                // tag naming this screen as the caller.
                Intent intent = new Intent(getContext(), SelectBirthdayActivity.class);
                intent.putExtra("BYear", birthYear);
                intent.putExtra("BMonth", birthMonth);
                intent.putExtra("BDay", birthDay);
                intent.putExtra("page", "AddReserveInfoActivity");//fromPage
                startActivity(intent);
                break;
            case R.id.add_reserve_info_page_sms_select_image:
                // Flips between "1" and "0", then redraws the switch to match the new value.
                if ("1".equals(isSendSms)) {
                    isSendSms = "0";
                } else {
                    isSendSms = "1";
                }
                if ("1".equals(isSendSms)) {
                    addReserveInfoPageSmsSelectImage.setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    addReserveInfoPageSmsSelectImage.setImageResource(R.drawable.ic_switch_off_selector);
                }
                break;
            case R.id.add_reserve_info_page_sent_btn:
                // Name and phone must be non-empty, or a toast shows that field's hint text and
                // nothing is sent. Gender, birthday and note are not checked.
                if (TextUtils.isEmpty(addReserveInfoPageNameEdit.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.add_reserveinfo_name_hint));
                    return;
                }
                if (TextUtils.isEmpty(addReserveInfoPagePhoneEdit.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.add_reserveinfo_phone_hint));
                    return;
                }

                // An existing booking means edit; otherwise a new booking is added.
                if (reserveInfo == null) {
                    submitAddReserve();
                } else {
                    submitEditReserve();
                }
                break;
        }
    }

    /**
     * Sends the form to the add endpoint and returns at once while isRequesting is true. Several
     * positional arguments are fixed literals ("" and "1"), and their meaning is set by
     * StoreAddReserve.send. Gender, SMS flag and birth parts go as the raw strings held in the
     * fields.
     */
    private void submitAddReserve() {
        if (isRequesting) {
            return;
        }
        // Progress is shown and the guard set on the calling thread, before the request starts.
        showProgress();
        isRequesting = true;

        StoreAddReserve.send(getContext(), addReserveCallback, companyId, storeId, "", reserveDate, "1", startTime, endTime, "", "", adults, children, addReserveInfoPageNameEdit.getText().toString(), addReserveInfoPagePhoneEdit.getText().toString(), gender, addReserveInfoPageNoteEdit.getText().toString(), isSendSms, birthYear, birthMonth, birthDay);
    }

    /**
     * OkHttp runs callbacks for enqueued calls on a background thread. That is why UI work below
     * goes through runOnUiThread or the base handler's MSG_ERROR.
     */
    private Callback addReserveCallback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            // Transport failure: clears the guard and lets the base handler show the error.
            isRequesting = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            isRequesting = false;
            dismissProgress();
            // A non-2xx HTTP status is handled like a transport failure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            // Stays null if the body can't be read or isn't valid JSON for the model, and Gson
            // also returns null for an empty body. The null case shows the generic data-error
            // alert.
            StoreAddReserveModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), StoreAddReserveModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied to a final local so the anonymous Runnable can capture it.
            final StoreAddReserveModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    Context ctx = null;
                    CommonAlertDialogObject alertObject = null;
                    if (finalModel == null) {
                        ctx = getContext();
                        alertObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                    } else {
                        // Status check from the base activity; when it returns false this callback
                        // shows no dialog.
                        if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.StoreAddReserve)) {
                            return;
                        }
                        // A non-empty server error message is shown instead of success. Success
                        // uses the StoreAddReserve notification type, so confirming it triggers
                        // the navigation in onDialogAction.
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            ctx = getContext();
                            alertObject = new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        } else {
                            ctx = getContext();
                            alertObject = new CommonAlertDialogObject(NotificationType.StoreAddReserve, getString(R.string.add_reserveinfo_success), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        }
                    }
                    DialogUtils.showDialog(ctx, alertObject);
                }
            });
        }
    };

    /**
     * Same flow as submitAddReserve, but it targets the edit endpoint with the stored reservation
     * id and table ids. It needs reserveInfo to be non-null, which onViewClicked ensures before
     * calling.
     */
    private void submitEditReserve() {
        if (isRequesting) {
            return;
        }
        showProgress();
        isRequesting = true;

        StoreEditReserve.send(getContext(), editReserveCallback, reserveInfo.getRESReserveInfoID(), storeId, reserveInfo.getrESStoreTableIDs(), reserveDate, startTime, endTime, "", "", adults, children, addReserveInfoPageNameEdit.getText().toString(), addReserveInfoPagePhoneEdit.getText().toString(), gender, addReserveInfoPageNoteEdit.getText().toString(), isSendSms, birthYear, birthMonth, birthDay);
    }

    /**
     * Handles the edit call like addReserveCallback, except it shows a different success message.
     * Success still uses NotificationType.StoreAddReserve, so confirming an edit navigates back
     * the same way as an add.
     */
    private Callback editReserveCallback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            isRequesting = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Clears the guard for every outcome, so a later submit can go through.
            isRequesting = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            StoreEditReserveModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), StoreEditReserveModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final StoreEditReserveModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    Context ctx = null;
                    CommonAlertDialogObject alertObject = null;
                    // A null model means the body couldn't be read or parsed, so a generic
                    // data-error alert is shown.
                    if (finalModel == null) {
                        ctx = getContext();
                        alertObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                    } else {
                        if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.StoreEditReserve)) {
                            return;
                        }
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            ctx = getContext();
                            alertObject = new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        } else {
                            ctx = getContext();
                            alertObject = new CommonAlertDialogObject(NotificationType.StoreAddReserve, getString(R.string.edit_reserveinfo_success), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        }
                    }
                    DialogUtils.showDialog(ctx, alertObject);
                }
            });
        }
    };


    /**
     * Stores the key and restyles the two segment buttons. "0" fills the girl button and outlines
     * boy; any other value, including null from a stored booking, fills boy and outlines girl.
     */
    private void setGender(String genderKey) {
        gender = genderKey;
        if ("0".equals(gender)) {//girl
            addReserveInfoPageGirlText.setBackgroundResource(R.drawable.bg_c00afc3_left_corner_shape);
            addReserveInfoPageGirlText.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
            addReserveInfoPageBoyText.setBackgroundResource(R.drawable.bg_cffffff_right_corner_c00afc3_stroke_shape);
            addReserveInfoPageBoyText.setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
        } else {//boy
            addReserveInfoPageGirlText.setBackgroundResource(R.drawable.bg_cffffff_left_corner_c00afc3_stroke_shape);
            addReserveInfoPageGirlText.setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
            addReserveInfoPageBoyText.setBackgroundResource(R.drawable.bg_c00afc3_right_corner_shape);
            addReserveInfoPageBoyText.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        }
    }

    /**
     * Runs after the base dialog handling. Only StoreAddReserve alerts act here, which covers both
     * add and edit success; other types fall through.
     */
    @Override
    public void onDialogAction(Object obj) {
        super.onDialogAction(obj);
        if (obj instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject alertObject = (CommonAlertDialogObject) obj;
            switch (alertObject.commonActionTypeEnum) {
                case StoreAddReserve:
                    // Returns to the reservation list with the store ids and the isRefresh and
                    // isAdd extras set to true.
                    Intent intent = new Intent(getContext(), ReserveManage2Activity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("isRefresh", true);
                    intent.putExtra("isAdd", true);

                    // setFlags first clears any earlier flags. If a list instance already exists
                    // in the task, CLEAR_TOP finishes the activities above it, this one included.
                    // SINGLE_TOP then passes the intent to that instance through onNewIntent
                    // instead of recreating it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    break;
            }
        }
    }
}
