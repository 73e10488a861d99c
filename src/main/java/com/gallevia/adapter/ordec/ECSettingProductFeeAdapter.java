/*
 * Lists shipping-fee settings in a RecyclerView, with null entries drawn as loading rows. Each
 * body row shows a title built from the setting's delivery and pickup pairs and its start and end
 * time. It forwards two clicks to the inherited listeners: the whole row to the item click
 * listener and the delete view to the item long-click listener. Both clicks read the position
 * stored as a view tag at bind time.
 */
package com.gallevia.adapter.ordec;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.rep.ordec.ECShippingFeeSettingDeliveryMapRep;
import com.gallevia.object.rep.ordec.GetORDECShippingFeeSettingRep;

import app.util.StringUtils;

import java.util.List;

public class ECSettingProductFeeAdapter extends ListenerBaseAdapter {

  private final int viewTypeBody = 1;
  private final int viewTypeLoading = 2;
  private Context context;
  private List<GetORDECShippingFeeSettingRep> items;

  public ECSettingProductFeeAdapter(Context context, List<GetORDECShippingFeeSettingRep> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // A null entry becomes a loading row; every other entry is a body row.
    return items.get(position) == null ? viewTypeLoading : viewTypeBody;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

    // This is null for loading rows, so it is dereferenced only inside the body branch below.
    GetORDECShippingFeeSettingRep getORDECShippingFeeSettingRep = items.get(position);

    if (holder instanceof BodyViewHolder) {

      // Joins each mapping as kind-pickup, separated by commas; two mappings A/X and B/Y give
      // "A-X,B-Y", and an empty list leaves the title empty.
      String title = "";
      for (ECShippingFeeSettingDeliveryMapRep eCShippingFeeSettingDeliveryMapRep : getORDECShippingFeeSettingRep.getECShippingFeeSettingDeliveryMapReps()) {
        if (TextUtils.isEmpty(title)) {
          // Java string concatenation turns a null name into the text "null" here.
          title = eCShippingFeeSettingDeliveryMapRep.getDeliveryKindName() + "-" + eCShippingFeeSettingDeliveryMapRep.getPickupSourceName();
        } else {
          title = title + "," + eCShippingFeeSettingDeliveryMapRep.getDeliveryKindName() + "-" + eCShippingFeeSettingDeliveryMapRep.getPickupSourceName();
        }
      }

      BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
      bodyViewHolder.ecsettingproductfeeAdapterItemTitle.setText(title);
      bodyViewHolder.ecsettingproductfeeAdapterItemDate.setText(StringUtils.nullToEmpty(getORDECShippingFeeSettingRep.getStartDateTime()) + " ~ " + StringUtils.nullToEmpty(getORDECShippingFeeSettingRep.getEndDateTime()));
      // The tag holds the position from this bind; the listeners read it back from the clicked
      // view.
      bodyViewHolder.ecsettingproductfeeAdapterItemLinearlayout.setTag(position);
      // A new listener replaces the old one on every bind, so a recycled holder never keeps a
      // listener from another row.
      bodyViewHolder.ecsettingproductfeeAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (itemClickListener != null) {
            // The listener gets the row view, whose tag is the position set above.
            itemClickListener.onViewReleased(v);
          }
        }
      });
      bodyViewHolder.ecsettingproductfeeAdapterItemDel.setTag(position);
      bodyViewHolder.ecsettingproductfeeAdapterItemDel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (itemLongClickListener != null) {
            // The tag is cast back to Integer; it is always set just before this listener is
            // attached.
            itemLongClickListener.onIndexChanged((Integer) v.getTag());
          }
        }
      });
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Unknown type codes fall back to a body row.
    switch (viewType) {
      case viewTypeBody:
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ecsettingproductfee_adapter_item, parent, false));
      case viewTypeLoading:
        return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
      default:
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ecsettingproductfee_adapter_item, parent, false));
    }
  }

  /**
   * Holds the views of one setting row; the generated binding fills them when ButterKnife.bind
   * runs.
   */
  public class BodyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ecsettingproductfee_adapter_item_title)
    TextView ecsettingproductfeeAdapterItemTitle;
    @BindView(R.id.ecsettingproductfee_adapter_item_contant)
    TextView ecsettingproductfeeAdapterItemContant;
    @BindView(R.id.ecsettingproductfee_adapter_item_date)
    TextView ecsettingproductfeeAdapterItemDate;
    @BindView(R.id.ecsettingproductfee_adapter_item_linearlayout)
    LinearLayout ecsettingproductfeeAdapterItemLinearlayout;
    @BindView(R.id.ecsettingproductfee_adapter_item_del)
    TextView ecsettingproductfeeAdapterItemDel;

    BodyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holds only the progress bar, which onBindViewHolder leaves untouched.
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
