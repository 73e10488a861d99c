/*
 * Feeds a RecyclerView from one list of wrapper objects that mixes group header rows, product
 * rows, a "no data" row and null entries shown as a loading spinner. getItemViewType maps each
 * entry to one of four view types, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the views from the wrapped response object. Taps leave through listeners
 * inherited from ListenerBaseAdapter, carrying either the position stored in the tapped view's tag
 * or the view itself. The list is held by reference and the adapter has no method that changes it,
 * so the caller edits it and notifies the adapter itself.
 */
package com.gallevia.adapter.ord;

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
import com.gallevia.object.rep.ord.GetORDProductGroupListRep;
import com.gallevia.object.rep.ord.GetORDProductListRep;
import com.gallevia.object.rep.ord.SetProductManageAdapterObject;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class SetProductManageAdapter extends ListenerBaseAdapter {
    private Context context;
    /**
     * Shared with the caller. A null entry means a loading row, and every other entry needs a
     * non-null getType(), since switching on a null enum throws NullPointerException.
     */
    private List<SetProductManageAdapterObject> items;
    /**
     * These are the view-type codes returned by getItemViewType and switched on in
     * onCreateViewHolder; both must use the same values.
     */
    private final int TYPE_GROUP = 0;
    private final int TYPE_BODY = 1;
    private final int TYPE_LOADING = 2;
    private final int TYPE_NO_DATA = 3;
    /**
     * Read only while binding group rows, so a change shows on rows bound afterwards, for example
     * after notifyDataSetChanged.
     */
    private boolean readOnly = false;
    public SetProductManageAdapter(Context context, List<SetProductManageAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public int getItemCount() {
        // The count includes loading and no-data entries, not just groups and products.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null is checked before getType so a loading placeholder is never dereferenced.
        if (items.get(position) == null) {
            return TYPE_LOADING;
        }
        // Product maps to the product layout and NoData to the message row; any other type, such
        // as a group entry, gets the group header layout.
        switch (items.get(position).getType()) {
            case Product:
                return TYPE_BODY;
            case NoData:
                return TYPE_NO_DATA;
            default:
                return TYPE_GROUP;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Null for loading rows. It is used only inside the group and product branches, which a
        // LoadingViewHolder never enters, so nothing is bound for it.
        SetProductManageAdapterObject setProductManageAdapterObject = items.get(position);
        if (viewHolder instanceof GroupViewHolder) {
            // A wrapped object of another class returns without touching the views, so a recycled
            // holder keeps what it showed for its previous position.
            if (!(setProductManageAdapterObject.getObject() instanceof GetORDProductGroupListRep)) {
                return;
            }
            GetORDProductGroupListRep getORDProductGroupListRep = (GetORDProductGroupListRep) setProductManageAdapterObject.getObject();
            ((GroupViewHolder) viewHolder).setProductmanageAdapterItemGroupName.setText(StringUtils.nullToEmpty(getORDProductGroupListRep.getGroupName()));
            // INVISIBLE rather than GONE keeps the button's space in the layout. The button is
            // hidden when readOnly is set or the group has an empty id. Both branches set
            // visibility, so a recycled row never keeps the other state.
            if(readOnly || TextUtils.isEmpty(StringUtils.nullToEmpty(getORDProductGroupListRep.getORDProductGroupID()))) {
                ((GroupViewHolder) viewHolder).setProductmanageAdapterItemAdd.setVisibility(View.INVISIBLE);
            }else {
                ((GroupViewHolder) viewHolder).setProductmanageAdapterItemAdd.setVisibility(View.VISIBLE);
            }
            ((GroupViewHolder) viewHolder).setProductmanageAdapterItemAdd.setTag(position);
            ((GroupViewHolder) viewHolder).setProductmanageAdapterItemAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from the tag written at bind time, so it is the position
                    // this row had when last bound; dataObserver receives it through onItemClick.
                    if(dataObserver != null)
                        dataObserver.onItemClick((Integer) v.getTag());
                }
            });
        } else if (viewHolder instanceof BodyViewHolder) {
            // Same guard as for groups: product rows need a product response object.
            if (!(setProductManageAdapterObject.getObject() instanceof GetORDProductListRep)) {
                return;
            }
            GetORDProductListRep getORDProductListRep = (GetORDProductListRep) setProductManageAdapterObject.getObject();
            ((BodyViewHolder) viewHolder).setProductmanageAdapterProductItemImage.setImageResource(R.drawable.ic_photo_s_selector);
            // The placeholder is set before this check so a recycled row never keeps the previous
            // product's picture when this product has no image.
            if(!TextUtils.isEmpty(StringUtils.nullToEmpty(getORDProductListRep.getImage()))) {
                ImageLoader.loadImage(
                        context,
                        StringUtils.nullToEmpty(getORDProductListRep.getImage()),
                        ((BodyViewHolder) viewHolder).setProductmanageAdapterProductItemImage,
                        R.drawable.ic_photo_s_selector
                );
            }

            ((BodyViewHolder) viewHolder).setProductmanageAdapterProductItemTitle.setText(StringUtils.nullToEmpty(getORDProductListRep.getProductName()));
            ((BodyViewHolder) viewHolder).setProductmanageAdapterProductItemPrice.setText(StringUtils.nullToEmpty(getORDProductListRep.getSaleCash()));
            ((BodyViewHolder) viewHolder).setProductmanageAdapterProductItemContant.setText(StringUtils.nullToEmpty(getORDProductListRep.getProductContant()));
            // isSell chooses the action buttons. "1" shows Stop and hides Resume and the tip
            // title; any other non-empty value, such as "0", shows Resume with the tip title; null
            // or empty hides both buttons.
            if(!TextUtils.isEmpty(getORDProductListRep.getIsSell())) {
                if (!"1".equals(getORDProductListRep.getIsSell())) {
                    ((BodyViewHolder) viewHolder).setProductmanageAdapterItemStop.setVisibility(View.GONE);
                    ((BodyViewHolder) viewHolder).setProductmanageAdapterItemResume.setVisibility(View.VISIBLE);
                    ((BodyViewHolder) viewHolder).setProductmanageAdapterProductItemTipTitle.setVisibility(View.VISIBLE);
                } else {
                    ((BodyViewHolder) viewHolder).setProductmanageAdapterItemStop.setVisibility(View.VISIBLE);
                    ((BodyViewHolder) viewHolder).setProductmanageAdapterItemResume.setVisibility(View.GONE);
                    ((BodyViewHolder) viewHolder).setProductmanageAdapterProductItemTipTitle.setVisibility(View.GONE);
                }
            }else {
                ((BodyViewHolder) viewHolder).setProductmanageAdapterItemStop.setVisibility(View.GONE);
                ((BodyViewHolder) viewHolder).setProductmanageAdapterItemResume.setVisibility(View.GONE);
            }

            ((BodyViewHolder) viewHolder).setProductmanageAdapterItemLinearlayout.setTag(position);
            ((BodyViewHolder) viewHolder).setProductmanageAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps pass the whole LinearLayout to itemClickListener; its tag holds the
                    // position set just above.
                    if(itemClickListener != null)
                        itemClickListener.onViewPressed(v);
                }
            });

            ((BodyViewHolder) viewHolder).setProductmanageAdapterItemStop.setTag(position);
            ((BodyViewHolder) viewHolder).setProductmanageAdapterItemStop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stop taps go to viewHolderListener.onValueChanged and Resume taps below go
                    // to swipeListener.onStep, each with the tagged position, so the caller tells
                    // the two actions apart only by which listener fires.
                    if(viewHolderListener != null)
                        viewHolderListener.onValueChanged((Integer) v.getTag());
                }
            });

            ((BodyViewHolder) viewHolder).setProductmanageAdapterItemResume.setTag(position);
            ((BodyViewHolder) viewHolder).setProductmanageAdapterItemResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(swipeListener != null)
                        swipeListener.onStep((Integer) v.getTag());
                }
            });
        }else if(viewHolder instanceof NoDataViewHolder){
            ((NoDataViewHolder) viewHolder).noDataItemLayoutText.setText("查無商品資料");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Codes outside the four constants fall out of the switch to the product layout below.
        switch (viewType) {
            case TYPE_GROUP:
                return new GroupViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(com.gallevia.R.layout.set_productmanage_adapter_item, parent, false));
            case TYPE_BODY:
                return new BodyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(com.gallevia.R.layout.set_productmanage_adapter_product_item, parent, false));
            case TYPE_LOADING:
                return new LoadingViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(com.gallevia.R.layout.layout_loading_item, parent, false));
            case TYPE_NO_DATA:
                return new NoDataViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(com.gallevia.R.layout.no_data_item, parent, false));
        }
        return new BodyViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(com.gallevia.R.layout.set_productmanage_adapter_product_item, parent, false));
    }

    /**
     * Group header holder. The add button's listener is set on each bind in onBindViewHolder,
     * while the row's own listener is set once here.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.gallevia.R.id.set_productmanage_adapter_item_group_name)
        TextView setProductmanageAdapterItemGroupName;
        @BindView(com.gallevia.R.id.set_productmanage_adapter_item_add)
        TextView setProductmanageAdapterItemAdd;
        GroupViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the matching _ViewBinding class
            // and throws if a required view is missing.
            ButterKnife.bind(this, itemView);
            // The listener is wired once per holder, not per bind. The view's tag is replaced with
            // getAdapterPosition() before the listener sees it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                        // holder's position is not known, for example while it is being removed,
                        // so the listener may receive -1.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Product row holder; all per-item state and listeners are applied in onBindViewHolder.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.set_productmanage_adapter_product_item_image)
        ImageView setProductmanageAdapterProductItemImage;
        @BindView(R.id.set_productmanage_adapter_product_item_title)
        TextView setProductmanageAdapterProductItemTitle;
        @BindView(R.id.set_productmanage_adapter_product_item_price)
        TextView setProductmanageAdapterProductItemPrice;
        @BindView(R.id.set_productmanage_adapter_item_tiptitle)
        TextView setProductmanageAdapterProductItemTipTitle;
        @BindView(R.id.set_productmanage_adapter_product_item_contant)
        TextView setProductmanageAdapterProductItemContant;
        @BindView(R.id.set_productmanage_adapter_item_stop)
        TextView setProductmanageAdapterItemStop;
        @BindView(R.id.set_productmanage_adapter_item_resume)
        TextView setProductmanageAdapterItemResume;
        @BindView(R.id.set_productmanage_adapter_item_linearlayout)
        LinearLayout setProductmanageAdapterItemLinearlayout;
        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Placeholder row for null entries; nothing is bound into its progress bar.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Message row for NoData entries; its text is set on every bind.
     */
    public class NoDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_data_item_layout_text)
        TextView noDataItemLayoutText;
        @BindView(R.id.no_data_item_linearlayout)
        LinearLayout noDataItemLinearlayout;

        NoDataViewHolder(View viewItem) {
            super(viewItem);
            ButterKnife.bind(this, viewItem);
        }
    }
}
