/*
 * Shows a list of redeemable items as RecyclerView rows, with a minus and plus control on each row
 * for choosing how many to redeem. A null entry in the item list becomes a loading row, and every
 * other entry becomes a body row. In a body row the minus and plus handlers change the item's
 * count. When a QuantityChangeListener is set, they also move the item's per-unit point and stamp
 * costs into the redeem totals of the matching customize entries, which the plus handler checks
 * against the remaining balance. setCustomizeList must run before the first plus click, because
 * both handlers walk that list.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.gallevia.object.GetStorePhoneRedeemListRep;
import com.gallevia.object.StorePhoneRedeemCustomizeListRep;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.common.NotificationType;
import app.listener.OnCountChangedListener;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StorePhoneRedeemAdapter extends ListenerBaseAdapter {
    /**
     * View type numbers returned by getItemViewType; onCreateViewHolder switches on them.
     */
    private final int TYPE_BODY = 1;
    private final int TYPE_LOADING = 2;
    /**
     * Kept by reference, so the caller's later changes to the list show on the next bind. A null
     * entry stands for a loading row.
     */
    private List<GetStorePhoneRedeemListRep> itemList;
    private Context context;
    private OnCountChangedListener flagClickListener;
    /**
     * Own copy of the customize entries. Its entries are the caller's objects, so changes made
     * here to their redeem counts are visible to the caller.
     */
    private List<StorePhoneRedeemCustomizeListRep> customizeList;
    private QuantityChangeListener quantityChangeListener;
    /**
     * Background colours for rows without an image. The row position modulo 10 picks one, so the
     * colours repeat every ten rows.
     */
    private static int[] noImageColors = {R.color.cDD1A32, R.color.c1B3357, R.color.c014F2D,
            R.color.c4A1901, R.color.cCB6008, R.color.c3E939F, R.color.c1E1619,
            R.color.c37261B, R.color.c3E8351, R.color.c2F4A80};

    /**
     * Both listeners and the customize list start unset and are supplied later through the
     * setters.
     */
    public StorePhoneRedeemAdapter(Context context, List<GetStorePhoneRedeemListRep> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setQuantityChangeListener(QuantityChangeListener listener) {
        this.quantityChangeListener = listener;
    }

    public void setFlagClickListener(OnCountChangedListener flagClickListener) {
        this.flagClickListener = flagClickListener;
    }

    /**
     * Replaces the contents of the held list rather than the list itself. Entries are copied by
     * reference, and the argument must not be null.
     */
    public void setCustomizeList(List<StorePhoneRedeemCustomizeListRep> customizeList) {
        if (this.customizeList == null)
            this.customizeList = new ArrayList<>();
        this.customizeList.clear();
        this.customizeList.addAll(customizeList);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Null entries get TYPE_LOADING; onBindViewHolder then does nothing for them, because the
     * holder is not a BodyViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (itemList.get(position) == null) {
            return TYPE_LOADING;
        } else {
            return TYPE_BODY;
        }
    }

    /**
     * Fills a body row from its item and installs its click handlers. Every value is set again on
     * each bind, because holders are reused for other positions.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GetStorePhoneRedeemListRep itemData = itemList.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder holder = (BodyViewHolder) viewHolder;
            // Both image views are hidden first so that a reused holder does not keep the previous
            // row's choice; exactly one is shown again below.
            holder.storephoneRedeemAdapterItemNoimagelayout.setVisibility(View.GONE);
            holder.storephoneRedeemAdapterItemImage.setVisibility(View.GONE);
            //圖片
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getPath()))) {
                holder.storephoneRedeemAdapterItemImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(itemData.getPath()), holder.storephoneRedeemAdapterItemImage, R.drawable.ic_photo_s_selector);
            } else {
                holder.storephoneRedeemAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                // For example, position 13 uses index 3. The fallback block shows the coupon name
                // over that colour.
                holder.storephoneRedeemAdapterItemNoimagelayout.setBackgroundResource(noImageColors[position % 10]);
                holder.storephoneRedeemAdapterItemNoimageText.setText(StringUtils.nullToEmpty(itemData.getCustomizeCouponName()));
            }
            //標題
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getFUNCustomizeCouponID())))
                holder.storephoneRedeemAdapterItemTitle.setText(StringUtils.nullToEmpty(itemData.getCustomizeCouponName()));
            else
                holder.storephoneRedeemAdapterItemTitle.setText(StringUtils.nullToEmpty(itemData.getProductName()));


            //內容
            SpannableString sp = null;
            // Cost numbers as text; missing values become empty strings, so the lengths used for
            // the spans below are 0.
            String point = StringUtils.nullToEmpty(itemData.getPointQuantity());
            String end = StringUtils.nullToEmpty(itemData.getStampQuantity());
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getCustomizePointName()))
                    && !TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getCustomizeStampName()))) {
                String pointStr = " " + StringUtils.nullToEmpty(itemData.getCustomizePointName()) + " + ";
                String endStr = " " + StringUtils.nullToEmpty(itemData.getCustomizeStampName());
                // With point "5", point name "Pts", stamp "2" and stamp name "Stamps", the content
                // is "5 Pts + 2 Stamps". The spans cover 0..1 and 8..9, colouring only the two
                // numbers.
                String content = point + pointStr + end + endStr;
                sp = new SpannableString(content);
                sp.setSpan(new ForegroundColorSpan(ColorUtils.getColor(context, R.color.cED5353)), 0, point.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new ForegroundColorSpan(ColorUtils.getColor(context, R.color.cED5353)), point.length() + pointStr.length(), point.length() + pointStr.length() + end.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // When only one of the two names is present, only that cost is shown, with its
                // number coloured.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getCustomizeStampName()))) {
                    String endStr = " " + StringUtils.nullToEmpty(itemData.getCustomizeStampName());
                    String content = end + endStr;
                    sp = new SpannableString(content);
                    sp.setSpan(new ForegroundColorSpan(ColorUtils.getColor(context, R.color.cED5353)), 0, end.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getCustomizePointName()))) {
                    String pointStr = " " + StringUtils.nullToEmpty(itemData.getCustomizePointName());
                    String content = point + pointStr;
                    sp = new SpannableString(content);
                    sp.setSpan(new ForegroundColorSpan(ColorUtils.getColor(context, R.color.cED5353)), 0, point.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }

            // sp stays null when neither name is set, and then the content view is not changed on
            // this bind.
            if (sp != null)
                holder.storephoneRedeemAdapterItemContant.setText(sp);

            //有效日期
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getStartDate())) &&
                    !TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getEndDate()))) {
                // The validity range is shown only when both dates are present; otherwise the view
                // is blanked.
                holder.storephoneRedeemAdapterItemPrice.setText(StringUtils.nullToEmpty(itemData.getStartDate()) + "~" + StringUtils.nullToEmpty(itemData.getEndDate()));
            } else {
                holder.storephoneRedeemAdapterItemPrice.setText("");
            }

            //數量
            holder.storephoneRedeemAdapterItemNum.setText(itemData.getNum() + "");

            //點擊兌換數量
            holder.storephoneRedeemAdapterItemMinus.setTag(R.string.id, position);
            // Each control stores its bind-time position under the R.string.id tag key. The
            // handlers read the position back from the view instead of capturing it, and every
            // rebind updates the tag.
            holder.storephoneRedeemAdapterItemAdd.setTag(R.string.id, position);
            holder.storephoneRedeemAdapterItemInfo.setTag(R.string.id, position);

            // Lowers the count by one, never below zero. Redeem totals and the listener are
            // touched only when a unit was actually removed and a listener is set.
            holder.storephoneRedeemAdapterItemMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag(R.string.id);
                    if (position != RecyclerView.NO_POSITION) {

                        GetStorePhoneRedeemListRep itemData = itemList.get(position);
                        // A count already at zero or below is pinned to zero and nothing else
                        // changes apart from the refresh.
                        if (itemData.getNum() <= 0) {
                            itemData.setNum(0);
                        } else {
                            itemData.setNum(itemData.getNum() - 1);
                            if (quantityChangeListener != null) {
                                // A cost that is blank or not a number counts as 0 here, so
                                // nothing is subtracted for it.
                                int addPoint = 0;
                                int addStamp = 0;
                                try {
                                    addPoint = Integer.valueOf(StringUtils.nullToEmpty(itemData.getPointQuantity()));
                                } catch (Exception e) {
                                }
                                try {
                                    addStamp = Integer.valueOf(StringUtils.nullToEmpty(itemData.getStampQuantity()));
                                } catch (Exception e) {
                                }

                                // Finds the first customize entry with the same point id and
                                // subtracts one unit's cost from it. For example, with point cost
                                // "30", a redeem total of 60 becomes 30.
                                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getFUNCustomizePointID()))) {
                                    String FunCustomizePointID = StringUtils.nullToEmpty(itemData.getFUNCustomizePointID());
                                    for (StorePhoneRedeemCustomizeListRep item : customizeList) {
                                        if (FunCustomizePointID.equals(StringUtils.nullToEmpty(item.getFUNCustomizePointID()))) {
                                            item.setRedeemPoint(item.getRedeemPoint() - addPoint);
                                            break;
                                        }
                                    }
                                }
                                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getFUNCustomizeStampID()))) {
                                    String FUNCustomizeStampID = StringUtils.nullToEmpty(itemData.getFUNCustomizeStampID());
                                    for (StorePhoneRedeemCustomizeListRep item : customizeList) {
                                        if (FUNCustomizeStampID.equals(StringUtils.nullToEmpty(item.getFUNCustomizeStampID()))) {
                                            item.setRedeemStamp(item.getRedeemStamp() - addStamp);
                                            break;
                                        }
                                    }
                                }
                                // Reports the amounts just released, such as (30, 0) when the item
                                // has no stamp cost.
                                quantityChangeListener.onDecrease(addPoint, addStamp);
                            }
                        }
                        // Rebinding the row redraws the new count from itemData.
                        notifyItemChanged(position);
                    }
                }
            });

            // Adds one unit only if the remaining balance covers one more unit's point and stamp
            // cost; otherwise a toast is shown and nothing changes.
            holder.storephoneRedeemAdapterItemAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag(R.string.id);
                    if (position != RecyclerView.NO_POSITION) {
                        GetStorePhoneRedeemListRep itemData = itemList.get(position);
                        //檢查點數或印花足夠
                        int pointNeedNum = -1;
                        // -1 marks a cost that is blank or not a number, so it can be told apart
                        // from a real cost of 0.
                        int stampNeedNum = -1;
                        try {
                            pointNeedNum = Integer.valueOf(StringUtils.nullToEmpty(itemData.getPointQuantity()));
                        } catch (Exception e) {
                        }
                        try {
                            stampNeedNum = Integer.valueOf(StringUtils.nullToEmpty(itemData.getStampQuantity()));
                        } catch (Exception e) {
                        }

                        // The available balance is the entry's remaining quantity minus what is
                        // already reserved. If there is no id or no matching entry, the balance
                        // stays 0.
                        int pointNum = 0;
                        int stampNum = 0;
                        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getFUNCustomizePointID()))) {
                            String fUNCustomizePointID = StringUtils.nullToEmpty(itemData.getFUNCustomizePointID());
                            for (StorePhoneRedeemCustomizeListRep item : customizeList) {
                                if (fUNCustomizePointID.equals(StringUtils.nullToEmpty(item.getFUNCustomizePointID()))) {
                                    try {
                                        pointNum = (int) Integer.valueOf(StringUtils.nullToEmpty(item.getPointRemainingQuantity()));
                                    } catch (Exception e) {
                                    }
                                    // For example, remaining "100" with 80 already reserved leaves
                                    // 20, so a cost of 30 is refused. With 60 reserved, 40 is left
                                    // and the add goes ahead.
                                    pointNum = pointNum - item.getRedeemPoint();
                                    break;
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getFUNCustomizeStampID()))) {
                            String fUNCustomizeStampID = StringUtils.nullToEmpty(itemData.getFUNCustomizeStampID());
                            for (StorePhoneRedeemCustomizeListRep item : customizeList) {
                                if (fUNCustomizeStampID.equals(StringUtils.nullToEmpty(item.getFUNCustomizeStampID()))) {
                                    try {
                                        stampNum = Integer.valueOf(StringUtils.nullToEmpty(item.getStampRemainingQuantity()));
                                    } catch (Exception e) {
                                    }
                                    stampNum = stampNum - item.getRedeemStamp();
                                    break;
                                }
                            }
                        }
                        // In effect, the add is refused when neither cost parsed, or when any
                        // parsed cost is larger than its available balance.
                        if (pointNeedNum == -1 && stampNeedNum == -1 ||
                                pointNeedNum != -1 && stampNeedNum != -1 && (pointNeedNum > pointNum || stampNeedNum > stampNum) ||
                                pointNeedNum != -1 && pointNeedNum > pointNum ||
                                stampNeedNum != -1 && stampNeedNum > stampNum) {
                            ToastUtils.show(context, context.getString(R.string.storephoneredeem_no_enough));
                            return;
                        } else {
                            // A missing cost now counts as 0, so the updates and the listener
                            // below add nothing for it.
                            if (pointNeedNum == -1)
                                pointNeedNum = 0;
                            if (stampNeedNum == -1)
                                stampNeedNum = 0;
                        }

                        // The count rises even without a listener; the reserved totals are updated
                        // only inside the listener branch below.
                        itemData.setNum(itemData.getNum() + 1);
                        if (quantityChangeListener != null) {
                            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getFUNCustomizePointID()))) {
                                String FUNCustomizePointID = StringUtils.nullToEmpty(itemData.getFUNCustomizePointID());
                                for (StorePhoneRedeemCustomizeListRep item : customizeList) {
                                    if (FUNCustomizePointID.equals(StringUtils.nullToEmpty(item.getFUNCustomizePointID()))) {
                                        // Reserves one unit's cost on the matching entry; in the
                                        // earlier example, 60 reserved becomes 90.
                                        item.setRedeemPoint(item.getRedeemPoint() + pointNeedNum);
                                        break;
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getFUNCustomizeStampID()))) {
                                String FUNCustomizeStampID = StringUtils.nullToEmpty(itemData.getFUNCustomizeStampID());
                                for (StorePhoneRedeemCustomizeListRep item : customizeList) {
                                    if (FUNCustomizeStampID.equals(StringUtils.nullToEmpty(item.getFUNCustomizeStampID()))) {
                                        item.setRedeemStamp(item.getRedeemStamp() + stampNeedNum);
                                        break;
                                    }
                                }
                            }
                            // Reports the per-unit costs just reserved, with 0 for a cost that is
                            // not set.
                            quantityChangeListener.onIncrease(pointNeedNum, stampNeedNum);
                        }
                        notifyItemChanged(position);
                    }
                }
            });

            //說明
            holder.storephoneRedeemAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shows the coupon's content when the item has a coupon id, otherwise the
                    // item's own content, in a dialog.
                    int position = (int) view.getTag(R.string.id);
                    if (position != RecyclerView.NO_POSITION) {
                        GetStorePhoneRedeemListRep itemData = itemList.get(position);
                        String content = "";
                        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getFUNCustomizeCouponID()))) {
                            content = itemData.getCustomizeCouponContent();
                        } else {
                            content = itemData.getContent();
                        }
                        // The dialog is built with one ENTER button and no second button.
                        CommonAlertDialogObject object = new CommonAlertDialogObject(NotificationType.Provision, content,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(context, object);
                    }
                }
            });

            //顯示換購品
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemData.getFUNCustomizeCouponID()))) {
                // The flag is shown only for rows with a coupon id.
                holder.storephoneRedeemAdapterItemFlag.setVisibility(View.VISIBLE);
            } else {
                holder.storephoneRedeemAdapterItemFlag.setVisibility(View.GONE);
            }
            // The flag's word lies on it in one frame, which shows and hides with the flag.
            ((View) holder.storephoneRedeemAdapterItemFlag.getParent()).setVisibility(holder.storephoneRedeemAdapterItemFlag.getVisibility());

            // The flag click passes the bind-time position, taken from this tag, to
            // flagClickListener.
            holder.storephoneRedeemAdapterItemFlag.setTag(R.string.id, position);
            holder.storephoneRedeemAdapterItemFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a flag click does nothing.
                    if (flagClickListener != null)
                        flagClickListener.onCountChanged((Integer) view.getTag(R.string.id));
                }
            });
        }
    }

    /**
     * Any type other than TYPE_LOADING, including unknown values, gets a body row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_BODY:
            default:
                viewHolder = new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.storephone_redeem_adapter_item, viewGroup, false));
                break;
            case TYPE_LOADING:
                viewHolder = new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
                break;
        }
        return viewHolder;
    }


    /**
     * Holds the views of one item row. The fields are filled by ButterKnife.bind in the
     * constructor and are read on every bind.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.storephone_redeem_adapter_item_image)
        ImageView storephoneRedeemAdapterItemImage;
        @BindView(R.id.storephone_redeem_adapter_item_noimage_text)
        TextView storephoneRedeemAdapterItemNoimageText;
        @BindView(R.id.storephone_redeem_adapter_item_noimagelayout)
        LinearLayout storephoneRedeemAdapterItemNoimagelayout;
        @BindView(R.id.storephone_redeem_adapter_item_title)
        TextView storephoneRedeemAdapterItemTitle;
        @BindView(R.id.storephone_redeem_adapter_item_flag)
        ImageView storephoneRedeemAdapterItemFlag;
        @BindView(R.id.storephone_redeem_adapter_item_info)
        ImageView storephoneRedeemAdapterItemInfo;
        @BindView(R.id.storephone_redeem_adapter_item_contant)
        TextView storephoneRedeemAdapterItemContant;
        @BindView(R.id.storephone_redeem_adapter_item_price)
        TextView storephoneRedeemAdapterItemPrice;
        @BindView(R.id.storephone_redeem_adapter_item_minus)
        ImageView storephoneRedeemAdapterItemMinus;
        @BindView(R.id.storephone_redeem_adapter_item_num)
        TextView storephoneRedeemAdapterItemNum;
        @BindView(R.id.storephone_redeem_adapter_item_add)
        ImageView storephoneRedeemAdapterItemAdd;

        BodyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields; they are null until this call, so it must come before
            // any use.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Row clicks do nothing unless itemClickListener is set. The view's tag is set
                    // to getAdapterPosition() before the call.
                    if (itemClickListener != null) {
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }

    /**
     * Holds the spinner shown for null entries. Nothing in it is changed on bind.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the per-unit point and stamp amounts each time a unit is added or removed; a cost
     * that is not set arrives as 0.
     */
    public interface QuantityChangeListener {
        public void onIncrease(int point, int end);

        public void onDecrease(int point, int end);
    }
}
