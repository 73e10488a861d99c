/*
 * Shows the final cart lines of an order as a RecyclerView list: each non-null
 * FinalCalculationORDECInfoProductMapRep becomes a row with image, title, attribute text, quantity
 * and price, and each null entry becomes a progress row. getItemViewType chooses the row type from
 * the list entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills body
 * rows only. A rep with a non-empty icon shipping fee title is drawn as a shipping-fee line
 * instead of a product line. Row taps go to the inherited itemClickListener, with the adapter
 * position in the tapped view's tag.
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
import com.gallevia.object.rep.ordec.FinalCalculationORDECInfoAttachItemMapRep;
import com.gallevia.object.rep.ordec.FinalCalculationORDECInfoProductMapRep;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class AddStoreORDECProductInfoFinalCarAdapter extends ListenerBaseAdapter {

    private Context context;
    /**
     * Kept as the given reference, so whatever the caller puts in this list is what getItemCount
     * and the bind methods read.
     */
    private List<FinalCalculationORDECInfoProductMapRep> products;
    //body
    private final int bodyViewType = 1;
    //loading
    private final int loadingViewType = 2;


    public AddStoreORDECProductInfoFinalCarAdapter(Context context, List<FinalCalculationORDECInfoProductMapRep> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        // Null entries count as rows too, each one becoming a loading row.
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Because only non-null entries get bodyViewType, a BodyViewHolder is only ever bound at a
        // position whose rep is non-null.
        if (products.get(position) != null) {
            return bodyViewType;
        } else {
            return loadingViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // rep is null at loading positions, so it is only dereferenced inside the body branch. The
        // body row is then filled in order: image, shipping or product layout, price, attribute
        // text, and quantity (shown as "X" plus its text, so "2" gives "X2"). Every view whose
        // visibility one branch changes is set again in the other branch, so recycled rows keep no
        // old state.
        FinalCalculationORDECInfoProductMapRep rep = products.get(position);

        if (holder instanceof BodyViewHolder) {
            //初始化
            ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
            // The image and play overlay are reset first because holders are recycled; without
            // this, a row with no image would keep the previous row's picture and play icon.
            String image = "";
            ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
            //建立圖片路徑
            if (rep.getImageReps().size() > 0) {
                // Only the first attached image is used. An empty image list leaves image empty,
                // so the placeholder set above stays.
                image = rep.getImageReps().get(0).getPath();
                if ("3".equals(rep.getImageReps().get(0).getSYSContentAppendixTypeID())) {
                    //類型為3時顯示播放圖示
                    ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemYoutubePlayLayout.setVisibility(View.VISIBLE);
                } else {
                    ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
                }
            }

            //載入商品圖檔
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(image))) {
                // Skipped for a null or empty path, in which case the placeholder from the reset
                // stays visible.
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(image), ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemImage, R.drawable.ic_photo_s_selector);
            }

            //判斷是否為運送條款
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getIconShippingFeeTitle()))) {
                ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemIcontitle.setText(StringUtils.nullToEmpty(rep.getIconShippingFeeTitle()));
                ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getShippingFeeTitle()));
                ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemImage.setVisibility(View.GONE);
                ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemLinearlayout.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemContant.setVisibility(View.GONE);
                ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemNum.setVisibility(View.GONE);
            } else {
                ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemImage.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemLinearlayout.setVisibility(View.GONE);
                ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getECProductName()));
                ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemContant.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemNum.setVisibility(View.VISIBLE);
            }
            //商品價格
            ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemPrice.setText(StringUtils.nullToEmpty(rep.getDiscountCash()));

            //"商品類型名稱"
            String content = "";
            // Attribute names are joined with slashes in list order, e.g. "Red" and "L" give
            // "Red/L". An empty list leaves the text empty, and shipping-fee rows get this text
            // even though the view is hidden.
            for (FinalCalculationORDECInfoAttachItemMapRep attachItem : rep.getFinalCalculationORDECInfoAttachItemMapReps()) {
                // Testing the built text rather than the loop index means an empty first name adds
                // no leading slash: names "" and "L" give "L".
                if (TextUtils.isEmpty(content)) {
                    content = attachItem.getECAttachItemName();
                } else {
                    content = content + "/" + attachItem.getECAttachItemName();
                }
            }
            ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemContant.setText(content);

            //購買件數
            ((BodyViewHolder) holder).addStoreOrdproductInfoFinalcarAdapterItemNum.setText("X" + StringUtils.nullToEmpty(rep.getQuantity()));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view types are private final int fields set to constants, which makes them constant
        // expressions usable as case labels. Any other type falls back to the body layout.
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(
                                R.layout.add_store_ordproduct_info_finalcar_adapter_item
                                , viewGroup, false));
            case loadingViewType:
                return new LoadingViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(
                                R.layout.layout_loading_item
                                , viewGroup, false));
            default:
                return new BodyViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(
                                R.layout.add_store_ordproduct_info_finalcar_adapter_item
                                , viewGroup, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_store_ordproduct_info_finalcar_adapter_item_image)
        ImageView addStoreOrdproductInfoFinalcarAdapterItemImage;
        @BindView(R.id.add_store_ordproduct_info_finalcar_adapter_item_youtube_play_layout)
        LinearLayout addStoreOrdproductInfoFinalcarAdapterItemYoutubePlayLayout;
        @BindView(R.id.add_store_ordproduct_info_finalcar_adapter_item_icontitle)
        TextView addStoreOrdproductInfoFinalcarAdapterItemIcontitle;
        @BindView(R.id.add_store_ordproduct_info_finalcar_adapter_item_linearlayout)
        LinearLayout addStoreOrdproductInfoFinalcarAdapterItemLinearlayout;
        @BindView(R.id.add_store_ordproduct_info_finalcar_adapter_item_title)
        TextView addStoreOrdproductInfoFinalcarAdapterItemTitle;
        @BindView(R.id.add_store_ordproduct_info_finalcar_adapter_item_contant)
        TextView addStoreOrdproductInfoFinalcarAdapterItemContant;
        @BindView(R.id.add_store_ordproduct_info_finalcar_adapter_item_num)
        TextView addStoreOrdproductInfoFinalcarAdapterItemNum;
        @BindView(R.id.add_store_ordproduct_info_finalcar_adapter_item_price)
        TextView addStoreOrdproductInfoFinalcarAdapterItemPrice;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder at creation, so it survives recycling and reads
            // the position only at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The current adapter position is put in the view's tag so the listener
                        // can find the tapped item. It can be RecyclerView.NO_POSITION if the tap
                        // lands while an update is pending.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }

    /**
     * Row for null entries; it is never filled with data, since onBindViewHolder ignores holders
     * that are not body holders.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
