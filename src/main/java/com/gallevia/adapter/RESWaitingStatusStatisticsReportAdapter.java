/*
 * Feeds a RecyclerView with a mixed list of title rows, body rows and loading rows taken from one
 * shared list of report items. getItemViewType maps each entry to one of three codes,
 * onCreateViewHolder inflates the matching layout for that code, and onBindViewHolder fills the
 * holder with the entry at the same position. A null entry stands for a loading row. Body rows
 * show a status name and person count from a WaitingStatusRep. The title and body holders have
 * their views bound by ButterKnife when they are constructed.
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
import com.gallevia.object.report.RESWaitingStatusStatisticsReportRepAdapterObject;
import com.gallevia.object.report.WaitingStatusRep;
import com.gallevia.widget.ComMySelectBtn;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

public class RESWaitingStatusStatisticsReportAdapter extends ListenerBaseAdapter {

    /**
     * Row type codes; getItemViewType returns them and onCreateViewHolder switches on them, so the
     * two must stay in step.
     */
    private final int titleType = 0;
    private final int bodyType = 1;
    /**
     * Used for null list entries, which are shown as a progress spinner.
     */
    private final int loadingType = 2;

    private Context context;

    /**
     * Kept by reference, not copied, so the caller's later changes to this list are what the
     * adapter reads on its next count or bind.
     */
    private List<RESWaitingStatusStatisticsReportRepAdapterObject> items;

    public RESWaitingStatusStatisticsReportAdapter(Context context, List<RESWaitingStatusStatisticsReportRepAdapterObject> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override public int getItemCount() {
        return this.items.size();
    }

    /**
     * Example: for the list [Title item, body item, null], the types are 0, 1, 2. Every non-null
     * item whose getType() is not Title falls to bodyType.
     */
    @Override public int getItemViewType(int position) {
        if (this.items.get(position) == null) {
            return loadingType;
        } else {
            RESWaitingStatusStatisticsReportRepAdapterObject item = this.items.get(position);

            switch (item.getType()) {
                case Title:
                    return titleType;
                default:
                    return bodyType;
            }
        }
    }

    /**
     * For a loading row the item is null, but no branch dereferences it because a
     * LoadingViewHolder matches neither instanceof test.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RESWaitingStatusStatisticsReportRepAdapterObject item = this.items.get(position);

        // A title item's payload must be a String; any other type makes this cast throw
        // ClassCastException.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder)
                    .resWaitingStatusStatisticsReportAdapterItemTitle
                    .setText(StringUtils.nullToEmpty((String) item.getObject()));
        } else {
            if (holder instanceof BodyViewHolder) {
                // A body item whose payload is not a WaitingStatusRep leaves the holder's views as
                // they were.
                if (item.getObject() instanceof WaitingStatusRep) {
                    WaitingStatusRep data = (WaitingStatusRep) item.getObject();
                    ((BodyViewHolder) holder)
                            .resWaitingStatusStatisticsReportBodyAdapterItemBody
                            .getTitleTextview()
                            .setText(StringUtils.nullToEmpty(data.getStatusName()));

                    ((BodyViewHolder) holder)
                            .resWaitingStatusStatisticsReportBodyAdapterItemBody
                            .getValueTextview()
                            .setText(StringUtils.nullToEmpty(data.getPersons()));

                    ((BodyViewHolder) holder)
                            .resWaitingStatusStatisticsReportBodyAdapterItemBody
                            .getValueTextview()
                            .setTextColor(ColorUtils.getColor(this.context, R.color.cbbbbbb));

                    ((BodyViewHolder) holder)
                            .resWaitingStatusStatisticsReportBodyAdapterItemBody
                            .getImageArrow()
                            .setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * The default branch inflates the body layout, so an unknown type code still yields a usable
     * row.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case titleType:
                holder =  new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.res_waiting_status_statistics_report_adapter_item, parent, false));
                break;
            case bodyType:
                holder =  new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.res_waiting_status_statistics_report_body_adapter_item, parent, false));
                break;
            case loadingType:
                holder =  new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_loading_item,parent,false));
                break;
            default:
                holder =  new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.res_waiting_status_statistics_report_body_adapter_item, parent, false));
                break;
        }

        return holder;
    }

    /**
     * Static, so it holds no reference to the adapter; the body and loading holders are inner
     * classes and do.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.res_waiting_status_statistics_report_adapter_item_title)
        TextView resWaitingStatusStatisticsReportAdapterItemTitle;

        TitleViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.res_waiting_status_statistics_report_body_adapter_item_body)
        ComMySelectBtn resWaitingStatusStatisticsReportBodyAdapterItemBody;


        BodyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
