/*
 * Shows one category of a scanned member's rewards as a grid of tappable cards, and passes a
 * tapped card's data to the host activity. In onViewCreated the arguments choose the category and
 * supply the account. setupRecycler then sizes the columns, builds the adapter over the shared
 * items list and fills it through loadItems. updateAccount later swaps the category and account
 * and refills the same list, which the adapter learns of through notifyDataSetChanged. A tap uses
 * the view's tag as an index into items and forwards that entry's data to the listener captured in
 * onAttach.
 */
package com.gallevia.main.reward2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.BaseFragment;
import app.file.DensityUtils;
import app.listener.OnViewActionListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallevia.R;
import com.gallevia.adapter.reward2.RewardManage2RewardAdapter;
import com.gallevia.apiModel.reward2.GetAccountInfoByPhoneV2Model;
import com.gallevia.object.rep.reward.CouponRecordRep;
import com.gallevia.object.rep.reward.CouponRewardRep;
import com.gallevia.object.rep.reward.PointRecordRep;
import com.gallevia.object.rep.reward.PointRewardRep;
import com.gallevia.object.rep.reward.StampRecordRep;
import com.gallevia.object.rep.reward.StampRewardRep;
import com.gallevia.object.rep.reward2.RewardV2ShopRedeemRep;
import com.gallevia.object.reward2.RewardManage2RewardFragmentAdapterObject;

import java.util.ArrayList;
import java.util.List;

import app.common.ApiEndpoint;

import app.listener.CommonAlertDialogListener;

public class RewardManage2RewardFragment extends BaseFragment {


    @BindView(R.id.rewardmanage2_reward_fragment_recyclerview)
    RecyclerView rewardmanage2RewardFragmentRecyclerview;

    Unbinder unbinder;

    private String storeId = "";
    private String companyId = "";

    private String rewardType = "";

    /**
     * Created in setupRecycler; until then loadItems fills items without notifying anything.
     */
    private RewardManage2RewardAdapter adapter = null;
    private GetAccountInfoByPhoneV2Model accountInfo = null;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced, and the adapter always sees the current contents.
     */
    private List<RewardManage2RewardFragmentAdapterObject> items = new ArrayList<>();

    /**
     * Set in onAttach from the host activity; itemClickListener relies on it being present when a
     * card is tapped.
     */
    private CommonAlertDialogListener rewardListener;

    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            // The tag is read as an Integer index into items; -1 marks a card with no backing
            // entry and is ignored.
            int viewTag = (Integer) v.getTag();
            if(viewTag == -1){
                return;
            }
            RewardManage2RewardFragmentAdapterObject adapterObject = items.get(viewTag);
            // Only the seven record and reward types are forwarded; any other payload type returns
            // without a callback.
            Object object = null;
            if(adapterObject.getObject() instanceof PointRecordRep){
                object = (PointRecordRep) adapterObject.getObject();
            }else if(adapterObject.getObject() instanceof CouponRecordRep){
                object = (CouponRecordRep) adapterObject.getObject();
            }else if(adapterObject.getObject() instanceof StampRecordRep){
                object = (StampRecordRep) adapterObject.getObject();
            }else if(adapterObject.getObject() instanceof PointRewardRep){
                object = (PointRewardRep) adapterObject.getObject();
            }else if(adapterObject.getObject() instanceof CouponRewardRep){
                object = (CouponRewardRep) adapterObject.getObject();
            }else if(adapterObject.getObject() instanceof StampRewardRep){
                object = (StampRewardRep) adapterObject.getObject();
            }else if(adapterObject.getObject() instanceof RewardV2ShopRedeemRep){
                object = (RewardV2ShopRedeemRep) adapterObject.getObject();
            }else{
                return;
            }
            rewardListener.onDialogAction(object);
        }

        @Override
        public void onViewReleased(View v) {

        }
    };


    // 佈局參數
    private int spanCount = 3;
    /**
     * Card width in pixels handed to the adapter, derived in setupRecycler from the list width,
     * the column count and the spacing.
     */
    private int itemWidth = 0;
    private int itemSpacing = 0;

    private void setupRecycler(){
        // Large and extra-large screen layouts get four columns, others three.
        spanCount = isLargeScreen(activity) ? 4 : 3;

        itemSpacing = DensityUtils.dpToPx(activity, 6);

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Before the first layout pass the view reports a width of 0, as it does when called from
        // onViewCreated, so the display width is used instead.
        int recyclerViewWidth = rewardmanage2RewardFragmentRecyclerview.getWidth();
        if(recyclerViewWidth == 0){
            recyclerViewWidth = metrics.widthPixels;
        }
        // Each column's share minus spacing on both sides, e.g. a 1080 px list with 3 columns and
        // 6 dp at density 3 (18 px) gives 1080 / 3 - 36 = 324 px.
        itemWidth = (recyclerViewWidth / spanCount) - (itemSpacing * 2);

        adapter = new RewardManage2RewardAdapter(activity, items);
        adapter.setItemClickListener(itemClickListener);
        adapter.setItemSize(itemWidth);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        rewardmanage2RewardFragmentRecyclerview.setLayoutManager(layoutManager);
        rewardmanage2RewardFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        rewardmanage2RewardFragmentRecyclerview.setAdapter(adapter);
        // With a cache size of 0, cards that scroll off go straight to the recycled pool and are
        // rebound when they return.
        rewardmanage2RewardFragmentRecyclerview.setItemViewCacheSize(0);

        // Filling after setAdapter means loadItems' notifyDataSetChanged reaches the new adapter.
        loadItems();
    }

    private void loadItems(){
        // Cleared first so a null account leaves the grid empty, with no placeholder, instead of
        // showing the previous account's entries.
        items.clear();
        if(accountInfo == null){
            return;
        }

        // Type strings are matched exactly: Person merges point, stamp and coupon records in that
        // order, each other type lists one reward collection, and an unknown type adds nothing.
        if("Person".equals(rewardType)){
            for(PointRecordRep item : accountInfo.getPointRecordReps()){
                items.add(new RewardManage2RewardFragmentAdapterObject(RewardManage2RewardFragmentAdapterObject.Type.Data, item));
            }
            for(StampRecordRep item : accountInfo.getStampRecordReps()){
                items.add(new RewardManage2RewardFragmentAdapterObject(RewardManage2RewardFragmentAdapterObject.Type.Data, item));
            }
            for(CouponRecordRep item : accountInfo.getCouponRecordReps()){
                items.add(new RewardManage2RewardFragmentAdapterObject(RewardManage2RewardFragmentAdapterObject.Type.Data, item));
            }
        }else if("Point".equals(rewardType)){
            for(PointRewardRep item : accountInfo.getPointRewardReps()){
                items.add(new RewardManage2RewardFragmentAdapterObject(RewardManage2RewardFragmentAdapterObject.Type.Data, item));
            }
        }else if("Coupon".equals(rewardType)){
            for(CouponRewardRep item : accountInfo.getCouponRewardReps()){
                items.add(new RewardManage2RewardFragmentAdapterObject(RewardManage2RewardFragmentAdapterObject.Type.Data, item));
            }
        }else if("Stamp".equals(rewardType)){
            for(StampRewardRep item : accountInfo.getStampRewardReps()){
                items.add(new RewardManage2RewardFragmentAdapterObject(RewardManage2RewardFragmentAdapterObject.Type.Data, item));
            }
        }else if("Shop".equals(rewardType)){
            for(RewardV2ShopRedeemRep item : accountInfo.getRewardV2ShopRedeemReps()){
                items.add(new RewardManage2RewardFragmentAdapterObject(RewardManage2RewardFragmentAdapterObject.Type.Data, item));
            }
        }

        // An empty result gets one NoData entry holding the localized no-data text, so the grid is
        // never blank once an account is present; this step needs the activity field to be set.
        if(items.size() == 0){
            items.add(new RewardManage2RewardFragmentAdapterObject(RewardManage2RewardFragmentAdapterObject.Type.NoData, activity.getString(R.string.sys_nodata)));
        }

        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    private boolean isLargeScreen(Context context) {
        // screenLayout is masked down to its size bits and compared numerically, so both
        // SCREENLAYOUT_SIZE_LARGE and SCREENLAYOUT_SIZE_XLARGE pass.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rewardmanage2_reward_fragment, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound RecyclerView reference.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each argument is copied only when present, so missing keys keep the defaults; because
        // this runs on every view recreation, values set by updateAccount are replaced by the
        // argument values wherever those exist.
        if (getArguments() != null) {
            if(getArguments().getString("ORG_Store_ID") != null){
                storeId = getArguments().getString("ORG_Store_ID");
            }
            if(getArguments().getString("ORG_Company_ID") != null){
                companyId = getArguments().getString("ORG_Company_ID");
            }
            if(getArguments().getString("Type") != null){
                rewardType = getArguments().getString("Type");
            }
            if(getArguments().getParcelable("GetAccountInfoByPhoneV2Model") != null){
                accountInfo = getArguments().getParcelable("GetAccountInfoByPhoneV2Model");
            }
        }
        setupRecycler();
    }

    @Override
    public void onDataLoaded(ApiEndpoint endpoint) {

    }

    /**
     * Replaces the category and account and rebuilds items in place; before setupRecycler has run,
     * the list is filled but no adapter is notified.
     */
    public void updateAccount(String rewardType, GetAccountInfoByPhoneV2Model accountInfo){
        this.rewardType = rewardType;
        this.accountInfo = accountInfo;
        loadItems();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound RecyclerView field; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement CommonAlertDialogListener fails here at attach time
            // rather than on the first tap.
            rewardListener = (CommonAlertDialogListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }
}
