/*
 * Shows a list of selectable images in a RecyclerView: each non-null entry becomes an image tile,
 * and each null entry becomes a loading row with a progress bar. Binding reads the entry at the
 * given position. An empty image path shows an add icon with no delete button; otherwise the image
 * is loaded and a delete button appears. Taps on a tile and on its delete button report the bound
 * position to the listener set through setActionListener, and are ignored while none is set. The
 * caller owns the list, and setImageSize should be called before any rows are bound.
 */
package com.gallevia.adapter.ord.kanban;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.common.CommonSelectImageObject;

import app.util.UriImageLoader;

import java.util.List;

import app.file.DensityUtils;

import app.listener.ISelectImageListener;

public class KanbanImageAdapter extends ListenerBaseAdapter {

    private Context context;
    /**
     * This is the caller's list, held by reference and not copied. Null entries mark loading rows
     * and are still counted by getItemCount.
     */
    private List<CommonSelectImageObject> images;

    /**
     * Width and height in pixels given to each tile's image view; if left at 0, the tiles get zero
     * size.
     */
    private int imageSize = 0;


    private ISelectImageListener actionListener;



    //各項資料顯示
    private final int bodyViewType = 1;
    //正在搜尋時顯示
    private final int loadingViewType = 2;


    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public void setActionListener(ISelectImageListener actionListener) {
        this.actionListener = actionListener;
    }

    public KanbanImageAdapter(Context context, List<CommonSelectImageObject> images) {
        this.context = context;
        this.images = images;

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry selects the loading layout; for example, [img, img, null] shows two tiles
        // followed by a spinner.
        return images.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CommonSelectImageObject data = images.get(position);

        if (holder instanceof BodyViewHolder) {

            // Each bind creates fresh wrap-content params, giving every tile 5dp side margins, a
            // 10dp top margin and no bottom margin, all converted to pixels for the device.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DensityUtils.dpToPx(context, 5), DensityUtils.dpToPx(context, 10), DensityUtils.dpToPx(context, 5), 0);

            ((BodyViewHolder) holder).itemView.setLayoutParams(layoutParams);
            ((BodyViewHolder) holder).itemView.setBackgroundResource(R.drawable.bg_ccccccc_stroke);

            ((BodyViewHolder) holder).commonSelectImageAdd.getLayoutParams().width = imageSize;
            ((BodyViewHolder) holder).commonSelectImageAdd.getLayoutParams().height = imageSize;

            ((BodyViewHolder) holder).commonSelectImageAdd.setTag(R.string.id, position);
            ((BodyViewHolder) holder).commonSelectImageAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int id = (int) view.getTag(R.string.id);

                    if (actionListener != null) {
                        actionListener.onImageClick(id);
                    }

                }
            });

            // An empty path marks the add slot, so it shows the add icon and hides the delete
            // button.
            if(TextUtils.isEmpty(data.getImagePath())){

                ((BodyViewHolder) holder).commonSelectImageAdd.setImageResource(R.drawable.ic_add);
                ((BodyViewHolder) holder).commonSelectImageDel.setVisibility(View.GONE);

            }else{

                UriImageLoader.loadInto(context, data.getImagePath(), data.getImagePath(), ((BodyViewHolder) holder).commonSelectImageAdd);

                ((BodyViewHolder) holder).commonSelectImageDel.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).commonSelectImageDel.setTag(R.string.id, position);
                ((BodyViewHolder) holder).commonSelectImageDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        int id = (int) view.getTag(R.string.id);

                        if (actionListener != null) {
                            actionListener.onImageRemove(id);
                        }

                    }
                });

            }

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Unrecognised view types fall through to the tile layout returned below.
        switch (viewType) {
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_select_image, parent, false));
        }
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_select_image, parent, false));

    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.common_select_image_add)
        ImageView commonSelectImageAdd;
        @BindView(R.id.common_select_image_del)
        ImageView commonSelectImageDel;
        @BindView(R.id.common_select_image_youtube)
        LinearLayout commonSelectImageYoutube;

        BodyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Holds the progress bar shown for a null list entry.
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
