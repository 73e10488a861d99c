/*
 * Shows store KPI report entries in a RecyclerView. A null entry stands for a loading row with a
 * progress bar; any other entry becomes a card with a title, main quantity, subtitle and
 * sub-quantity. getItemViewType picks the row kind from the entry, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder then fills body rows from the entry at the same position,
 * choosing icons from string codes. The list is kept by reference, so callers change it and then
 * notify the adapter.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.report.TRAStoreKPIReportRep;

import app.util.StringUtils;

import java.util.List;

public class TRAStoreKPIReportAdapter extends ListenerBaseAdapter {

    private Context context;
    /**
     * The list is not copied, and null items are allowed and render as loading rows. A null list
     * makes getItemCount throw.
     */
    private List<TRAStoreKPIReportRep> reports;

    public TRAStoreKPIReportAdapter(Context context, List<TRAStoreKPIReportRep> reports) {
        super();
        this.context = context;
        this.reports = reports;
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for [rep, rep, null], positions 0 and 1 give body rows and position 2 gives a
        // loading row.
        return reports.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    /**
     * These hold constant values, so they can serve as case labels in both switches below.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TRAStoreKPIReportRep report = reports.get(position);

        // The switch is on the holder's type, not the entry, so a loading holder never reads its
        // null entry and needs no binding.
        switch (holder.getItemViewType()) {
            case viewTypeBody:
                // Icon code "2" selects the user card icon. Code "1", any other code and null all
                // give the profile icon.
                if ("1".equals(report.getIconType())) {
                    ((BodyViewHolder) holder).traStoreKpiReportAdapterItemTitleIcon.setImageResource(R.drawable.ic_set_profile_selector);
                } else {
                    if ("2".equals(report.getIconType())) {
                        ((BodyViewHolder) holder).traStoreKpiReportAdapterItemTitleIcon.setImageResource(R.drawable.ic_user_card_selector);
                    } else {
                        ((BodyViewHolder) holder).traStoreKpiReportAdapterItemTitleIcon.setImageResource(R.drawable.ic_set_profile_selector);
                    }
                }
                ((BodyViewHolder) holder).traStoreKpiReportAdapterItemTitle.setText(StringUtils.nullToEmpty(report.getTitle()));
                ((BodyViewHolder) holder).traStoreKpiReportAdapterItemMainqty.setText(StringUtils.nullToEmpty(report.getMainQty()));
                ((BodyViewHolder) holder).traStoreKpiReportAdapterItemSubtitle.setText(StringUtils.nullToEmpty(report.getSubTitle()));
                ((BodyViewHolder) holder).traStoreKpiReportAdapterItemSubicon.setVisibility(View.GONE);
                ((BodyViewHolder) holder).traStoreKpiReportAdapterItemSubqty.setText(StringUtils.nullToEmpty(report.getSubQty()));
                // The sub icon was just hidden, so a recycled holder that showed an arrow for an
                // earlier entry loses it. Code "1" shows the red up arrow, "2" the green down
                // arrow, and anything else keeps it hidden.
                if ("1".equals(report.getSubStatus())) {
                    ((BodyViewHolder) holder).traStoreKpiReportAdapterItemSubicon.setVisibility(View.VISIBLE);
                    ((BodyViewHolder) holder).traStoreKpiReportAdapterItemSubicon.setImageResource(R.drawable.ic_arraw_up_red_selector);
                } else {
                    if ("2".equals(report.getSubStatus())) {
                        ((BodyViewHolder) holder).traStoreKpiReportAdapterItemSubicon.setVisibility(View.VISIBLE);
                        ((BodyViewHolder) holder).traStoreKpiReportAdapterItemSubicon.setImageResource(R.drawable.ic_arraw_down_green_selector);
                    }
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall back to the body layout. Passing the parent with attachToRoot
        // false gives the row the parent's layout params while RecyclerView attaches it itself.
        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.tra_store_kpi_report_adapter_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.tra_store_kpi_report_adapter_item, parent, false));
        }
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching binding class, so every id
     * must exist in tra_store_kpi_report_adapter_item.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tra_store_kpi_report_adapter_item_title_icon)
        ImageView traStoreKpiReportAdapterItemTitleIcon;
        @BindView(R.id.tra_store_kpi_report_adapter_item_title)
        TextView traStoreKpiReportAdapterItemTitle;
        @BindView(R.id.tra_store_kpi_report_adapter_item_mainqty)
        TextView traStoreKpiReportAdapterItemMainqty;
        @BindView(R.id.tra_store_kpi_report_adapter_item_subtitle)
        TextView traStoreKpiReportAdapterItemSubtitle;
        @BindView(R.id.tra_store_kpi_report_adapter_item_subicon)
        ImageView traStoreKpiReportAdapterItemSubicon;
        @BindView(R.id.tra_store_kpi_report_adapter_item_subqty)
        TextView traStoreKpiReportAdapterItemSubqty;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            butterknife.ButterKnife.bind(this, view);
        }
    }

}
