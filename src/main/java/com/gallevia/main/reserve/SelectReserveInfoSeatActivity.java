/*
 * Lets the user choose tables for an existing reservation. On create it reads store, reservation
 * and party size from the intent or saved state, sets up a grid and requests the store's table
 * status. The response is flattened into allSeatObjects as area headers, each followed by its
 * tables, and tables whose ids arrived in the intent are preselected. Taps toggle tables in
 * selectedSeatObjects. The send button checks that the chosen seats cover adults plus children,
 * joins the table ids with commas, submits them and on success returns to ReserveManage2Activity.
 * While resumed, a handler adds one to every running table counter each second, and the pause time
 * saved in AppState covers the seconds missed while paused.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.api.reserve.SetReserveInfoSeatApi;
import app.api.reserve.StoreTableStatusListApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.config.AppState;
import app.file.DensityUtils;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.SelectReserveInfoSeatAdapter;
import com.gallevia.apiModel.reserve.GetStoreTableStatusListModel;
import com.gallevia.apiModel.reserve.SetReserveInfoSeatModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.GetStoreTableAreaStatusListRep;
import com.gallevia.object.reserve.GetStoreTableStatusListRep;
import com.gallevia.object.reserve.SelectReserveInfoSeatAdapterObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import scroll.EndlessScrollListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * handler, MSG_ERROR, dismissProgress and checkApiStatus are not declared here and come from
 * BaseActivity or its ancestors.
 */
public class SelectReserveInfoSeatActivity extends BaseActivity {
  @BindView(R.id.common_title_textview)
  TextView commonTitleTextview;
  @BindView(R.id.select_reserve_info_seat_page_recyclerview)
  RecyclerView selectReserveInfoSeatPageRecyclerview;
  @BindView(R.id.select_reserve_info_seat_page_sent_btn)
  Button selectReserveInfoSeatPageSentBtn;
  @BindView(R.id.no_data_layout_text)
  TextView noDataLayoutText;
  @BindView(R.id.no_data_linearlayout)
  LinearLayout noDataLinearlayout;
  @BindView(R.id.no_network_layout)
  LinearLayout noNetworkLayout;

  private final int baseOffset = 0;

  private String title = "";
  private String storeId = "";
  private String companyId = "";
  private String reserveInfoId = "";
  private String reserveType = "";
  private String adults = "";
  private String children = "";
  /**
   * Comma-separated table ids. It starts as the preselection passed in and is overwritten with the
   * submitted selection just before sending.
   */
  private String storeTableIds = "";
  /**
   * Adults plus children: the minimum total seats the selection must reach before it can be sent.
   */
  private int seatCount = 0;

  private SelectReserveInfoSeatAdapter seatAdapter = null;
  /**
   * Flat list that backs the adapter, with group and table items in response order. The adapter
   * holds this same list, so it is only ever added to, never reassigned.
   */
  private List<SelectReserveInfoSeatAdapterObject> allSeatObjects = new ArrayList<>();
  /**
   * Holds the same item objects as allSeatObjects, so setSelect on an entry here also changes what
   * the grid draws.
   */
  private List<SelectReserveInfoSeatAdapterObject> selectedSeatObjects = new ArrayList<>();

  private OnViewActionListener seatClickListener = new OnViewActionListener() {
    @Override
    public void onViewPressed(View view) {
      // The view's tag is read as an index into allSeatObjects. A negative tag ends the tap with
      // no change.
      int pos = (int) view.getTag();
      if (pos < 0) return;
      SelectReserveInfoSeatAdapterObject object = allSeatObjects.get(pos);
      // Only table items toggle. Taps on group headers fall through to the redraw.
      if (object.getObject() instanceof GetStoreTableStatusListRep) {
        GetStoreTableStatusListRep rep = (GetStoreTableStatusListRep) object.getObject();
        int seat = 0;
        try {
          seat = Integer.valueOf(rep.getSeats());
        } catch (Exception ex) {
        }
        boolean isContain = false;
        // The match is by table id, not by object identity. A match is deselected and removed, and
        // the break right after the removal stops the for-each before its iterator moves on over
        // the changed list.
        for (SelectReserveInfoSeatAdapterObject selectObject : selectedSeatObjects) {
          if (selectObject.getObject() instanceof GetStoreTableStatusListRep) {
            GetStoreTableStatusListRep selectRep = (GetStoreTableStatusListRep) selectObject.getObject();
            if (rep.getRESStoreTableID().equals(selectRep.getRESStoreTableID())) {
              isContain = true;
              selectObject.setSelect(false);
              selectedSeatObjects.remove(selectObject);
              break;
            }
          }
        }
        // No match means this tap selects the table, subject to the reservation type.
        if (!isContain) {
          // Only reserve types "1" and "2" allow selecting a table
          if ("1".equals(reserveType) || "2".equals(reserveType)) {
            object.setSelect(true);
            selectedSeatObjects.add(object);
          }
        }
      }
      // Redraws the whole grid on every tap, even when nothing changed.
      seatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewReleased(View view) {

    }
  };

  /**
   * Sums the seats of the selected tables. Example: 3 adults and 2 children give seatCount 5;
   * tables of 4 and 2 seats give 6, which is at least 5, so the selection is sent. A table whose
   * seat count is not a number adds 0.
   */
  @OnClick(R.id.select_reserve_info_seat_page_sent_btn)
  public void onViewClicked() {
    if (selectedSeatObjects.size() == 0) {
      ToastUtils.show(getContext(), getString(R.string.reserve_no_select_table));
    } else {
      int selectSeat = 0;
      for (SelectReserveInfoSeatAdapterObject object : selectedSeatObjects) {
        if (object.getObject() instanceof GetStoreTableStatusListRep) {
          GetStoreTableStatusListRep rep = (GetStoreTableStatusListRep) object.getObject();
          try {
            int seat = Integer.valueOf(rep.getSeats());
            selectSeat = selectSeat + seat;
          } catch (Exception ex) {
          }
        }
      }
      if (selectSeat >= seatCount) {
        // Reset first so ids from the intent are not kept or added twice. Selected tables "12" and
        // "15" give "12,15".
        storeTableIds = "";
        for (SelectReserveInfoSeatAdapterObject object : selectedSeatObjects) {
          if (object.getObject() instanceof GetStoreTableStatusListRep) {
            GetStoreTableStatusListRep rep = (GetStoreTableStatusListRep) object.getObject();
            if (TextUtils.isEmpty(storeTableIds)) {
              storeTableIds = rep.getRESStoreTableID();
            } else {
              storeTableIds = storeTableIds + "," + rep.getRESStoreTableID();
            }
          }
        }
        // requestSetSeat reads storeTableIds, so the string must be built before this call.
        requestSetSeat();
      } else {
        ToastUtils.show(getContext(), getString(R.string.seat_not_enough));
      }
    }
  }

  /**
   * Columns in the grid. It starts at 2 and changes only in onConfigurationChanged.
   */
  private int spanCount = 2;
  private int itemWidth = 0;
  private int itemSpacing = 0;
  /**
   * Message 0 is a one-second tick that schedules itself again. onResume starts it and onPause
   * removes it, so it runs only while the screen is resumed.
   */
  private Handler timerHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 0:
          if (allSeatObjects.size() > 0) {
            for (SelectReserveInfoSeatAdapterObject object : allSeatObjects) {
              if (object.getObject() instanceof GetStoreTableStatusListRep) {
                GetStoreTableStatusListRep rep = (GetStoreTableStatusListRep) object.getObject();
                try {
                  // Each tick adds one to a table's seconds counter, so "59" becomes "60". A
                  // counter of 0 stays 0, so idle tables do not start counting. Non-numeric values
                  // are skipped.
                  int totalSecondTimeInt = Integer.valueOf(rep.getTotalSecondTime());
                  if (totalSecondTimeInt == 0) continue;
                  totalSecondTimeInt = totalSecondTimeInt + 1;
                  // A result below zero, such as from a negative starting value, is stored as 0.
                  if (totalSecondTimeInt < 0) totalSecondTimeInt = 0;
                  rep.setTotalSecondTime(totalSecondTimeInt + "");
                } catch (Exception ex) {
                  continue;
                }
              }
            }
            if (seatAdapter != null) seatAdapter.notifyDataSetChanged();
          }
          // Scheduled again even when the list is empty, so ticking continues until onPause
          // removes the message.
          timerHandler.sendEmptyMessageDelayed(0, 1000);
          break;
      }
    }
  };
  /**
   * Sizes items from the screen width. Example: 1080 px wide, 2 columns and a 15 px spacing give
   * 1080 / 2 - 15 * 2 = 510 px per item.
   */
  private void setupRecyclerView() {
    itemSpacing = DensityUtils.dpToPx(getContext(), 5);
    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    itemWidth = metrics.widthPixels / spanCount - itemSpacing * 2;

    // The adapter gets allSeatObjects itself, so items added later appear after
    // notifyDataSetChanged.
    seatAdapter = new SelectReserveInfoSeatAdapter(getContext(), allSeatObjects);
    seatAdapter.updateLayout(spanCount, itemWidth, itemSpacing);
    seatAdapter.setItemClickListener(seatClickListener);

    // Kept in a field so the scroll listener and onConfigurationChanged can reach the same
    // manager.
    gridLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
    gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
    selectReserveInfoSeatPageRecyclerview.setLayoutManager(gridLayoutManager);
    selectReserveInfoSeatPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
    selectReserveInfoSeatPageRecyclerview.setAdapter(seatAdapter);
    // Items scrolled back into view are rebound instead of being taken from the view cache.
    selectReserveInfoSeatPageRecyclerview.setItemViewCacheSize(0);
    selectReserveInfoSeatPageRecyclerview.addOnScrollListener(new EndlessScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView view, int newState) {
        super.onScrollStateChanged(view, newState);
        // With GAP_HANDLING_NONE the staggered layout does not rebalance columns by itself, so
        // span assignments are invalidated at every scroll-state change.
        gridLayoutManager.invalidateSpanAssignments();
      }

      @Override
      public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
      }

      @Override
      public void onLoadMore() {
        super.onLoadMore();
      }
    });
  }

  private StaggeredGridLayoutManager gridLayoutManager = null;
  /**
   * Landscape uses 4 columns and portrait uses 2. Example: 1920 px wide with a 15 px spacing gives
   * 1920 / 4 - 30 = 450 px per item.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      spanCount = 4;
    } else {
      spanCount = 2;
    }
    //重新計算間距
    itemSpacing = DensityUtils.dpToPx(getContext(), 5);
    //重新計算item寬度
    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    itemWidth = metrics.widthPixels / spanCount - itemSpacing * 2;
    // The adapter and the layout manager are both created in setupRecyclerView. A change before
    // that only updates the fields, which setupRecyclerView then recomputes itself.
    if (seatAdapter != null) {
      gridLayoutManager.setSpanCount(spanCount);
      seatAdapter.updateLayout(spanCount, itemWidth, itemSpacing);
      seatAdapter.notifyDataSetChanged();
    }
  }

  /**
   * The result comes back on tableStatusCallback.
   */
  private void requestTableStatus() {
    StoreTableStatusListApi.requestStoreTableStatusList(getContext(), tableStatusCallback, storeId);
  }

  /**
   * Sends the reservation id with the comma-joined table ids. The result comes back on
   * setSeatCallback.
   */
  private void requestSetSeat() {
    SetReserveInfoSeatApi.requestSetReserveInfoSeat(getContext(), setSeatCallback, reserveInfoId, storeTableIds);
  }

  @Override
  public Context getContext() {
    return SelectReserveInfoSeatActivity.this;
  }

  @Override
  public void onNetworkConnected() {

  }

  /**
   * Reissues the request for the named endpoint. These are the same two endpoints that the
   * callbacks pass to checkApiStatus.
   */
  @Override
  public void onApiSuccess(ApiEndpoint apiEndpoint) {
    switch (apiEndpoint) {
      case GetStoreTableStatusList:
        requestTableStatus();
        break;
      case SetReserveInfoSeat:
        requestSetSeat();
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.select_reserve_info_seat_page);
    ButterKnife.bind(this);

    // On a fresh start, each missing extra keeps its "" default.
    if (savedInstanceState == null) {
      if (getIntent().getStringExtra("title") != null) {
        title = getIntent().getStringExtra("title");
      }
      if (getIntent().getStringExtra("ORG_Store_ID") != null) {
        storeId = getIntent().getStringExtra("ORG_Store_ID");
      }
      if (getIntent().getStringExtra("ORG_Company_ID") != null) {
        companyId = getIntent().getStringExtra("ORG_Company_ID");
      }
      if (getIntent().getStringExtra("RES_ReserveInfo_ID") != null) {
        reserveInfoId = getIntent().getStringExtra("RES_ReserveInfo_ID");
      }
      if (getIntent().getStringExtra("ReserveType") != null) {
        reserveType = getIntent().getStringExtra("ReserveType");
      }
      if (getIntent().getStringExtra("adults") != null) {
        adults = getIntent().getStringExtra("adults");
      }
      if (getIntent().getStringExtra("children") != null) {
        children = getIntent().getStringExtra("children");
      }
      if (getIntent().getStringExtra("RES_StoreTable_IDs") != null) {
        storeTableIds = getIntent().getStringExtra("RES_StoreTable_IDs");
      }
      // Clears any stored pause time so that onResume adds no gap left over from an earlier
      // screen.
      AppState.getInstance().setTableTime(getContext(), "");
    } else {
      // Restores the values written by onSaveInstanceState under the same keys.
      title = savedInstanceState.getString("title", "");
      storeId = savedInstanceState.getString("ORG_Store_ID", "");
      companyId = savedInstanceState.getString("ORG_Company_ID", "");
      reserveInfoId = savedInstanceState.getString("RES_ReserveInfo_ID", "");
      reserveType = savedInstanceState.getString("ReserveType", "");
      adults = savedInstanceState.getString("adults", "");
      children = savedInstanceState.getString("children", "");
      storeTableIds = savedInstanceState.getString("RES_StoreTable_IDs", "");
    }

    commonTitleTextview.setText(title);

    //計算人數
    try {
      // An empty or non-numeric count adds nothing. Adults "3" with children "" gives 3.
      seatCount = seatCount + Integer.valueOf(adults);
    } catch (Exception ex) {}
    try {
      seatCount = seatCount + Integer.valueOf(children);
    } catch (Exception ex) {}

    // Must come before requestTableStatus, because the response handler calls
    // seatAdapter.notifyDataSetChanged.
    setupRecyclerView();
    requestTableStatus();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops the tick and records the pause moment in milliseconds for onResume.
    timerHandler.removeMessages(0);
    AppState.getInstance().setTableTime(getContext(), Calendar.getInstance().getTimeInMillis() + "");
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Restarts the tick. Each message schedules the next one.
    timerHandler.sendEmptyMessage(0);
    if (!TextUtils.isEmpty(AppState.getInstance().getTableTime(getContext()))) {
      try {
        // Adds the seconds spent paused to every running counter. Example: paused 90500 ms,
        // diffSec is 90 after integer division, and "120" becomes "210".
        long time = Long.parseLong(AppState.getInstance().getTableTime(getContext()));
        long diffSec = (Calendar.getInstance().getTimeInMillis() - time) / 1000;
        if (allSeatObjects.size() > 0) {
          for (SelectReserveInfoSeatAdapterObject object : allSeatObjects) {
            if (object.getObject() instanceof GetStoreTableStatusListRep) {
              GetStoreTableStatusListRep rep = (GetStoreTableStatusListRep) object.getObject();
              try {
                int totalSecondTimeInt = Integer.valueOf(rep.getTotalSecondTime());
                if (totalSecondTimeInt == 0) continue;
                totalSecondTimeInt = totalSecondTimeInt + (int)diffSec;
                if (totalSecondTimeInt < 0) totalSecondTimeInt = 0;
                rep.setTotalSecondTime(totalSecondTimeInt + "");
              } catch (Exception ex) {
                continue;
              }
            }
          }
          if (seatAdapter != null) seatAdapter.notifyDataSetChanged();
        }
      } catch (Exception ex) {
      }
    }
    // Cleared so the same pause gap is never added twice.
    AppState.getInstance().setTableTime(getContext(), "");
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Uses the keys that onCreate reads back when restoring.
    outState.putString("title", title);
    outState.putString("ORG_Store_ID", storeId);
    outState.putString("ORG_Company_ID", companyId);
    outState.putString("RES_ReserveInfo_ID", reserveInfoId);
    outState.putString("ReserveType", reserveType);
    outState.putString("adults", adults);
    outState.putString("children", children);
    outState.putString("RES_StoreTable_IDs", storeTableIds);
    super.onSaveInstanceState(outState);
  }

  /**
   * Runs on an OkHttp background thread. Parsing happens here, and all UI work is posted with
   * runOnUiThread. A failed or unparsable response ends in an error message or the generic
   * data-error dialog.
   */
  private Callback tableStatusCallback = new Callback() {
    @Override
    public void onFailure(Call call, IOException e) {
      handler.sendEmptyMessage(MSG_ERROR);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
      if (!response.isSuccessful()) {
        handler.sendEmptyMessage(MSG_ERROR);
        return;
      }
      GetStoreTableStatusListModel model = null;
      try {
        // The response body can be read only once, so it is read into a string first.
        String res = response.body().string();
        model = new Gson().fromJson(res, GetStoreTableStatusListModel.class);
      } catch (IOException | JsonParseException e) {
        e.printStackTrace();
      }
      // The Runnable below can capture only an effectively final variable, so the model is copied
      // here.
      GetStoreTableStatusListModel finalModel = model;
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          dismissProgress();
          if (finalModel == null) {
            DialogUtils.showDialog(getContext(),
                    new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }
          // If checkApiStatus returns false, handling of this response stops here.
          if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetStoreTableStatusList)) return;
          if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
            DialogUtils.showDialog(getContext(),
                    new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }

          // Flattens the areas into the list. Example: area "Patio" with tables T1 and T2 becomes
          // [group Patio, T1, T2], and each table item carries its area name.
          for (GetStoreTableAreaStatusListRep rep : finalModel.getGetStoreTableAreaStatusListReps()) {
            SelectReserveInfoSeatAdapterObject asi = new SelectReserveInfoSeatAdapterObject(SelectReserveInfoSeatAdapterObject.Type.Group);
            asi.setObject(rep);
            allSeatObjects.add(asi);
            for (GetStoreTableStatusListRep listRep : rep.getGetStoreTableStatusListReps()) {
              SelectReserveInfoSeatAdapterObject aci = new SelectReserveInfoSeatAdapterObject(SelectReserveInfoSeatAdapterObject.Type.Table);
              aci.setObject(listRep);
              aci.setAreaName(rep.getAreaName());
              allSeatObjects.add(aci);
            }
          }

          // Preselects by exact id match against each comma part, so "12,15" marks tables 12 and
          // 15. Unlike a tap, this step does not check reserveType.
          if (!TextUtils.isEmpty(storeTableIds)) {
            String[] tids = storeTableIds.split(",");
            for (SelectReserveInfoSeatAdapterObject object : allSeatObjects) {
              if (object.getObject() instanceof GetStoreTableStatusListRep) {
                boolean isContain = false;
                GetStoreTableStatusListRep rep = (GetStoreTableStatusListRep) object.getObject();
                for (String s : tids) {
                  if (rep.getRESStoreTableID().equals(s)) {
                    isContain = true;
                    break;
                  }
                }
                if (isContain) {
                  object.setSelect(true);
                  selectedSeatObjects.add(object);
                }
              }
            }
          }

          // One redraw after the list is built and the preselection is applied.
          seatAdapter.notifyDataSetChanged();

        }
      });
    }
  };

  /**
   * Follows the same thread and error pattern as tableStatusCallback. On success it shows a toast
   * and returns to the management screen.
   */
  private Callback setSeatCallback = new Callback() {
    @Override
    public void onFailure(Call call, IOException e) {
      handler.sendEmptyMessage(MSG_ERROR);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
      if (!response.isSuccessful()) {
        handler.sendEmptyMessage(MSG_ERROR);
        return;
      }
      SetReserveInfoSeatModel model = null;
      try {
        String res = response.body().string();
        model = new Gson().fromJson(res, SetReserveInfoSeatModel.class);
      } catch (IOException | JsonParseException e) {
        e.printStackTrace();
      }
      SetReserveInfoSeatModel finalModel = model;
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          dismissProgress();
          if (finalModel == null) {
            DialogUtils.showDialog(getContext(),
                    new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }
          if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.SetReserveInfoSeat)) return;
          if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
            DialogUtils.showDialog(getContext(),
                    new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }
          ToastUtils.show(getContext(), getString(R.string.set_seat_success));
          // CLEAR_TOP with SINGLE_TOP brings an existing ReserveManage2Activity forward and
          // finishes the activities above it. isRefresh tells that screen to reload.
          Intent it = new Intent(getContext(), ReserveManage2Activity.class);
          it.putExtra("ORG_Store_ID", storeId);
          it.putExtra("ORG_Company_ID", companyId);
          it.putExtra("isRefresh", true);
          it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
          it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
          startActivity(it);
          // Closes this screen so Back does not return to a selection that has already been
          // submitted.
          finish();
        }
      });
    }
  };
}
