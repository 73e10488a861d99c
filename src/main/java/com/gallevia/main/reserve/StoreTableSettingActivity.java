/*
 * Lets a user edit a store's dining areas and the tables inside them, then send the whole set back
 * in one request. areaReps holds the working data. The area-list reply fills it, and it changes
 * through values delivered to onNewIntent and through delete dialogs handled in onDialogAction.
 * After every change, rebuildAreaViews throws away all area views and draws them again from
 * areaReps. Each drawn control carries its area position, and table position where relevant, as a
 * tag, so its click handler can find the matching entry in areaReps. Saving posts areaReps and, on
 * success, returns to the settings screen named by the "page" extra.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.reserve.GetStoreTableAreaListModel;
import com.gallevia.apiModel.reserve.SetStoreTableAreaModel;
import com.gallevia.main.reserve.waitingSetting.WaitingSettingActivity;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.GetStoreTableAreaListObject;
import com.gallevia.object.reserve.GetStoreTableAreaListRep;
import com.gallevia.object.reserve.GetStoreTableListRep;
import com.gallevia.widget.ComSTAddBtn;

import app.api.reserve.SetStoreTableAreaApi;
import app.api.reserve.StoreTableAreaListApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.file.DensityUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.widget.LinearView;
import app.widget.TableButtonView;
import app.widget.TableSwipeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StoreTableSettingActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.storetable_setting_page_scrollview)
    ScrollView storetableSettingPageScrollview;
    @BindView(R.id.storetable_setting_page_linearlayout)
    LinearLayout storetableSettingPageLinearlayout;
    @BindView(R.id.storetable_setting_page_add_group_btn)
    ComSTAddBtn storetableSettingPageAddGroupBtn;
    @BindView(R.id.storetable_setting_page_sent_btn)
    Button storetableSettingPageSentBtn;

    /**
     * storeId is sent with both requests. page picks where a successful save returns to:
     * "WaitingSettingActivity" picks WaitingSettingActivity, and any other value picks
     * ReserveSettingV2Activity.
     */
    private String storeId = "", companyId = "", page = "";
    /**
     * Holds one root view per area drawn in the current pass; after each addAreaView its size
     * becomes the next group index.
     */
    private ArrayList<View> rootViews = new ArrayList<>(); //代表的是 多少個 區域
    /**
     * groupIndex is the position the next area view will be tagged with. selectedAreaIndex and
     * selectedTableIndex remember which item a delete dialog refers to, and -1 means no delete is
     * pending.
     */
    private int groupIndex = 0, selectedAreaIndex = -1, selectedTableIndex = -1;

    /**
     * Per-area layout objects, cleared and refilled on every rebuild; each one collects the row
     * views of one area.
     */
    private List<GetStoreTableAreaListObject> areaObjects = new ArrayList<>();
    /**
     * Working copy of the areas and their tables; the screen draws it and the save request sends
     * it.
     */
    private ArrayList<GetStoreTableAreaListRep> areaReps = new ArrayList<>();

    /**
     * Set after any local edit, so that Back asks for confirmation instead of leaving at once.
     */
    private boolean hasChanges = false;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Re-issues the request that matches the endpoint passed in: the area-list fetch or the save.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetStoreTableAreaList:
                fetchAreaList();
                break;
            case SetStoreTableArea:
                saveAreaList();
                break;
        }
    }

    /**
     * Rotation changes the screen width, so every area view is rebuilt to recompute the button
     * size.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 偵測螢幕旋轉時要做的事
        int orientation = newConfig.orientation;
        rebuildAreaViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.storetable_setting_page);
        ButterKnife.bind(StoreTableSettingActivity.this);

        // Extras are read from the Intent only on first creation. After recreation the same three
        // keys come back from the saved bundle, and a missing key defaults to "".
        if (savedInstanceState == null) {//首次建立時從 Intent 取值
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("page") != null) {
                page = getIntent().getStringExtra("page");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            page = savedInstanceState.getString("page", "");
        }

        commonTitleTextview.setText(getString(R.string.reserve_setting_area_table));

        // The area list is requested at once; no areas are drawn until areaListCallback gets the
        // reply.
        fetchAreaList();//取得所有區域

        //新增區域
        View rootView = storetableSettingPageAddGroupBtn.getRootView();
        ((TextView) rootView.findViewById(R.id.com_st_add_btn_title_text)).setText(getString(R.string.reserve_add_area));
        ((TextView) rootView.findViewById(R.id.com_st_add_btn_title_text)).setTextSize(12);
        ((TextView) rootView.findViewById(R.id.com_st_add_btn_title_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        //把區域變成點一下
        rootView.findViewById(R.id.com_st_add_btn_layout_bottom).setVisibility(View.GONE);
        // The add button's lower part is hidden and its title text acts as the button. Tapping it
        // opens AddStoreTableAreaActivity with the current area list.
        rootView.findViewById(R.id.com_st_add_btn_title_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //新增區域
                Intent intent = new Intent(getContext(), AddStoreTableAreaActivity.class);
                intent.putParcelableArrayListExtra("GetStoreTableAreaListRep", areaReps);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the current areaReps straight away, with no confirmation step.
     */
    @OnClick({R.id.storetable_setting_page_sent_btn})
    public void onViewClicked() {
        //儲存編輯
        saveAreaList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same keys as the intent extras, so onCreate reads the values the same way from
        // either source.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("page", page);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (hasChanges) {
                    //顯示對話窗詢問是否要離開
                    DialogUtils.showDialog(this, new CommonAlertDialogObject(NotificationType.Finish, getString(R.string.table_no_save)
                            , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                } else {
                    finish();
                }
                break;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if ("Area".equals(intent.getStringExtra("Type"))) {
            String index = "";
            if (intent.getStringExtra("index") != null) {
                index = intent.getStringExtra("index");
            }

            String areaName = "";
            if (intent.getStringExtra("AreaName") != null) {
                areaName = intent.getStringExtra("AreaName");
            }

            // An empty index means a new area, appended with only its name. Otherwise index is the
            // area's position, so "2" renames areaReps.get(2).
            if (TextUtils.isEmpty(index)) {
                GetStoreTableAreaListRep rep = new GetStoreTableAreaListRep();
                rep.setAreaName(areaName);
                areaReps.add(rep);
            } else {
                // A non-numeric or out-of-range index throws and is caught with no message; the
                // redraw and hasChanges below still run.
                try {
                    int areaPosition = Integer.valueOf(index);

                    areaReps.get(areaPosition).setAreaName(areaName);
                } catch (Exception e) {

                }
            }
        } else if ("Table".equals(intent.getStringExtra("Type"))) {
            if (intent.getStringExtra("index") != null) {
                String index = intent.getStringExtra("index");
                String tableIndex = "";
                if (intent.getStringExtra("tableIndex") != null) {
                    tableIndex = intent.getStringExtra("tableIndex");
                }

                String tableName = "";
                if (intent.getStringExtra("TableName") != null) {
                    tableName = intent.getStringExtra("TableName");
                }

                String seats = "";
                if (intent.getStringExtra("seats") != null) {
                    seats = intent.getStringExtra("seats");
                }

                String isReserve = "";
                if (intent.getStringExtra("isReserve") != null) {
                    isReserve = intent.getStringExtra("isReserve");
                }

                String sorting = "";
                if (intent.getStringExtra("Sorting") != null) {
                    sorting = intent.getStringExtra("Sorting");
                }


                if (!TextUtils.isEmpty(index)) {
                    try {

                        int areaPosition = Integer.valueOf(index);

                        // An empty tableIndex means a new table is appended to the area at
                        // areaPosition.
                        if (TextUtils.isEmpty(tableIndex)) {
                            GetStoreTableListRep rep = new GetStoreTableListRep();
                            rep.setTableName(tableName);
                            rep.setSeats(seats);
                            rep.setIsReserve(isReserve);
                            rep.setSorting(sorting);
                            // Without a sorting value, the new table gets one past the area's
                            // current table count; an area with 3 tables gives "4".
                            if (TextUtils.isEmpty(sorting))
                                rep.setSorting("" + (areaReps.get(areaPosition).getGetStoreTableListReps().size() + 1));

                            // After the add or update, the area's table list is re-sorted with a
                            // new GetStoreTableListRep as the Comparator. Table positions can
                            // therefore shift, and the tags match them again only after the redraw
                            // below.
                            areaReps.get(areaPosition).getGetStoreTableListReps().add(rep);
                        } else {
                            // For an existing table all four fields are overwritten, sorting
                            // included, even when the value passed in is empty.
                            int tablePosition = Integer.valueOf(tableIndex);
                            areaReps.get(areaPosition).getGetStoreTableListReps().get(tablePosition).setTableName(tableName);
                            areaReps.get(areaPosition).getGetStoreTableListReps().get(tablePosition).setSeats(seats);
                            areaReps.get(areaPosition).getGetStoreTableListReps().get(tablePosition).setIsReserve(isReserve);
                            areaReps.get(areaPosition).getGetStoreTableListReps().get(tablePosition).setSorting(sorting);
                        }
                        //區域內重新排序
                        Collections.sort(areaReps.get(areaPosition).getGetStoreTableListReps(), new GetStoreTableListRep());
                    } catch (Exception e) {

                    }
                }
            } else {
                return;
            }
        } else {
            return;
        }

        //最後再重產生
        rebuildAreaViews();
        // Runs for every Area or Table intent that gets this far, including one whose update threw
        // inside the try.
        hasChanges = true;
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) object;
            switch (dialogObject.commonActionTypeEnum) {
                case DelTableArea:
                    // A negative index means no delete is pending, so nothing is removed.
                    if (selectedAreaIndex < 0) {
                        return;
                    }
                    areaReps.remove(selectedAreaIndex);
                    // Cleared after use so that a repeated action cannot remove whatever area now
                    // sits at the same position.
                    selectedAreaIndex = -1;
                    break;
                case DelTable:
                    if (selectedAreaIndex < 0) {
                        return;
                    }
                    areaReps.get(selectedAreaIndex).getGetStoreTableListReps().remove(selectedTableIndex);
                    selectedAreaIndex = -1;
                    selectedTableIndex = -1;
                    break;
                case Finish:
                    finish();
                    return;
                default:
                    return;
            }

            //最後再重產生
            rebuildAreaViews();
            hasChanges = true;
        }
    }

    /**
     * Replies to this request are handled in areaListCallback.
     */
    private void fetchAreaList() {
        StoreTableAreaListApi.requestStoreTableAreaList(getContext(), areaListCallback, storeId, "0");
    }

    private void saveAreaList() {
        // Progress is shown before sending; the UI step of saveAreaCallback dismisses it.
        showProgress();
        SetStoreTableAreaApi.requestSetStoreTableArea(getContext(), saveAreaCallback, storeId, areaReps);
    }

    /**
     * Runs on OkHttp's worker thread, so it only reads and parses there and moves all view and
     * dialog work to the UI thread. Transport failures and non-success HTTP codes go through the
     * handler as MSG_ERROR.
     */
    private Callback areaListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            StoreTableSettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                StoreTableSettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetStoreTableAreaListModel result = null;
            try {
                // The body can be read once. A read or JSON error leaves result null, and the UI
                // step shows that as a data-error dialog.
                String body = response.body().string();
                Gson gson = new Gson();
                result = gson.fromJson(body, GetStoreTableAreaListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // The Runnable needs a final reference, so the parsed result is copied here.
            final GetStoreTableAreaListModel finalResult = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Progress is dismissed first, so every outcome below clears it. On success
                    // the returned areas are appended to areaReps, not swapped in, and then drawn.
                    dismissProgress();

                    GetStoreTableAreaListModel result = finalResult;
                    if (result == null) {
                        //顯示空資料對話窗
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error)
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // checkApiStatus judges getLiveStatus for this endpoint; a false result stops
                    // any further handling.
                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.GetStoreTableAreaList)) {
                        return;
                    }

                    // A non-empty server error message is shown and no data is loaded.
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg()
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    //成功取得資料
                    areaReps.addAll(finalResult.getGetStoreTableAreaListReps());
                    //開始組圖

                    rebuildAreaViews();
                }
            });
        }
    };

    /**
     * Uses the same threading and error handling as areaListCallback, here for the save reply.
     */
    private Callback saveAreaCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            StoreTableSettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                StoreTableSettingActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            SetStoreTableAreaModel result = null;
            try {
                String body = response.body().string();
                Gson gson = new Gson();
                result = gson.fromJson(body, SetStoreTableAreaModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final SetStoreTableAreaModel finalResult = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    SetStoreTableAreaModel result = finalResult;
                    if (result == null) {
                        //顯示空資料對話窗
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error)
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.SetStoreTableArea)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg()
                                , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    //成功送出資料
                    Intent intent = new Intent(getContext(), ReserveSettingV2Activity.class);
                    // Picks the screen to return to from page, which was set from the extras or
                    // the saved bundle.
                    if ("WaitingSettingActivity".equals(page)) {//依據是從哪個地方來的 決定要回去哪裡
                        intent = new Intent(getContext(), WaitingSettingActivity.class);
                    }
                    intent.putExtra("refresh", true);
                    // With CLEAR_TOP and SINGLE_TOP, a target activity already in the task has the
                    // activities above it cleared. It then receives this intent, with "refresh"
                    // true, in onNewIntent instead of being created again. This screen finishes
                    // afterwards.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };


    /**
     * Number of table buttons in each row of an area.
     */
    private int columnCount = 4;
    /**
     * Side length in pixels of each square table button, set in rebuildAreaViews from the current
     * screen width.
     */
    private int buttonWidth = 0;
    private int margin = 0;

    /**
     * Rebuilds every area view from areaReps. All tags are list positions, so any change to
     * areaReps must be followed by this call to keep the tags in step.
     */
    private void rebuildAreaViews() {
        // Restarting at 0 makes each area's tag equal its position in areaReps again.
        groupIndex = 0;
        storetableSettingPageLinearlayout.removeAllViews();
        rootViews.clear();
        areaObjects.clear();
        //依據螢幕狀況來劃分大小
        margin = DensityUtils.dpToPx(getContext(), 5);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Each of the columnCount columns gets an equal share of the width, minus a margin on both
        // sides. A 1080 px screen with a 15 px margin gives 1080 / 4 - 30 = 240 px, using integer
        // division.
        buttonWidth = (metrics.widthPixels / columnCount - margin * 2);

        //針對每一筆生成區域
        for (GetStoreTableAreaListRep rep : areaReps) {
            //generate view
            addAreaView(rep);
        }
    }

    /**
     * Builds one area view: its tables in rows of columnCount buttons, then its name, add-table
     * and delete controls, all tagged with groupIndex. It then appends the area to the page and
     * advances groupIndex.
     */
    private void addAreaView(GetStoreTableAreaListRep rep) {
        GetStoreTableAreaListObject object = new GetStoreTableAreaListObject(GetStoreTableAreaListObject.Style.Group);
        areaObjects.add(object);
        //建立這個區域view
        TableSwipeView swipeView = new TableSwipeView(getContext(), null);
        View rootView = swipeView.getRootView();

        //塞裡面的桌子
        LinearView linearView = null;
        for (int i = 0; i < rep.getGetStoreTableListReps().size(); i++) {
            GetStoreTableListRep tableRep = rep.getGetStoreTableListReps().get(i);

            View btnRootView = null;
            // Every columnCount-th table starts a new row view, and the others go into the last
            // row. With 6 tables the rows hold 4 and 2.
            if (i % columnCount == 0) {//開始新的一個排
                linearView = new LinearView(getContext(), null);
                btnRootView = linearView.getRootView();

                object.getLayoutViews().add(btnRootView);
            } else if (object.getLayoutViews().size() > 0) {
                btnRootView = object.getLayoutViews().get(object.getLayoutViews().size() - 1);
            } else {
                linearView = new LinearView(getContext(), null);
                btnRootView = linearView.getRootView();

                object.getLayoutViews().add(btnRootView);
            }

            TableButtonView btnView = new TableButtonView(getContext(), null);
            View tableRoot = btnView.getRootView();

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            // Each button gets the same margin on all four sides; this margin also goes into the
            // buttonWidth formula.
            param.setMargins(margin, margin, margin, margin);
            tableRoot.findViewById(R.id.com_st_btn_linearlayout).setLayoutParams(param);

            //依據狀態來調整視覺
            if ("1".equals(tableRep.getIsReserve())) {
                ((TextView) tableRoot.findViewById(R.id.com_st_btn_table_name)).setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                ((TextView) tableRoot.findViewById(R.id.com_st_btn_table_seat)).setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                // isReserve "1" gives a filled background with white name and seat text. Any other
                // value, empty included, gives the white background with colored text.
                tableRoot.findViewById(R.id.com_st_btn_linearlayout).setBackgroundResource(R.drawable.bg_c00afc3_corner_shape_10dp);
            } else {
                ((TextView) tableRoot.findViewById(R.id.com_st_btn_table_name)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                ((TextView) tableRoot.findViewById(R.id.com_st_btn_table_seat)).setTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
                tableRoot.findViewById(R.id.com_st_btn_linearlayout).setBackgroundResource(R.drawable.bg_cffffff_corner_shape);
            }


            // Width and height both take buttonWidth, so the buttons are square; these writes
            // change the params set just above.
            tableRoot.findViewById(R.id.com_st_btn_linearlayout).getLayoutParams().width = buttonWidth;
            tableRoot.findViewById(R.id.com_st_btn_linearlayout).getLayoutParams().height = buttonWidth;
            // The tag is "area,table", such as "1,3" for the fourth table of the second area. Both
            // click handlers split it to find the entry in areaReps.
            tableRoot.findViewById(R.id.com_st_btn_linearlayout).setTag(groupIndex + "," + i);//設定第幾區 第幾個桌子
            // A tap opens AddStoreTableActivity for editing. It passes both positions, the table's
            // current fields with null turned into empty, and the whole area.
            tableRoot.findViewById(R.id.com_st_btn_linearlayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] indexs = v.getTag().toString().split(",");
                    int index = Integer.valueOf(indexs[0]); //紀錄第幾個區
                    int tableIndex = Integer.valueOf(indexs[1]);

                    //編輯資料
                    Intent intent = new Intent(getContext(), AddStoreTableActivity.class);
                    intent.putExtra("index", "" + index); //紀錄第幾個區
                    intent.putExtra("tableIndex", "" + tableIndex);

                    GetStoreTableListRep tableRep = areaReps.get(index).getGetStoreTableListReps().get(tableIndex);
                    intent.putExtra("TableName", StringUtils.nullToEmpty(tableRep.getTableName()));
                    intent.putExtra("seats", StringUtils.nullToEmpty(tableRep.getSeats()));
                    intent.putExtra("isReserve", StringUtils.nullToEmpty(tableRep.getIsReserve()));
                    intent.putExtra("Sorting", StringUtils.nullToEmpty(tableRep.getSorting()));
                    intent.putExtra("GetStoreTableAreaListRep", (Parcelable) areaReps.get(index));
                    startActivity(intent);
                }
            });

            // A long press stores both positions for onDialogAction and asks to confirm the
            // delete, naming the area and the table. Returning true consumes the press, so no tap
            // is fired after it.
            tableRoot.findViewById(R.id.com_st_btn_linearlayout).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    String[] indexs = v.getTag().toString().split(",");
                    selectedAreaIndex = Integer.valueOf(indexs[0]); //紀錄第幾個區
                    selectedTableIndex = Integer.valueOf(indexs[1]); //紀錄第幾個桌子
                    GetStoreTableAreaListRep rep = areaReps.get(selectedAreaIndex);
                    GetStoreTableListRep tableRep = areaReps.get(selectedAreaIndex).getGetStoreTableListReps().get(selectedTableIndex);
                    //顯示刪除桌子
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.DelTable, getString(R.string.table_del, rep.getAreaName(), tableRep.getTableName())
                            , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                    return true;
                }
            });

            //帶入資料
            ((TextView) tableRoot.findViewById(R.id.com_st_btn_table_name)).setText(StringUtils.nullToEmpty(tableRep.getTableName()));
            ((TextView) tableRoot.findViewById(R.id.com_st_btn_table_seat)).setText(StringUtils.nullToEmpty(tableRep.getSeats()) + getString(R.string.person_unit));
            //桌子放到區域裡面 編號
            ((LinearLayout) btnRootView.findViewById(R.id.com_linearlayout_layout)).addView(tableRoot);
        }

        // The table container is shown only when the area has at least one row; an area with no
        // tables hides it.
        if (object.getLayoutViews().size() > 0) {
            rootView.findViewById(R.id.com_st_swipe_btn_table_linearlayout).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.com_st_swipe_btn_table_linearlayout).setVisibility(View.GONE);
        }

        //排版
        for (View btnRootView : object.getLayoutViews()) {
            ((LinearLayout) rootView.findViewById(R.id.com_st_swipe_btn_table_linearlayout)).addView(btnRootView);
        }

        //建立區域內容
        //帶入名稱
        ((TextView) rootView.findViewById(R.id.com_st_swipe_btn_group_name)).setText(StringUtils.nullToEmpty(rep.getAreaName()));
        // The tag is an Integer, cast back to int on click. A tap opens AddStoreTableAreaActivity
        // to rename this area.
        rootView.findViewById(R.id.com_st_swipe_btn_group_name).setTag(groupIndex);
        rootView.findViewById(R.id.com_st_swipe_btn_group_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag(); //紀錄第幾個區

                if (index < 0) {
                    return;
                }

                //編輯資料 區域
                Intent intent = new Intent(getContext(), AddStoreTableAreaActivity.class);
                intent.putExtra("index", "" + index); //紀錄第幾個區
                intent.putExtra("AreaName", StringUtils.nullToEmpty(areaReps.get(index).getAreaName()));
                startActivity(intent);
            }
        });

        // Opens AddStoreTableActivity with no tableIndex, so the result is added as a new table in
        // this area.
        rootView.findViewById(R.id.com_st_swipe_btn_add_table_btn).setTag(groupIndex);
        rootView.findViewById(R.id.com_st_swipe_btn_add_table_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag(); //紀錄第幾個區

                if (index < 0) {
                    return;
                }

                //新增桌子
                Intent intent = new Intent(getContext(), AddStoreTableActivity.class);
                intent.putExtra("index", "" + index); //紀錄第幾個區
                intent.putExtra("GetStoreTableAreaListRep", (Parcelable) areaReps.get(index));
                startActivity(intent);
            }
        });

        // Stores this area's position in selectedAreaIndex and shows a DelTableArea dialog; the
        // removal itself happens in onDialogAction.
        rootView.findViewById(R.id.com_st_swipe_btn_del).setTag(groupIndex);
        rootView.findViewById(R.id.com_st_swipe_btn_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag(); //紀錄第幾個區

                if (index < 0) {
                    return;
                }
                selectedAreaIndex = index;
                GetStoreTableAreaListRep rep = areaReps.get(selectedAreaIndex);
                //彈出刪除區域
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.DelTableArea, getString(R.string.table_area_del, rep.getAreaName())
                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            }
        });

        rootView.setTag(groupIndex);
        rootViews.add(rootView);
        // The next index equals the number of area views added so far. Because each rebuild starts
        // from zero, it matches the next position in areaReps.
        groupIndex = rootViews.size();
        storetableSettingPageLinearlayout.addView(rootView);
    }

}
