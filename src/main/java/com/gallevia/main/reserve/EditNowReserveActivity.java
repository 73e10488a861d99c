/*
 * Edits an existing reservation. The form is filled from a GetWaitingInfoListRep taken from the
 * launching intent or the saved state, and the edited values are sent through
 * StoreEditReserve.send. Birthday and table choices are made in separate screens started from
 * here, and their extras are read back in onNewIntent to overwrite the birthday and table fields.
 * The network reply reaches editCallback off the UI thread, is parsed with Gson, and is then
 * handled on the UI thread, where success opens ViewNowReserveActivity and closes this screen. A
 * global layout listener shrinks the form's margins while the soft keyboard is showing, and two
 * reflection helpers restyle the NumberPicker wheels.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.reserve.StoreEditReserveModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.GetWaitingInfoListRep;

import app.api.reserve.StoreEditReserve;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.file.DensityUtils;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Form choices such as gender, the SMS flag, tables and birthday live in string fields rather than
 * being read back from views, and submitReserve sends those fields as they stand.
 */
public class EditNowReserveActivity extends BaseActivity {

    @BindView(R.id.edit_now_reserve_page_linearlayout_all)
    LinearLayout editNowReservePageLinearlayoutAll;
    @BindView(R.id.edit_now_reserve_page_scrollview)
    ScrollView editNowReservePageScrollview;
    @BindView(R.id.edit_now_reserve_page_name_image)
    ImageView editNowReservePageNameImage;
    @BindView(R.id.edit_now_reserve_page_name_text)
    TextView editNowReservePageNameText;
    @BindView(R.id.edit_now_reserve_page_name_edit)
    EditText editNowReservePageNameEdit;
    @BindView(R.id.edit_now_reserve_page_phone_image)
    ImageView editNowReservePagePhoneImage;
    @BindView(R.id.edit_now_reserve_page_phone_text)
    TextView editNowReservePagePhoneText;
    @BindView(R.id.edit_now_reserve_page_phone_edit)
    EditText editNowReservePagePhoneEdit;
    @BindView(R.id.edit_now_reserve_page_boy_text)
    TextView editNowReservePageBoyText;
    @BindView(R.id.edit_now_reserve_page_girl_text)
    TextView editNowReservePageGirlText;
    @BindView(R.id.edit_now_reserve_page_linearlayout)
    LinearLayout editNowReservePageLinearlayout;
    @BindView(R.id.edit_now_reserve_page_sms_image)
    ImageView editNowReservePageSmsImage;
    @BindView(R.id.edit_now_reserve_page_sms_text)
    TextView editNowReservePageSmsText;
    @BindView(R.id.edit_now_reserve_page_adults_picker)
    NumberPicker editNowReservePageAdultsPicker;
    @BindView(R.id.edit_now_reserve_page_children_picker)
    NumberPicker editNowReservePageChildrenPicker;
    @BindView(R.id.edit_now_reserve_page_sms_select_image)
    ImageView editNowReservePageSmsSelectImage;
    @BindView(R.id.edit_now_reserve_page_note_image)
    ImageView editNowReservePageNoteImage;
    @BindView(R.id.edit_now_reserve_page_note_text)
    TextView editNowReservePageNoteText;
    @BindView(R.id.edit_now_reserve_page_note_edit)
    EditText editNowReservePageNoteEdit;
    @BindView(R.id.edit_now_reserve_page_table_image)
    ImageView editNowReservePageTableImage;
    @BindView(R.id.edit_now_reserve_page_table_title)
    TextView editNowReservePageTableTitle;
    @BindView(R.id.edit_now_reserve_page_table_text)
    TextView editNowReservePageTableText;
    @BindView(R.id.edit_now_reserve_page_table_linearlayout)
    LinearLayout editNowReservePageTableLinearlayout;
    @BindView(R.id.edit_now_reserve_page_sent_btn)
    Button editNowReservePageSentBtn;
    @BindView(R.id.edit_now_reserve_page_birthday_image)
    ImageView editNowReservePageBirthdayImage;
    @BindView(R.id.edit_now_reserve_page_birthday_title)
    TextView editNowReservePageBirthdayTitle;
    @BindView(R.id.edit_now_reserve_page_birthday_linearlayout)
    LinearLayout editNowReservePageBirthdayLinearlayout;
    @BindView(R.id.edit_now_reserve_page_birthday_text)
    TextView editNowReservePageBirthdayText;

    /**
     * Labels for the two pickers: adultOptions holds "1" to "20" and childOptions "0" to "20".
     * Both pickers start at value 1, so the selected label is options[getValue() - 1].
     */
    private String[] adultOptions, childOptions;
    private String storeId = "";
    private String companyId = "";
    /**
     * Reservation being edited. It is null when neither the intent nor the saved state carries
     * one, in which case the form starts blank and submitReserve sends empty date and time
     * strings.
     */
    private GetWaitingInfoListRep waitingInfo = null;
    /**
     * gender and smsEnabled hold "0" or "1" flags. tableIds is the id list sent to the server,
     * while tables is the comma-joined text shown to the user; each is replaced when its extra
     * arrives in onNewIntent.
     */
    private String tableIds = "", reserveInfoId = "", tables = "", gender = "0", smsEnabled = "0", birthYear = "", birthMonth = "", birthDay = "";
    /**
     * Margins in pixels, converted from 50dp in onCreate; bottomMargin is switched between 5dp and
     * 50dp by the keyboard listener.
     */
    private int leftMargin = 0, topMargin = 0, rightMargin = 0, bottomMargin = 0;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint api) {
        switch (api) {
            case StoreEditReserve:
                submitReserve();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_now_reserve_page);
        ButterKnife.bind(this);

        // On first launch, values come from intent extras and any missing ones keep their
        // defaults. On recreation, the same three keys written by onSaveInstanceState are read
        // back.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getParcelableExtra("GetWaitingInfoListRep") != null) {
                Parcelable p = getIntent().getParcelableExtra("GetWaitingInfoListRep");
                waitingInfo = (GetWaitingInfoListRep)p;
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            Parcelable p = savedInstanceState.getParcelable("GetWaitingInfoListRep");
            waitingInfo = (GetWaitingInfoListRep)p;
        }

        // Starting picker values; adults stays 1 if the stored count is missing or not a number.
        int adults = 1, children = 0;
        if (waitingInfo != null) {
            tableIds = StringUtils.nullToEmpty(waitingInfo.getrESStoreTableIDs());
            reserveInfoId = StringUtils.nullToEmpty(waitingInfo.getRESReserveInfoID());
            // Joins the table names with commas, e.g. ["A1", "B2"] gives "A1" and then "A1,B2".
            for (String str : waitingInfo.getTableLists()) {
                if (!TextUtils.isEmpty(tables)) {
                    str = tables + "," + str;
                }
                tables = str;
            }
            tables = StringUtils.nullToEmpty(tables);
            gender = StringUtils.nullToEmpty(waitingInfo.getGender());
            smsEnabled = StringUtils.nullToEmpty(waitingInfo.getIsSendSMS());

            try {
                // A null or non-numeric count throws here and is swallowed, leaving the default.
                adults = Integer.valueOf(waitingInfo.getAdults());
            } catch (Exception e) {}

            try {
                children = Integer.valueOf(waitingInfo.getChildren());
            } catch (Exception e) {}
            // Converts the child count to a picker value. childOptions starts at "0" but the
            // picker's minimum is 1, so a stored "3" becomes value 4, which displays
            // childOptions[3] = "3".
            children += 1;

            editNowReservePageNameEdit.setText(StringUtils.nullToEmpty(waitingInfo.getName()));
            editNowReservePagePhoneEdit.setText(StringUtils.nullToEmpty(waitingInfo.getPhone()));
            editNowReservePageNoteEdit.setText(StringUtils.nullToEmpty(waitingInfo.getNote()));
            // A reservation that already has a phone number locks the field, so the number sent
            // back is the stored one.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(waitingInfo.getPhone())))
            {
                editNowReservePagePhoneEdit.setEnabled(false);
            }

            birthYear = StringUtils.nullToEmpty(waitingInfo.getYear());
            birthMonth = StringUtils.nullToEmpty(waitingInfo.getMonth());
            birthDay = StringUtils.nullToEmpty(waitingInfo.getDay());
            // Year is optional: "1990", "5", "12" shows "1990-5-12", while an empty year shows
            // "5-12". With month and day also empty, the text is just "-".
            String birthday = !TextUtils.isEmpty(birthYear) ? birthYear + "-" : "";
            birthday += birthMonth + "-" + birthDay;
            editNowReservePageBirthdayText.setText(birthday);
        }

        editNowReservePageNameImage.setImageResource(R.drawable.ic_shop_reserve_name);
        editNowReservePagePhoneImage.setImageResource(R.drawable.ic_shop_phone);
        editNowReservePageSmsImage.setImageResource(R.drawable.ic_shop_reserve_message);
        editNowReservePageNoteImage.setImageResource(R.drawable.ic_shop_reserve_remark);
        editNowReservePageTableImage.setImageResource(R.drawable.ic_shop_reserve_seat);
        editNowReservePageBirthdayImage.setImageResource(R.drawable.ic_shop_reserve_brithday);
        // Any smsEnabled other than "1", including an empty string, shows the switch off.
        editNowReservePageSmsSelectImage.setImageResource(("1".equals(smsEnabled)) ? R.drawable.ic_switch_on_selector : R.drawable.ic_switch_off_selector);

        editNowReservePageNameText.setText(getString(R.string.now_reserveinfo_name_title));
        editNowReservePageNameEdit.setHint(getString(R.string.now_reserveinfo_name_hint));
        editNowReservePagePhoneText.setText(getString(R.string.now_reserveinfo_phone_title));
        editNowReservePagePhoneEdit.setHint(getString(R.string.now_reserveinfo_phone_hint));
        editNowReservePageBirthdayTitle.setText(getString(R.string.now_reserveinfo_birthday_title));
        editNowReservePageSmsText.setText(getString(R.string.now_reserveinfo_sms_title));
        editNowReservePageNoteText.setText(getString(R.string.add_reserveinfo_note_title));
        editNowReservePageTableTitle.setText(getString(R.string.add_reserveinfo_table_title));

        // setGender reassigns gender to the same value, so an unexpected loaded value is sent
        // unchanged unless the user taps a gender button, although the boy button is highlighted
        // for it.
        setGender(gender);

        adultOptions = new String[20];
        int num = 1;
        for (int i = 0; i < 20; i++) {
            adultOptions[i] = num + "";
            num++;
        }

        childOptions = new String[21];
        num = 0;
        for (int i = 0; i < 21; i++) {
            childOptions[i] = num + "";
            num++;
        }

        // The range 1 to 20 has 20 slots, matching adultOptions' length, so value v shows
        // adultOptions[v - 1], which is the number v itself.
        editNowReservePageAdultsPicker.setDisplayedValues(adultOptions);
        editNowReservePageAdultsPicker.setMinValue(1);
        editNowReservePageAdultsPicker.setMaxValue(adultOptions.length);
        editNowReservePageAdultsPicker.setValue(adults);
        editNowReservePageAdultsPicker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner EditText from taking focus and
        // opening the keyboard on tap.
        editNowReservePageAdultsPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        this.setPickerTextColor(editNowReservePageAdultsPicker, ColorUtils.getColor(getContext(), R.color.c333333));
        this.hidePickerDivider(editNowReservePageAdultsPicker);

        // The range 1 to 21 has 21 slots for the labels "0" to "20", so value v shows v - 1
        // children.
        editNowReservePageChildrenPicker.setDisplayedValues(childOptions);
        editNowReservePageChildrenPicker.setMinValue(1);
        editNowReservePageChildrenPicker.setMaxValue(childOptions.length);
        editNowReservePageChildrenPicker.setValue(children);
        editNowReservePageChildrenPicker.setWrapSelectorWheel(false);
        editNowReservePageChildrenPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        this.setPickerTextColor(editNowReservePageChildrenPicker, ColorUtils.getColor(getContext(), R.color.c333333));
        this.hidePickerDivider(editNowReservePageChildrenPicker);

        editNowReservePageTableText.setText(tables);
        // All four margins start at 50dp; left and right never change afterward.
        leftMargin = DensityUtils.dpToPx(getContext(), 50);
        topMargin = DensityUtils.dpToPx(getContext(), 50);
        rightMargin = DensityUtils.dpToPx(getContext(), 50);
        bottomMargin = DensityUtils.dpToPx(getContext(), 50);

        editNowReservePageLinearlayoutAll.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    editNowReservePageLinearlayoutAll.getWindowVisibleDisplayFrame(r);
                    // Height of the root view below the visible window frame. A value above 200
                    // pixels (not dp) is treated as the soft keyboard being shown.
                    int keypadHeight = editNowReservePageLinearlayoutAll.getRootView().getHeight() - r.bottom;
                    // Only when the keyboard opens or closes: new params lay the view out again, which runs this again.
                    LinearLayout.LayoutParams now = (LinearLayout.LayoutParams) editNowReservePageLinearlayoutAll.getLayoutParams();
                    if (now.topMargin == (keypadHeight > 200 ? 0 : topMargin)
                            && now.bottomMargin == DensityUtils.dpToPx(getContext(), keypadHeight > 200 ? 5 : 50)) {
                        return;
                    }

                    // Keyboard shown: drop the top margin and shrink the bottom margin to 5dp to
                    // give the form more room.
                    if (keypadHeight > 200) {
                        bottomMargin = DensityUtils.dpToPx(getContext(), 5);
                        // Fresh WRAP_CONTENT params replace whatever the layout file set, so width
                        // and height also become wrap_content from the first change on.
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        linearParams.setMargins(leftMargin, 0, rightMargin, bottomMargin);
                        editNowReservePageLinearlayoutAll.setLayoutParams(linearParams);
                    } else {
                        // Keyboard hidden: restore 50dp on all four sides.
                        bottomMargin = DensityUtils.dpToPx(getContext(), 50);
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        linearParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
                        editNowReservePageLinearlayoutAll.setLayoutParams(linearParams);
                    }
                }
            }
        );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getStringExtra("RES_StoreTable_IDs") != null) {
            tableIds = intent.getStringExtra("RES_StoreTable_IDs");
        }

        if (intent.getStringExtra("tables") != null) {
            tables = intent.getStringExtra("tables");
        }

        if (intent.getStringExtra("BYear") != null) {
            birthYear = intent.getStringExtra("BYear");
        }

        if (intent.getStringExtra("BMonth") != null) {
            birthMonth = intent.getStringExtra("BMonth");
        }

        if (intent.getStringExtra("BDay") != null) {
            birthDay = intent.getStringExtra("BDay");
        }

        editNowReservePageTableText.setText(tables);

        String birthday = !TextUtils.isEmpty(birthYear) ? birthYear + "-" : "";
        birthday += birthMonth + "-" + birthDay;
        editNowReservePageBirthdayText.setText(birthday);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putParcelable("GetWaitingInfoListRep", waitingInfo);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.edit_now_reserve_page_boy_text, R.id.edit_now_reserve_page_girl_text, R.id.edit_now_reserve_page_sms_select_image,
        R.id.edit_now_reserve_page_table_linearlayout, R.id.edit_now_reserve_page_sent_btn, R.id.edit_now_reserve_page_birthday_linearlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_now_reserve_page_boy_text:
                setGender("1");
                break;
            case R.id.edit_now_reserve_page_girl_text:
                setGender("0");
                break;
            case R.id.edit_now_reserve_page_sms_select_image:
                // Flips between "0" and "1"; any value other than "1" becomes "1".
                smsEnabled = ("1".equals(smsEnabled)) ? "0" : "1";
                editNowReservePageSmsSelectImage.setImageResource(("1".equals(smsEnabled)) ? R.drawable.ic_switch_on_selector : R.drawable.ic_switch_off_selector);
                break;
            case R.id.edit_now_reserve_page_birthday_linearlayout:
                Intent intent = new Intent(getContext(), SelectBirthdayActivity.class);
                intent.putExtra("BYear", birthYear);
                intent.putExtra("BMonth", birthMonth);
                intent.putExtra("BDay", birthDay);
                intent.putExtra("page", "EditNowReserveActivity");
                startActivity(intent);
                break;
            case R.id.edit_now_reserve_page_table_linearlayout:
                Intent tableIntent = new Intent(getContext(), SelectReserveInfoTableActivity.class);
                tableIntent.putExtra("ORG_Store_ID", storeId);
                tableIntent.putExtra("ORG_Company_ID", companyId);
                tableIntent.putExtra("RES_StoreTable_IDs", tableIds);
                // The current party size is passed as label strings, e.g. adults value 3 sends "3"
                // and children value 1 sends "0".
                tableIntent.putExtra("adults", adultOptions[editNowReservePageAdultsPicker.getValue() - 1]);
                tableIntent.putExtra("children", childOptions[editNowReservePageChildrenPicker.getValue() - 1]);
                tableIntent.putExtra("Page", "Edit");
                startActivity(tableIntent);
                break;
            case R.id.edit_now_reserve_page_sent_btn:
                // Name is checked before phone, so only the first empty field is reported, using
                // its hint text as the toast.
                if (TextUtils.isEmpty(editNowReservePageNameEdit.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.now_reserveinfo_name_hint));
                } else if (TextUtils.isEmpty(editNowReservePagePhoneEdit.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.now_reserveinfo_phone_hint));
                } else {
                    submitReserve();
                }
                break;
        }
    }

    /**
     * Receives the StoreEditReserve HTTP reply on an OkHttp worker thread. Errors go to the
     * inherited handler, and parsed results are handled on the UI thread.
     */
    private Callback editCallback = new Callback() {

        @Override
        public void onFailure(Call httpRequest, IOException e) {
            // This runs off the UI thread, so the failure is handed to the handler as MSG_ERROR
            // instead of touching views.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            // Non-2xx statuses take the same MSG_ERROR path as a transport failure, without
            // reading the body.
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // A body that can't be read or isn't valid JSON leaves model null, and Gson also
            // returns null for an empty body; the UI step reports null as a data error.
            StoreEditReserveModel model = null;
            try {
                Gson gson = new Gson();
                model = gson.fromJson(httpResponse.body().string(), StoreEditReserveModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into a final local so the Runnable can capture it.
            final StoreEditReserveModel resultModel = model;

            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Runs first on each outcome of this step, so the progress indicator is
                    // cleared before any dialog or navigation.
                    dismissProgress();
                    if (resultModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                            NotificationType.Alert, getString(R.string.sys_data_error),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // checkApiStatus decides from the live status whether to go on; when it
                    // returns false, this screen does nothing more here.
                    if (!checkApiStatus(resultModel.getLiveStatus(), ApiEndpoint.StoreEditReserve)) {
                        return;
                    }

                    // A server error message is shown as is, and the user stays on the form to
                    // retry.
                    if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                            NotificationType.Alert, resultModel.getErrorMsg(),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // On success, the returned model is handed to the view screen with isAdd
                    // false, and this screen finishes so back navigation skips the edit form.
                    Intent intent = new Intent(getContext(), ViewNowReserveActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("StoreEditReserveModel", resultModel);
                    intent.putExtra("isAdd", false);
                    finish();
                    startActivity(intent);
                }
            });
        }
    };

    /**
     * Sends the reservation with its original date and time window from waitingInfo (empty strings
     * if there is none), together with the form's current values; the reply comes back through
     * editCallback.
     */
    private void submitReserve() {
        String reserveDate = "", reserveStartTime = "", reserveEndTime = "", startTime = "", endTime = "";
        if (waitingInfo != null) {
            reserveDate = StringUtils.nullToEmpty(waitingInfo.getReserveDate());
            reserveStartTime = StringUtils.nullToEmpty(waitingInfo.getReserveStartTime());
            reserveEndTime = StringUtils.nullToEmpty(waitingInfo.getReserveEndTime());
            startTime = StringUtils.nullToEmpty(waitingInfo.getStartTime());
            endTime = StringUtils.nullToEmpty(waitingInfo.getEndTime());
        }

        // Picker values are mapped back to labels the same way as when opening the table screen.
        StoreEditReserve.send(getContext(), editCallback, reserveInfoId, storeId, tableIds, reserveDate, reserveStartTime, reserveEndTime,
            startTime, endTime, adultOptions[editNowReservePageAdultsPicker.getValue() - 1], childOptions[editNowReservePageChildrenPicker.getValue() - 1],
            editNowReservePageNameEdit.getText().toString(), editNowReservePagePhoneEdit.getText().toString(), gender,
            editNowReservePageNoteEdit.getText().toString(), smsEnabled, birthYear, birthMonth, birthDay);
    }

    /**
     * "0" highlights the girl button and any other value the boy button. The two buttons use
     * mirrored left and right corner drawables, one filled and one outlined.
     */
    private void setGender(String select) {
        gender = select;
        if ("0".equals(select)) {
            editNowReservePageGirlText.setBackgroundResource(R.drawable.bg_c00afc3_left_corner_shape);
            editNowReservePageGirlText.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
            editNowReservePageBoyText.setBackgroundResource(R.drawable.bg_cffffff_right_corner_c00afc3_stroke_shape);
            editNowReservePageBoyText.setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
        } else {
            editNowReservePageGirlText.setBackgroundResource(R.drawable.bg_cffffff_left_corner_c00afc3_stroke_shape);
            editNowReservePageGirlText.setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
            editNowReservePageBoyText.setBackgroundResource(R.drawable.bg_c00afc3_right_corner_shape);
            editNowReservePageBoyText.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        }
    }

    // 隐藏分割线
    private void hidePickerDivider(NumberPicker picker) {
        NumberPicker npT;
        // Looks up mSelectionDivider among NumberPicker's own declared fields, so subclasses are
        // covered too, and replaces it with a transparent drawable. If the field is absent or
        // access fails, the divider is left as is and only a stack trace is printed.
        Field[] pf = NumberPicker.class.getDeclaredFields();
        for (Field f : pf) {
            if (f.getName().equals("mSelectionDivider")) {
                npT = picker;
                f.setAccessible(true);
                try {
                    // 设置分割线的颜色值
                    f.set(npT, new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    // 设置NumberPicker中文字的颜色
    public static boolean setPickerTextColor(NumberPicker picker, final int color) {
        // Colors both the Paint used to draw the wheel's values and the inner EditText;
        // setTextSize(14) is in sp.
        final int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    // getDeclaredField on the runtime class finds mSelectorWheelPaint only when
                    // the picker is a plain NumberPicker. For a subclass it throws
                    // NoSuchFieldException, which is logged, and the loop moves on to the next
                    // child.
                    Field selectorWheelPaintField = picker.getClass().getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    ((Paint) selectorWheelPaintField.get(picker)).setColor(color);
                    ((EditText) child).setTextColor(color);
                    ((EditText) child).setTextSize(14);
                    picker.invalidate();
                    // Stops after the first EditText is styled; onCreate ignores the return value.
                    return true;
                } catch (NoSuchFieldException e) {
                    Log.w("setPickerTextColor", e);
                } catch (IllegalAccessException e) {
                    Log.w("setPickerTextColor", e);
                } catch (IllegalArgumentException e) {
                    Log.w("setPickerTextColor", e);
                }
            }
        }
        // Reached when there is no EditText child or every attempt failed.
        return false;
    }
}
