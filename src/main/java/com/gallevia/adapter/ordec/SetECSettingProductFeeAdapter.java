/*
 * Lists the products of a shipping fee setting, one row each with picture, name and price, and
 * shows null entries as a loading row. The owner picks a mode; in mode "1" each row also shows a
 * quantity with minus and add controls. Clicks on those controls pass the row position to the
 * itemDecoration and dataObserver listeners held by ListenerBaseAdapter. The adapter itself never
 * changes a product, so a new quantity appears only when the row is bound again.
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
import com.gallevia.object.req.ordec.ECShippingFeeSettingProductMapReq;
import com.gallevia.object.req.ordec.SetORDECShippingFeeSettingReq;

import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class SetECSettingProductFeeAdapter extends ListenerBaseAdapter {
    private Context context;
    private String mode = "0";// "1" shows the quantity controls
    private List<ECShippingFeeSettingProductMapReq> products;
    private SetORDECShippingFeeSettingReq feeSetting = null;

    /**
     * Only stores the mode; rows already on screen keep their current controls until they are
     * bound again.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setFeeSetting(SetORDECShippingFeeSettingReq feeSetting) {
        this.feeSetting = feeSetting;
    }

    public SetECSettingProductFeeAdapter(Context context, List<ECShippingFeeSettingProductMapReq> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    @Override
    public int getItemViewType(int position) {
        // A null product marks the loading row; any other value gets a product row.
        if (products.get(position) == null) {
            return viewTypeLoading;
        } else {
            return viewTypeBody;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ECShippingFeeSettingProductMapReq product = products.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            // Holders are reused, so the placeholder is set before any load. A product without an
            // image then keeps the placeholder instead of the last row's picture.
            bodyViewHolder.setEcsettingproductfeeadapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(product.getImage())))
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(product.getImage()), bodyViewHolder.setEcsettingproductfeeadapterItemImage, R.drawable.ic_photo_s_selector);
            // The play overlay is shown only when the product's type id equals "3". Otherwise it
            // is hidden explicitly, so a reused row does not keep it.
            if ("3".equals(product.getsYSContentAppendixTypeID())) {
                bodyViewHolder.setEcsettingproductfeeadapterItemYoutubePlayLayout.setVisibility(View.VISIBLE);
            } else {
                bodyViewHolder.setEcsettingproductfeeadapterItemYoutubePlayLayout.setVisibility(View.GONE);
            }
            bodyViewHolder.setEcsettingproductfeeadapterItemTitle.setText(StringUtils.nullToEmpty(product.geteCProductName()));
            // Prefixes the currency code and a space only when a code is present: code "USD" and
            // cash "120" give "USD 120", while no code gives "120".
            bodyViewHolder.setEcsettingproductfeeadapterItemContant.setText((TextUtils.isEmpty(StringUtils.nullToEmpty(product.getCurrencyCode())) ? "" : StringUtils.nullToEmpty(product.getCurrencyCode()) + " ") + StringUtils.nullToEmpty(product.getSaleCash()));
            bodyViewHolder.setEcsettingproductfeeadapterItemContant.setTextColor(ColorUtils.getColor(context, R.color.cff0000));
            // INVISIBLE rather than GONE keeps the controls' space, so rows outside mode "1" keep
            // the same layout.
            if ("1".equals(mode)) {
                bodyViewHolder.setEcsettingproductfeeadapterItemNum.setVisibility(View.VISIBLE);
            } else {
                bodyViewHolder.setEcsettingproductfeeadapterItemNum.setVisibility(View.INVISIBLE);
            }
            bodyViewHolder.setEcsettingproductfeeadapterItemMinus.setVisibility(("1".equals(mode)) ? View.VISIBLE : View.INVISIBLE);
            bodyViewHolder.setEcsettingproductfeeadapterItemAdd.setVisibility(("1".equals(mode)) ? View.VISIBLE : View.INVISIBLE);
            // Concatenating with "" turns the quantity into text; for example, 3 becomes "3".
            bodyViewHolder.setEcsettingproductfeeadapterItemNum.setText(StringUtils.nullToEmpty("" + product.getQty()));
            bodyViewHolder.setEcsettingproductfeeadapterItemNum.setTextColor(ColorUtils.getColor(context, R.color.cfc9e25));
            // Tags are keyed by R.string.id, and the click handlers read the bind-time position
            // back from that key with an int cast.
            bodyViewHolder.setEcsettingproductfeeadapterItemMinus.setTag(R.string.id, position);
            bodyViewHolder.setEcsettingproductfeeadapterItemAdd.setTag(R.string.id, position);

            bodyViewHolder.setEcsettingproductfeeadapterItemMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = (int) v.getTag(R.string.id);
                    // The minus click goes to itemDecoration.onItemDecrease; it is skipped when
                    // the tag is -1 or no listener is set.
                    if (id != -1 && itemDecoration != null) itemDecoration.onItemDecrease(id);
                }
            });
            bodyViewHolder.setEcsettingproductfeeadapterItemAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = (int) v.getTag(R.string.id);
                    // The add click goes to dataObserver.onItemClick, with the same checks.
                    if (id != -1 && dataObserver != null) dataObserver.onItemClick(id);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_ecsettingproductfeeadapter_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                // Unreachable for the two types that getItemViewType returns; it falls back to a
                // product row.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_ecsettingproductfeeadapter_item, parent, false));
        }
    }

    /**
     * Holder for one product row; ButterKnife.bind fills its fields through the matching view
     * binding class.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.set_ecsettingproductfeeadapter_item_image)
        ImageView setEcsettingproductfeeadapterItemImage;
        @BindView(R.id.set_ecsettingproductfeeadapter_item_youtube_play_layout)
        LinearLayout setEcsettingproductfeeadapterItemYoutubePlayLayout;
        @BindView(R.id.set_ecsettingproductfeeadapter_item_title)
        TextView setEcsettingproductfeeadapterItemTitle;
        @BindView(R.id.set_ecsettingproductfeeadapter_item_contant)
        TextView setEcsettingproductfeeadapterItemContant;
        @BindView(R.id.set_ecsettingproductfeeadapter_item_minus)
        TextView setEcsettingproductfeeadapterItemMinus;
        @BindView(R.id.set_ecsettingproductfeeadapter_item_num)
        TextView setEcsettingproductfeeadapterItemNum;
        @BindView(R.id.set_ecsettingproductfeeadapter_item_add)
        TextView setEcsettingproductfeeadapterItemAdd;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the loading row shown at a null product entry.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
