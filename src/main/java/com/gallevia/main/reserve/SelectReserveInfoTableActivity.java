/*
 * Lets the user pick tables for a reservation from a grid of the store's areas, then sends the
 * chosen IDs and names back to the add or edit reservation screen. onCreate reads the store, mode,
 * preselected IDs and party size from the Intent or the saved state, builds the grid and requests
 * the table status list. The response callback flattens the areas into group rows and table rows
 * in tableItems and marks any preselected tables. Taps toggle rows in selectedItems, limited by
 * party size, and the send button checks the seat total before returning. While the screen is
 * resumed a Handler advances each table's seconds counter once a second, and on resume the time
 * spent paused is added back from a stored timestamp.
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
import com.gallevia.adapter.SelectReserveInfoTableAdapter;
import com.gallevia.apiModel.reserve.GetStoreTableStatusListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.GetStoreTableAreaStatusListRep;
import com.gallevia.object.reserve.GetStoreTableStatusListRep;
import com.gallevia.object.reserve.SelectReserveInfoTableAdapterObject;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import scroll.EndlessScrollListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectReserveInfoTableActivity extends BaseActivity {
  @BindView(R.id.common_title_textview)
  TextView commonTitleTextview;
  @BindView(R.id.select_reserve_info_table_page_share_btn)
  TextView selectReserveInfoTablePageShareBtn;
  @BindView(R.id.select_reserve_info_table_page_recyclerview)
  RecyclerView selectReserveInfoTablePageRecyclerview;
  @BindView(R.id.no_data_layout_text)
  TextView noDataLayoutText;
  @BindView(R.id.no_data_linearlayout)
  LinearLayout noDataLinearlayout;
  @BindView(R.id.select_reserve_info_table_page_sent_btn)
  Button selectReserveInfoTablePageSentBtn;
  //Variable
  private String storeId = "";
  private String companyId = "";
  /**
   * "Add" or "Edit" picks which reservation screen the send button returns to; any other value,
   * including empty, falls back to the add screen.
   */
  private String pageMode = "";
  /**
   * Comma-separated table IDs such as "12,15". On load they mark tables as selected; the field is
   * set only in onCreate and when the send button succeeds.
   */
  private String selectedTableIds = "";
  /**
   * Kept as text so it can be saved and restored unchanged; onCreate adds its parsed value to
   * requiredSeats.
   */
  private String adultsText = "";
  private String childrenText = "";
  /**
   * Party size, adults plus children. A value that fails to parse adds 0, so "2" and "" give 2.
   */
  private int requiredSeats = 0;
  //Object
  private SelectReserveInfoTableAdapter tableAdapter = null;
  /**
   * Flat list shown by the adapter: each area's group row is followed by that area's table rows,
   * so a position taken from a view tag indexes straight into it.
   */
  private List<SelectReserveInfoTableAdapterObject> tableItems = new ArrayList<>();
  /**
   * The rows of tableItems currently marked, in the order they were picked; that order sets the
   * order of the IDs and names sent back.
   */
  private List<SelectReserveInfoTableAdapterObject> selectedItems = new ArrayList<>();
  /**
   * Given to the adapter as its click listener; the tapped view's tag holds the row's position in
   * tableItems.
   */
  private OnViewActionListener selectionListener = new OnViewActionListener() {
    @Override
    public void onViewPressed(View v) {
      int position = (Integer) v.getTag();
      // A negative position returns before the adapter is notified; group rows fail the type check
      // below and only cause a redraw.
      if (position < 0)
        return;
      SelectReserveInfoTableAdapterObject back = tableItems.get(position);
      if (back.getObject() instanceof GetStoreTableStatusListRep) {
        GetStoreTableStatusListRep rep = (GetStoreTableStatusListRep) back.getObject();
        int seat = 0;
        try {
          seat = Integer.valueOf(rep.getSeats()).intValue();
        } catch (Exception e) {
        }
        boolean isOk;
        isOk = true;
        // A tap on a table that is already selected deselects it. The loop breaks right after
        // remove, because going on through a for-each after a removal would throw
        // ConcurrentModificationException.
        for (SelectReserveInfoTableAdapterObject temp : selectedItems) {
          if (temp.getObject() instanceof GetStoreTableStatusListRep) {
            GetStoreTableStatusListRep selectedRep = (GetStoreTableStatusListRep) temp.getObject();
            if (rep.getRESStoreTableID().equals(selectedRep.getRESStoreTableID())) {
              isOk = false;
              //反選
              temp.setSelect(false);
              selectedItems.remove(temp);
              break;
            }
          }
        }
        if (isOk) {
          // Adds up the seats of the tables already picked, counting an unparsable count as 0, to
          // decide whether one more table may be added.
          int totalSeat = 0;
          for (SelectReserveInfoTableAdapterObject temp : selectedItems) {
            if (temp.getObject() instanceof GetStoreTableStatusListRep) {
              GetStoreTableStatusListRep selectedRep = (GetStoreTableStatusListRep) temp.getObject();
              try {
                totalSeat += Integer.valueOf(selectedRep.getSeats()).intValue();
              } catch (Exception e) {
              }
            }
          }
          // A new table is refused once the picked seats already cover the party, whatever the new
          // table's size. With 4 required, picks totalling 2 allow one more table of any size, and
          // picks totalling 4 allow none. With requiredSeats at 0, every new pick is refused.
          if (requiredSeats <= totalSeat) {
            ToastUtils.show(getContext(), "已選滿");
          } else {
            back.setSelect(true);
            selectedItems.add(back);
          }
        }
      }
      // Redraws all rows so the changed selection states show.
      tableAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewReleased(View v) {

    }
  };
  /**
   * Grid column count: 2 in portrait and 4 in landscape. It feeds both the layout manager and the
   * item width.
   */
  private int spanCount = 2;
  /**
   * Pixel width of each item: screen width divided by spanCount, minus spacing on both sides.
   */
  private int itemWidth;
  private int itemSpacing;
  /**
   * Created together with the adapter in setupRecyclerView, so it is non-null whenever
   * tableAdapter is.
   */
  private StaggeredGridLayoutManager layoutManager = null;

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public void onNetworkConnected() {

  }

  /**
   * Re-issues the request for the given endpoint.
   * @param apiEndpoint API
   */
  @Override
  public void onApiSuccess(ApiEndpoint apiEndpoint) {
    // Only the table status endpoint is handled; any other endpoint is ignored.
    switch (apiEndpoint) {
      case GetStoreTableStatusList:
        loadTableStatus();
        break;
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Recomputes the column count and item width for the new orientation. For example, a 1080 px
    // width, 2 columns and a 15 px spacing give 1080 / 2 - 30 = 510 px.
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      spanCount = 4;
    } else {
      spanCount = 2;
    }
    itemSpacing = DensityUtils.dpToPx(getContext(), 5);
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    itemWidth = displayMetrics.widthPixels / spanCount - (itemSpacing * 2);
    // Skipped until setupRecyclerView has run; after that, both the layout manager and the adapter
    // get the new column count.
    if(tableAdapter != null){
      layoutManager.setSpanCount(spanCount);
      tableAdapter.setTableLayout(spanCount,itemWidth,itemSpacing);
      tableAdapter.notifyDataSetChanged();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.select_reserve_info_table_page);
    ButterKnife.bind(this);
    // A fresh start reads from the Intent, and any absent extra keeps its empty default; a
    // recreation reads the same keys from the saved Bundle instead.
    if (savedInstanceState == null) {
      //get data
      if (getIntent().getStringExtra("ORG_Store_ID") != null) {
        storeId = getIntent().getStringExtra("ORG_Store_ID");
      }
      if (getIntent().getStringExtra("ORG_Company_ID") != null) {
        companyId = getIntent().getStringExtra("ORG_Company_ID");
      }
      if (getIntent().getStringExtra("Page") != null) {
        pageMode = getIntent().getStringExtra("Page");
      }
      if (getIntent().getStringExtra("RES_StoreTable_IDs") != null) {
        selectedTableIds = getIntent().getStringExtra("RES_StoreTable_IDs");
      }
      if (getIntent().getStringExtra("adults") != null) {
        adultsText = getIntent().getStringExtra("adults");
      }
      if (getIntent().getStringExtra("children") != null) {
        childrenText = getIntent().getStringExtra("children");
      }
      // Clears any stored pause time so onResume on a fresh screen adds no time from an earlier
      // pause.
      AppState.getInstance().setTableTime(this, "");
    } else {
      storeId = savedInstanceState.getString("ORG_Store_ID", "");
      companyId = savedInstanceState.getString("ORG_Company_ID", "");
      pageMode = savedInstanceState.getString("Page", "");
      selectedTableIds = savedInstanceState.getString("RES_StoreTable_IDs", "");
      adultsText = savedInstanceState.getString("adults", "");
      childrenText = savedInstanceState.getString("children", "");
    }
    try {
      // requiredSeats starts at 0 and is added to only here, once per onCreate. For example,
      // adults "2" and children "1" give 3, and a non-numeric value adds nothing.
      requiredSeats += Integer.valueOf(adultsText).intValue();
    } catch (Exception e) {
    }
    try {
      requiredSeats += Integer.valueOf(childrenText).intValue();
    } catch (Exception e) {
    }

    //init ui
    commonTitleTextview.setText(getString(R.string.add_reserveinfo_table_title));
    //setup
    setupRecyclerView();
    //API
    loadTableStatus();
  }

  // Advances the running table timers once per second
  private Handler refreshHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Each tick posts the next one a second later, so the loop keeps itself going until onPause
      // removes the pending message.
      if (msg.what == 0) {
        if (tableItems.size() > 0) {
          for (SelectReserveInfoTableAdapterObject back : tableItems) {
            if (back.getObject() instanceof GetStoreTableStatusListRep) {
              GetStoreTableStatusListRep rep = (GetStoreTableStatusListRep) back.getObject();
              try {
                int sec = Integer.valueOf(rep.getTotalSecondTime()).intValue();
                // A counter of 0 stays at 0, so tables without a running time stay idle; a counter
                // that fails to parse is skipped by the catch.
                if (sec == 0) {
                  continue;
                }
                sec += 1;
                // A result below 0 is stored as 0; for example a counter of -5 becomes -4 and is
                // then clamped, and an overflow past Integer.MAX_VALUE is clamped too.
                if (sec < 0) {
                  sec = 0;
                }
                rep.setTotalSecondTime("" + sec);
              } catch (Exception e) {
              }
            }
          }
          if (tableAdapter != null) {
            tableAdapter.notifyDataSetChanged();
          }
        }
        refreshHandler.sendEmptyMessageDelayed(placeholderValue, 1000);
      }
    }
  };
  /**
   * Message code shared by the Handler, onPause and onResume, so that they post and remove the
   * same messages.
   */
  private final int placeholderValue = 0;

  /**
   * AppState時間
   */
  @Override
  public void onPause() {
    super.onPause();
    // Removing the pending tick stops the loop. Without it, the loop started by the next onResume
    // would run alongside the old one and count twice as fast.
    refreshHandler.removeMessages(placeholderValue);
    // Stores the pause moment in milliseconds so onResume can add the seconds the timers missed.
    AppState.getInstance().setTableTime(getContext(), "" + Calendar.getInstance().getTimeInMillis());
  }

  /**
   * AppState時間
   */
  @Override
  protected void onResume() {
    super.onResume();
    // Restarts the tick loop. The first tick runs only after this method returns, so the catch-up
    // below is applied before it.
    refreshHandler.sendEmptyMessage(placeholderValue);

    if (!TextUtils.isEmpty(AppState.getInstance().getTableTime(getContext()))) {
      try {
        long time = Long.parseLong(AppState.getInstance().getTableTime(getContext()));
        // Whole seconds since onPause. For example, a stored 10,000 ms and a current 75,500 ms
        // give 65,500 / 1000 = 65 seconds, added to each running counter.
        long totalSec = Calendar.getInstance().getTimeInMillis() - time;
        totalSec /= 1000;
        if (tableItems.size() > 0) {
          for (SelectReserveInfoTableAdapterObject back : tableItems) {
            if (back.getObject() instanceof GetStoreTableStatusListRep) {
              GetStoreTableStatusListRep rep = (GetStoreTableStatusListRep) back.getObject();
              try {
                int sec = Integer.valueOf(rep.getTotalSecondTime()).intValue();
                if (sec == 0) {
                  continue;
                }
                sec += (int) totalSec;
                if (sec < 0) {
                  sec = 0;
                }
                rep.setTotalSecondTime("" + sec);
              } catch (Exception e) {
              }
            }
          }
          if (tableAdapter != null) {
            tableAdapter.notifyDataSetChanged();
          }
        }
      } catch (Exception e) {
      }
    }
    // Clearing the stored time keeps the same pause from being added again on a later resume.
    AppState.getInstance().setTableTime(getContext(), "");
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // The keys match those read in onCreate. requiredSeats and both lists are not stored, because
    // onCreate recomputes the sum, fetches the tables again and re-marks them from
    // selectedTableIds.
    outState.putString("ORG_Store_ID", storeId);
    outState.putString("ORG_Company_ID", companyId);
    outState.putString("Page", pageMode);
    outState.putString("RES_StoreTable_IDs", selectedTableIds);
    outState.putString("adults", adultsText);
    outState.putString("children", childrenText);
    super.onSaveInstanceState(outState);
  }

  /**
   * Button
   */
  @OnClick(R.id.select_reserve_info_table_page_sent_btn)
  public void onViewClicked() {
    // Sending needs at least one table and a seat total of at least the party size, counting an
    // unparsable count as 0.
    if (selectedItems.size() == 0) {
      ToastUtils.show(getContext(), "尚未選擇桌位");
    } else {
      int totalSeat = 0;
      for (SelectReserveInfoTableAdapterObject temp : selectedItems) {
        if (temp.getObject() instanceof GetStoreTableStatusListRep) {
          GetStoreTableStatusListRep rep = (GetStoreTableStatusListRep) temp.getObject();
          try {
            totalSeat += Integer.valueOf(rep.getSeats()).intValue();
          } catch (Exception e) {
          }
        }
      }
      if (totalSeat < requiredSeats) {
        ToastUtils.show(getContext(), "座位數不足");
      } else {
        // Rebuilds the ID list and the display names from the current picks. For example, picks 12
        // in area Hall and 15 in area Patio give "12,15" and "Hall <table>,Patio <table>".
        selectedTableIds = "";
        String tableNames = "";
        for (SelectReserveInfoTableAdapterObject temp : selectedItems) {
          if (temp.getObject() instanceof GetStoreTableStatusListRep) {
            GetStoreTableStatusListRep rep = (GetStoreTableStatusListRep) temp.getObject();
            if (TextUtils.isEmpty(selectedTableIds)) {
              selectedTableIds = rep.getRESStoreTableID();
              tableNames = temp.getAreaName() + " " + rep.getTableName();
            } else {
              selectedTableIds += "," + rep.getRESStoreTableID();
              tableNames += "," + temp.getAreaName() + " " + rep.getTableName();
            }
          }
        }
        //返回
        Intent intent = new Intent(getContext(), AddNowReserveActivity.class);
        // The Intent starts out aimed at the add screen, so any mode other than "Edit" returns
        // there.
        if ("Add".equals(pageMode)) {
          intent = new Intent(getContext(), AddNowReserveActivity.class);
        } else if ("Edit".equals(pageMode)) {
          intent = new Intent(getContext(), EditNowReserveActivity.class);
        }
        intent.putExtra("RES_StoreTable_IDs", selectedTableIds);
        intent.putExtra("tables", tableNames);
        // setFlags replaces all existing flags, so it has to come before the two addFlags calls.
        // CLEAR_TOP with SINGLE_TOP lets an existing instance of the target screen receive this
        // Intent instead of a new one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
      }
    }
  }

  /**
   * Recycler View Set
   */
  private void setupRecyclerView() {
    //Layout
    itemSpacing = DensityUtils.dpToPx(getContext(), 5);
    // Same width formula as onConfigurationChanged, using the current spanCount.
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    itemWidth = displayMetrics.widthPixels / spanCount - (itemSpacing * 2);
    //Adapter
    tableAdapter = new SelectReserveInfoTableAdapter(getContext(), tableItems);
    tableAdapter.setTableLayout(spanCount, itemWidth, itemSpacing);
    // The adapter reports row taps through selectionListener, which reads positions from view
    // tags.
    tableAdapter.setItemClickListener(selectionListener);
    //RecyclerView
    layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
    // With gap handling off, the layout does not shift items between columns by itself;
    // invalidateSpanAssignments on each scroll state change below makes it reassign them.
    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
    selectReserveInfoTablePageRecyclerview.setLayoutManager(layoutManager);
    selectReserveInfoTablePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
    selectReserveInfoTablePageRecyclerview.setAdapter(tableAdapter);
    // With no view cache, a row that scrolls back into view is bound again by the adapter and
    // picks up the current timer and selection values.
    selectReserveInfoTablePageRecyclerview.setItemViewCacheSize(0);
    selectReserveInfoTablePageRecyclerview.addOnScrollListener(new EndlessScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        layoutManager.invalidateSpanAssignments();
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }

      @Override
      public void onLoadMore() {
        super.onLoadMore();
      }
    });
  }

  /**
   * Call API
   */
  private void loadTableStatus() {
    // The result arrives on fetchCallback, off the main thread.
    StoreTableStatusListApi.requestStoreTableStatusList(getContext(),fetchCallback,storeId);
  }

  /**
   * 查看桌位資訊
   */
  private Callback fetchCallback = new Callback() {
    @Override
    public void onFailure(Call request, IOException e) {
      // Network failures and unsuccessful responses are both passed to handler as MSG_ERROR.
      handler.sendEmptyMessage(MSG_ERROR);
    }

    @Override
    public void onResponse(Call request, Response response) throws IOException {
      // Parsing runs on the callback thread, while every list and view change happens inside
      // runOnUiThread. A body that fails to read or parse leaves model null, which brings up the
      // data error dialog.
      if (response.isSuccessful()) {
        GetStoreTableStatusListModel model = null;
        try {
          model = new Gson().fromJson(response.body().string(), GetStoreTableStatusListModel.class);
        } catch (IOException | JsonParseException e) {
          e.printStackTrace();
        }
        GetStoreTableStatusListModel finalModel = model;
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            dismissProgress();
            if (finalModel == null) {
              DialogUtils.showDialog(getContext()
                  , new CommonAlertDialogObject(NotificationType.Alert
                      , getString(R.string.sys_data_error)
                      , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                      , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
              return;
            }
            // When checkApiStatus returns false, nothing is added to the list.
            if(!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetStoreTableStatusList)){
              return;
            }
            if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
              DialogUtils.showDialog(getContext()
                  , new CommonAlertDialogObject(NotificationType.Alert
                      , finalModel.getErrorMsg()
                      , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                      , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
              return;
            }
            // Each area becomes one group row followed by its tables; every table row carries its
            // area's name, which is used later for the names sent back. Rows are appended to
            // whatever tableItems already holds.
            for (GetStoreTableAreaStatusListRep back : finalModel.getGetStoreTableAreaStatusListReps()) {
              SelectReserveInfoTableAdapterObject groupItem = new SelectReserveInfoTableAdapterObject(SelectReserveInfoTableAdapterObject.Type.Group);
              groupItem.setObject(back);
              tableItems.add(groupItem);
              for (GetStoreTableStatusListRep rep : back.getGetStoreTableStatusListReps()) {
                SelectReserveInfoTableAdapterObject item = new SelectReserveInfoTableAdapterObject(SelectReserveInfoTableAdapterObject.Type.Table);
                item.setObject(rep);
                item.setAreaName(back.getAreaName());
                tableItems.add(item);
              }
            }
            //Select
            if (!TextUtils.isEmpty(selectedTableIds)) {
              String[] selectedIds = selectedTableIds.split(",");
              for (SelectReserveInfoTableAdapterObject temp : tableItems) {
                if (temp.getObject() instanceof GetStoreTableStatusListRep) {
                  GetStoreTableStatusListRep rep = (GetStoreTableStatusListRep) temp.getObject();
                  for (String selected : selectedIds) {
                    if (rep.getRESStoreTableID().equals(selected)) {
                      temp.setSelect(true);
                      selectedItems.add(temp);
                      break;
                    }
                  }
                }
              }
            }
            //UI
            tableAdapter.notifyDataSetChanged();
          }
        });
      } else {
        handler.sendEmptyMessage(MSG_ERROR);
      }
    }
  };
}
