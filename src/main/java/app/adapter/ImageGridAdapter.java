/*
 * Binds a list of ChatRoom entries to grid cells inflated from item_image_grid. Each cell loads
 * the entry's picture by path and id through UriImageLoader, and shows one of two check drawables
 * depending on the entry's selected flag. Cells are recycled through an ImageGridViewHolder stored
 * as the view's tag, and every getView call rebinds both the picture and the check mark. Nothing
 * here changes selected, so a new value shows only when the grid redraws the cell.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.model.ChatRoom;
import app.util.UriImageLoader;

import com.gallevia.R;

import java.util.List;

/**
 * Grid of images whose check mark mirrors ChatRoom.selected. It holds the caller's list, not a
 * copy.
 */
public class ImageGridAdapter extends BaseAdapter {
    final String TAG = getClass().getSimpleName();
    List<ChatRoom> items;
    private Context context;
    private OnSelectionChangedListener listener = null;
    String bucketId;

    public ImageGridAdapter(Context context, List<ChatRoom> items,String bucketId) {
        this.items = items;
        this.context = context;
        this.bucketId = bucketId;
    }

    public OnSelectionChangedListener getListener() {
        return listener;
    }

    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null rather than the ChatRoom, so callers must index items by position
        // themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageGridViewHolder holder;
        if (convertView == null) {
            holder = new ImageGridViewHolder();
            convertView = View.inflate(context, R.layout.item_image_grid, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.isSelected = (ImageView) convertView.findViewById(R.id.isselected);
            convertView.setTag(holder);
        } else {
            holder = (ImageGridViewHolder) convertView.getTag();
        }

        ChatRoom room = items.get(position);
        holder.image.setTag(R.string.id,room.id);
        // The recycled cell is blanked before the asynchronous load so its previous picture does
        // not linger, and the tag records the id this cell now expects.
        holder.image.setImageResource(0);
        UriImageLoader.loadInto(context, room.path, room.id, holder.image);
        // Both branches set a drawable because a recycled cell may hold the opposite state;
        // ic_check_on marks a selected entry.
        if (room.selected) {
            holder.isSelected.setImageResource(R.drawable.ic_check_on);
        } else {
            holder.isSelected.setImageResource(R.drawable.ic_check_on_cf3f3f3);
        }
        return convertView;
    }

    class ImageGridViewHolder {
        private ImageView image;
        private ImageView isSelected;
    }

    public interface OnSelectionChangedListener {
        /**
         * Callback carrying a selection count, registered through setListener.
         */
        void onSelectionChanged(int selectCount);
    }
}
