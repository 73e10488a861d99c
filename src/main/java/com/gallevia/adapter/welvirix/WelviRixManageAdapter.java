/*
 * Feeds a RecyclerView with one row per store campaign, plus a spinner row for each null entry.
 * onBindViewHolder shows the title and a start~end date range. It wires three tap targets to three
 * inherited listeners: the row layout to itemClickListener, the delete text to
 * itemLongClickListener, and the stop text to footerClickListener. The stop text is shown only for
 * stoppable campaigns. Each target carries the bound position as its tag, written at bind time.
 */
package com.gallevia.adapter.welvirix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.welvirix.GetStoreWelviRixListRep;

import app.util.StringUtils;

import java.util.List;

public class WelviRixManageAdapter extends ListenerBaseAdapter {
    private Context context;
    /**
     * The caller's list, read directly on every call rather than copied.
     */
    private List<GetStoreWelviRixListRep> campaigns;
    /**
     * View type codes. onCreateViewHolder builds a body row for any other code.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    public WelviRixManageAdapter(Context context, List<GetStoreWelviRixListRep> campaigns) {
        this.context = context;
        this.campaigns = campaigns;
    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }

    // A null entry marks the loading row
    @Override
    public int getItemViewType(int position) {
        return campaigns.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GetStoreWelviRixListRep filter = campaigns.get(position);
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).welviRixManageAdapterItemTitle.setText(StringUtils.nullToEmpty(filter.getTitle()));
            ((BodyViewHolder) holder).welviRixManageAdapterItemDate.setText(StringUtils.nullToEmpty(filter.getStartDateTime()) + "~" + StringUtils.nullToEmpty(filter.getEndDateTime()));

            ((BodyViewHolder) holder).welviRixManageAdapterItemLinearlayout.setTag(position);
            ((BodyViewHolder) holder).welviRixManageAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
            ((BodyViewHolder) holder).welviRixManageAdapterItemDel.setTag(position);
            ((BodyViewHolder) holder).welviRixManageAdapterItemDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete taps go to the long-click listener as an int position, unboxed from
                    // the tag.
                    if (itemLongClickListener != null) {
                        itemLongClickListener.onIndexChanged((Integer) v.getTag());
                    }
                }
            });

            ((BodyViewHolder) holder).welviRixManageAdapterItemStop.setVisibility(View.GONE);
            // Only the exact string "1" makes the stop button appear. Null or any other value
            // keeps it hidden.
            if ("1".equals(StringUtils.nullToEmpty(filter.getIsCanStop()))) {
                ((BodyViewHolder) holder).welviRixManageAdapterItemStop.setVisibility(View.VISIBLE);

                ((BodyViewHolder) holder).welviRixManageAdapterItemStop.setTag(position);
                ((BodyViewHolder) holder).welviRixManageAdapterItemStop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (footerClickListener != null) {
                            // Stop taps report the bound position through footerClickListener.
                            footerClickListener.onPositionSelected((Integer) v.getTag());
                        }
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_campaign_manage_adapter_item, parent, false));

            case viewTypeLoading:
                return new WelviRixManageAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));

            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_campaign_manage_adapter_item, parent, false));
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
     * Holder for a campaign row. All its tap handlers are attached in onBindViewHolder, not here.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reserve_campaign_manage_adapter_item_title)
        TextView welviRixManageAdapterItemTitle;
        @BindView(R.id.reserve_campaign_manage_adapter_item_date)
        TextView welviRixManageAdapterItemDate;
        @BindView(R.id.reserve_campaign_manage_adapter_item_linearlayout)
        LinearLayout welviRixManageAdapterItemLinearlayout;
        @BindView(R.id.reserve_campaign_manage_adapter_item_del)
        TextView welviRixManageAdapterItemDel;
        @BindView(R.id.reserve_campaign_manage_adapter_item_stop)
        TextView welviRixManageAdapterItemStop;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
