/*
 * Lists products in a RecyclerView, where a null entry becomes a loading row and any other entry
 * becomes a product row. A product row shows an image, name, price, content, an optional group
 * header and a quantity control. Because holders are recycled, onBindViewHolder resets every view
 * from the item on each bind. The minus control, the add control and the row itself report taps
 * through three different listeners from the base adapter, and each listener reads the position
 * from a view tag. The list is kept by reference, so edits made to it elsewhere show only after
 * the adapter is notified.
 */
package com.gallevia.adapter.ord;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.rep.ord.StoreORDProductRep;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class AddStoreORDProductInfoProductAdapter extends ListenerBaseAdapter {

    private Context context;
    private List<StoreORDProductRep> items;


    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    public AddStoreORDProductInfoProductAdapter(Context context, List<StoreORDProductRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry returns 2 and gets the progress layout, while any non-null entry returns 1
        // and gets the product layout.
        return items.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For a loading holder the item is null, but it is never read, because only body holders
        // enter the branch below.
        StoreORDProductRep item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder myViewHolder = (BodyViewHolder) holder;
            // The placeholder goes first, so a recycled holder never keeps the previous product's
            // picture when this item has no image; the same drawable is also passed to the loader
            // as its fallback.
            myViewHolder.addStoreOrdproductInfoProductAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
            // nullToEmpty followed by isEmpty skips loading for both a null path and an empty one.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getImage()))) {
                //Set Image
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(item.getImage()), myViewHolder.addStoreOrdproductInfoProductAdapterItemImage, R.drawable.ic_photo_s_selector);
            }
            myViewHolder.addStoreOrdproductInfoProductAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getProductName()));

            myViewHolder.addStoreOrdproductInfoProductAdapterItemPrice.setText(StringUtils.nullToEmpty(item.getCash()));

            myViewHolder.addStoreOrdproductInfoProductAdapterItemContant.setText(StringUtils.nullToEmpty(item.getProductContant()));

            myViewHolder.addStoreOrdproductInfoProductAdapterItemGroupTitle.setText(StringUtils.nullToEmpty(item.getGroupName()));

            // Appending "" turns the int into its decimal text, so a quantity of 3 shows as "3".
            myViewHolder.addStoreOrdproductInfoProductAdapterItemNum.setText(StringUtils.nullToEmpty(item.getQuantity() + ""));

            // A quantity of 0 hides both the count and the minus control, and INVISIBLE keeps
            // their space so the add control does not shift. A quantity of 2 shows the count, and
            // the minus control appears only when the item has no attach groups. With one or more
            // attach groups, the minus control stays hidden.
            if (item.getQuantity() == 0) {
                myViewHolder.addStoreOrdproductInfoProductAdapterItemNum.setVisibility(View.INVISIBLE);
                myViewHolder.addStoreOrdproductInfoProductAdapterItemMinus.setVisibility(View.INVISIBLE);
            } else {
                myViewHolder.addStoreOrdproductInfoProductAdapterItemNum.setVisibility(View.VISIBLE);
                if (item.getStoreORDProductAttachGroupReps().size() <= 0) {
                    myViewHolder.addStoreOrdproductInfoProductAdapterItemMinus.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.addStoreOrdproductInfoProductAdapterItemMinus.setVisibility(View.INVISIBLE);
                }
            }


            // GONE removes the header's space entirely, so rows without a header sit directly
            // below the previous product.
            if (item.isShowGroup()) {
                myViewHolder.addStoreOrdproductInfoProductAdapterItemGroupLinearlayout.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.addStoreOrdproductInfoProductAdapterItemGroupLinearlayout.setVisibility(View.GONE);
            }

            // Keyed tags need a resource id as the key, which R.string.id provides; the minus and
            // add listeners read the position back under this same key.
            myViewHolder.addStoreOrdproductInfoProductAdapterItemMinus.setTag(R.string.id, position);
            myViewHolder.addStoreOrdproductInfoProductAdapterItemAdd.setTag(R.string.id, position);

            myViewHolder.addStoreOrdproductInfoProductAdapterItemMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int _pos = (int) view.getTag(R.string.id);
                    // RecyclerView.NO_POSITION is -1, so a stored -1 is ignored and no listener is
                    // called.
                    if (_pos != RecyclerView.NO_POSITION) {
                        // Minus reports through itemDecoration.onItemDecrease and add through
                        // dataObserver.onItemClick, so each direction of the quantity control
                        // works only if its own listener is set.
                        if (itemDecoration != null) {
                            itemDecoration.onItemDecrease(_pos);
                        }
                    }
                }
            });
            myViewHolder.addStoreOrdproductInfoProductAdapterItemAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int _pos = (int) view.getTag(R.string.id);
                    if (_pos != RecyclerView.NO_POSITION) {
                        if (dataObserver != null) {
                            dataObserver.onItemClick(_pos);
                        }
                    }
                }
            });


            // The row layout uses the plain tag, not the keyed one, so its itemClickListener must
            // read the position with getTag().
            myViewHolder.addStoreOrdproductInfoProductAdapterItemProductLinearlayout.setTag(position);
            myViewHolder.addStoreOrdproductInfoProductAdapterItemProductLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
            // Consume all touches on the adjust area
            myViewHolder.addStoreOrdproductInfoProductAdapterItemAdjustLonearlayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returning true claims every touch that reaches the adjust area's own
                    // listener. A touch that lands on it outside the minus and add controls
                    // therefore stops there and does not reach its parent views.
                    return true;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeBody:
            // Any unknown code falls through to the product layout, so only code 2 produces a
            // loading row.
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_store_ordproduct_info_product_adapter_item, parent, false);
                return new BodyViewHolder(view);
            case viewTypeLoading:
                View viewLoding = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
                return new LoadingViewHolder(viewLoding);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_group_title)
        TextView addStoreOrdproductInfoProductAdapterItemGroupTitle;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_group_linearlayout)
        LinearLayout addStoreOrdproductInfoProductAdapterItemGroupLinearlayout;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_image)
        ImageView addStoreOrdproductInfoProductAdapterItemImage;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_title)
        TextView addStoreOrdproductInfoProductAdapterItemTitle;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_contant)
        TextView addStoreOrdproductInfoProductAdapterItemContant;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_price)
        TextView addStoreOrdproductInfoProductAdapterItemPrice;

        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_minus)
        TextView addStoreOrdproductInfoProductAdapterItemMinus;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_num)
        TextView addStoreOrdproductInfoProductAdapterItemNum;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_add)
        TextView addStoreOrdproductInfoProductAdapterItemAdd;

        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_adjust_lonearlayout)
        LinearLayout addStoreOrdproductInfoProductAdapterItemAdjustLonearlayout;

        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_product_linearlayout)
        LinearLayout addStoreOrdproductInfoProductAdapterItemProductLinearlayout;

        BodyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the progress bar shown for null entries; onBindViewHolder sets nothing on it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
