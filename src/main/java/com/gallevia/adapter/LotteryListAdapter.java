/*
 * Backs a RecyclerView of lottery participants, drawing a loading row for each null list entry and
 * a body row otherwise. onCreateViewHolder inflates a layout by the type from getItemViewType.
 * onBindViewHolder fills ranking, user name and recommend code, shows the sent tip only for sent
 * items, and wires the add button. Whole-row taps go to itemClickListener and add-button taps go
 * to dataObserver; both are inherited from ListenerBaseAdapter and skipped when null.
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
import com.gallevia.object.lottery.LotteryUserByTransactionRep;

import app.util.StringUtils;

import java.util.List;

public class LotteryListAdapter extends ListenerBaseAdapter {
    /**
     * Body and loading codes; onCreateViewHolder draws any other type as a body row.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;
    private Context context;
    private List<LotteryUserByTransactionRep> items;


    public LotteryListAdapter(Context context, List<LotteryUserByTransactionRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries mark loading rows. They still count in getItemCount and get a
        // LoadingViewHolder, which onBindViewHolder leaves untouched.
        return items.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LotteryUserByTransactionRep item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder viewHolder = (BodyViewHolder) holder;

            viewHolder.lotteryListAdapterItemRanking.setText(StringUtils.nullToEmpty(item.getRanking()));
            viewHolder.lotteryListAdapterItemName.setText(StringUtils.nullToEmpty(item.getUserName()));
            viewHolder.lotteryListAdapterItemRecommendCode.setText(StringUtils.nullToEmpty(item.getRecommendCode()));

            viewHolder.lotteryListAdapterItemTip.setText(context.getString(R.string.lottery_send));
            // INVISIBLE rather than GONE keeps the tip's space, so rows with and without the tip
            // keep the same layout.
            viewHolder.lotteryListAdapterItemTip.setVisibility(item.isSent() ? View.VISIBLE : View.INVISIBLE);


            // The tag holds the position at bind time, and the click handler casts it back to
            // Integer to pass a plain index to dataObserver.onItemClick. The tag must therefore be
            // set before the button can be clicked.
            viewHolder.lotteryListAdapterItemAddBtn.setTag(position);
            viewHolder.lotteryListAdapterItemAddBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataObserver != null) {
                        dataObserver.onItemClick((Integer) v.getTag());
                    }

                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lottery_list_adapter_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                // Any unknown view type falls back to a body row.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lottery_list_adapter_item, parent, false));
        }
    }


    /**
     * Inner (non-static) class so that the row click handler can see the adapter's inherited
     * itemClickListener.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lottery_list_adapter_item_ranking)
        TextView lotteryListAdapterItemRanking;
        @BindView(R.id.lottery_list_adapter_item_name)
        TextView lotteryListAdapterItemName;
        @BindView(R.id.lottery_list_adapter_item_recommendCode)
        TextView lotteryListAdapterItemRecommendCode;
        @BindView(R.id.lottery_list_adapter_item_tip)
        TextView lotteryListAdapterItemTip;
        @BindView(R.id.lottery_list_adapter_item_add_btn)
        ImageView lotteryListAdapterItemAddBtn;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            //RecyclerView Item Click
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The row view's tag carries the adapter position at tap time, for
                        // itemClickListener.onViewPressed to read. It may be NO_POSITION if the
                        // row is tapped while the adapter has pending updates.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Holds only the progress bar; onBindViewHolder sets nothing on it, so the bar shows as
     * inflated.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
