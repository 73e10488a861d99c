/*
 * Shows a store's WelviRix entries in a paged list with pull-to-refresh and scroll-to-load, and
 * lets the user open an entry or delete or stop one after a confirming dialog. The refresh frame,
 * the scroll listener, onNewIntent and onApiSuccess all load through loadCampaigns, which sends
 * lastCampaignId and lastCreateDate as the cursor. listCallback appends each page on the UI thread
 * and moves the cursor to that page's last item. The loading flag keeps these paths from
 * overlapping, and a trailing null in campaigns stands for the loading row. Delete and stop
 * remember the chosen row index until onDialogAction sends the request.
 */
package com.gallevia.main.reserve.welvirix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.gallevia.adapter.welvirix.WelviRixManageAdapter;
import com.gallevia.apiModel.welvirix.DelWelviRixModel;
import com.gallevia.apiModel.welvirix.GetStoreWelviRixListModel;
import com.gallevia.apiModel.welvirix.StopWelviRixModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.welvirix.GetStoreWelviRixListRep;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.file.RecyclerViewUtils;
import app.listener.OnIndexChangedListener;
import app.listener.OnPositionSelectedListener;
import app.listener.OnViewActionListener;
import app.welvirix.api.DeleteWelviRixApi;
import app.welvirix.api.GetStoreWelviRixListApi;
import app.welvirix.api.StopWelviRixApi;
import app.util.DialogUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import scroll.EndlessScrollListener;

public class WelviRixManageActivity extends BaseActivity {
  @BindView(R.id.common_title_textview) TextView commonTitleTextview;
  @BindView(R.id.welvirix_manage_page_add_btn) TextView welvirixManagePageAddBtn;
  @BindView(R.id.welvirix_manage_page_recyclerview) RecyclerView welvirixManagePageRecyclerview;
  @BindView(R.id.welvirix_manage_page_ptr_frame) PtrClassicFrameLayout welvirixManagePagePtrFrame;
  @BindView(R.id.no_data_linearlayout) LinearLayout noDataLinearlayout;
  @BindView(R.id.no_data_layout_text) TextView noDataLayoutText;
  /**
   * Passed to the adapter in setupRecyclerView, and each change below is followed by an adapter
   * notify call. A null last element is the loading row added by loadMore.
   */
  private List<GetStoreWelviRixListRep> campaigns = new ArrayList<>();
  private  WelviRixManageAdapter campaignAdapter;
  /**
   * Guards against overlapping list requests. It is set before every request but cleared only by a
   * page with items, a failed request, a retry after the status check, a refresh or a new intent.
   * An empty page therefore leaves it set, and scrolling requests nothing more until the next refresh.
   */
  private boolean loading;
  /**
   * The ids stay empty when the intent or saved state lacks them. The two cursor fields are empty
   * for the first page and are reset to empty on refresh or new intent, so the next request starts
   * over.
   */
  private String companyId = "", storeId = "", lastCampaignId = "", lastCreateDate = "";
  /**
   * Row chosen for delete or stop, kept until the dialog answer or a retry in onApiSuccess uses
   * it; -1 means no row has been chosen yet.
   */
  private int deletePosition = -1, stopPosition = -1;
  @Override public Context getContext() {
    return this;
  }

  @Override public void onNetworkConnected() {

  }

  /**
   * Re-sends the request for the given endpoint. Delete and stop are re-sent for the row index
   * that was stored when their dialog was shown.
   */
  @Override public void onApiSuccess(ApiEndpoint apiEndpoint) {
    switch (apiEndpoint) {
      case GetStoreWelviRixList:
        // The request that failed the status check left loading set.
        loading = false;
        loadCampaigns();
        break;

      case DelWelviRix:
        requestDeleteCampaign(campaigns.get(deletePosition).getRESWelviRixID());
        break;

      case StopWelviRix:
        requestStopCampaign(campaigns.get(stopPosition).getRESWelviRixID());
        break;
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.welvirix_manage_page);
    ButterKnife.bind(this);

    // On a fresh start the ids come from the launching intent, and the empty defaults stay when an
    // extra is missing. After recreation they come from the bundle written in onSaveInstanceState.
    if (savedInstanceState == null) {
      if(getIntent().getStringExtra("ORG_Company_ID") != null){
        companyId = getIntent().getStringExtra("ORG_Company_ID");
      }

      if(getIntent().getStringExtra("ORG_Store_ID") != null){
        storeId = getIntent().getStringExtra("ORG_Store_ID");
      }

    } else {
      companyId = savedInstanceState.getString("ORG_Company_ID", "");
      storeId = savedInstanceState.getString("ORG_Store_ID", "");
    }

    commonTitleTextview.setText(getString(R.string.reserve_setting_welvirix_title));
    
    // The list itself is not restored from the bundle; setupRefreshFrame starts a fresh load.
    setupRecyclerView();
    setupRefreshFrame();
  }

  /**
   * Resets the list and cursor the same way onRefreshBegin does. loading is cleared first because
   * loadCampaigns returns at once while it is set.
   */
  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    loading = false;
    campaigns.clear();
    lastCampaignId = "";
    lastCreateDate = "";
    campaignAdapter.notifyDataSetChanged();
    loadCampaigns();
  }

  /**
   * AddWelviRixActivity receives the same store and company ids that this screen was opened with.
   */
  @OnClick(R.id.welvirix_manage_page_add_btn) public void onViewClicked() {
    Intent intent = new Intent(getContext(), AddWelviRixActivity.class);
    intent.putExtra("ORG_Store_ID", storeId);
    intent.putExtra("ORG_Company_ID", companyId);
    startActivity(intent);
  }

  private void setupRecyclerView() {
    campaignAdapter = new WelviRixManageAdapter(getContext(), campaigns);
    campaignAdapter.setItemClickListener(itemClickListener);
    campaignAdapter.setFooterClickListener(stopListener);
    campaignAdapter.setItemLongClickListener(deleteListener);
    welvirixManagePageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    welvirixManagePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
    welvirixManagePageRecyclerview.setAdapter(campaignAdapter);
    welvirixManagePageRecyclerview.setItemViewCacheSize(0);

    // Reaching the end asks for the next page only when no request is in flight.
    welvirixManagePageRecyclerview.addOnScrollListener(new EndlessScrollListener() {
      @Override public void onLoadMore() {
        super.onLoadMore();
        if(!loading){
          loadMore();
          loading = true;
        }
      }
    });
  }

  private OnViewActionListener itemClickListener = new OnViewActionListener() {
    @Override public void onViewPressed(View view) {
      // The row index arrives as the view's tag, and -1 means the view has no row, so the click is
      // ignored.
      int position =  (int)view.getTag();
      if(position != -1){
        GetStoreWelviRixListRep getStoreWelviRixListRep = campaigns.get(position);
        Intent intent = new Intent(getContext(), ViewWelviRixActivity.class);
        intent.putExtra("ORG_Store_ID", storeId);
        intent.putExtra("ORG_Company_ID", companyId);
        intent.putExtra("GetStoreWelviRixListRep", getStoreWelviRixListRep);
        startActivity(intent);
      }
    }

    @Override public void onViewReleased(View view) {

    }
  };

  /**
   * A long press remembers the row and asks for confirmation; the dialog's WelviRix type later
   * tells onDialogAction to delete.
   */
  private OnIndexChangedListener deleteListener = new OnIndexChangedListener() {
    @Override public void onIndexChanged(int position) {
      if(position != -1){
        deletePosition = position;
        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.WelviRix,
            getString(R.string.welvirix_del),
            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
            CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
      }
    }
  };

  /**
   * Footer clicks follow the same pattern with the WelviRixStop type, which leads to a stop
   * request.
   */
  private OnPositionSelectedListener stopListener = new OnPositionSelectedListener() {
    @Override public void onPositionSelected(int position) {
      if(position != -1){
        stopPosition = position;
        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.WelviRixStop,
            getString(R.string.welvirix_stop),
            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
            CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
      }
    }
  };

  private void setupRefreshFrame() {
    welvirixManagePagePtrFrame.setLastUpdateTimeRelateObject(this);
    welvirixManagePagePtrFrame.setPtrHandler(new PtrHandler() {
      // Pulling starts a refresh only when the list is scrolled to its top.
      @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return RecyclerViewUtils.isAtTop(welvirixManagePageRecyclerview);
      }

      // Starts over from the first page. The list, cursor and loading are reset before
      // loadCampaigns, so the call is not skipped.
      @Override public void onRefreshBegin(PtrFrameLayout frame) {
        loading = false;
        campaigns.clear();
        lastCampaignId = "";
        lastCreateDate = "";
        campaignAdapter.notifyDataSetChanged();
        loadCampaigns();
      }
    });

    welvirixManagePagePtrFrame.setResistance(1.7f);
    welvirixManagePagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
    welvirixManagePagePtrFrame.setDurationToClose(200);
    welvirixManagePagePtrFrame.setDurationToCloseHeader(500);
    welvirixManagePagePtrFrame.setPullToRefresh(false);
    welvirixManagePagePtrFrame.setKeepHeaderWhenRefresh(true);

    // The first page is loaded by triggering a refresh, which runs onRefreshBegin, 100 ms after
    // setup.
    welvirixManagePagePtrFrame.postDelayed(new Runnable() {
      @Override public void run() {
        welvirixManagePagePtrFrame.autoRefresh();
      }
    }, 100);
  }

  /**
   * Single entry point for list requests. It returns at once while loading is set; otherwise it
   * sets the flag before sending, so a scroll or pull arriving in the meantime is ignored. The
   * refresh header is closed as soon as the request goes out, and again when the request ends.
   */
  private void loadCampaigns() {
    if(loading)
      return;

    campaignAdapter.notifyDataSetChanged();

    loading = true;
    welvirixManagePagePtrFrame.refreshComplete();
    requestCampaignList();
  }

  /**
   * Adds the loading row before requesting. With 10 entries, null goes to index 10, and that row
   * is inserted and scrolled to. Nothing is added when the list is empty or already ends with
   * null, so repeated calls never stack loading rows. loadCampaigns may still return without
   * sending anything if a request is running.
   */
  public void loadMore() {
    if ( campaigns.size()-1 >= 0 && campaigns.get(campaigns.size()-1) != null) {
      campaigns.add(null);
      campaignAdapter.notifyItemInserted(campaigns.size() - 1);
      welvirixManagePageRecyclerview.scrollToPosition(campaigns.size() - 1);
    }
    loadCampaigns();
  }

  /**
   * Drops the loading row and clears loading after a failed list request, so a later scroll or
   * pull asks again.
   */
  private void endFailedRequest() {
    // Failure callbacks arrive on OkHttp's background thread, so list and view changes are posted
    // to the UI thread.
    runOnUiThread(new Runnable() {
      @Override public void run() {
        // After removal, the size equals the removed index: 11 entries with null at index 10
        // become 10 entries, and row 10 is reported removed.
        if( campaigns.size()-1 >= 0 && campaigns.get(campaigns.size()-1) == null ){
          campaigns.remove(campaigns.size()-1);
          campaignAdapter.notifyItemRemoved(campaigns.size());
        }
        loading = false;
        welvirixManagePagePtrFrame.refreshComplete();
      }
    });
  }

  private void requestCampaignList(){
    // Empty cursor values ask for the first page; otherwise the request carries the id and
    // creation date of the last loaded item.
    GetStoreWelviRixListApi.getStoreWelviRixList(getContext(), listCallback, companyId, storeId, lastCampaignId, lastCreateDate);
  }

  private void requestDeleteCampaign(String welvirixId){
    DeleteWelviRixApi.deleteWelviRix(getContext(), deleteCallback, welvirixId);
  }

  private void requestStopCampaign(String welvirixId){
    StopWelviRixApi.stopWelviRix(getContext(), stopCallback, welvirixId);
  }

  private Callback listCallback =  new Callback() {
    // Transport errors send MSG_ERROR to handler and then end the request, so loading is cleared.
    @Override public void onFailure(Call request, IOException e) {
      handler.sendEmptyMessage(MSG_ERROR);
      endFailedRequest();
    }

    @Override public void onResponse(Call request, final Response response) throws IOException {
      if(!response.isSuccessful()){
        handler.sendEmptyMessage(MSG_ERROR);
        endFailedRequest();
        return;
      }

      GetStoreWelviRixListModel model = null;
      try {
        // An unreadable body or invalid JSON leaves model null, and the UI step below turns that
        // into a data-error dialog.
        model = new Gson().fromJson(response.body().string(), GetStoreWelviRixListModel.class);
      } catch (IOException | JsonParseException e) {
        e.printStackTrace();
      }

      final GetStoreWelviRixListModel result = model;
      runOnUiThread(new Runnable() {
        @Override public void run() {
          if (result == null) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                getString(R.string.sys_data_error),
                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }

          if(!checkApiStatus(result.getLiveStatus(), ApiEndpoint.GetStoreWelviRixList)) return;

          if(!TextUtils.isEmpty(result.getErrorMsg())){
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                result.getErrorMsg(),
                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }

          //删除loading项
          if( campaigns.size()-1 >= 0 && campaigns.get(campaigns.size()-1) == null ){
            // Same index arithmetic as in endFailedRequest: the removed row's index is the new
            // size.
            campaigns.remove(campaigns.size()-1);
            campaignAdapter.notifyItemRemoved(campaigns.size());
          }
          //添加请求到的新数据
          for( GetStoreWelviRixListRep item : result.getGetStoreWelviRixListReps() ){
            campaigns.add(item);
          }
          //刷新全部
          campaignAdapter.notifyDataSetChanged();

          //设置列表最后一个的ID
          if(  result.getGetStoreWelviRixListReps().size()>0 ){
            // The cursor moves to the page's last item. An empty page leaves it unchanged.
            lastCampaignId = result.getGetStoreWelviRixListReps().get(result.getGetStoreWelviRixListReps().size()-1).getRESWelviRixID();
            lastCreateDate = result.getGetStoreWelviRixListReps().get(result.getGetStoreWelviRixListReps().size()-1).getCreateDate();
          }

          if(  result.getGetStoreWelviRixListReps().size() > 0 )
            loading = false;

          // This counts all loaded rows, not just the current page, so an empty later page keeps
          // the list visible; only an empty first load shows the no-data tip.
          if(campaigns.size() > 0) {
            welvirixManagePageRecyclerview.setVisibility(View.VISIBLE);
            noDataLinearlayout.setVisibility(View.GONE);
          } else {
            welvirixManagePageRecyclerview.setVisibility(View.GONE);
            noDataLinearlayout.setVisibility(View.VISIBLE);
            noDataLayoutText.setText(getString(R.string.welvirix_no_data_tip));
          }
          welvirixManagePagePtrFrame.refreshComplete();
        }
      });
    }
  };

  /**
   * The delete and stop callbacks do not touch loading or the loading row; on a transport or HTTP
   * failure they only send MSG_ERROR.
   */
  private Callback deleteCallback =  new Callback() {
    @Override public void onFailure(Call request, IOException e) {
      handler.sendEmptyMessage(MSG_ERROR);
    }

    @Override public void onResponse(Call request, final Response response) throws IOException {
      if(!response.isSuccessful()){
        handler.sendEmptyMessage(MSG_ERROR);
        return;
      }

      DelWelviRixModel model = null;
      try {
        model = new Gson().fromJson(response.body().string(), DelWelviRixModel.class);
      } catch (IOException | JsonParseException e) {
        e.printStackTrace();
      }

      final DelWelviRixModel result = model;
      runOnUiThread(new Runnable() {
        @Override public void run() {
          if (result == null) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                getString(R.string.sys_data_error),
                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }

          if(!checkApiStatus(result.getLiveStatus(), ApiEndpoint.DelWelviRix)) return;

          if(!TextUtils.isEmpty(result.getErrorMsg())){
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(),
                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }

          // On success the whole list reloads from the first page through onRefreshBegin, which
          // drops the deleted entry.
          welvirixManagePagePtrFrame.autoRefresh();
        }
      });
    }
  };

  private Callback stopCallback =  new Callback() {
    @Override public void onFailure(Call request, IOException e) {
      handler.sendEmptyMessage(MSG_ERROR);
    }

    @Override public void onResponse(Call request, final Response response) throws IOException {
      if(!response.isSuccessful()){
        handler.sendEmptyMessage(MSG_ERROR);
        return;
      }

      StopWelviRixModel model = null;
      try {
        model = new Gson().fromJson(response.body().string(), StopWelviRixModel.class);
      } catch (IOException | JsonParseException e) {
        e.printStackTrace();
      }

      final StopWelviRixModel result = model;
      runOnUiThread(new Runnable() {
        @Override public void run() {
          if (result == null) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                getString(R.string.sys_data_error),
                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }

          if(!checkApiStatus(result.getLiveStatus(), ApiEndpoint.StopWelviRix)) return;

          if(!TextUtils.isEmpty(result.getErrorMsg())){
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(),
                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }

          // The row is found by id. indexOf compares with equals, so whether a new object holding
          // only the returned id matches the stored entry depends on GetStoreWelviRixListRep's
          // equals.
          int position = campaigns.indexOf(new GetStoreWelviRixListRep(result.getRESWelviRixID()));
          GetStoreWelviRixListRep getStoreCampaignListRep;
          if(position != -1){
            getStoreCampaignListRep = campaigns.get(position);

            //更新数据
            getStoreCampaignListRep.setEndDateTime(result.getEndDateTime());
            getStoreCampaignListRep.setIsCanStop(result.getIsCanStop());
          }

          campaignAdapter.notifyItemChanged(position);
        }
      });
    }
  };

  /**
   * Picks the action by the type given when the dialog was built: WelviRix deletes and
   * WelviRixStop stops the row stored by the matching listener. Any other type gets only the
   * superclass handling.
   */
  @Override public void onDialogAction(Object action) {
    super.onDialogAction(action);

    if(action instanceof CommonAlertDialogObject){
      CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) action;
      switch (commonAlertDialogObject.getCommonActionTypeEnum()){
        case WelviRix:
          requestDeleteCampaign(campaigns.get(deletePosition).getRESWelviRixID());
          break;

        case WelviRixStop:
          requestStopCampaign(campaigns.get(stopPosition).getRESWelviRixID());
          break;
      }
    }
  }

  /**
   * Only the ids are saved; after recreation the list is loaded again because setupRefreshFrame
   * triggers a refresh.
   */
  @Override protected void onSaveInstanceState(Bundle outState) {
    outState.putString("ORG_Company_ID", companyId);
    outState.putString("ORG_Store_ID", storeId);
    super.onSaveInstanceState(outState);
  }
}
