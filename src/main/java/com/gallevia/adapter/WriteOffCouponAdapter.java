/*
 * Shows a RecyclerView list of coupons in which the user steps a count for each coupon between
 * zero and its remaining quantity. A null element renders as a loading row. Any other element
 * renders as a body row with an image or a colored placeholder, the name, the date range, the
 * remaining quantity and the count. The minus and add buttons change the RedeemCouponListRep in
 * the caller's list in place, then re-bind that row. Row clicks go to the inherited
 * itemClickListener and flag clicks go to flagListener, each with the row position.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.RedeemCouponListRep;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.util.DialogUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.common.NotificationType;
import app.listener.OnCountChangedListener;

import java.util.List;

public class WriteOffCouponAdapter extends ListenerBaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so the counts written by the minus and add buttons land in
     * the caller's own objects. Null elements mark loading rows.
     */
    private List<RedeemCouponListRep> items;
    /**
     * Read at click time, so it may be set after rows are bound. Flag clicks do nothing while it
     * is null.
     */
    private OnCountChangedListener flagListener;

    public void setFlagListener(OnCountChangedListener flagListener) {
        this.flagListener = flagListener;
    }

    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    /**
     * Placeholder backgrounds for coupons without a picture, picked by position modulo 10. If the
     * array held fewer than ten entries, some positions would index past its end. For example,
     * position 13 uses index 3, the fourth entry.
     */
    private static int[] backgroundColors = {
            R.color.cDD1A32,
            R.color.c1B3357,
            R.color.c014F2D,
            R.color.c4A1901,
            R.color.cCB6008,
            R.color.c3E939F,
            R.color.c1E1619,
            R.color.c37261B,
            R.color.c3E8351,
            R.color.c2F4A80
    };

    public WriteOffCouponAdapter(Context context, List<RedeemCouponListRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeBody:
                return new WriteOffCouponAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.write_off_coupon_adapter_item, parent, false));
            case viewTypeLoading:
                return new WriteOffCouponAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                return new WriteOffCouponAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.write_off_coupon_adapter_item, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null element marks the loading row, and every non-null element is a coupon row.
        if (this.items.get(position) == null) {
            return viewTypeLoading;
        }
        return viewTypeBody;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // For a loading row data is null, but nothing below reads it, because only BodyViewHolder
        // rows are filled.
        RedeemCouponListRep data = items.get(position);
        if (holder instanceof BodyViewHolder) {// 一般資料
            BodyViewHolder vu = (BodyViewHolder) holder;
            // Both image views are hidden first because holders are recycled. Exactly one of them
            // is shown again below, depending on whether a small picture path is present.
            vu.writeOffCouponAdapterItemNoimagelayout.setVisibility(View.GONE);
            vu.writeOffCouponAdapterItemImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getSmallPicturePath())){
                vu.writeOffCouponAdapterItemImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(data.getSmallPicturePath()), vu.writeOffCouponAdapterItemImage,R.drawable.ic_photo_s_selector);
            } else {
                vu.writeOffCouponAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                // The placeholder color cycles with position, and the placeholder text repeats the
                // coupon name.
                vu.writeOffCouponAdapterItemNoimagelayout.setBackgroundResource(backgroundColors[position%10]);
                vu.writeOffCouponAdapterItemNoimageText.setText(StringUtils.nullToEmpty(data.getCustomizeCouponName()));
            }
            vu.writeOffCouponAdapterItemTitle.setText(StringUtils.nullToEmpty(data.getCustomizeCouponName()));
            vu.writeOffCouponAdapterItemContant.setText(StringUtils.nullToEmpty(data.getStartDate())+"~"+StringUtils.nullToEmpty(data.getEndDate()));
            // The remaining quantity is shown as returned. The add button parses the same value as
            // an integer to cap the count.
            vu.writeOffCouponAdapterItemPrice.setText(data.getRemainingQuantity());
            vu.writeOffCouponAdapterItemNum.setText(""+data.getNum());

            // The position is stored under the R.string.id key on each button so the shared click
            // handlers know which element to change. The key keeps these tags apart from the plain
            // tag that the row click sets on the root view.
            vu.writeOffCouponAdapterItemMinus.setTag(R.string.id, position);
            vu.writeOffCouponAdapterItemAdd.setTag(R.string.id, position);
            vu.writeOffCouponAdapterItemInfo.setTag(R.string.id, position);

            vu.writeOffCouponAdapterItemMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = (int) view.getTag(R.string.id);
                    if (index != -1) {
                        RedeemCouponListRep rep= items.get(index);

                        // Decrements the count but never below zero, so 2 becomes 1 and 0 stays 0.
                        // notifyItemChanged re-runs onBindViewHolder for this row so the number on
                        // screen updates.
                        rep.setNum(rep.getNum()<=0?0:rep.getNum()-1);
                        notifyItemChanged(index);
                    }
                }
            });
            vu.writeOffCouponAdapterItemAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = (int) view.getTag(R.string.id);
                    if (index != -1) {
                        RedeemCouponListRep r= items.get(index);

                        // The cap is the remaining quantity parsed as an integer. If parsing
                        // throws, amount stays 0.
                        int amount = 0;
                        try {
                            amount = Integer.valueOf(StringUtils.nullToEmpty(r.getRemainingQuantity()));
                        } catch (Exception e){

                        }
                        // Increments up to the cap and clamps anything above it. With remaining
                        // "5", a count of 3 becomes 4, 5 stays 5 and 7 drops to 5. With an
                        // unparseable remaining quantity the count becomes 0.
                        r.setNum(r.getNum() < amount ? r.getNum()+1 : amount);
                        notifyItemChanged(index);
                    }
                }
            });

            vu.writeOffCouponAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = (int) view.getTag(R.string.id);
                    if (index != -1) {
                        RedeemCouponListRep r= items.get(index);

                        // Shows the coupon's content text in a NotificationType.Provision dialog,
                        // with ENTER as the first button type and NULL as the second.
                        DialogUtils.showDialog(context,new CommonAlertDialogObject(
                                NotificationType.Provision,r.getCustomizeCouponContent(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                }
            });

            vu.writeOffCouponAdapterItemFlag.setVisibility(View.VISIBLE);
            vu.writeOffCouponAdapterItemFlag.setTag(R.string.id, position);
            // Passes the row position, not a count, to onCountChanged.
            vu.writeOffCouponAdapterItemFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (flagListener != null) {
                        flagListener.onCountChanged((int) view.getTag(R.string.id));
                    }
                }
            });

        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.write_off_coupon_adapter_item_image)
        ImageView writeOffCouponAdapterItemImage;
        @BindView(R.id.write_off_coupon_adapter_item_noimage_text)
        TextView writeOffCouponAdapterItemNoimageText;
        @BindView(R.id.write_off_coupon_adapter_item_noimagelayout)
        LinearLayout writeOffCouponAdapterItemNoimagelayout;
        @BindView(R.id.write_off_coupon_adapter_item_title)
        TextView writeOffCouponAdapterItemTitle;
        @BindView(R.id.write_off_coupon_adapter_item_flag)
        ImageView writeOffCouponAdapterItemFlag;
        @BindView(R.id.write_off_coupon_adapter_item_info)
        ImageView writeOffCouponAdapterItemInfo;
        @BindView(R.id.write_off_coupon_adapter_item_contant)
        TextView writeOffCouponAdapterItemContant;
        @BindView(R.id.write_off_coupon_adapter_item_price)
        TextView writeOffCouponAdapterItemPrice;
        @BindView(R.id.write_off_coupon_adapter_item_minus)
        ImageView writeOffCouponAdapterItemMinus;
        @BindView(R.id.write_off_coupon_adapter_item_num)
        TextView writeOffCouponAdapterItemNum;
        @BindView(R.id.write_off_coupon_adapter_item_add)
        ImageView writeOffCouponAdapterItemAdd;

        BodyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields. They are null until this runs, so nothing may touch them
            // before it.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The position goes in the root view's plain tag for the listener to read.
                        // It is RecyclerView.NO_POSITION (-1) while the row has no adapter
                        // position.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }

    /**
     * Row shown for a null list element. It only holds a progress bar and gets no click handling.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
