/*
 * Shows member-level records in a RecyclerView, one row per list entry, with null entries drawn as
 * loading rows that hold a progress bar. Record rows show the level name, status, validity period
 * and last update time. The Stop and Resume actions appear only when the record's flags equal "1".
 * Taps go out through three listeners from ListenerBaseAdapter: itemClickListener for the whole
 * row, viewHolderListener for Stop and swipeListener for Resume, each getting a position. The list
 * is held by reference, so the caller's changes show here once the adapter is notified.
 */
package com.gallevia.adapter.memberlevel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.rep.memberlevel.GetMemberLevelRecordListRep;

import app.util.StringUtils;

import java.util.List;

public class MemberLevelRecordAdapter extends ListenerBaseAdapter {
    private Context context;
    private List<GetMemberLevelRecordListRep> records;
    /**
     * View-type codes: record rows use 1 and loading rows use 2, unlike the other adapter. Because
     * they are final with constant values, they can serve as case labels.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    public MemberLevelRecordAdapter(Context context, List<GetMemberLevelRecordListRep> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // Null placeholders are counted as rows too.
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: [rep, null] gives 1 for position 0 and 2 for position 1.
        return records.get(position) == null ? loadingViewType : bodyViewType;
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.memberlevel_record_adapter_item_image)
        ImageView memberlevelRecordAdapterItemImage;
        @BindView(R.id.memberlevel_record_adapter_item_text)
        TextView memberlevelRecordAdapterItemText;
        @BindView(R.id.memberlevel_record_adapter_item_status_text)
        TextView memberlevelRecordAdapterItemStatusText;
        @BindView(R.id.memberlevel_record_adapter_item_value_text)
        TextView memberlevelRecordAdapterItemValueText;
        @BindView(R.id.memberlevel_record_adapter_item_value_updatedate_text)
        TextView memberlevelRecordAdapterItemValueUpdatedateText;
        @BindView(R.id.memberlevel_record_adapter_item_stop)
        TextView memberlevelRecordAdapterItemStop;
        @BindView(R.id.memberlevel_record_adapter_item_resume)
        TextView memberlevelRecordAdapterItemResume;
        @BindView(R.id.memberlevel_record_adapter_item_linearlayout)
        LinearLayout memberlevelRecordAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The row listener is set once per holder, when it is created, so it reads the
            // position through getAdapterPosition when the tap happens instead of using a bound
            // value. That position can be RecyclerView.NO_POSITION (-1) while the adapter is
            // updating, and it is passed on as is.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position travels in the row view's plain tag, and onViewPressed's
                        // receiver reads it back from there. Stop and Resume set tags on their own
                        // views, so these tags do not clash.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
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

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // This is null only for loading rows, and only the record branch dereferences it.
        GetMemberLevelRecordListRep rep = records.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) viewHolder;
            // Every record row gets the same fixed icon.
            bodyViewHolder.memberlevelRecordAdapterItemImage.setImageResource(R.drawable.icon_cardmanger);
            bodyViewHolder.memberlevelRecordAdapterItemText.setText(rep.getMemberLevelName());
            bodyViewHolder.memberlevelRecordAdapterItemStatusText.setText(rep.getStatusName());
            // Joins the Times label, a colon, the start, a tilde and the end. With label T, start
            // S and end E the text reads T:S ~ E.
            bodyViewHolder.memberlevelRecordAdapterItemValueText.setText(context.getString(R.string.Times) + ":" + StringUtils.nullToEmpty(rep.getStartDate()) + " ~ " + StringUtils.nullToEmpty(rep.getEndDate()));
            bodyViewHolder.memberlevelRecordAdapterItemValueUpdatedateText.setText(context.getString(R.string.UpdateTimes) + ":" + StringUtils.nullToEmpty(rep.getLastUpdateDate()));
            // "1".equals also accepts a null flag. Any value other than exactly "1", such as null
            // or "0", hides Stop.
            if ("1".equals(rep.getIsCanStop())) {
                bodyViewHolder.memberlevelRecordAdapterItemStop.setVisibility(View.VISIBLE);
            } else {
                bodyViewHolder.memberlevelRecordAdapterItemStop.setVisibility(View.GONE);
            }
            // The tag holds the position at bind time, so rows must be rebound after entries shift
            // for Stop and Resume taps to report the right index.
            bodyViewHolder.memberlevelRecordAdapterItemStop.setTag(position);
            // Each bind replaces the previous listener. The listener stays attached when the view
            // is hidden, but a GONE view gets no taps.
            bodyViewHolder.memberlevelRecordAdapterItemStop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unboxes the Integer tag set during binding. The check lets through only
                    // non-negative positions.
                    int position = (int) v.getTag();
                    // Stop is reported through viewHolderListener.onValueChanged, and nothing
                    // happens while that listener is unset.
                    if (position >= 0 && viewHolderListener != null)
                        viewHolderListener.onValueChanged(position);
                }
            });
            if ("1".equals(rep.getIsCanResume())) {
                bodyViewHolder.memberlevelRecordAdapterItemResume.setVisibility(View.VISIBLE);
            } else {
                bodyViewHolder.memberlevelRecordAdapterItemResume.setVisibility(View.GONE);
            }
            bodyViewHolder.memberlevelRecordAdapterItemResume.setTag(position);
            bodyViewHolder.memberlevelRecordAdapterItemResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    // Resume goes to swipeListener.onStep and follows the same position and null
                    // rules as Stop.
                    if (position >= 0 && swipeListener != null)
                        swipeListener.onStep(position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view-type codes fall back to the record layout.
        switch (viewType) {
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.memberlevel_record_adapter_item, parent, false));

            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.memberlevel_record_adapter_item, parent, false));
        }
    }
}
