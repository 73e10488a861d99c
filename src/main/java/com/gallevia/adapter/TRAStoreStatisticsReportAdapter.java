/*
 * Feeds a RecyclerView with statistics report cards, one per TRAStoreStatisticsReportRep. A null
 * entry in the list stands for a loading row: getItemViewType maps it to loadingViewType,
 * onCreateViewHolder inflates the loading layout for it, and onBindViewHolder leaves it alone.
 * Every other entry gets a BodyViewHolder, whose title and five label/value rows are filled from
 * the rep's getters through StringUtils.nullToEmpty. The list is kept by reference, so whoever
 * adds or removes entries must also notify the adapter for the change to show.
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
import com.gallevia.object.report.TRAStoreStatisticsReportRep;
import com.gallevia.widget.ComMySelectBtn;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

public class TRAStoreStatisticsReportAdapter extends ListenerBaseAdapter {
        private Context context;
        /**
         * This list is shared with the caller, not copied. getItemCount and binding read it live,
         * and any null entry is drawn as a loading row.
         */
        private List<TRAStoreStatisticsReportRep> items;
        /**
         * These are the values returned by getItemViewType and switched on in onCreateViewHolder.
         * Because they are final with constant initializers, they can serve as case labels, and
         * they must stay distinct.
         */
        private final int bodyViewType = 1, loadingViewType = 2;
        public TRAStoreStatisticsReportAdapter(Context context, List<TRAStoreStatisticsReportRep> items) {
            this.context = context;
            this.items = items;
            }
            @Override
            public int getItemCount() {
            return items.size();
            }
            @Override
            public int getItemViewType(int position) {
            // Example: items [repA, repB, null] give types 1, 1, 2, so the third row shows the
            // progress bar.
            return (items.get(position) == null ? loadingViewType : bodyViewType);
            }
            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                // rep is null for loading rows. It is dereferenced only inside the BodyViewHolder
                // branch, which null entries never reach because they were given a
                // LoadingViewHolder.
                TRAStoreStatisticsReportRep rep = items.get(position);
                if (holder instanceof BodyViewHolder) {
                    BodyViewHolder viewHolder = (BodyViewHolder) holder;
                    viewHolder.traStoreStatisticsReportAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getTitle()));
                    viewHolder.traStoreStatisticsReportAdapterItemMembers.getTitleTextview().setText(StringUtils.nullToEmpty(rep.getMembersLebel()));
                    viewHolder.traStoreStatisticsReportAdapterItemMembers.getValueTextview().setText(StringUtils.nullToEmpty(rep.getMembers()));
                    // Every bind resets the value colour and hides the arrow, because a recycled
                    // holder keeps whatever a previous bind left. INVISIBLE, unlike GONE, still
                    // reserves the arrow's space in the layout.
                    viewHolder.traStoreStatisticsReportAdapterItemMembers.getValueTextview().setTextColor(ColorUtils.getColor(context , R.color.cbbbbbb));
                    viewHolder.traStoreStatisticsReportAdapterItemMembers.getImageArrow().setVisibility(View.INVISIBLE);

                    // The remaining four rows repeat the same steps with their own label and value
                    // getters.
                    viewHolder.traStoreStatisticsReportAdapterItemTwoSpentMembers.getTitleTextview().setText(StringUtils.nullToEmpty(rep.getTwoSpentMembersLebel()));
                    viewHolder.traStoreStatisticsReportAdapterItemTwoSpentMembers.getValueTextview().setText(StringUtils.nullToEmpty(rep.getTwoSpentMembers()));
                    viewHolder.traStoreStatisticsReportAdapterItemTwoSpentMembers.getValueTextview().setTextColor(ColorUtils.getColor(context , R.color.cbbbbbb));
                    viewHolder.traStoreStatisticsReportAdapterItemTwoSpentMembers.getImageArrow().setVisibility(View.INVISIBLE);

                    viewHolder.traStoreStatisticsReportAdapterItemRepeatCustomerRate.getTitleTextview().setText(StringUtils.nullToEmpty(rep.getRepeatCustomerRateLebel()));
                    viewHolder.traStoreStatisticsReportAdapterItemRepeatCustomerRate.getValueTextview().setText(StringUtils.nullToEmpty(rep.getRepeatCustomerRate()));
                    viewHolder.traStoreStatisticsReportAdapterItemRepeatCustomerRate.getValueTextview().setTextColor(ColorUtils.getColor(context , R.color.cbbbbbb));
                    viewHolder.traStoreStatisticsReportAdapterItemRepeatCustomerRate.getImageArrow().setVisibility(View.INVISIBLE);

                    viewHolder.traStoreStatisticsReportAdapterItemTotalCash.getTitleTextview().setText(StringUtils.nullToEmpty(rep.getTotalCashLebel()));
                    viewHolder.traStoreStatisticsReportAdapterItemTotalCash.getValueTextview().setText(StringUtils.nullToEmpty(rep.getTotalCash()));
                    viewHolder.traStoreStatisticsReportAdapterItemTotalCash.getValueTextview().setTextColor(ColorUtils.getColor(context , R.color.cbbbbbb));
                    viewHolder.traStoreStatisticsReportAdapterItemTotalCash.getImageArrow().setVisibility(View.INVISIBLE);

                    viewHolder.traStoreStatisticsReportAdapterItemAverageCash.getTitleTextview().setText(StringUtils.nullToEmpty(rep.getAverageCashLebel()));
                    viewHolder.traStoreStatisticsReportAdapterItemAverageCash.getValueTextview().setText(StringUtils.nullToEmpty(rep.getAverageCash()));
                    viewHolder.traStoreStatisticsReportAdapterItemAverageCash.getValueTextview().setTextColor(ColorUtils.getColor(context , R.color.cbbbbbb));
                    viewHolder.traStoreStatisticsReportAdapterItemAverageCash.getImageArrow().setVisibility(View.INVISIBLE);
                   }
            }
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup , int viewType) {
            // Any view type other than loadingViewType falls through to default and gets a body
            // card.
            switch (viewType) {
                case loadingViewType:
                    // Inflating with attachToRoot false lets RecyclerView attach the row itself,
                    // while the parent still supplies the layout params.
                    return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
                case bodyViewType:
                default:
                    return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tra_store_statistics_report_adapter_item, viewGroup, false));
            }
        }
    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter. Its five
     * ComMySelectBtn fields are filled by ButterKnife.bind in the constructor.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tra_store_statistics_report_adapter_item_title)
        TextView traStoreStatisticsReportAdapterItemTitle;
        @BindView(R.id.tra_store_statistics_report_adapter_item_members)
        ComMySelectBtn traStoreStatisticsReportAdapterItemMembers;
        @BindView(R.id.tra_store_statistics_report_adapter_item_twoSpentMembers)
        ComMySelectBtn traStoreStatisticsReportAdapterItemTwoSpentMembers;
        @BindView(R.id.tra_store_statistics_report_adapter_item_repeatCustomerRate)
        ComMySelectBtn traStoreStatisticsReportAdapterItemRepeatCustomerRate;
        @BindView(R.id.tra_store_statistics_report_adapter_item_totalCash)
        ComMySelectBtn traStoreStatisticsReportAdapterItemTotalCash;
        @BindView(R.id.tra_store_statistics_report_adapter_item_averageCash)
        ComMySelectBtn traStoreStatisticsReportAdapterItemAverageCash;
        BodyViewHolder(View view) {
            super(view);
            // Binding once per holder means the views are looked up when the row is created, not
            // on every onBindViewHolder.
            ButterKnife.bind(this, view);
        }
            }
        /**
         * Holds the progress bar of a loading row; onBindViewHolder writes nothing into it.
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
