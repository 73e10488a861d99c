/*
 * Hosts the order-management screen: five order-status tabs (new, received, arrived, return,
 * cancel) in a ViewPager tied to a SlidingTabLayout, with each tab's list fragment kept on a
 * shared ORDECManagePagerObject. A count request fills the tab titles, the delivery-company list
 * and the order-permission flag, and the initial-load variant also pushes the current search
 * filters and store/company IDs into every created fragment. When opened from a notification, a
 * chain runs first: checkStoreSelection, then loginByStore if the company differs, then
 * ensureStoreSelected, then getEmployeeStoreList if the store differs, ending in loadOrderData.
 * Search results, customer-tag changes and order messages arrive through onNewIntent and are
 * forwarded to fragments by tab type. A broadcast receiver, registered in onResume and
 * unregistered in onPause, refreshes the counts, and one-shot layout listeners measure views to
 * size the pager.
 */
package com.gallevia.main.ordec;

import app.api.AuthLoginApi;
import app.api.GetEmployeeStoreListApi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.AuthLoginByStoreModel;
import com.gallevia.apiModel.EmployeeStoreListModel;
import com.gallevia.apiModel.ordec.GetORDECCountModel;
import com.gallevia.apiModel.ordec.UpdateAllORDECNoticeModel;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.dbOrmLite.model.UserAccountModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.reward2.RewardManage2Activity;
import com.gallevia.object.AccountCompanyListRep;
import com.gallevia.object.EmployeeStoreListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ordec.ORDECManagePagerObject;
import com.gallevia.object.rep.ordec.DeliveryCompanyRep;
import com.gallevia.widget.CustomViewPager;

import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.StringUtils;

import app.file.DensityUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.ordec.api.GetOrdecCountApi;
import app.ordec.api.OrderNoticeUpdateAll;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.config.AppState;
import app.http.HttpClientHolder;

/**
 * 官方商城-管理頁面
 */
public class OrderECManageActivity extends BaseActivity {

    @BindView(R.id.home_story_information_page_toolbar)
    Toolbar homeStoryInformationPageToolbar;
    @BindView(R.id.home_story_information_page_collapsing_toolbar)
    CollapsingToolbarLayout homeStoryInformationPageCollapsingToolbar;
    @BindView(R.id.ordec_manage_page_main_layout)
    LinearLayout ordecManagePageMainLayout;
    @BindView(R.id.ordec_manage_page_title)
    TextView ordecManagePageTitle;
    @BindView(R.id.ordec_manage_page_header_layout)
    RelativeLayout ordecManagePageHeaderLayout;
    @BindView(R.id.ordec_manage_page_viewtable_btn)
    TextView ordecManagePageViewtableBtn;
    @BindView(R.id.ordec_manage_page_slidingtablayout)
    SlidingTabLayout ordecManagePageSlidingtablayout;
    @BindView(R.id.ordec_manage_page_viewpager)
    CustomViewPager ordecManagePageViewpager;
    @BindView(R.id.ordec_manage_page_sent_btn)
    Button ordecManagePageSentBtn;
    @BindView(R.id.scrollView2)
    NestedScrollView scrollView2;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    /**
     * One entry per tab, added by setupPager in the order NEW, Received, Arrived, Return, Cancel.
     * A list index is both the pager position and the tab title index used by getTitleView. The
     * adapter caches each tab's fragment here, and every forwarding loop reads it back. The list
     * stays empty until onStart first runs setupPager, so loops over it before then do nothing.
     */
    private List<ORDECManagePagerObject> pagerObjects = new ArrayList<>(); // ViewPager頁面
    private String pageTitle = "";
    /**
     * Active store and company IDs, sent with every count, notice and list request and handed to
     * fragments. They come from the intent or saved state, fall back to AppState when empty, and
     * are replaced by employeeStoreCallback when it finds the notification's store.
     */
    private String storeId = "";
    private String companyId = "";
    private String page = "";
    /**
     * The three search filters start empty and change only in onNewIntent when page is "Search".
     * Each extra that is present overwrites its field and a missing one keeps the previous value,
     * so filters persist until the search page sends new ones.
     */
    private String searchKeyword = ""; // 搜尋關鍵字
    private String searchStartDate = ""; // 搜尋起始日期
    private String searchEndDate = ""; // 搜尋截止日期
    /**
     * Store and company named by a notification. They are compared with the AppState values and
     * the current storeId to decide whether a re-login or a store switch must happen before orders
     * are loaded.
     */
    private String initialStoreId = "";
    private String initialCompanyId = "";

    /**
     * Filled from each count response. Only the value "1" shows the send button, makes
     * updateViewPagerHeight subtract the button height and lets the send-button click open the
     * product page.
     */
    private String isCanOrder = ""; // 是否可下單

    /**
     * Passed back to MainPageActivity as the "isRefresh" extra when the back key returns there. It
     * is set true once a notification is handled or the employee store list switches the store.
     */
    private boolean isRefresh = false;
    /**
     * Read only in onCreate: when true, the direct loadOrderData call is skipped because the
     * checkStoreSelection chain started just before ends in its own loadOrderData.
     */
    private boolean isNotification = false; // 是否為通知開啟頁面
    /**
     * Header height plus status bar height in pixels. It is recomputed on every
     * updateViewPagerHeight call, so it holds the real header height only after the header's
     * layout listener has fired.
     */
    int contentOffset = 0;

    /**
     * A single list instance that each count response clears and refills and that is passed to
     * every created fragment through setDeliveryCompanies. Fragments are handed this same object
     * reference on every update.
     */
    private ArrayList<DeliveryCompanyRep> deliveryCompanies = new ArrayList<>();

    /**
     * Measured pixel heights used to size the pager. Each stays 0 until its global layout listener
     * fires (the status bar one is read once in onCreate), so early updateViewPagerHeight calls
     * subtract only the heights known so far.
     */
    private int statusBarHeight = 0;
    private int mainLayoutHeight = 0;
    private int tabLayoutHeight = 0;
    private int headerLayoutHeight = 0;
    private int sentButtonHeight = 0;

    /**
     * Returns the activity itself. Every API call, dialog and AppState lookup in this class uses
     * it as its Context.
     */
    @Override
    public Context getContext() {
        return OrderECManageActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Maps each ApiEndpoint tag that this class passes to checkApiStatus back to the method that
     * sends that request, so a call with one of these tags re-issues it. GetORDECCount runs the
     * full load with list reloads, GetORDECCountRefresh only the count refresh. Endpoints not
     * listed do nothing.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // 依據api做不同處理
        switch (apiEndpoint) {
            case GetORDECCount: // 取得官方商城訂貨訂單分頁資料 (初次加載)
                loadOrderData();
                break;
            case GetORDECCountRefresh: // 取得官方商城訂貨訂單分頁資料 (MsgBar使用)
                refreshOrderCount();
                break;
            case UpdateAllORDECNotice: // 批次更新官方商城訂貨訂單訊息已讀
                updateAllNotice();
                break;
            case AuthLoginByStore:
                loginByStore();
                break;
            case GetEmployeeStoreList:
                getEmployeeStoreList();
                break;
        }
    }

    /**
     * Recomputes the fixed tab width after a rotation or other configuration change, as setupPager
     * does: a quarter of the current screen width converted to dp. For a 1080 px wide screen each
     * tab is 270 px, so the five tabs span 1350 px, one tab wider than the screen. Tab padding is
     * cleared so the width is not enlarged.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int ordientation = newConfig.orientation;
        int providerWidth = outMetrics.widthPixels / 4;
        ordecManagePageSlidingtablayout.setTabWidth(DensityUtils.pxToDp(getContext(), providerWidth));
        ordecManagePageSlidingtablayout.setTabPadding(0);
        ordecManagePageSlidingtablayout.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ordec_manage_page);
        ButterKnife.bind(this);
        // A null bundle means a fresh launch, so values come from the intent. On recreation only
        // the four values saved in onSaveInstanceState come back; the notification flags, initial
        // IDs and search filters return to their defaults.
        if (savedInstanceState == null) { // 初次加載
            if (getIntent().getStringExtra("ORG_Store_ID") != null) { // 取得 ORG_Store_ID
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) { // 取得 ORG_Company_ID
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("title") != null) { // 取得頁面標題
                pageTitle = getIntent().getStringExtra("title");
            }
            if (getIntent().getStringExtra("page") != null) { // 取得回推頁面
                page = getIntent().getStringExtra("page");
            }
            // Notification launch: the intent's store and company become the target IDs, isRefresh
            // is set for the return to the main page, and checkStoreSelection may re-login or
            // switch stores asynchronously before any order data is requested.
            if (getIntent().getBooleanExtra("isNotification", false)) { // 是否為通知開啟頁面
                isNotification = getIntent().getBooleanExtra("isNotification", false);
                isRefresh = true;
                initialStoreId = storeId;
                initialCompanyId = companyId;
                checkStoreSelection();
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            pageTitle = savedInstanceState.getString("title", "");
            page = savedInstanceState.getString("page", "");
        }
        ordecManagePageTitle.setText(pageTitle);
        // An empty or missing ID falls back to the app-wide current company or store from
        // AppState, so every request has one.
        if ("".equals(companyId) || companyId == null) {
            companyId = AppState.getInstance().getOrgCompanyId(getContext());
        }
        if ("".equals(storeId) || storeId == null) {
            storeId = AppState.getInstance().getOrgStoreId(getContext());
        }

        // A plain launch loads counts and lists at once. The notification path loads only at the
        // end of its store-selection chain, which avoids a request with the wrong store.
        if (!isNotification) loadOrderData();

        // Each of these one-shot listeners records its view's height after the first layout pass,
        // removes itself so it runs once, and recomputes the pager height. They may fire in any
        // order because updateViewPagerHeight always uses the latest value of every height.
        ordecManagePageMainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mainLayoutHeight = ordecManagePageMainLayout.getHeight();
                ordecManagePageMainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateViewPagerHeight();
            }
        });

        ordecManagePageHeaderLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerLayoutHeight = ordecManagePageHeaderLayout.getHeight();
                ordecManagePageHeaderLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateViewPagerHeight();
            }
        });
        ordecManagePageSentBtn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                sentButtonHeight = ordecManagePageSentBtn.getHeight();
                ordecManagePageSentBtn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateViewPagerHeight();
            }
        });

        // Looks up the platform's "status_bar_height" dimension by name. If the resource is not
        // found, the ID is 0 and statusBarHeight stays 0.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
            statusBarHeight = result;
        }
        // The header is normally not yet laid out here, so headerLayoutHeight is still its initial
        // 0. updateViewPagerHeight recomputes this offset once the header listener fires.
        contentOffset = headerLayoutHeight + statusBarHeight;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key leads back to the page that opened this one. From RewardManage2Activity the
        // existing instance is brought forward with CLEAR_TOP and SINGLE_TOP, and this activity is
        // not finished. Any other caller goes to MainPageActivity with the isRefresh flag, and
        // this activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 確認返回鍵有無被按下
            // 導回首頁
            if ("RewardManage2Activity".equals(page)) {
                Intent intent = new Intent(getContext(), RewardManage2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), MainPageActivity.class);
                intent.putExtra("isRefresh", isRefresh);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        }
        // false is returned for every key, the back key included, so the event is reported as not
        // consumed.
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A notification arriving while the screen is open only replaces the target IDs that are
        // present and reruns the store-selection chain. It does not touch isNotification, which
        // onCreate alone reads.
        if (intent.getBooleanExtra("isNotification", false)) {
            if (intent.getStringExtra("ORG_Store_ID") != null) { // 取得 ORG_Store_ID
                initialStoreId = intent.getStringExtra("ORG_Store_ID");
            }
            if (intent.getStringExtra("ORG_Company_ID") != null) { // 取得 ORG_Company_ID
                initialCompanyId = intent.getStringExtra("ORG_Company_ID");
            }
            checkStoreSelection();
            isRefresh = true;
        } else if (intent.getBooleanExtra("isRefresh", false)) {
            loadOrderData();
        }

        // 更新客戶標籤
        ArrayList customerTagReps = null;
        // Tag changes for one customer are forwarded to every fragment created so far, cast by tab
        // type. Tabs whose fragment is still null are skipped, and an empty userAccountInfoID
        // skips the update entirely.
        if (intent.getParcelableArrayListExtra("CustomerTagRep") != null) {
            customerTagReps = intent.getParcelableArrayListExtra("CustomerTagRep");
            String userAccountInfoID = "";
            if (intent.getStringExtra("userAccountInfoID") != null) {
                userAccountInfoID = intent.getStringExtra("userAccountInfoID");
            }
            if (!TextUtils.isEmpty(userAccountInfoID)) {
                for (ORDECManagePagerObject pagerObject : pagerObjects) {
                    if (pagerObject.getFragment() != null) {
                        switch (pagerObject.getType()) {
                            case NEW:
                                ((ORDECNEWListFragment) pagerObject.getFragment()).updateCustomerTags(userAccountInfoID, customerTagReps);
                                break;
                            case Received:
                                ((ORDECReceivedListFragment) pagerObject.getFragment()).updateCustomerTags(userAccountInfoID, customerTagReps);
                                break;
                            case Return:
                                ((ORDECReturnListFragment) pagerObject.getFragment()).updateCustomerTags(userAccountInfoID, customerTagReps);
                                break;
                            case Arrived:
                                ((ORDECArrivedListFragment) pagerObject.getFragment()).updateCustomerTags(userAccountInfoID, customerTagReps);
                                break;
                            case Cancel:
                                ((ORDECCancelListFragment) pagerObject.getFragment()).updateCustomerTags(userAccountInfoID, customerTagReps);
                                break;
                        }
                    }
                }
            }
        }

        // 更新資料清單
        if (intent.getStringExtra("page") != null && "Search".equals(intent.getStringExtra("page"))) {
            if (intent.getStringExtra("Keyword") != null) { // 取得查詢關鍵字
                searchKeyword = intent.getStringExtra("Keyword");
            }
            if (intent.getStringExtra("StartDate") != null) { // 取得起始日期
                searchStartDate = intent.getStringExtra("StartDate");
            }
            if (intent.getStringExtra("EndDate") != null) { // 取得截止日期
                searchEndDate = intent.getStringExtra("EndDate");
            }

            refreshOrderCount();
            for (ORDECManagePagerObject pagerObject : pagerObjects) {
                if (pagerObject.getFragment() != null) {
                    switch (pagerObject.getType()) {
                        case NEW:
                            ((ORDECNEWListFragment) pagerObject.getFragment()).reloadWithParams(searchKeyword, searchStartDate, searchEndDate, companyId, storeId);
                            break;
                        case Received:
                            ((ORDECReceivedListFragment) pagerObject.getFragment()).reloadWithFilters(searchKeyword, searchStartDate, searchEndDate, companyId, storeId); // 官方商城訂貨訂單
                            break;
                        case Return:
                            ((ORDECReturnListFragment) pagerObject.getFragment()).reload(searchKeyword, searchStartDate, searchEndDate, companyId, storeId); // 官方商城訂貨訂單
                            break;
                        case Arrived:
                            ((ORDECArrivedListFragment) pagerObject.getFragment()).setParamsAndReload(searchKeyword, searchStartDate, searchEndDate, companyId, storeId); // 官方商城訂貨訂單
                            break;
                        case Cancel:
                            ((ORDECCancelListFragment) pagerObject.getFragment()).applyFilter(searchKeyword, searchStartDate, searchEndDate, companyId, storeId); // 官方商城訂貨訂單
                            break;
                    }
                }
            }
        }

        // 更新訂貨訂單訊息
        if (intent.getStringExtra("ORD_ECInfo_ID") != null && intent.getParcelableArrayListExtra("ORDECMsgReps") != null) {
            ArrayList ordecMsgReps = intent.getParcelableArrayListExtra("ORDECMsgReps");
            if (intent.getStringExtra("Type") != null) {
                if ("New".equals(intent.getStringExtra("Type"))) {
                    for (ORDECManagePagerObject pagerObject : pagerObjects) {
                        if (pagerObject.getFragment() != null) {
                            switch (pagerObject.getType()) {
                                case NEW:
                                    ((ORDECNEWListFragment) pagerObject.getFragment()).updateMessages(intent.getStringExtra("ORD_ECInfo_ID"), ordecMsgReps); // 官方商城訂貨訂單新增留言內容
                                    break;
                            }
                        }
                    }
                } else if ("Received".equals(intent.getStringExtra("Type"))) {
                    for (ORDECManagePagerObject pagerObject : pagerObjects) {
                        if (pagerObject.getFragment() != null) {
                            switch (pagerObject.getType()) {
                                case Received:
                                    ((ORDECReceivedListFragment) pagerObject.getFragment()).updateMsgReps(intent.getStringExtra("ORD_ECInfo_ID"), ordecMsgReps); // 官方商城訂貨訂單新增留言內容
                                    break;
                            }
                        }
                    }
                } else if ("Return".equals(intent.getStringExtra("Type"))) {
                    for (ORDECManagePagerObject pagerObject : pagerObjects) {
                        if (pagerObject.getFragment() != null) {
                            switch (pagerObject.getType()) {
                                case Return:
                                    ((ORDECReturnListFragment) pagerObject.getFragment()).updateMsgs(intent.getStringExtra("ORD_ECInfo_ID"), ordecMsgReps); // 官方商城訂貨訂單新增留言內容
                                    break;
                            }
                        }
                    }
                } else if ("Arrived".equals(intent.getStringExtra("Type"))) {
                    for (ORDECManagePagerObject pagerObject : pagerObjects) {
                        if (pagerObject.getFragment() != null) {
                            switch (pagerObject.getType()) {
                                case Arrived:
                                    ((ORDECArrivedListFragment) pagerObject.getFragment()).updateMessages(intent.getStringExtra("ORD_ECInfo_ID"), ordecMsgReps); // 官方商城訂貨訂單新增留言內容
                                    break;
                            }
                        }
                    }
                } else if ("Cancel".equals(intent.getStringExtra("Type"))) {
                    for (ORDECManagePagerObject pagerObject : pagerObjects) {
                        if (pagerObject.getFragment() != null) {
                            switch (pagerObject.getType()) {
                                case Cancel:
                                    ((ORDECCancelListFragment) pagerObject.getFragment()).updateOrdecMsgs(intent.getStringExtra("ORD_ECInfo_ID"), ordecMsgReps); // 官方商城訂貨訂單新增留言內容
                                    break;
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Unregisters the count-refresh receiver registered in onResume. Unregistering a receiver that
     * is not registered throws IllegalArgumentException, which the catch absorbs.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (orderRefreshReceiver != null) { // 註銷廣播接收器
                unregisterReceiver(orderRefreshReceiver);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each time the screen returns to the foreground, all order notices for the current store are
     * marked read and the receiver for the "com.gallevia.ordecbarrefresh" action is registered
     * again. It stays registered only until onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateAllNotice(); // 批次更新官方商城訂貨訂單訊息已讀
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.gallevia.ordecbarrefresh");
        registerReceiver(orderRefreshReceiver, intentFilter); // 註冊廣播接收器
    }

    /**
     * Saves only the store, company, title and return page. These are the sole values onCreate
     * restores from the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", pageTitle);
        outState.putString("page", page);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The empty-list check makes setupPager run once per activity instance. Without it, a
        // second onStart would append five more tabs to pagerObjects.
        if (pagerObjects.size() == 0) setupPager();
    }

    // Callback ==============================================================

    /**
     * 取得官方商城訂貨訂單分頁資料 (初次加載)
     */
    private Callback orderCountCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Failures whose message is one of these three name a cancelled or closed call and
            // post nothing. loadOrderData and refreshOrderCount cancel the pending count request
            // before sending a new one, so those aborted calls end here silently. Every other
            // IOException posts MSG_ERROR to handler.
            if (!("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage()))) {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-2xx HTTP status is treated like a transport failure and posts MSG_ERROR to the
            // shared handler.
            if (!response.isSuccessful()) { // 連線失敗
                handler.sendEmptyMessage(MSG_ERROR);
            } else { // 連線成功
                if (getContext() == null) {
                    return;
                }

                GetORDECCountModel result = null;
                try {
                    // The body is read and parsed on the OkHttp callback thread. Any read or JSON
                    // error leaves result null, which the UI-thread block turns into the
                    // data-error dialog.
                    result = new Gson().fromJson(response.body().string(), GetORDECCountModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final GetORDECCountModel fResult = result;
                // View updates and fragment calls happen inside runOnUiThread because OkHttp
                // callbacks run on its own worker threads.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fResult == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (!checkApiStatus(fResult.getLiveStatus(), ApiEndpoint.GetORDECCount)) { // 判別API處理結果
                            return;
                        } else if (TextUtils.isEmpty(fResult.getErrorMsg())) {
                            // The shared list is cleared before it is refilled, so companies from
                            // an earlier response never mix with the new ones.
                            deliveryCompanies.clear();
                            if (fResult.getDeliveryCompanyReps().size() > 0) {
                                deliveryCompanies.addAll(fResult.getDeliveryCompanyReps());
                            }
                            isCanOrder = fResult.getIsCanOrder(); // 是否可下單
                            // "1" shows the send button with its selector background, and any
                            // other value hides it. The pager height is then recomputed because
                            // the button's height is subtracted only in the "1" case.
                            if ("1".equals(fResult.getIsCanOrder())) {
                                ordecManagePageSentBtn.setBackgroundResource(R.drawable.bg_c00afc3_to_c999999_selector);
                                ordecManagePageSentBtn.setVisibility(View.VISIBLE);
                            } else {
                                ordecManagePageSentBtn.setBackgroundColor(ColorUtils.getColor(getApplicationContext(), R.color.c999999));
                                ordecManagePageSentBtn.setVisibility(View.GONE);
                            }
                            updateViewPagerHeight();
                            try {
                                // Each tab title becomes its label followed by the count in
                                // parentheses; for example, a new count of "3" gives the ordec_new
                                // label plus "(3)". If the loop throws, the message is logged and
                                // the remaining titles keep their old text.
                                for (ORDECManagePagerObject pagerObject : pagerObjects) {
                                    switch (pagerObject.getType()) {
                                        case NEW: // 官方商城訂貨訂單新增項次
                                            pagerObject.setTitle(getString(R.string.ordec_new) + "(" + StringUtils.nullToEmpty(fResult.getNewCount()) + ")"); // 更新官方商城訂貨訂單數量
                                            break;
                                        case Received: // 官方商城訂貨訂單待處理項次
                                            pagerObject.setTitle(getString(R.string.ordec_received) + "(" + StringUtils.nullToEmpty(fResult.getReceivedCount()) + ")"); // 更新官方商城訂貨訂單數量
                                            break;
                                        case Return: // 官方商城訂貨訂單訂貨退回項次
                                            pagerObject.setTitle(getString(R.string.ordec_return) + "(" + StringUtils.nullToEmpty(fResult.getReturnCount()) + ")"); // 更新官方商城訂貨訂單數量
                                            break;
                                        case Arrived: // 官方商城訂貨訂單已到貨項次
                                            pagerObject.setTitle(getString(R.string.ordec_arrived) + "(" + StringUtils.nullToEmpty(fResult.getArrivedCount()) + ")"); // 更新官方商城訂貨訂單數量
                                            break;
                                        case Cancel: // 官方商城訂貨訂單已取消項次
                                            pagerObject.setTitle(getString(R.string.ordec_cancel) + "(" + StringUtils.nullToEmpty(fResult.getCancelCount()) + ")"); // 更新官方商城訂貨訂單數量
                                            break;
                                    }
                                }
                            }catch (Exception e) {
                                String logErr = e.getMessage();
                                Log.e("AccountCouponCountEx", logErr);
                            }
                            // Redraws the tab strip so it picks up the titles just changed on the
                            // pager objects.
                            ordecManagePageSlidingtablayout.notifyDataSetChanged();

                            // Only this initial-load path reloads every created fragment with the
                            // current filters and IDs. It then hands each one the refreshed
                            // delivery companies, while tabs without a fragment are skipped.
                            for (ORDECManagePagerObject pagerObject : pagerObjects) {
                                if (pagerObject.getFragment() != null) {
                                    switch (pagerObject.getType()) {
                                        case NEW:
                                            ((ORDECNEWListFragment) pagerObject.getFragment()).reloadWithParams(searchKeyword, searchStartDate, searchEndDate, companyId, storeId);
                                            ((ORDECNEWListFragment) pagerObject.getFragment()).setDeliveryCompanies(deliveryCompanies);
                                            break;
                                        case Received:
                                            ((ORDECReceivedListFragment) pagerObject.getFragment()).reloadWithFilters(searchKeyword, searchStartDate, searchEndDate, companyId, storeId); // 官方商城訂貨訂單
                                            ((ORDECReceivedListFragment) pagerObject.getFragment()).setDeliveryCompanies(deliveryCompanies);
                                            break;
                                        case Return:
                                            ((ORDECReturnListFragment) pagerObject.getFragment()).reload(searchKeyword, searchStartDate, searchEndDate, companyId, storeId); // 官方商城訂貨訂單
                                            ((ORDECReturnListFragment) pagerObject.getFragment()).setDeliveryCompanies(deliveryCompanies);
                                            break;
                                        case Arrived:
                                            ((ORDECArrivedListFragment) pagerObject.getFragment()).setParamsAndReload(searchKeyword, searchStartDate, searchEndDate, companyId, storeId); // 官方商城訂貨訂單
                                            ((ORDECArrivedListFragment) pagerObject.getFragment()).setDeliveryCompanies(deliveryCompanies);
                                            break;
                                        case Cancel:
                                            ((ORDECCancelListFragment) pagerObject.getFragment()).applyFilter(searchKeyword, searchStartDate, searchEndDate, companyId, storeId); // 官方商城訂貨訂單
                                            ((ORDECCancelListFragment) pagerObject.getFragment()).setDeliveryCompanies(deliveryCompanies);
                                            break;
                                    }
                                }
                            }
                        } else {
                            // A response with a non-empty error message shows that message in an
                            // alert and changes nothing on screen.
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, fResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                });
            }
        }
    };

    /**
     * 取得官方商城訂貨訂單分頁資料 (MsgBar使用)
     */
    private Callback orderCountRefreshCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // The same cancellation filter as the initial-load callback: aborted count requests
            // replaced by a newer refreshOrderCount or loadOrderData call end silently.
            if (!("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage()))) {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) { // 連線失敗
                handler.sendEmptyMessage(MSG_ERROR);
            } else { // 連線成功
                if (getContext() == null) {
                    return;
                }
                GetORDECCountModel result = null;
                try {
                    result = new Gson().fromJson(response.body().string(), GetORDECCountModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final GetORDECCountModel fResult = result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fResult == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (!checkApiStatus(fResult.getLiveStatus(), ApiEndpoint.GetORDECCountRefresh)) { // 判別API處理結果
                            return;
                        } else if (TextUtils.isEmpty(fResult.getErrorMsg())) {
                            deliveryCompanies.clear();
                            if (fResult.getDeliveryCompanyReps().size() > 0) {
                                deliveryCompanies.addAll(fResult.getDeliveryCompanyReps());
                            }
                            isCanOrder = fResult.getIsCanOrder(); // 是否可下單
                            if ("1".equals(fResult.getIsCanOrder())) {
                                ordecManagePageSentBtn.setBackgroundResource(R.drawable.bg_c00afc3_to_c999999_selector);
                                ordecManagePageSentBtn.setVisibility(View.VISIBLE);
                            } else {
                                ordecManagePageSentBtn.setBackgroundColor(ColorUtils.getColor(getApplicationContext(), R.color.c999999));
                                ordecManagePageSentBtn.setVisibility(View.GONE);
                            }
                            updateViewPagerHeight();
                            // Before setupPager has built the tabs there are no titles or
                            // fragments to update, so only the button state and delivery companies
                            // are refreshed.
                            if (pagerObjects.size() > 0) {
                                try {
                                    for (int i = 0, isize = pagerObjects.size(); i < isize; i++) {
                                        switch (pagerObjects.get(i).getType()) {
                                            case NEW: // 官方商城訂貨訂單新增項次
                                                pagerObjects.get(i).setTitle(getString(R.string.ordec_new) + "(" + StringUtils.nullToEmpty(fResult.getNewCount()) + ")"); // 更新官方商城訂貨訂單數量
                                                // Writes the title straight into the tab's TextView
                                                // at index i instead of calling
                                                // notifyDataSetChanged. This relies on pagerObjects
                                                // and the tab strip having the same order.
                                                ordecManagePageSlidingtablayout.getTitleView(i).setText(pagerObjects.get(i).getTitle());
                                                if (pagerObjects.get(i).getFragment() != null) {
                                                    ((ORDECNEWListFragment) pagerObjects.get(i).getFragment()).setDeliveryCompanies(deliveryCompanies);
                                                }
                                                break;
                                            case Received: // 官方商城訂貨訂單待處理項次
                                                pagerObjects.get(i).setTitle(getString(R.string.ordec_received) + "(" + StringUtils.nullToEmpty(fResult.getReceivedCount()) + ")"); // 更新官方商城訂貨訂單數量
                                                ordecManagePageSlidingtablayout.getTitleView(i).setText(pagerObjects.get(i).getTitle());
                                                if (pagerObjects.get(i).getFragment() != null) {
                                                    ((ORDECReceivedListFragment) pagerObjects.get(i).getFragment()).setDeliveryCompanies(deliveryCompanies);
                                                }
                                                break;
                                            case Return: // 官方商城訂貨訂單訂貨退回項次
                                                pagerObjects.get(i).setTitle(getString(R.string.ordec_return) + "(" + StringUtils.nullToEmpty(fResult.getReturnCount()) + ")"); // 更新官方商城訂貨訂單數量
                                                ordecManagePageSlidingtablayout.getTitleView(i).setText(pagerObjects.get(i).getTitle());
                                                if (pagerObjects.get(i).getFragment() != null) {
                                                    ((ORDECReturnListFragment) pagerObjects.get(i).getFragment()).setDeliveryCompanies(deliveryCompanies);
                                                }
                                                break;
                                            case Arrived: // 官方商城訂貨訂單已到貨項次
                                                pagerObjects.get(i).setTitle(getString(R.string.ordec_arrived) + "(" + StringUtils.nullToEmpty(fResult.getArrivedCount()) + ")"); // 更新官方商城訂貨訂單數量
                                                ordecManagePageSlidingtablayout.getTitleView(i).setText(pagerObjects.get(i).getTitle());
                                                if (pagerObjects.get(i).getFragment() != null) {
                                                    ((ORDECArrivedListFragment) pagerObjects.get(i).getFragment()).setDeliveryCompanies(deliveryCompanies);
                                                }
                                                break;
                                            case Cancel: // 官方商城訂貨訂單已取消項次
                                                pagerObjects.get(i).setTitle(getString(R.string.ordec_cancel) + "(" + StringUtils.nullToEmpty(fResult.getCancelCount()) + ")"); // 更新官方商城訂貨訂單數量
                                                ordecManagePageSlidingtablayout.getTitleView(i).setText(pagerObjects.get(i).getTitle());
                                                if (pagerObjects.get(i).getFragment() != null) {
                                                    ((ORDECCancelListFragment) pagerObjects.get(i).getFragment()).setDeliveryCompanies(deliveryCompanies);
                                                }
                                                break;
                                        }
                                    }
                                } catch (Exception ex) {

                                }
                            }
                        } else {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, fResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                });
            }
        }
    };

    /**
     * 批次更新官方商城訂貨訂單訊息已讀
     */
    private Callback updateNoticeCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Only transport failures and non-2xx statuses post MSG_ERROR for the mark-as-read
            // request.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) { // 連線失敗
                handler.sendEmptyMessage(MSG_ERROR);
            } else { // 連線成功
                UpdateAllORDECNoticeModel result = null;
                try {
                    result = new Gson().fromJson(response.body().string(), UpdateAllORDECNoticeModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final UpdateAllORDECNoticeModel fResult = result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A parsed response produces no visible result: a null body or a failed
                        // status check stops silently, and an error message is ignored.
                        if (fResult == null) {
                            return;
                        } else if (!checkApiStatus(fResult.getLiveStatus(), ApiEndpoint.UpdateAllORDECNotice)) { // 判別API處理結果
                            return;
                        } else if (TextUtils.isEmpty(fResult.getErrorMsg())) {

                        } else {
                            // NO MSG
                        }
                    }
                });
            }
        }
    };

    /**
     * 登入後刷新
     */
    private Callback loginCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // A login transport failure posts MSG_ERROR, and the store-selection chain stops here.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) { // 連線失敗
                handler.sendEmptyMessage(MSG_ERROR);
            } else { // 連線成功
                AuthLoginByStoreModel result = null;
                try {
                    result = new Gson().fromJson(response.body().string(), AuthLoginByStoreModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final AuthLoginByStoreModel fResult = result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // dismiss progress dialog
                        dismissProgress();
                        if (fResult == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (!checkApiStatus(fResult.getLiveStatus(), ApiEndpoint.AuthLoginByStore)) { // 判別API處理結果
                            // nothing...
                        } else if (TextUtils.isEmpty(fResult.getErrorMsg())) {
                            // Looks for the company entry matching the notification's company. On
                            // a match, it saves that entry's employee ID and company number onto
                            // the first stored user account, or onto a new one if none is stored,
                            // and stops at the first match.
                            if (fResult.getAccountCompanyListReps() != null && fResult.getAccountCompanyListReps().size() > 0) {
                                for (AccountCompanyListRep comRep : fResult.getAccountCompanyListReps()) {
                                    if (comRep.getORGCompanyID().equals(initialCompanyId)) {
                                        UserAccountModel userAccountModel = UserAccountModelDAO.getUserAccountModelFirst(getContext());
                                        if (userAccountModel == null) {
                                            userAccountModel = new UserAccountModel();
                                        }
                                        userAccountModel.setUSR_EmployeeInfo_ID(comRep.getuSREmployeeInfoID());
                                        userAccountModel.setCompanyNumber(comRep.getCompanyNumber());

                                        UserAccountModelDAO.addUserAccountModel(getContext(), userAccountModel);
                                        break;
                                    }
                                }
                            }

                            // ensureStoreSelected runs after any successful login, even if no
                            // company matched, so the chain always continues to the store check
                            // and then to loading.
                            ensureStoreSelected();
                        } else {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, fResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                });
            }
        }
    };

    /**
     * to get employee store list callback
     */
    private Callback employeeStoreCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) { // 連線失敗
                handler.sendEmptyMessage(MSG_ERROR);
            } else { // 連線成功
                EmployeeStoreListModel result = null;
                try {
                    result = new Gson().fromJson(response.body().string(), EmployeeStoreListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final EmployeeStoreListModel fResult = result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fResult == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (!checkApiStatus(fResult.getLiveStatus(), ApiEndpoint.GetEmployeeStoreList)) { // 判別API處理結果
                            // nothing...
                        } else if (TextUtils.isEmpty(fResult.getErrorMsg())) {
                            // The first store whose ID equals the notification's store becomes
                            // both the app-wide current store and company in AppState and this
                            // screen's storeId and companyId.
                            for (EmployeeStoreListRep employeeStoreListRep : fResult.getEmployeeStoreListReps()) {
                                if (initialStoreId.equals(employeeStoreListRep.getORGStoreID())) {
                                    AppState.getInstance().setOrgStoreId(getContext(), employeeStoreListRep.getORGStoreID());
                                    AppState.getInstance().setOrgCompanyId(getContext(), employeeStoreListRep.getORGCompanyID());
                                    storeId = employeeStoreListRep.getORGStoreID();
                                    companyId = employeeStoreListRep.getORGCompanyID();
                                    isRefresh = true;
                                    break;
                                }
                            }

                            // The load runs even when no store matched. In that case the previous
                            // storeId and companyId are used.
                            loadOrderData();
                        } else {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, fResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                });
            }
        }
    };

    // 官方商城BroadCast
    private BroadcastReceiver orderRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // after get order notice, refresh order count
            refreshOrderCount();
        }
    };

    // SetupPager
    private void setupPager() {
        // The add order fixes the tab order: NEW, Received, Arrived, Return, Cancel. Elsewhere
        // tabs are found by type, not position, so reordering these lines changes only what the
        // user sees.
        pagerObjects.add(new ORDECManagePagerObject(ORDECManagePagerObject.Type.NEW, getString(R.string.ordec_new))); // 官方商城訂貨訂單新增項次
        pagerObjects.add(new ORDECManagePagerObject(ORDECManagePagerObject.Type.Received, getString(R.string.ordec_received))); // 官方商城訂貨訂單待處理項次
        pagerObjects.add(new ORDECManagePagerObject(ORDECManagePagerObject.Type.Arrived, getString(R.string.ordec_arrived)));  // 官方商城訂貨訂單已到貨項次
        pagerObjects.add(new ORDECManagePagerObject(ORDECManagePagerObject.Type.Return, getString(R.string.ordec_return))); // 官方商城訂貨訂單品退回項次
        pagerObjects.add(new ORDECManagePagerObject(ORDECManagePagerObject.Type.Cancel, getString(R.string.ordec_cancel))); // 官方商城訂貨訂單已取消項次

        ordecManagePageViewpager.setAdapter(new OrderECPagerAdapter(getSupportFragmentManager()));
        // A limit of 5 with five pages keeps every page within range of any selected page, so once
        // created, each tab's fragment is retained and reachable from the forwarding loops.
        ordecManagePageViewpager.setOffscreenPageLimit(5);
        ordecManagePageSlidingtablayout.setIndicatorMargin(0, 0, 0, 0);
        ordecManagePageSlidingtablayout.setViewPager(ordecManagePageViewpager); // 繫結ViewPager

        // The tab strip is measured by a one-shot listener here rather than in onCreate, since its
        // height is recorded only after the tabs are built.
        ordecManagePageSlidingtablayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tabLayoutHeight = ordecManagePageSlidingtablayout.getHeight();
                ordecManagePageSlidingtablayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateViewPagerHeight();
            }
        });

        ordecManagePageViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // refresh order count
                refreshOrderCount();
                switch (pagerObjects.get(position).getType()) {
                    case NEW:
                        ((ORDECNEWListFragment) pagerObjects.get(position).getFragment()).reloadWithParams(searchKeyword, searchStartDate, searchEndDate, companyId, storeId);
                        break;
                    case Received:
                        ((ORDECReceivedListFragment) pagerObjects.get(position).getFragment()).reloadWithFilters(searchKeyword, searchStartDate, searchEndDate, companyId, storeId); // 官方商城訂貨訂單
                        break;
                    case Return:
                        ((ORDECReturnListFragment) pagerObjects.get(position).getFragment()).reload(searchKeyword, searchStartDate, searchEndDate, companyId, storeId); // 官方商城訂貨訂單
                        break;
                    case Arrived:
                        ((ORDECArrivedListFragment) pagerObjects.get(position).getFragment()).setParamsAndReload(searchKeyword, searchStartDate, searchEndDate, companyId, storeId); // 官方商城訂貨訂單
                        break;
                    case Cancel:
                        ((ORDECCancelListFragment) pagerObjects.get(position).getFragment()).applyFilter(searchKeyword, searchStartDate, searchEndDate, companyId, storeId); // 官方商城訂貨訂單
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 設定塞滿TabBar
        final DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // A quarter of the screen width in pixels, converted to dp for setTabWidth, is the same
        // rule onConfigurationChanged reapplies after a rotation.
        int provider = outMetrics.widthPixels / 4;
        ordecManagePageSlidingtablayout.setTabWidth(DensityUtils.pxToDp(getContext(), provider));
        ordecManagePageSlidingtablayout.setTabPadding(0);
        ordecManagePageSlidingtablayout.notifyDataSetChanged();
    }

    // 更新Fragment高度
    private void updateViewPagerHeight() {
        if ("1".equals(isCanOrder)) {
            ordecManagePageViewpager.getLayoutParams().height = mainLayoutHeight - headerLayoutHeight - tabLayoutHeight - sentButtonHeight;
        } else {
            ordecManagePageViewpager.getLayoutParams().height = mainLayoutHeight - headerLayoutHeight - tabLayoutHeight;
        }
        contentOffset = headerLayoutHeight + statusBarHeight;
    }

    // 登入
    private void loginByStore() {
        // The progress indicator shown here is dismissed in loginCallback once a response arrives.
        // The account and password come from the first stored user account, and the last two
        // arguments are passed as given.
        showProgress();
        AuthLoginApi.send(getContext(), loginCallback, UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserAccount(), UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserPWD(), "", "1");
    }

    /**
     * First step of the notification chain. If the app's current company already matches the
     * notification's company, the re-login is skipped and the chain goes straight to the store
     * check.
     */
    private void checkStoreSelection() {
        if (initialCompanyId.equals(AppState.getInstance().getOrgCompanyId(getContext()))) {
            ensureStoreSelected();
        } else {
            loginByStore();
        }
    }

    private void ensureStoreSelected() {
        // Orders load immediately only when the notification's store matches both the app-wide
        // store and this screen's storeId. Otherwise the employee store list is fetched to switch
        // stores before loading.
        if (initialStoreId.equals(AppState.getInstance().getOrgStoreId(getContext())) && storeId.equals(initialStoreId)) {
            loadOrderData();
        } else {
            getEmployeeStoreList();
        }
    }

    /**
     * get employee store list
     */
    private void getEmployeeStoreList() {
        // The response is handled by employeeStoreCallback, which switches to the matching store
        // and then calls loadOrderData.
        GetEmployeeStoreListApi.getEmployeeStoreList(getContext(), employeeStoreCallback);
    }

    private void loadOrderData() {
        // Cancels any pending count request and the five list requests by tag before the new count
        // request, so a stale response cannot overwrite the new data. The cancelled calls surface
        // as "Canceled" failures, which the count callbacks ignore.
        HttpClientHolder.cancelByTag("GetORDECCount"); // 取得官方商城訂貨訂單分頁資料
        HttpClientHolder.cancelByTag("GetORDECInfoNewList"); // 取得官方商城訂貨訂單新增列表
        HttpClientHolder.cancelByTag("GetORDECInfoReceivedList"); // 取得官方商城訂貨訂單待處理列表
        HttpClientHolder.cancelByTag("GetORDECInfoReturnList"); // 取得官方商城訂貨訂單退貨列表
        HttpClientHolder.cancelByTag("GetORDECInfoArrivedList"); // 取得官方商城訂貨訂單已到貨列表
        HttpClientHolder.cancelByTag("GetORDECInfoCancelList"); // 取得官方商城訂貨訂單已取消列表
        GetOrdecCountApi.getOrdecCount(getContext(), orderCountCallback, storeId, searchKeyword, searchStartDate, searchEndDate);
    }

    // 更新官方商城訂貨訂單分頁數量
    private void refreshOrderCount() {
        // Cancels only the pending count request. List requests already running in the fragments
        // continue, since this path does not reload lists.
        HttpClientHolder.cancelByTag("GetORDECCount"); // 取得官方商城訂貨訂單分頁資料
        GetOrdecCountApi.getOrdecCount(getContext(), orderCountRefreshCallback, storeId, searchKeyword, searchStartDate, searchEndDate);
    }

    // 批次設定訊息已讀
    private void updateAllNotice() {
        // Marks all order notices for the current store as read. onResume calls it on every return
        // to the foreground.
        OrderNoticeUpdateAll.requestOrderNoticeUpdateAll(getContext(), updateNoticeCallback, storeId);
    }

    @OnClick({R.id.ordec_manage_page_viewtable_btn, R.id.ordec_manage_page_sent_btn})
    public void onViewClicked(View view) {
        Intent intent;
        // The search button opens the search page with the current filters. The send button is
        // checked against isCanOrder again, so a click while ordering is not allowed opens
        // nothing.
        switch (view.getId()) {
            case R.id.ordec_manage_page_viewtable_btn: // 查詢
                intent = new Intent(getContext(), OrderECManageSearchActivity.class);
                intent.putExtra("Keyword", searchKeyword);
                intent.putExtra("StartDate", searchStartDate);
                intent.putExtra("EndDate", searchEndDate);
                break;
            case R.id.ordec_manage_page_sent_btn: // To 可訂貨商品列表頁
                if (!"1".equals(isCanOrder)) { // 是否可下單
                    return;
                }
                intent = new Intent(getContext(), AddStoreORDECProductInfoActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    // 分頁Adapter
    class OrderECPagerAdapter extends FragmentPagerAdapter {
        OrderECPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Reuses the fragment already cached on the tab's pager object, or creates one that
         * matches the tab type. The current store and company are then set as a fresh arguments
         * bundle on every call.
         */
        private Fragment createFragment(int position) {
            final ORDECManagePagerObject orderPageData = pagerObjects.get(position);
            if (orderPageData.getFragment() == null) {
                switch (orderPageData.getType()) {
                    case NEW:
                        orderPageData.setFragment(new ORDECNEWListFragment());
                        break;
                    case Received:
                        orderPageData.setFragment(new ORDECReceivedListFragment());
                        break;
                    case Return:
                        orderPageData.setFragment(new ORDECReturnListFragment());
                        break;
                    case Arrived:
                        orderPageData.setFragment(new ORDECArrivedListFragment());
                        break;
                    case Cancel:
                        orderPageData.setFragment(new ORDECCancelListFragment());
                        break;
                }
            }
            Bundle arguments = new Bundle();
            arguments.putString("ORG_Store_ID", storeId);
            arguments.putString("ORG_Company_ID", companyId);
            orderPageData.getFragment().setArguments(arguments);
            return orderPageData.getFragment();
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            pagerObjects.get(position).setFragment(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows pagerObjects, so the pager shows no pages until setupPager
            // fills the list.
            return pagerObjects.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the pager objects, so they show the counts written by the count
            // callbacks.
            return pagerObjects.get(position).getTitle();
        }
    }

}
