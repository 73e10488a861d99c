/*
 * Feeds a RecyclerView list with rows of five kinds: titles, error messages, data items,
 * transaction records, and loading placeholders for null entries. Data items carry an image, a
 * quantity and add, minus and delete controls. getItemViewType maps each entry to an int view
 * type, and onCreateViewHolder inflates the layout for that type. onBindViewHolder picks its
 * branch from the holder's class and reads the entry's wrapped object. Data rows store their
 * bind-time position as a view tag and forward clicks to listener fields inherited from
 * ListenerBaseAdapter. The caller's list is held by reference, so later changes to it are seen on
 * the next bind.
 */
package com.gallevia.adapter.reward2;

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
import com.gallevia.object.rep.reward.RewardRecordRep;
import com.gallevia.object.rep.reward2.RewardV2ShopRedeemRep;
import com.gallevia.object.req.reward.RewardReq;
import com.gallevia.object.reward2.RewardManage2RecordAdapterObject;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class RewardManage2RecordAdapter extends ListenerBaseAdapter {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. The case labels
     * there require compile-time constants, so these must stay final with literal initializers,
     * and each must stay distinct.
     */
    private final int viewTypeTitle = 1;
    private final int viewTypeData = 2;
    private final int viewTypeRecord = 3;
    private final int viewTypeError = 4;
    private final int viewTypeLoading = 5;
    private boolean showLoading = false;

    private Context context;
    /**
     * Entries may be null, and a null entry is drawn as a loading row.
     */
    private List<RewardManage2RecordAdapterObject> items;

    // Background colors for items without an image, picked by position
    private static int[] colorPalette = new int[]{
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

    /**
     * Both arguments are stored as given. The context is used later for image loading and for
     * string lookup in data rows.
     */
    public RewardManage2RecordAdapter(Context context, List<RewardManage2RecordAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    @Override
    public int getItemCount() {
        // Counts every entry, null loading placeholders included.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry returns the loading type before getType is read, since the switch below
        // would otherwise dereference it.
        int resultType = viewTypeLoading;
        if (items.get(position) == null) return resultType;
        switch (items.get(position).getType()) {
            case Data:
                resultType = viewTypeData;
                break;
            case Error:
                resultType = viewTypeError;
                break;
            case Record:
                resultType = viewTypeRecord;
                break;
            // Every type other than Data, Error and Record is drawn as a title row.
            default:
                resultType = viewTypeTitle;
                break;
        }
        return resultType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is null for loading rows. The loading holder reaches the final return without
        // reading it, and every other holder was created from a non-null entry.
        RewardManage2RecordAdapterObject item = items.get(position);
        TextView tv;
        String text;

        // The title, error and record branches only choose a TextView and its text, and the single
        // setText at the end applies them. The data branch fills its own views and returns early.
        if (holder instanceof TitleViewHolder) {
            tv = ((TitleViewHolder) holder).rewardmanage2recordTitleAdapterItemText;
            // Title and error entries carry their text as the wrapped object, shown through
            // toString.
            text = item.getObject().toString();
        } else if (holder instanceof ErrorViewHolder) {
            tv = ((ErrorViewHolder) holder).rewardmanage2recordErrorAdapterItemText;
            text = item.getObject().toString();
        } else if (holder instanceof DataViewHolder) {
            DataViewHolder data = (DataViewHolder) holder;
            // A recycled holder keeps the previous row's state, so the texts, image and
            // placeholder block are reset before either reward type fills them.
            data.rewardmanage2recordDataAdapterItemTitle.setText("");
            data.rewardmanage2recordDataAdapterItemContant.setText("");
            data.rewardmanage2recordDataAdapterItemMinus.setVisibility(View.VISIBLE);
            data.rewardmanage2recordDataAdapterItemNoimagelayout.setVisibility(View.GONE);
            data.rewardmanage2recordDataAdapterItemImage.setVisibility(View.GONE);

            if (item.getObject() instanceof RewardReq) {
                RewardReq reward = (RewardReq) item.getObject();
                // A non-empty image URL shows the loaded image, with ic_photo_s_selector as the
                // placeholder. Otherwise the colored block is shown with the reward name.
                if (!TextUtils.isEmpty(reward.getImage())) {
                    data.rewardmanage2recordDataAdapterItemImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(context, StringUtils.nullToEmpty(reward.getImage()), data.rewardmanage2recordDataAdapterItemImage, R.drawable.ic_photo_s_selector);
                } else {
                    data.rewardmanage2recordDataAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                    // The palette has ten colors, so position % 10 cycles through them. For
                    // example, position 13 picks index 3. If the palette size changes, this
                    // literal has to change with it.
                    data.rewardmanage2recordDataAdapterItemNoimagelayout.setBackgroundResource(colorPalette[position % 10]);
                    data.rewardmanage2recordDataAdapterItemNoimageText.setText(StringUtils.nullToEmpty(reward.getName()));
                }

                data.rewardmanage2recordDataAdapterItemTitle.setText(StringUtils.nullToEmpty(reward.getName()));
                // Concatenating the quantity with an empty string turns it into text, so the value
                // passed here is never null.
                data.rewardmanage2recordDataAdapterItemQty.setText(StringUtils.nullToEmpty("" + reward.getQty()));

                if (!TextUtils.isEmpty(reward.getTipContent())) {
                    data.rewardmanage2recordDataAdapterItemTip.setVisibility(View.VISIBLE);
                    data.rewardmanage2recordDataAdapterItemTip.setText(reward.getTipContent());
                } else {
                    // INVISIBLE rather than GONE keeps the tip's space in the layout.
                    data.rewardmanage2recordDataAdapterItemTip.setVisibility(View.INVISIBLE);
                }

                // Minus is hidden when isCanUse is "0" and the quantity is zero. Otherwise record
                // items always show it, and other items show it only for a positive quantity. For
                // example, isCanUse "1" with no record flag and quantity 0 hides it, while the
                // same values with the record flag set show it.
                if ("0".equals(reward.getIsCanUse()) && reward.getQty() == 0) {
                    data.rewardmanage2recordDataAdapterItemMinus.setVisibility(View.INVISIBLE);
                } else {
                    if (reward.isRecord()) {
                        data.rewardmanage2recordDataAdapterItemMinus.setVisibility(View.VISIBLE);
                    } else {
                        data.rewardmanage2recordDataAdapterItemMinus.setVisibility(View.INVISIBLE);
                        if (reward.getQty() <= 0) {
                            data.rewardmanage2recordDataAdapterItemMinus.setVisibility(View.INVISIBLE);
                        } else {
                            data.rewardmanage2recordDataAdapterItemMinus.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Record items show add only for a negative quantity, such as -2. Every non-record
                // item shows it.
                if (reward.isRecord()) {
                    data.rewardmanage2recordDataAdapterItemAdd.setVisibility(View.INVISIBLE);

                    if (reward.getQty() >= 0) {
                        data.rewardmanage2recordDataAdapterItemAdd.setVisibility(View.INVISIBLE);
                    } else {
                        data.rewardmanage2recordDataAdapterItemAdd.setVisibility(View.VISIBLE);
                    }
                } else {
                    data.rewardmanage2recordDataAdapterItemAdd.setVisibility(View.VISIBLE);
                }
            } else if (item.getObject() instanceof RewardV2ShopRedeemRep) {
                RewardV2ShopRedeemRep reward = (RewardV2ShopRedeemRep) item.getObject();
                if (!TextUtils.isEmpty(reward.getPath())) {
                    data.rewardmanage2recordDataAdapterItemImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(context, StringUtils.nullToEmpty(reward.getPath()), data.rewardmanage2recordDataAdapterItemImage, R.drawable.ic_photo_s_selector);
                } else {
                    data.rewardmanage2recordDataAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                    data.rewardmanage2recordDataAdapterItemNoimagelayout.setBackgroundResource(colorPalette[position % 10]);
                }

                // The title comes from the product when a product id is set, else from the custom
                // coupon when a coupon id is set, else it stays empty. It also fills the
                // placeholder text, whether or not an image is shown.
                String title = "";
                if (!TextUtils.isEmpty(reward.getFUNProductID())) {
                    title = reward.getProductName();
                } else if (!TextUtils.isEmpty(reward.getFUNCustomizeCouponID())) {
                    title = reward.getCustomizeCouponName();
                }
                data.rewardmanage2recordDataAdapterItemNoimageText.setText(StringUtils.nullToEmpty(title));

                int point;
                // Any parse failure, including a null or non-numeric string, counts as zero so the
                // totals below can still be built.
                try {
                    point = Integer.valueOf(reward.getPointQuantity());
                } catch (Exception e) {
                    point = 0;
                }

                int stamp;
                try {
                    stamp = Integer.valueOf(reward.getStampQuantity());
                } catch (Exception e) {
                    stamp = 0;
                }

                // Each total is the per-unit amount times the quantity; for example, a point
                // quantity of "5" with quantity 3 gives "Name x 15". With both a point and a stamp
                // id, the two parts are joined by a comma. With neither, the text stays empty.
                String contant = "";
                if (!TextUtils.isEmpty(reward.getFUNCustomizePointID()) && !TextUtils.isEmpty(reward.getFUNCustomizeStampID())) {
                    contant = StringUtils.nullToEmpty(reward.getCustomizePointName()) + " x " + (point * reward.getQty());
                    contant = contant + "," + StringUtils.nullToEmpty(reward.getCustomizeStampName()) + " x " + (stamp * reward.getQty());
                } else if (!TextUtils.isEmpty(reward.getFUNCustomizePointID())) {
                    contant = StringUtils.nullToEmpty(reward.getCustomizePointName()) + " x " + (point * reward.getQty());
                } else if (!TextUtils.isEmpty(reward.getFUNCustomizeStampID())) {
                    contant = StringUtils.nullToEmpty(reward.getCustomizeStampName()) + " x " + (stamp * reward.getQty());
                }

                data.rewardmanage2recordDataAdapterItemTitle.setText(title);
                data.rewardmanage2recordDataAdapterItemContant.setText(contant);
                data.rewardmanage2recordDataAdapterItemQty.setText(StringUtils.nullToEmpty("" + reward.getQty()));
                // Shop redemptions always show the fixed reward2_shop_tip text and the add
                // control.
                data.rewardmanage2recordDataAdapterItemTip.setVisibility(View.VISIBLE);
                data.rewardmanage2recordDataAdapterItemTip.setText(context.getString(R.string.reward2_shop_tip));
                data.rewardmanage2recordDataAdapterItemAdd.setVisibility(View.VISIBLE);
                // Minus is hidden at quantity 1 or below, so this row offers no way to go under
                // one.
                if (reward.getQty() <= 1) {
                    data.rewardmanage2recordDataAdapterItemMinus.setVisibility(View.INVISIBLE);
                } else {
                    data.rewardmanage2recordDataAdapterItemMinus.setVisibility(View.VISIBLE);
                }
            }

            // Each tag holds the position at bind time under the key R.string.id. The handlers
            // read it back when clicked, so they report the index from the last bind.
            data.rewardmanage2recordDataAdapterItemMinus.setTag(R.string.id, position);
            data.rewardmanage2recordDataAdapterItemLayout.setTag(R.string.id, position);
            data.rewardmanage2recordDataAdapterItemAdd.setTag(R.string.id, position);

            // Minus reports to itemDecoration.onItemDecrease. The call is skipped when no listener
            // is set or the tag is -1.
            data.rewardmanage2recordDataAdapterItemMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.string.id);
                    if (position != -1 && itemDecoration != null) {
                        itemDecoration.onItemDecrease(position);
                    }
                }
            });

            // Tapping the row body reports to selectListener.onItemEdit.
            data.rewardmanage2recordDataAdapterItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.string.id);
                    if (position != -1 && selectListener != null) {
                        selectListener.onItemEdit(position);
                    }
                }
            });

            // Add reports to dataObserver.onItemClick.
            data.rewardmanage2recordDataAdapterItemAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.string.id);
                    if (position != -1 && dataObserver != null) {
                        dataObserver.onItemClick(position);
                    }
                }
            });
            data.rewardmanage2recordDataAdapterItemDel.setTag(R.string.id, position);
            // Delete passes the tagged position to footerClickListener.onPositionSelected when
            // that listener is set.
            data.rewardmanage2recordDataAdapterItemDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (footerClickListener != null) {
                        footerClickListener.onPositionSelected((Integer) v.getTag(R.string.id));
                    }
                }
            });
            // The data views are already filled, so this branch returns here. The shared setText
            // below serves the other branches.
            return;
        } else if (holder instanceof RecordViewHolder) {
            // Two record shapes share this layout, and only the point field differs: it shows the
            // transaction quantity for RewardRecordRep and the remaining quantity for AddCashRep.
            // Any other object leaves the row's texts unchanged.
            if (item.getObject() instanceof RewardRecordRep) {
                RewardRecordRep record = (RewardRecordRep) item.getObject();
                RecordViewHolder temp = (RecordViewHolder) holder;
                temp.rewardmanagerecordRecordAdapterItemTitle.setText(record.getRemainingName());
                temp.rewardmanagerecordRecordAdapterItemName.setText(record.getStoreUserName());
                temp.rewardmanagerecordRecordAdapterItemStatus.setText(record.getActionType());
                tv = temp.rewardmanagerecordRecordAdapterItemPoint;
                text = record.getTraQuantity();
            } else if (item.getObject() instanceof AddCashRep) {
                AddCashRep record = (AddCashRep) item.getObject();
                RecordViewHolder temp = (RecordViewHolder) holder;
                temp.rewardmanagerecordRecordAdapterItemTitle.setText(record.getRemainingName());
                temp.rewardmanagerecordRecordAdapterItemName.setText(record.getStoreUserName());
                temp.rewardmanagerecordRecordAdapterItemStatus.setText(record.getActionType());
                tv = temp.rewardmanagerecordRecordAdapterItemPoint;
                text = record.getRemainingQuantity();
            } else
                return;
        } else {
            // Loading rows have nothing to bind.
            return;
        }
        tv.setText(text);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each type inflates its own layout with attachToRoot false, because RecyclerView attaches
        // rows itself. An unrecognized type gets a data row.
        switch (viewType) {
            case viewTypeTitle:
                holder = new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanage2record_title_adapter_item, parent, false));
                break;
            case viewTypeData:
                holder = new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanage2record_data_adapter_item, parent, false));
                break;
            case viewTypeError:
                holder = new ErrorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanage2record_error_adapter_item, parent, false));
                break;
            case viewTypeLoading:
                holder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
                break;
            case viewTypeRecord:
                holder = new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanagerecord_record_adapter_item, parent, false));
                break;
            default:
                holder = new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanage2record_data_adapter_item, parent, false));
                break;
        }
        return holder;
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rewardmanage2record_title_adapter_item_text)
        TextView rewardmanage2recordTitleAdapterItemText;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rewardmanage2record_error_adapter_item_text)
        TextView rewardmanage2recordErrorAdapterItemText;

        ErrorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * These fields must match the ids looked up by
     * RewardManage2RecordAdapter$DataViewHolder_ViewBinding. They are package-visible so that
     * class can assign them.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rewardmanage2record_data_adapter_item_image)
        ImageView rewardmanage2recordDataAdapterItemImage;
        @BindView(R.id.rewardmanage2record_data_adapter_item_noimage_text)
        TextView rewardmanage2recordDataAdapterItemNoimageText;
        @BindView(R.id.rewardmanage2record_data_adapter_item_noimagelayout)
        LinearLayout rewardmanage2recordDataAdapterItemNoimagelayout;
        @BindView(R.id.rewardmanage2record_data_adapter_item_title)
        TextView rewardmanage2recordDataAdapterItemTitle;
        @BindView(R.id.rewardmanage2record_data_adapter_item_contant)
        TextView rewardmanage2recordDataAdapterItemContant;
        @BindView(R.id.rewardmanage2record_data_adapter_item_minus)
        TextView rewardmanage2recordDataAdapterItemMinus;
        @BindView(R.id.rewardmanage2record_data_adapter_item_qty)
        TextView rewardmanage2recordDataAdapterItemQty;
        @BindView(R.id.rewardmanage2record_data_adapter_item_add)
        TextView rewardmanage2recordDataAdapterItemAdd;
        @BindView(R.id.rewardmanage2record_data_adapter_item_layout)
        LinearLayout rewardmanage2recordDataAdapterItemLayout;
        @BindView(R.id.rewardmanage2record_data_adapter_item_tip)
        TextView rewardmanage2recordDataAdapterItemTip;
        @BindView(R.id.rewardmanage2record_data_adapter_item_del)
        TextView rewardmanage2recordDataAdapterItemDel;

        DataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Uses the record layout's ids, which are prefixed rewardmanagerecord rather than
     * rewardmanage2record.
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

        RecordViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
