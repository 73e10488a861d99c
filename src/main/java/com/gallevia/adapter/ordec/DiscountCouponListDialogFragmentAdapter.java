/*
 * Shows a mixed list of coupon, stamp and point discounts in a RecyclerView, with null entries
 * drawn as loading rows. getItemViewType maps null entries to the loading type and everything else
 * to the body type. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * body rows according to the entry's runtime class. Because body holders are reused across the
 * three kinds, each branch sets the visibility of the image, the no-picture block and the date
 * itself. A click on a body row tags the row view with its adapter position and forwards it to the
 * inherited item click listener.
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
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.req.ordec.DiscountCouponReq;
import com.gallevia.object.req.ordec.DiscountPointReq;
import com.gallevia.object.req.ordec.DiscountStampReq;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class DiscountCouponListDialogFragmentAdapter extends ListenerBaseAdapter {

  /**
   * The two view type codes; onCreateViewHolder switches on them, so they must stay distinct.
   */
  private final int viewTypeBody = 1;
  private final int viewTypeLoading = 2;
  private int maxCount = 300;
  private int initialIndex = 0;
  private Context context;
  private List<CommonObject> items;
  /**
   * Ten background colours for coupons without a picture, chosen by position modulo 10; position
   * 23 gets index 3, the fourth colour.
   */
  private static int[] noImageColors = {R.color.cDD1A32, R.color.c1B3357, R.color.c014F2D, R.color.c4A1901, R.color.cCB6008, R.color.c3E939F, R.color.c1E1619, R.color.c37261B, R.color.c3E8351, R.color.c2F4A80,};

  public DiscountCouponListDialogFragmentAdapter(Context context, List<CommonObject> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public int getItemCount() {
    // Counts null placeholder entries too, since each becomes a loading row.
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // A null entry marks the loading row, usually shown at the end while more items are fetched.
    return items.get(position) == null ? viewTypeLoading : viewTypeBody;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    CommonObject commonObject = items.get(position);

    // Loading holders need no data, so only body holders are filled here.
    if (holder instanceof BodyViewHolder) {
      // Entries of any other class leave the holder showing whatever it was last bound with.
      if (commonObject instanceof DiscountCouponReq) {

        DiscountCouponReq discountCouponReq = (DiscountCouponReq) commonObject;
        BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;

        // Both picture views are hidden and the placeholder set first, so that a recycled holder
        // shows nothing left over from its previous row before one of them is made visible below.
        bodyViewHolder.discountcouponListDialogFragmentAdapterItemImage.setVisibility(View.GONE);
        bodyViewHolder.discountcouponListDialogFragmentAdapterItemNoimagelayout.setVisibility(View.GONE);
        bodyViewHolder.discountcouponListDialogFragmentAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);

        // A null path becomes empty and all spaces are removed before the check, so a path of only
        // spaces counts as having no picture.
        if (TextUtils.isEmpty(StringUtils.nullToEmpty(discountCouponReq.getSmallPicturePath()).replace(" ", ""))) {

          bodyViewHolder.discountcouponListDialogFragmentAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
          // For example, a coupon at position 12 without a picture gets noImageColors[2].
          bodyViewHolder.discountcouponListDialogFragmentAdapterItemNoimagelayout.setBackgroundResource(noImageColors[position % 10]);
          // The no-picture block shows the coupon name in place of the image.
          bodyViewHolder.discountcouponListDialogFragmentAdapterItemNoimageText.setText(StringUtils.nullToEmpty(discountCouponReq.getCustomizeCouponName()));

        } else {

          bodyViewHolder.discountcouponListDialogFragmentAdapterItemImage.setVisibility(View.VISIBLE);
          ImageLoader.loadImage(context, discountCouponReq.getSmallPicturePath(), bodyViewHolder.discountcouponListDialogFragmentAdapterItemImage, R.drawable.ic_photo_s_selector);
        }
        bodyViewHolder.discountcouponListDialogFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(discountCouponReq.getCustomizeCouponName()));

        bodyViewHolder.discountcouponListDialogFragmentAdapterItemDate.setVisibility(View.VISIBLE);
        // Shown as start~end with missing parts left empty; if both dates are null the text is
        // just "~".
        bodyViewHolder.discountcouponListDialogFragmentAdapterItemDate.setText(StringUtils.nullToEmpty(discountCouponReq.getStartDate()) + "~" + StringUtils.nullToEmpty(discountCouponReq.getEndDate()));

        // The use quantity goes straight into the count view; a null value shows as an empty
        // string.
        bodyViewHolder.discountcouponListDialogFragmentAdapterItemCount.setText(StringUtils.nullToEmpty(discountCouponReq.getUseQuantity()));

      } else if (commonObject instanceof DiscountStampReq) {

        // Stamps always show the image view and hide the no-picture block, since holders are
        // recycled across row kinds.
        DiscountStampReq discountStampReq = (DiscountStampReq) commonObject;
        BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;

        bodyViewHolder.discountcouponListDialogFragmentAdapterItemNoimagelayout.setVisibility(View.GONE);
        bodyViewHolder.discountcouponListDialogFragmentAdapterItemImage.setVisibility(View.VISIBLE);

        // The placeholder is set before any load, so if the path is blank the placeholder is what
        // stays on screen.
        bodyViewHolder.discountcouponListDialogFragmentAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(discountStampReq.getSmallPicturePath()).replace(" ", ""))) {
          ImageLoader.loadImage(context, discountStampReq.getSmallPicturePath(), bodyViewHolder.discountcouponListDialogFragmentAdapterItemImage, R.drawable.ic_photo_s_selector);
        }
        bodyViewHolder.discountcouponListDialogFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(discountStampReq.getCustomizeStampName()));

        bodyViewHolder.discountcouponListDialogFragmentAdapterItemDate.setVisibility(View.VISIBLE);
        bodyViewHolder.discountcouponListDialogFragmentAdapterItemDate.setText(StringUtils.nullToEmpty(discountStampReq.getStartDate()) + "~" + StringUtils.nullToEmpty(discountStampReq.getEndDate()));

        // The stamp row also sets the date view visible again, since a point row may have hidden
        // it on this holder.
        bodyViewHolder.discountcouponListDialogFragmentAdapterItemCount.setText(StringUtils.nullToEmpty(discountStampReq.getUseQuantity()));

      } else if (commonObject instanceof DiscountPointReq) {

        // Points have no picture or dates, so the image, no-picture block and date views are
        // hidden.
        DiscountPointReq discountPointReq = (DiscountPointReq) commonObject;
        BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;

        // Neither picture view is shown, so the row has only the name and the count.
        bodyViewHolder.discountcouponListDialogFragmentAdapterItemImage.setVisibility(View.GONE);
        bodyViewHolder.discountcouponListDialogFragmentAdapterItemNoimagelayout.setVisibility(View.GONE);
        bodyViewHolder.discountcouponListDialogFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(discountPointReq.getCustomizePointName()));

        // The coupon and stamp branches set this back to visible when the holder is reused for
        // them.
        bodyViewHolder.discountcouponListDialogFragmentAdapterItemDate.setVisibility(View.GONE);

        bodyViewHolder.discountcouponListDialogFragmentAdapterItemCount.setText(StringUtils.nullToEmpty(discountPointReq.getUseQuantity()));

      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any code other than the two known types falls back to a body row.
    switch (viewType) {
      case viewTypeBody:
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.discountcoupon_list_dialog_fragment_adapter_item, parent, false));
      case viewTypeLoading:
        return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
      default:
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.discountcoupon_list_dialog_fragment_adapter_item, parent, false));
    }
  }

  /**
   * Holds the views of one discount row; they are injected by the generated binding when
   * ButterKnife.bind runs in the constructor.
   */
  public class BodyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.discountcoupon_list_dialog_fragment_adapter_item_image)
    ImageView discountcouponListDialogFragmentAdapterItemImage;
    @BindView(R.id.discountcoupon_list_dialog_fragment_adapter_item_noimage_text)
    TextView discountcouponListDialogFragmentAdapterItemNoimageText;
    @BindView(R.id.discountcoupon_list_dialog_fragment_adapter_item_noimagelayout)
    LinearLayout discountcouponListDialogFragmentAdapterItemNoimagelayout;
    @BindView(R.id.discountcoupon_list_dialog_fragment_adapter_item_title)
    TextView discountcouponListDialogFragmentAdapterItemTitle;
    @BindView(R.id.discountcoupon_list_dialog_fragment_adapter_item_date)
    TextView discountcouponListDialogFragmentAdapterItemDate;
    @BindView(R.id.discountcoupon_list_dialog_fragment_adapter_item_count)
    TextView discountcouponListDialogFragmentAdapterItemCount;
    @BindView(R.id.discountcoupon_list_dialog_fragment_adapter_item_linearlayout)
    LinearLayout discountcouponListDialogFragmentAdapterItemLinearlayout;

    BodyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // One listener per holder, set at creation, so rebinding the holder for another position
      // does not add listeners.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (itemClickListener != null) {
            // The position is read when the click happens, not at bind time, so it follows moves
            // in the list; it can be RecyclerView.NO_POSITION (-1) if the row is being removed.
            v.setTag(Integer.valueOf(BodyViewHolder.this.getAdapterPosition()));
            itemClickListener.onViewPressed(v);
          }
        }
      });
    }
  }

  /**
   * Holds only the progress bar; onBindViewHolder never fills it.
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
