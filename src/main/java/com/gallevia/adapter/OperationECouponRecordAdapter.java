/*
 * Feeds a RecyclerView with e-coupon transaction record rows built from a list of wrapper objects.
 * getItemViewType turns each entry into a row kind: a null entry becomes a loading row, Company
 * and Day entries get their own rows, and everything else gets a non-swiping data row.
 * onCreateViewHolder inflates the layout for that kind. onBindViewHolder picks its branch by the
 * holder's class and casts the entry's payload to the matching record type. Clicks are routed to
 * two optional listener fields, with the row position carried in view tags.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.gallevia.R;
import com.gallevia.object.ecoupon.OperationECouponRecordAdapterObject;
import com.gallevia.object.ecoupon.OperationECouponRecordGroupObject;
import com.gallevia.object.ecoupon.StoreECouponTransactionRecordRep;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.StringUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import app.listener.OnPositionSelectedListener;
import app.listener.OnViewActionListener;

public class OperationECouponRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to load strings and colors while binding rows.
     */
    private Context _context;
    /**
     * Held as given, not copied; a null entry stands for the loading row, whose bind branch reads
     * nothing from it.
     */
    private List<OperationECouponRecordAdapterObject> _items;
    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder. Being final with constant
     * initializers makes them constant expressions, which lets the switch use them as case labels.
     */
    private final int typeLoading = 0;
    private final int typeCompany = 1;
    private final int typeDay = 2;
    private final int typeData = 3;
    private final int typeDataNoSwipe = 4;
    /**
     * Called when a Company or Day row is tapped, with the tapped view carrying its adapter
     * position as its tag; while null, taps are ignored.
     */
    private OnViewActionListener itemClickListener;
    /**
     * Called with the bound position when a swiping row's cancel view is clicked; while null,
     * clicks are ignored.
     */
    private OnPositionSelectedListener cancelClickListener;

    public OperationECouponRecordAdapter(Context context, List<OperationECouponRecordAdapterObject> items) {
        _context = context;
        _items = items;
    }

    @Override
    public int getItemCount() {
        // Counts loading entries too, since they are null items in the same list.
        return _items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder, and it is checked before getType so no null is
        // dereferenced.
        if (_items.get(position) == null) {
            //Loading
            return typeLoading;
        } else {
            switch (_items.get(position).getType()) {
                case Company:
                    //商家
                    return typeCompany;
                case Day:
                    //日期
                    return typeDay;
                // Data entries, like any type not listed, map to typeDataNoSwipe, so they get the
                // layout without the SwipeLayout.
                case Data:
                    if (_items.get(position).getObject() instanceof StoreECouponTransactionRecordRep) {
                        StoreECouponTransactionRecordRep storeTransactionRecordRep = (StoreECouponTransactionRecordRep) _items.get(position).getObject();
                    }
                    //數據
                    return typeDataNoSwipe;
                default:
                    return typeDataNoSwipe;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // May be null for the loading row; only the non-loading branches read it.
        OperationECouponRecordAdapterObject object = _items.get(position);
        // The loading row has nothing to fill, and the company row's title is set to an empty
        // string rather than read from the entry.
        if (viewHolder instanceof LoadingViewHolder) {
        } else if (viewHolder instanceof CompanyViewHolder) {
            ((CompanyViewHolder) viewHolder).operationRecordCompanyAdapterItemTitle.setText("");
        } else if (viewHolder instanceof DayViewHolder) {
            // Day entries carry an OperationECouponRecordGroupObject; any other payload here would
            // throw ClassCastException.
            OperationECouponRecordGroupObject item = (OperationECouponRecordGroupObject) object.getObject();
            String dateFormat;
            try {
                // The date is re-formatted from apiFormat to displayFormat. Only a ParseException
                // is caught, and in that case the raw string is shown as it is.
                Date date = DateFormats.apiFormat.parse(item.getCreateDate());
                dateFormat = DateFormats.displayFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                dateFormat = item.getCreateDate();
            }
            ((DayViewHolder) viewHolder).operationRecordDayAdapterItemDate.setText(dateFormat);
            ((DayViewHolder) viewHolder).operationRecordDayAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getTraSerialNumber()));
            // Stays empty when the group holds no records; otherwise it is the redeem-price label
            // followed by the first record's redeem price in brackets, so a price of 100 gives the
            // label plus "(100)".
            String text = "";
            if (item.getStoreECouponTransactionRecordReps().size() > 0) {
                text = _context.getString(R.string.ecouponscan_ticket_redeemprice)
                        + "(" + StringUtils.nullToEmpty(item.getStoreECouponTransactionRecordReps().get(0).getRedeemPrice()) + ")";
            }
            ((DayViewHolder) viewHolder).operationRecordDayAdapterItemId.setText(text);
        } else if (viewHolder instanceof DataViewHolder) {
            // Every string goes through nullToEmpty so a missing field shows as blank; the title
            // joins customizen name and ticket serial, so "A" and "T1" give "A (T1) ".
            StoreECouponTransactionRecordRep item = (StoreECouponTransactionRecordRep) object.getObject();
            ((DataViewHolder) viewHolder).operationRecordDataAdapterItemCompany.setText(StringUtils.nullToEmpty(item.getCompanyName()));
            ((DataViewHolder) viewHolder).operationRecordDataAdapterItemStore.setText(StringUtils.nullToEmpty(item.getStoreName()));
            ((DataViewHolder) viewHolder).operationRecordDataAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getCustomizenName()) + " (" + StringUtils.nullToEmpty(item.getTicketSernum()) + ") ");
            ((DataViewHolder) viewHolder).operationRecordDataAdapterItemDate.setText(StringUtils.nullToEmpty(item.getCreateDate()));
            ((DataViewHolder) viewHolder).operationRecordDataAdapterItemName.setText(StringUtils.nullToEmpty(item.getStoreUserName()));
            // Status is the kind name plus the type name in brackets; for example "Redeem" and
            // "Scan" give "Redeem (Scan) ", which is 14 characters.
            String tempStatusText = StringUtils.nullToEmpty(item.getTransactionActionKindName()) + " (" + StringUtils.nullToEmpty(item.getTransactionActionTypeName()) + ") ";
            // The cancel text is appended only when isCanCancel is exactly "0"; null or any other
            // value adds nothing.
            String tempSecondStatusText = "0".equals(StringUtils.nullToEmpty(item.getIsCanCancel())) ? _context.getString(R.string.cancel_transaction) : "";
            SpannableString statusText = new SpannableString(tempStatusText + tempSecondStatusText);
            // Both spans cover only the appended part, from the end of the status text to the end
            // of the whole string. With a 14-character status and a 4-character cancel text that
            // is [14, 18), shrunk to 90% size and colored with cff0000. With no cancel text the
            // range is [14, 14) and covers no characters.
            statusText.setSpan(new RelativeSizeSpan(0.9f), tempStatusText.length(), tempStatusText.length() + tempSecondStatusText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            statusText.setSpan(new ForegroundColorSpan(ColorUtils.getColor(_context, R.color.cff0000)), tempStatusText.length(), tempStatusText.length() + tempSecondStatusText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((DataViewHolder) viewHolder).operationRecordDataAdapterItemStatus.setText(statusText);
            ((DataViewHolder) viewHolder).operationRecordDataAdapterItemPrice.setText(StringUtils.nullToEmpty(item.getTraQuantity()));
            ((DataViewHolder) viewHolder).operationRecordDataAdapterItemCancelImage.setTag(R.string.id, position);
            ((DataViewHolder) viewHolder).operationRecordDataAdapterItemCancelImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position was stored under the R.string.id tag key at bind time and is
                    // read back from the clicked view, so the listener gets the position from the
                    // latest bind of this holder.
                    if (cancelClickListener != null)
                        cancelClickListener.onPositionSelected((Integer) v.getTag(R.string.id));
                }
            });
        } else if (viewHolder instanceof DataNoSwipeViewHolder) {
            // Same fields as the swiping row, except that the ticket serial gets its own view
            // instead of being joined to the title.
            StoreECouponTransactionRecordRep item = (StoreECouponTransactionRecordRep) object.getObject();
            ((DataNoSwipeViewHolder) viewHolder).operationEcouponRecordDataNoSwipeAdapterItemCompany.setText(StringUtils.nullToEmpty(item.getCompanyName()));
            ((DataNoSwipeViewHolder) viewHolder).operationEcouponRecordDataNoSwipeAdapterItemStore.setText(StringUtils.nullToEmpty(item.getStoreName()));
            ((DataNoSwipeViewHolder) viewHolder).operationEcouponRecordDataNoSwipeAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getCustomizenName()));
            ((DataNoSwipeViewHolder) viewHolder).operationEcouponRecordDataNoSwipeAdapterItemDate.setText(StringUtils.nullToEmpty(item.getCreateDate()));
            ((DataNoSwipeViewHolder) viewHolder).operationEcouponRecordDataNoSwipeAdapterItemName.setText(StringUtils.nullToEmpty(item.getStoreUserName()));
            ((DataNoSwipeViewHolder) viewHolder).operationEcouponRecordDataNoSwipeAdapterItemTicketsernum.setText(StringUtils.nullToEmpty(item.getTicketSernum()));
            // Built exactly like the swiping row's status: the cancel text is added only for
            // isCanCancel "0", and the span range is empty otherwise.
            String tempStatusText = StringUtils.nullToEmpty(item.getTransactionActionKindName()) + " (" + StringUtils.nullToEmpty(item.getTransactionActionTypeName()) + ") ";
            String tempSecondStatusText = "0".equals(StringUtils.nullToEmpty(item.getIsCanCancel())) ? _context.getString(R.string.cancel_transaction) : "";
            SpannableString statusText = new SpannableString(tempStatusText + tempSecondStatusText);
            statusText.setSpan(new RelativeSizeSpan(0.9f), tempStatusText.length(), tempStatusText.length() + tempSecondStatusText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            statusText.setSpan(new ForegroundColorSpan(ColorUtils.getColor(_context, R.color.cff0000)), tempStatusText.length(), tempStatusText.length() + tempSecondStatusText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((DataNoSwipeViewHolder) viewHolder).operationEcouponRecordDataNoSwipeAdapterItemStatus.setText(statusText);
            ((DataNoSwipeViewHolder) viewHolder).operationEcouponRecordDataNoSwipeAdapterItemPrice.setText(StringUtils.nullToEmpty(item.getTraQuantity()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, and each code selects the layout its holder's
        // bindings expect; a wrong layout would make ButterKnife.bind throw in the holder
        // constructor.
        switch (viewType) {
            case typeLoading:
                //loading
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            case typeCompany:
                //商家
                return new CompanyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.operation_record_company_adapter_item, parent, false));
            case typeDay:
                //日期
                return new DayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.operation_record_day_adapter_item, parent, false));
            case typeData:
                //數據
                return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.operation_record_data_adapter_item, parent, false));
            case typeDataNoSwipe:
                //數據
                return new DataNoSwipeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.operation_ecoupon_record_data_no_swipe_adapter_item, parent, false));
            // Unknown codes fall back to the swiping data row.
            default:
                return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.operation_record_data_adapter_item, parent, false));
        }
    }

    /**
     * Holder for the loading entry; it has only a progress bar and no bind logic.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills the @BindView fields, so they are set before
            // onBindViewHolder first reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a company header row; taps go to itemClickListener.
     */
    public class CompanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operation_record_company_adapter_item_title)
        TextView operationRecordCompanyAdapterItemTitle;

        CompanyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is looked up at click time rather than at bind time, so it
                        // follows moves in the list; RecyclerView gives NO_POSITION (-1) while the
                        // holder has no current adapter position. Setting it as the plain tag
                        // replaces any other tag on the row view.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Holder for a day group row; its tap handling matches CompanyViewHolder.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operation_record_day_adapter_item_title)
        TextView operationRecordDayAdapterItemTitle;
        @BindView(R.id.operation_record_day_adapter_item_accounttipcontant)
        TextView operationRecordDayAdapterItemAccounttipcontant;
        @BindView(R.id.operation_record_day_adapter_item_date)
        TextView operationRecordDayAdapterItemDate;
        @BindView(R.id.operation_record_day_adapter_item_id)
        TextView operationRecordDayAdapterItemId;

        DayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Same tag-then-notify order as the company row: the listener reads the
                        // position from v's tag, so the tag must be set first.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Holder for the swiping data row built on the SwipeLayout layout, with a cancel view whose
     * clicks go to cancelClickListener.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operation_record_data_adapter_item_cancel_image)
        TextView operationRecordDataAdapterItemCancelImage;
        @BindView(R.id.operation_record_data_adapter_item_image)
        ImageView operationRecordDataAdapterItemImage;
        @BindView(R.id.operation_record_data_adapter_item_company)
        TextView operationRecordDataAdapterItemCompany;
        @BindView(R.id.operation_record_data_adapter_item_store)
        TextView operationRecordDataAdapterItemStore;
        @BindView(R.id.operation_record_data_adapter_item_title)
        TextView operationRecordDataAdapterItemTitle;
        @BindView(R.id.operation_record_data_adapter_item_date)
        TextView operationRecordDataAdapterItemDate;
        @BindView(R.id.operation_record_data_adapter_item_name)
        TextView operationRecordDataAdapterItemName;
        @BindView(R.id.operation_record_data_adapter_item_status)
        TextView operationRecordDataAdapterItemStatus;
        @BindView(R.id.operation_record_data_adapter_item_price)
        TextView operationRecordDataAdapterItemPrice;
        @BindView(R.id.swipe)
        SwipeLayout swipe;

        DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the data row without swiping; it adds a separate ticket serial view and has no
     * click handling.
     */
    public class DataNoSwipeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operation_ecoupon_record_data_no_swipe_adapter_item_image)
        ImageView operationEcouponRecordDataNoSwipeAdapterItemImage;
        @BindView(R.id.operation_ecoupon_record_data_no_swipe_adapter_item_company)
        TextView operationEcouponRecordDataNoSwipeAdapterItemCompany;
        @BindView(R.id.operation_ecoupon_record_data_no_swipe_adapter_item_store)
        TextView operationEcouponRecordDataNoSwipeAdapterItemStore;
        @BindView(R.id.operation_ecoupon_record_data_no_swipe_adapter_item_title)
        TextView operationEcouponRecordDataNoSwipeAdapterItemTitle;
        @BindView(R.id.operation_ecoupon_record_data_no_swipe_adapter_item_date)
        TextView operationEcouponRecordDataNoSwipeAdapterItemDate;
        @BindView(R.id.operation_ecoupon_record_data_no_swipe_adapter_item_name)
        TextView operationEcouponRecordDataNoSwipeAdapterItemName;
        @BindView(R.id.operation_ecoupon_record_data_no_swipe_adapter_item_ticketsernum)
        TextView operationEcouponRecordDataNoSwipeAdapterItemTicketsernum;
        @BindView(R.id.operation_ecoupon_record_data_no_swipe_adapter_item_status)
        TextView operationEcouponRecordDataNoSwipeAdapterItemStatus;
        @BindView(R.id.operation_ecoupon_record_data_no_swipe_adapter_item_price)
        TextView operationEcouponRecordDataNoSwipeAdapterItemPrice;

        DataNoSwipeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
