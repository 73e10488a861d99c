/*
 * Shows the customer details of one order account and lets staff edit the customer's tags.
 * onCreate takes the store, company and order ids from the intent or the saved state, sets up the
 * tag list and starts two requests, one for the store's tag catalogue and one for the account.
 * Each OkHttp callback parses JSON with Gson on the network thread, then moves to the UI thread to
 * dismiss progress, check the API status and error text, and either show an alert or apply the
 * data. Tapping a tag or "add tags" opens a multi-select dialog built from the catalogue; the
 * confirmed choice is posted by saveCustomerTags, and success reloads the account. The send button
 * opens ORDManageActivity2 and closes this screen.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.gallevia.adapter.ord.ORDViewTagsAdapter;
import com.gallevia.apiModel.ord.GetORDAccountInfoModel;
import com.gallevia.apiModel.reserve.GetStoreCustomerTagListModel;
import com.gallevia.apiModel.reserve.SetCustomerTagMapModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.reserve.GetStoreCustomerTagListRep;

import app.util.DialogUtils;
import app.util.StringUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.order.api.OrderAccountInfoFetch;

import app.api.reserve.StoreCustomerTagListApi;
import app.api.reserve.SetCustomerTagMapApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.listener.OnViewActionListener;

import adapter.CheckBoxListAdapter;

public class ORDAccountInfoActivity extends BaseActivity implements CheckBoxListAdapter.OnItemsConfirmedListener {

    @BindView(R.id.ord_account_info_page_scrollview)
    ScrollView ordAccountInfoPageScrollview;

    @BindView(R.id.ord_account_info_page_name_image)
    ImageView ordAccountInfoPageNameImage;

    @BindView(R.id.ord_account_info_page_phone_image)
    ImageView ordAccountInfoPagePhoneImage;

    @BindView(R.id.ord_account_info_page_addr_image)
    ImageView ordAccountInfoPageAddrImage;

    @BindView(R.id.ord_account_info_page_name_text)
    TextView ordAccountInfoPageNameText;

    @BindView(R.id.ord_account_info_page_phone_text)
    TextView ordAccountInfoPagePhoneText;

    @BindView(R.id.ord_account_info_page_addr_text)
    TextView ordAccountInfoPageAddrText;

    @BindView(R.id.ord_account_info_page_reservenumber)
    TextView ordAccountInfoPageReservenumber;

    @BindView(R.id.ord_account_info_page_memberlevelname)
    TextView ordAccountInfoPageMemberlevelname;

    @BindView(R.id.ord_account_info_page_time)
    TextView ordAccountInfoPageTime;

    @BindView(R.id.ord_account_info_page_seats)
    TextView ordAccountInfoPageSeats;

    @BindView(R.id.ord_account_info_page_table)
    TextView ordAccountInfoPageTable;

    @BindView(R.id.ord_account_info_page_tag_recyclerview)
    RecyclerView ordAccountInfoPageTagRecyclerview;

    @BindView(R.id.ord_account_info_page_linearlayout)
    LinearLayout ordAccountInfoPageLinearlayout;

    @BindView(R.id.ord_account_info_page_sent_btn)
    Button ordAccountInfoPageSentBtn;

    @BindView(R.id.ord_account_info_page_addtags)
    TextView ordAccountInfoPageAddtags;

    /**
     * The three ids stay empty when the intent lacks an extra, and are then sent as empty request
     * parameters.
     */
    private String storeId = "";
    private String companyId = "";
    private String ordInfoId = "";

    /**
     * Null until the first account response parses. A failed parse on a later reload leaves the
     * previous object here, so the null check in the callback only triggers before any success.
     */
    private GetORDAccountInfoModel accountInfo = null;
    /**
     * Created in initTagRecyclerView; showAccountInfo calls notifyDataSetChanged on it, so the
     * adapter must exist before any account response arrives, which onCreate's call order ensures.
     */
    private ORDViewTagsAdapter tagsAdapter = null;

    // 保存客户已经贴上的标签
    private List<CustomerTagRep> selectedTags = new ArrayList<>();

    // 店家设定的标签清单
    private List<GetStoreCustomerTagListRep> storeTagList = new ArrayList<>();

    // 勾选的店家标签
    private List<GetStoreCustomerTagListRep> selectedStoreTags = new ArrayList<>();
    private boolean tagsSaved = false;

    // 显示标签的适配器：点击事件
    private OnViewActionListener tagClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            // 点击标签，显示勾选框

            ArrayList<CommonObject> tags = new ArrayList<>();
            // The catalogue items themselves are mutated, so every open resets earlier check marks
            // first. Example: catalogue A, B, C with the customer tagged B gives only B checked.
            // If the catalogue has not loaded, the dialog is empty.
            for (GetStoreCustomerTagListRep item: storeTagList) {
                // 更新勾选状态: 默认情况为 false
                item.setSelect(false);

                for (CustomerTagRep select : selectedTags) {
                    // Match is by tag id; an id repeated in selectedTags only sets true again.
                    if (select.getFUNCustomerTagID().equals(item.getFUNCustomerTagID())) {
                        item.setSelect(true);
                    }
                }
                tags.add(item);
            }

            DialogUtils.showMultiSelectDialog(getContext(), tags);
        }

        @Override
        public void onViewReleased(View v) {
        }

    };

    /**
     * 获取用户预定订单信息
     */
    private Callback accountInfoCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            // Network failures go to the base class handler as MSG_ERROR; nothing here touches
            // accountInfo.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (response.isSuccessful()) {
                String postResponse = "";
                try {
                    // The body can be read only once, and reading it here keeps the network read
                    // off the UI thread.
                    postResponse = response.body().string();
                    accountInfo = new Gson().fromJson(postResponse, GetORDAccountInfoModel.class);

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                // Views may only be changed on the UI thread, so all checks that lead to dialogs
                // run inside this Runnable.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if (accountInfo == null ) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            return ;
                        }

                        // 检查返回状态
                        if (!checkApiStatus(accountInfo.getLiveStatus(), ApiEndpoint.GetORDAccountInfo)) {
                            return ;
                        }

                        // 检查错误信息
                        if (!TextUtils.isEmpty(accountInfo.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    accountInfo.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return ;
                        }

                        showAccountInfo();
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    private Callback storeTagListCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (response.isSuccessful()) {
                GetStoreCustomerTagListModel model = null;
                try {
                    model = new Gson().fromJson(response.body().string(), GetStoreCustomerTagListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                // The anonymous Runnable can only capture an effectively final local, hence the
                // copy.
                final GetStoreCustomerTagListModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if (finalModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            return ;
                        }

                        // 检查返回状态
                        if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetStoreCustomerTagList)) {
                            return ;
                        }

                        // 检查错误信息
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    finalModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return ;
                        }

                        // Cleared and refilled in place because the dialog builders read this same
                        // list object; a null tag list from the model would throw in addAll.
                        storeTagList.clear();
                        storeTagList.addAll(finalModel.getGetStoreCustomerTagListReps());
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    private Callback saveTagsCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (response.isSuccessful()) {
                SetCustomerTagMapModel model = null;
                try {
                    model = new Gson().fromJson(response.body().string(), SetCustomerTagMapModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final SetCustomerTagMapModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if (finalModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            return ;
                        }

                        // 检查返回状态
                        if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.SetCustomerTagMap)) {
                            return ;
                        }

                        // 检查错误信息
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    finalModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return ;
                        }

                        // A successful save reloads the account so the chips show the tags the
                        // server now holds rather than the local selection.
                        loadAccountInfo();
                        tagsSaved = true;
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    /**
     * Builds the name line from name plus a gender title. Example: name "Lee" with gender "1"
     * gives "Lee" followed by the gentlemen title, with the first three characters at 1.5 times
     * size; any other non-empty gender gives the lady title, and an empty gender adds no title.
     */
    private void showAccountInfo() {
        String strName = StringUtils.nullToEmpty(accountInfo.getName());
        String title = "";
        // 性别为 "1" 时加上“先生”，否则加上“女士”
        if (!TextUtils.isEmpty(accountInfo.getGender())) {
            title =  "1".equals(accountInfo.getGender()) ? getString(R.string.add_reserveinfo_gentlemen_title)
                    : getString(R.string.add_reserveinfo_lady_title);
        }
        SpannableString ss = new SpannableString(strName + title);
        // An exclusive-exclusive span cannot have zero length and would throw, so an empty name
        // gets no span.
        if (strName.length() > 0) {
            ss.setSpan(new RelativeSizeSpan(1.5f), 0, strName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ordAccountInfoPageNameText.setText(ss);
        ordAccountInfoPagePhoneText.setText(StringUtils.nullToEmpty(accountInfo.getPhone()));

        ordAccountInfoPageAddrText.setText(StringUtils.nullToEmpty(accountInfo.getAddress()));
        ordAccountInfoPageReservenumber.setText(StringUtils.nullToEmpty(accountInfo.getORDSerialNumber()));
        ordAccountInfoPageMemberlevelname.setText(StringUtils.nullToEmpty(accountInfo.getMemberLevelName()));

        // Null and empty level names both hide the view.
        if (TextUtils.isEmpty(accountInfo.getMemberLevelName())) {
            ordAccountInfoPageMemberlevelname.setVisibility(View.GONE);
        } else {
            ordAccountInfoPageMemberlevelname.setVisibility(View.VISIBLE);
        }

        ordAccountInfoPageTime.setText(StringUtils.nullToEmpty(accountInfo.getCreateDate()));
        ordAccountInfoPageSeats.setText(StringUtils.nullToEmpty(accountInfo.getORDInfoTip()));

        // 更新已勾选标签
        selectedTags.clear();
        // With no tags the chip list is swapped for the "add tags" text, so one of the two entry
        // points to the dialog is always visible.
        if (accountInfo.getCustomerTagReps().size() > 0) {
            selectedTags.addAll(accountInfo.getCustomerTagReps());

            ordAccountInfoPageTagRecyclerview.setVisibility(View.VISIBLE);
            ordAccountInfoPageAddtags.setVisibility(View.GONE);

        } else {
            ordAccountInfoPageTagRecyclerview.setVisibility(View.GONE);
            ordAccountInfoPageAddtags.setVisibility(View.VISIBLE);
        }
        tagsAdapter.notifyDataSetChanged();
    }

    private void showIcons() {
        ordAccountInfoPageNameImage.setImageResource(R.drawable.ic_shop_reserve_name);
        ordAccountInfoPagePhoneImage.setImageResource(R.drawable.ic_shop_phone);
        ordAccountInfoPageAddrImage.setImageResource(R.drawable.ic_shop_address);
    }

    /**
     * No showProgress here, though the callback still calls dismissProgress.
     */
    private void loadAccountInfo() {
        OrderAccountInfoFetch.getOrdAccountInfo(getContext(), accountInfoCallback, storeId, ordInfoId);
    }

    private void loadStoreTagList() {
        StoreCustomerTagListApi.requestStoreCustomerTagList(getContext(), storeTagListCallback, companyId, storeId);
    }

    /**
     * Sends the full set of checked tag ids; unchecking everything sends an empty list.
     * accountInfo must already be loaded, because its user account id is read.
     */
    private void saveCustomerTags() {
        showProgress();

        ArrayList<String> ids = new ArrayList<>();
        for (GetStoreCustomerTagListRep item: selectedStoreTags) {
            ids.add(item.getFUNCustomerTagID());
        }
        SetCustomerTagMapApi.requestSetCustomerTagMap(getContext(), saveTagsCallback, storeId,  accountInfo.getUserAccountInfoID(), ids);
    }

    private void initTagRecyclerView() {
        // Tags scroll sideways in one row.
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The adapter shares selectedTags, so changes to that list show after notifyDataSetChanged
        // without handing over a new list.
        tagsAdapter = new ORDViewTagsAdapter(getContext(), selectedTags);
        tagsAdapter.setItemClickListener(tagClickListener);

        ordAccountInfoPageTagRecyclerview.setLayoutManager(lm);
        ordAccountInfoPageTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ordAccountInfoPageTagRecyclerview.setAdapter(tagsAdapter);
        // No off-screen item views are cached, so scrolled-back chips are always rebound from
        // selectedTags.
        ordAccountInfoPageTagRecyclerview.setItemViewCacheSize(0);
        // Nested scrolling is off so the horizontal list does not take scroll gestures from the
        // enclosing ScrollView.
        ordAccountInfoPageTagRecyclerview.setNestedScrollingEnabled(false);
        ordAccountInfoPageTagRecyclerview.setHasFixedSize(false);
    }


    @Override
    public Context getContext() {
        return ORDAccountInfoActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiName) {
        // Re-runs the request that belongs to the given endpoint; SetCustomerTagMap resends with
        // whatever is in selectedStoreTags at that moment.
        switch (apiName) {
            case GetORDAccountInfo:
                loadAccountInfo();
                break;

            case GetStoreCustomerTagList:
                loadStoreTagList();
                break;

            case SetCustomerTagMap:
                saveCustomerTags();
                break;

            default:
                break;
        }
    }

    /**
     * Keeps only checked items and saves at once. Example: the dialog returns A unchecked, B
     * checked and C checked, so B and C are sent. Every item is cast to the catalogue type, which
     * holds for the lists built in this class.
     */
    @Override
    public void onItemsConfirmed(ArrayList<CommonObject> items) {

        // 收集选中的标签
        selectedStoreTags.clear();
        for (CommonObject item: items) {
            if (item.isSelect()) {
                GetStoreCustomerTagListRep rep = (GetStoreCustomerTagListRep) item;
                selectedStoreTags.add(rep);
            }
        }

        saveCustomerTags();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_account_info_page);
        ButterKnife.bind(this);

        // Fresh start reads intent extras; on recreation the same keys come from the saved bundle,
        // defaulting to empty.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getStringExtra("ORD_Info_ID") != null) {
                ordInfoId = getIntent().getStringExtra("ORD_Info_ID");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            ordInfoId = savedInstanceState.getString("ORD_Info_ID", "");
        }

        showIcons();
        initTagRecyclerView();

        // Both requests run at once and may answer in either order; the dialog uses whatever
        // catalogue has arrived when it opens.
        loadStoreTagList();
        loadAccountInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same keys as the intent extras, so onCreate reads both sources alike.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORD_Info_ID", ordInfoId);

        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.ord_account_info_page_addtags, R.id.ord_account_info_page_sent_btn})
    public void onViewClicked(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.ord_account_info_page_addtags:
                // Same list building as the tag chip listener: reset every catalogue item, then
                // check those whose id is among the customer's tags.
                ArrayList<CommonObject> tags = new ArrayList<>();
                for (GetStoreCustomerTagListRep item: storeTagList) {
                    // 更新勾选状态: 默认情况为 false
                    item.setSelect(false);

                    for (CustomerTagRep select : selectedTags) {
                        if (select.getFUNCustomerTagID().equals(item.getFUNCustomerTagID())) {
                            item.setSelect(true);
                        }
                    }
                    tags.add(item);
                }

                DialogUtils.showMultiSelectDialog(getContext(), tags);
                break;

            case R.id.ord_account_info_page_sent_btn:
                intent = new Intent(getContext(), ORDManageActivity2.class);
                // Tags and the user account ID are only passed when the customer has tags, so the
                // next screen has to handle them being absent. They are also absent while
                // accountInfo is not loaded.
                if (accountInfo != null && accountInfo.getCustomerTagReps().size() > 0) {
                    ArrayList<CustomerTagRep> valueToSend = new ArrayList<>();
                    valueToSend.addAll(accountInfo.getCustomerTagReps());
                    intent.putParcelableArrayListExtra("CustomerTagRep", valueToSend);
                    intent.putExtra("userAccountInfoID", accountInfo.getUserAccountInfoID());
                }
                // setFlags replaces all earlier flags, so it must come before the two addFlags
                // calls. With CLEAR_TOP and SINGLE_TOP, an existing ORDManageActivity2 in the task
                // has the activities above it removed and receives this intent itself.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Closing this screen keeps it out of the back stack once the manage screen opens.
                finish();
                break;
        }
    }
}
