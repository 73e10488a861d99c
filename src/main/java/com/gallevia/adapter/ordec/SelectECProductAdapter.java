/*
 * Lists product groups and products for selection in a RecyclerView, built from
 * SelectECProductAdapterObject entries. getItemViewType maps a null entry to a loading row, a
 * Product-typed entry to a body row and any other type to a group header. onCreateViewHolder
 * inflates the matching layout. onBindViewHolder fills headers with the group name, and fills body
 * rows with the selection mark, first image, name, prefixed price and content. Group and body
 * holders register their click listener once and pass the clicked row view, tagged with its
 * current adapter position, to the inherited itemClickListener.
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
import com.gallevia.object.ordec.SelectECProductAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECProductGroupListRep;
import com.gallevia.object.rep.ordec.GetORDECProductListRep;
import com.gallevia.object.rep.ordec.ImageRep;

import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class SelectECProductAdapter extends ListenerBaseAdapter {

    /**
     * These three values must stay compile-time constants to serve as case labels in
     * onCreateViewHolder.
     */
    private final int groupViewType = 0;
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    /**
     * Empty by default, which leaves prices without a prefix.
     */
    private String pricePrefix = "";
    private Context context;
    private List<SelectECProductAdapterObject> items;

    public SelectECProductAdapter(Context context, List<SelectECProductAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    public String getPricePrefix() {
        return pricePrefix;
    }

    /**
     * Affects only rows bound after the call, so rows already on screen keep the old price text
     * until they are rebound.
     */
    public void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is a loading placeholder, and it is checked first because getType would
        // otherwise be called on null.
        if (items.get(position) == null) {
            return loadingViewType;
        }

        // Only the Product type yields a body row, and every other type value becomes a group
        // header.
        switch (items.get(position).getType()) {
            case Product:
                return bodyViewType;
            default:
                return groupViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // object is null for loading rows, but it is only dereferenced in the group and body
        // branches, which loading holders never enter.
        final SelectECProductAdapterObject object = items.get(position);

        if (viewHolder instanceof GroupViewHolder) {
            // The holder type and the wrapped object's class are checked separately, so a header
            // whose object is not a GetORDECProductGroupListRep keeps whatever the recycled view
            // showed before.
            if (object.getObject() instanceof GetORDECProductGroupListRep) {
                GetORDECProductGroupListRep rep = (GetORDECProductGroupListRep) object.getObject();

                ((GroupViewHolder) viewHolder).setEcproductmanageAdapterItemGroupName
                        .setText(StringUtils.nullToEmpty(rep.getECGroupName()));

                ((GroupViewHolder) viewHolder).setEcproductmanageAdapterItemAdd
                        .setVisibility(View.INVISIBLE);
            }
        } else if (viewHolder instanceof BodyViewHolder) {
            if (object.getObject() instanceof GetORDECProductListRep) {
                if (object.isSelect()) {
                    ((BodyViewHolder) viewHolder).selectEcproductAdapterProductItemImg
                            .setVisibility(View.VISIBLE);
                } else {
                    ((BodyViewHolder) viewHolder).selectEcproductAdapterProductItemImg
                            .setVisibility(View.INVISIBLE);
                }

                // This rep feeds the image, name, price and content below. The price reads as
                // pricePrefix, a space and SaleCash, so prefix "USD" with cash "120" gives "USD
                // 120", and an empty prefix gives "120" with no leading space.
                GetORDECProductListRep getORDECProductListRep = (GetORDECProductListRep) object.getObject();

                ((BodyViewHolder) viewHolder).selectEcproductAdapterProductItemImage
                        .setImageResource(R.drawable.ic_photo_s_selector);

                // Resetting the picture and the play layout first keeps a recycled row from
                // showing the previous product's image or overlay. photoUrl stays empty when there
                // are no images, which skips the loader and leaves the placeholder.
                String photoUrl = "";

                ((BodyViewHolder) viewHolder).selectEcproductAdapterProductItemYoutubePlayLayout.setVisibility(View.GONE);
                // Only the first image counts: its path becomes the thumbnail, and a
                // SYSContentAppendixTypeID of "3" shows the play overlay layout.
                if (getORDECProductListRep.getImageReps().size() > 0) {
                    photoUrl = ((ImageRep) getORDECProductListRep.getImageReps().get(0)).getPath();

                    if ("3".equals(((ImageRep) getORDECProductListRep.getImageReps().get(0)).getSYSContentAppendixTypeID())) {
                        ((BodyViewHolder) viewHolder).selectEcproductAdapterProductItemYoutubePlayLayout.setVisibility(View.VISIBLE);
                    } else {
                        ((BodyViewHolder) viewHolder).selectEcproductAdapterProductItemYoutubePlayLayout.setVisibility(View.GONE);
                    }
                }

                // Loads only non-empty paths, passing the same placeholder drawable to
                // ImageLoader.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(photoUrl))) {
                    ImageLoader.loadImage(context, StringUtils.nullToEmpty(photoUrl),
                            ((BodyViewHolder) viewHolder).selectEcproductAdapterProductItemImage,
                            R.drawable.ic_photo_s_selector);
                }

                ((BodyViewHolder) viewHolder).selectEcproductAdapterProductItemTitle
                        .setText(StringUtils.nullToEmpty(getORDECProductListRep.getECProductName()));

                ((BodyViewHolder) viewHolder).selectEcproductAdapterProductItemPrice
                        .setText((TextUtils.isEmpty(pricePrefix) ? "" : pricePrefix + " ") + StringUtils.nullToEmpty(getORDECProductListRep.getSaleCash()));
                ((BodyViewHolder) viewHolder).selectEcproductAdapterProductItemPrice
                        .setTextColor(ColorUtils.getColor(context, R.color.cff0000));

                ((BodyViewHolder) viewHolder).selectEcproductAdapterProductItemContant
                        .setText(StringUtils.nullToEmpty(getORDECProductListRep.getECProductContant()));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case groupViewType:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.set_ecproductmanage_adapter_item, parent, false));
            case bodyViewType: {
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.select_ecproduct_adapter_product_item, parent, false));
            }
            case loadingViewType: {
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));
            }
            default: {
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.select_ecproduct_adapter_product_item, parent, false));
            }
        }
    }

    /**
     * Group header row that reuses the set_ecproductmanage layout, and onBindViewHolder keeps its
     * add button invisible.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.set_ecproductmanage_adapter_item_group_name)
        TextView setEcproductmanageAdapterItemGroupName;
        @BindView(R.id.set_ecproductmanage_adapter_item_add)
        TextView setEcproductmanageAdapterItemAdd;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener is set once per holder, and the tag is written at click time from
            // getAdapterPosition, so it reflects the row's current position. RecyclerView reports
            // that position as NO_POSITION (-1) while the holder is being removed or an update is
            // pending.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a registered listener the click is dropped and the tag is left
                    // unchanged.
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Product row whose click works like GroupViewHolder's. Both report through the same
     * onViewPressed call, with only the tagged position to tell a header from a product.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_ecproduct_adapter_product_item_img)
        ImageView selectEcproductAdapterProductItemImg;
        @BindView(R.id.select_ecproduct_adapter_product_item_image)
        ImageView selectEcproductAdapterProductItemImage;
        @BindView(R.id.select_ecproduct_adapter_product_item_youtube_play_layout)
        LinearLayout selectEcproductAdapterProductItemYoutubePlayLayout;
        @BindView(R.id.select_ecproduct_adapter_product_item_title)
        TextView selectEcproductAdapterProductItemTitle;
        @BindView(R.id.select_ecproduct_adapter_product_item_price)
        TextView selectEcproductAdapterProductItemPrice;
        @BindView(R.id.select_ecproduct_adapter_product_item_contant)
        TextView selectEcproductAdapterProductItemContant;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Spinner row shown for null entries, with no data to bind.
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
