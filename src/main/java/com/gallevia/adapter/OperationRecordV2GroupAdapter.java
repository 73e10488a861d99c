/*
 * Feeds a RecyclerView a mixed list of operation records in which each entry picks its own row
 * layout. getItemViewType maps each entry to one of four view types, with a null entry meaning a
 * loading row. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row
 * by holder class, casting the entry's payload to the type that row expects. Clicks leave through
 * listeners inherited from ListenerBaseAdapter: company and day rows report their view with the
 * position in its tag, and a transaction row's cancel view reports its position.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.TransactionRecordV2Rep;
import com.gallevia.object.V2.OperationRecordGroupV2Object;
import com.gallevia.object.V2.OperationRecordV2GroupAdapterObject;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.StringUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class OperationRecordV2GroupAdapter extends ListenerBaseAdapter{
    /**
     * Held by reference, not copied, so the caller's later edits show up once the RecyclerView is
     * notified. A null entry stands for a loading row.
     */
    private List<OperationRecordV2GroupAdapterObject> items;
    /**
     * Used for string and color resource lookups while binding.
     */
    private Context context;

    /**
     * These codes are constants, so onCreateViewHolder can use them as switch labels. Each code
     * must stay distinct and have a matching case there.
     */
    private final int companyViewType = 1;//單一廠商
    private final int dayViewType = 2;//單一日期
    private final int dataViewType = 3;//交易紀錄
    private final int loadingViewType = 0;//讀取

    public OperationRecordV2GroupAdapter(Context context, List<OperationRecordV2GroupAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Starts at the transaction-row type, so any entry type other than Company or Day falls
        // through to a data row.
        int result = dataViewType;
        // A null slot is drawn as the progress-bar row, since it has no type to switch on.
        if(items.get(position) == null){
            result = loadingViewType;
        }else {
            switch (items.get(position).getType()) {
                case Company:
                    result = companyViewType;
                    break;
                case Day:
                    result = dayViewType;
                    break;
            }
        }
        return result;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // No branch below matches a LoadingViewHolder, so a null item is never dereferenced.
        OperationRecordV2GroupAdapterObject item = items.get(position);
        if (viewHolder instanceof CompanyViewHolder) {
            CompanyViewHolder holder = (CompanyViewHolder) viewHolder;
            // The company row's title is always blanked; this adapter writes no company text into
            // it.
            holder.operationRecordCompanyAdapterItemTitle.setText("");
        } else if (viewHolder instanceof DayViewHolder){
            // Day entries must carry an OperationRecordGroupV2Object; any other payload throws
            // ClassCastException here.
            OperationRecordGroupV2Object object = (OperationRecordGroupV2Object) item.getObject();
            String date;
            // Reparses the API date string into the display format. If it does not parse, the raw
            // string is shown as is.
            try {
                Date ldt = DateFormats.apiFormat.parse(object.getCreateDate());
                date = DateFormats.displayFormat.format(ldt);
            } catch (ParseException e) {
                e.printStackTrace();
                date = object.getCreateDate();
            }

            DayViewHolder holder = (DayViewHolder) viewHolder;
            holder.operationRecordDayAdapterItemDate.setText(date);
            holder.operationRecordDayAdapterItemTitle.setText(StringUtils.nullToEmpty(object.getTraSerialNumber()));
            // Only the first transaction of the group feeds the id, tip and phone fields, and with
            // an empty list all three are blank. For example, if sys_money resolves to S and the
            // first cash value is 100, the id reads S(100).
            String operationRecordDayAdapterItemIdString = (object.getTransactionRecordV2Reps().size() > 0 ? context.getString(R.string.sys_money) + "(" + StringUtils.nullToEmpty(object.getTransactionRecordV2Reps().get(0).getCash()) +")" : "");
            holder.operationRecordDayAdapterItemId.setText(operationRecordDayAdapterItemIdString);
            // The tip is shown wrapped as " (tip)" only when the group has a transaction and its
            // tip is non-empty, so tip VIP gives " (VIP)". Otherwise the field is cleared so a
            // recycled row keeps no old tip.
            if (object.getTransactionRecordV2Reps().size() > 0 && !TextUtils.isEmpty(StringUtils.nullToEmpty(object.getTransactionRecordV2Reps().get(0).getAccountTipContant()))) {
                holder.operationRecordDayAdapterItemAccounttipcontant.setText(" (" + StringUtils.nullToEmpty(object.getTransactionRecordV2Reps().get(0).getAccountTipContant() + ")"));
            } else {
                holder.operationRecordDayAdapterItemAccounttipcontant.setText("");
            }
            holder.operationRecordDayAdapterItemPhone.setText(object.getTransactionRecordV2Reps().size() > 0 ? StringUtils.nullToEmpty(object.getTransactionRecordV2Reps().get(0).getCellphone()) : "");
        }else if (viewHolder instanceof DataViewHolder){
            // Data rows must carry a TransactionRecordV2Rep payload; null fields show as empty
            // text through nullToEmpty.
            TransactionRecordV2Rep object = (TransactionRecordV2Rep) item.getObject();
            DataViewHolder holder = (DataViewHolder) viewHolder;
            holder.operationRecordV2AdapterItemCompany.setText(StringUtils.nullToEmpty(object.getCompanyName()));
            holder.operationRecordV2AdapterItemStore.setText(StringUtils.nullToEmpty(object.getStoreName()));
            holder.operationRecordV2AdapterItemTitle.setText(StringUtils.nullToEmpty(object.getCustomizenName()));
            holder.operationRecordV2AdapterItemDate.setText(StringUtils.nullToEmpty(object.getCreateDate()));
            holder.operationRecordV2AdapterItemName.setText(StringUtils.nullToEmpty(object.getStoreUserName()));
            // The status line is the action name plus a space, followed by the cancel tip only
            // when isCanCancel is "0". In every other case the tip part is empty.
            String traAction = StringUtils.nullToEmpty(object.getTransactionActionKindName()) +" ";
            String traActionText = "0".equals(StringUtils.nullToEmpty(object.getIsCanCancel())) ? StringUtils.nullToEmpty(object.getCancelTip()) : "";
            SpannableString spannableString = new SpannableString(traAction + traActionText);
            // Both spans cover only the tip part, shrinking it to 90% size and coloring it with
            // the cff0000 resource. For example, action "Refund" gives "Refund " (7 chars), and
            // tip "Done" (4 chars) puts both spans over 7..11.
            spannableString.setSpan(new RelativeSizeSpan(0.9f), traAction.length(), traAction.length()+traActionText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(context, R.color.cff0000)), traAction.length(), traAction.length()+traActionText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.operationRecordV2AdapterItemStatus.setText(spannableString);
            // The price view receives the transaction quantity.
            holder.operationRecordV2AdapterItemPrice.setText(StringUtils.nullToEmpty(object.getTraQuantity()));
            // The tag records the position at bind time and the click reads it back. It matches
            // the list only while the row has been rebound since items last moved.
            holder.operationRecordV2AdapterItemCancel.setTag(position);
            holder.operationRecordV2AdapterItemCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (OperationRecordV2GroupAdapter.this.footerClickListener != null) {
                        OperationRecordV2GroupAdapter.this.footerClickListener.onPositionSelected((Integer) view.getTag());
                    }
                }
            });
            // The cancel view hides when isCanCancel is "0", the same case that shows the red tip
            // in the status line. Any other value, including null or empty, shows it.
            if ("0".equals(StringUtils.nullToEmpty(object.getIsCanCancel()))) {
                holder.operationRecordV2AdapterItemCancel.setVisibility(View.GONE);
            } else {
                holder.operationRecordV2AdapterItemCancel.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each type inflates its layout into viewGroup without attaching, so the row gets the
        // parent's layout params and RecyclerView attaches it itself.
        switch (viewType) {
            case companyViewType:
                return new CompanyViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.operation_record_company_adapter_item, viewGroup,false)
                );
            case dayViewType:
                return new DayViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.operation_record_day_adapter_item, viewGroup,false)
                );
            case dataViewType:
                return new DataViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.operation_record_v2_adapter_item, viewGroup,false)
                );
            case loadingViewType:
                return new LoadingViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup,false)
                );
            // An unknown view type falls back to the transaction row layout.
            default:
                return new DataViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.operation_record_v2_adapter_item, viewGroup,false)
                );
        }
    }

    /**
     * Progress-bar row used for null entries; it gets no data on bind.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // so they are set before the first bind pass.
            ButterKnife.bind(this, view);
        }
    }

    public class CompanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operation_record_company_adapter_item_title)
        TextView operationRecordCompanyAdapterItemTitle;//店家廠商抬頭

        CompanyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is set once per holder. At click time it stores the current adapter
            // position in the view's tag, which can be RecyclerView.NO_POSITION while the row is
            // being removed. It then hands the view to itemClickListener.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }

    public class DayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operation_record_day_adapter_item_title)
        TextView operationRecordDayAdapterItemTitle;
        @BindView(R.id.operation_record_day_adapter_item_accounttipcontant)
        TextView operationRecordDayAdapterItemAccounttipcontant;
        @BindView(R.id.operation_record_day_adapter_item_date)
        TextView operationRecordDayAdapterItemDate;
        @BindView(R.id.operation_record_day_adapter_item_phone)
        TextView operationRecordDayAdapterItemPhone;
        @BindView(R.id.operation_record_day_adapter_item_id)
        TextView operationRecordDayAdapterItemId;

        DayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Same click contract as the company row: the position travels in the tag of the view
            // passed to onViewPressed.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }

    /**
     * Transaction row. Unlike the company and day rows, its whole-row view gets no click listener
     * here; only the cancel view gets one, at bind time.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operation_record_v2_adapter_item_image)
        ImageView operationRecordV2AdapterItemImage;/*圖片*/
        @BindView(R.id.operation_record_v2_adapter_item_company)
        TextView operationRecordV2AdapterItemCompany;/*賣家名稱*/
        @BindView(R.id.operation_record_v2_adapter_item_store)
        TextView operationRecordV2AdapterItemStore;
        @BindView(R.id.operation_record_v2_adapter_item_title)
        TextView operationRecordV2AdapterItemTitle;
        @BindView(R.id.operation_record_v2_adapter_item_date)
        TextView operationRecordV2AdapterItemDate;
        @BindView(R.id.operation_record_v2_adapter_item_name)
        TextView operationRecordV2AdapterItemName;
        @BindView(R.id.operation_record_v2_adapter_item_status)
        TextView operationRecordV2AdapterItemStatus;/*狀況*/
        @BindView(R.id.operation_record_v2_adapter_item_price)
        TextView operationRecordV2AdapterItemPrice;/*數量*/
        @BindView(R.id.operation_record_v2_adapter_item_linearlayout)
        LinearLayout operationRecordV2AdapterItemLinearlayout;
        @BindView(R.id.operation_record_v2_adapter_item_cancel)
        TextView operationRecordV2AdapterItemCancel;/*取消*/

        DataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
