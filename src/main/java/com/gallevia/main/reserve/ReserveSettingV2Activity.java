/*
 * Shows and edits one store's online reservation settings as a single scrolling page. Loading runs
 * as a chain: the table-area request, then the settings request, whose reply becomes a
 * GetReserveSettingObject plus per-weekday period groups holding their tables. The page is a list
 * of setting rows, a weekday tab bar, a period title row, and one block for each period of the
 * selected weekday; every row's view tag is its index in settingItemObjects, which click handlers
 * use to find the row's data. Dialog picks come back through onDialogAction, toggles flip values
 * in place, and table picks arrive through onNewIntent; each edit rebuilds rows and sets isDirty,
 * which guards the back key until the save succeeds.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.reserve.GetReserveSettingV2Model;
import com.gallevia.apiModel.reserve.GetStoreReserveSettingTableTimeModel;
import com.gallevia.apiModel.reserve.GetStoreTableAreaListModel;
import com.gallevia.apiModel.reserve.SetReserveSettingModel;
import com.gallevia.main.reserve.welvirix.WelviRixManageActivity;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.rep.reserve.GetStoreReserveSettingTableRep;
import com.gallevia.object.rep.reserve.GetStoreReserveSettingTableTimeRep;
import com.gallevia.object.rep.reserve.GetStoreReserveSettingTimeRep;
import com.gallevia.object.reserve.AheadTimeObject;
import com.gallevia.object.reserve.ExtensionTimeObject;
import com.gallevia.object.reserve.GetReserveSettingObject;
import com.gallevia.object.reserve.GetStoreTableListRep;
import com.gallevia.object.reserve.MaxPersonsObject;
import com.gallevia.object.reserve.MealTimeObject;
import com.gallevia.object.reserve.PersonKindObject;
import com.gallevia.object.reserve.ReserveAheadDaysObject;
import com.gallevia.object.reserve.ReserveDayObject;
import com.gallevia.object.reserve.ReserveDayTimesObject;
import com.gallevia.object.reserve.ReservePeriodTableGroupObject;
import com.gallevia.object.reserve.ReservePeriodTableObject;
import com.gallevia.object.reserve.ReservePeriodTableSettingGroupObject;
import com.gallevia.object.reserve.ReservePeriodTableTimeGroupObject;
import com.gallevia.object.reserve.ReserveTimeObject;
import com.gallevia.widget.ComSTSelectBtn;
import com.gallevia.widget.ComScrollView;

import app.api.reserve.ReserveSettingApi;
import app.api.reserve.SetReserveSettingApi;
import app.api.reserve.StoreReserveSettingTableTimeApi;
import app.api.reserve.StoreTableAreaListApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.config.AppState;
import app.file.DensityUtils;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.widget.LinearView;
import app.widget.TableButtonView;
import app.widget.TableLinearView;
import app.widget.WeekView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 訂位設定頁
 */
public class ReserveSettingV2Activity extends BaseActivity {

    /**
     * Header text, set once in onCreate from the title extra or the restored title; it is not
     * changed afterwards.
     */
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    /**
     * Mirrors the row views appended to the page layout, in the same order as settingItemObjects;
     * rebuildSettingItems clears it together with the layout, and refreshPeriodTables removes only
     * the period-group views from it.
     */
    private ArrayList<View> viewList = new ArrayList<>();
    /**
     * Save button; onViewClicked first writes notifySound to AppState, then posts reserveSetting
     * through submitReserveSetting.
     */
    @BindView(R.id.reserve_setting_page_sent_btn)
    Button reserveSettingPageSentBtn;
    /**
     * Opens StoreTableSettingActivity with the store and company ids; no data on this page is
     * changed by the click.
     */
    @BindView(R.id.reserve_setting_page_settable_btn)
    TextView reserveSettingPageSettableBtn;
    @BindView(R.id.reserve_setting_page_scrollview)
    ComScrollView reserveSettingPageScrollview;
    /**
     * Holds every row. Rows appear in the order they are added, so the call order in
     * rebuildSettingItems followed by refreshPeriodTables is the on-screen order and also the
     * order of settingItemObjects.
     */
    @BindView(R.id.reserve_setting_page_linearlayout)
    LinearLayout reserveSettingPageLinearlayout;

    /**
     * These three strings stay empty unless the matching Intent extra or saved-state key exists;
     * storeId and companyId go into every request here and into the Intents for the child screens.
     */
    private String title = "";
    private String storeId = "";
    private String companyId = "";


    /**
     * 星期Tab的View
     */
    private View weekHeaderView = null;

    /**
     * 獲取桌位群組API解析回傳結果物件
     */
    private GetStoreTableAreaListModel tableAreaListModel = null;


    /**
     * 訂位設定
     */
    private GetReserveSettingObject reserveSetting = null;

    /**
     * 訂位設定API回傳結果
     */
    private GetReserveSettingV2Model reserveSettingV2Model = null;


    /**
     * 設定項目物件Tag
     */
    private int itemTagIndex = 0;

    /**
     * 設定項目物件
     */
    private List<ReservePeriodTableSettingGroupObject> settingItemObjects = new ArrayList<>();


    /**
     * 訂位開放桌位資訊群組物件
     */
    private List<ReservePeriodTableGroupObject> periodTableGroupObjects = new ArrayList<>();

    /**
     * 是否開啟訂位提醒音
     */
    private String notifySound = "1";


    /**
     * 客人稱謂
     */
    private List<PersonKindObject> personKindList = new ArrayList<>();


    /**
     * 選取星期幾(1~7, 預設為星期1)
     */
    private int selectedWeek = 1;

    /**
     * 設定是否有未儲存的變更
     */
    private boolean isDirty = false;


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * 依Api類型重新發送請求
     *
     * @param apiEndpoint Api接口列舉
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Re-issues the request that belongs to the given endpoint, so SetReserveSetting re-sends
        // the current reserveSetting, not a stored copy. Endpoints without a case,
        // GetStoreReserveSettingTableTime among them, fall to default and nothing is re-sent from
        // here.
        switch (apiEndpoint){
            case GetStoreTableAreaList:
                fetchTableAreaList();
                break;
            case GetReserveSettingV2:
                fetchReserveSettingV2();
                break;
            case SetReserveSetting:
                submitReserveSetting();
                break;
            default:
                break;
        }
    }


    /**
     * 增加星期項目頁首
     */
    private void addWeekHeaderView(ReservePeriodTableSettingGroupObject.Type type) {
        // 取得手機螢幕尺寸
        DisplayMetrics metrics = new DisplayMetrics();
        // The screen width is read on every call. weekTabWidth, its seventh, must be set before
        // the tabs are styled, because styleUnselectedWeekTab sizes each tab from it; e.g. 1080 px
        // gives 154 px per tab, and integer division drops the rest.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // 獲取星期tab與平均寬度
        weekTabWidth = metrics.widthPixels / 7;


        // 建立星期Tab頁首
        WeekView weekView = new WeekView(getContext(), null);
        // The header gets its own setting object of type Week. It therefore occupies one slot in
        // settingItemObjects and keeps the tags of later rows equal to their positions, even
        // though no click handler reads this slot.
        ReservePeriodTableSettingGroupObject settingGroupObject = new ReservePeriodTableSettingGroupObject(type);
        View view = weekView.getRootView();

        // 設定物件Tag
        view.setTag(itemTagIndex);

        ((TextView) view.findViewById(R.id.com_week_view_title_week1)).setText(getString(R.string.week1));
        ((TextView) view.findViewById(R.id.com_week_view_title_week2)).setText(getString(R.string.week2));
        ((TextView) view.findViewById(R.id.com_week_view_title_week3)).setText(getString(R.string.week3));
        ((TextView) view.findViewById(R.id.com_week_view_title_week4)).setText(getString(R.string.week4));
        ((TextView) view.findViewById(R.id.com_week_view_title_week5)).setText(getString(R.string.week5));
        ((TextView) view.findViewById(R.id.com_week_view_title_week6)).setText(getString(R.string.week6));
        ((TextView) view.findViewById(R.id.com_week_view_title_week7)).setText(getString(R.string.week7));


        // 只要不是營業日，星期後文字需要加公休
        if (reserveSetting != null) {
            // Adds the day-off line to a weekday tab when that day's IsDayOff is exactly "1"; Day
            // values "1" to "7" map to tabs week1 to week7, and any other Day value changes no
            // tab. Days with IsDayOff "0" or empty keep the plain label set just above.
            for (ReservePeriodTableTimeGroupObject groupObject : reserveSetting.getReservePeriodTableTimeGroupObjects()) {
                if ("1".equals(groupObject.getIsDayOff())) {
                    if ("1".equals(groupObject.getDay())) {
                        ((TextView) view.findViewById(R.id.com_week_view_title_week1)).setText(getString(R.string.week1) + "\n" + getString(R.string.dayoff));
                    } else if ("2".equals(groupObject.getDay())) {
                        ((TextView) view.findViewById(R.id.com_week_view_title_week2)).setText(getString(R.string.week2) + "\n" + getString(R.string.dayoff));
                    } else if ("3".equals(groupObject.getDay())) {
                        ((TextView) view.findViewById(R.id.com_week_view_title_week3)).setText(getString(R.string.week3) + "\n" + getString(R.string.dayoff));
                    } else if ("4".equals(groupObject.getDay())) {
                        ((TextView) view.findViewById(R.id.com_week_view_title_week4)).setText(getString(R.string.week4) + "\n" + getString(R.string.dayoff));
                    } else if ("5".equals(groupObject.getDay())) {
                        ((TextView) view.findViewById(R.id.com_week_view_title_week5)).setText(getString(R.string.week5) + "\n" + getString(R.string.dayoff));
                    } else if ("6".equals(groupObject.getDay())) {
                        ((TextView) view.findViewById(R.id.com_week_view_title_week6)).setText(getString(R.string.week6) + "\n" + getString(R.string.dayoff));
                    } else if ("7".equals(groupObject.getDay())) {
                        ((TextView) view.findViewById(R.id.com_week_view_title_week7)).setText(getString(R.string.week7) + "\n" + getString(R.string.dayoff));
                    }
                }
            }
        }


        // 設定選中與未選中Tab的外觀
        styleUnselectedWeekTab((TextView) view.findViewById(R.id.com_week_view_title_week1));
        // Every tab is reset first, and this call also gives each tab its width and height. The
        // selected tab is then restyled with colours only, so it keeps the size set here.
        styleUnselectedWeekTab((TextView) view.findViewById(R.id.com_week_view_title_week2));
        styleUnselectedWeekTab((TextView) view.findViewById(R.id.com_week_view_title_week3));
        styleUnselectedWeekTab((TextView) view.findViewById(R.id.com_week_view_title_week4));
        styleUnselectedWeekTab((TextView) view.findViewById(R.id.com_week_view_title_week5));
        styleUnselectedWeekTab((TextView) view.findViewById(R.id.com_week_view_title_week6));
        styleUnselectedWeekTab((TextView) view.findViewById(R.id.com_week_view_title_week7));


        // 選中項目會是深色背景
        switch (selectedWeek) {
            // selectedWeek is a field and survives rebuilds, so the highlight follows the user's
            // last tab choice. A value outside 1 to 7 matches no case and leaves all seven tabs
            // unselected.
            case 1:
                styleSelectedWeekTab((TextView) view.findViewById(R.id.com_week_view_title_week1));
                break;
            case 2:
                styleSelectedWeekTab((TextView) view.findViewById(R.id.com_week_view_title_week2));
                break;
            case 3:
                styleSelectedWeekTab((TextView) view.findViewById(R.id.com_week_view_title_week3));
                break;
            case 4:
                styleSelectedWeekTab((TextView) view.findViewById(R.id.com_week_view_title_week4));
                break;
            case 5:
                styleSelectedWeekTab((TextView) view.findViewById(R.id.com_week_view_title_week5));
                break;
            case 6:
                styleSelectedWeekTab((TextView) view.findViewById(R.id.com_week_view_title_week6));
                break;
            case 7:
                styleSelectedWeekTab((TextView) view.findViewById(R.id.com_week_view_title_week7));
                break;
        }


        // 設定星期Tab的點擊監聽器
        view.findViewById(R.id.com_week_view_title_week1).setOnClickListener(weekTabClickListener);
        // All seven tabs share one listener that tells them apart by view id, so the tab order on
        // screen does not affect which weekday a tab selects.
        view.findViewById(R.id.com_week_view_title_week2).setOnClickListener(weekTabClickListener);
        view.findViewById(R.id.com_week_view_title_week3).setOnClickListener(weekTabClickListener);
        view.findViewById(R.id.com_week_view_title_week4).setOnClickListener(weekTabClickListener);
        view.findViewById(R.id.com_week_view_title_week5).setOnClickListener(weekTabClickListener);
        view.findViewById(R.id.com_week_view_title_week6).setOnClickListener(weekTabClickListener);
        view.findViewById(R.id.com_week_view_title_week7).setOnClickListener(weekTabClickListener);


        // 儲存星期Tab的View引用,方便後續更新樣式
        weekHeaderView = view;


        // 往佈局最後增加星期選項
        viewList.add(view);
        // The view and its setting object are appended in the same step, and itemTagIndex advances
        // only after both are in place, so the tag set earlier equals the object's index in
        // settingItemObjects.
        settingGroupObject.setView(view);
        settingItemObjects.add(settingGroupObject);

        reserveSettingPageLinearlayout.addView(view);
        itemTagIndex++;
    }








    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // orientation is 1 for portrait and 2 for landscape, and it is the divisor of the tab
        // height, so in landscape each tab is half as tall as it is wide.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // land
            orientation = 2;
        } else {
            // port
            orientation = 1;
        }
        // Both calls read the new screen width, so table buttons and week tabs are resized; the
        // setting rows above them are not rebuilt and keep their tags.
        refreshPeriodTables();
        updateWeekTabSelection();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reserve_setting_page);
        ButterKnife.bind(this);

        // A null bundle means a fresh start, so the ids and title come from the Intent; otherwise
        // they come from onSaveInstanceState, with empty strings when a key is missing.
        if (savedInstanceState == null) {
            // 從Intent取得資料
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
            // 重造 -> 資料回存
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");

            title = savedInstanceState.getString("title", "");

        }

        commonTitleTextview.setText(title);

        reserveSettingPageScrollview.setOnScollChangedListener(scrollChangedListener);

        // The orientation is read here as well as in onConfigurationChanged, because tab sizing
        // divides by it as soon as the first rows are built, before any configuration change
        // arrives.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // land
            orientation = 2;
        } else {
            // port
            orientation = 1;
        }
        // Starts the load chain. tableAreaCallback issues the settings request, and
        // reserveSettingV2Callback builds the page; until that reply arrives the page has no rows
        // at all.
        fetchTableAreaList();

        // The three options offered by the PersonKind dialog. The row label is found by matching
        // reserveSetting's PersonKind against these values ("1", "2", "3"), so the list must be
        // filled before the first rows are built.
        personKindList.add(new PersonKindObject("大人小孩","1"));
        personKindList.add(new PersonKindObject("大人","2"));
        personKindList.add(new PersonKindObject("小孩","3"));

        // The reminder sound is a device setting kept outside reserveSetting. An empty stored
        // value becomes "1" (on), and the value is written back only when the save button is
        // pressed.
        notifySound = AppState.getInstance().getReserveNotifySound(getContext());
        if(TextUtils.isEmpty(notifySound)){
            notifySound = "1";
        }
    }


    /**
     * 螢幕捲動事件監聽器
     */
    private ComScrollView.OnScrollChangedListener scrollChangedListener = new ComScrollView.OnScrollChangedListener() {
        @Override
        public void onScrollChanged2(ComScrollView scrollView, int x, int y, int oldx, int oldy) {
        }
    };


    /**
     * 螢幕方向(1為直向,2為橫向)
     */
    private int orientation = 1;

    /**
     * 星期Tab框格寬度
     */
    private int weekTabWidth = 0;

    /**
     * 設置未選中狀態的星期Tab樣式
     *
     * @param textView 星期tab視圖
     */
    private void styleUnselectedWeekTab(TextView textView) {
        // Besides the colours, sets the tab size from the current fields: width weekTabWidth,
        // height weekTabWidth / orientation. E.g. 154 × 154 px in portrait, or 334 × 167 px in
        // landscape on a 2340 px wide screen.
        textView.setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
        textView.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        textView.getLayoutParams().width = weekTabWidth;
        textView.getLayoutParams().height = weekTabWidth / orientation;
    }

    /**
     * 設置選中狀態的星期Tab樣式
     *
     * @param textView 星期tab視圖
     */
    private void styleSelectedWeekTab(TextView textView) {
        // Swaps only the colours, so the tab keeps the size from styleUnselectedWeekTab; both
        // callers apply that method to every tab first.
        textView.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        textView.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
    }




    /**
     * 星期Tab點擊事件監聽器
     */
    private View.OnClickListener weekTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Maps the clicked tab to a weekday number from 1 to 7. A click from any other view
            // matches no case and keeps the previous selectedWeek.
            switch (v.getId()) {
                case R.id.com_week_view_title_week1:
                    selectedWeek = 1;
                    break;
                case R.id.com_week_view_title_week2:
                    selectedWeek = 2;
                    break;
                case R.id.com_week_view_title_week3:
                    selectedWeek = 3;
                    break;
                case R.id.com_week_view_title_week4:
                    selectedWeek = 4;
                    break;
                case R.id.com_week_view_title_week5:
                    selectedWeek = 5;
                    break;
                case R.id.com_week_view_title_week6:
                    selectedWeek = 6;
                    break;
                case R.id.com_week_view_title_week7:
                    selectedWeek = 7;
                    break;
            }
            // The highlight is changed in place, and refreshPeriodTables swaps only the
            // period-group rows for the new day; the setting rows and the header stay as they are.
            updateWeekTabSelection();
            refreshPeriodTables();
        }
    };


    /**
     * 更新星期Tab的選中狀態
     */
    private void updateWeekTabSelection() {
        // Returns while no header exists, which is the case until the first settings reply has
        // built the rows; rotation before that point only changes orientation.
        if (weekHeaderView == null) return;

        // 取得手機螢幕尺寸
        DisplayMetrics metrics = new DisplayMetrics();
        // The width is recomputed because this method also runs after rotation, when the screen
        // width differs from the one used to build the header.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // 獲取星期tab與平均寬度
        weekTabWidth = metrics.widthPixels / 7;

        // 重置所有Tab為未選中狀態
        styleUnselectedWeekTab((TextView) weekHeaderView.findViewById(R.id.com_week_view_title_week1));
        styleUnselectedWeekTab((TextView) weekHeaderView.findViewById(R.id.com_week_view_title_week2));
        styleUnselectedWeekTab((TextView) weekHeaderView.findViewById(R.id.com_week_view_title_week3));
        styleUnselectedWeekTab((TextView) weekHeaderView.findViewById(R.id.com_week_view_title_week4));
        styleUnselectedWeekTab((TextView) weekHeaderView.findViewById(R.id.com_week_view_title_week5));
        styleUnselectedWeekTab((TextView) weekHeaderView.findViewById(R.id.com_week_view_title_week6));
        styleUnselectedWeekTab((TextView) weekHeaderView.findViewById(R.id.com_week_view_title_week7));

        // 設置選中狀態的樣式
        View selectedView = null;
        // A selectedWeek outside 1 to 7 leaves selectedView null, so every tab stays in the
        // unselected style.
        switch (selectedWeek) {
            case 1:
                selectedView = weekHeaderView.findViewById(R.id.com_week_view_title_week1);
                break;
            case 2:
                selectedView = weekHeaderView.findViewById(R.id.com_week_view_title_week2);
                break;
            case 3:
                selectedView = weekHeaderView.findViewById(R.id.com_week_view_title_week3);
                break;
            case 4:
                selectedView = weekHeaderView.findViewById(R.id.com_week_view_title_week4);
                break;
            case 5:
                selectedView = weekHeaderView.findViewById(R.id.com_week_view_title_week5);
                break;
            case 6:
                selectedView = weekHeaderView.findViewById(R.id.com_week_view_title_week6);
                break;
            case 7:
                selectedView = weekHeaderView.findViewById(R.id.com_week_view_title_week7);
                break;
        }

        if (selectedView != null) {
            styleSelectedWeekTab((TextView) selectedView);
        }
    }


    /**
     * 重建設定項目列
     */
    private void rebuildSettingItems() {
        // 初始化設定項目索引、屏幕及設定項目列表、訂位設定項目列表
        itemTagIndex = 0;
        // Resets itemTagIndex, the layout and both lists together. That keeps the rule that each
        // row's tag equals its index in settingItemObjects; clearing only some of them would send
        // clicks to the wrong row.
        reserveSettingPageLinearlayout.removeAllViews();
        viewList.clear();
        settingItemObjects.clear();


        // 依序增加設定選項
        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.IsOpen);
        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.PersonKind);
        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.NotifySound);
        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.IsOpenEdit);
        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.ReserveDays);
        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.AheadDays);
        // Requires reserveSetting to be set already, as applyReserveSettingV2 does before calling
        // this. AheadTime is listed only for same-day booking (AheadDays "0"), so later rows shift
        // by one without it: 18 fixed rows with it, 17 without. Positions therefore always come
        // from itemTagIndex, never from fixed numbers.
        if ("0".equals(reserveSetting.getAheadDays())) {
            addSettingItemView(ReservePeriodTableSettingGroupObject.Type.AheadTime);
        }
        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.MaxPersons);


        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.ReserveDayTimes);
        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.IsRejectBlackList);
        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.IsOpenPersons);

        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.MealTime);
        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.ReserveTime);
        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.ExtensionTime);
        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.WelviRix);
        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.ReserveCloseDateSetting);
        // The week header and the title row come last. refreshPeriodTables appends period groups
        // after them and later trims them off the end of settingItemObjects by count.
        addWeekHeaderView(ReservePeriodTableSettingGroupObject.Type.Week);
        addSettingItemView(ReservePeriodTableSettingGroupObject.Type.ReservePeriodTableTitle);
    }



    /**
     * 初始化重新設定訂位設定V2資料
     */
    private void applyReserveSettingV2(GetReserveSettingV2Model reserveSettingV2Model) {
        // On a reload after a save, reserveSetting already exists, so its 13 user-editable values
        // are written into the incoming model first; what the user sees overrides the same fields
        // in the reply. On the first load reserveSetting is null and the reply is used as is. Ids
        // and the weekly schedule always come from the reply.
        if(this.reserveSetting != null){
            reserveSettingV2Model.setReserveDays(this.reserveSetting.getReserveDays());
            reserveSettingV2Model.setAheadDays(this.reserveSetting.getAheadDays());
            reserveSettingV2Model.setReserveTime(this.reserveSetting.getReserveTime());
            reserveSettingV2Model.setMealTime(this.reserveSetting.getMealTime());

            reserveSettingV2Model.setIsOpen(this.reserveSetting.getIsOpen());
            reserveSettingV2Model.setExtensionTime(this.reserveSetting.getExtensionTime());
            reserveSettingV2Model.setAheadTime(this.reserveSetting.getAheadTime());
            reserveSettingV2Model.setMaxPersons(this.reserveSetting.getMaxPersons());
            reserveSettingV2Model.setPersonKind(this.reserveSetting.getPersonKind());
            reserveSettingV2Model.setIsOpenEdit(this.reserveSetting.getIsOpenEdit());
            reserveSettingV2Model.setReserveDayTimes(this.reserveSetting.getReserveDayTimes());
            reserveSettingV2Model.setIsRejectBlackList(this.reserveSetting.getIsRejectBlackList());
            reserveSettingV2Model.setIsOpenPersons(this.reserveSetting.getIsOpenPersons());
        }



        // A new object replaces the previous one, so only the values copied into the model above
        // carry over from the old settings.
        this.reserveSetting = new GetReserveSettingObject();
        this.reserveSetting.setrESReserveSettingID(StringUtils.nullToEmpty(reserveSettingV2Model.getRESReserveSettingID()));
        this.reserveSetting.setoRGCompanyID(StringUtils.nullToEmpty(reserveSettingV2Model.getORGCompanyID()));
        this.reserveSetting.setoRGStoreID(StringUtils.nullToEmpty(reserveSettingV2Model.getORGStoreID()));
        this.reserveSetting.setReserveDays(StringUtils.nullToEmpty(reserveSettingV2Model.getReserveDays()));
        this.reserveSetting.setAheadDays(StringUtils.nullToEmpty(reserveSettingV2Model.getAheadDays()));
        this.reserveSetting.setExtensionTime(StringUtils.nullToEmpty(reserveSettingV2Model.getExtensionTime()));
        this.reserveSetting.setAheadTime(StringUtils.nullToEmpty(reserveSettingV2Model.getAheadTime()));
        this.reserveSetting.setMaxPersons(StringUtils.nullToEmpty(reserveSettingV2Model.getMaxPersons()));


        // An empty or "0" reserve time is stored as timeStepMinutes, "5". E.g. a reply of "0"
        // becomes "5", and "15" stays "15"; the table-time request later sends this stored value.
        if (TextUtils.isEmpty(StringUtils.nullToEmpty(reserveSettingV2Model.getReserveTime())) || "0".equals(reserveSettingV2Model.getReserveTime())) {
            this.reserveSetting.setReserveTime("" + timeStepMinutes);
        } else {
            this.reserveSetting.setReserveTime(StringUtils.nullToEmpty(reserveSettingV2Model.getReserveTime()));
        }

        // Meal time defaults the other way: an empty or "0" value is stored as "0", and any other
        // value is kept.
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(reserveSettingV2Model.getMealTime())) && !"0".equals(reserveSettingV2Model.getMealTime())) {
            this.reserveSetting.setMealTime(StringUtils.nullToEmpty(reserveSettingV2Model.getMealTime()));
        } else {
            this.reserveSetting.setMealTime("0");
        }

        this.reserveSetting.setIsOpen(StringUtils.nullToEmpty(reserveSettingV2Model.getIsOpen()));
        this.reserveSetting.setPersonKind(StringUtils.nullToEmpty(reserveSettingV2Model.getPersonKind()));
        this.reserveSetting.setIsOpenEdit(StringUtils.nullToEmpty(reserveSettingV2Model.getIsOpenEdit()));
        this.reserveSetting.setReserveDayTimes(StringUtils.nullToEmpty(reserveSettingV2Model.getReserveDayTimes()));
        this.reserveSetting.setIsRejectBlackList(StringUtils.nullToEmpty(reserveSettingV2Model.getIsRejectBlackList()));
        this.reserveSetting.setIsOpenPersons(StringUtils.nullToEmpty(reserveSettingV2Model.getIsOpenPersons()));

        // 訂位時段週期天設定
        this.periodTableGroupObjects.clear();
        this.reserveSetting.getReservePeriodTableTimeGroupObjects().clear();
        // Each reply entry becomes one weekday entry in reply order. refreshPeriodTables and the
        // copy-day button read position selectedWeek - 1 as the selected weekday, so the entries
        // are taken to be ordered with day 1 first.
        for (GetStoreReserveSettingTableTimeRep getStoreReserveSettingTableTimeRep : reserveSettingV2Model.getGetStoreReserveSettingTableTimeReps()) {
            ReservePeriodTableTimeGroupObject timeGroupObject = new ReservePeriodTableTimeGroupObject();
            timeGroupObject.setDay(StringUtils.nullToEmpty(getStoreReserveSettingTableTimeRep.getDay()));
            timeGroupObject.setPeriodKind(StringUtils.nullToEmpty(getStoreReserveSettingTableTimeRep.getPeriodKind()));
            timeGroupObject.setFirstServiceStartTime(StringUtils.nullToEmpty(getStoreReserveSettingTableTimeRep.getFirstServiceStartTime()));
            timeGroupObject.setFirstServiceEndTime(StringUtils.nullToEmpty(getStoreReserveSettingTableTimeRep.getFirstServiceEndTime()));
            timeGroupObject.setSecondServiceStartTime(StringUtils.nullToEmpty(getStoreReserveSettingTableTimeRep.getSecondServiceStartTime()));
            timeGroupObject.setSecondServiceEndTime(StringUtils.nullToEmpty(getStoreReserveSettingTableTimeRep.getSecondServiceEndTime()));
            timeGroupObject.setIsDayOff(StringUtils.nullToEmpty(getStoreReserveSettingTableTimeRep.getIsDayOff()));
            // Only days whose IsDayOff is exactly "0" get period groups. A value of "1", an empty
            // value or anything else leaves the day with none, so its tab shows no period blocks.
            if ("0".equals(timeGroupObject.getIsDayOff())) {
                for (GetStoreReserveSettingTimeRep getStoreReserveSettingTimeRep : getStoreReserveSettingTableTimeRep.getGetStoreReserveSettingTimeReps()) {
                    ReservePeriodTableGroupObject periodTableGroupObject = new ReservePeriodTableGroupObject();
                    periodTableGroupObject.setDay(getStoreReserveSettingTableTimeRep.getDay());
                    periodTableGroupObject.setStartTime(getStoreReserveSettingTimeRep.getStartDate());
                    periodTableGroupObject.setEndTime(getStoreReserveSettingTimeRep.getEndDate());
                    periodTableGroupObject.setrESReservePeriodTableSettingID(getStoreReserveSettingTimeRep.getRESReservePeriodTableSettingID());
                    periodTableGroupObject.setrESStoreTableIDs(getStoreReserveSettingTimeRep.getRESStoreTableIDs());

                    // Every table listed for a period starts with select true, so it is drawn as a
                    // button; only the picker result handled in onNewIntent can add entries with
                    // select false.
                    for (GetStoreReserveSettingTableRep getStoreReserveSettingTableRep : getStoreReserveSettingTimeRep.getGetStoreReserveSettingTableReps()) {
                        ReservePeriodTableObject periodTableObject = new ReservePeriodTableObject();
                        periodTableObject.setrESStoreTableID(getStoreReserveSettingTableRep.getRESStoreTableID());
                        periodTableObject.setTableName(getStoreReserveSettingTableRep.getTableName());
                        periodTableObject.setSeats(getStoreReserveSettingTableRep.getSeats());
                        periodTableObject.setSelect(true);
                        periodTableGroupObject.getReservePeriodTableObjects().add(periodTableObject);
                    }

                    periodTableGroupObjects.add(periodTableGroupObject);
                    timeGroupObject.getReservePeriodTableGroupObjects().add(periodTableGroupObject);
                }
            }
            this.reserveSetting.getReservePeriodTableTimeGroupObjects().add(timeGroupObject);
        }




        // Rows must exist before the groups are added: refreshPeriodTables appends the group rows
        // after the title row and takes their tags from itemTagIndex.
        rebuildSettingItems();
        refreshPeriodTables();
    }




    /**
     * Table buttons per row. It also divides the screen width in the button-size formula, so
     * changing it changes both the row length and the button width.
     */
    private int seatsPerRow = 4;
    /**
     * Side length in pixels of each square table button; set in refreshPeriodTables and zero
     * before the first call.
     */
    private int buttonSize = 0;
    /**
     * Margin in pixels on every side of a table button; set in refreshPeriodTables before any
     * button is built.
     */
    private int buttonMargin = 0;


    /**
     * 增加時段群組及其已選桌位的View
     *
     * @param groupObject 時段群組
     */
    private void addPeriodTableGroupView(ReservePeriodTableGroupObject groupObject) {
        // Appends the group's setting object at the current itemTagIndex, so every tag set below
        // from itemTagIndex points back to this object in settingItemObjects.
        ReservePeriodTableSettingGroupObject settingGroupObject = new ReservePeriodTableSettingGroupObject(ReservePeriodTableSettingGroupObject.Type.ReservePeriodTableGroup);
        settingGroupObject.setObject(groupObject);
        settingItemObjects.add(settingGroupObject);

        LinearLayout groupLayout = new TableLinearView(getContext(), null);
        View groupRoot = groupLayout.getRootView();

        // Only selected tables are drawn. size counts those alone, so the row layout below works
        // on positions among selected tables, not on positions in the full list.
        List<ReservePeriodTableObject> periodTableObjects = new ArrayList<>();
        for (ReservePeriodTableObject periodTableObject : groupObject.getReservePeriodTableObjects()) {
            if (periodTableObject.isSelect()) {
                periodTableObjects.add(periodTableObject);
            }
        }

        int size = periodTableObjects.size();

        // Row views kept on the group object from an earlier call are detached from whatever
        // layout still holds them, before the list is cleared and filled with new rows.
        for (View subView : groupObject.getLayoutViews()) {
            if (subView != null) {
                ViewGroup vg = (ViewGroup) subView.getParent();
                if (vg != null) {
                    vg.removeView(subView);
                }
            }
        }

        ((LinearLayout) groupRoot.findViewById(R.id.com_st_linear_btn_table_linearlayout)).removeAllViews();
        groupObject.getLayoutViews().clear();

        // Worked layout with seatsPerRow 4 and six selected tables: i = 0 opens row 1, i = 1 to 3
        // join it, i = 4 opens row 2, and i = 5 joins it, which gives rows of 4 and 2 buttons.
        for (int i = 0; i < size; i++) {
            ReservePeriodTableObject periodTableObject = periodTableObjects.get(i);
            if (periodTableObject.isSelect()) {

                LinearLayout rowLayout;
                View rowRoot;


                // A new row starts at every multiple of seatsPerRow; any other button joins the
                // last row in the list.
                if (i % seatsPerRow == 0) {
                    rowLayout = new LinearView(getContext(), null);
                    rowRoot = rowLayout.getRootView();

                    groupObject.getLayoutViews().add(rowRoot);
                } else {
                    if (groupObject.getLayoutViews().size() > 0) {
                        rowRoot = groupObject.getLayoutViews().get(groupObject.getLayoutViews().size() - 1);
                    } else {
                        rowLayout = new LinearView(getContext(), null);
                        rowRoot = rowLayout.getRootView();

                        groupObject.getLayoutViews().add(rowRoot);
                    }
                }

                TableButtonView tableButtonView = new TableButtonView(getContext(), null);
                View tableButtonRoot = tableButtonView.getRootView();


                // Each button takes buttonSize plus buttonMargin on both sides, which equals
                // widthPixels / seatsPerRow, so a full row spans the screen. E.g. on a 1080 px
                // screen with a 15 px margin: 240 + 2 × 15 = 270 px, and four buttons make 1080
                // px.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin);


                tableButtonRoot.findViewById(R.id.com_st_btn_linearlayout).setLayoutParams(layoutParams);
                tableButtonRoot.findViewById(R.id.com_st_btn_linearlayout).setBackgroundResource(R.drawable.bg_cffffff_corner_shape);
                tableButtonRoot.findViewById(R.id.com_st_btn_linearlayout).getLayoutParams().width = buttonSize;
                tableButtonRoot.findViewById(R.id.com_st_btn_linearlayout).getLayoutParams().height = buttonSize;
                // The tag is the group's slot in settingItemObjects, not the table's, so every
                // button of a group opens the same picker for the whole group.
                tableButtonRoot.findViewById(R.id.com_st_btn_linearlayout).setTag(itemTagIndex);
                tableButtonRoot.findViewById(R.id.com_st_btn_linearlayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker gets the store id, the slot index and the group object. A
                        // picker result reaching onNewIntent is matched by day, start time and end
                        // time, not by this index.
                        int index = (int) v.getTag();
                        if (index < 0) return;
                        ReservePeriodTableSettingGroupObject settingGroupObject = settingItemObjects.get(index);
                        if (settingGroupObject.getObject() != null && settingGroupObject.getObject() instanceof ReservePeriodTableGroupObject) {
                            ReservePeriodTableGroupObject groupObject = (ReservePeriodTableGroupObject) settingGroupObject.getObject();
                            Intent intent = new Intent(getContext(), SelectReserveTableActivity.class);
                            intent.putExtra("ORG_Store_ID", storeId);
                            intent.putExtra("position", index);
                            intent.putExtra("ReservePeriodTableGroupObject", groupObject);
                            startActivity(intent);
                        }
                    }
                });

                ((TextView) tableButtonRoot.findViewById(R.id.com_st_btn_table_name)).setText(StringUtils.nullToEmpty(periodTableObject.getTableName()));
                ((TextView) tableButtonRoot.findViewById(R.id.com_st_btn_table_name)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                ((TextView) tableButtonRoot.findViewById(R.id.com_st_btn_table_seat)).setText(StringUtils.nullToEmpty(periodTableObject.getSeats()) + "人");

                ((LinearLayout) rowRoot.findViewById(R.id.com_linearlayout_layout)).addView(tableButtonRoot);
            }
        }

        // The table area is hidden when no table is selected, which leaves only the time label and
        // the copy button visible.
        if (groupObject.getLayoutViews().size() > 0) {
            groupRoot.findViewById(R.id.com_st_linear_btn_table_linearlayout).setVisibility(View.VISIBLE);
        } else {
            groupRoot.findViewById(R.id.com_st_linear_btn_table_linearlayout).setVisibility(View.GONE);
        }

        for (View subView : groupObject.getLayoutViews()) {
            ((LinearLayout) groupRoot.findViewById(R.id.com_st_linear_btn_table_linearlayout)).addView(subView);
        }

        // The table area, the time label and each button carry the same slot tag and open the same
        // picker, so a tap anywhere on the block edits the same group.
        groupRoot.findViewById(R.id.com_st_linear_btn_table_linearlayout).setTag(itemTagIndex);
        groupRoot.findViewById(R.id.com_st_linear_btn_table_linearlayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                if (index < 0) return;
                ReservePeriodTableSettingGroupObject settingGroupObject = settingItemObjects.get(index);
                if (settingGroupObject.getObject() != null && settingGroupObject.getObject() instanceof ReservePeriodTableGroupObject) {
                    ReservePeriodTableGroupObject groupObject = (ReservePeriodTableGroupObject) settingGroupObject.getObject();
                    Intent intent = new Intent(getContext(), SelectReserveTableActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("position", index);
                    intent.putExtra("ReservePeriodTableGroupObject", groupObject);
                    startActivity(intent);
                }
            }
        });

        ((TextView) groupRoot.findViewById(R.id.com_st_linear_btn_group_name)).setText(StringUtils.nullToEmpty(groupObject.getStartTime()) + "~" + StringUtils.nullToEmpty(groupObject.getEndTime()));
        ((TextView) groupRoot.findViewById(R.id.com_st_linear_btn_group_name)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
        groupRoot.findViewById(R.id.com_st_linear_btn_group_name).setTag(itemTagIndex);
        groupRoot.findViewById(R.id.com_st_linear_btn_group_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                if (index < 0) return;
                ReservePeriodTableSettingGroupObject settingGroupObject = settingItemObjects.get(index);
                if (settingGroupObject.getObject() != null && settingGroupObject.getObject() instanceof ReservePeriodTableGroupObject) {
                    ReservePeriodTableGroupObject groupObject = (ReservePeriodTableGroupObject) settingGroupObject.getObject();
                    Intent intent = new Intent(getContext(), SelectReserveTableActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("position", index);
                    intent.putExtra("ReservePeriodTableGroupObject", groupObject);
                    startActivity(intent);
                }
            }
        });

        // Index is the 1-based position set in refreshPeriodTables. The first period of a day has
        // no earlier period to copy from, so its copy button is hidden.
        if(groupObject.getIndex() == 1){
            groupRoot.findViewById(R.id.com_st_linear_btn_group_name_copy).setVisibility(View.GONE);
        }else{
            groupRoot.findViewById(R.id.com_st_linear_btn_group_name_copy).setVisibility(View.VISIBLE);
        }

        ((TextView) groupRoot.findViewById(R.id.com_st_linear_btn_group_name_copy)).setText(getString(R.string.reserve_setting_copy));
        ((TextView) groupRoot.findViewById(R.id.com_st_linear_btn_group_name_copy)).setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        groupRoot.findViewById(R.id.com_st_linear_btn_group_name_copy).setBackgroundResource(R.drawable.bg_c00afc3_corner_shape_500dp);
        groupRoot.findViewById(R.id.com_st_linear_btn_group_name_copy_linearlayout).setTag(itemTagIndex);
        groupRoot.findViewById(R.id.com_st_linear_btn_group_name_copy_linearlayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the table selection of the period directly above. The item at index - 1
                // is that earlier period, because one day's groups are appended one after another
                // and the first has no copy button. E.g. 11:00~14:00 in slot 18 and 17:00~21:00 in
                // slot 19: copying in slot 19 reads slot 18.
                int index = (int) v.getTag();
                if (index < 0) return;
                ReservePeriodTableSettingGroupObject settingGroupObject = settingItemObjects.get(index);
                ReservePeriodTableSettingGroupObject beforeSettingGroupObject = settingItemObjects.get(index - 1);

                ReservePeriodTableGroupObject groupObject = null;
                if (settingGroupObject.getObject() != null && settingGroupObject.getObject() instanceof ReservePeriodTableGroupObject) {
                    groupObject = (ReservePeriodTableGroupObject) settingGroupObject.getObject();
                }

                ReservePeriodTableGroupObject beforeGroupObject = null;
                if (beforeSettingGroupObject.getObject() != null && beforeSettingGroupObject.getObject() instanceof ReservePeriodTableGroupObject) {
                    beforeGroupObject = (ReservePeriodTableGroupObject) beforeSettingGroupObject.getObject();
                }

                List<ReservePeriodTableObject> newPeriodTableObjects = new ArrayList<>();
                String newRESStoreTableIDs = "";
                // Builds a comma-joined id string in list order (tables A, B, C give "A,B,C") and
                // new table objects, so the two groups share no instances. Every entry is copied,
                // unselected ones included, together with its select flag.
                for (ReservePeriodTableObject beforePeriodTableObject : beforeGroupObject.getReservePeriodTableObjects()) {
                    if(TextUtils.isEmpty(newRESStoreTableIDs)){
                        newRESStoreTableIDs = beforePeriodTableObject.getrESStoreTableID();
                    }else{
                        newRESStoreTableIDs = newRESStoreTableIDs + "," + beforePeriodTableObject.getrESStoreTableID();
                    }
                    ReservePeriodTableObject periodTableObject = new ReservePeriodTableObject();
                    periodTableObject.setDay(beforePeriodTableObject.getDay());
                    periodTableObject.setStartTime(beforePeriodTableObject.getStartTime());
                    periodTableObject.setEndTime(beforePeriodTableObject.getEndTime());
                    periodTableObject.setrESStoreTableID(beforePeriodTableObject.getrESStoreTableID());
                    periodTableObject.setTableName(beforePeriodTableObject.getTableName());
                    periodTableObject.setSeats(beforePeriodTableObject.getSeats());
                    periodTableObject.setSelect(beforePeriodTableObject.isSelect());
                    newPeriodTableObjects.add(periodTableObject);
                }

                // The target's table list is replaced, not merged, so tables found only in the
                // target are dropped.
                groupObject.setrESStoreTableIDs(newRESStoreTableIDs);
                groupObject.getReservePeriodTableObjects().clear();
                groupObject.getReservePeriodTableObjects().addAll(newPeriodTableObjects);

                // The flat list is searched with a probe built from day, start and end, so whether
                // it matches depends on ReservePeriodTableGroupObject.equals. On a match, only
                // that flat entry's id string is updated.
                int flatGroupIndex = periodTableGroupObjects.indexOf(new ReservePeriodTableGroupObject(groupObject.getDay(), groupObject.getStartTime(), groupObject.getEndTime()));
                if(flatGroupIndex != -1){
                    periodTableGroupObjects.get(flatGroupIndex).setrESStoreTableIDs(newRESStoreTableIDs);
                }else{
                    // Without a match, a new flat entry is added with the same table objects, and
                    // the row's setting object is pointed at that entry, so later clicks on this
                    // row use it.
                    ReservePeriodTableGroupObject newGroupObject = new ReservePeriodTableGroupObject();
                    newGroupObject.setDay(groupObject.getDay());
                    newGroupObject.setStartTime(groupObject.getStartTime());
                    newGroupObject.setEndTime(groupObject.getEndTime());
                    newGroupObject.setrESStoreTableIDs(newRESStoreTableIDs);

                    newGroupObject.getReservePeriodTableObjects().addAll(groupObject.getReservePeriodTableObjects());

                    periodTableGroupObjects.add(newGroupObject);

                    settingGroupObject.setObject(newGroupObject);
                }


                // Only this group's view is rebuilt, with index as the tag; the other rows and
                // their tags stay unchanged.
                refreshPeriodTableGroup(settingGroupObject, index);
                isDirty = true;
            }
        });


        // The view and the row are registered before itemTagIndex advances, which keeps the tag
        // used by this group's listeners equal to its index.
        settingGroupObject.setView(groupRoot);
        groupRoot.setTag(itemTagIndex);
        viewList.add(groupRoot);
        reserveSettingPageLinearlayout.addView(groupRoot);
        itemTagIndex++;
    }

    /**
     * 往訂位設定項目視圖列表中添加新的設定項目視圖
     *
     * @param type 訂位設定項目類型
     */
    private void addSettingItemView(ReservePeriodTableSettingGroupObject.Type type) {
        // 建立訂位設定項目物件並添加到設定項目列表中
        ComSTSelectBtn comSTSelectBtn = new ComSTSelectBtn(getContext(), null);
        // Default look: the arrow is shown and the switch image hidden; the switch rows below
        // reverse this.
        ReservePeriodTableSettingGroupObject settingGroupObject = new ReservePeriodTableSettingGroupObject(type);
        View view = comSTSelectBtn.getRootView();
        // The tag is the row's index in settingItemObjects; settingItemClickListener reads it back
        // to find the row's type.
        view.setTag(itemTagIndex);
        view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
        view.findViewById(R.id.com_st_select_btn_img).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c555555));


        // Types without a case here get only the default look, with no title and no click
        // listener.
        switch (type) {
            case PersonKind:///////////////客人稱謂////////////////////////
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText("訂位呈現");

                // Looks for the option whose value equals the stored PersonKind. With no match,
                // the value text keeps whatever the layout gave it.
                for(int i = 0; i<personKindList.size(); i++){
                    if(personKindList.get(i).getValue().equals(reserveSetting.getPersonKind())){
                        ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(personKindList.get(i).getTitle());
                    }
                }
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                view.setOnClickListener(settingItemClickListener);
                break;
            case ReserveDays:///////////////可訂天數////////////////////////
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_reservedays));
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(reserveSetting.getReserveDays() + getString(R.string.reserve_setting_reservedays_unit));
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                view.setOnClickListener(settingItemClickListener);
                break;
            case AheadDays:///////////////依幾天前預約////////////////////////
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_aheaddays));
                String aheaddays = reserveSetting.getAheadDays();

                // AheadDays "0" means same-day booking and shows the same-day label; any other
                // value shows the count followed by a suffix.
                if ("0".equals(aheaddays)) {
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.reserve_setting_aheaddays_onday));
                } else {
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(aheaddays + getString(R.string.reserve_setting_aheaddays_tip));
                }
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                view.setOnClickListener(settingItemClickListener);
                break;
            case IsOpen:///////////////是否開線上預約////////////////////////
                // Switch rows hide the arrow with INVISIBLE, so it keeps its space. The tag and
                // listener go on the switch image only, so taps elsewhere on the row do nothing.
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);

                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_isopen));
                // Only "1" shows as on. "0", empty or any other value shows as off, and a tap then
                // sets "1".
                if ("1".equals(reserveSetting.getIsOpen())) {
                    ((ImageView) view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }

                view.findViewById(R.id.com_st_select_btn_img).setTag(itemTagIndex);
                view.findViewById(R.id.com_st_select_btn_img).setOnClickListener(settingItemClickListener);
                break;
            case NotifySound:///////////////是否開啟訂位提醒音效////////////////////////
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);

                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText("是否開啟訂位提醒音效");
                // Reads the local notifySound field, not reserveSetting, so this switch is never
                // sent with the settings request.
                if ("1".equals(notifySound)) {
                    ((ImageView) view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }

                view.findViewById(R.id.com_st_select_btn_img).setTag(itemTagIndex);
                view.findViewById(R.id.com_st_select_btn_img).setOnClickListener(settingItemClickListener);
                break;
            case IsOpenEdit:///////////////是否開啟線上訂位編輯////////////////////////
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);

                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText("是否開啟線上訂位編輯");
                if ("1".equals(reserveSetting.getIsOpenEdit())) {
                    ((ImageView) view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }

                view.findViewById(R.id.com_st_select_btn_img).setTag(itemTagIndex);
                view.findViewById(R.id.com_st_select_btn_img).setOnClickListener(settingItemClickListener);
                break;
            case ReservePeriodTableTitle:///////////////訂位時段設定////////////////////////
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_reserveperiodtabletitle));
                ((TextView) view.findViewById(R.id.com_st_select_btn_btnvalue_text)).setText(getString(R.string.reserve_setting_copy_day));
                view.findViewById(R.id.com_st_select_btn_btnvalue_text).setVisibility(View.VISIBLE);

                ((ImageView) view.findViewById(R.id.com_st_select_btn_arrow)).setImageResource(R.drawable.i_arrow_down);


                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.GONE);
                view.findViewById(R.id.com_st_select_btn_layout_top).setVisibility(View.GONE);


                // Lets the user pick another day whose table assignments are copied into the
                // selected weekday. The button sits on the title row, above that weekday's period
                // blocks.
                view.findViewById(R.id.com_st_select_btn_btnvalue_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position selectedWeek - 1 is read as the selected day. A day off stops
                        // here with a toast, and so does an empty first service start when the
                        // period kind is not "2".
                        ReservePeriodTableTimeGroupObject timeGroupObject = reserveSetting.getReservePeriodTableTimeGroupObjects().get(selectedWeek - 1);
                        if ("1".equals(timeGroupObject.getIsDayOff())) {
                            ToastUtils.show(getContext(), getString(R.string.reserve_setting_isDayOff));
                            return;
                        }
                        if (!"2".equals(timeGroupObject.getPeriodKind()) && TextUtils.isEmpty(timeGroupObject.getFirstServiceStartTime())) {
                            ToastUtils.show(getContext(), getString(R.string.reserve_setting_noopentime));
                            return;
                        }

                        ArrayList<CommonObject> timeGroupDatas = new ArrayList<>();

                        // With period kind "2", every other working day qualifies. Otherwise a day
                        // qualifies only if it works and has the same period kind and all four
                        // service times; e.g. 11:00-14:00 plus 17:00-21:00 matches only days with
                        // exactly those strings.
                        for (ReservePeriodTableTimeGroupObject groupObject : reserveSetting.getReservePeriodTableTimeGroupObjects()) {
                            if ("2".equals(timeGroupObject.getPeriodKind())) {
                                if (!groupObject.getDay().equals(timeGroupObject.getDay()) && "0".equals(groupObject.getIsDayOff())) {
                                    timeGroupDatas.add(groupObject);
                                }
                            } else {
                                if (!groupObject.getDay().equals(timeGroupObject.getDay()) && "0".equals(groupObject.getIsDayOff())
                                        && groupObject.getPeriodKind().equals(timeGroupObject.getPeriodKind())
                                        && groupObject.getFirstServiceStartTime().equals(timeGroupObject.getFirstServiceStartTime())
                                        && groupObject.getFirstServiceEndTime().equals(timeGroupObject.getFirstServiceEndTime())
                                        && groupObject.getSecondServiceStartTime().equals(timeGroupObject.getSecondServiceStartTime())
                                        && groupObject.getSecondServiceEndTime().equals(timeGroupObject.getSecondServiceEndTime())
                                ) {
                                    timeGroupDatas.add(groupObject);
                                }
                            }
                        }

                        // A pick that reaches onDialogAction as a
                        // ReservePeriodTableTimeGroupObject is applied there. An empty candidate
                        // list shows a toast instead of a dialog.
                        if (timeGroupDatas.size() > 0) {
                            DialogUtils.showSelectDialog(getContext(), timeGroupDatas);
                        } else {
                            ToastUtils.show(getContext(), getString(R.string.reserve_setting_no_copy_day));
                        }
                    }
                });
                break;
            case WelviRix:///////////////訂位活動////////////////////////
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_welvirix));
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText("");
                // Link rows show no value; settingItemClickListener opens their screen with the
                // store and company ids.
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                view.setOnClickListener(settingItemClickListener);
                break;
            case ReserveCloseDateSetting:///////////////訂位休假日設定////////////////////////
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_reserveclosedatesetting));
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText("");
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                view.setOnClickListener(settingItemClickListener);
                break;
            case MealTime:///////////////預訂用餐時長////////////////////////
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_mealtime_title));
                // An empty meal time is shown as 0 and written back as "0", so a save sends "0"
                // even if the user never opens this row.
                if (TextUtils.isEmpty(reserveSetting.getMealTime())) {
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.reserve_setting_mealtime, "0"));
                    reserveSetting.setMealTime("0");
                } else {
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.reserve_setting_mealtime, reserveSetting.getMealTime()));
                }
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                view.setOnClickListener(settingItemClickListener);
                break;
            case ReserveTime:///////////////預訂桌位保留時間////////////////////////
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_reservetime_title));
                // An empty reserve time is shown and stored as timeStepMinutes, "5", which matches
                // the default used in applyReserveSettingV2.
                if (TextUtils.isEmpty(reserveSetting.getReserveTime())) {
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.reserve_setting_reservetime, "" + timeStepMinutes));
                    reserveSetting.setReserveTime("" + timeStepMinutes);
                } else {
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.reserve_setting_reservetime, reserveSetting.getReserveTime()));
                }
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                view.setOnClickListener(settingItemClickListener);
                break;
            case ExtensionTime:///////////////預訂桌位可延長時間////////////////////////
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_extensionTime_title));
                // An empty extension time is stored as "0" in reserveSetting, and that stored
                // value is what a save sends.
                if (TextUtils.isEmpty(reserveSetting.getExtensionTime())) {
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.reserve_setting_extensionTime, "" + timeStepMinutes));
                    reserveSetting.setExtensionTime("0");
                } else {
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.reserve_setting_extensionTime, reserveSetting.getExtensionTime()));
                }
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                view.setOnClickListener(settingItemClickListener);
                break;
            case AheadTime:///////////////預約的最短提前時間////////////////////////
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_aheadTime_title));
                // An empty ahead time is stored as "0" in reserveSetting, and that stored value is
                // what a save sends.
                if (TextUtils.isEmpty(reserveSetting.getAheadTime())) {
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.reserve_setting_aheadTime, "" + timeStepMinutes));
                    reserveSetting.setAheadTime("0");
                } else {
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.reserve_setting_aheadTime, reserveSetting.getAheadTime()));
                }
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                view.setOnClickListener(settingItemClickListener);
                break;
            case MaxPersons:///////////////線上允許最大人數////////////////////////
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_maxpersons_title));
                // There are three cases: empty means unlimited, "-1" means booking by table seats,
                // and any other value is a person count. These are exactly the values the
                // MaxPersons dialog offers.
                if (TextUtils.isEmpty(reserveSetting.getMaxPersons())) {
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.sys_unlimited));
                }else if("-1".equals(reserveSetting.getMaxPersons())){
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText("依桌位人數訂位");
                } else {
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.reserve_setting_maxpersons, reserveSetting.getMaxPersons()));
                }
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                view.setOnClickListener(settingItemClickListener);
                break;
            case ReserveDayTimes:///////////////每人每日可訂位次數////////////////////////
                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText("每人每日可訂位次數");
                // Empty means unlimited, the same as the first option of the ReserveDayTimes
                // dialog.
                if (TextUtils.isEmpty(reserveSetting.getReserveDayTimes())) {
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.sys_unlimited));
                } else {
                    ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.reserve_setting_ReserveDayTimes, reserveSetting.getReserveDayTimes()));
                }
                ((TextView) view.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                view.setOnClickListener(settingItemClickListener);
                break;
            case IsRejectBlackList:///////////////拒絕黑名單定位////////////////////////
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);

                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText("拒絕黑名單定位");
                if ("1".equals(reserveSetting.getIsRejectBlackList())) {
                    ((ImageView) view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }

                view.findViewById(R.id.com_st_select_btn_img).setTag(itemTagIndex);
                view.findViewById(R.id.com_st_select_btn_img).setOnClickListener(settingItemClickListener);
                break;
            case IsOpenPersons:///////////////依人數顯示可排桌位////////////////////////
                view.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);

                ((TextView) view.findViewById(R.id.com_st_select_btn_title_text)).setText("依人數顯示可排桌位");
                if ("1".equals(reserveSetting.getIsOpenPersons())) {
                    ((ImageView) view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) view.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }

                view.findViewById(R.id.com_st_select_btn_img).setTag(itemTagIndex);
                view.findViewById(R.id.com_st_select_btn_img).setOnClickListener(settingItemClickListener);
                break;

            default:
                break;
        }


        viewList.add(view);
        settingGroupObject.setView(view);
        settingItemObjects.add(settingGroupObject);

        reserveSettingPageLinearlayout.addView(view);
        itemTagIndex++;
    }

    /**
     * 時間選項的間隔(分鐘)
     */
    int timeStepMinutes = 5;

    /**
     * 設定項目bar點擊事件監聽器
     */
    private View.OnClickListener settingItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag set by addSettingItemView gives the row's index, and -1 is treated as no
            // row. Option rows open a dialog whose pick is handled in onDialogAction; toggles
            // change the value here and rebuild; link rows start other screens.
            int index = (int) v.getTag();
            if (index == -1) {
                return;
            }
            ReservePeriodTableSettingGroupObject settingGroupObject = settingItemObjects.get(index);
            switch (settingGroupObject.getType()) {
                case PersonKind:
                    // Offers the three fixed options built in onCreate.
                    ArrayList personKindDatas = new ArrayList<>();
                    personKindDatas.addAll(personKindList);

                    DialogUtils.showSelectDialog(getContext(), personKindDatas);
                    break;
                case ReserveDays:///////////////可訂天數////////////////////////
                    ArrayList reserveDayDatas = new ArrayList<>();


                    // Bounds come from reserveSettingV2Model, the last settings reply; a missing
                    // or non-numeric bound keeps the default of 30. Options run from 1 to the
                    // bound, e.g. "14" gives 14 options.
                    int maxReserveDays = 30;

                    if (!TextUtils.isEmpty(reserveSettingV2Model.getMaxReserveDays())) {
                        try {
                            maxReserveDays = Integer.valueOf(reserveSettingV2Model.getMaxReserveDays());
                        } catch (Exception e) {
                        }
                    }

                    for (int i = 1; i <= maxReserveDays; i++) {
                        reserveDayDatas.add(new ReserveDayObject("" + i));
                    }

                    DialogUtils.showSelectDialog(getContext(), reserveDayDatas);
                    break;
                case AheadDays:///////////////依幾天前預約////////////////////////
                    ArrayList reserveAheadDaysDatas = new ArrayList<>();

                    int maxAheadDays = 30;

                    if (!TextUtils.isEmpty(reserveSettingV2Model.getMaxAheadDays())) {
                        try {
                            maxAheadDays = Integer.valueOf(reserveSettingV2Model.getMaxAheadDays());
                        } catch (Exception e) {
                        }
                    }

                    // Ahead days start at 0, labelled same day, so a bound of 7 gives 8 options,
                    // values "0" to "7".
                    for (int i = 0; i <= maxAheadDays; i++) {
                        if (i == 0) {
                            reserveAheadDaysDatas.add(new ReserveAheadDaysObject(getString(R.string.reserve_setting_aheaddays_onday), "" + i));
                        } else {
                            reserveAheadDaysDatas.add(new ReserveAheadDaysObject("" + i, "" + i));
                        }
                    }

                    DialogUtils.showSelectDialog(getContext(), reserveAheadDaysDatas);
                    break;
                case IsOpen:///////////////是否開線上預約////////////////////////
                    // Any value other than "1", empty included, toggles to "1".
                    if ("1".equals(reserveSetting.getIsOpen())) {
                        reserveSetting.setIsOpen("0");
                    } else {
                        reserveSetting.setIsOpen("1");
                    }
                    isDirty = true;

                    // rebuildSettingItems drops the period rows along with the rest, so
                    // refreshPeriodTables must follow to add the selected weekday's groups back.
                    rebuildSettingItems();
                    refreshPeriodTables();
                    break;
                case NotifySound:///////////////是否開啟訂位提醒音效////////////////////////
                    // Only the local field changes here; AppState stores it when save is pressed,
                    // but it still marks the page dirty like the server settings.
                    if ("1".equals(notifySound)) {
                        notifySound = "0";
                    } else {
                        notifySound = "1";
                    }
                    isDirty = true;

                    rebuildSettingItems();
                    refreshPeriodTables();
                    break;
                case IsOpenEdit:///////////////是否開啟線上訂位編輯////////////////////////
                    if ("1".equals(reserveSetting.getIsOpenEdit())) {
                        reserveSetting.setIsOpenEdit("0");
                    } else {
                        reserveSetting.setIsOpenEdit("1");
                    }
                    isDirty = true;

                    rebuildSettingItems();
                    refreshPeriodTables();
                    break;
                case WelviRix:///////////////訂位活動////////////////////////
                    // Link rows pass the store and company ids to their screen and do not mark the
                    // page dirty.
                    Intent intentWelviRixManage = new Intent(getContext(), WelviRixManageActivity.class);
                    intentWelviRixManage.putExtra("ORG_Store_ID", storeId);
                    intentWelviRixManage.putExtra("ORG_Company_ID", companyId);
                    startActivity(intentWelviRixManage);
                    break;
                case ReserveCloseDateSetting:///////////////訂位休假日設定////////////////////////
                    Intent intentReserveCloseDateSetting = new Intent(getContext(), ReserveCloseDateSettingActivity.class);
                    intentReserveCloseDateSetting.putExtra("ORG_Store_ID", storeId);
                    intentReserveCloseDateSetting.putExtra("ORG_Company_ID", companyId);
                    startActivity(intentReserveCloseDateSetting);
                    break;
                case MealTime:///////////////預訂用餐時長////////////////////////
                    ArrayList mealTimeDatas = new ArrayList<>();


                    // The bound is in minutes and is divided by 5 to get a step count, and each
                    // option is step × timeStepMinutes. The default 48 steps gives 0, 5, … 240
                    // minutes; a bound of "120" gives 24 steps, so 25 options from 0 to 120.
                    int maxMealTime = 48;

                    if (!TextUtils.isEmpty(reserveSettingV2Model.getMaxMealTime())) {
                        try {
                            maxMealTime = Integer.valueOf(reserveSettingV2Model.getMaxMealTime()) / 5;
                        } catch (Exception e) {
                        }
                    }

                    for (int i = 0; i <= maxMealTime; i++) {
                        mealTimeDatas.add(new MealTimeObject("" + (timeStepMinutes * i)));
                    }

                    DialogUtils.showSelectDialog(getContext(), mealTimeDatas);
                    break;
                case ReserveTime:///////////////預訂桌位保留時間////////////////////////
                    ArrayList reserveTimeDatas = new ArrayList<>();


                    int maxReserveTime = 48;

                    if (!TextUtils.isEmpty(reserveSettingV2Model.getMaxReserveTime())) {
                        try {
                            maxReserveTime = Integer.valueOf(reserveSettingV2Model.getMaxReserveTime()) / 5;
                        } catch (Exception e) {
                        }
                    }

                    // Reserve time starts at one step, so 0 is never offered; with 48 steps the
                    // options run from 5 to 240 minutes.
                    for (int i = 1; i <= maxReserveTime; i++) {
                        reserveTimeDatas.add(new ReserveTimeObject("" + (timeStepMinutes * i)));
                    }

                    DialogUtils.showSelectDialog(getContext(), reserveTimeDatas);
                    break;
                case ExtensionTime:///////////////預訂桌位可延長時間////////////////////////
                    ArrayList extensionTimeDatas = new ArrayList<>();


                    int maxExtensionTime = 48;

                    if (!TextUtils.isEmpty(reserveSettingV2Model.getMaxExtensionTime())) {
                        try {
                            maxExtensionTime = Integer.valueOf(reserveSettingV2Model.getMaxExtensionTime()) / 5;
                        } catch (Exception e) {
                        }
                    }

                    // Extension time offers 0 as its first option, followed by multiples of
                    // timeStepMinutes up to the step bound.
                    for (int i = 0; i <= maxExtensionTime; i++) {
                        if (i == 0) {
                            extensionTimeDatas.add(new ExtensionTimeObject("0"));
                        } else {
                            extensionTimeDatas.add(new ExtensionTimeObject("" + (timeStepMinutes * i)));
                        }

                    }

                    DialogUtils.showSelectDialog(getContext(), extensionTimeDatas);
                    break;
                case AheadTime:///////////////預約的最短提前時間////////////////////////
                    ArrayList aheadTimeDatas = new ArrayList<>();


                    int maxAheadTime = 48;

                    if (!TextUtils.isEmpty(reserveSettingV2Model.getMaxAheadTime())) {
                        try {
                            maxAheadTime = Integer.valueOf(reserveSettingV2Model.getMaxAheadTime()) / 5;
                        } catch (Exception e) {
                        }
                    }

                    // Ahead time also offers 0 first, and the bound is converted from minutes to
                    // steps the same way as meal time.
                    for (int i = 0; i <= maxAheadTime; i++) {
                        if (i == 0) {
                            aheadTimeDatas.add(new AheadTimeObject("0"));
                        } else {
                            aheadTimeDatas.add(new AheadTimeObject("" + (timeStepMinutes * i)));
                        }
                    }

                    DialogUtils.showSelectDialog(getContext(), aheadTimeDatas);
                    break;
                case MaxPersons:///////////////線上允許最大人數////////////////////////
                    ArrayList maxPersonsDatas = new ArrayList<>();


                    int maxMaxPersons = 30;

                    if (!TextUtils.isEmpty(reserveSettingV2Model.getMaxMaxPersons())) {
                        try {
                            maxMaxPersons = Integer.valueOf(reserveSettingV2Model.getMaxMaxPersons());
                        } catch (Exception e) {
                        }
                    }

                    // Step 0 adds two entries, unlimited with value "" and by-table-seats with
                    // "-1", before the counts 1 to the bound; the default of 30 therefore gives 32
                    // options.
                    for (int i = 0; i <= maxMaxPersons; i++) {
                        if (i == 0) {
                            maxPersonsDatas.add(new MaxPersonsObject(getString(R.string.sys_unlimited), ""));
                            maxPersonsDatas.add(new MaxPersonsObject("依桌位人數訂位", "-1"));
                        }else{
                            maxPersonsDatas.add(new MaxPersonsObject("" + (i), "" + i));
                        }
                    }

                    DialogUtils.showSelectDialog(getContext(), maxPersonsDatas);
                    break;
                case ReserveDayTimes:///////////////每人每日可訂位次數////////////////////////
                    ArrayList reserveDayTimesDatas = new ArrayList<>();


                    int maxReserveDayTimes = 30;

                    if (!TextUtils.isEmpty(reserveSettingV2Model.getMaxReserveDayTimes())) {
                        try {
                            maxReserveDayTimes = Integer.valueOf(reserveSettingV2Model.getMaxReserveDayTimes());
                        } catch (Exception e) {
                        }
                    }

                    // Step 0 adds unlimited with value "", and counts follow from 1, so a bound of
                    // 5 gives 6 options.
                    for (int i = 0; i <= maxReserveDayTimes; i++) {
                        if (i == 0) {
                            reserveDayTimesDatas.add(new ReserveDayTimesObject(getString(R.string.sys_unlimited), ""));
                        }else{
                            reserveDayTimesDatas.add(new ReserveDayTimesObject("" + (i), "" + i));
                        }
                    }

                    DialogUtils.showSelectDialog(getContext(), reserveDayTimesDatas);
                    break;
                case IsRejectBlackList:///////////////拒絕黑名單定位////////////////////////
                    // Same toggle rule as the other switches: only "1" turns off, and any other
                    // value turns on.
                    if ("1".equals(reserveSetting.getIsRejectBlackList())) {
                        reserveSetting.setIsRejectBlackList("0");
                    } else {
                        reserveSetting.setIsRejectBlackList("1");
                    }
                    isDirty = true;

                    rebuildSettingItems();
                    refreshPeriodTables();
                    break;
                case IsOpenPersons:///////////////依人數顯示可排桌位////////////////////////
                    if ("1".equals(reserveSetting.getIsOpenPersons())) {
                        reserveSetting.setIsOpenPersons("0");
                    } else {
                        reserveSetting.setIsOpenPersons("1");
                    }
                    isDirty = true;

                    rebuildSettingItems();
                    refreshPeriodTables();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 重整訂位時段群組資料
     */
    private void refreshPeriodTables() {
        // Sizes are recomputed on every call, so buttons and tabs follow the current screen width
        // after rotation.
        buttonMargin = DensityUtils.dpToPx(getContext(), 5);

        // 取得手機螢幕尺寸
        DisplayMetrics metrics = new DisplayMetrics();
        // Button size leaves room for the margins: widthPixels / seatsPerRow - 2 × buttonMargin,
        // e.g. 1080 / 4 - 2 × 15 = 240 px.
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // 設置桌位按鈕大小與間距
        buttonSize = (metrics.widthPixels / seatsPerRow) - buttonMargin * 2;

        // 獲取星期tab與平均寬度
        weekTabWidth = metrics.widthPixels / 7;

        // 獲取要刪除的群組列表
        List<ReservePeriodTableSettingGroupObject> removeSettingGroupObjects = new ArrayList<>();
        // Removes the period-group rows of the previously shown day from the layout, from viewList
        // and from settingItemObjects; every other row stays.
        for (ReservePeriodTableSettingGroupObject settingGroupObject : settingItemObjects) {
            if (settingGroupObject.getType() == ReservePeriodTableSettingGroupObject.Type.ReservePeriodTableGroup) {
                viewList.remove(settingGroupObject.getView());
                reserveSettingPageLinearlayout.removeView(settingGroupObject.getView());
                removeSettingGroupObjects.add(settingGroupObject);
            }
        }

        // 移除群組
        settingItemObjects.removeAll(removeSettingGroupObjects);

        // 設定下層的Tag索引
        itemTagIndex = itemTagIndex - removeSettingGroupObjects.size();

        // itemTagIndex was lowered by the number of removed groups, which works because group rows
        // are always the last entries. E.g. 18 fixed rows and 2 groups: 20 - 2 = 18, so the next
        // first group gets tag 18 again. The early return leaves the trimmed state when nothing is
        // loaded yet.
        if(reserveSetting == null) return;

        if (reserveSetting.getReservePeriodTableTimeGroupObjects().size() > 0) {
            // 依選取的星期增加時段群組
            int index = 0;
            // The selected weekday's groups are numbered from 1 in list order before their rows
            // are added, and that number decides whether the copy button shows. The weekday list
            // needs an entry at selectedWeek - 1, otherwise get throws.
            for (ReservePeriodTableGroupObject periodGroup : reserveSetting.getReservePeriodTableTimeGroupObjects().get(selectedWeek - 1).getReservePeriodTableGroupObjects()) {
                index++;
                periodGroup.setIndex(index);
                addPeriodTableGroupView(periodGroup);
            }
        }


    }


    /**
     * 重新整理時段群組
     *
     * @param settingGroupObject 設定項目
     * @param position 設定項目位置
     */
    private void refreshPeriodTableGroup(ReservePeriodTableSettingGroupObject settingGroupObject, int position) {
        // Rebuilds the table buttons of one group row inside its existing view. position is the
        // row's index in settingItemObjects and becomes the tag of every listener set here.
        ReservePeriodTableGroupObject periodGroup = (ReservePeriodTableGroupObject) settingGroupObject.getObject();
        View groupRoot = settingGroupObject.getView();

        // Only selected tables are drawn, as in addPeriodTableGroupView; size counts only those.
        List<ReservePeriodTableObject> periodTableObjects = new ArrayList<>();
        for (ReservePeriodTableObject periodTableObject : periodGroup.getReservePeriodTableObjects()) {
            if (periodTableObject.isSelect()) {
                periodTableObjects.add(periodTableObject);
            }
        }

        int size = periodTableObjects.size();

        ((LinearLayout) groupRoot.findViewById(R.id.com_st_linear_btn_table_linearlayout)).removeAllViews();
        periodGroup.getLayoutViews().clear();

        // Same row layout as addPeriodTableGroupView: a new row starts at every multiple of
        // seatsPerRow.
        for (int i = 0; i < size; i++) {
            ReservePeriodTableObject periodTableObject = periodTableObjects.get(i);
            if (periodTableObject.isSelect()) {

                LinearLayout rowLayout;
                View rowRoot;


                if (i % seatsPerRow == 0) {
                    rowLayout = new LinearView(getContext(), null);
                    rowRoot = rowLayout.getRootView();

                    periodGroup.getLayoutViews().add(rowRoot);
                } else {
                    if (periodGroup.getLayoutViews().size() > 0) {
                        rowRoot = periodGroup.getLayoutViews().get(periodGroup.getLayoutViews().size() - 1);
                    } else {
                        rowLayout = new LinearView(getContext(), null);
                        rowRoot = rowLayout.getRootView();

                        periodGroup.getLayoutViews().add(rowRoot);
                    }
                }

                TableButtonView tableButtonView = new TableButtonView(getContext(), null);
                View tableButtonRoot = tableButtonView.getRootView();


                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin);


                tableButtonRoot.findViewById(R.id.com_st_btn_linearlayout).setLayoutParams(layoutParams);
                tableButtonRoot.findViewById(R.id.com_st_btn_linearlayout).setBackgroundResource(R.drawable.bg_cffffff_corner_shape);
                tableButtonRoot.findViewById(R.id.com_st_btn_linearlayout).getLayoutParams().width = buttonSize;
                tableButtonRoot.findViewById(R.id.com_st_btn_linearlayout).getLayoutParams().height = buttonSize;
                tableButtonRoot.findViewById(R.id.com_st_btn_linearlayout).setTag(position);
                tableButtonRoot.findViewById(R.id.com_st_btn_linearlayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (int) v.getTag();
                        if (index < 0) return;
                        ReservePeriodTableSettingGroupObject settingGroupObject = settingItemObjects.get(index);
                        if (settingGroupObject.getObject() != null && settingGroupObject.getObject() instanceof ReservePeriodTableGroupObject) {
                            ReservePeriodTableGroupObject groupObject = (ReservePeriodTableGroupObject) settingGroupObject.getObject();
                            Intent intent = new Intent(getContext(), SelectReserveTableActivity.class);
                            intent.putExtra("ORG_Store_ID", storeId);
                            intent.putExtra("position", index);
                            intent.putExtra("ReservePeriodTableGroupObject", groupObject);
                            startActivity(intent);
                        }
                    }
                });

                ((TextView) tableButtonRoot.findViewById(R.id.com_st_btn_table_name)).setText(StringUtils.nullToEmpty(periodTableObject.getTableName()));
                ((TextView) tableButtonRoot.findViewById(R.id.com_st_btn_table_name)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                ((TextView) tableButtonRoot.findViewById(R.id.com_st_btn_table_seat)).setText(StringUtils.nullToEmpty(periodTableObject.getSeats()) + "人");

                ((LinearLayout) rowRoot.findViewById(R.id.com_linearlayout_layout)).addView(tableButtonRoot);
            }
        }

        if (periodGroup.getLayoutViews().size() > 0) {
            groupRoot.findViewById(R.id.com_st_linear_btn_table_linearlayout).setVisibility(View.VISIBLE);
        } else {
            groupRoot.findViewById(R.id.com_st_linear_btn_table_linearlayout).setVisibility(View.GONE);
        }

        for (View subView : periodGroup.getLayoutViews()) {
            ((LinearLayout) groupRoot.findViewById(R.id.com_st_linear_btn_table_linearlayout)).addView(subView);
        }

        groupRoot.findViewById(R.id.com_st_linear_btn_table_linearlayout).setTag(position);
        groupRoot.findViewById(R.id.com_st_linear_btn_table_linearlayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                if (index < 0) return;
                ReservePeriodTableSettingGroupObject settingGroupObject = settingItemObjects.get(index);
                if (settingGroupObject.getObject() != null && settingGroupObject.getObject() instanceof ReservePeriodTableGroupObject) {
                    ReservePeriodTableGroupObject groupObject = (ReservePeriodTableGroupObject) settingGroupObject.getObject();
                    Intent intent = new Intent(getContext(), SelectReserveTableActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("position", index);
                    intent.putExtra("ReservePeriodTableGroupObject", groupObject);
                    startActivity(intent);
                }
            }
        });

        ((TextView) groupRoot.findViewById(R.id.com_st_linear_btn_group_name)).setText(StringUtils.nullToEmpty(periodGroup.getStartTime()) + "~" + StringUtils.nullToEmpty(periodGroup.getEndTime()));
        ((TextView) groupRoot.findViewById(R.id.com_st_linear_btn_group_name)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
        groupRoot.findViewById(R.id.com_st_linear_btn_group_name).setTag(position);
        groupRoot.findViewById(R.id.com_st_linear_btn_group_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                if (index < 0) return;
                ReservePeriodTableSettingGroupObject settingGroupObject = settingItemObjects.get(index);
                if (settingGroupObject.getObject() != null && settingGroupObject.getObject() instanceof ReservePeriodTableGroupObject) {
                    ReservePeriodTableGroupObject groupObject = (ReservePeriodTableGroupObject) settingGroupObject.getObject();
                    Intent intent = new Intent(getContext(), SelectReserveTableActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("position", index);
                    intent.putExtra("ReservePeriodTableGroupObject", groupObject);
                    startActivity(intent);
                }
            }
        });

        // Index was set by refreshPeriodTables and is not changed here, so the copy button keeps
        // its earlier visibility.
        if(periodGroup.getIndex() == 1){
            groupRoot.findViewById(R.id.com_st_linear_btn_group_name_copy).setVisibility(View.GONE);
        }else{
            groupRoot.findViewById(R.id.com_st_linear_btn_group_name_copy).setVisibility(View.VISIBLE);
        }
        ((TextView) groupRoot.findViewById(R.id.com_st_linear_btn_group_name_copy)).setText(getString(R.string.reserve_setting_copy));
        ((TextView) groupRoot.findViewById(R.id.com_st_linear_btn_group_name_copy)).setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        groupRoot.findViewById(R.id.com_st_linear_btn_group_name_copy).setBackgroundResource(R.drawable.bg_c00afc3_corner_shape_500dp);
        groupRoot.findViewById(R.id.com_st_linear_btn_group_name_copy_linearlayout).setTag(position);
        groupRoot.findViewById(R.id.com_st_linear_btn_group_name_copy_linearlayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same copy as in addPeriodTableGroupView, reading the row above at position - 1.
                // When the flat list has no match, a new flat entry with only the id string is
                // added, and the row keeps its current group object.
                int index = (int) v.getTag();
                if (index < 0) return;
                ReservePeriodTableSettingGroupObject settingGroupObject = settingItemObjects.get(index);
                ReservePeriodTableSettingGroupObject beforeSettingGroupObject = settingItemObjects.get(index - 1);

                ReservePeriodTableGroupObject groupObject = null;
                if (settingGroupObject.getObject() != null && settingGroupObject.getObject() instanceof ReservePeriodTableGroupObject) {
                    groupObject = (ReservePeriodTableGroupObject) settingGroupObject.getObject();
                }

                ReservePeriodTableGroupObject beforeGroupObject = null;
                if (beforeSettingGroupObject.getObject() != null && beforeSettingGroupObject.getObject() instanceof ReservePeriodTableGroupObject) {
                    beforeGroupObject = (ReservePeriodTableGroupObject) beforeSettingGroupObject.getObject();
                }

                List<ReservePeriodTableObject> newPeriodTableObjects = new ArrayList<>();

                String newRESStoreTableIDs = "";
                for (ReservePeriodTableObject beforePeriodTableObject : beforeGroupObject.getReservePeriodTableObjects()) {
                    if(TextUtils.isEmpty(newRESStoreTableIDs)){
                        newRESStoreTableIDs = beforePeriodTableObject.getrESStoreTableID();
                    }else{
                        newRESStoreTableIDs = newRESStoreTableIDs + "," + beforePeriodTableObject.getrESStoreTableID();
                    }

                    ReservePeriodTableObject periodTableObject = new ReservePeriodTableObject();
                    periodTableObject.setDay(beforePeriodTableObject.getDay());
                    periodTableObject.setStartTime(beforePeriodTableObject.getStartTime());
                    periodTableObject.setEndTime(beforePeriodTableObject.getEndTime());
                    periodTableObject.setrESStoreTableID(beforePeriodTableObject.getrESStoreTableID());
                    periodTableObject.setTableName(beforePeriodTableObject.getTableName());
                    periodTableObject.setSeats(beforePeriodTableObject.getSeats());
                    periodTableObject.setSelect(beforePeriodTableObject.isSelect());
                    newPeriodTableObjects.add(periodTableObject);
                }

                groupObject.setrESStoreTableIDs(newRESStoreTableIDs);
                groupObject.getReservePeriodTableObjects().clear();
                groupObject.getReservePeriodTableObjects().addAll(newPeriodTableObjects);

                int flatGroupIndex = periodTableGroupObjects.indexOf(new ReservePeriodTableGroupObject(groupObject.getDay(), groupObject.getStartTime(), groupObject.getEndTime()));
                if(flatGroupIndex != -1){
                    periodTableGroupObjects.get(flatGroupIndex).setrESStoreTableIDs(newRESStoreTableIDs);
                }else{
                    ReservePeriodTableGroupObject newGroupObject = new ReservePeriodTableGroupObject();
                    newGroupObject.setDay(groupObject.getDay());
                    newGroupObject.setStartTime(groupObject.getStartTime());
                    newGroupObject.setEndTime(groupObject.getEndTime());
                    newGroupObject.setrESStoreTableIDs(newRESStoreTableIDs);
                    periodTableGroupObjects.add(newGroupObject);
                }


                // Rebuilding from inside this listener registers the same handler on the copy
                // button again, so repeated copies keep working.
                refreshPeriodTableGroup(settingGroupObject, index);
                isDirty = true;
            }
        });
    }










    /**
     * 獲取訂位設定項資料
     */
    private void fetchReserveSettingV2() {
        // The progress indicator shown here is dismissed in reserveSettingV2Callback, on both the
        // success and the error path.
        showProgress();
        ReserveSettingApi.requestReserveSetting(getContext(), reserveSettingV2Callback, storeId);
    }

    /**
     * 請求指定週期桌位設定資料
     */
    private void fetchTableTimeSettings() {
        showProgress();
        // Requests the weekly schedule for the current reserve time, so reserveSetting must
        // already exist. tableTimeCallback replaces the day and period data with the reply.
        StoreReserveSettingTableTimeApi.requestStoreReserveSettingTableTime(getContext(), tableTimeCallback, storeId, reserveSetting.getReserveTime());
    }

    /**
     * 獲取桌位群組資料
     */
    private void fetchTableAreaList() {
        // No progress indicator here; the callback goes on to the settings request, which shows
        // one.
        StoreTableAreaListApi.requestStoreTableAreaList(getContext(), tableAreaCallback, storeId, "1");
    }


    /**
     * 傳送訂位設定項
     */
    private void submitReserveSetting() {
        // Sends the whole reserveSetting object with the company and store ids;
        // setReserveSettingCallback handles the reply.
        showProgress();
        SetReserveSettingApi.requestSetReserveSetting(getContext(), setReserveSettingCallback, companyId, storeId, reserveSetting);
    }




    /**
     * 儲存及桌位設定按鈕點擊事件
     */
    @OnClick({R.id.reserve_setting_page_sent_btn, R.id.reserve_setting_page_settable_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reserve_setting_page_sent_btn:
                // The reminder sound is stored locally before the request, so it is kept even if
                // the server save fails.
                AppState.getInstance().setReserveNotifySound(getContext(), notifySound);


                submitReserveSetting();
                break;
            case R.id.reserve_setting_page_settable_btn:
                Intent intent = new Intent(getContext(), StoreTableSettingActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * 手機實體按鍵點擊事件處理
     *
     * @param keyCode 按鍵Code
     * @param event   按鍵事件
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with no unsaved change closes at once. Otherwise a confirm dialog of type Finish is
        // shown, and its Finish action in onDialogAction closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isDirty) {
                finish();
            } else {
                CommonAlertDialogObject commonAlertDialogObjectTemp = new CommonAlertDialogObject(NotificationType.Finish, getString(R.string.reserve_setting_no_save), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL);
                DialogUtils.showDialog(getContext(), commonAlertDialogObjectTemp);
            }
        }
        // Returns false for every key, back included.
        return false;
    }



    /**
     * 暫存activity狀態去保存原狀態
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys match those read in onCreate's restore branch. Only these three strings are
        // saved; everything else is loaded again from the server.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }


    /**
     * 處理選取桌位的結果，或依需要重新整理資料
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A "SelectGetStoreTable" result carries the picked tables plus the day, start and end of
        // their group. Missing extras fall back to an empty list and empty strings.
        if("SelectGetStoreTable".equals(intent.getStringExtra("Type"))){
            List<GetStoreTableListRep> selectGetStoreTableListReps = new ArrayList<>();
            if(intent.getParcelableArrayListExtra("selectGetStoreTableListReps") != null){
                selectGetStoreTableListReps = intent.getParcelableArrayListExtra("selectGetStoreTableListReps");
            }

            String day = "";
            if(intent.getStringExtra("day") != null){
                day = intent.getStringExtra("day");
            }

            String startTime = "";
            if(intent.getStringExtra("startTime") != null){
                startTime = intent.getStringExtra("startTime");
            }

            String endTime = "";
            if(intent.getStringExtra("endTime") != null){
                endTime = intent.getStringExtra("endTime");
            }



            // Finds the weekday by Day, then each of its groups with the same start and end. The
            // outer break stops after the first weekday whose Day matches.
            for(ReservePeriodTableTimeGroupObject periodTableTimeGroupObject: reserveSetting.getReservePeriodTableTimeGroupObjects()){
                if(periodTableTimeGroupObject.getDay().equals(day)){
                    for(ReservePeriodTableGroupObject groupObject: periodTableTimeGroupObject.getReservePeriodTableGroupObjects()){
                        if(groupObject.getStartTime().equals(startTime) && groupObject.getEndTime().equals(endTime)){
                            for(ReservePeriodTableObject periodTableObject: groupObject.getReservePeriodTableObjects()){
                                periodTableObject.setSelect(false);
                            }

                            List<ReservePeriodTableObject> newPeriodTableObjects = new ArrayList<>();

                            String newRESStoreTableIDs = "";
                            // All returned tables are kept, selected or not, but only selected
                            // ones go into the id string: A selected, B not, C selected gives
                            // "A,C". An empty start or end time on a table falls back to the
                            // group's time.
                            for (GetStoreTableListRep storeTableListRep : selectGetStoreTableListReps) {
                                if(storeTableListRep.isSelect()){
                                    if(TextUtils.isEmpty(newRESStoreTableIDs)){
                                        newRESStoreTableIDs = storeTableListRep.getRESStoreTableID();
                                    }else{
                                        newRESStoreTableIDs = newRESStoreTableIDs + "," + storeTableListRep.getRESStoreTableID();
                                    }
                                }



                                ReservePeriodTableObject periodTableObject = new ReservePeriodTableObject();
                                periodTableObject.setDay(day);
                                if(TextUtils.isEmpty(storeTableListRep.getStartTime())){
                                    periodTableObject.setStartTime(startTime);
                                }else{
                                    periodTableObject.setStartTime(storeTableListRep.getStartTime());
                                }
                                if(TextUtils.isEmpty(storeTableListRep.getEndTime())){
                                    periodTableObject.setEndTime(endTime);
                                }else{
                                    periodTableObject.setEndTime(storeTableListRep.getEndTime());
                                }

                                periodTableObject.setrESStoreTableID(storeTableListRep.getRESStoreTableID());
                                periodTableObject.setTableName(storeTableListRep.getTableName());
                                periodTableObject.setSeats(storeTableListRep.getSeats());
                                periodTableObject.setSelect(storeTableListRep.isSelect());
                                newPeriodTableObjects.add(periodTableObject);
                            }
                            groupObject.getReservePeriodTableObjects().clear();
                            groupObject.getReservePeriodTableObjects().addAll(newPeriodTableObjects);
                            groupObject.setrESStoreTableIDs(newRESStoreTableIDs);



                            // The flat list is updated by day, start and end. If no entry matches,
                            // the group object itself is added, so both lists then hold the same
                            // instance.
                            boolean in = true;
                            for(ReservePeriodTableGroupObject subGroupObject: periodTableGroupObjects){
                                if(subGroupObject.getDay().equals(groupObject.getDay()) && subGroupObject.getStartTime().equals(groupObject.getStartTime()) && subGroupObject.getEndTime().equals(groupObject.getEndTime())){
                                    subGroupObject.setrESStoreTableIDs(newRESStoreTableIDs);
                                    in = false;
                                }
                            }

                            if(in){
                                periodTableGroupObjects.add(groupObject);
                            }

                        }
                    }
                    break;
                }
            }
            // Redraws the selected weekday's groups. A change to another weekday shows when that
            // weekday's tab is chosen.
            refreshPeriodTables();
            isDirty = true;
        }else{
            // Any other Intent reloads the whole page, starting with the table areas, only when
            // its refresh extra is true.
            if(intent.getBooleanExtra("refresh", false)){
                fetchTableAreaList();
            }
        }

    }




    /**
     * OkHttp calls these methods off the main thread, so UI work is posted with runOnUiThread.
     * Transport failures and non-2xx responses go to the BaseActivity handler as MSG_ERROR.
     */
    private Callback tableAreaCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException exception) {
            // Failures and unsuccessful HTTP responses are handed to the base class handler with
            // MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }


            try {
                 // Parse errors are only printed, and the field keeps its earlier value; on the
                 // first load that value is null, which makes the UI step show the data-error
                 // dialog.
                 tableAreaListModel = new Gson().fromJson(response.body().string(), GetStoreTableAreaListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    dismissProgress();
                    // Checks run in this order: no model, then checkApiStatus, then a non-empty
                    // error message. Each failure stops the chain before the settings request.
                    if (tableAreaListModel == null) {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        return;
                    }

                    if (!checkApiStatus(tableAreaListModel.getLiveStatus(), ApiEndpoint.GetStoreTableAreaList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(tableAreaListModel.getErrorMsg())) {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, tableAreaListModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        return;
                    }

                    // The settings request is made only after a table-area reply passes all three
                    // checks.
                    fetchReserveSettingV2();

                }
            });
        }

    };








    /**
     * Failure handling is the same as in tableAreaCallback: MSG_ERROR for a transport error or a
     * non-2xx status.
     */
    private Callback reserveSettingV2Callback = new Callback() {
        @Override
        public void onFailure(Call request, IOException exception) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();

            try {
                // Kept in a field because settingItemClickListener later reads its Max bounds. If
                // parsing throws, the field keeps the previous reply, which then goes through the
                // checks below.
                reserveSettingV2Model = new Gson().fromJson(response.body().string(), GetReserveSettingV2Model.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied into a local so the Runnable uses the value read on this thread, even if a
            // later reply overwrites the field.
            GetReserveSettingV2Model responseModel = reserveSettingV2Model;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (responseModel == null) {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        return;
                    }

                    if (!checkApiStatus(responseModel.getLiveStatus(), ApiEndpoint.GetReserveSettingV2)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(responseModel.getErrorMsg())) {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, responseModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        return;
                    }

                    // Builds reserveSetting and the whole page. On a reload after a save,
                    // applyReserveSettingV2 carries the on-screen values over into the new reply.
                    applyReserveSettingV2(responseModel);

                }
            });
        }
    };


    /**
     * 送出設定API回呼
     */
    private Callback setReserveSettingCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException exception) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();

            SetReserveSettingModel responseModel = null;
            try {
                responseModel = new Gson().fromJson(response.body().string(), SetReserveSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            SetReserveSettingModel finalResponseModel = responseModel;
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    dismissProgress();
                    if (finalResponseModel == null) {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        return;
                    }

                    if (!checkApiStatus(finalResponseModel.getLiveStatus(), ApiEndpoint.SetReserveSetting)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResponseModel.getErrorMsg())) {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, finalResponseModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        return;
                    }


                    // On success the page is marked clean, then the settings are fetched again,
                    // which rebuilds every row with the saved values kept.
                    ToastUtils.show(getContext(), getString(R.string.reserve_setting_success));
                    isDirty = false;
                    fetchReserveSettingV2();


                }
            });
        }
    };

    /**
     * Dialog選擇結果處理
     *
     * @param object object
     */
    @Override
    public void onDialogAction(Object object) {
        // Every dialog pick arrives here and is told apart by its class. Value picks update
        // reserveSetting, rebuild the rows and set isDirty at the end. The confirm-dialog branch
        // returns early without marking dirty, and unknown objects are ignored.
        super.onDialogAction(object);
        if (object instanceof PersonKindObject) {
            PersonKindObject personKindObjectTemp = (PersonKindObject)object;
            reserveSetting.setPersonKind(personKindObjectTemp.getValue());
            rebuildSettingItems();
            refreshPeriodTables();
        } else if (object instanceof ReserveDayObject) {
            ReserveDayObject reserveDayObjectTemp = (ReserveDayObject) object;
            reserveSetting.setReserveDays(reserveDayObjectTemp.getValue());
            rebuildSettingItems();
            refreshPeriodTables();
        } else if (object instanceof ReserveAheadDaysObject) {
            ReserveAheadDaysObject reserveAheadDaysObjectTemp = (ReserveAheadDaysObject) object;
            reserveSetting.setAheadDays(reserveAheadDaysObjectTemp.getValue());
            rebuildSettingItems();
            refreshPeriodTables();
        } else if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObjectTemp = (CommonAlertDialogObject) object;
            // Only the Finish action, which the unsaved-changes dialog in onKeyDown uses, closes
            // the screen.
            switch (commonAlertDialogObjectTemp.commonActionTypeEnum) {
                case Finish:
                    finish();
                    break;

            }
            return;
        } else if (object instanceof MealTimeObject) {
            MealTimeObject mealTimeObjectTemp = (MealTimeObject) object;
            reserveSetting.setMealTime(mealTimeObjectTemp.getValue());
            rebuildSettingItems();
            refreshPeriodTables();
        } else if (object instanceof ReserveTimeObject) {
            ReserveTimeObject reserveTimeObjectTemp = (ReserveTimeObject) object;
            // A new reserve time reloads the weekly schedule instead of refreshing locally. Until
            // tableTimeCallback runs, no period rows are shown, because rebuildSettingItems
            // removed them.
            reserveSetting.setReserveTime(reserveTimeObjectTemp.getValue());
            rebuildSettingItems();
            fetchTableTimeSettings();
        } else if (object instanceof ExtensionTimeObject) {
            ExtensionTimeObject extensionTimeObjectTemp = (ExtensionTimeObject) object;
            reserveSetting.setExtensionTime(extensionTimeObjectTemp.getValue());
            rebuildSettingItems();
            refreshPeriodTables();
        } else if (object instanceof AheadTimeObject) {
            AheadTimeObject aheadTimeObjectTemp = (AheadTimeObject) object;
            reserveSetting.setAheadTime(aheadTimeObjectTemp.getValue());
            rebuildSettingItems();
            refreshPeriodTables();
        } else if (object instanceof MaxPersonsObject) {
            MaxPersonsObject maxPersonsObjectTemp = (MaxPersonsObject) object;
            reserveSetting.setMaxPersons(maxPersonsObjectTemp.getValue());
            rebuildSettingItems();
            refreshPeriodTables();
        } else if (object instanceof ReserveDayTimesObject) {
            ReserveDayTimesObject reserveDayTimesObjectTemp = (ReserveDayTimesObject) object;
            reserveSetting.setReserveDayTimes(reserveDayTimesObjectTemp.getValue());
            rebuildSettingItems();
            refreshPeriodTables();
        }  else if(object instanceof ReservePeriodTableTimeGroupObject){
            ReservePeriodTableTimeGroupObject groupObject = (ReservePeriodTableTimeGroupObject) object;
            // Copies from the picked day into the selected weekday. For each source period, the
            // first target period with the same start and end gets new table copies carrying the
            // target's day, plus the source's id string. E.g. source 11:00~14:00 and 17:00~21:00,
            // target only 11:00~14:00: only that target group changes.
            ReservePeriodTableTimeGroupObject selectGroupObject = reserveSetting.getReservePeriodTableTimeGroupObjects().get(selectedWeek - 1);
            for(ReservePeriodTableGroupObject subGroupObject: groupObject.getReservePeriodTableGroupObjects()){
                for(ReservePeriodTableGroupObject targetSubGroup: selectGroupObject.getReservePeriodTableGroupObjects()){
                    if(targetSubGroup.getStartTime().equals(subGroupObject.getStartTime()) && targetSubGroup.getEndTime().equals(subGroupObject.getEndTime())){
                        List<ReservePeriodTableObject> newPeriodTableObjects = new ArrayList<>();

                        for(ReservePeriodTableObject beforePeriodTableObject: subGroupObject.getReservePeriodTableObjects()) {
                            ReservePeriodTableObject periodTableObject = new ReservePeriodTableObject();
                            periodTableObject.setDay(targetSubGroup.getDay());
                            periodTableObject.setStartTime(beforePeriodTableObject.getStartTime());
                            periodTableObject.setEndTime(beforePeriodTableObject.getEndTime());
                            periodTableObject.setrESStoreTableID(beforePeriodTableObject.getrESStoreTableID());
                            periodTableObject.setTableName(beforePeriodTableObject.getTableName());
                            periodTableObject.setSeats(beforePeriodTableObject.getSeats());
                            periodTableObject.setSelect(beforePeriodTableObject.isSelect());
                            newPeriodTableObjects.add(periodTableObject);
                        }

                        targetSubGroup.getReservePeriodTableObjects().clear();
                        targetSubGroup.getReservePeriodTableObjects().addAll(newPeriodTableObjects);
                        targetSubGroup.setrESStoreTableIDs(subGroupObject.getrESStoreTableIDs());
                        break;
                    }
                }
            }
            refreshPeriodTables();
        } else {
            return;
        }
        isDirty = true;
    }


    /**
     * 桌位時段設定API回呼
     */
    private Callback tableTimeCallback = new Callback() {
        // Same failure handling as the other callbacks.
        @Override
        public void onFailure(Call request, IOException exception) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();

            GetStoreReserveSettingTableTimeModel responseModel = null;
            try {
                responseModel = new Gson().fromJson(response.body().string(), GetStoreReserveSettingTableTimeModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            GetStoreReserveSettingTableTimeModel finalResponseModel = responseModel;
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    dismissProgress();
                    if (finalResponseModel == null) {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        return;
                    }

                    if (!checkApiStatus(finalResponseModel.getLiveStatus(), ApiEndpoint.GetStoreReserveSettingTableTime)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResponseModel.getErrorMsg())) {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, finalResponseModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        return;
                    }



                    // Rebuilds the weekday and period data the same way applyReserveSettingV2
                    // does, but leaves all other settings as they are. Table selections made
                    // before the reserve-time change are replaced by the reply.
                    if (reserveSetting != null) {
                        periodTableGroupObjects.clear();
                        reserveSetting.getReservePeriodTableTimeGroupObjects().clear();
                        for (GetStoreReserveSettingTableTimeRep getStoreReserveSettingTableTimeRep : finalResponseModel.getGetStoreReserveSettingTableTimeReps()) {
                            ReservePeriodTableTimeGroupObject timeGroupObject = new ReservePeriodTableTimeGroupObject();
                            timeGroupObject.setDay(StringUtils.nullToEmpty(getStoreReserveSettingTableTimeRep.getDay()));
                            timeGroupObject.setPeriodKind(StringUtils.nullToEmpty(getStoreReserveSettingTableTimeRep.getPeriodKind()));
                            timeGroupObject.setFirstServiceStartTime(StringUtils.nullToEmpty(getStoreReserveSettingTableTimeRep.getFirstServiceStartTime()));
                            timeGroupObject.setFirstServiceEndTime(StringUtils.nullToEmpty(getStoreReserveSettingTableTimeRep.getFirstServiceEndTime()));
                            timeGroupObject.setSecondServiceStartTime(StringUtils.nullToEmpty(getStoreReserveSettingTableTimeRep.getSecondServiceStartTime()));
                            timeGroupObject.setSecondServiceEndTime(StringUtils.nullToEmpty(getStoreReserveSettingTableTimeRep.getSecondServiceEndTime()));
                            timeGroupObject.setIsDayOff(StringUtils.nullToEmpty(getStoreReserveSettingTableTimeRep.getIsDayOff()));
                            if ("0".equals(timeGroupObject.getIsDayOff())) {
                                for (GetStoreReserveSettingTimeRep getStoreReserveSettingTimeRep : getStoreReserveSettingTableTimeRep.getGetStoreReserveSettingTimeReps()) {
                                    ReservePeriodTableGroupObject periodTableGroupObject = new ReservePeriodTableGroupObject();
                                    periodTableGroupObject.setDay(getStoreReserveSettingTableTimeRep.getDay());
                                    periodTableGroupObject.setStartTime(getStoreReserveSettingTimeRep.getStartDate());
                                    periodTableGroupObject.setEndTime(getStoreReserveSettingTimeRep.getEndDate());
                                    periodTableGroupObject.setrESReservePeriodTableSettingID(getStoreReserveSettingTimeRep.getRESReservePeriodTableSettingID());
                                    periodTableGroupObject.setrESStoreTableIDs(getStoreReserveSettingTimeRep.getRESStoreTableIDs());

                                    for (GetStoreReserveSettingTableRep getStoreReserveSettingTableRep : getStoreReserveSettingTimeRep.getGetStoreReserveSettingTableReps()) {
                                        ReservePeriodTableObject periodTableObject = new ReservePeriodTableObject();
                                        periodTableObject.setrESStoreTableID(getStoreReserveSettingTableRep.getRESStoreTableID());
                                        periodTableObject.setTableName(getStoreReserveSettingTableRep.getTableName());
                                        periodTableObject.setSeats(getStoreReserveSettingTableRep.getSeats());
                                        periodTableObject.setSelect(true);
                                        periodTableGroupObject.getReservePeriodTableObjects().add(periodTableObject);
                                    }

                                    periodTableGroupObjects.add(periodTableGroupObject);
                                    timeGroupObject.getReservePeriodTableGroupObjects().add(periodTableGroupObject);
                                }
                            }
                            reserveSetting.getReservePeriodTableTimeGroupObjects().add(timeGroupObject);
                        }
                        // Only the period rows are redrawn; onDialogAction rebuilt the setting
                        // rows before sending this request.
                        refreshPeriodTables();
                    }
                }
            });
        }

    };

}
