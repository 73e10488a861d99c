/*
 * Looks up a store user's member levels by phone number and lists them in a RecyclerView, using an
 * on-screen digit keypad for input. A search or enter press calls GetStoreUserMemberLevelApi,
 * whose callback parses the reply into memberLevelModel and then rebuilds the shared objects list
 * that backs the adapter. The phone field's enabled flag records whether a lookup has succeeded
 * for the typed number; when it is disabled, the same buttons reset the screen instead of
 * searching. Row taps open ViewMemberLevelActivity, and the adapter's footer menu opens
 * AddMemberLevelActivity or MemberLevelRecordManageActivity, each receiving the store, company and
 * phone extras.
 */
package com.gallevia.main.memberlevel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import membership.api.GetStoreUserMemberLevelApi;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.memberlevel.MemberLevelManageAdapter;
import com.gallevia.apiModel.memberlevel.GetStoreUserMemberLevelModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.memberlevel.MemberLevelManageAdapterObject;
import com.gallevia.object.rep.memberlevel.MemberLevelRep;
import com.gallevia.object.rep.memberlevel.StoreMemberLevelRep;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.listener.OnPositionSelectedListener;
import app.listener.OnViewActionListener;

import app.util.DialogUtils;
import app.util.ToastUtils;

public class MemberLevelManageActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.memberlevel_manage_page_phone_search)
    TextView memberlevelManagePagePhoneSearch;
    @BindView(R.id.memberlevel_manage_page_phone_text)
    TextView memberlevelManagePagePhoneText;
    @BindView(R.id.memberlevel_manage_page_record_btn)
    ImageView memberlevelManagePageRecordBtn;
    @BindView(R.id.memberlevel_manage_page_recyclerview)
    RecyclerView memberlevelManagePageRecyclerview;
    @BindView(R.id.com_keyboard_0)
    Button comKeyboard0;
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
    @BindView(R.id.com_keyboard_back)
    Button comKeyboardBack;
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;
    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;
    @BindView(R.id.com_keyboard_num_title_layout)
    LinearLayout comKeyboardNumTitleLayout;
    @BindView(R.id.memberlevel_manage_page_keyboard_close)
    Button memberlevelManagePageKeyboardClose;
    @BindView(R.id.memberlevel_manage_page_keyboard_enter)
    Button memberlevelManagePageKeyboardEnter;
    @BindView(R.id.memberlevel_manage_page_keyboardlayout)
    LinearLayout memberlevelManagePageKeyboardlayout;


    /**
     * Created once in initRecyclerView around the objects list, so refreshList only has to mutate
     * that list and notify.
     */
    private MemberLevelManageAdapter memberLevelAdapter;

    /**
     * All four start as "" and onCreate only overwrites them with non-null values, so they are
     * never null when later passed to the API or to intents.
     */
    private String title = "";
    private String cellPhone = "";
    private String storeId = "";
    private String companyId = "";

    /**
     * Adapter rows, indexed by the position stored in each item view's tag; rebuilt from
     * memberLevelModel in refreshList.
     */
    private List<MemberLevelManageAdapterObject> objects = new ArrayList<>();
    /**
     * Copy of the store's selectable levels from the last non-null reply; it is not cleared when
     * the model is reset to null.
     */
    private ArrayList<StoreMemberLevelRep> storeLevels = new ArrayList<>();
    /**
     * Last parsed reply. It is written on the network callback thread and read on the UI thread;
     * null means no successful lookup is shown.
     */
    private GetStoreUserMemberLevelModel memberLevelModel = null;
    /**
     * Header rows wrap the whole model rather than a MemberLevelRep, so the instanceof check lets
     * only level rows open the detail screen.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            int position = (Integer) v.getTag();

            if (position >= 0) {
                MemberLevelManageAdapterObject object = objects.get(position);
                if (object.getObject() instanceof MemberLevelRep) {
                    MemberLevelRep memberLevel = (MemberLevelRep) object.getObject();
                    Intent intent = new Intent(getContext(), ViewMemberLevelActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    // Passes the phone number currently shown on screen, not the cellPhone extra
                    // this activity was started with.
                    intent.putExtra("CellPhone", memberlevelManagePagePhoneText.getText().toString());
                    intent.putExtra("MemberLevelRep", memberLevel);
                    intent.putExtra("GetStoreUserMemberLevelModel", memberLevelModel);
                    startActivity(intent);
                }
            }
        }

        @Override
        public void onViewReleased(View v) {

        }
    };
    private OnPositionSelectedListener menuClickListener = new OnPositionSelectedListener() {
        @Override
        public void onPositionSelected(int position) {
            // Position 0 adds a member level and position 1 opens the record list; any other
            // position does nothing.
            switch (position) {
                case 0:
                    // Adding a level needs at least one store level to pick from, so with no reply
                    // or an empty store-level list, an alert is shown instead of navigating.
                    if (memberLevelModel == null || memberLevelModel.getStoreMemberLevelReps().size() == 0) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.memberlevel_no_tip),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        return;
                    }

                    Intent intent = new Intent(getContext(), AddMemberLevelActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("CellPhone", memberlevelManagePagePhoneText.getText().toString());
                    intent.putExtra("GetStoreUserMemberLevelModel", memberLevelModel);
                    startActivity(intent);
                    break;
                case 1:
                    Intent intentRecord = new Intent(getContext(), MemberLevelRecordManageActivity.class);
                    intentRecord.putExtra("ORG_Store_ID", storeId);
                    intentRecord.putExtra("ORG_Company_ID", companyId);
                    intentRecord.putExtra("CellPhone", memberlevelManagePagePhoneText.getText().toString());
                    startActivity(intentRecord);
                    break;
            }
        }
    };
    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Transport failures go to the base handler with MSG_ERROR, the same path as
            // unsuccessful responses.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // Only a successful HTTP status dismisses the progress here; other statuses go to the
            // base handler with MSG_ERROR.
            if (response.isSuccessful()) {
                dismissProgress();

                try {
                    // If reading or parsing throws, the assignment is skipped and memberLevelModel
                    // keeps its previous value. Gson returns null for an empty body, which the
                    // null check below reports as a data error.
                    memberLevelModel = new Gson().fromJson(response.body().string(), GetStoreUserMemberLevelModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                // The callback runs off the main thread, so every dialog and view update is posted
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (memberLevelModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // The base class decides whether the live status allows continuing; a
                        // false result stops here without touching the list.
                        if (!checkApiStatus(memberLevelModel.getLiveStatus(), ApiEndpoint.GetStoreUserMemberLevel)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(memberLevelModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    memberLevelModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // The search button is updated before the list, so a successful lookup
                        // with typed text disables the field and switches the button to clear.
                        updateSearchButton();
                        refreshList();
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    /**
     * Only empties the field; callers that also need to reset the model, button and list do those
     * steps themselves.
     */
    private void clearPhoneText() {
        memberlevelManagePagePhoneText.setText("");
    }

    private void initRecyclerView() {
        memberLevelAdapter = new MemberLevelManageAdapter(getContext(), objects);
        memberLevelAdapter.setItemClickListener(itemClickListener);
        memberLevelAdapter.setFooterClickListener(menuClickListener);

        memberlevelManagePageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        memberlevelManagePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        memberlevelManagePageRecyclerview.setAdapter(memberLevelAdapter);
        // A cache size of 0 keeps no off-screen views in the extra cache, so rows scrolled back in
        // are rebound from the current objects.
        memberlevelManagePageRecyclerview.setItemViewCacheSize(0);

        // The model is still null at this point, so the list starts with the five header rows
        // only.
        refreshList();
    }

    //刷新列表
    private void refreshList() {
        // The list is cleared and refilled in place because the adapter holds this same list
        // instance.
        objects.clear();

        // The five header rows are added even when memberLevelModel is null. For example, a reply
        // with two member levels gives seven rows, and the level rows sit at positions 5 and 6.
        objects.add(new MemberLevelManageAdapterObject(MemberLevelManageAdapterObject.Type.Name, memberLevelModel));
        objects.add(new MemberLevelManageAdapterObject(MemberLevelManageAdapterObject.Type.Phone, memberLevelModel));
        objects.add(new MemberLevelManageAdapterObject(MemberLevelManageAdapterObject.Type.Addr, memberLevelModel));
        objects.add(new MemberLevelManageAdapterObject(MemberLevelManageAdapterObject.Type.Birthday, memberLevelModel));
        objects.add(new MemberLevelManageAdapterObject(MemberLevelManageAdapterObject.Type.MemberLevelTitle, memberLevelModel));

        if (memberLevelModel != null) {
            for (MemberLevelRep memberLevel : memberLevelModel.getMemberLevelReps()) {
                objects.add(new MemberLevelManageAdapterObject(MemberLevelManageAdapterObject.Type.MemberLevelBody, memberLevel));
            }

            //可选会员等级
            storeLevels.clear();
            storeLevels.addAll(memberLevelModel.getStoreMemberLevelReps());

        }

        memberLevelAdapter.notifyDataSetChanged();
    }

    //搜索按钮
    private void updateSearchButton() {
        // Non-empty text means a lookup has just succeeded, so the field is locked and the button
        // becomes a clear action; empty text restores the editable field and the search label.
        if(!TextUtils.isEmpty(memberlevelManagePagePhoneText.getText().toString())){
            memberlevelManagePagePhoneText.setEnabled(false);

            memberlevelManagePagePhoneSearch.setText(getString(R.string.sys_clean));
            memberlevelManagePagePhoneSearch.setBackgroundResource(R.drawable.bg_cff0000_corner_shape_500dp);
        }else {
            memberlevelManagePagePhoneText.setEnabled(true);
            memberlevelManagePagePhoneSearch.setText(getString(R.string.sys_search));
            memberlevelManagePagePhoneSearch.setBackgroundResource(R.drawable.bg_c00afc3_corner_shape_500dp);
        }
    }

    //获取会员等级
    private void searchMember() {
        // The progress is shown here; requestCallback dismisses it on a successful HTTP response.
        showProgress();
        // The API call takes the company and store ids and the phone number as currently typed,
        // and reports back through requestCallback.
        GetStoreUserMemberLevelApi.send(
                getContext(),
                requestCallback,
                companyId,
                storeId,
                memberlevelManagePagePhoneText.getText().toString()
        );
    }


    // 数字按键
    private void appendDigit(String digit) {
        // Digits are appended without a length limit.
        String text = memberlevelManagePagePhoneText.getText().toString() + digit;
        memberlevelManagePagePhoneText.setText(text);
    }

    // 删除数字
    private void deleteDigit() {
        // For example, "0912" becomes "091"; an empty field is left as is.
        String text = memberlevelManagePagePhoneText.getText().toString();
        if (text.length() == 0) {
            return;
        } else if (text.length() == 1) {
            memberlevelManagePagePhoneText.setText("");
        } else {
            memberlevelManagePagePhoneText.setText(
                    text.substring(0, text.length() - 1));
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which is used as the context for dialogs, intents, the
        // adapter and the API call.
        return MemberLevelManageActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * When the base class reports the member-level endpoint, the lookup is sent again with the
     * current phone text.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiName) {
        switch (apiName) {
            case GetStoreUserMemberLevel:
                searchMember();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.memberlevel_manage_page);
        ButterKnife.bind(this);

        // On a fresh start the values come from intent extras; after recreation they come from the
        // saved bundle with "" defaults.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getStringExtra("CellPhone") != null) {
                cellPhone = getIntent().getStringExtra("CellPhone");
            }

            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            cellPhone = savedInstanceState.getString("CellPhone", "");
            // onSaveInstanceState does not store CellPhone, so after recreation this is "" and no
            // automatic search runs.
            title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(title);
        initRecyclerView();
        // The keypad's number title row is hidden on this screen.
        comKeyboardNumTitleLayout.setVisibility(View.GONE);
        // A phone number passed in the intent is shown, and then either the screen is reset or the
        // lookup runs immediately, depending on the field's enabled state, as the search button
        // does.
        if(!TextUtils.isEmpty(cellPhone)){
            memberlevelManagePagePhoneText.setText(cellPhone);

            if(!memberlevelManagePagePhoneText.isEnabled()){
                clearPhoneText();
                memberLevelModel = null;
                updateSearchButton();
                refreshList();

                memberlevelManagePageRecyclerview.setVisibility(View.GONE);
                memberlevelManagePageKeyboardlayout.setVisibility(View.VISIBLE);
            }else {
                searchMember();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only an intent carrying Refresh=true triggers a new lookup, using whatever phone number
        // is currently shown.
        if (intent.getBooleanExtra("Refresh", false)) {
            searchMember();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // CellPhone is left out, so a recreated activity starts with no phone number.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);

        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.memberlevel_manage_page_phone_search, R.id.memberlevel_manage_page_keyboard_close, R.id.memberlevel_manage_page_keyboard_enter, R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3, R.id.com_keyboard_4, R.id.com_keyboard_5, R.id.com_keyboard_6, R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9, R.id.com_keyboard_0, R.id.com_keyboard_c, R.id.com_keyboard_back, R.id.memberlevel_manage_page_phone_text})
    public void onViewClicked(View view) {
        // The soft keyboard is hidden on every handled click, so only the on-screen keypad is used
        // for input.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        switch (view.getId()) {
            case R.id.memberlevel_manage_page_phone_search:
                // With an empty field, the search button shows a toast; the keypad's enter key
                // shows a dialog instead.
                if(TextUtils.isEmpty(memberlevelManagePagePhoneText.getText().toString())){
                    ToastUtils.show(getContext(), getString(R.string.phone_hint));
                }else{
                    // A disabled field means the button is currently acting as clear: the text and
                    // model are reset, the button goes back to search, and the keypad replaces the
                    // list.
                    if(!memberlevelManagePagePhoneText.isEnabled()){
                        clearPhoneText();
                        memberLevelModel = null;
                        updateSearchButton();
                        refreshList();

                        memberlevelManagePageRecyclerview.setVisibility(View.GONE);
                        memberlevelManagePageKeyboardlayout.setVisibility(View.VISIBLE);
                    }else {
                        // The list is shown and the keypad hidden right away, while the reply
                        // fills the list when it arrives.
                        searchMember();
                        memberlevelManagePageRecyclerview.setVisibility(View.VISIBLE);
                        memberlevelManagePageKeyboardlayout.setVisibility(View.GONE);
                    }
                }
                break;

            // Disabled views do not receive clicks, so while a result is locked in, tapping the
            // field does not reopen the keypad; the clear button must be used first.
            case R.id.memberlevel_manage_page_phone_text:
                memberlevelManagePageRecyclerview.setVisibility(View.GONE);
                memberlevelManagePageKeyboardlayout.setVisibility(View.VISIBLE);
                break;

            case R.id.memberlevel_manage_page_keyboard_enter:
                if(TextUtils.isEmpty(memberlevelManagePagePhoneText.getText().toString())){
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                            NotificationType.Alert,
                            getString(R.string.phone_hint),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                }else{
                    // This is the same reset-or-search branching as the search button, so both
                    // entry points keep the field state consistent.
                    if(!memberlevelManagePagePhoneText.isEnabled()){
                        clearPhoneText();
                        memberLevelModel = null;
                        updateSearchButton();
                        refreshList();

                        memberlevelManagePageRecyclerview.setVisibility(View.GONE);
                        memberlevelManagePageKeyboardlayout.setVisibility(View.VISIBLE);
                    }else {
                        searchMember();
                        memberlevelManagePageRecyclerview.setVisibility(View.VISIBLE);
                        memberlevelManagePageKeyboardlayout.setVisibility(View.GONE);
                    }
                }
                break;
            // Closing only swaps which panel is visible; the typed text and the current result are
            // kept.
            case R.id.memberlevel_manage_page_keyboard_close:
                memberlevelManagePageRecyclerview.setVisibility(View.VISIBLE);
                memberlevelManagePageKeyboardlayout.setVisibility(View.GONE);
                break;

            case R.id.com_keyboard_0:
                appendDigit("0");
                break;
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
            // The C key only empties the text; the model and the search button state stay as they
            // are.
            case R.id.com_keyboard_c:
                clearPhoneText();
                break;
            // Removes the last typed digit; see deleteDigit for the empty-field case.
            case R.id.com_keyboard_back:
                deleteDigit();
                break;
        }
    }
}
