/*
 * Feeds a RecyclerView list that mixes header, data, history, error and loading rows, all drawn
 * from one shared list of wrapper objects. getItemViewType maps each entry to one of five integer
 * types, and a null entry means a loading row. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills the holder from the entry's wrapped object, choosing fields by that
 * object's runtime class. Data rows store their position in a view tag so the info button's click
 * handler can find the entry again and show its content text in a dialog. Each holder binds its
 * views through ButterKnife when constructed.
 */
package com.gallevia.adapter.reward;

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
import com.gallevia.object.AddCashRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.reward.CouponRecordRep;
import com.gallevia.object.rep.reward.PointRecordRep;
import com.gallevia.object.rep.reward.RewardRecordRep;
import com.gallevia.object.rep.reward.StampRecordRep;
import com.gallevia.object.reward.RewardManageRecordAdapterObject;

import app.util.DialogUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

import app.common.NotificationType;

public class RewardManageRecordAdapter extends ListenerBaseAdapter {
    /**
     * Ten background colours for coupon rows without an image, chosen by position modulo 10. For
     * example, row 13 uses index 3, and row 23 uses it again.
     */
    private static int[] noImageColors = {R.color.cDD1A32, R.color.c1B3357, R.color.c014F2D, R.color.c4A1901, R.color.cCB6008, R.color.c3E939F, R.color.c1E1619, R.color.c37261B, R.color.c3E8351, R.color.c2F4A80};
    /**
     * The view type numbers 1 to 5 set in the constructor must match the literal cases in
     * onCreateViewHolder. Changing one without the other inflates the wrong layout.
     */
    private final int titleViewType, dataViewType, recordViewType, errorViewType, loadingViewType;
    private Context context;
    /**
     * This is the caller's list itself, not a copy. Count, type and binding all read it directly,
     * so changes the caller makes show up once the adapter is notified.
     */
    private List<RewardManageRecordAdapterObject> items;

    /**
     * Fixes the five view type numbers. The list may hold null entries, which become loading rows.
     */
    public RewardManageRecordAdapter(final Context c, final List<RewardManageRecordAdapterObject> items) {
        super();
        titleViewType = 1;
        dataViewType = 2;
        recordViewType = 3;
        errorViewType = 4;
        loadingViewType = 5;
        this.context = c;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null loading entries are counted too.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry selects the loading row. onBindViewHolder then matches no holder branch
        // that would dereference it.
        if (items.get(position) == null) {
            return loadingViewType;
        }
        // Only Data, Record and Error get their own type. Any other entry type falls to default
        // and is shown as a header row.
        switch (items.get(position).getType()) {
            default:
                return titleViewType;
            case Data:
                return dataViewType;
            case Record:
                return recordViewType;
            case Error:
                return errorViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Entries are null for loading rows. The chain below has no LoadingViewHolder branch, so
        // such a row stays as inflated.
        RewardManageRecordAdapterObject item = items.get(position);
        // Header and error rows show the text from the wrapped object's toString.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).rewardmanagerecordTitleAdapterItemText.setText(item.getObject().toString());
        } else if (holder instanceof ErrorViewHolder) {
            ((ErrorViewHolder) holder).rewardmanage2recordErrorAdapterItemText.setText(item.getObject().toString());
        } else if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemImage.setVisibility(View.GONE);
            ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemNoimagelayout.setVisibility(View.GONE);
            // Both image areas were hidden just above because holders are recycled, and each
            // branch turns on only what its row needs. Point rows show neither image area, only
            // the name, remaining quantity and the start~end range; a null start and end give just
            // "~".
            if (item.getObject() instanceof PointRecordRep) {
                PointRecordRep pointRep = (PointRecordRep) item.getObject();
                ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemTitle.setText(StringUtils.nullToEmpty(pointRep.getCustomizePointName()));
                ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemQty.setText(StringUtils.nullToEmpty(pointRep.getRemainingQuantity()));
                ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemContant.setText(StringUtils.nullToEmpty(pointRep.getStartDate()) + "~" + StringUtils.nullToEmpty(pointRep.getEndDate()));
            } else if (item.getObject() instanceof CouponRecordRep) {
                // Coupon rows reset the image view to the placeholder before deciding, replacing
                // whatever drawable an earlier row set on this recycled holder.
                CouponRecordRep couponRep = (CouponRecordRep) item.getObject();
                ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemNoimagelayout.setVisibility(View.GONE);
                ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemImage.setVisibility(View.GONE);
                ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                // A null or empty image URL takes the else branch, which shows a coloured box from
                // noImageColors with the coupon name in place of the picture.
                if (!TextUtils.isEmpty(couponRep.getImage())) {
                    ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(
                            context,
                            StringUtils.nullToEmpty(couponRep.getImage()),
                            ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemImage,
                            R.drawable.ic_photo_s_selector
                    );
                } else {
                    ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                    ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemNoimagelayout.setBackgroundResource(noImageColors[position % 10]);
                    ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemNoimageText.setText(StringUtils.nullToEmpty(couponRep.getCustomizeCouponName()));
                }
                ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemTitle.setText(StringUtils.nullToEmpty(couponRep.getCustomizeCouponName()));
                ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemQty.setText(StringUtils.nullToEmpty(couponRep.getRemainingQuantity()));
                ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemContant.setText(StringUtils.nullToEmpty(couponRep.getStartDate()) + "~" + StringUtils.nullToEmpty(couponRep.getEndDate()));
            } else if (item.getObject() instanceof StampRecordRep) {
                // Stamp rows show the image only when its URL is non-empty. Otherwise, unlike
                // coupons, no image area is shown at all, and the hidden image view keeps whatever
                // drawable it last held.
                StampRecordRep stampRep = (StampRecordRep) item.getObject();
                if (!TextUtils.isEmpty(stampRep.getImage())) {
                    ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(
                            context,
                            StringUtils.nullToEmpty(stampRep.getImage()),
                            ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemImage,
                            R.drawable.ic_photo_s_selector
                    );
                }
                ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemTitle.setText(StringUtils.nullToEmpty(stampRep.getCustomizeStampName()));
                ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemQty.setText(StringUtils.nullToEmpty(stampRep.getRemainingQuantity()));
                ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemContant.setText(StringUtils.nullToEmpty(stampRep.getStartDate()) + "~" + StringUtils.nullToEmpty(stampRep.getEndDate()));
            }
            ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemInfo.setTag(R.string.id, position);
            ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemFlag.setTag(R.string.id, position);
            ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemInfo.setVisibility(View.VISIBLE);
            ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemFlag.setVisibility(View.VISIBLE);
            ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                // A new listener is attached on every bind. setOnClickListener replaces the
                // previous one, so each holder keeps only one.
                @Override
                public void onClick(View view) {
                    // Reads the position stored under the R.string.id key when the row was bound.
                    // For example, a row bound at position 4 opens the entry at index 4, and a tag
                    // of -1 skips the lookup.
                    int clickedPosition = (int) view.getTag(R.string.id);
                    if (clickedPosition != -1) {
                        // Looks the entry up again in the shared list, so the dialog shows
                        // whatever is at that index at click time.
                        RewardManageRecordAdapterObject item = items.get(clickedPosition);
                        // Each record class shows its own content text in an alert with button
                        // types ENTER and NULL. An object of any other class makes the click do
                        // nothing.
                        if (item.getObject() instanceof PointRecordRep) {
                            PointRecordRep pointRep = (PointRecordRep) item.getObject();
                            DialogUtils.showDialog(context, new CommonAlertDialogObject(NotificationType.Provision, pointRep.getCustomizePointContent(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (item.getObject() instanceof CouponRecordRep) {
                            CouponRecordRep couponRep = (CouponRecordRep) item.getObject();
                            DialogUtils.showDialog(context, new CommonAlertDialogObject(NotificationType.Provision, couponRep.getCustomizeCouponContent(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (item.getObject() instanceof StampRecordRep) {
                            StampRecordRep stampRep = (StampRecordRep) item.getObject();
                            DialogUtils.showDialog(context, new CommonAlertDialogObject(NotificationType.Provision, stampRep.getCustomizeStampContent(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                }
            });
            ((DataViewHolder) holder).rewardmanagerecordDataAdapterItemFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else if (holder instanceof RecordViewHolder) {
            // Two object classes fill the same four text views. Reward records take the amount
            // from getTraQuantity, while AddCashRep takes it from getRemainingQuantity. Any other
            // class sets nothing, so a recycled holder keeps its previous texts.
            if (item.getObject() instanceof RewardRecordRep) {
                RewardRecordRep rewardRep = (RewardRecordRep) item.getObject();
                ((RecordViewHolder) holder).rewardmanagerecordRecordAdapterItemTitle.setText(rewardRep.getRemainingName());
                ((RecordViewHolder) holder).rewardmanagerecordRecordAdapterItemName.setText(rewardRep.getStoreUserName());
                ((RecordViewHolder) holder).rewardmanagerecordRecordAdapterItemStatus.setText(rewardRep.getActionType());
                ((RecordViewHolder) holder).rewardmanagerecordRecordAdapterItemPoint.setText(rewardRep.getTraQuantity());
            } else if (item.getObject() instanceof AddCashRep) {
                AddCashRep addCashRep = (AddCashRep) item.getObject();
                ((RecordViewHolder) holder).rewardmanagerecordRecordAdapterItemTitle.setText(addCashRep.getRemainingName());
                ((RecordViewHolder) holder).rewardmanagerecordRecordAdapterItemName.setText(addCashRep.getStoreUserName());
                ((RecordViewHolder) holder).rewardmanagerecordRecordAdapterItemStatus.setText(addCashRep.getActionType());
                ((RecordViewHolder) holder).rewardmanagerecordRecordAdapterItemPoint.setText(addCashRep.getRemainingQuantity());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false so the RecyclerView attaches each row itself,
        // while passing the parent still resolves the layout params. Unknown view types fall back
        // to a data row.
        switch (viewType) {
            case 1:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanagerecord_title_adapter_item, parent, false));
            case 2:
                return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanagerecord_data_adapter_item, parent, false));
            case 3:
                return new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanagerecord_record_adapter_item, parent, false));
            case 4:
                return new ErrorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanage2record_error_adapter_item, parent, false));
            case 5:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanagerecord_data_adapter_item, parent, false));
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rewardmanagerecord_title_adapter_item_text)
        TextView rewardmanagerecordTitleAdapterItemText;

        TitleViewHolder(View v) {
            super(v);
            // The Unbinder returned here is not kept, so these views are not cleared through
            // unbind from this class.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for an error message row whose text comes from the entry's toString.
     */
    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rewardmanage2record_error_adapter_item_text)
        TextView rewardmanage2recordErrorAdapterItemText;

        ErrorViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Data row holder for point, coupon and stamp entries. Its image area, no-image box, title,
     * date range, quantity, info and flag views are all set in onBindViewHolder.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rewardmanagerecord_data_adapter_item_image)
        ImageView rewardmanagerecordDataAdapterItemImage;
        @BindView(R.id.rewardmanagerecord_data_adapter_item_noimage_text)
        TextView rewardmanagerecordDataAdapterItemNoimageText;
        @BindView(R.id.rewardmanagerecord_data_adapter_item_noimagelayout)
        LinearLayout rewardmanagerecordDataAdapterItemNoimagelayout;
        @BindView(R.id.rewardmanagerecord_data_adapter_item_title)
        TextView rewardmanagerecordDataAdapterItemTitle;
        @BindView(R.id.rewardmanagerecord_data_adapter_item_contant)
        TextView rewardmanagerecordDataAdapterItemContant;
        @BindView(R.id.rewardmanagerecord_data_adapter_item_flag)
        ImageView rewardmanagerecordDataAdapterItemFlag;
        @BindView(R.id.rewardmanagerecord_data_adapter_item_info)
        ImageView rewardmanagerecordDataAdapterItemInfo;
        @BindView(R.id.rewardmanagerecord_data_adapter_item_qty)
        TextView rewardmanagerecordDataAdapterItemQty;

        DataViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * History row holder whose four texts come from RewardRecordRep or AddCashRep getters.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rewardmanagerecord_record_adapter_item_title)
        TextView rewardmanagerecordRecordAdapterItemTitle;
        @BindView(R.id.rewardmanagerecord_record_adapter_item_status)
        TextView rewardmanagerecordRecordAdapterItemStatus;
        @BindView(R.id.rewardmanagerecord_record_adapter_item_name)
        TextView rewardmanagerecordRecordAdapterItemName;
        @BindView(R.id.rewardmanagerecord_record_adapter_item_point)
        TextView rewardmanagerecordRecordAdapterItemPoint;

        RecordViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Loading row holder. Nothing is bound into it, and its progress bar is only referenced.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
