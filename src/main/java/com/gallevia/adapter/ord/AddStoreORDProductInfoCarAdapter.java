/*
 * Shows cart lines for the order products being added, backed by a caller-owned list in which a
 * null entry stands for a loading row. getItemViewType maps each entry to a body or loading type,
 * onCreateViewHolder inflates the matching row, and onBindViewHolder fills body rows with name,
 * attach names, quantity and a computed total price. Minus, plus and whole-row taps are sent to
 * listener fields inherited from ListenerBaseAdapter, each carrying the row position, so the owner
 * decides how the list changes and what to refresh.
 */
package com.gallevia.adapter.ord;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.req.ord.AddORDInfoAttachItemMapReq;
import com.gallevia.object.req.ord.AddORDInfoProductMapReq;

import app.util.StringUtils;

import java.util.List;

public class AddStoreORDProductInfoCarAdapter extends ListenerBaseAdapter {
    private Context context;
    private List<AddORDInfoProductMapReq> products;
    /**
     * These constant-initialised finals count as compile-time constants, which lets
     * onCreateViewHolder use them as switch case labels.
     */
    private final int typeBody = 1;
    private final int typeLoading = 2;

    public AddStoreORDProductInfoCarAdapter(Context context, List<AddORDInfoProductMapReq> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list entry becomes a loading row. So the body branch in onBindViewHolder only
        // ever sees non-null products.
        return products.get(position) == null ? typeLoading : typeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // This is fetched before the holder check, so for loading rows it is null but never
        // dereferenced.
        AddORDInfoProductMapReq product = products.get(position);

        if (holder instanceof BodyViewHolder) {

            BodyViewHolder bodyHolder = (BodyViewHolder) holder;

            //商品資訊
            bodyHolder.addStoreOrdproductInfoCarAdapterItemTitle.setText(StringUtils.nullToEmpty(product.getProductName()));

            int price = 0;

            try {

                // A null or non-numeric cash string fails parsing and is counted as 0 rather than
                // aborting the bind.
                price = Integer.valueOf(product.getCash());

            } catch (Exception e) {

                price = 0;
            }

            // The base price scales with the line quantity; attach prices are added on top.
            int finalPrice = price * product.getQuantity();

            // kind "1" is a flat price, other attach items are priced per their own quantity
            for (AddORDInfoAttachItemMapReq attach : product.getAddORDInfoAttachItemMapReqs()) {

                int attachPrice = 0;

                if ("1".equals(attach.getAttachItemKind())) {

                    try {

                        attachPrice = Integer.valueOf(attach.getCash());

                    } catch (Exception e) {

                        attachPrice = 0;
                    }

                } else {

                    if (attach.getQuantity() > 0) {

                        try {

                            attachPrice = Integer.valueOf(attach.getCash()) * attach.getQuantity();

                        } catch (Exception e) {

                            attachPrice = 0;
                        }
                    }
                }

                // Every attach price is multiplied by the line quantity, including flat kind "1"
                // items. Example: cash "100", quantity 2 gives 200. A kind "1" attach with cash
                // "10" adds 20. Another attach with cash "5" and quantity 3 adds 15 × 2 = 30, so
                // the row shows 250.
                finalPrice += (attachPrice * product.getQuantity());
            }

            bodyHolder.addStoreOrdproductInfoCarAdapterItemPrice.setText(finalPrice + "");

            // Joins attach names with "/". The emptiness check means an empty or null first name
            // is replaced by the next one, e.g. "", "A", "B" gives "A/B". The loop needs a
            // non-null attach list.
            String mContant = "";

            for (AddORDInfoAttachItemMapReq attach : product.getAddORDInfoAttachItemMapReqs()) {

                if (TextUtils.isEmpty(mContant)) {

                    mContant = attach.getAttachItemName();

                } else {

                    mContant = mContant + "/" + attach.getAttachItemName();
                }
            }

            bodyHolder.addStoreOrdproductInfoCarAdapterItemContant.setText(mContant);

            bodyHolder.addStoreOrdproductInfoCarAdapterItemNum.setText(StringUtils.nullToEmpty(product.getQuantity() + ""));

            // INVISIBLE rather than GONE keeps the number's space, so the minus and plus buttons
            // do not shift at zero.
            bodyHolder.addStoreOrdproductInfoCarAdapterItemNum.setVisibility(product.getQuantity() == 0 ? View.INVISIBLE : View.VISIBLE);

            // The bind-time position is stored under a keyed tag so the shared click logic below
            // can read it back. Keyed tags do not collide with the plain tag the row click sets.
            bodyHolder.addStoreOrdproductInfoCarAdapterItemMinus.setTag(R.string.id, position);

            bodyHolder.addStoreOrdproductInfoCarAdapterItemAdd.setTag(R.string.id, position);

            bodyHolder.addStoreOrdproductInfoCarAdapterItemMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Minus reports through itemDecoration.onItemDecrease; the -1 guard and null
                    // check let the tap do nothing otherwise.
                    int position = (int) view.getTag(R.string.id);
                    if (position != -1) {
                        if (itemDecoration != null) {
                            itemDecoration.onItemDecrease(position);
                        }
                    }
                }
            });

            bodyHolder.addStoreOrdproductInfoCarAdapterItemAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Plus reports through dataObserver.onItemClick rather than the minus
                    // listener.
                    int position = (int) view.getTag(R.string.id);
                    if (position != -1) {
                        if (dataObserver != null) {
                            dataObserver.onItemClick(position);
                        }
                    }
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any unknown view type falls through to the body layout.
        switch (viewType) {
            case typeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));
            case typeBody:
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.add_store_ordproduct_info_car_adapter_item, parent, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_store_ordproduct_info_car_adapter_item_title)
        TextView addStoreOrdproductInfoCarAdapterItemTitle;
        @BindView(R.id.add_store_ordproduct_info_car_adapter_item_contant)
        TextView addStoreOrdproductInfoCarAdapterItemContant;
        @BindView(R.id.add_store_ordproduct_info_car_adapter_item_price)
        TextView addStoreOrdproductInfoCarAdapterItemPrice;
        @BindView(R.id.add_store_ordproduct_info_car_adapter_item_minus)
        TextView addStoreOrdproductInfoCarAdapterItemMinus;
        @BindView(R.id.add_store_ordproduct_info_car_adapter_item_num)
        TextView addStoreOrdproductInfoCarAdapterItemNum;
        @BindView(R.id.add_store_ordproduct_info_car_adapter_item_add)
        TextView addStoreOrdproductInfoCarAdapterItemAdd;

        BodyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (itemClickListener != null) {

                        // The row's plain tag carries the current adapter position at tap time, so
                        // the listener can read it from the view it receives.
                        view.setTag(getAdapterPosition());

                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
