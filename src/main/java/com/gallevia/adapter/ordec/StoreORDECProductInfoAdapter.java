/*
 * Binds each row of the product detail list from a typed wrapper. Every bind first hides all five
 * views of the single shared row layout. The Type switch then shows only the views that row needs
 * and fills them from the wrapped StoreORDECProductRep or ImageRep. Photo rows go through
 * showImage, which sets the width, puts in a placeholder and starts the image load.
 * setCurrencyUnit and setPageWidth are read at bind time, so they apply only to rows bound after
 * the call.
 */
package com.gallevia.adapter.ordec;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.ordec.StoreORDECProductInfoAdapterObject;
import com.gallevia.object.rep.ordec.ImageRep;
import com.gallevia.object.rep.ordec.StoreORDECProductRep;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

/**
 * The rows of the product detail screen (StoreORDECProductInfoActivity), by the row's Type: Image
 * (the product's first photo), Title (name, price and sale price with the currency), Contant (the
 * description), Space/SpaceLine (empty), InfoImage (one info photo or YouTube video, full width).
 * A tap on a row hands it to the item click listener with the position in the view's tag; the host
 * acts on InfoImage rows only.
 */
public class StoreORDECProductInfoAdapter extends ListenerBaseAdapter {
    private Context context;
    private List<StoreORDECProductInfoAdapterObject> items;
    private int screenWidth;
    /**
     * Width for the Image row's photo. It equals screenWidth until setPageWidth changes it;
     * InfoImage rows always use screenWidth.
     */
    private int pageWidth;
    /**
     * Never null, because the setter turns null into an empty string.
     */
    private String currencyUnit = "";

    public StoreORDECProductInfoAdapter(Context context, List<StoreORDECProductInfoAdapterObject> items, int screenWidth) {
        this.context = context;
        this.items = items;
        this.screenWidth = screenWidth;
        this.pageWidth = screenWidth;
    }

    /**
     * Width and height of the product photo of the Image row.
     */
    public void setPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
    }

    /**
     * Put in front of the prices, followed by one space, when non-empty.
     */
    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = StringUtils.nullToEmpty(currencyUnit);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreORDECProductInfoAdapterObject item = items.get(position);
        BodyViewHolder row = (BodyViewHolder) holder;
        // Holders are reused between row types, so every view is hidden first. Otherwise a reused
        // holder would keep the photo or texts of the row it showed before.
        row.image.setVisibility(View.GONE);
        row.youtubePlayLayout.setVisibility(View.GONE);
        row.title.setVisibility(View.GONE);
        row.contant.setVisibility(View.GONE);
        row.price.setVisibility(View.GONE);
        // The click listener set in BodyViewHolder passes this view, and the host reads the
        // position back from its tag.
        row.itemView.setTag(position);

        // For example, a unit of "USD" with cash "100" gives "USD 100". An empty unit gives just
        // "100", with no leading space.
        String currency = TextUtils.isEmpty(currencyUnit) ? "" : currencyUnit + " ";
        switch (item.getType()) {
            case Image: {
                StoreORDECProductRep rep = (StoreORDECProductRep) item.getObject();
                // With no photos, the Image row keeps every view hidden.
                if (rep.getImageReps().size() > 0) {
                    showImage(row, rep.getImageReps().get(0), pageWidth);
                }
                break;
            }
            case Title: {
                StoreORDECProductRep rep = (StoreORDECProductRep) item.getObject();
                row.title.setVisibility(View.VISIBLE);
                row.title.setText(StringUtils.nullToEmpty(rep.getECProductName()));
                row.price.setVisibility(View.VISIBLE);
                row.price.setText(currency + StringUtils.nullToEmpty(rep.getCash()));
                // The cash price is struck through, and the sale price goes in the contant view.
                row.price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                row.contant.setVisibility(View.VISIBLE);
                row.contant.setText(currency + StringUtils.nullToEmpty(rep.getSaleCash()));
                break;
            }
            case Contant: {
                StoreORDECProductRep rep = (StoreORDECProductRep) item.getObject();
                row.contant.setVisibility(View.VISIBLE);
                // Clears any paint flags left on the contant view, which is reused between rows.
                row.contant.setPaintFlags(0);
                row.contant.setText(StringUtils.nullToEmpty(rep.getECProductContant()));
                break;
            }
            case InfoImage: {
                // Info images span screenWidth, not pageWidth.
                showImage(row, (ImageRep) item.getObject(), screenWidth);
                break;
            }
            default:
                break;
        }
    }

    private void showImage(BodyViewHolder row, ImageRep imageRep, int width) {
        row.image.setVisibility(View.VISIBLE);
        // Changes only the width of the image's layout params.
        row.image.getLayoutParams().width = width;
        // The placeholder is set first, so a reused view never shows the previous row's picture
        // while loading. It also stays when the path is empty.
        row.image.setImageResource(R.drawable.ic_photo_s_selector);
        // Rows with appendix type "3" show the play overlay and load their picture from
        // getYouTubePicPath; all others load getPath.
        if ("3".equals(imageRep.getSYSContentAppendixTypeID())) {
            row.youtubePlayLayout.setVisibility(View.VISIBLE);
        }
        String path = "3".equals(imageRep.getSYSContentAppendixTypeID()) ? imageRep.getYouTubePicPath() : imageRep.getPath();
        if (!TextUtils.isEmpty(path)) {
            ImageLoader.loadImage(context, path, row.image, R.drawable.ic_photo_s_selector);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row type uses the same layout, so viewType is ignored.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_product_adapter_item, parent, false));
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        View youtubePlayLayout;
        TextView title;
        TextView contant;
        TextView price;

        BodyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.view_orderinfo_product_adapter_item_image);
            youtubePlayLayout = view.findViewById(R.id.view_orderinfo_product_adapter_item_youtube_play_layout);
            title = view.findViewById(R.id.view_orderinfo_product_adapter_item_title);
            contant = view.findViewById(R.id.view_orderinfo_product_adapter_item_contant);
            price = view.findViewById(R.id.view_orderinfo_product_adapter_item_price);
            // The listener is attached once per holder and forwards the tapped row view, whose tag
            // holds the current position. Nothing happens while no item click listener is set.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }
}
