/*
 * Shows a mixed list of operation records in a RecyclerView, picking one of four row kinds per
 * entry: a null entry becomes a loading row, and non-null entries become company, day or data rows
 * according to their type. getItemViewType maps each entry to an int code, onCreateViewHolder
 * inflates the layout for that code, and onBindViewHolder casts the entry's payload to the class
 * that row kind expects and fills its views. Clicks on company and day rows go to the inherited
 * itemClickListener with the row position in the view tag. A data row's cancel view reports its
 * position through the inherited footerClickListener.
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
import com.gallevia.object.OperationRecordAdapterObject;
import com.gallevia.object.OperationRecordGroupObject;
import com.gallevia.object.TransactionRecordRep;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.StringUtils;

import java.text.ParseException;
import java.util.List;

/**
 * RecyclerView功能，操作紀錄
 */
public class OperationRecordV2Adapter extends ListenerBaseAdapter {

    private Context context;
    /**
     * Held by reference rather than copied, so callers that change the list must notify the
     * adapter. Null entries are allowed and stand for loading rows.
     */
    private List<OperationRecordAdapterObject> items;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder. They are
     * final with constant initializers, which the switch case labels require.
     */
    private final int viewTypeCompany = 1;
    private final int viewTypeDay = 2;
    private final int viewTypeData = 3;
    private final int viewTypeLoading = 0;

    public OperationRecordV2Adapter(Context context, List<OperationRecordAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null entries are counted, and each one shows as a loading row.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Starts as the company code, but every path below overwrites it: null gives loading (0),
        // Company gives 1, Day gives 2, and any other type gives data (3).
        int viewType = viewTypeCompany;
        if (items.get(position) == null)
            viewType = viewTypeLoading;
        else {
            switch (items.get(position).getType()) {
                case Company:
                    viewType = viewTypeCompany;
                    break;
                case Day:
                    viewType = viewTypeDay;
                    break;
                default:
                    viewType = viewTypeData;
                    break;
            }
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // item is null for a loading row. Only the branches that need item dereference it, and a
        // LoadingViewHolder matches none of them.
        OperationRecordAdapterObject item = items.get(position);
        if (holder instanceof CompanyViewHolder) {
            CompanyViewHolder companyViewHolder = (CompanyViewHolder) holder;
            companyViewHolder.operationRecordCompanyAdapterItemTitle.setText("");
        } else if (holder instanceof DayViewHolder) {
            // Day rows carry an OperationRecordGroupObject payload. The date is reparsed from the
            // API format into the display format, and if parsing fails the raw string is shown
            // instead.
            OperationRecordGroupObject rep = (OperationRecordGroupObject) item.getObject();
            String stringDate;
            try {
                stringDate = DateFormats.displayFormat.format(DateFormats.apiFormat.parse(rep.getCreateDate()));
            } catch (ParseException ex) {
                ex.printStackTrace();
                stringDate = rep.getCreateDate();
            }
            DayViewHolder dayViewHolder = (DayViewHolder) holder;
            dayViewHolder.operationRecordDayAdapterItemDate.setText(stringDate);

            dayViewHolder.operationRecordDayAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getTraSerialNumber()));

            // The money label is shown only when the group has at least one transaction; for
            // example, cash 150 gives the sys_money string followed by (150). Otherwise the id
            // view is set to empty.
            String showTraCode = "";
            if (rep.getTransactionRecordReps().size() > 0)
                showTraCode = context.getString(R.string.sys_money) + "(" + StringUtils.nullToEmpty(rep.getTransactionRecordReps().
                        get(0).getCash()) + ")";
            dayViewHolder.operationRecordDayAdapterItemId.setText(showTraCode);

            // Cleared first because holders are reused: without this, a row with no account tip
            // would keep the previous row's text. A non-empty tip is shown as " (tip)".
            dayViewHolder.operationRecordDayAdapterItemAccounttipcontant.setText("");
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getTransactionRecordReps().
                    get(0).getAccountTipContant()))) {
                dayViewHolder.operationRecordDayAdapterItemAccounttipcontant.setText(" (" +
                        StringUtils.nullToEmpty(rep.getTransactionRecordReps().
                                get(0).getAccountTipContant()
                        + ")"));
            }

            // The phone number comes from the first transaction in the group.
            dayViewHolder.operationRecordDayAdapterItemPhone.setText(StringUtils.nullToEmpty(rep.getTransactionRecordReps().
                    get(0).getCellphone()));

        } else if (holder instanceof DataViewHolder) {
            // Data rows carry a TransactionRecordRep payload. Every text goes through nullToEmpty,
            // so null fields show as blank.
            TransactionRecordRep rep = (TransactionRecordRep) item.getObject();
            DataViewHolder dataViewHolder = (DataViewHolder) holder;

            dataViewHolder.operationRecordV2AdapterItemCompany.setText(StringUtils.nullToEmpty(rep.getCompanyName()));
            dataViewHolder.operationRecordV2AdapterItemStore.setText(StringUtils.nullToEmpty(rep.getStoreName()));

            dataViewHolder.operationRecordV2AdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getCustomizenName()));
            dataViewHolder.operationRecordV2AdapterItemDate.setText(StringUtils.nullToEmpty(rep.getCreateDate()));
            dataViewHolder.operationRecordV2AdapterItemName.setText(StringUtils.nullToEmpty(rep.getStoreUserName()));
            String title = StringUtils.nullToEmpty(rep.getTransactionActionKindName()) + " ";
            // The cancel tip is appended only when isCanCancel is exactly "0". Any other value,
            // including null, leaves it empty.
            String cancelTip = "0".equals(StringUtils.nullToEmpty(rep.getIsCanCancel())) ? StringUtils.nullToEmpty(rep.getCancelTip()) : "";

            // Both spans cover only the tip, from title.length() to the end. For example, a
            // four-character kind name gives a five-character title, so a three-character tip
            // spans 5 to 8 and is drawn at 90% size in the cff0000 color. An empty tip gives an
            // empty span.
            SpannableString spannableString = new SpannableString(title + cancelTip);
            spannableString.setSpan(new RelativeSizeSpan(0.9f), title.length(), title.length() + cancelTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(context, R.color.cff0000)), title.length(), title.length() + cancelTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dataViewHolder.operationRecordV2AdapterItemStatus.setText(spannableString);

            dataViewHolder.operationRecordV2AdapterItemPrice.setText(StringUtils.nullToEmpty(rep.getTraQuantity()));

            // The tag holds the position at bind time and the click handler reads it back, so the
            // reported position is the one from this row's last bind.
            dataViewHolder.operationRecordV2AdapterItemCancel.setTag(position);
            dataViewHolder.operationRecordV2AdapterItemCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (footerClickListener != null) {
                        footerClickListener.onPositionSelected((Integer) view.getTag());
                    }
                }
            });
            // Visibility is the reverse of the tip: "0" shows the tip and hides the cancel view,
            // while any other value leaves the tip empty and shows the view.
            if ("0".equals(StringUtils.nullToEmpty(rep.getIsCanCancel())))
                dataViewHolder.operationRecordV2AdapterItemCancel.setVisibility(View.GONE);
            else
                dataViewHolder.operationRecordV2AdapterItemCancel.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any code other than 0, 1 or 2 falls through to the data row layout.
        switch (viewType) {
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.layout_loading_item, parent, false));
            case viewTypeCompany:
                return new CompanyViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.operation_record_company_adapter_item, parent, false));
            case viewTypeDay:
                return new DayViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.operation_record_day_adapter_item, parent, false));
            case viewTypeData:
            default:
                return new DataViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.operation_record_v2_adapter_item, parent, false));
        }
    }

    /**
     * Inner (non-static) holders, so they can read the adapter's itemClickListener.
     */
    public class CompanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operation_record_company_adapter_item_title)
        TextView operationRecordCompanyAdapterItemTitle;

        CompanyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is attached once per holder. At click time it stores
            // getAdapterPosition() in the tag, so the position is current even after items shift,
            // and it can be RecyclerView.NO_POSITION for a row being removed.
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
     * Same click behavior as CompanyViewHolder; its five TextViews are filled in the day branch of
     * onBindViewHolder.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operation_record_day_adapter_item_title)
        TextView operationRecordDayAdapterItemTitle;
        @BindView(R.id.operation_record_day_adapter_item_date)
        TextView operationRecordDayAdapterItemDate;
        @BindView(R.id.operation_record_day_adapter_item_phone)
        TextView operationRecordDayAdapterItemPhone;
        @BindView(R.id.operation_record_day_adapter_item_id)
        TextView operationRecordDayAdapterItemId;
        @BindView(R.id.operation_record_day_adapter_item_accounttipcontant)
        TextView operationRecordDayAdapterItemAccounttipcontant;

        DayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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
     * Views for a single transaction. ButterKnife.bind fills all ten fields, and the cancel view's
     * click listener is set on each bind rather than here.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operation_record_v2_adapter_item_image)
        ImageView operationRecordV2AdapterItemImage;
        @BindView(R.id.operation_record_v2_adapter_item_company)
        TextView operationRecordV2AdapterItemCompany;
        @BindView(R.id.operation_record_v2_adapter_item_store)
        TextView operationRecordV2AdapterItemStore;
        @BindView(R.id.operation_record_v2_adapter_item_title)
        TextView operationRecordV2AdapterItemTitle;
        @BindView(R.id.operation_record_v2_adapter_item_date)
        TextView operationRecordV2AdapterItemDate;
        @BindView(R.id.operation_record_v2_adapter_item_name)
        TextView operationRecordV2AdapterItemName;
        @BindView(R.id.operation_record_v2_adapter_item_status)
        TextView operationRecordV2AdapterItemStatus;
        @BindView(R.id.operation_record_v2_adapter_item_price)
        TextView operationRecordV2AdapterItemPrice;
        @BindView(R.id.operation_record_v2_adapter_item_linearlayout)
        LinearLayout operationRecordV2AdapterItemLinearlayout;
        @BindView(R.id.operation_record_v2_adapter_item_cancel)
        TextView operationRecordV2AdapterItemCancel;

        DataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shown for null list entries; onBindViewHolder sets nothing in it.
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
