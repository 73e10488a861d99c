/*
 * Shows a reserve status report as a RecyclerView list of heading rows and status rows, with a
 * null entry standing for a loading row. Each entry wraps a type and an object. getItemViewType
 * turns the type into a view type, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then casts the object to what that row expects: a String for a heading, or a
 * ReserveStatusRep for a status row. The list is held by reference and read on every call.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.report.RESReserveStatusStatisticsReportRepAdapterObject;
import com.gallevia.object.report.ReserveStatusRep;
import com.gallevia.widget.ComMySelectBtn;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

public class RESReserveStatusStatisticsReportAdapter extends ListenerBaseAdapter {

    /**
     * The type codes must stay constant variables, because onCreateViewHolder uses them as case
     * labels.
     */
    private final int viewTypeTitle = 0;
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    private Context context;
    private List<RESReserveStatusStatisticsReportRepAdapterObject> items;

    public RESReserveStatusStatisticsReportAdapter(Context context, List<RESReserveStatusStatisticsReportRepAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null) {
            return viewTypeLoading;
        } else {
            // Only the Title type gives a heading row, and every other type becomes a body row.
            // Switching on the enum means getType() must not return null, or the switch throws
            // NullPointerException.
            switch (items.get(position).getType()) {
                case Title:
                    return viewTypeTitle;
                default:
                    return viewTypeBody;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Null for a loading row. Neither branch below reaches it, because LoadingViewHolder
        // matches neither instanceof test.
        RESReserveStatusStatisticsReportRepAdapterObject adapterObject = items.get(position);

        // A heading entry must carry a String object, or the cast throws ClassCastException. A
        // null object becomes an empty heading.
        if (holder instanceof TitleViewHolder) {

            ((TitleViewHolder) holder).resWaitingStatusStatisticsReportAdapterItemTitle
                    .setText(StringUtils.nullToEmpty((String) adapterObject.getObject()));

        } else if (holder instanceof BodyViewHolder) {

            Object object = adapterObject.getObject();
            // A body entry whose object is not a ReserveStatusRep leaves the reused row's views as
            // they were last bound.
            if (object instanceof ReserveStatusRep) {
                ReserveStatusRep item = (ReserveStatusRep) object;
                ((BodyViewHolder) holder).resWaitingStatusStatisticsReportBodyAdapterItemBody.getTitleTextview().setText(StringUtils.nullToEmpty(item.getStatusName()));
                ((BodyViewHolder) holder).resWaitingStatusStatisticsReportBodyAdapterItemBody.getValueTextview().setText(StringUtils.nullToEmpty(item.getPersons()));
                // Colour and arrow are set on every bind: the value text gets one fixed colour
                // resource, and the arrow is made INVISIBLE so it still takes its space.
                int color = ColorUtils.getColor(context, R.color.cbbbbbb);
                ((BodyViewHolder) holder).resWaitingStatusStatisticsReportBodyAdapterItemBody.getValueTextview().setTextColor(color);
                ((BodyViewHolder) holder).resWaitingStatusStatisticsReportBodyAdapterItemBody.getImageArrow().setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Heading and body rows use different layouts, and any unknown code falls through to the
        // body layout.
        switch (viewType) {
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            case viewTypeTitle:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.res_waiting_status_statistics_report_adapter_item, parent, false));
            case viewTypeBody:
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.res_waiting_status_statistics_report_body_adapter_item, parent, false));
        }
    }

    /**
     * Static nested holder, so it needs no adapter instance. Its field is filled by its
     * _ViewBinding class.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.res_waiting_status_statistics_report_adapter_item_title)
        TextView resWaitingStatusStatisticsReportAdapterItemTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Wraps one ComMySelectBtn whose title, value and arrow views onBindViewHolder reaches through
     * its getters.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.res_waiting_status_statistics_report_body_adapter_item_body)
        ComMySelectBtn resWaitingStatusStatisticsReportBodyAdapterItemBody;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
