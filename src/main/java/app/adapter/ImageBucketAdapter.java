/*
 * Lists ImageBucket rows in an AdapterView. Each row shows the bucket name, its image count, a
 * cover from the bucket's first image, and a number read from the shared ChatState.nameToIdMap
 * under the bucket's bucketId. getView inflates item_image_bucket only when it has no view to
 * reuse, and keeps the child views in a ViewHolder stored as the view's tag. It then rebinds every
 * field on each call, and UriImageLoader loads the cover.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.ImageBucket;
import app.state.ChatState;
import app.util.UriImageLoader;

import com.gallevia.R;

import java.util.List;

public class ImageBucketAdapter extends BaseAdapter {
    List<ImageBucket> buckets;
    Context context;

    public ImageBucketAdapter(Context context, List<ImageBucket> buckets) {
        this.buckets = buckets;
        this.context = context;
    }

    @Override
    public int getCount() {
        return buckets != null ? buckets.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_image_bucket, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.isSelected = (ImageView) convertView.findViewById(R.id.isselected);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.count = (TextView) convertView.findViewById(R.id.count);
            holder.selCount = (TextView) convertView.findViewById(R.id.selCount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageBucket item = buckets.get(position);
        // The count is made into text by concatenation because setText with a bare int would treat
        // it as a resource id.
        holder.count.setText("" + item.count);
        holder.name.setText(item.name);
        holder.isSelected.setVisibility(View.GONE);
        // show the per-bucket number only when it is positive
        if(ChatState.nameToIdMap.get(item.bucketId)!=null && ChatState.nameToIdMap.get(item.bucketId)>0) {
            holder.selCount.setVisibility(View.VISIBLE);
            holder.selCount.setText(String.valueOf(ChatState.nameToIdMap.get(item.bucketId)));
        } else {
            // Both branches set visibility because a recycled row may still show the number left
            // by another bucket.
            holder.selCount.setVisibility(View.GONE);
        }
        if (item.images != null && item.images.size() > 0) {
            String id = item.images.get(0).path;
            String realId = item.images.get(0).id;
            holder.image.setTag(R.string.id,realId);
            // Clearing to resource 0 removes the cover from a recycled row while the load runs,
            // and the tag just set records which image id this row now wants.
            holder.image.setImageResource(0);
            UriImageLoader.loadInto(context, id, realId, holder.image);
        } else {
            // A bucket with a null or empty image list gets no cover, and any old bitmap is
            // cleared.
            holder.image.setImageBitmap(null);
        }
        return convertView;
    }

    class ViewHolder {
        private ImageView image;
        private ImageView isSelected;
        private TextView name;
        private TextView count;
        private TextView selCount;
    }
}
