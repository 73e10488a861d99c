/*
 * Lists a member's levels, one row per level with an image, a level name and a start-to-end date
 * range. The image width is tied to the row height. The first binds post a task that measures the
 * row container after layout, stores its height in the shared imageWidth field, sets the image
 * width to one and a half times that height and notifies the adapter. Later binds reuse the stored
 * value. The image is loaded from the level's path when the path is non-blank, and otherwise a
 * placeholder stays. Clicks report the position through the inherited itemClickListener via the
 * view's tag.
 */
package com.gallevia.adapter.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.object.common.GetMemberLevelMapListByAccountIDRep;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class CommonMemberLevelListAdapter extends ListenerBaseAdapter {
    private Context context;
    private List<GetMemberLevelMapListByAccountIDRep> items;
    private final int bodyViewType = 1;
    private int defaultWidth = 300;
    /**
     * Zero means the row has not been measured yet. The field holds the measured row height, not
     * the final image width, and it is shared by all rows.
     */
    private int imageWidth = 0;

    public CommonMemberLevelListAdapter(Context context, List<GetMemberLevelMapListByAccountIDRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return bodyViewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final GetMemberLevelMapListByAccountIDRep item = items.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            if (imageWidth > 0) {
                ViewGroup.LayoutParams params = ((BodyViewHolder) viewHolder).commonMemberlevellistAdapterItemImage.getLayoutParams();
                // The width is 1.5 times the stored height, truncated to an int: a 90 px row gives
                // 135 and a 75 px row gives 112.
                params.width = (int) (imageWidth * 1.5);
            } else {
                // Measure the row height once laid out, then size the image from it and refresh
                ((BodyViewHolder) viewHolder).commonMemberlevellistAdapterItemLinearlayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Until the first measurement lands, every row bound posts its own task,
                        // so several may run, and each one overwrites imageWidth with its own
                        // container's height.
                        imageWidth = ((BodyViewHolder) viewHolder).commonMemberlevellistAdapterItemLinearlayout.getHeight();
                        ViewGroup.LayoutParams params = ((BodyViewHolder) viewHolder).commonMemberlevellistAdapterItemImage.getLayoutParams();
                        params.width = (int) (imageWidth * 1.5);
                        // Rebinding all rows sends them through the imageWidth > 0 branch, so rows
                        // bound before the measurement also get the new width.
                        notifyDataSetChanged();
                    }
                });
            }

            BodyViewHolder holder = (BodyViewHolder) viewHolder;
            // The placeholder is set first so that a recycled row never keeps the previous level's
            // image while a new one loads or when the path is blank.
            holder.commonMemberlevellistAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
            // Spaces are removed before the emptiness check, so a path made only of spaces counts
            // as blank and no load starts. A null path becomes "".
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getPath()).replace(" ", ""))) {
                ImageLoader.loadImage(context, item.getPath(), holder.commonMemberlevellistAdapterItemImage, R.drawable.ic_photo_s_selector);
            }

            holder.commonMemberlevellistAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getMemberLevelName()));
            // The range is the start value, " ~ ", then the end value; values A and B show as "A ~
            // B".
            String levelDate = item.getStartDate() + " ~ " + item.getEndDate();
            holder.commonMemberlevellistAdapterItemTime.setText(levelDate);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        // Both branches inflate the same row layout, so any view type gives a body row.
        switch (itemViewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.common_memberlevellist_adapter_item, viewGroup, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.common_memberlevellist_adapter_item, viewGroup, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.common_memberlevellist_adapter_item_image)
        ImageView commonMemberlevellistAdapterItemImage;
        @BindView(R.id.common_memberlevellist_adapter_item_title)
        TextView commonMemberlevellistAdapterItemTitle;
        @BindView(R.id.common_memberlevellist_adapter_item_time)
        TextView commonMemberlevellistAdapterItemTime;
        @BindView(R.id.common_memberlevellist_adapter_item_linearlayout)
        LinearLayout commonMemberlevellistAdapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The listener reads the clicked position back from this tag.
                        // getAdapterPosition returns -1 while an adapter update is pending, for
                        // example during the notifyDataSetChanged refresh above.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }
}
