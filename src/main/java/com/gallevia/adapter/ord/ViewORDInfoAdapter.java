/*
 * Renders one RecyclerView list of mixed rows: product groups, products with options and price,
 * totals, info fields, messages, and coupon, point and stamp discounts. Each list entry wraps a
 * type and a payload object. getItemViewType turns the type into one of nine view-type ints,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder picks a branch
 * by holder class and then by payload class. A null entry stands for a loading row. Product and
 * discount rows report taps through the inherited itemClickListener, tagging the view with its
 * position. Editable message rows open ORDInfoMessageActivity themselves.
 */
package com.gallevia.adapter.ord;

import android.content.Context;
import android.content.Intent;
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

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.main.ord.ORDInfoMessageActivity;
import com.gallevia.object.ord.ORDInfoDataObject;
import com.gallevia.object.ord.ViewORDInfoAdapterObject;
import com.gallevia.object.rep.ord.GetORDInfoProductAttachDTO;
import com.gallevia.object.rep.ord.GetORDInfoProductGroupRep;
import com.gallevia.object.rep.ord.GetORDInfoProductRep;
import com.gallevia.object.rep.ord.ORDInfoData;
import com.gallevia.object.rep.ord.ORDInfoDiscountCouponListRep;
import com.gallevia.object.rep.ord.ORDInfoDiscountPointListRep;
import com.gallevia.object.rep.ord.ORDInfoDiscountStampListRep;
import com.gallevia.object.rep.ord.ORDInfoUserData;
import com.gallevia.object.rep.ord.ORDMsgRep;
import com.gallevia.object.rep.ord.ReportRep;

import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

/**
 * The list is held by reference, not copied, so a caller that changes it must notify the adapter.
 * getItemCount, getItemViewType and onBindViewHolder all read it directly by position.
 */
public class ViewORDInfoAdapter extends ListenerBaseAdapter {
    /**
     * Used to load images, read strings and colors, and start the message screen from a message
     * row.
     */
    private Context context;
    /**
     * Entries map one to one to rows. A null entry is allowed and becomes the loading row.
     */
    private List<ViewORDInfoAdapterObject> items;
    /**
     * These ints are returned by getItemViewType and matched in onCreateViewHolder, so each must
     * stay distinct. RecyclerView also keeps recycled holders in pools keyed by these values.
     */
    private final int VIEW_TYPE_GROUP = 0;
    private final int VIEW_TYPE_PRODUCT = 1;
    private final int VIEW_TYPE_SPACE = 2;
    private final int VIEW_TYPE_REPORT = 3;
    private final int VIEW_TYPE_DATA = 4;
    private final int VIEW_TYPE_DATA2 = 5;
    private final int VIEW_TYPE_MSG = 6;
    private final int VIEW_TYPE_DISCOUNT_COUPON = 7;
    private final int VIEW_TYPE_LOADING = 8;
    /**
     * Ten background colors, cycled by row position, for coupons that have no picture.
     * onBindViewHolder indexes the array with position % 10, which stays in range only while it
     * keeps exactly ten entries.
     */
    private static int[] ITEM_BACKGROUND_COLORS = {R.color.cDD1A32, R.color.c1B3357, R.color.c014F2D, R.color.c4A1901, R.color.cCB6008, R.color.c3E939F, R.color.c1E1619, R.color.c37261B, R.color.c3E8351, R.color.c2F4A80};


    /**
     * Neither argument is checked, and a null list makes getItemCount throw a
     * NullPointerException.
     */
    public ViewORDInfoAdapter(Context context, List<ViewORDInfoAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null loading entries are counted too, so the loading row occupies a real position.
        return items.size();
    }

    /**
     * Maps an entry to a view type in two steps: null first, then the wrapper's type enum. For
     * example, an entry of type DiscountStamp returns 7, the same as DiscountCoupon. All three
     * discount kinds therefore share DiscountCouponViewHolder and are told apart later by payload
     * class.
     */
    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading footer
        if (items.get(position) == null) {
            // The null test must come before getType, which would otherwise be called on null.
            return VIEW_TYPE_LOADING;
        } else {
            switch (items.get(position).getType()) {
                case Group:
                    return VIEW_TYPE_GROUP;
                case Product:
                    return VIEW_TYPE_PRODUCT;
                case Report:
                    return VIEW_TYPE_REPORT;
                case Data:
                    return VIEW_TYPE_DATA;
                case Data2:
                    return VIEW_TYPE_DATA2;
                case Msg:
                    return VIEW_TYPE_MSG;
                case DiscountCoupon:
                    return VIEW_TYPE_DISCOUNT_COUPON;
                // Point and stamp entries reuse the coupon view type; onBindViewHolder chooses
                // which fields to read by the payload's class.
                case DiscountPoint:
                    return VIEW_TYPE_DISCOUNT_COUPON;
                case DiscountStamp:
                    return VIEW_TYPE_DISCOUNT_COUPON;
                // Any enum value not listed above becomes a spacer row rather than an error.
                default:
                    return VIEW_TYPE_SPACE;
            }
        }
    }

    /**
     * Fills a new or recycled holder from the entry at position. The holder class picks the
     * branch, then instanceof on the payload decides which getters to read. A payload of any other
     * class matches no inner branch, so the row's views keep whatever they last showed.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // For the loading row this is null. LoadingViewHolder matches none of the branches, so obj
        // is never dereferenced there.
        final ViewORDInfoAdapterObject obj = items.get(position);
        // Collects product option names and is used only by the product branch.
        String content = "";
        if (holder instanceof GroupViewHolder) {
            // A group payload may be a group object or a plain String title, and either one sets
            // the same text view.
            if (obj.getObject() instanceof GetORDInfoProductGroupRep) {
                GetORDInfoProductGroupRep startGroup = (GetORDInfoProductGroupRep) obj.getObject();
                ((GroupViewHolder) holder).viewOrderinfoGroupAdapterItemTitle.setText(StringUtils.nullToEmpty(startGroup.getGroupName()));
            } else if (obj.getObject() instanceof String){
                ((GroupViewHolder) holder).viewOrderinfoGroupAdapterItemTitle.setText((String) obj.getObject());
            }
        } else if (holder instanceof ProductViewHolder) {
            if (obj.getObject() instanceof GetORDInfoProductRep) {
                GetORDInfoProductRep startProduct = (GetORDInfoProductRep) obj.getObject();
                ProductViewHolder productViewHolder = ((ProductViewHolder) holder);
                // The placeholder is set before any load, so a recycled row does not keep the
                // previous product's picture when this product has no image.
                productViewHolder.viewOrderinfoProductAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                // Wrapping the value in nullToEmpty before isEmpty treats both null and "" as no
                // image and skips the load.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(startProduct.getImage()))) {
                    ImageLoader.loadImage(context, StringUtils.nullToEmpty(startProduct.getImage()), productViewHolder.viewOrderinfoProductAdapterItemImage, R.drawable.ic_photo_s_selector);
                }
                productViewHolder.viewOrderinfoProductAdapterItemTitle.setText(StringUtils.nullToEmpty(startProduct.getProductName()));
                // Shows quantity and amount joined by " X ". For example, quantity "2" and
                // discount cash "150" give "2 X 150", and a null part shows as empty text.
                productViewHolder.viewOrderinfoProductAdapterItemPrice.setText(StringUtils.nullToEmpty(startProduct.getQuantity()) + " X " + StringUtils.nullToEmpty(startProduct.getDiscountCash()));
                // Joins option names with slashes. For example, options "Large", "Ice" and "Less
                // sugar" give "Large/Ice/Less sugar", while an empty option list leaves content as
                // "" and clears the text.
                for (GetORDInfoProductAttachDTO productOption : startProduct.getGetORDInfoProductAttachDTOs()) {
                    if (TextUtils.isEmpty(content)) {
                        content = productOption.getAttachItemName();
                    } else {
                        content += "/" + productOption.getAttachItemName();
                    }
                }
                // content is local, so each bind starts fresh instead of appending to the previous
                // product's options.
                productViewHolder.viewOrderinfoProductAdapterItemContant.setText(content);
            }
        } else if (holder instanceof ReportViewHolder) {
            // Report rows always show the layout and hide the number view, whatever the payload
            // holds, and print the cash value as given.
            if (obj.getObject() instanceof ReportRep) {
                ReportRep startReport = (ReportRep) obj.getObject();
                ((ReportViewHolder) holder).viewOrderinfoReportAdapterItemIcontitle.setText(StringUtils.nullToEmpty(startReport.getIconTitle()));
                ((ReportViewHolder) holder).viewOrderinfoReportAdapterItemTitle.setText(StringUtils.nullToEmpty(startReport.getTitle()));
                ((ReportViewHolder) holder).viewOrderinfoReportAdapterItemLinearlayout.setVisibility(View.VISIBLE);
                ((ReportViewHolder) holder).viewOrderinfoReportAdapterItemNum.setVisibility(View.GONE);
                ((ReportViewHolder) holder).viewOrderinfoReportAdapterItemPrice.setText(StringUtils.nullToEmpty(startReport.getCash()));
            }
        } else if (holder instanceof DataViewHolder) {
            // The data row's icon is a drawable resource id taken from the payload. Title and
            // content are cleared first, so a recycled row keeps no old text.
            if (obj.getObject() instanceof ORDInfoDataObject) {
                ORDInfoDataObject startData = (ORDInfoDataObject) obj.getObject();
                ((DataViewHolder) holder).viewOrderinfoDataAdapterItemIcon.setVisibility(View.VISIBLE);
                ((DataViewHolder) holder).viewOrderinfoDataAdapterItemIcon.setImageResource(startData.getIcon());
                ((DataViewHolder) holder).viewOrderinfoDataAdapterItemTitle.setText("");
                ((DataViewHolder) holder).viewOrderinfoDataAdapterItemContant.setText("");
                // Only the Note type gets a title, from a string resource. Every other type leaves
                // the title empty and shows just the content.
                switch (startData.getType()) {
                    case Note:
                        ((DataViewHolder) holder).viewOrderinfoDataAdapterItemTitle.setText(context.getString(R.string.add_ord_note_title));
                        break;
                }
                ((DataViewHolder) holder).viewOrderinfoDataAdapterItemContant.setText(StringUtils.nullToEmpty(startData.getContent()));
            }
        } else if (holder instanceof Data2ViewHolder) {
            // Two payload classes share this row. Both expose getTitle and getValue and render the
            // same way.
            if (obj.getObject() instanceof ORDInfoUserData) {
                ORDInfoUserData orderInfoData = (ORDInfoUserData) obj.getObject();
                ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemTitle.setText("");
                ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemContant.setText("");
                ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemTitle.setText(StringUtils.nullToEmpty(orderInfoData.getTitle()));
                ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemContant.setText(StringUtils.nullToEmpty(orderInfoData.getValue()));
            } else if (obj.getObject() instanceof ORDInfoData) {
                ORDInfoData orderInfoData = (ORDInfoData) obj.getObject();
                ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemTitle.setText("");
                ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemContant.setText("");
                ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemTitle.setText(StringUtils.nullToEmpty(orderInfoData.getTitle()));
                ((Data2ViewHolder) holder).viewOrderinfoData2AdapterItemContant.setText(StringUtils.nullToEmpty(orderInfoData.getValue()));
            }
        } else if (holder instanceof MsgViewHolder) {
            // Messages keep the avatar placeholder unless an image URL is present.
            // TextUtils.isEmpty already treats null as empty, so no nullToEmpty is needed here.
            if (obj.getObject() instanceof ORDMsgRep) {
                final ORDMsgRep msg = (ORDMsgRep)obj.getObject();
                final MsgViewHolder msgViewHolder = ((MsgViewHolder) holder);
                msgViewHolder.viewOrderinfoMsgAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                if (!TextUtils.isEmpty(msg.getImage())) {
                    ImageLoader.loadImage(context, msg.getImage(), msgViewHolder.viewOrderinfoMsgAdapterItemImage, R.drawable.ic_photo_s_selector);
                }
                msgViewHolder.viewOrderinfoMsgAdapterItemUsername.setText(StringUtils.nullToEmpty(msg.getName()));
                msgViewHolder.viewOrderinfoMsgAdapterItemCreatedate.setText(StringUtils.nullToEmpty(msg.getCreateDate()));
                msgViewHolder.viewOrderinfoMsgAdapterItemContent.setText(StringUtils.nullToEmpty(msg.getMessage()));
                // Edit is offered only when the flag is exactly the string "1"; "0", null or
                // "true" all hide it.
                if("1".equals(msg.getIsCanEdit())){
                    msgViewHolder.viewOrderinfoMsgAdapterItemEdit.setVisibility(View.VISIBLE);
                    // The listener captures msg, so a click opens the editor for the message bound
                    // at that moment.
                    msgViewHolder.viewOrderinfoMsgAdapterItemEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the message's order, company and store ids plus the whole
                            // message. The receiving activity must look the extras up by these
                            // same key strings. ORDMsgRep is passed as one object, which putExtra
                            // accepts only for Parcelable or Serializable types.
                            Intent intent = new Intent(context, ORDInfoMessageActivity.class);
                            intent.putExtra("ORD_Info_ID", msg.getoRDInfoID());
                            intent.putExtra("ORG_Company_ID", msg.getORG_Company_ID());
                            intent.putExtra("ORG_Store_ID", msg.getORG_Store_ID());
                            intent.putExtra("ReserveType", "Info");
                            intent.putExtra("ORDMsgRep", msg);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    msgViewHolder.viewOrderinfoMsgAdapterItemEdit.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof DiscountCouponViewHolder) {
            // Coupon rows first reset the picture and hide both the picture and the no-picture
            // panel. They then show exactly one of the two, depending on whether a small picture
            // path exists.
            if (obj.getObject() instanceof ORDInfoDiscountCouponListRep) {
                ORDInfoDiscountCouponListRep discountCouponAdapterItem = (ORDInfoDiscountCouponListRep) obj.getObject();

                DiscountCouponViewHolder discountCouponViewHolder = ((DiscountCouponViewHolder) holder);
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.GONE);
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage.setVisibility(View.GONE);

                // With a path, the picture is shown and loaded. Without one, a colored panel shows
                // the coupon name instead.
                if(!TextUtils.isEmpty(StringUtils.nullToEmpty(discountCouponAdapterItem.getSmallPicturePath()))){
                    discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(context, discountCouponAdapterItem.getSmallPicturePath(), discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage, R.drawable.ic_photo_s_selector);
                } else {
                    discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                    // The color comes from the row position, not the coupon, so the same coupon
                    // can change color when rows shift. For example, position 23 uses index 23 %
                    // 10 = 3.
                    discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout.setBackgroundResource(ITEM_BACKGROUND_COLORS[position % 10]);
                    discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemNoimageText.setText(StringUtils.nullToEmpty(discountCouponAdapterItem.getCustomizeCouponName()));
                }
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemCompany.setText(StringUtils.nullToEmpty(discountCouponAdapterItem.getCompanyName()));
                // The title color is set on every bind in all three discount branches.
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemTitle.setTextColor(ColorUtils.getColor(context, R.color.c02aec6));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemTitle.setText(StringUtils.nullToEmpty(discountCouponAdapterItem.getCustomizeCouponName()));
                // Validity reads "start ~ end". A null end date leaves the text ending in " ~ ".
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemContant.setText(StringUtils.nullToEmpty(discountCouponAdapterItem.getStartDate()) + " ~ " + StringUtils.nullToEmpty(discountCouponAdapterItem.getEndDate()));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemCount.setText(StringUtils.nullToEmpty(discountCouponAdapterItem.getUseQuantity()));
            } else if (obj.getObject() instanceof ORDInfoDiscountPointListRep) {
                // Point rows never show a picture or the colored panel; only the text fields are
                // filled.
                ORDInfoDiscountPointListRep discountPointAdapterItem = (ORDInfoDiscountPointListRep) obj.getObject();

                DiscountCouponViewHolder discountCouponViewHolder = ((DiscountCouponViewHolder) holder);
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage.setVisibility(View.GONE);
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.GONE);
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemCompany.setText(StringUtils.nullToEmpty(discountPointAdapterItem.getCompanyName()));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemTitle.setTextColor(ColorUtils.getColor(context, R.color.c02aec6));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemTitle.setText(StringUtils.nullToEmpty(discountPointAdapterItem.getCustomizePointName()));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemContant.setText(StringUtils.nullToEmpty(discountPointAdapterItem.getStartDate()) + " ~ " + StringUtils.nullToEmpty(discountPointAdapterItem.getEndDate()));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemCount.setText(StringUtils.nullToEmpty(discountPointAdapterItem.getUseQuantity()));
            } else if (obj.getObject() instanceof ORDInfoDiscountStampListRep) {
                // Stamp rows hide both image areas and then show the picture only when a path
                // exists. There is no colored fallback panel.
                ORDInfoDiscountStampListRep discountStampAdapterItem = (ORDInfoDiscountStampListRep) obj.getObject();

                DiscountCouponViewHolder discountCouponViewHolder = ((DiscountCouponViewHolder) holder);
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage.setVisibility(View.GONE);
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(StringUtils.nullToEmpty(discountStampAdapterItem.getSmallPicturePath()))){
                    discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(context, discountStampAdapterItem.getSmallPicturePath(), discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage, R.drawable.ic_photo_s_selector);
                }
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemCompany.setText(StringUtils.nullToEmpty(discountStampAdapterItem.getCompanyName()));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemTitle.setTextColor(ColorUtils.getColor(context, R.color.c02aec6));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemTitle.setText(StringUtils.nullToEmpty(discountStampAdapterItem.getCustomizeStampName()));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemContant.setText(StringUtils.nullToEmpty(discountStampAdapterItem.getStartDate()) + " ~ " + StringUtils.nullToEmpty(discountStampAdapterItem.getEndDate()));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemCount.setText(StringUtils.nullToEmpty(discountStampAdapterItem.getUseQuantity()));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated with attachToRoot false because RecyclerView attaches row views
        // itself. Each holder binds its own fields in its constructor.
        switch (viewType) {
            case VIEW_TYPE_GROUP:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_group_adapter_item, parent, false));
            case VIEW_TYPE_PRODUCT:
                return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_product_adapter_item, parent, false));
            case VIEW_TYPE_SPACE:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_space_view, parent, false));
            case VIEW_TYPE_REPORT:
                return new ReportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_report_adapter_item, parent, false));
            case VIEW_TYPE_DATA:
                return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_data_adapter_item, parent, false));
            case VIEW_TYPE_DATA2:
                return new Data2ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_data2_adapter_item, parent, false));
            case VIEW_TYPE_MSG:
                return new MsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_msg_adapter_item, parent, false));
            case VIEW_TYPE_DISCOUNT_COUPON:
                return new DiscountCouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ordecinfo_discountcoupon_adapter_item, parent, false));
            case VIEW_TYPE_LOADING:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            // Reached only for view types outside the nine that getItemViewType returns.
            default:
                return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_group_adapter_item, parent, false));
        }
    }


    /**
     * Group header row, with binding only and no click handling.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_orderinfo_group_adapter_item_title)
        TextView viewOrderinfoGroupAdapterItemTitle;
        @BindView(R.id.view_orderinfo_group_adapter_item_linearlayout)
        LinearLayout viewOrderinfoGroupAdapterItemLinearlayout;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Product row, where the whole row view is clickable.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_orderinfo_product_adapter_item_image)
        ImageView viewOrderinfoProductAdapterItemImage;
        @BindView(R.id.view_orderinfo_product_adapter_item_title)
        TextView viewOrderinfoProductAdapterItemTitle;
        @BindView(R.id.view_orderinfo_product_adapter_item_contant)
        TextView viewOrderinfoProductAdapterItemContant;
        @BindView(R.id.view_orderinfo_product_adapter_item_price)
        TextView viewOrderinfoProductAdapterItemPrice;

        ProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // At click time the current adapter position is stored as the view's tag before
            // itemClickListener.onViewPressed is called, so the listener gets the position with
            // the view. Nothing happens while no listener is set.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read on click rather than captured at construction
                        // because the holder is reused for different positions. It can be
                        // RecyclerView.NO_POSITION (-1) during a pending layout change.
                        int position = getAdapterPosition();
                        v.setTag(position);
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Spacer row, used for every type without its own layout; it shows no data.
     */
    public class SpaceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.com_space_view_layout)
        LinearLayout comSpaceViewLayout;

        SpaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Report row. The number view is bound but kept hidden by onBindViewHolder.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_orderinfo_report_adapter_item_icontitle)
        TextView viewOrderinfoReportAdapterItemIcontitle;
        @BindView(R.id.view_orderinfo_report_adapter_item_linearlayout)
        LinearLayout viewOrderinfoReportAdapterItemLinearlayout;
        @BindView(R.id.view_orderinfo_report_adapter_item_title)
        TextView viewOrderinfoReportAdapterItemTitle;
        @BindView(R.id.view_orderinfo_report_adapter_item_num)
        TextView viewOrderinfoReportAdapterItemNum;
        @BindView(R.id.view_orderinfo_report_adapter_item_price)
        TextView viewOrderinfoReportAdapterItemPrice;

        ReportViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row for ORDInfoDataObject payloads, showing an icon, a title and content.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_orderinfo_data_adapter_item_icon)
        ImageView viewOrderinfoDataAdapterItemIcon;
        @BindView(R.id.view_orderinfo_data_adapter_item_title)
        TextView viewOrderinfoDataAdapterItemTitle;
        @BindView(R.id.view_orderinfo_data_adapter_item_linearlayout)
        LinearLayout viewOrderinfoDataAdapterItemLinearlayout;
        @BindView(R.id.view_orderinfo_data_adapter_item_contant)
        TextView viewOrderinfoDataAdapterItemContant;

        DataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Title and value row. Its icon field is bound, but onBindViewHolder leaves it as the layout
     * defines.
     */
    public class Data2ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_orderinfo_data2_adapter_item_icon)
        ImageView viewOrderinfoData2AdapterItemIcon;
        @BindView(R.id.view_orderinfo_data2_adapter_item_title)
        TextView viewOrderinfoData2AdapterItemTitle;
        @BindView(R.id.view_orderinfo_data2_adapter_item_contant)
        TextView viewOrderinfoData2AdapterItemContant;
        @BindView(R.id.view_orderinfo_data2_adapter_item_linearlayout)
        LinearLayout viewOrderinfoData2AdapterItemLinearlayout;

        Data2ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Message row with an avatar, author, date, text and an edit action.
     */
    public class MsgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_orderinfo_msg_adapter_item_image)
        CircularImageView viewOrderinfoMsgAdapterItemImage;
        @BindView(R.id.view_orderinfo_msg_adapter_item_username)
        TextView viewOrderinfoMsgAdapterItemUsername;
        @BindView(R.id.view_orderinfo_msg_adapter_item_createdate)
        TextView viewOrderinfoMsgAdapterItemCreatedate;
        @BindView(R.id.view_orderinfo_msg_adapter_item_content)
        TextView viewOrderinfoMsgAdapterItemContent;
        @BindView(R.id.view_orderinfo_msg_adapter_item_edit)
        TextView viewOrderinfoMsgAdapterItemEdit;

        MsgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by coupon, point and stamp rows. The flag and info images are bound but never set in
     * onBindViewHolder.
     */
    public class DiscountCouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_ordecinfo_discountcoupon_adapter_item_image)
        ImageView viewOrdecinfoDiscountcouponAdapterItemImage;
        @BindView(R.id.view_ordecinfo_discountcoupon_adapter_item_noimage_text)
        TextView viewOrdecinfoDiscountcouponAdapterItemNoimageText;
        @BindView(R.id.view_ordecinfo_discountcoupon_adapter_item_noimagelayout)
        LinearLayout viewOrdecinfoDiscountcouponAdapterItemNoimagelayout;
        @BindView(R.id.view_ordecinfo_discountcoupon_adapter_item_company)
        TextView viewOrdecinfoDiscountcouponAdapterItemCompany;
        @BindView(R.id.view_ordecinfo_discountcoupon_adapter_item_flag)
        ImageView viewOrdecinfoDiscountcouponAdapterItemFlag;
        @BindView(R.id.view_ordecinfo_discountcoupon_adapter_item_info)
        ImageView viewOrdecinfoDiscountcouponAdapterItemInfo;
        @BindView(R.id.view_ordecinfo_discountcoupon_adapter_item_title)
        TextView viewOrdecinfoDiscountcouponAdapterItemTitle;
        @BindView(R.id.view_ordecinfo_discountcoupon_adapter_item_contant)
        TextView viewOrdecinfoDiscountcouponAdapterItemContant;
        @BindView(R.id.view_ordecinfo_discountcoupon_adapter_item_count)
        TextView viewOrdecinfoDiscountcouponAdapterItemCount;

        DiscountCouponViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Same tap handling as ProductViewHolder: tag the row view with its current adapter
            // position, then forward it to itemClickListener if one is set.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        int position = getAdapterPosition();
                        v.setTag(position);
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Footer row for a null list entry, which onBindViewHolder leaves untouched.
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
