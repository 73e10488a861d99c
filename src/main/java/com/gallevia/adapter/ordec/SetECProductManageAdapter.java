/*
 * RecyclerView adapter for a product management list that mixes three row kinds drawn from one
 * list of SetECProductManageAdapterObject. getItemViewType decides the kind per position,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the
 * holder from the wrapped object: a group rep or a product rep. A null list entry is shown as a
 * loading row. Two callbacks are used. A tap on a group's add button goes to dataObserver with the
 * position recorded at bind time. A tap on a whole group or product row goes to itemClickListener,
 * with the position read when the tap happens.
 */
package com.gallevia.adapter.ordec;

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
import com.gallevia.object.ordec.SetECProductManageAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECProductGroupListRep;
import com.gallevia.object.rep.ordec.GetORDECProductListRep;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class SetECProductManageAdapter extends ListenerBaseAdapter {

    /**
     * The three view-type codes that getItemViewType returns and onCreateViewHolder switches on;
     * they must stay distinct.
     */
    private final int GROUP_TYPE = 0;
    private final int BODY_TYPE = 1;
    private final int LOADING_TYPE = 2;

    private Context context;
    /**
     * The caller's list is stored, not copied, so changes the caller makes show up after it
     * notifies the adapter. A null element stands for a loading row.
     */
    private List<SetECProductManageAdapterObject> items;

    public SetECProductManageAdapter(Context context, List<SetECProductManageAdapterObject> data) {
        super();
        this.context = context;
        this.items = data;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null check must come first, because calling getType on a null entry would throw.
        if (items.get(position) == null) {
            return LOADING_TYPE;
        } else {
            // Only the Product type gives a product row; every other type value falls through to a
            // group row.
            switch (items.get(position).getType()) {
                case Product:
                    return BODY_TYPE;
                default:
                    return GROUP_TYPE;
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // object is null for loading rows, but it is only used in the group and product branches,
        // which a LoadingViewHolder never enters.
        SetECProductManageAdapterObject object = items.get(position);

        if (holder instanceof GroupViewHolder) {
            // When the wrapped object is not a group rep, none of the holder's views are changed.
            if (object.getObject() instanceof GetORDECProductGroupListRep) {
                GetORDECProductGroupListRep rep = (GetORDECProductGroupListRep) object.getObject();
                ((GroupViewHolder) holder).setEcproductmanageAdapterItemGroupName.setText(StringUtils.nullToEmpty(rep.getECGroupName()));
                // The add button is hidden when the group id is null or empty, and INVISIBLE keeps
                // its space in the row. For example, an id of "" hides it and "12" shows it.
                if (TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getORDECProductGroupID()))) {
                    ((GroupViewHolder) holder).setEcproductmanageAdapterItemAdd.setVisibility(View.INVISIBLE);
                } else {
                    ((GroupViewHolder) holder).setEcproductmanageAdapterItemAdd.setVisibility(View.VISIBLE);
                }
                ((GroupViewHolder) holder).setEcproductmanageAdapterItemAdd.setTag(position);
                ((GroupViewHolder) holder).setEcproductmanageAdapterItemAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag holds the position stored at bind time, and onItemClick receives
                        // that value. dataObserver is inherited, and while it is null the tap is
                        // ignored.
                        if (dataObserver != null) {
                            dataObserver.onItemClick((Integer) view.getTag());
                        }
                    }
                });
            }
        } else if (holder instanceof BodyViewHolder) {
            if (object.getObject() instanceof GetORDECProductListRep) {
                GetORDECProductListRep rep = (GetORDECProductListRep) object.getObject();
                ((BodyViewHolder) holder).setEcproductmanageAdapterProductItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                ((BodyViewHolder) holder).setEcproductmanageAdapterProductItemYoutubePlayLayout.setVisibility(View.GONE);

                // The placeholder image and the hidden overlay are set on every bind, so a
                // recycled holder does not keep the previous product's picture or overlay when
                // this product has no image.
                String sourcePath = "";
                // Only the first image entry decides both the picture path and whether the overlay
                // shows.
                if (rep.getImageReps().size() > 0) {
                    sourcePath = rep.getImageReps().get(0).getPath();
                    // Appendix type "3" shows the play overlay
                    if ("3".equals(rep.getImageReps().get(0).getSYSContentAppendixTypeID())) {
                        ((BodyViewHolder) holder).setEcproductmanageAdapterProductItemYoutubePlayLayout.setVisibility(View.VISIBLE);
                    } else {
                        ((BodyViewHolder) holder).setEcproductmanageAdapterProductItemYoutubePlayLayout.setVisibility(View.GONE);
                    }
                }

                // The loader is called only for a non-empty path. With no images, or an empty
                // path, the placeholder set above stays.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(sourcePath))) {
                    ImageLoader.loadImage(context, StringUtils.nullToEmpty(sourcePath), ((BodyViewHolder) holder).setEcproductmanageAdapterProductItemImage, R.drawable.ic_photo_s_selector);
                }
                ((BodyViewHolder) holder).setEcproductmanageAdapterProductItemTitle.setText(StringUtils.nullToEmpty(rep.getECProductName()));
                ((BodyViewHolder) holder).setEcproductmanageAdapterProductItemPrice.setText(StringUtils.nullToEmpty(rep.getSaleCash()));
                ((BodyViewHolder) holder).setEcproductmanageAdapterProductItemContant.setText(StringUtils.nullToEmpty(rep.getECProductContant()));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps each view-type code from getItemViewType to its layout and holder. Group and
        // product rows have their own layouts, and loading rows use the shared loading layout.
        switch (viewType) {
            case GROUP_TYPE:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_ecproductmanage_adapter_item, parent, false));
            case BODY_TYPE:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_ecproductmanage_adapter_product_item, parent, false));
            case LOADING_TYPE:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_productmanage_adapter_product_item, parent, false));

        }
    }

    /**
     * Holder for a group header row. Tapping the whole row is reported separately from tapping its
     * add button.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.set_ecproductmanage_adapter_item_group_name)
        TextView setEcproductmanageAdapterItemGroupName;
        @BindView(R.id.set_ecproductmanage_adapter_item_add)
        TextView setEcproductmanageAdapterItemAdd;
        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is ignored while itemClickListener is null. getAdapterPosition is read
                    // at tap time, so it reflects moves made after the bind, and RecyclerView
                    // returns NO_POSITION (-1) when the row has no position yet.
                    if (itemClickListener != null) {
                        // getAdapterPosition() is stored in the pressed view's tag before the callback, so the
                        // listener reads it from the view.
                        v.setTag(GroupViewHolder.this.getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }


    /**
     * Holder for a product row: an image with a play overlay, plus title, price and text fields.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.set_ecproductmanage_adapter_product_item_image)
        ImageView setEcproductmanageAdapterProductItemImage;
        @BindView(R.id.set_ecproductmanage_adapter_product_item_youtube_play_layout)
        LinearLayout setEcproductmanageAdapterProductItemYoutubePlayLayout;
        @BindView(R.id.set_ecproductmanage_adapter_product_item_title)
        TextView setEcproductmanageAdapterProductItemTitle;
        @BindView(R.id.set_ecproductmanage_adapter_product_item_price)
        TextView setEcproductmanageAdapterProductItemPrice;
        @BindView(R.id.set_ecproductmanage_adapter_product_item_contant)
        TextView setEcproductmanageAdapterProductItemContant;
        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with group rows, the tap position is read when the tap happens and
                    // written to the view's tag before itemClickListener is told.
                    if (itemClickListener != null) {
                        v.setTag(BodyViewHolder.this.getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Holder for the loading row. onBindViewHolder puts no data in it and sets no click listener.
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
