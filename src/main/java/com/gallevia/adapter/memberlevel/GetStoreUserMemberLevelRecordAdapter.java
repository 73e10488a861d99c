/*
 * Feeds a RecyclerView with member-level records of store users, one row per list entry; a null
 * entry stands for a loading row that shows a progress bar. getItemViewType maps each entry to one
 * of two view types, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * only record rows with text. The list is held by reference, not copied, so the caller adds,
 * removes or replaces entries, including the null placeholder, and must notify the adapter itself.
 * A tap on a row's cancel view reports that row's position to the listener given through
 * setCancelListener.
 */
package com.gallevia.adapter.memberlevel;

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

import com.daimajia.swipe.SwipeLayout;
import com.gallevia.R;
import com.gallevia.object.rep.memberlevel.GetStoreUserMemberLevelRecordListRep;

import app.util.StringUtils;

import java.util.List;

import com.gallevia.adapter.common.ListenerBaseAdapter;
import app.listener.OnPositionSelectedListener;

public class GetStoreUserMemberLevelRecordAdapter extends ListenerBaseAdapter {
    private Context context;
    /**
     * Shared with the caller. Null entries are loading placeholders and still count as items.
     */
    private List<GetStoreUserMemberLevelRecordListRep> records;
    /**
     * View-type codes. Because they are final with constant values, they can serve as case labels
     * in onCreateViewHolder.
     */
    private final int loadingViewType = 0;
    private final int DataViewType = 1;
    /**
     * May be null or replaced at any time, because it is read when the tap happens, not when the
     * row is bound.
     */
    private OnPositionSelectedListener cancelListener;

    public void setCancelListener(OnPositionSelectedListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public GetStoreUserMemberLevelRecordAdapter(Context context, List<GetStoreUserMemberLevelRecordListRep> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // Placeholder rows are included, so ten records plus one trailing null report 11.
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for entries [rep, rep, null], positions 0 and 1 give 1 and position 2 gives 0.
        return records.get(position) == null ? loadingViewType : DataViewType;
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.getstore_usermemberlevelrecord_adapter_item_cancel_image)
        TextView getstoreUsermemberlevelrecordAdapterItemCancelImage;
        @BindView(R.id.getstore_usermemberlevelrecord_adapter_item_image)
        ImageView getstoreUsermemberlevelrecordAdapterItemImage;
        @BindView(R.id.getstore_usermemberlevelrecord_adapter_item_memberlevelname)
        TextView getstoreUsermemberlevelrecordAdapterItemMemberlevelname;
        @BindView(R.id.getstore_usermemberlevelrecord_adapter_item_phone)
        TextView getstoreUsermemberlevelrecordAdapterItemPhone;
        @BindView(R.id.getstore_usermemberlevelrecord_adapter_item_datetime)
        TextView getstoreUsermemberlevelrecordAdapterItemDatetime;
        @BindView(R.id.getstore_usermemberlevelrecord_adapter_item_createdate)
        TextView getstoreUsermemberlevelrecordAdapterItemCreatedate;
        @BindView(R.id.getstore_usermemberlevelrecord_adapter_item_statusname)
        TextView getstoreUsermemberlevelrecordAdapterItemStatusname;
        @BindView(R.id.swipe)
        SwipeLayout swipe;

        DataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // This is null for a loading row. It is dereferenced only in the record branch, which
        // getItemViewType reserves for non-null entries.
        GetStoreUserMemberLevelRecordListRep rep = records.get(position);
        if (viewHolder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) viewHolder;
            dataViewHolder.getstoreUsermemberlevelrecordAdapterItemMemberlevelname.setText(StringUtils.nullToEmpty(rep.getMemberLevelName()));
            dataViewHolder.getstoreUsermemberlevelrecordAdapterItemPhone.setText(StringUtils.nullToEmpty(rep.getCellphone()));
            // Joins the Times label, a colon, the start, a tilde and the end, each date passed
            // through StringUtils.nullToEmpty. With label T, start S and end E the text reads T:S
            // ~ E.
            dataViewHolder.getstoreUsermemberlevelrecordAdapterItemDatetime.setText(context.getString(R.string.Times) + ":" + StringUtils.nullToEmpty(rep.getStartDate()) + " ~ " + StringUtils.nullToEmpty(rep.getEndDate()));
            dataViewHolder.getstoreUsermemberlevelrecordAdapterItemCreatedate.setText(context.getString(R.string.OperationTimes) + ":" + StringUtils.nullToEmpty(rep.getCreateDate()));
            dataViewHolder.getstoreUsermemberlevelrecordAdapterItemStatusname.setText(StringUtils.nullToEmpty(rep.getActionName()));
            // Stores the position under the R.string.id key so the click listener can read it
            // back. It is the position at bind time, so the row must be rebound when entries move.
            dataViewHolder.getstoreUsermemberlevelrecordAdapterItemCancelImage.setTag(R.string.id, position);
            dataViewHolder.getstoreUsermemberlevelrecordAdapterItemCancelImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast expects the Integer tag set during binding. Nothing is reported
                    // while no cancel listener is set.
                    if (cancelListener != null) cancelListener.onPositionSelected((Integer) v.getTag(R.string.id));
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown codes fall back to the record layout, just like DataViewType.
        switch (viewType) {
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));

            case DataViewType:
                return new DataViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.getstore_usermemberlevelrecord_adapter_item, parent, false));

            default:
                return new DataViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.getstore_usermemberlevelrecord_adapter_item, parent, false));
        }
    }
}
