/*
 * Supplies a RecyclerView with KPI report rows drawn from a list of TRAStoreORDKPIReportRep. A
 * null entry in the list stands for a loading row and a non-null entry for a body row.
 * getItemViewType picks the type per position, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills body rows with an icon, three texts and an optional up or down
 * marker. The adapter keeps the caller's list by reference, so entries the caller adds or removes
 * show up once the adapter is notified.
 */
package com.gallevia.adapter.report;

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
import com.gallevia.object.report.TRAStoreORDKPIReportRep;

import app.util.StringUtils;

import java.util.List;

public class TRAStoreORDKPIReportAdapter extends ListenerBaseAdapter {
    /**
     * View type ids that getItemViewType returns and onCreateViewHolder switches on; being final
     * with constant initializers makes them usable as case labels.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    private Context context;
    private List<TRAStoreORDKPIReportRep> reports;

    public TRAStoreORDKPIReportAdapter(Context context, List<TRAStoreORDKPIReportRep> reportReps){
        this.context = context;
        reports = reportReps;
    }

    @Override
    public int getItemCount() {
        // Loading placeholders count as rows too, since null entries stay in the list.
        return reports.size();
    }

    @Override
    public int getItemViewType(int position){
        // Example: the list [repA, null] gives body type 1 at position 0 and loading type 2 at
        // position 1.
        return (reports.get(position) == null) ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // data is null for a loading row, but it is only used inside the BodyViewHolder branch,
        // which a null entry does not reach while the list is unchanged between type lookup and
        // binding.
        TRAStoreORDKPIReportRep data = reports.get(position);
        if(holder instanceof BodyViewHolder){
            // Comparing against literals keeps a null iconType from throwing; "1", null and any
            // unknown value all get the profile drawable, while "2" and "3" get their own.
            if("1".equals(data.getIconType())){
                ((BodyViewHolder)holder).traStoreKpiReportAdapterItemTitleIcon.setImageResource(R.drawable.ic_set_profile_selector);
            } else if("2".equals(data.getIconType())){
                ((BodyViewHolder)holder).traStoreKpiReportAdapterItemTitleIcon.setImageResource(R.drawable.ic_user_card_selector);
            } else if("3".equals(data.getIconType())){
                ((BodyViewHolder)holder).traStoreKpiReportAdapterItemTitleIcon.setImageResource(R.drawable.icon_order_money_report);
            } else {
                ((BodyViewHolder)holder).traStoreKpiReportAdapterItemTitleIcon.setImageResource(R.drawable.ic_set_profile_selector);
            }
            ((BodyViewHolder)holder).traStoreKpiReportAdapterItemTitle.setText(StringUtils.nullToEmpty(data.getTitle()));
            ((BodyViewHolder)holder).traStoreKpiReportAdapterItemMainqty.setText(StringUtils.nullToEmpty(data.getMainQty()));
            ((BodyViewHolder)holder).traStoreKpiReportAdapterItemSubtitle.setText(StringUtils.nullToEmpty(data.getSubTitle()));
            ((BodyViewHolder)holder).traStoreKpiReportAdapterItemSubicon.setVisibility(View.GONE);
            ((BodyViewHolder)holder).traStoreKpiReportAdapterItemSubqty.setText(StringUtils.nullToEmpty(data.getSubQty()));
            // The sub icon was just hidden, so a recycled row that showed an arrow loses it unless
            // subStatus is "1" (red up arrow) or "2" (green down arrow); null or any other value
            // leaves it hidden.
            if("1".equals(data.getSubStatus())){
                ((BodyViewHolder)holder).traStoreKpiReportAdapterItemSubicon.setVisibility(View.VISIBLE);
                ((BodyViewHolder)holder).traStoreKpiReportAdapterItemSubicon.setImageResource(R.drawable.ic_arraw_up_red_selector);
            } else if("2".equals(data.getSubStatus())){
                ((BodyViewHolder)holder).traStoreKpiReportAdapterItemSubicon.setVisibility(View.VISIBLE);
                ((BodyViewHolder)holder).traStoreKpiReportAdapterItemSubicon.setImageResource(R.drawable.ic_arraw_down_green_selector);
            } else {
                // Nothing to do
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        // An unknown view type falls back to a body row; attachToRoot is false because
        // RecyclerView attaches the row view itself.
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tra_store_kpi_report_adapter_item, viewGroup, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tra_store_kpi_report_adapter_item, viewGroup, false));
        }
    }

    /**
     * Holder for a body row; the annotated fields are filled by ButterKnife.bind in the
     * constructor, and they must not be private for that binding to assign them.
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
            // Binding runs in the constructor, so every field is set before onBindViewHolder
            // touches it.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a loading row, which only shows a progress bar and is left untouched by
     * onBindViewHolder.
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
