/*
 * Shows a list of weeks in a RecyclerView, each week as a row with its name and a marker image
 * that is visible only when the week is selected. A null entry in the list is drawn as a loading
 * row with a progress bar instead of a week. Taps on a week row go to the inherited item click
 * listener, with the row's adapter position stored in the tapped view's tag.
 */
package com.gallevia.adapter.ord;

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
import com.gallevia.object.rep.ord.WeekObject;

import app.util.StringUtils;

import java.util.List;

public class SelectWeekAdapter extends ListenerBaseAdapter {

    /**
     * These are compile-time constants, which is what allows them to be used as case labels in
     * onCreateViewHolder.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;
    private Context context;
    private List<WeekObject> weeks;

    public SelectWeekAdapter(Context context, List<WeekObject> weeks) {
        this.context = context;
        this.weeks = weeks;
    }

    @Override
    public int getItemCount() {
        return weeks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row.
        return weeks.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This is read before the holder type is checked; for the loading row it is null but is
        // only used inside the week-row branch.
        WeekObject item = weeks.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder holder = (BodyViewHolder) viewHolder;
            holder.selectWeekAdapterItemText.setText(StringUtils.nullToEmpty(item.getName()));
            // INVISIBLE rather than GONE keeps the image's space, so the text stays in the same
            // place whether the week is selected or not.
            holder.selectWeekAdapterItemImage.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_week_adapter_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            // Any unknown view type falls back to a week row.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_week_adapter_item, parent, false));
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

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_week_adapter_item_image)
        ImageView selectWeekAdapterItemImage;
        @BindView(R.id.select_week_adapter_item_text)
        TextView selectWeekAdapterItemText;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The position travels in the tag because the listener only receives the
                        // view.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }
}
