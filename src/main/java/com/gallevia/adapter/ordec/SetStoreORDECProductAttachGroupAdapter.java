/*
 * Feeds a RecyclerView with one flat list that mixes product summary rows, option-group headers,
 * option chips and null placeholders shown as loading spinners. getItemViewType maps each entry to
 * one of four view types, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it from the object returned by getObject. The summary row adds the selected options to the
 * base price and joins their names, and chip rows size themselves from itemWidth and itemMargin.
 * Clicks are not handled here: they are passed on with a row position to listeners that come from
 * ListenerBaseAdapter.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.ordec.SetStoreORDECProductAttachGroupObject;
import com.gallevia.object.rep.ordec.StoreORDECProductAttachGroupRep;
import com.gallevia.object.rep.ordec.StoreORDECProductAttachRep;
import com.gallevia.object.rep.ordec.StoreORDECProductRep;

import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class SetStoreORDECProductAttachGroupAdapter extends ListenerBaseAdapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct.
     */
    private final int viewTypeProduct = 0;
    private final int viewTypeGroup = 1;
    private final int viewTypeAttach = 2;
    private final int viewTypeLoading = 3;

    private Context context;
    /**
     * The constructor stores the caller's list reference as it is. getItemCount and binding read
     * it live, so the caller must notify the adapter after changing it, and a null entry stands
     * for a loading row.
     */
    private List<SetStoreORDECProductAttachGroupObject> items;
    private int spanCount = 4;
    /**
     * Sizes for the attach rows: the width is itemWidth, the height is itemWidth / 3, and the
     * margins are itemMargin at the sides and twice that above and below. The constructor
     * overwrites the initial zeros.
     */
    private int itemWidth = 0, itemMargin = 0;
    /**
     * An empty string makes the price show as a bare number; see the product branch of
     * onBindViewHolder.
     */
    private String currencySymbol = "";

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * Replaces the sizes after construction. Rows already on screen keep their old sizes until
     * they are bound again.
     */
    public void setLayoutConfig(int spanCount, int itemWidth, int itemMargin) {
        this.spanCount = spanCount;
        this.itemWidth = itemWidth;
        this.itemMargin = itemMargin;
    }

    public SetStoreORDECProductAttachGroupAdapter(Context context,
                                                  List<SetStoreORDECProductAttachGroupObject> items,
                                                  int spanCount,
                                                  int itemWidth,
                                                  int itemMargin) {
        this.context = context;
        this.items = items;
        this.spanCount = spanCount;
        this.itemWidth = itemWidth;
        this.itemMargin = itemMargin;
    }

    @Override
    public int getItemCount() {
        // Null entries count too, and each one becomes a loading row.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null is checked first because getType would throw on a null entry. Product and Attach
        // get their own types, and every other type value falls to the group header.
        if (items.get(position) == null) return viewTypeLoading;
        switch (items.get(position).getType()) {
            case Product:
                return viewTypeProduct;

            case Attach:
                return viewTypeAttach;

            default:
                return viewTypeGroup;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout without attaching it to parent, since
        // RecyclerView attaches it. Unknown codes reach the group case through default.
        switch (viewType) {
            case viewTypeProduct:
                return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_storeordproductattachgroupadapter_product_item, parent, false));

            case viewTypeGroup:
            default:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_storeordproductattachgroupadapter_group_item, parent, false));

            case viewTypeAttach:
                return new AttachViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_storeordproductattachgroupadapter_attach_item, parent, false));

            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // data is null for loading rows, but then only the LoadingViewHolder branch runs, and it
        // reads nothing, because the view type decides the holder class.
        SetStoreORDECProductAttachGroupObject data = items.get(position);
        // The product and group rows cast their layout params to the staggered-grid kind and span
        // the full width, so this adapter needs a StaggeredGridLayoutManager. Attach rows keep a
        // single column and share a line with their neighbours.
        if (holder instanceof ProductViewHolder) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            // The instanceof checks skip filling the row when the entry's object does not match
            // its view type, instead of throwing.
            if (data.getObject() instanceof StoreORDECProductRep) {
                StoreORDECProductRep storeORDECProductRep = (StoreORDECProductRep) data.getObject();
                String imgPath = "";
                // Only the first image is used: its path feeds the thumbnail, and its content type
                // ID decides the play overlay, which is shown for "3" alone.
                if (storeORDECProductRep.getImageReps().size() > 0) {
                    imgPath = storeORDECProductRep.getImageReps().get(0).getPath();
                    if ("3".equals(storeORDECProductRep.getImageReps().get(0).getSYSContentAppendixTypeID())) {
                        ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemYoutubePlayLayout.setVisibility(View.VISIBLE);
                    } else {
                        ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemYoutubePlayLayout.setVisibility(View.GONE);
                    }
                }
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(imgPath)))
                    ImageLoader.loadImage(context, StringUtils.nullToEmpty(imgPath), ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemImage, R.drawable.ic_photo_s_selector);

                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemTitle.setText(StringUtils.nullToEmpty(storeORDECProductRep.getECProductName()));

                // The price starts from SaleCash. A value that fails to parse leaves 0, so the
                // total is then built from the selected options alone.
                int productPrice = 0;
                try {
                    productPrice = Integer.valueOf(StringUtils.nullToEmpty(storeORDECProductRep.getSaleCash()));
                } catch (Exception e) {
                }
                String productText = "";
                for (StoreORDECProductAttachGroupRep storeORDECProductAttachGroupRep : storeORDECProductRep.getStoreORDECProductAttachGroupReps()) {
                    String productAttachText = "";
                    for (StoreORDECProductAttachRep storeORDECProductAttachRep : storeORDECProductAttachGroupRep.getStoreORDECProductAttachReps()) {
                        if (storeORDECProductAttachRep.isSelect()) {
                            if (TextUtils.isEmpty(productAttachText)) {
                                productAttachText = storeORDECProductAttachRep.getECAttachItemName();
                            } else {
                                productAttachText = productAttachText + "," + storeORDECProductAttachRep.getECAttachItemName();
                            }

                            // Each selected option adds its Cash to the unit price, and cash that
                            // fails to parse adds nothing.
                            try {
                                productPrice += Integer.valueOf(StringUtils.nullToEmpty(storeORDECProductAttachRep.getCash()));
                            } catch (Exception e) {
                            }
                        }
                    }

                    // The separator goes before every group except the first, including groups
                    // rendered as "*".
                    if (!TextUtils.isEmpty(productText)) {
                        productText = productText + "/";
                    }
                    if (TextUtils.isEmpty(productAttachText)) {
                        productText = productText + "*";
                    } else {
                        productText = productText + productAttachText;
                    }

                }

                // Quantity multiplies the unit total only when it is positive, so 0 shows the unit
                // price. Example: SaleCash "100", selected options "10" and "5" and quantity 2
                // give (100 + 10 + 5) * 2 = 230, shown as " € 230" when currencySymbol is "€".
                if (storeORDECProductRep.getQuantity() > 0) {
                    productPrice = productPrice * (storeORDECProductRep.getQuantity());
                }

                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemPrice.setText((TextUtils.isEmpty(currencySymbol) ? "" : " " + currencySymbol + " ") + productPrice + "");
                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemContant.setText(productText);

                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemNum.setText(StringUtils.nullToEmpty("" + (storeORDECProductRep.getQuantity())));

                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemMinus.setTag(R.string.id, position);
                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemAdd.setTag(R.string.id, position);

                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position stored at bind time is read back from the tag. The minus
                        // control reports it to itemDecoration.onItemDecrease and the add control
                        // to dataObserver.onItemClick, each only when that listener is set and the
                        // tag is not -1.
                        int tagID = (int) v.getTag(R.string.id);
                        if (tagID != -1 && itemDecoration != null) {
                            itemDecoration.onItemDecrease(tagID);
                        }
                    }
                });

                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int tagID = (int) v.getTag(R.string.id);
                        if (tagID != -1) {
                            if (dataObserver != null)
                                dataObserver.onItemClick(tagID);
                        }
                    }
                });

            }
        } else if (holder instanceof GroupViewHolder) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            if (data.getObject() instanceof StoreORDECProductAttachGroupRep) {
                StoreORDECProductAttachGroupRep storeORDECProductAttachGroupRep = (StoreORDECProductAttachGroupRep) data.getObject();
                String tag;
                // The header is the group name with kind and requirement in brackets, as name +
                // "(" + sys_radio text + " - " + sys_required text + ")" when ECAttachItemKind and
                // IsRequired are both "1". Any other value, null included, picks sys_check or
                // sys_optional instead.
                if ("1".equals(storeORDECProductAttachGroupRep.getECAttachItemKind())) {
                    tag = context.getString(R.string.sys_radio);
                } else {
                    tag = context.getString(R.string.sys_check);
                }
                if ("1".equals(storeORDECProductAttachGroupRep.getIsRequired())) {
                    tag = tag + " - " + context.getString(R.string.sys_required);
                } else {
                    tag = tag + " - " + context.getString(R.string.sys_optional);
                }
                ((GroupViewHolder) holder).setStoreordproductattachgroupadapterGroupItemTitle.setText(storeORDECProductAttachGroupRep.getECGroupName() + "(" + tag + ")");
            }

        } else if (holder instanceof AttachViewHolder) {
            if (data.getObject() instanceof StoreORDECProductAttachRep) {
                StoreORDECProductAttachRep storeORDECProductAttachRep = (StoreORDECProductAttachRep) data.getObject();

                String text = storeORDECProductAttachRep.getECAttachItemName();
                // Cash is appended as "(+$cash)" only when it is non-empty and not the literal
                // "0", so a value such as "0.0" still shows. The "$" here is fixed and does not
                // come from currencySymbol.
                if (!TextUtils.isEmpty(storeORDECProductAttachRep.getCash()) && !"0".equals(storeORDECProductAttachRep.getCash())) {
                    text += "(+$" + storeORDECProductAttachRep.getCash() + ")";
                }

                ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemName.setText(text);

                ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemLinearlayout.getLayoutParams().width = itemWidth;
                ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemLinearlayout.getLayoutParams().height = itemWidth / 3;
                // These params replace the ones edited just above. Example: itemWidth 300 and
                // itemMargin 8 give a 300 by 100 chip with 8 on the left and right and 16 above
                // and below, and integer division drops any remainder of itemWidth / 3.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemWidth / 3);
                lp.setMargins(itemMargin, itemMargin * 2, itemMargin, itemMargin * 2);
                ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemLinearlayout.setLayoutParams(lp);

                // The look is taken from isSelect on every bind, so toggling an option shows only
                // after the caller updates the object and the row is bound again.
                if (storeORDECProductAttachRep.isSelect()) {
                    ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemName.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemLinearlayout.setBackgroundResource(R.drawable.bg_c00afc3_corner_shape_10dp);
                } else {
                    ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemName.setTextColor(ColorUtils.getColor(context, R.color.c555555));
                    ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemLinearlayout.setBackgroundResource(R.drawable.bg_ceeeeee_corner_shape_10dp);
                }
            }
        } else if (holder instanceof LoadingViewHolder) {

        }
    }


    /**
     * Holds the product summary row's views. ButterKnife.bind fills these package-private fields
     * through the matching _ViewBinding class, whose field names and types must agree with them.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.set_storeordproductattachgroupadapter_product_item_image)
        ImageView setStoreordproductattachgroupadapterProductItemImage;
        @BindView(R.id.set_storeordproductattachgroupadapter_product_item_title)
        TextView setStoreordproductattachgroupadapterProductItemTitle;
        @BindView(R.id.set_storeordproductattachgroupadapter_product_item_contant)
        TextView setStoreordproductattachgroupadapterProductItemContant;
        @BindView(R.id.set_storeordproductattachgroupadapter_product_item_price)
        TextView setStoreordproductattachgroupadapterProductItemPrice;
        @BindView(R.id.set_storeordproductattachgroupadapter_product_item_youtube_play_layout)
        LinearLayout setStoreordproductattachgroupadapterProductItemYoutubePlayLayout;
        @BindView(R.id.set_storeordproductattachgroupadapter_product_item_minus)
        TextView setStoreordproductattachgroupadapterProductItemMinus;
        @BindView(R.id.set_storeordproductattachgroupadapter_product_item_add)
        TextView setStoreordproductattachgroupadapterProductItemAdd;
        @BindView(R.id.set_storeordproductattachgroupadapter_product_item_num)
        TextView setStoreordproductattachgroupadapterProductItemNum;

        ProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Header row for one option group; the adapter writes only the title.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.set_storeordproductattachgroupadapter_group_item_title)
        TextView setStoreordproductattachgroupadapterGroupItemTitle;
        @BindView(R.id.set_storeordproductattachgroupadapter_group_item_linearlayout)
        LinearLayout setStoreordproductattachgroupadapterGroupItemLinearlayout;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One selectable option chip; a click anywhere on the row is passed on, not handled here.
     */
    public class AttachViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.set_storeordproductattachgroupadapter_attach_item_name)
        TextView setStoreordproductattachgroupadapterAttachItemName;
        @BindView(R.id.set_storeordproductattachgroupadapter_attach_item_linearlayout)
        LinearLayout setStoreordproductattachgroupadapterAttachItemLinearlayout;

        AttachViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is set once per holder, not on every bind, so it reads the position at
            // click time.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // the clicked view carries the holder's position as its tag
                        v.setTag(getAdapterPosition());
                        // getAdapterPosition returns -1 (NO_POSITION) while the row is being
                        // removed or before a pending update is laid out, so onViewPressed may
                        // receive -1 in the tag.
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Placeholder row for null entries. onBindViewHolder writes nothing to it, so the progress bar
     * shows whatever its layout defines.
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
