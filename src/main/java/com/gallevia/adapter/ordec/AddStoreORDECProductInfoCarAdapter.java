/*
 * Lists product entries in a RecyclerView. Each non-null entry becomes a row showing its name, its
 * joined attach-item names, its quantity and a computed total price; each null entry becomes a
 * loading row. The total is recomputed on every bind from the cash strings of the product and of
 * its attach items, each multiplied by the quantity, and is shown after the optional currency
 * prefix. Taps on minus, on add and on the whole row pass the position to three separate listeners
 * inherited from ListenerBaseAdapter, and each tap is skipped while its listener is unset. The
 * product list belongs to the caller and is read directly on every call.
 */
package com.gallevia.adapter.ordec;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.req.ordec.AddORDECInfoAttachItemMapReq;
import com.gallevia.object.req.ordec.AddORDECInfoProductMapReq;

import app.util.StringUtils;

import java.util.List;

public class AddStoreORDECProductInfoCarAdapter extends ListenerBaseAdapter {

    private Context context;

    private List<AddORDECInfoProductMapReq> products;

    /**
     * The prefix is followed by a single space before the total; the default empty prefix shows
     * the bare number.
     */
    private String currencyPrefix = "";
    public void setCurrencyPrefix(String currencyPrefix) {
        this.currencyPrefix = currencyPrefix;
    }

    //各項資料顯示
    private final int bodyViewType = 1;
    //正在搜尋時顯示
    private final int loadingViewType = 2;


    public AddStoreORDECProductInfoCarAdapter(Context context, List<AddORDECInfoProductMapReq> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries become loading rows, and getItemCount counts them too.
        return products.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        AddORDECInfoProductMapReq data = products.get(position);

        // Only body rows use data, so the null entry behind a loading row is never dereferenced.
        // Further down, a quantity of 0 hides the count with INVISIBLE, which keeps its space in
        // the layout.
        if (holder instanceof AddStoreORDECProductInfoCarAdapter.BodyViewHolder) {

            ((BodyViewHolder) holder).addStoreOrdproductInfoCarAdapterItemTitle.setText(StringUtils.nullToEmpty(data.getEcProductName()));

            // A cash string that cannot be parsed falls back to 0 through the empty catch blocks.
            // For example, quantity 2 with cash "100" and attach items with cash "20" and "x"
            // gives 2*100 + 2*20 + 2*0 = 240.
            int total = 0;
            int price = 0;
            try {
                price = Integer.valueOf(data.getCash());
            }catch (Exception e){}
            total += data.getQuantity() * price;
            for (AddORDECInfoAttachItemMapReq addORDECInfoAttachItemMapReq : data.getAddORDECInfoAttachItemMapReqs()) {
                int aPrice = 0;
                try {
                    aPrice = Integer.valueOf(addORDECInfoAttachItemMapReq.getCash());
                }catch (Exception e){}
                total += data.getQuantity() * aPrice;
            }

            ((BodyViewHolder) holder).addStoreOrdproductInfoCarAdapterItemPrice.setText((TextUtils.isEmpty(currencyPrefix) ? "" : currencyPrefix + " ") + total + "");

            // Joins attach-item names with slashes, so "Large" and "Ice" become "Large/Ice"; with
            // no attach items the text is empty. A null or empty first name lets the next name
            // start the string without a slash.
            String attachcontent = "";

            for (AddORDECInfoAttachItemMapReq addORDECInfoAttachItemMapReq : data.getAddORDECInfoAttachItemMapReqs()) {
                if (TextUtils.isEmpty(attachcontent)) {
                    attachcontent = addORDECInfoAttachItemMapReq.getEcAttachItemName();
                } else {
                    attachcontent += "/" + addORDECInfoAttachItemMapReq.getEcAttachItemName();
                }
            }

            ((BodyViewHolder) holder).addStoreOrdproductInfoCarAdapterItemContant.setText(attachcontent);

            ((BodyViewHolder) holder).addStoreOrdproductInfoCarAdapterItemNum.setText(StringUtils.nullToEmpty(data.getQuantity() + ""));

            ((BodyViewHolder) holder).addStoreOrdproductInfoCarAdapterItemNum.setVisibility(data.getQuantity() == 0 ? View.INVISIBLE : View.VISIBLE);

            ((BodyViewHolder) holder).addStoreOrdproductInfoCarAdapterItemMinus.setTag(R.string.id, position);
            ((BodyViewHolder) holder).addStoreOrdproductInfoCarAdapterItemAdd.setTag(R.string.id, position);

            ((BodyViewHolder) holder).addStoreOrdproductInfoCarAdapterItemMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the position stored at bind time under the R.string.id key. The minus
                    // control reports it through itemDecoration.onItemDecrease, and the add
                    // control reports it through dataObserver.onItemClick.
                    int id = (int) v.getTag(R.string.id);
                    if (id != RecyclerView.NO_POSITION) {
                        if (itemDecoration != null) {
                            itemDecoration.onItemDecrease(id);
                        }
                    }
                }
            });

            ((BodyViewHolder) holder).addStoreOrdproductInfoCarAdapterItemAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = (int) v.getTag(R.string.id);
                    if (id != RecyclerView.NO_POSITION) {
                        if (dataObserver != null) {
                            dataObserver.onItemClick(id);
                        }
                    }
                }
            });

        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Unknown view types fall back to a product row.
        switch (viewType) {
            case loadingViewType:
                return new AddStoreORDECProductInfoCarAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            case bodyViewType:
                return new AddStoreORDECProductInfoCarAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_store_ordproduct_info_car_adapter_item, parent, false));
        }

        return new AddStoreORDECProductInfoCarAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_store_ordproduct_info_car_adapter_item, parent, false));
    }

    /**
     * Holds one product row's six text views, which ButterKnife.bind fills from the inflated
     * layout.
     */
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
                public void onClick(View v) {

                    if (itemClickListener != null) {

                        // The position goes into the view's plain tag so the listener can read it
                        // from the view it receives. This slot is separate from the R.string.id
                        // key used by the minus and add controls.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);


                    }

                }
            });
        }
    }

    /**
     * Holds the progress bar shown for null entries.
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
