/*
 * Shows a navigation drawer list in a RecyclerView, where an entry whose DrawerObject type is HEAD
 * renders as a member header with photo and name and every other entry as a store row with a
 * selection state. The entry type picks the view type, holder class and bound data, and each bind
 * checks the wrapped object's class before casting. Both holders report taps to itemClickListener
 * from ListenerBaseAdapter, with the row's adapter position in the view's tag.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.apiModel.MemberInfoModel;
import com.gallevia.object.DrawerObject;
import com.gallevia.object.EmployeeStoreListRep;

import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

/**
 * RecyclerView : DrawerAdapter
 */
public class DrawerAdapter extends ListenerBaseAdapter {
    /**
     * Both constants must stay final with literal values to work as case labels in
     * onCreateViewHolder.
     */
    private final int headType = 0; // header 類型
    private final int bodyType = 1; // body 類型
    private Context context;
    // 資料列表
    private List<DrawerObject> items;

    /**
     * 建構式
     */
    public DrawerAdapter(Context context, List<DrawerObject> items) {
        this.context = context;
        // Kept by reference and must be non-null for getItemCount.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only HEAD maps to the header type; every other DrawerObject type becomes a body row.
        switch (items.get(position).getType()) {
            case HEAD:
                return headType;
            default:
                return bodyType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        final DrawerObject now_item = items.get(position);

        // head
        if (h instanceof HeadViewHolder) {
            // A payload that is not a MemberInfoModel makes the bind return early and leaves the
            // header views as they were.
            if (!(now_item.getObject() instanceof MemberInfoModel))
                return;
            MemberInfoModel member = (MemberInfoModel)now_item.getObject();

            // The photo is requested only for a non-empty URL; with no URL the image view is left
            // as it is.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(member.getPhotoURL())))
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(member.getPhotoURL()), ((HeadViewHolder)h).drawerHeadItemImage, R.drawable.photo);

            ((HeadViewHolder)h).drawerHeadItemName.setText(StringUtils.nullToEmpty(member.getUserName()));
        // body
        } else if (h instanceof BodyViewHolder) {
            // The same guard for store rows: a payload of another class leaves the row unbound.
            if (!(now_item.getObject() instanceof EmployeeStoreListRep))
                return;
            // After the guard the cast holds. A selected row gets a flat color and a visible
            // marker image; an unselected row gets the selector background back, and INVISIBLE
            // hides the marker while keeping its space so the text stays aligned.
            EmployeeStoreListRep store = (EmployeeStoreListRep)now_item.getObject();

            // 選取控制
            if (now_item.isSelect()) {
                ((BodyViewHolder)h).drawerBodyItemLinearlayout.setBackgroundColor(ColorUtils.getColor(context, R.color.c999999));
                ((BodyViewHolder)h).drawerBodyItemImage.setVisibility(View.VISIBLE);
            } else {
                ((BodyViewHolder)h).drawerBodyItemLinearlayout.setBackgroundResource(R.drawable.bg_c1e1e1e_to_c00afc3_nocorner_selector);
                ((BodyViewHolder)h).drawerBodyItemImage.setVisibility(View.INVISIBLE);
            }

            ((BodyViewHolder)h).drawerBodyItemText.setText(store.getStoreName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any view type other than headType, including an unknown one, builds a store row.
        switch (i) {
            case headType:
                return new HeadViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_head_item, viewGroup, false));
            case bodyType:
            default:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_body_item, viewGroup, false));
        }
    }

    /**
     * HeadViewHolder
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.drawer_head_item_image) CircularImageView drawerHeadItemImage;
        @BindView(R.id.drawer_head_item_name) TextView drawerHeadItemName;

        HeadViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
            // The holders are inner, not static, classes so this listener can reach the enclosing
            // adapter's itemClickListener.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The tag is set just before each callback so the listener can read which
                        // row was tapped; getAdapterPosition can return RecyclerView.NO_POSITION
                        // while the row is being removed or the data changed without a layout
                        // pass.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * BodyViewHolder
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.drawer_body_item_image) ImageView drawerBodyItemImage;
        @BindView(R.id.drawer_body_item_text) TextView drawerBodyItemText;
        @BindView(R.id.drawer_body_item_linearlayout) LinearLayout drawerBodyItemLinearlayout;

        BodyViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
            // A store row tap sends the same callback as a header tap, so the tagged position is
            // what tells them apart.
            item.setOnClickListener(new View.OnClickListener() {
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
}
