/*
 * Turns a list of ViewORDECInfoAdapterObject entries into RecyclerView rows of nine kinds.
 * getItemViewType maps each entry's type, or a null entry, to an int view type. onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills the holder from the object
 * the entry wraps, checking its class before each cast. The adapter keeps the caller's list
 * reference, so changes to that list are seen on the next count or bind. Clicks are reported
 * through listener fields inherited from ListenerBaseAdapter, with the row position carried in the
 * clicked view's tag; message rows also open ORDECInfoMessageActivity.
 */
package com.gallevia.adapter.ordec;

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
import com.gallevia.main.ordec.ORDECInfoMessageActivity;
import com.gallevia.object.ordec.ORDECInfoDataObject;
import com.gallevia.object.ordec.ORDECMsgRep;
import com.gallevia.object.ordec.ViewORDECInfoAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECInfoProductGroupRep;
import com.gallevia.object.rep.ordec.GetORDECInfoProductRep;
import com.gallevia.object.rep.ordec.ImageRep;
import com.gallevia.object.rep.ordec.ORDECInfoData;
import com.gallevia.object.rep.ordec.ORDECInfoDiscountCouponListRep;
import com.gallevia.object.rep.ordec.ORDECInfoDiscountPointListRep;
import com.gallevia.object.rep.ordec.ORDECInfoDiscountStampListRep;
import com.gallevia.object.rep.ordec.ORDECInfoUserData;
import com.gallevia.object.rep.ordec.ReportRep;

import app.util.ColorUtils;
import app.util.ImageLoader;

import static app.util.StringUtils.nullToEmpty;

import java.util.List;

/**
 * Every view-type constant is a private final int with a literal value, which makes it a
 * compile-time constant and so usable as a case label. Most are declared next to their holder
 * classes further down.
 */
public class ViewORDECInfoAdapter extends ListenerBaseAdapter {

    // Background colours for coupons that have no image
    private static int[] NO_IMAGE_COLORS = {
            R.color.cDD1A32,
            R.color.c1B3357,
            R.color.c014F2D,
            R.color.c4A1901,
            R.color.cCB6008,
            R.color.c3E939F,
            R.color.c1E1619,
            R.color.c37261B,
            R.color.c3E8351,
            R.color.c2F4A80
    };

    /**
     * Used to read strings, load images and start the message screen; kept for the adapter's
     * lifetime.
     */
    private Context context;
    /**
     * Backing list, in which a null element stands for a loading row. getItemCount and every bind
     * read it directly.
     */
    private List<ViewORDECInfoAdapterObject> items;
    /**
     * Null entries map to this type. 8 follows the eight other types, 0 to 7, so all values stay
     * distinct.
     */
    private final int viewTypeLoading = 8;

    /**
     * Keeps both references as given; no copy of the list is made here.
     */
    public ViewORDECInfoAdapter(Context context, List<ViewORDECInfoAdapterObject> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null placeholder entries are counted too, so the loading row takes a position.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first because a null entry has no getType to call.
        if (items.get(position) == null) {
            return viewTypeLoading;
        }
        // Example: an entry of type DiscountPoint returns 7, the same as DiscountCoupon and
        // DiscountStamp. All three therefore share one holder and layout, and onBindViewHolder
        // tells them apart by the class of the wrapped object.
        switch (items.get(position).getType()) {
            case Group:
                return viewTypeGroup;
            case Product:
                return viewTypeProduct;
            case Report:
                return viewTypeReport;
            case Data:
                return viewTypeData;
            case Data2:
                return viewTypeData2;
            case Msg:
                return viewTypeMsg;
            case DiscountCoupon:
            case DiscountPoint:
            case DiscountStamp:
                return viewTypeDiscountCoupon;
            // Any type not listed above gets the blank spacer row.
            default:
                return viewTypeSpace;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates its own layout without attaching it (the false argument), since
        // RecyclerView adds the row itself. The parent is still passed so the layout's params are
        // resolved against it.
        switch (viewType) {
            case viewTypeGroup:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_group_adapter_item, parent, false));
            case viewTypeProduct:
                return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_product_adapter_item, parent, false));
            case viewTypeSpace:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.com_space_view, parent, false));
            case viewTypeReport:
                return new ReportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_report_adapter_item, parent, false));
            case viewTypeData:
                return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_data_adapter_item, parent, false));
            case viewTypeData2:
                return new Data2ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_data2_adapter_item, parent, false));
            case viewTypeMsg:
                return new MsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_msg_adapter_item, parent, false));
            case viewTypeDiscountCoupon:
                return new DiscountCouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ordecinfo_discountcoupon_adapter_item, parent, false));
            // Null entries arrive here through viewTypeLoading. The loading layout must contain a
            // ProgressBar with id progressBar for the holder's binding.
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
        }
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_group_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null for a loading row. LoadingViewHolder matches none of the branches below, so object
        // is never dereferenced in that case.
        ViewORDECInfoAdapterObject object = items.get(position);
        // Dispatch is on the holder class first, then on the class of the wrapped object. A branch
        // does nothing when the object is of none of the classes it expects.
        if (holder instanceof GroupViewHolder) {
            // A group title comes either from a group response or from a plain String stored in
            // the entry.
            if (object.getObject() instanceof GetORDECInfoProductGroupRep) {
                GetORDECInfoProductGroupRep rep = (GetORDECInfoProductGroupRep) object.getObject();
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                groupViewHolder.viewOrderinfoGroupAdapterItemTitle.setText(nullToEmpty(rep.getECGroupName()));
            } else if (object.getObject() instanceof String) {
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                groupViewHolder.viewOrderinfoGroupAdapterItemTitle.setText((String) object.getObject());
            }
        } else if (holder instanceof ProductViewHolder) {
            if (object.getObject() instanceof GetORDECInfoProductRep) {
                GetORDECInfoProductRep rep = (GetORDECInfoProductRep) object.getObject();
                ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                // Starts empty, so the image load below is skipped when the product has no images.
                String image = "";
                // Reset before the checks because holders are recycled. Without it, a product with
                // no image would keep the previous row's picture and play layout.
                productViewHolder.viewOrderinfoProductAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                productViewHolder.viewOrderinfoProductAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
                // Only the first image is used. Its path is taken, and the play layout appears
                // only when its appendix type id equals "3".
                if (rep.getImageReps().size() > 0) {
                    image = ((ImageRep) rep.getImageReps().get(0)).getPath();
                    if ("3".equals(((ImageRep) rep.getImageReps().get(0)).getSYSContentAppendixTypeID())) {
                        productViewHolder.viewOrderinfoProductAdapterItemYoutubePlayLayout.setVisibility(View.VISIBLE);
                    } else {
                        productViewHolder.viewOrderinfoProductAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
                    }
                }
                // Skips loading when the first image's path is empty after nullToEmpty, leaving
                // the placeholder set above.
                if (!TextUtils.isEmpty(nullToEmpty(image))) {
                    ImageLoader.loadImage(context, nullToEmpty(image), productViewHolder.viewOrderinfoProductAdapterItemImage, R.drawable.ic_photo_s_selector);
                }
                productViewHolder.viewOrderinfoProductAdapterItemTitle.setText(nullToEmpty(rep.getECProductName()));
                // The price line is quantity, then " X ", then discount cash; for example,
                // quantity "2" and cash "150" show "2 X 150".
                productViewHolder.viewOrderinfoProductAdapterItemPrice.setText(nullToEmpty(rep.getQuantity()) + " X " + nullToEmpty(rep.getDiscountCash()));
                productViewHolder.viewOrderinfoProductAdapterItemContant.setText(rep.geteCProductAttachContant());
            }
        } else if (holder instanceof ReportViewHolder) {
            if (object.getObject() instanceof ReportRep) {
                ReportRep rep = (ReportRep) object.getObject();
                ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
                // Report rows always show the linear layout and hide the num view, so only the
                // icon title, title and cash appear.
                reportViewHolder.viewOrderinfoReportAdapterItemIcontitle.setText(nullToEmpty(rep.getIconTitle()));
                reportViewHolder.viewOrderinfoReportAdapterItemTitle.setText(nullToEmpty(rep.getTitle()));
                reportViewHolder.viewOrderinfoReportAdapterItemLinearlayout.setVisibility(View.VISIBLE);
                reportViewHolder.viewOrderinfoReportAdapterItemNum.setVisibility(View.GONE);
                reportViewHolder.viewOrderinfoReportAdapterItemPrice.setText(nullToEmpty(rep.getCash()));
            }
        } else if (holder instanceof DataViewHolder) {
            if (object.getObject() instanceof ORDECInfoDataObject) {
                final ORDECInfoDataObject rep = (ORDECInfoDataObject) object.getObject();
                DataViewHolder dataViewHolder = (DataViewHolder) holder;
                // The icon is shown again, and the title and content are blanked first, so values
                // from a recycled row never carry over into this one.
                dataViewHolder.viewOrderinfoDataAdapterItemIcon.setVisibility(View.VISIBLE);
                dataViewHolder.viewOrderinfoDataAdapterItemIcon.setImageResource(rep.getIcon());
                dataViewHolder.viewOrderinfoDataAdapterItemTitle.setText("");
                dataViewHolder.viewOrderinfoDataAdapterItemContant.setText("");
                // Only the Note type sets a title; for other types the title stays blank.
                switch (rep.getType()) {
                    case Note:
                        dataViewHolder.viewOrderinfoDataAdapterItemTitle.setText(context.getString(R.string.add_ord_note_title));
                        break;
                }
                dataViewHolder.viewOrderinfoDataAdapterItemContant.setText(nullToEmpty(rep.getContent()));
            }
        } else if (holder instanceof Data2ViewHolder) {
            // The copy and search buttons are hidden up front for every Data2 row and shown again
            // only when the data allows, since a recycled holder may have them visible.
            final Data2ViewHolder data2ViewHolder = (Data2ViewHolder) holder;
            data2ViewHolder.viewOrderinfoData2AdapterItemCopybtn.setVisibility(View.GONE);
            data2ViewHolder.viewOrderinfoData2AdapterItemSearchbtn.setVisibility(View.GONE);
            // ORDECInfoUserData rows can carry copy and search actions; ORDECInfoData rows further
            // down get only a title and value.
            if (object.getObject() instanceof ORDECInfoUserData) {
                final ORDECInfoUserData rep = (ORDECInfoUserData) object.getObject();
                data2ViewHolder.viewOrderinfoData2AdapterItemTitle.setText("");
                data2ViewHolder.viewOrderinfoData2AdapterItemContant.setText("");
                data2ViewHolder.viewOrderinfoData2AdapterItemTitle.setText(nullToEmpty(rep.getTitle()));
                data2ViewHolder.viewOrderinfoData2AdapterItemContant.setText(nullToEmpty(rep.getValue()));
                // Copy is offered only when getIsCanCopy is the string "1". The row position goes
                // into the button's tag, so the click handler reads the position this holder was
                // last bound to.
                if ("1".equals(rep.getIsCanCopy())) {
                    data2ViewHolder.viewOrderinfoData2AdapterItemCopybtn.setVisibility(View.VISIBLE);
                    data2ViewHolder.viewOrderinfoData2AdapterItemCopybtn.setText(context.getString(R.string.sys_copy));
                    data2ViewHolder.viewOrderinfoData2AdapterItemCopybtn.setTag(position);
                    data2ViewHolder.viewOrderinfoData2AdapterItemCopybtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reported to loadMoreListener's onItemLongClick with the tagged
                            // position. A negative tag, or no listener, does nothing.
                            int position = (int) v.getTag();
                            if (position >= 0) {
                                if (loadMoreListener != null) {
                                    loadMoreListener.onItemLongClick(position);
                                }
                            }
                        }
                    });
                }
                // Search is offered only when getIsCanSearch is "1", using the same tag scheme as
                // the copy button.
                if ("1".equals(rep.getIsCanSearch())) {
                    data2ViewHolder.viewOrderinfoData2AdapterItemSearchbtn.setVisibility(View.VISIBLE);
                    data2ViewHolder.viewOrderinfoData2AdapterItemSearchbtn.setText(context.getString(R.string.sys_search));
                    data2ViewHolder.viewOrderinfoData2AdapterItemSearchbtn.setTag(position);
                    data2ViewHolder.viewOrderinfoData2AdapterItemSearchbtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reported to headerClickListener's onItemClick, the same callback the
                            // message edit button uses; the position is the only argument.
                            int position = (int) v.getTag();
                            if (position >= 0) {
                                if (headerClickListener != null) {
                                    headerClickListener.onItemClick(position);
                                }
                            }
                        }
                    });
                }
            } else if (object.getObject() instanceof ORDECInfoData) {
                // Plain data rows get title and value only; the buttons stay hidden from the reset
                // above.
                final ORDECInfoData rep = (ORDECInfoData) object.getObject();
                data2ViewHolder.viewOrderinfoData2AdapterItemTitle.setText("");
                data2ViewHolder.viewOrderinfoData2AdapterItemContant.setText("");
                data2ViewHolder.viewOrderinfoData2AdapterItemTitle.setText(nullToEmpty(rep.getTitle()));
                data2ViewHolder.viewOrderinfoData2AdapterItemContant.setText(nullToEmpty(rep.getValue()));
            }
        } else if (holder instanceof MsgViewHolder) {
            if (object.getObject() instanceof ORDECMsgRep) {
                final ORDECMsgRep msg = (ORDECMsgRep) object.getObject();
                MsgViewHolder msgViewHolder = (MsgViewHolder) holder;
                // The placeholder is set first and the remote image loaded only when getImage is
                // non-empty, so a recycled row loses its old picture.
                msgViewHolder.viewOrderinfoMsgAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                if (!TextUtils.isEmpty(msg.getImage())) {
                    ImageLoader.loadImage(context, msg.getImage(), msgViewHolder.viewOrderinfoMsgAdapterItemImage, R.drawable.ic_photo_s_selector);
                }
                msgViewHolder.viewOrderinfoMsgAdapterItemUsername.setText(nullToEmpty(msg.getName()));
                msgViewHolder.viewOrderinfoMsgAdapterItemCreatedate.setText(nullToEmpty(msg.getCreateDate()));
                msgViewHolder.viewOrderinfoMsgAdapterItemContent.setText(nullToEmpty(msg.getMessage()));
                // Edit is shown only when getIsCanEdit is "1". Otherwise it is hidden explicitly,
                // since a recycled holder could still have it visible.
                if ("1".equals(msg.getIsCanEdit())) {
                    msgViewHolder.viewOrderinfoMsgAdapterItemEdit.setTag(position);
                    msgViewHolder.viewOrderinfoMsgAdapterItemEdit.setVisibility(View.VISIBLE);
                    msgViewHolder.viewOrderinfoMsgAdapterItemEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Notifies headerClickListener first, then always starts
                            // ORDECInfoMessageActivity, whether or not a listener is set.
                            int position = (int) v.getTag();
                            if (headerClickListener != null) {
                                headerClickListener.onItemClick(position);
                            }
                            // msg is the final local captured at bind time, so the extras describe
                            // the message this holder showed when it was last bound.
                            Intent intent = new Intent(context, ORDECInfoMessageActivity.class);
                            intent.putExtra("ORD_ECInfo_ID", msg.getoRDECInfoID());
                            intent.putExtra("ORG_Company_ID", msg.getORG_Company_ID());
                            intent.putExtra("ORG_Store_ID", msg.getORG_Store_ID());
                            intent.putExtra("Type", "Info");
                            // The whole message object is added as an extra, so ORDECMsgRep has to
                            // be Serializable or Parcelable for putExtra to accept it.
                            intent.putExtra("ORDECMsgRep", msg);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    msgViewHolder.viewOrderinfoMsgAdapterItemEdit.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof DiscountCouponViewHolder) {
            if (object.getObject() instanceof ORDECInfoDiscountCouponListRep) {
                final ORDECInfoDiscountCouponListRep rep = (ORDECInfoDiscountCouponListRep) object.getObject();
                DiscountCouponViewHolder discountCouponViewHolder = (DiscountCouponViewHolder) holder;
                // Coupon rows reset the image to the placeholder and hide both the image and the
                // no-image layout, then show exactly one of them.
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.GONE);
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage.setVisibility(View.GONE);
                // With a small picture path, the image is shown and loaded. Without one, the
                // coloured no-image block shows the coupon name instead.
                if (!TextUtils.isEmpty(nullToEmpty(rep.getSmallPicturePath()))) {
                    discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(context, rep.getSmallPicturePath(), discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage, R.drawable.ic_photo_s_selector);
                } else {
                    discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                    // The colour is chosen by position: row 12 uses index 12 % 10 = 2, the third
                    // colour. Bound positions are never negative, so the index stays within 0 to
                    // 9.
                    discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout.setBackgroundResource(NO_IMAGE_COLORS[position % 10]);
                    discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemNoimageText.setText(nullToEmpty(rep.getCustomizeCouponName()));
                }
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemCompany.setText(nullToEmpty(rep.getCompanyName()));
                // The title colour is set on every bind, with the same colour for all three
                // discount kinds.
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemTitle.setTextColor(ColorUtils.getColor(context, R.color.c02aec6));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemTitle.setText(nullToEmpty(rep.getCustomizeCouponName()));
                // The content line is the start date, " ~ ", then the end date, each passed
                // through nullToEmpty.
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemContant.setText(nullToEmpty(rep.getStartDate()) + " ~ " + nullToEmpty(rep.getEndDate()));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemCount.setText(nullToEmpty(rep.getUseQuantity()));
            } else if (object.getObject() instanceof ORDECInfoDiscountPointListRep) {
                final ORDECInfoDiscountPointListRep rep = (ORDECInfoDiscountPointListRep) object.getObject();
                DiscountCouponViewHolder discountCouponViewHolder = (DiscountCouponViewHolder) holder;
                // Point rows have no picture field: both the image and the no-image layout are
                // hidden, leaving company, name, dates and quantity.
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage.setVisibility(View.GONE);
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.GONE);
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemCompany.setText(nullToEmpty(rep.getCompanyName()));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemTitle.setTextColor(ColorUtils.getColor(context, R.color.c02aec6));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemTitle.setText(nullToEmpty(rep.getCustomizePointName()));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemContant.setText(nullToEmpty(rep.getStartDate()) + " ~ " + nullToEmpty(rep.getEndDate()));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemCount.setText(nullToEmpty(rep.getUseQuantity()));
            } else if (object.getObject() instanceof ORDECInfoDiscountStampListRep) {
                final ORDECInfoDiscountStampListRep rep = (ORDECInfoDiscountStampListRep) object.getObject();
                DiscountCouponViewHolder discountCouponViewHolder = (DiscountCouponViewHolder) holder;
                // Stamp rows hide both picture views and show the image only when a small picture
                // path exists. There is no coloured fallback block as coupons have.
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage.setVisibility(View.GONE);
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(nullToEmpty(rep.getSmallPicturePath()))) {
                    discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(context, rep.getSmallPicturePath(), discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemImage, R.drawable.ic_photo_s_selector);
                }
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemCompany.setText(nullToEmpty(rep.getCompanyName()));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemTitle.setTextColor(ColorUtils.getColor(context, R.color.c02aec6));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemTitle.setText(nullToEmpty(rep.getCustomizeStampName()));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemContant.setText(nullToEmpty(rep.getStartDate()) + " ~ " + nullToEmpty(rep.getEndDate()));
                discountCouponViewHolder.viewOrdecinfoDiscountcouponAdapterItemCount.setText(nullToEmpty(rep.getUseQuantity()));
            }
        }
    }

    /**
     * Group header row, bound from either a group response or a plain string.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_orderinfo_group_adapter_item_title)
        TextView viewOrderinfoGroupAdapterItemTitle;
        @BindView(R.id.view_orderinfo_group_adapter_item_linearlayout)
        LinearLayout viewOrderinfoGroupAdapterItemLinearlayout;

        GroupViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView; each one must exist in
            // the layout inflated for this type.
            ButterKnife.bind(this, itemView);
        }

    }

    private final int viewTypeGroup = 0;

    /**
     * Product row; the whole row is clickable.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_orderinfo_product_adapter_item_image)
        ImageView viewOrderinfoProductAdapterItemImage;
        @BindView(R.id.view_orderinfo_product_adapter_item_youtube_play_layout)
        LinearLayout viewOrderinfoProductAdapterItemYoutubePlayLayout;
        @BindView(R.id.view_orderinfo_product_adapter_item_title)
        TextView viewOrderinfoProductAdapterItemTitle;
        @BindView(R.id.view_orderinfo_product_adapter_item_contant)
        TextView viewOrderinfoProductAdapterItemContant;
        @BindView(R.id.view_orderinfo_product_adapter_item_price)
        TextView viewOrderinfoProductAdapterItemPrice;

        ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, not per bind. It therefore reads
            // getAdapterPosition at click time and writes it into the view's tag before calling
            // onViewPressed. That value can be RecyclerView.NO_POSITION (-1) while the row is
            // being removed, and it is tagged as is.
            itemView.setOnClickListener(new View.OnClickListener() {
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

    private final int viewTypeProduct = 1;

    /**
     * Blank spacer row for any entry type the adapter does not handle.
     */
    public class SpaceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.com_space_view_layout)
        LinearLayout comSpaceViewLayout;

        SpaceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    private final int viewTypeSpace = 2;

    /**
     * Report row showing icon title, title and cash; the num view is bound but hidden on every
     * report bind.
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

        ReportViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    private final int viewTypeReport = 3;

    /**
     * Data row showing an icon resource, an optional title and content text.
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

        DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    private final int viewTypeData = 4;

    /**
     * Data2 row with a title, a value and optional copy and search buttons whose listeners are set
     * in onBindViewHolder.
     */
    public class Data2ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_orderinfo_data2_adapter_item_icon)
        ImageView viewOrderinfoData2AdapterItemIcon;
        @BindView(R.id.view_orderinfo_data2_adapter_item_title)
        TextView viewOrderinfoData2AdapterItemTitle;
        @BindView(R.id.view_orderinfo_data2_adapter_item_contant)
        TextView viewOrderinfoData2AdapterItemContant;
        @BindView(R.id.view_orderinfo_data2_adapter_item_copybtn)
        TextView viewOrderinfoData2AdapterItemCopybtn;
        @BindView(R.id.view_orderinfo_data2_adapter_item_searchbtn)
        TextView viewOrderinfoData2AdapterItemSearchbtn;
        @BindView(R.id.view_orderinfo_data2_adapter_item_linearlayout)
        LinearLayout viewOrderinfoData2AdapterItemLinearlayout;

        Data2ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    private final int viewTypeData2 = 5;

    /**
     * Message row whose edit view opens the message screen when editing is allowed.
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

        MsgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    private final int viewTypeMsg = 6;

    /**
     * Shared by coupon, point and stamp entries. As in the product row, a click tags the view with
     * getAdapterPosition and calls onViewPressed.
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

        DiscountCouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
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
     * View type 7, shared by the three discount entry types.
     */
    private final int viewTypeDiscountCoupon = 7;

    /**
     * Row shown for null entries. It binds only the progress bar, and onBindViewHolder leaves the
     * row as inflated.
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
