/*
 * Feeds a RecyclerView with reward rows built from a list of adapter objects, using two row kinds:
 * an empty-list message row for items of type NoData and a tile row for all other items.
 * getItemViewType picks the kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills a tile from whichever record or reward class the item wraps. Each tile
 * either loads the item's image or shows a coloured placeholder. The context and list given to the
 * constructor are shared by binding and by click handlers, which later read items back by
 * position.
 */
package com.gallevia.adapter.reward2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.main.Common.CommonInfoActivity;
import com.gallevia.object.rep.reward.CouponRecordRep;
import com.gallevia.object.rep.reward.CouponRewardRep;
import com.gallevia.object.rep.reward.PointRecordRep;
import com.gallevia.object.rep.reward.PointRewardRep;
import com.gallevia.object.rep.reward.StampRecordRep;
import com.gallevia.object.rep.reward.StampRewardRep;
import com.gallevia.object.rep.reward2.RewardV2ShopRedeemRep;
import com.gallevia.object.reward2.RewardManage2RewardFragmentAdapterObject;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class RewardManage2RewardAdapter extends ListenerBaseAdapter {

    /**
     * Used to read strings, load images and start the info activity from click handlers.
     */
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to the list are seen here.
     * getItemCount, binding and the info click all index into it by position.
     */
    private List<RewardManage2RewardFragmentAdapterObject> items;
    /**
     * Background colours for tiles without an image, picked by position modulo 10, which matches
     * the ten entries here. For example, position 13 gives index 3, the fourth colour.
     */
    private static int[] placeholderColors = {
            R.color.cDD1A32, R.color.c1B3357, R.color.c014F2D, R.color.c4A1901,
            R.color.cCB6008, R.color.c3E939F, R.color.c1E1619, R.color.c37261B,
            R.color.c3E8351, R.color.c2F4A80
    };

    //介面選項
    private final int dataViewType = 0;
    /**
     * Returned by getItemViewType for NoData items and matched in onCreateViewHolder. It must
     * differ from dataViewType, which every other item gets.
     */
    private final int noDataViewType = 1;
    /**
     * Side length in pixels for the placeholder, also used as the height of the image and the
     * placeholder text. It stays 300 until setItemSize is called.
     */
    private int itemSize = 300;

    public RewardManage2RewardAdapter(Context _context, List<RewardManage2RewardFragmentAdapterObject> _items) {
        context = _context;
        items = _items;
    }


    /**
     * Only stores the value. Rows that are already bound keep their old size until they are bound
     * again.
     */
    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    @Override
    public int getItemCount() {
        // NoData items are counted like any other item, so the message row takes up one position.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the NoData type maps to the message row. Every other value falls through to the
        // tile row.
        switch (items.get(position).getType()) {
            case NoData:
                //專門給例表沒資料的顯示的
                return noDataViewType;
        }
        return dataViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RewardManage2RewardFragmentAdapterObject item = items.get(position);

        // Holders are told apart by class rather than by view type, so the holder made in
        // onCreateViewHolder decides which branch runs.
        if (holder instanceof RewardManage2RewardAdapter.DataViewHolder) {

            DataViewHolder rewardManage2RewardAdapterViewHolder = (DataViewHolder) holder;
            // Holders are reused for other positions, so the image, name text, name visibility and
            // main text are reset first. Without this, a row could keep the previous item's
            // picture or text wherever its own branch leaves those views untouched.
            rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
            rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemnameText.setText("");
            rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemnameText.setVisibility(View.VISIBLE);
            rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemText.setText("");
            {
                // The position is stored as the icon's tag at bind time. The click handler reads
                // it back and fetches the item from items, rather than using the item captured
                // here.
                rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemInfo.setTag(position);
                rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The wrapped object is passed under a key equal to its class name, for
                        // whichever of the seven classes it belongs to. If it is none of them, the
                        // activity starts with no extra.
                        int index = (int) v.getTag();
                        RewardManage2RewardFragmentAdapterObject item = items.get(index);
                        Intent intent = new Intent(context, CommonInfoActivity.class);
                        if (item.getObject() instanceof PointRecordRep) {
                            PointRecordRep pointRecordRep = (PointRecordRep) item.getObject();
                            intent.putExtra("PointRecordRep", pointRecordRep);
                        }
                        else if (item.getObject() instanceof CouponRecordRep) {
                            CouponRecordRep couponRecordRep = (CouponRecordRep) item.getObject();
                            intent.putExtra("CouponRecordRep", couponRecordRep);
                        }
                        else if (item.getObject() instanceof StampRecordRep) {
                            StampRecordRep stampRecordRep = (StampRecordRep) item.getObject();
                            intent.putExtra("StampRecordRep", stampRecordRep);
                        }
                        else if (item.getObject() instanceof PointRewardRep) {
                            PointRewardRep pointRewardRep = (PointRewardRep) item.getObject();
                            intent.putExtra("PointRewardRep", pointRewardRep);
                        }
                        else if (item.getObject() instanceof CouponRewardRep) {
                            CouponRewardRep couponRewardRep = (CouponRewardRep) item.getObject();
                            intent.putExtra("CouponRewardRep", couponRewardRep);
                        }
                        else if (item.getObject() instanceof StampRewardRep) {
                            StampRewardRep stampRewardRep = (StampRewardRep) item.getObject();
                            intent.putExtra("StampRewardRep", stampRewardRep);
                        }
                        else if (item.getObject() instanceof RewardV2ShopRedeemRep) {
                            RewardV2ShopRedeemRep rewardV2ShopRedeemRep = (RewardV2ShopRedeemRep) item.getObject();
                            intent.putExtra("RewardV2ShopRedeemRep", rewardV2ShopRedeemRep);
                        }
                        context.startActivity(intent);
                    }
                });

                // Both the placeholder and the image start hidden, and each branch below shows one
                // of them. An object of any other class leaves both hidden.
                rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.setVisibility(View.GONE); //無圖片顯示
                // The placeholder is square, itemSize by itemSize, while the image and placeholder
                // text only take its height. For example, setItemSize(240) gives a 240 by 240
                // placeholder and a 240-high image.
                rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.getLayoutParams().width = itemSize;
                rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.getLayoutParams().height = itemSize;
                rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemImage.getLayoutParams().height = itemSize;
                rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimageText.getLayoutParams().height = itemSize;
                rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemImage.setVisibility(View.GONE); //有圖片顯示
                // No image is read for point records, so they always show the coloured placeholder
                // with the point name. The main text is " x " plus the remaining quantity, e.g. "
                // x 5".
                if (item.getObject() instanceof PointRecordRep) { //顯示用
                    PointRecordRep pointRecordRep = (PointRecordRep) item.getObject();
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.setVisibility(View.VISIBLE); //無圖片顯示
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.setBackgroundResource(placeholderColors[position % 10]);
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimageText.setText(StringUtils.nullToEmpty(pointRecordRep.getCustomizePointName()));
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemnameText.setText(StringUtils.nullToEmpty(pointRecordRep.getCustomizePointName()));
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemText.setText(" x " + StringUtils.nullToEmpty(pointRecordRep.getRemainingQuantity()));
                } else if (item.getObject() instanceof CouponRecordRep) {
                    CouponRecordRep couponRecordRep = (CouponRecordRep) item.getObject();
                    // TextUtils.isEmpty treats null and "" alike: either one selects the
                    // placeholder with the coupon name. Otherwise the image is loaded with the
                    // photo drawable as its fallback.
                    if (!TextUtils.isEmpty(couponRecordRep.getImage())) { //有圖片
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemImage.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(context, StringUtils.nullToEmpty(couponRecordRep.getImage()), rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemImage, R.drawable.ic_photo_s_selector);
                    } else { //沒有圖片
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.setBackgroundResource(placeholderColors[position % 10]);
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimageText.setText(StringUtils.nullToEmpty(couponRecordRep.getCustomizeCouponName()));
                    }
                    // Record rows keep the name line visible and show a quantity such as " x 3",
                    // whichever image branch ran.
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemnameText.setText(StringUtils.nullToEmpty(couponRecordRep.getCustomizeCouponName()));
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemText.setText(" x " + StringUtils.nullToEmpty(couponRecordRep.getRemainingQuantity()));
                } else if (item.getObject() instanceof StampRecordRep) {
                    StampRecordRep stampRecordRep = (StampRecordRep) item.getObject();
                    if (!TextUtils.isEmpty(stampRecordRep.getImage())) { //有圖片
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemImage.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(context, StringUtils.nullToEmpty(stampRecordRep.getImage()), rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemImage, R.drawable.ic_photo_s_selector);
                    } else { //沒有圖片
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.setBackgroundResource(placeholderColors[position % 10]);
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimageText.setText(StringUtils.nullToEmpty(stampRecordRep.getCustomizeStampName()));
                    }
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemnameText.setText(StringUtils.nullToEmpty(stampRecordRep.getCustomizeStampName()));
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemText.setText(" x " + StringUtils.nullToEmpty(stampRecordRep.getRemainingQuantity()));
                } else if (item.getObject() instanceof PointRewardRep) { //顯示兌換
                    PointRewardRep pointRewardRep = (PointRewardRep) item.getObject();
                    if (!TextUtils.isEmpty(pointRewardRep.getImage())) { //有圖片
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemImage.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(context, StringUtils.nullToEmpty(pointRewardRep.getImage()), rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemImage, R.drawable.ic_photo_s_selector);
                    } else { //沒有圖片
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.setBackgroundResource(placeholderColors[position % 10]);
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimageText.setText(StringUtils.nullToEmpty(pointRewardRep.getName()));
                    }
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemnameText.setVisibility(View.GONE);
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemText.setText(StringUtils.nullToEmpty(pointRewardRep.getName()) );
                } else if (item.getObject() instanceof CouponRewardRep) { //顯示兌換
                    CouponRewardRep couponRewardRep = (CouponRewardRep) item.getObject();
                    if (!TextUtils.isEmpty(couponRewardRep.getImage())) { //有圖片
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemImage.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(context, StringUtils.nullToEmpty(couponRewardRep.getImage()), rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemImage, R.drawable.ic_photo_s_selector);
                    } else { //沒有圖片
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.setBackgroundResource(placeholderColors[position % 10]);
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimageText.setText(StringUtils.nullToEmpty(couponRewardRep.getName()));
                    }
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemnameText.setVisibility(View.GONE);
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemText.setText(StringUtils.nullToEmpty(couponRewardRep.getName()));
                } else if (item.getObject() instanceof StampRewardRep) { //顯示兌換
                    StampRewardRep stampRewardRep = (StampRewardRep) item.getObject();
                    if (!TextUtils.isEmpty(stampRewardRep.getImage())) { //有圖片
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemImage.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(context, StringUtils.nullToEmpty(stampRewardRep.getImage()), rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemImage, R.drawable.ic_photo_s_selector);
                    } else { //沒有圖片
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.setBackgroundResource(placeholderColors[position % 10]);
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimageText.setText(StringUtils.nullToEmpty(stampRewardRep.getName()));
                    }
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemnameText.setVisibility(View.GONE);
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemText.setText(StringUtils.nullToEmpty(stampRewardRep.getName()));
                } else if (item.getObject() instanceof RewardV2ShopRedeemRep) { //顯示兌換獎勵
                    RewardV2ShopRedeemRep rewardV2ShopRedeemRep = (RewardV2ShopRedeemRep) item.getObject();

                    if (!TextUtils.isEmpty(rewardV2ShopRedeemRep.getPath())) { //有圖片
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemImage.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(context, StringUtils.nullToEmpty(rewardV2ShopRedeemRep.getPath()), rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemImage, R.drawable.ic_photo_s_selector);
                    }
                    else { //沒有圖片
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                        rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimagelayout.setBackgroundResource(placeholderColors[position % 10]);
                    }

                    // A product ID wins over a coupon ID. With neither set, the name stays empty.
                    String rewardRedeemName = "";
                    if (!TextUtils.isEmpty(rewardV2ShopRedeemRep.getFUNProductID())) {
                        rewardRedeemName = rewardV2ShopRedeemRep.getProductName();
                    } else if (!TextUtils.isEmpty(rewardV2ShopRedeemRep.getFUNCustomizeCouponID())) {
                        rewardRedeemName = rewardV2ShopRedeemRep.getCustomizeCouponName();
                    }

                    String rewardRedeemText = "";

                    // With both IDs set, the cost is two parts joined by a comma. For example,
                    // point name Gold with quantity 5 and stamp name Star with quantity 2 give
                    // "Gold x 5,Star x 2". One ID gives only its own part, and none leaves the
                    // text empty.
                    if (!TextUtils.isEmpty(rewardV2ShopRedeemRep.getFUNCustomizePointID()) && !TextUtils.isEmpty(rewardV2ShopRedeemRep.getFUNCustomizeStampID())) {
                        rewardRedeemText = StringUtils.nullToEmpty(rewardV2ShopRedeemRep.getCustomizePointName()) + " x " + StringUtils.nullToEmpty(rewardV2ShopRedeemRep.getPointQuantity());
                        rewardRedeemText += "," + StringUtils.nullToEmpty(rewardV2ShopRedeemRep.getCustomizeStampName()) + " x " + StringUtils.nullToEmpty(rewardV2ShopRedeemRep.getStampQuantity());
                    } else if (!TextUtils.isEmpty(rewardV2ShopRedeemRep.getFUNCustomizePointID())) {
                        rewardRedeemText = StringUtils.nullToEmpty(rewardV2ShopRedeemRep.getCustomizePointName()) + " x " + StringUtils.nullToEmpty(rewardV2ShopRedeemRep.getPointQuantity());
                    } else if (!TextUtils.isEmpty(rewardV2ShopRedeemRep.getFUNCustomizeStampID())) {
                        rewardRedeemText = StringUtils.nullToEmpty(rewardV2ShopRedeemRep.getCustomizeStampName()) + " x " + StringUtils.nullToEmpty(rewardV2ShopRedeemRep.getStampQuantity());
                    }

                    // The placeholder text is the redeem name, so an empty name leaves the
                    // coloured tile without text.
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemNoimageText.setText(StringUtils.nullToEmpty(rewardRedeemName));

                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemnameText.setVisibility(View.GONE);
                    // The main text is the name, a line break and the cost text. When no point or
                    // stamp ID is set, the second line is empty.
                    rewardManage2RewardAdapterViewHolder.rewardmanage2rewardDataAdapterItemText.setText(rewardRedeemName + "\n" + rewardRedeemText);
                }
            }
        } else if (holder instanceof RewardManage2RewardAdapter.NoDataViewHolder) {
            // Makes the message row span every column. The cast needs the RecyclerView to use a
            // StaggeredGridLayoutManager and throws ClassCastException under any other layout
            // manager.
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            lp.setFullSpan(true);
            holder.itemView.setLayoutParams(lp);
            NoDataViewHolder noDataViewHolder = (NoDataViewHolder) holder;
            noDataViewHolder.noDataItemLayoutText.setText(context.getString(R.string.sys_nodata));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than noDataViewType gets a tile holder, so unknown view types are
        // not rejected.
        switch (viewType) {
            case noDataViewType:
                // Inflating against parent with attachToRoot false gives the row layout params
                // from the parent's layout manager, which the full-span cast in onBindViewHolder
                // relies on.
                return new NoDataViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.reward2_no_data_item, parent, false));
        }
        return new DataViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanage2reward_data_adapter_item,
                        parent, false));
    }

    /**
     * Holder for a tile row. ButterKnife.bind fills its views in the constructor, and a row click
     * reports the row's position through the inherited itemClickListener.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rewardmanage2reward_data_adapter_item_image)
        ImageView rewardmanage2rewardDataAdapterItemImage;
        @BindView(R.id.rewardmanage2reward_data_adapter_item_noimage_text)
        TextView rewardmanage2rewardDataAdapterItemNoimageText;
        @BindView(R.id.rewardmanage2reward_data_adapter_item_noimagelayout)
        LinearLayout rewardmanage2rewardDataAdapterItemNoimagelayout;
        @BindView(R.id.rewardmanage2reward_data_adapter_item_image_linearlayout)
        LinearLayout rewardmanage2rewardDataAdapterItemImageLinearlayout;
        @BindView(R.id.rewardmanage2reward_data_adapter_itemname_text)
        TextView rewardmanage2rewardDataAdapterItemnameText;
        @BindView(R.id.rewardmanage2reward_data_adapter_item_text)
        TextView rewardmanage2rewardDataAdapterItemText;
        @BindView(R.id.rewardmanage2reward_data_adapter_item_info)
        ImageView rewardmanage2rewardDataAdapterItemInfo;

        DataViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The adapter position is put in the clicked view's tag just before the
                        // callback, so the listener reads it from there. It is the position at
                        // click time, not at bind time, and can be NO_POSITION (-1) while the row
                        // is being removed.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }

    /**
     * Holder for the empty-list message row. Its views are bound by ButterKnife, and it sets no
     * click handling.
     */
    public class NoDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_data_item_linearlayout)
        LinearLayout noDataItemLinearlayout;
        @BindView(R.id.no_data_item_layout_text)
        TextView noDataItemLayoutText;

        NoDataViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
