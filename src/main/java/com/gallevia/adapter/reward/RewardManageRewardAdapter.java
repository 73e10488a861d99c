/*
 * Feeds a RecyclerView from a list of reward entries. A null entry shows a loading spinner, a Data
 * entry shows a reward row, and any other type shows a section title. getItemViewType picks the
 * type for each position, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills the holder from the entry. The list is stored as given and not copied, so
 * changes made by the caller show up here. Taps on a row's cancel view report its position through
 * footerClickListener, inherited from ListenerBaseAdapter.
 */
package com.gallevia.adapter.reward;

import android.content.Context;
import android.text.TextUtils;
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
import com.gallevia.object.req.reward.RewardReq;
import com.gallevia.object.reward.RewardManageRewardAdapterObject;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class RewardManageRewardAdapter extends ListenerBaseAdapter {

    /**
     * Used by ImageLoader when binding reward images.
     */
    private Context context;

    /**
     * Entries may be null; a null entry stands for the loading row.
     */
    private List<RewardManageRewardAdapterObject> items;
    /**
     * These are constant variables, which lets onCreateViewHolder use them as switch case labels.
     */
    private final int viewTypeTitle = 1;
    private final int viewTypeData = 2;
    private final int viewTypeLoading = 3;

    /**
     * Ten placeholder colours, chosen by position % 10 for rewards without an image. For example,
     * position 13 uses index 3, which is R.color.c4A1901.
     */
    private static  int[] backgroundColors = {R.color.cDD1A32,R.color.c1B3357, R.color.c014F2D, R.color.c4A1901,R.color.cCB6008, R.color.c3E939F,
            R.color.c1E1619,R.color.c37261B, R.color.c3E8351, R.color.c2F4A80};

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Null is checked first, so getType is never called on a loading entry.
        if (items.get(position) == null) {
            return viewTypeLoading;
        } else {
            // Only Data maps to a reward row; every other type is shown as a title.
            switch (items.get(position).getType()) {
                case Data:
                    return viewTypeData;
                default:
                    return viewTypeTitle;
            }
        }
    }
    /**
     * The list reference is kept, not copied.
     */
    public RewardManageRewardAdapter(Context context, List<RewardManageRewardAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // data is null for loading rows, but neither branch below matches a LoadingViewHolder, so
        // it is not dereferenced there.
        RewardManageRewardAdapterObject data = items.get(position);
        // The title text is the entry object's toString, so a title entry needs a non-null object.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).rewardmanagerecordTitleAdapterItemText.setText(data.getObject().toString());

        } else if (holder instanceof DataViewHolder && data.getObject() instanceof RewardReq) {

            // The image and the placeholder are both hidden, and the default drawable is restored,
            // before either is chosen. A recycled holder would otherwise keep the state of the row
            // it last showed.
            RewardReq rewardReq = (RewardReq) data.getObject();

            ((DataViewHolder) holder).rewardmanagerewardDataAdapterItemNoimagelayout.setVisibility(View.GONE);
            ((DataViewHolder) holder).rewardmanagerewardDataAdapterItemImage.setVisibility (View.GONE);
            ((DataViewHolder) holder).rewardmanagerewardDataAdapterItemImage.setImageResource( R.drawable.ic_photo_s_selector);




            // With an image URL, the image view is shown and loaded, using the selector drawable
            // as its fallback. Without one, a coloured placeholder showing the reward name takes
            // its place.
            if(!TextUtils.isEmpty(rewardReq.getImage())) {
                ((DataViewHolder) holder).rewardmanagerewardDataAdapterItemImage.setVisibility (View.VISIBLE);
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(rewardReq.getImage()), ((DataViewHolder) holder).rewardmanagerewardDataAdapterItemImage, R.drawable.ic_photo_s_selector);
            }else {
                ((DataViewHolder) holder).rewardmanagerewardDataAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                ((DataViewHolder) holder).rewardmanagerewardDataAdapterItemNoimagelayout.setBackgroundResource(backgroundColors[(position % 10)]);
                ((DataViewHolder) holder).rewardmanagerewardDataAdapterItemNoimageText.setText(StringUtils.nullToEmpty(rewardReq.getName()));
            }

            ((DataViewHolder) holder).rewardmanagerewardDataAdapterItemTitle.setText(StringUtils.nullToEmpty(rewardReq.getName()));
            ((DataViewHolder) holder).rewardmanagerewardDataAdapterItemQty.setText(""+rewardReq.getQty ());
            ((DataViewHolder) holder).rewardmanagerewardDataAdapterItemContant.setVisibility ( View.GONE );

            ((DataViewHolder) holder).rewardmanagerewardDataAdapterItemCancel.setTag ( position );
            ((DataViewHolder) holder).rewardmanagerewardDataAdapterItemCancel.setOnClickListener(new View.OnClickListener() {
                // The listener is replaced on each bind. It reads the position from the view's
                // tag, which was set at bind time, rather than from the binding call.
                @Override
                public void onClick(View view) {
                    // With no listener set, taps on cancel do nothing.
                    if (footerClickListener != null) {
                        footerClickListener.onPositionSelected( (Integer) view.getTag());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates with attachToRoot false, because RecyclerView attaches the item view
        // itself.
        switch (viewType) {
            case viewTypeTitle:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanagerecord_title_adapter_item, parent, false));
            case viewTypeData:
                return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanagereward_data_adapter_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                // getItemViewType returns only the three types above, so it never leads here. This
                // fallback pairs a DataViewHolder with a different row layout.
                return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanagerecord_data_adapter_item, parent, false));
        }
    }

    /**
     * Row holder for the loading entry; it shows only a progress bar.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields through the matching binding class and
            // throws if a view is missing.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Row holder for section title entries.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rewardmanagerecord_title_adapter_item_text)
        TextView rewardmanagerecordTitleAdapterItemText;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Row holder for reward entries. Its fields are filled in the constructor, so onBindViewHolder
     * can use them directly.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rewardmanagereward_data_adapter_item_image)
        ImageView rewardmanagerewardDataAdapterItemImage;
        @BindView(R.id.rewardmanagereward_data_adapter_item_noimage_text)
        TextView rewardmanagerewardDataAdapterItemNoimageText;
        @BindView(R.id.rewardmanagereward_data_adapter_item_noimagelayout)
        LinearLayout rewardmanagerewardDataAdapterItemNoimagelayout;
        @BindView(R.id.rewardmanagereward_data_adapter_item_title)
        TextView rewardmanagerewardDataAdapterItemTitle;
        @BindView(R.id.rewardmanagereward_data_adapter_item_contant)
        TextView rewardmanagerewardDataAdapterItemContant;
        @BindView(R.id.rewardmanagereward_data_adapter_item_flag)
        ImageView rewardmanagerewardDataAdapterItemFlag;
        @BindView(R.id.rewardmanagereward_data_adapter_item_info)
        ImageView rewardmanagerewardDataAdapterItemInfo;
        @BindView(R.id.rewardmanagereward_data_adapter_item_qty)
        TextView rewardmanagerewardDataAdapterItemQty;
        @BindView(R.id.rewardmanagereward_data_adapter_item_cancel)
        TextView rewardmanagerewardDataAdapterItemCancel;

        DataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
