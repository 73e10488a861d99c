/*
 * Collects a reservation form (name, phone, gender, birthday, adult and child counts, tables, SMS
 * flag and note) and posts it through StoreAddReserve. Table and birthday values arrive through
 * onNewIntent, which stores them in the RES_ fields and refreshes their text. The send button
 * checks name and phone, then submitReserve sends the request unless one is already pending.
 * responseCallback clears that pending flag, parses the reply and switches to the UI thread to
 * show an error dialog or open ViewNowReserveActivity. A layout listener shrinks the form's
 * margins while the soft keyboard is open.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.reserve.StoreAddReserveModel;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.api.reserve.StoreAddReserve;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.file.DensityUtils;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.lang.reflect.Field;

public class AddNowReserveActivity extends BaseActivity {

    @BindView(R.id.add_now_reserve_page_name_image)
    ImageView addNowReservePageNameImage;
    @BindView(R.id.add_now_reserve_page_name_text)
    TextView addNowReservePageNameText;
    @BindView(R.id.add_now_reserve_page_name_edit)
    EditText addNowReservePageNameEdit;
    @BindView(R.id.add_now_reserve_page_phone_image)
    ImageView addNowReservePagePhoneImage;
    @BindView(R.id.add_now_reserve_page_phone_text)
    TextView addNowReservePagePhoneText;
    @BindView(R.id.add_now_reserve_page_phone_edit)
    EditText addNowReservePagePhoneEdit;
    @BindView(R.id.add_now_reserve_page_boy_text)
    TextView addNowReservePageBoyText;
    @BindView(R.id.add_now_reserve_page_girl_text)
    TextView addNowReservePageGirlText;
    @BindView(R.id.add_now_reserve_page_birthday_image)
    ImageView addNowReservePageBirthdayImage;
    @BindView(R.id.add_now_reserve_page_birthday_title)
    TextView addNowReservePageBirthdayTitle;
    @BindView(R.id.add_now_reserve_page_birthday_text)
    TextView addNowReservePageBirthdayText;
    @BindView(R.id.add_now_reserve_page_sms_image)
    ImageView addNowReservePageSmsImage;
    @BindView(R.id.add_now_reserve_page_sms_text)
    TextView addNowReservePageSmsText;
    @BindView(R.id.add_now_reserve_page_sms_select_image)
    ImageView addNowReservePageSmsSelectImage;
    @BindView(R.id.add_now_reserve_page_note_image)
    ImageView addNowReservePageNoteImage;
    @BindView(R.id.add_now_reserve_page_note_text)
    TextView addNowReservePageNoteText;
    @BindView(R.id.add_now_reserve_page_note_edit)
    EditText addNowReservePageNoteEdit;
    @BindView(R.id.add_now_reserve_page_table_image)
    ImageView addNowReservePageTableImage;
    @BindView(R.id.add_now_reserve_page_table_linearlayout)
    LinearLayout addNowReservePageTableLinearlayout;
    @BindView(R.id.add_now_reserve_page_table_title)
    TextView addNowReservePageTableTitle;
    @BindView(R.id.add_now_reserve_page_table_text)
    TextView addNowReservePageTableText;
    @BindView(R.id.add_now_reserve_page_linearlayout)
    LinearLayout addNowReservePageLinearlayout;
    @BindView(R.id.add_now_reserve_page_scrollview)
    ScrollView addNowReservePageScrollview;
    @BindView(R.id.add_now_reserve_page_sent_btn)
    Button addNowReservePageSentBtn;
    @BindView(R.id.add_now_reserve_page_adults_picker)
    NumberPicker addNowReservePageAdultsPicker;
    @BindView(R.id.add_now_reserve_page_children_picker)
    NumberPicker addNowReservePageChildrenPicker;
    @BindView(R.id.add_now_reserve_page_relativeLayout)
    RelativeLayout addNowReservePageRelativeLayout;
    @BindView(R.id.add_now_reserve_page_birthday_linearlayout)
    LinearLayout addNowReservePageBirthdayLinearlayout;

    @BindView(R.id.add_now_reserve_page_linearlayout_all)
    LinearLayout addNowReservePageLinearlayoutAll;

    private String ORG_Store_ID = "";
    private String ORG_Company_ID = "";
    /**
     * Filled only by onNewIntent; the ids go to the table page and the request, and the names are
     * only shown.
     */
    private String RES_StoreTable_IDs = "";
    private String tableNames = "";
    /**
     * Gender and SMS flags are kept as the strings "0" or "1" because they are sent as strings in
     * the request.
     */
    private String RES_Gender = "0";
    private String RES_IsNeedSms = "0";
    private String RES_BirthdayYear = "";
    private String RES_BirthdayMonth = "";
    private String RES_BirthdayDay = "";

    /**
     * Labels for the two pickers; a picker value v is read back as TypeCode[v - 1], so these
     * arrays and the pickers' ranges must stay the same size.
     */
    private String[] TypeCode;
    private String[] TypeCode2;
    /**
     * Pixel values converted from dp in onCreate; marginBottom is rewritten each time the keyboard
     * state changes.
     */
    private int marginLeft = 0;
    private int marginTop = 0;
    private int marginRight = 0;
    private int marginBottom = 0;

    /**
     * True from submitReserve until responseCallback answers, so repeated taps can't send
     * duplicate requests.
     */
    private boolean sendState = false;


    /**
     * OkHttp calls this on a background thread. Both outcomes clear sendState so a later submit
     * can run. All view and dialog work is posted with runOnUiThread.
     */
    private Callback responseCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            sendState = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            sendState = false;
            dismissProgress();

            // Any status outside 200–299 is treated like a network failure, and the body is never
            // read.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // A body that can't be read or isn't valid JSON leaves resultModel null, and the UI
            // step then reports it as a data error.
            StoreAddReserveModel resultModel = null;
            try {
                resultModel = new Gson().fromJson(response.body().string(), StoreAddReserveModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied to an effectively final local so the anonymous Runnable can capture it.
            StoreAddReserveModel finalResultModel = resultModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (finalResultModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A false result from the base class's status check ends the handling here,
                    // before the error message or navigation.
                    if (!checkApiStatus(finalResultModel.getLiveStatus(), ApiEndpoint.StoreAddReserve)) return;

                    // A non-empty server error message is shown in place of the success path and
                    // keeps the user on the form.
                    if (!TextUtils.isEmpty(finalResultModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResultModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // On success this form is closed and replaced by the view page, which receives
                    // both ids, the parsed model and an isAdd flag.
                    Intent intent = new Intent(getContext(), ViewNowReserveActivity.class);
                    intent.putExtra("ORG_Store_ID", ORG_Store_ID);
                    intent.putExtra("ORG_Company_ID", ORG_Company_ID);
                    intent.putExtra("StoreAddReserveModel", finalResultModel);
                    intent.putExtra("isAdd", true);
                    finish();
                    startActivity(intent);
                }
            });
        }
    };

    @Override
    public void onNetworkConnected() {

    }

    /**
     * When the base class reports StoreAddReserve as succeeded, the reservation is sent again
     * through submitReserve; other endpoints are ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case StoreAddReserve:
                submitReserve();
                break;
        }
    }

    /**
     * Colours a NumberPicker's text by finding its inner EditText child and reaching the private
     * mSelectorWheelPaint by reflection, because there is no public setter. It returns true at the
     * first EditText child that succeeds. It returns false if there is no such child or if
     * reflection fails for every one. Each failure is logged, and the loop then tries the next
     * child.
     */
    public static boolean setPickerTextColor(final NumberPicker numberPicker, int color) {
        final int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    // getDeclaredField searches only the runtime class given, so the field must be
                    // declared directly on that class for this to succeed.
                    Field selectorWheelPaintField = numberPicker.getClass().getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    ((Paint) selectorWheelPaintField.get(numberPicker)).setColor(color);
                    ((EditText) child).setTextColor(color);
                    ((EditText) child).setTextSize(14);
                    numberPicker.invalidate();
                    return true;
                } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
                    Log.w("setPickerTextColor", e);
                }
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_now_reserve_page);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            // A missing extra keeps the empty default instead of storing null.
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                ORG_Store_ID = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                ORG_Company_ID = getIntent().getStringExtra("ORG_Company_ID");
            }
        } else {
            // After recreation the ids come from the saved bundle, with "" when absent.
            ORG_Store_ID = savedInstanceState.getString("ORG_Store_ID", "");
            ORG_Company_ID = savedInstanceState.getString("ORG_Company_ID", "");
        }

        addNowReservePageNameImage.setImageResource(R.drawable.ic_shop_reserve_name);
        addNowReservePagePhoneImage.setImageResource(R.drawable.ic_shop_phone);
        addNowReservePageSmsImage.setImageResource(R.drawable.ic_shop_reserve_message);
        addNowReservePageNoteImage.setImageResource(R.drawable.ic_shop_reserve_remark);
        addNowReservePageTableImage.setImageResource(R.drawable.ic_shop_reserve_seat);
        addNowReservePageBirthdayImage.setImageResource(R.drawable.ic_shop_reserve_brithday);
        // RES_IsNeedSms starts as "0", so the switch first shows off.
        addNowReservePageSmsSelectImage.setImageResource("1".equals(RES_IsNeedSms) ? R.drawable.ic_switch_on_selector : R.drawable.ic_switch_off_selector);

        addNowReservePageNameText.setText(getString(R.string.now_reserveinfo_name_title));
        addNowReservePageNameEdit.setHint(getString(R.string.now_reserveinfo_name_hint));

        addNowReservePagePhoneText.setText(getString(R.string.now_reserveinfo_phone_title));
        addNowReservePagePhoneEdit.setHint(getString(R.string.now_reserveinfo_phone_hint));

        addNowReservePageBirthdayTitle.setText(getString(R.string.now_reserveinfo_birthday_title));

        addNowReservePageSmsText.setText(getString(R.string.now_reserveinfo_sms_title));

        addNowReservePageNoteText.setText(getString(R.string.add_reserveinfo_note_title));

        addNowReservePageTableTitle.setText(getString(R.string.add_reserveinfo_table_title));

        // RES_Gender starts as "0", which selectGender shows as the girl option selected.
        selectGender(RES_Gender);

        // adults: "1".."50"
        TypeCode = new String[50];
        // Builds "1" to "50": index 0 holds "1" and index 49 holds "50".
        int count = 1;
        for (int index = 0; index < TypeCode.length; index++) {
            TypeCode[index] = count + "";
            ++count;
        }

        // children: "0".."50"
        TypeCode2 = new String[51];
        // Builds "0" to "50", so index 0 holds "0" and the array has 51 entries.
        count = 0;
        for (int index = 0; index < TypeCode2.length; index++) {
            TypeCode2[index] = count + "";
            ++count;
        }

        // The range 1..50 maps onto the 50 labels, so value 1 shows "1" and value 50 shows "50".
        addNowReservePageAdultsPicker.setDisplayedValues(TypeCode);
        addNowReservePageAdultsPicker.setMinValue(1);
        addNowReservePageAdultsPicker.setMaxValue(TypeCode.length);
        addNowReservePageAdultsPicker.setValue(1);
        addNowReservePageAdultsPicker.setWrapSelectorWheel(false);
        // Blocking descendant focus stops the inner text field from taking focus, so the count
        // changes only by scrolling the wheel.
        addNowReservePageAdultsPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setPickerTextColor(addNowReservePageAdultsPicker, ColorUtils.getColor(getContext(), R.color.c333333));
        removeSelectionDivider(addNowReservePageAdultsPicker);

        addNowReservePageChildrenPicker.setDisplayedValues(TypeCode2);
        // The range 1..51 covers the 51 labels. Value 1 shows "0" and value 51 shows "50", which
        // is why reads subtract 1.
        addNowReservePageChildrenPicker.setMinValue(1);
        addNowReservePageChildrenPicker.setMaxValue(TypeCode2.length);
        addNowReservePageChildrenPicker.setValue(1);
        addNowReservePageChildrenPicker.setWrapSelectorWheel(false);
        addNowReservePageChildrenPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setPickerTextColor(addNowReservePageChildrenPicker, ColorUtils.getColor(getContext(), R.color.c333333));
        removeSelectionDivider(addNowReservePageChildrenPicker);

        // All four margins start at 50dp converted to pixels for this screen's density.
        marginLeft = DensityUtils.dpToPx(getContext(), 50);
        marginTop = DensityUtils.dpToPx(getContext(), 50);
        marginRight = DensityUtils.dpToPx(getContext(), 50);
        marginBottom = DensityUtils.dpToPx(getContext(), 50);

        // Runs after every layout pass of the form container. It treats a large gap below the
        // visible window frame as an open soft keyboard.
        addNowReservePageLinearlayoutAll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                addNowReservePageLinearlayoutAll.getWindowVisibleDisplayFrame(r);
                int screenHeight = addNowReservePageLinearlayoutAll.getRootView().getHeight();
                // Example: root height 1920 and visible bottom 1100 give heightDiff 820, which is
                // over 200 and counts as keyboard open. A visible bottom of 1920 gives 0, which
                // counts as closed.
                int heightDiff = screenHeight - r.bottom;
                // Only when the keyboard opens or closes: new params lay the view out again, which runs this again.
                LinearLayout.LayoutParams now = (LinearLayout.LayoutParams) addNowReservePageLinearlayoutAll.getLayoutParams();
                // Compares the current params with the target for the present state. Without this
                // check, each setLayoutParams would trigger another layout and this listener again
                // without end.
                if (now.topMargin == (heightDiff > 200 ? 0 : marginTop)
                        && now.bottomMargin == DensityUtils.dpToPx(getContext(), heightDiff > 200 ? 5 : 50)) {
                    return;
                }

                // Keyboard open: the top margin drops to 0 and the bottom margin to 5dp, giving
                // the form more of the remaining height.
                if (heightDiff > 200) {
                    marginBottom = DensityUtils.dpToPx(getContext(), 5);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(marginLeft, 0, marginRight, marginBottom);
                    addNowReservePageLinearlayoutAll.setLayoutParams(lp);
                } else {
                    // Keyboard closed: all margins return to 50dp. The new params use WRAP_CONTENT
                    // in both directions, as in the open branch.
                    marginBottom = DensityUtils.dpToPx(getContext(), 50);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                    addNowReservePageLinearlayoutAll.setLayoutParams(lp);
                }
            }
        });
    }

    /**
     * Replaces NumberPicker's private mSelectionDivider drawable with a transparent one, hiding
     * the lines around the selected row. If the field isn't found, nothing changes. Reflection
     * errors are printed and ignored.
     */
    private void removeSelectionDivider(final NumberPicker numberPicker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(numberPicker, new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Stops after the first matching field, since there is only one such name per
                // class.
                break;
            }
        }
    }

    /**
     * Updates the table and birthday fields from a new intent delivered to this running instance.
     * Each value is replaced only when its extra is present, so an intent carrying just the
     * birthday keeps the earlier table choice.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getStringExtra("RES_StoreTable_IDs") != null)
            RES_StoreTable_IDs = intent.getStringExtra("RES_StoreTable_IDs");

        if (intent.getStringExtra("tables") != null)
            tableNames = intent.getStringExtra("tables");

        if (intent.getStringExtra("BYear") != null)
            RES_BirthdayYear = intent.getStringExtra("BYear");

        if (intent.getStringExtra("BMonth") != null)
            RES_BirthdayMonth = intent.getStringExtra("BMonth");

        if (intent.getStringExtra("BDay") != null)
            RES_BirthdayDay = intent.getStringExtra("BDay");

        addNowReservePageTableText.setText(tableNames);

        // Year Y, month M and day D show "Y-M-D". An empty year gives "M-D", and if all three are
        // empty the text is just "-".
        String birthday = "";

        if (!TextUtils.isEmpty(RES_BirthdayYear)) {
            birthday = RES_BirthdayYear + "-";
        }

        birthday += RES_BirthdayMonth + "-" + RES_BirthdayDay;
        addNowReservePageBirthdayText.setText(birthday);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the two ids survive recreation. Table, birthday, gender and SMS fields restart at
        // their initial values in a new instance.
        outState.putString("ORG_Store_ID", ORG_Store_ID);
        outState.putString("ORG_Company_ID", ORG_Company_ID);
        super.onSaveInstanceState(outState);
    }

    /**
     * One handler for the six bound views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.add_now_reserve_page_table_linearlayout, R.id.add_now_reserve_page_sms_select_image,
            R.id.add_now_reserve_page_sent_btn, R.id.add_now_reserve_page_birthday_linearlayout, R.id.add_now_reserve_page_boy_text, R.id.add_now_reserve_page_girl_text})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.add_now_reserve_page_boy_text:
                // The boy option stores "1" and the girl option stores "0"; these are the values
                // sent as RES_Gender.
                selectGender("1");
                break;
            case R.id.add_now_reserve_page_girl_text:
                selectGender("0");
                break;
            case R.id.add_now_reserve_page_birthday_linearlayout:
                // Passes the current birthday parts and a page marker to the birthday picker
                // screen.
                intent = new Intent(getContext(), SelectBirthdayActivity.class);
                intent.putExtra("BYear", RES_BirthdayYear);
                intent.putExtra("BMonth", RES_BirthdayMonth);
                intent.putExtra("BDay", RES_BirthdayDay);
                intent.putExtra("page", "AddNowReserveActivity");
                startActivity(intent);
                break;
            case R.id.add_now_reserve_page_sms_select_image:
                // Flips between "1" and "0", then redraws the switch from the new value.
                if ("1".equals(RES_IsNeedSms))
                    RES_IsNeedSms = "0";
                else
                    RES_IsNeedSms = "1";

                addNowReservePageSmsSelectImage.setImageResource("1".equals(RES_IsNeedSms) ? R.drawable.ic_switch_on_selector : R.drawable.ic_switch_off_selector);
                break;
            case R.id.add_now_reserve_page_sent_btn:

                // TextUtils.isEmpty checks only for zero length, so a name or phone of spaces
                // passes. The hint text doubles as the error message.
                if (TextUtils.isEmpty(addNowReservePageNameEdit.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.now_reserveinfo_name_hint));
                    return;
                }

                if (TextUtils.isEmpty(addNowReservePagePhoneEdit.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.now_reserveinfo_phone_hint));
                    return;
                }

                submitReserve();
                break;
            case R.id.add_now_reserve_page_table_linearlayout: {

                intent = new Intent(getContext(), SelectReserveInfoTableActivity.class);
                intent.putExtra("ORG_Store_ID", ORG_Store_ID);
                intent.putExtra("ORG_Company_ID", ORG_Company_ID);
                intent.putExtra("RES_StoreTable_IDs", RES_StoreTable_IDs);
                // Picker values are turned back into labels, so adults value 3 sends "3" and
                // children value 1 sends "0".
                intent.putExtra("adults", TypeCode[addNowReservePageAdultsPicker.getValue() - 1]);
                intent.putExtra("children", TypeCode2[addNowReservePageChildrenPicker.getValue() - 1]);
                intent.putExtra("Page", "Add");
                startActivity(intent);
            }
            break;
        }
    }

    /**
     * Sends the form fields as positional arguments to StoreAddReserve.send, with responseCallback
     * receiving the reply. It is called from the send button and from onApiSuccess.
     */
    private void submitReserve() {
        // Ignores the call while a request is pending. The flag is set before sending and cleared
        // only in responseCallback.
        if (sendState) return;

        sendState = true;
        showProgress();

        // The argument order must match StoreAddReserve.send's parameter list, because most
        // arguments are plain strings and a swap would still compile.
        StoreAddReserve.send(getContext(), responseCallback, ORG_Company_ID, ORG_Store_ID, RES_StoreTable_IDs, "", "2", "", "",
                "", "", TypeCode[addNowReservePageAdultsPicker.getValue() - 1], TypeCode2[addNowReservePageChildrenPicker.getValue() - 1], addNowReservePageNameEdit.getText().toString(),
                addNowReservePagePhoneEdit.getText().toString(), RES_Gender, addNowReservePageNoteEdit.getText().toString(), RES_IsNeedSms, RES_BirthdayYear, RES_BirthdayMonth, RES_BirthdayDay);
    }

    /**
     * Stores the code and styles the two labels as a segmented toggle. "0" highlights the girl
     * label; any other value, not just "1", highlights the boy label.
     */
    private void selectGender(String Gender) {
        RES_Gender = Gender;

        if ("0".equals(RES_Gender)) {
            addNowReservePageGirlText.setBackgroundResource(R.drawable.bg_c00afc3_left_corner_shape);
            addNowReservePageGirlText.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
            addNowReservePageBoyText.setBackgroundResource(R.drawable.bg_cffffff_right_corner_c00afc3_stroke_shape);
            addNowReservePageBoyText.setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
        } else {
            addNowReservePageGirlText.setBackgroundResource(R.drawable.bg_cffffff_left_corner_c00afc3_stroke_shape);
            addNowReservePageGirlText.setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
            addNowReservePageBoyText.setBackgroundResource(R.drawable.bg_c00afc3_right_corner_shape);
            addNowReservePageBoyText.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        }
    }

    /**
     * When a dialog action carries the StoreAddReserve action type, it opens the reservation
     * management page with both ids and refresh and add flags.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);

        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            Intent intent;
            switch (commonAlertDialogObject.commonActionTypeEnum) {
                case StoreAddReserve:
                    intent = new Intent(getContext(), ReserveManage2Activity.class);
                    intent.putExtra("ORG_Store_ID", ORG_Store_ID);
                    intent.putExtra("ORG_Company_ID", ORG_Company_ID);
                    intent.putExtra("isRefresh", true);
                    intent.putExtra("isAdd", true);
                    // setFlags replaces any earlier flags, then two more are added. Together,
                    // CLEAR_TOP and SINGLE_TOP make an existing management instance above which
                    // activities are cleared receive the intent instead of a new copy being
                    // created.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    break;
            }
        }
    }


    /**
     * Returns the activity itself, so code inside the anonymous callback and listener classes can
     * reach a Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
