/*
 * Shows products grouped under headers, lets the user tick products, and passes the merged
 * selection on to the shipping fee screen. Store and company IDs and previously chosen product
 * maps come from the intent on first launch, or from saved state after recreation. Setting up the
 * RecyclerView triggers a single fetch of product groups. The OkHttp callback parses JSON off the
 * main thread, then on the UI thread flattens groups and products into adapterObjects, pre-ticking
 * products that were already chosen. Taps toggle product rows, and the send button merges the
 * ticks into selectedProductMaps, starts SetECSettingProductFeeActivity and finishes this screen.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.gallevia.adapter.ordec.SelectECProductAdapter;
import com.gallevia.apiModel.ordec.GetORDECProductGroupListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ordec.SelectECProductAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECProductGroupListRep;
import com.gallevia.object.rep.ordec.GetORDECProductListRep;
import com.gallevia.object.req.ordec.ECShippingFeeSettingProductMapReq;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ordec.api.ProductHaveGroupList;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;
import app.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

//選擇商品列表
public class SelectECProductActivity extends BaseActivity
{
	@BindView(R.id.common_title_textview)
	TextView commonTitleTextview;

	@BindView(R.id.no_network_layout)
	LinearLayout noNetworkLayout;
	@BindView(R.id.select_ecproduct_page_recyclerview)
	RecyclerView selectEcproductPageRecyclerview;
	@BindView(R.id.no_data_layout_text)
	TextView noDataLayoutText;
	@BindView(R.id.no_data_linearlayout)
	LinearLayout noDataLinearlayout;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.select_ecproduct_page_sent_btn)
	Button selectEcproductPageSentBtn;
	@BindView(R.id.select_ecproduct_page_add_btn)
	TextView selectEcproductPageAddBtn;


	private SelectECProductAdapter adapter;
	/**
	 * Set by requestDataOnce so the first load in setupRecyclerView runs only once per instance;
	 * onApiSuccess can still reload.
	 */
	private boolean requested;
	private String storeId = "";
	private String companyId = "";
	/**
	 * The adapter shares this list, so it must only change on the UI thread and each change needs
	 * notifyDataSetChanged. Each Group entry is followed by its Product entries, and the click
	 * listener uses view positions as indexes into it.
	 */
	private List<SelectECProductAdapterObject> adapterObjects = new ArrayList<>();
	//初始化時會帶入已選過商品，作為在這頁預設打勾的依據
	private ArrayList<ECShippingFeeSettingProductMapReq> selectedProductMaps=new ArrayList<>();

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void onNetworkConnected() {

	}

	@Override
	public void onApiSuccess(ApiEndpoint endpoint) {
		switch (endpoint) {
			case GetORDECProductHaveGroupList: {
				loadProductGroups();
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_ecproduct_page);
		ButterKnife.bind(this);
		// A fresh launch reads the intent and keeps the defaults ("" and an empty list) for
		// missing extras. A recreated activity instead restores what onSaveInstanceState wrote.
		if (savedInstanceState == null) {
			if (getIntent().getStringExtra("ORG_Store_ID") != null) {
				storeId = getIntent().getStringExtra("ORG_Store_ID");
			}
			if (getIntent().getStringExtra("ORG_Company_ID") != null) {
				companyId = getIntent().getStringExtra("ORG_Company_ID");
			}
			// The null check keeps the empty list rather than null, so the loops over
			// selectedProductMaps in the callback and on send always have a list.
			if((ArrayList)getIntent().getParcelableArrayListExtra("ECShippingFeeSettingProductMapReqs")!=null){
				selectedProductMaps=getIntent().getParcelableArrayListExtra("ECShippingFeeSettingProductMapReqs");
			}
		} else {
			storeId = savedInstanceState.getString("ORG_Store_ID", "");
			companyId = savedInstanceState.getString("ORG_Company_ID", "");
			if((ArrayList)savedInstanceState.getParcelableArrayList("ECShippingFeeSettingProductMapReqs")!=null){
				selectedProductMaps=savedInstanceState.getParcelableArrayList("ECShippingFeeSettingProductMapReqs");
			}
		}
		commonTitleTextview.setText(getString(R.string.select_products_title));
		setupRecyclerView();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString("ORG_Store_ID", storeId);
		outState.putString("ORG_Company_ID", companyId);
		// Only selectedProductMaps is saved. Ticks changed since loading are not merged into it
		// until send, so after recreation the rows are re-ticked from this list alone.
		outState.putParcelableArrayList("ECShippingFeeSettingProductMapReqs", selectedProductMaps);
		super.onSaveInstanceState(outState);
	}

	private void setupRecyclerView() {
		adapter = new SelectECProductAdapter(getContext(), adapterObjects);
		adapter.setItemClickListener(itemClickListener);
		selectEcproductPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
		selectEcproductPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
		selectEcproductPageRecyclerview.setAdapter(adapter);
		selectEcproductPageRecyclerview.setItemViewCacheSize(0);
		// Must run after the adapter is created, because requestDataOnce calls
		// notifyDataSetChanged on it.
		requestDataOnce();
	}

	private void requestDataOnce() {
		if (requested) return;
		adapter.notifyDataSetChanged();
		requested = true;
		loadProductGroups();
	}

	private Callback groupCallback = new Callback() {
		@Override
		public void onFailure(Call request, IOException e) {
			handler.sendEmptyMessage(MSG_ERROR);
		}

		@Override
		public void onResponse(Call request, Response response) throws IOException {
			// A non-2xx response goes to the base class handler as MSG_ERROR, the same as a
			// network failure.
			if (!response.isSuccessful()) {
				handler.sendEmptyMessage(MSG_ERROR);
				return;
			}
			dismissProgress();
			GetORDECProductGroupListModel groupModel = null;
			final GetORDECProductGroupListModel resultModel;
			// If reading or parsing fails, groupModel stays null and the UI thread shows the data
			// error dialog. resultModel is a final copy so the Runnable can capture it.
			try {
				groupModel = new Gson().fromJson(response.body().string(), GetORDECProductGroupListModel.class);
			} catch (IOException | JsonParseException e) {
				e.printStackTrace();
			}
			resultModel = groupModel;

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					dismissProgress();
					if (resultModel == null) {
						DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
							CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
						return;
					}
					// If checkApiStatus rejects the live status, nothing is shown here.
					if (!checkApiStatus(resultModel.getLiveStatus(), ApiEndpoint.GetORDECProductHaveGroupList))
						return;
					if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
						DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, resultModel.getErrorMsg(),
							CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
						return;
					}
					// Clearing first makes a reload replace the rows instead of appending to them.
					// Groups A(p1,p2) and B(p3) become [A,p1,p2,B,p3], at positions 0 to 4.
					adapterObjects.clear();
					for (GetORDECProductGroupListRep group : resultModel.getGetORDECProductGroupListReps()) {
						adapterObjects.add(new SelectECProductAdapterObject(SelectECProductAdapterObject.Type.Group, group));
						for (GetORDECProductListRep product : group.getGetORDECProductListReps()) {
							SelectECProductAdapterObject productWrapper = new SelectECProductAdapterObject(SelectECProductAdapterObject.Type.Product, product);
							for(ECShippingFeeSettingProductMapReq selectedProduct:selectedProductMaps){
								// Only entries whose isSelect is true pre-tick a row. A matching
								// entry with select false leaves the row unticked.
								if(selectedProduct.getORDECProductStoreMapID().equals(product.getORDECProductStoreMapID())&&selectedProduct.isSelect()){
									productWrapper.setSelect(true);
									break;
								}
							}
							adapterObjects.add(productWrapper);
						}
					}
					// The currency code is kept as the adapter's price prefix, and send copies it
					// into each new saved entry.
					adapter.setPricePrefix(StringUtils.nullToEmpty(resultModel.getCurrencyCode()));
					adapter.notifyDataSetChanged();
				}
			});
		}
	};

	private void loadProductGroups() {
		ProductHaveGroupList.requestProductHaveGroupList(getContext(), groupCallback, companyId, storeId);
	}

	private OnViewActionListener itemClickListener = new OnViewActionListener() {
		@Override
		public void onViewPressed(View v) {
			// The view tag is read as the row position. -1 is ignored, and group headers are
			// ignored because only product objects toggle.
			int position = (int) v.getTag();
			if (position != -1) {
				SelectECProductAdapterObject itemObject = adapterObjects.get(position);
				if (itemObject.getObject() instanceof GetORDECProductListRep) {
					itemObject.setSelect(!itemObject.isSelect());
					adapter.notifyDataSetChanged();
				}
			}
		}

		@Override
		public void onViewReleased(View v) {

		}
	};

	/**按下送出*/
	@OnClick(R.id.select_ecproduct_page_sent_btn)
	public void onViewClicked() {
		// Merges by ORDECProductStoreMapID. A matching entry only gets its select flag updated, so
		// unticked products stay in the list with select false. Every other listed product is
		// appended, ticked or not. For example, with p1 saved and p2 new, p1 is updated and p2 is
		// added with its current tick.
		for(SelectECProductAdapterObject newProduct :adapterObjects){
			if(newProduct.getObject() instanceof GetORDECProductListRep){
				GetORDECProductListRep product=(GetORDECProductListRep)newProduct.getObject();
				boolean isNewProduct=true;
				//若已選商品資料中有相同ProductMapID，就只更新選取狀態
				for(ECShippingFeeSettingProductMapReq selectedPrduct:selectedProductMaps){
					if(selectedPrduct.getORDECProductStoreMapID().equals(product.getORDECProductStoreMapID())){

						selectedPrduct.setSelect(newProduct.isSelect());
						isNewProduct=false;
						break;
					}
				}
				if(isNewProduct) {
					ECShippingFeeSettingProductMapReq savingProduct = new ECShippingFeeSettingProductMapReq();
					savingProduct.setORDECProductStoreMapID(product.getORDECProductStoreMapID());
					//只取第一筆圖示
					if (product.getImageReps().size() > 0) {
						savingProduct.setImage(product.getImageReps().get(0).getPath());
						savingProduct.setVideoID(product.getImageReps().get(0).getVideoID());
						savingProduct.setYouTubePicPath(product.getImageReps().get(0).getYouTubePicPath());
						savingProduct.setsYSContentAppendixTypeID(product.getImageReps().get(0).getSYSContentAppendixTypeID());

					}

					savingProduct.seteCProductName(product.getECProductName());
					savingProduct.setCash(product.getCash());
					savingProduct.setSaleCash(product.getSaleCash());
					savingProduct.setSelect(newProduct.isSelect());
					savingProduct.setCurrencyCode(adapter.getPricePrefix());
					selectedProductMaps.add(savingProduct);
				}
			}
		}
		// setFlags replaces any flags first. CLEAR_TOP with SINGLE_TOP returns to an existing fee
		// screen and delivers this intent through onNewIntent, clearing activities above it.
		// Android ignores REORDER_TO_FRONT when CLEAR_TOP is set.
		Intent goSetFee=new Intent(getContext(),SetECSettingProductFeeActivity.class);
		goSetFee.putParcelableArrayListExtra("ECShippingFeeSettingProductMapReqs",selectedProductMaps);
		goSetFee.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		goSetFee.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		goSetFee.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(goSetFee);
		finish();
	}
}
