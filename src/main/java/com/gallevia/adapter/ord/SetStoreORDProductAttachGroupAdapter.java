/*
 * Feeds a RecyclerView with one flat list that mixes product rows, attach group header rows,
 * attach item rows and null entries shown as loading rows. getItemViewType maps each entry to one
 * of four view type codes, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it from the entry's wrapped object, computing a product's total price and a summary of its
 * chosen attach items. The adapter never changes the items itself: plus, minus and row taps only
 * report a position to listener fields inherited from ListenerBaseAdapter. The layout manager must
 * be a StaggeredGridLayoutManager, because product and group rows cast their layout params to its
 * type.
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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.ord.SetStoreORDProductAttachGroupObject;
import com.gallevia.object.rep.ord.StoreORDProductAttachGroupRep;
import com.gallevia.object.rep.ord.StoreORDProductAttachRep;
import com.gallevia.object.rep.ord.StoreORDProductRep;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class SetStoreORDProductAttachGroupAdapter extends ListenerBaseAdapter {

    //class屬性
    private Context context;
    /**
     * Kept by reference and read on every call, so entries the caller adds or changes show once
     * the adapter is notified; null entries render as loading rows.
     */
    private List<SetStoreORDProductAttachGroupObject> items;

    //type
    private final int productType = 0;
    /**
     * groupType is also the fallback for unrecognised entries, both in getItemViewType and in the
     * default branch of onCreateViewHolder.
     */
    private final int groupType = 1;
    private final int attachType = 2;
    private final int loadingType = 3;
    private int stateMode = 4;
    private int stateFlag = 0;
    private int stateIndex = 0;

    //建構子
    public SetStoreORDProductAttachGroupAdapter(Context context, List<SetStoreORDProductAttachGroupObject> items, int stateMode, int stateFlag, int stateIndex) {
        // context is used for group title strings and image loading; items is the caller's own
        // list, not a copy.
        this.context = context;
        this.items = items;
        this.stateMode = stateMode;
        this.stateFlag = stateFlag;
        this.stateIndex = stateIndex;
    }

    //更新state
    public void setState(int stateMode, int stateFlag, int stateIndex) {
        // Only stores the three values; it triggers no rebind by itself.
        this.stateMode = stateMode;
        this.stateFlag = stateFlag;
        this.stateIndex = stateIndex;
    }

    @Override
    public int getItemViewType(int position) {
        // Starts from groupType so a non-null entry whose type matches no case still becomes a
        // group row; a null entry is classed as loading before getType is called on it.
        int viewType = groupType;
        SetStoreORDProductAttachGroupObject data = items.get(position);
        if (data == null) {
            viewType = loadingType;
        } else {
            switch (items.get(position).getType()) {
                case Product:
                    viewType = productType;
                    break;
                case Group:
                    viewType = groupType;
                    break;
                case Attach:
                    viewType = attachType;
                    break;
            }
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too, since each one shows as a loading row.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case productType:
                // Rows are inflated against the parent for layout params but not attached (false),
                // because RecyclerView attaches holders itself.
                holder = new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_storeordproductattachgroupadapter_product_item, parent, false));
                break;
            case groupType:
                holder = new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_storeordproductattachgroupadapter_group_item, parent, false));
                break;
            case attachType:
                holder = new AttachViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_storeordproductattachgroupadapter_attach_item, parent, false));
                break;
            case loadingType:
                holder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
                break;
            // Matches the groupType fallback in getItemViewType, so an unknown code still yields a
            // usable holder.
            default:
                holder = new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_storeordproductattachgroupadapter_group_item, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SetStoreORDProductAttachGroupObject info = items.get(position);

        if (holder instanceof ProductViewHolder) {

            // The cast requires a StaggeredGridLayoutManager; setFullSpan makes the product row
            // cover every column, while attach rows, which skip this, take one column each.
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            lp.setFullSpan(true);

            if (info.getObject() instanceof StoreORDProductRep) {
                StoreORDProductRep obj = (StoreORDProductRep) info.getObject();
                //圖片
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(obj.getImage()))) {
                    // The image is loaded only when the path is non-empty after null is turned
                    // into an empty string.
                    ImageLoader.loadImage(context, StringUtils.nullToEmpty(obj.getImage()), ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemImage, R.drawable.ic_photo_s_selector);
                }
                //品名
                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemTitle.setText(StringUtils.nullToEmpty(obj.getProductName()));
                //計算產品與附加品價格
                int price = 0;
                try {
                    // An empty or non-integer cash makes Integer.valueOf throw; the exception is
                    // swallowed and the base price stays 0.
                    price = Integer.valueOf(StringUtils.nullToEmpty(obj.getCash()));
                } catch (Exception e) {
                }
                String contant = "";
                for (StoreORDProductAttachGroupRep childrep : obj.getStoreORDProductAttachGroupReps()) {
                    String contantchild = "";
                    for (StoreORDProductAttachRep item : childrep.getStoreORDProductAttachReps()) {
                        //子項目內容與價格累加
                        if ("1".equals(item.getAttachItemKind())) {
                            if (item.isSelect()) {
                                if (TextUtils.isEmpty(contantchild)) {
                                    contantchild = item.getAttachItemName();
                                } else {
                                    contantchild += "," + item.getAttachItemName();
                                }
                                try {
                                    // Unparseable item cash adds nothing to the price, but the
                                    // item's name has already been appended to the content.
                                    price += Integer.valueOf(StringUtils.nullToEmpty(item.getCash()));
                                } catch (Exception e) {
                                }
                            }
                        } else {
                            if (item.getQuantity() > 0) {
                                if (TextUtils.isEmpty(contantchild)) {
                                    contantchild = item.getAttachItemName();
                                } else {
                                    contantchild += "," + item.getAttachItemName();
                                }
                                try {
                                    price += Integer.valueOf(StringUtils.nullToEmpty(item.getCash())) * item.getQuantity();
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                    // The "/" goes before every group but the first, because each group appends
                    // either names or "*", so contant is empty only before the first.
                    if (!TextUtils.isEmpty(contant)) {
                        contant += "/";
                    }
                    if (TextUtils.isEmpty(contantchild)) {
                        contant += "*";
                    } else {
                        contant += contantchild;
                    }
                }
                // The unit price, base plus attach items, is multiplied by the product quantity;
                // at 0 or below the unit price is shown unchanged. Continuing the example,
                // quantity 3 turns 120 into 360.
                if (obj.getQuantity() > 0) {
                    //產品顯示價格包含數量
                    price = price * obj.getQuantity();
                }
                //價格
                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemPrice.setText("" + price);
                //子項目
                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemContant.setText(contant);
                //數量
                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemNum.setText(StringUtils.nullToEmpty("" + obj.getQuantity()));
                //加減
                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemMinus.setTag(R.string.id, position);
                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemAdd.setTag(R.string.id, position);
                //數量減少監聽
                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag holds the adapter position stored under the R.string.id key at
                        // the most recent bind of this row, not the position at click time.
                        int index = (int) v.getTag(R.string.id);
                        // -1 is treated as no position; minus reports the index to the inherited
                        // itemDecoration's onItemDecrease, and nothing happens when that listener
                        // is unset.
                        if (index != -1) {
                            if (itemDecoration != null) {
                                itemDecoration.onItemDecrease(index);
                            }
                        }
                    }
                });
                //數量增加監聽
                ((ProductViewHolder) holder).setStoreordproductattachgroupadapterProductItemAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (int) v.getTag(R.string.id);
                        if (index != -1) {
                            // Add reports through the inherited dataObserver's onItemClick, a
                            // different listener from the one the minus button uses.
                            if (dataObserver != null) {
                                dataObserver.onItemClick(index);
                            }
                        }
                    }
                });
            }
        } else if (holder instanceof GroupViewHolder) {

            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            // Group headers also span every column of the staggered grid.
            lp.setFullSpan(true);

            if (info.getObject() instanceof StoreORDProductAttachGroupRep) {
                StoreORDProductAttachGroupRep obj = (StoreORDProductAttachGroupRep) info.getObject();
                //單選複選與必要選填
                String title = "";
                // Kind "1" labels the group with sys_radio and any other kind with sys_check;
                // isRequired "1" appends sys_required and anything else sys_optional, so the title
                // reads GroupName(kind text - requirement text).
                if ("1".equals(obj.getAttachItemKind())) {
                    title = context.getString(R.string.sys_radio);
                } else {
                    title = context.getString(R.string.sys_check);
                }
                if ("1".equals(obj.getIsRequired())) {
                    title += " - " + context.getString(R.string.sys_required);
                } else {
                    title += " - " + context.getString(R.string.sys_optional);
                }
                //群組名稱
                ((GroupViewHolder) holder).setStoreordproductattachgroupadapterGroupItemTitle.setText(obj.getGroupName() + "(" + title + ")");
            }
        } else if (holder instanceof AttachViewHolder) {
            // Attach rows do not set full span, so each takes a single column in the staggered
            // grid.
            if (info.getObject() instanceof StoreORDProductAttachRep) {
                StoreORDProductAttachRep obj = (StoreORDProductAttachRep) info.getObject();
                //品名加價格
                String title = obj.getAttachItemName();
                // The price suffix is left off for null, empty or the literal "0" cash; cash "15"
                // turns Name into Name(+$15).
                if (!TextUtils.isEmpty(obj.getCash()) && !"0".equals(obj.getCash())) {
                    title += "(+$" + obj.getCash() + ")";
                }
                ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemName.setText(title);
                ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemRadiobtn.setVisibility(View.GONE);
                ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemCheckLayout.setVisibility(View.GONE);
                ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemMinus.setVisibility(View.GONE);
                ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemNum.setVisibility(View.GONE);
                ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemAdd.setVisibility(View.GONE);
                // All five controls were hidden first because holders are reused between rows;
                // kind "2" then shows the quantity controls, and any other kind shows the radio
                // button.
                if ("2".equals(obj.getAttachItemKind())) {
                    ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemCheckLayout.setVisibility(View.VISIBLE);
                    ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemAdd.setVisibility(View.VISIBLE);
                    // With a quantity above 0 the minus button and count appear and add gets the
                    // bg_c00afc3 background; at 0 only add shows, with the bg_cd7d7d7 background.
                    if (obj.getQuantity() > 0) {
                        ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemMinus.setVisibility(View.VISIBLE);
                        ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemNum.setVisibility(View.VISIBLE);
                        ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemAdd.setBackgroundResource(R.drawable.bg_c00afc3_corner_shape_500dp);
                        ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemNum.setText("" + obj.getQuantity());
                    } else {
                        ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemAdd.setBackgroundResource(R.drawable.bg_cd7d7d7_corner_shape_500dp);
                    }
                    ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemMinus.setTag(R.string.id, position);
                    //數量減少監聽
                    ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Minus on an attach item reports the tagged position to the inherited
                            // dragListener's onItemDeselect, if one is set.
                            int index = (int) v.getTag(R.string.id);
                            if (index != -1) {
                                if (dragListener != null) {
                                    dragListener.onItemDeselect(index);
                                }
                            }
                        }
                    });
                    //數量增加監聽
                    ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemAdd.setTag(R.string.id, position);
                    ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Add on an attach item reports the tagged position to the inherited
                            // checkListener's onItemSelect, if one is set.
                            int index = (int) v.getTag(R.string.id);
                            if (index != -1) {
                                if (checkListener != null) {
                                    checkListener.onItemSelect(index);
                                }
                            }
                        }
                    });
                } else {
                    ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemRadiobtn.setVisibility(View.VISIBLE);
                    ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemRadiobtn.setClickable(false);
                    // The radio is made non-clickable so a tap cannot toggle it on its own; its
                    // checked state comes only from isSelect at bind time.
                    if (obj.isSelect()) {
                        ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemRadiobtn.setChecked(true);
                    } else {
                        ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemRadiobtn.setChecked(false);
                    }
                }
                //是否選取
                if (obj.isSelect()) {
                    ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemRadiobtn.setChecked(true);
                } else {
                    ((AttachViewHolder) holder).setStoreordproductattachgroupadapterAttachItemRadiobtn.setChecked(false);
                }
            }
        } else if (holder instanceof LoadingViewHolder) {

        }
    }

    /**
     * ViewHolder
     */
    //商品
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.set_storeordproductattachgroupadapter_product_item_image)
        ImageView setStoreordproductattachgroupadapterProductItemImage;//圖片
        @BindView(R.id.set_storeordproductattachgroupadapter_product_item_title)
        TextView setStoreordproductattachgroupadapterProductItemTitle;//品名
        @BindView(R.id.set_storeordproductattachgroupadapter_product_item_contant)
        TextView setStoreordproductattachgroupadapterProductItemContant;//子項目
        @BindView(R.id.set_storeordproductattachgroupadapter_product_item_price)
        TextView setStoreordproductattachgroupadapterProductItemPrice;//價格
        @BindView(R.id.set_storeordproductattachgroupadapter_product_item_minus)
        TextView setStoreordproductattachgroupadapterProductItemMinus;//-
        @BindView(R.id.set_storeordproductattachgroupadapter_product_item_num)
        TextView setStoreordproductattachgroupadapterProductItemNum;//num
        @BindView(R.id.set_storeordproductattachgroupadapter_product_item_add)
        TextView setStoreordproductattachgroupadapterProductItemAdd;//+

        ProductViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills every @BindView field from the row through the matching
            // _ViewBinding class and fails if any id is missing, so it must run here before
            // onBindViewHolder reads the fields.
            ButterKnife.bind(this, view);
        }
    }

    //群組
    public class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.set_storeordproductattachgroupadapter_group_item_title)
        TextView setStoreordproductattachgroupadapterGroupItemTitle;//title
        @BindView(R.id.set_storeordproductattachgroupadapter_group_item_linearlayout)
        LinearLayout setStoreordproductattachgroupadapterGroupItemLinearlayout;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //附加
    public class AttachViewHolder extends RecyclerView.ViewHolder {

        /**
         * Shown only for attach items whose kind is not "2".
         */
        @BindView(R.id.set_storeordproductattachgroupadapter_attach_item_radiobtn)
        RadioButton setStoreordproductattachgroupadapterAttachItemRadiobtn;//Radiobtn
        @BindView(R.id.set_storeordproductattachgroupadapter_attach_item_name)
        TextView setStoreordproductattachgroupadapterAttachItemName;//title
        /**
         * Made visible only for kind "2" items, together with the add control.
         */
        @BindView(R.id.set_storeordproductattachgroupadapter_attach_item_check_layout)
        LinearLayout setStoreordproductattachgroupadapterAttachItemCheckLayout;//checklinear
        @BindView(R.id.set_storeordproductattachgroupadapter_attach_item_minus)
        TextView setStoreordproductattachgroupadapterAttachItemMinus;//-
        @BindView(R.id.set_storeordproductattachgroupadapter_attach_item_num)
        TextView setStoreordproductattachgroupadapterAttachItemNum;//num
        @BindView(R.id.set_storeordproductattachgroupadapter_attach_item_add)
        TextView setStoreordproductattachgroupadapterAttachItemAdd;//+
        @BindView(R.id.set_storeordproductattachgroupadapter_attach_item_linearlayout)
        LinearLayout setStoreordproductattachgroupadapterAttachItemLinearlayout;

        AttachViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Unlike the minus and add buttons, the row tap takes its position from
            // getAdapterPosition at click time rather than from a tag stored at bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row view's tag is replaced with the value of getAdapterPosition() before the listener
                    // gets the view, so the listener reads it from that tag. Nothing happens when
                    // no listener is set.
                    if (itemClickListener != null) {
                        v.setTag(AttachViewHolder.this.getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    //載入
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        /**
         * Loading rows carry no data; onBindViewHolder leaves them exactly as inflated.
         */
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
