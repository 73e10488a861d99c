/*
 * Shows news items in a RecyclerView and treats a null list entry as a loading row at that
 * position. getItemViewType maps each position to a body or loading type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills only body rows with text from the
 * NewsListRep. The adapter keeps the caller's list object, so entries the caller adds or removes,
 * including the null marker, are what it shows. Row clicks go to the itemClickListener inherited
 * from ListenerBaseAdapter, with the row position stored in the view tag.
 */
package com.gallevia.adapter;

import android.content.Context;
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
import com.gallevia.object.NewsListRep;

import app.util.StringUtils;

import java.util.List;

public class NewsListAdapter extends ListenerBaseAdapter {

    /**
     * Shared with the caller. Null elements are loading placeholders and non-null ones are news
     * items.
     */
    private List<NewsListRep> reps;
    private Context context;
    /**
     * These two view type codes drive onCreateViewHolder. Any other code also gets a body row
     * there.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    public NewsListAdapter(Context context, List<NewsListRep> reps) {
        this.context = context;
        this.reps = reps;
    }

    @Override
    public int getItemCount() {
        // Placeholder entries are counted too, so a trailing null adds one loading row.
        return reps.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for [item, item, null], positions 0 and 1 give bodyViewType and position 2
        // gives loadingViewType.
        if (reps.get(position) == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This entry is null for a loading row. It is only dereferenced in the BodyViewHolder
        // branch, which getItemViewType reserves for non-null entries.
        NewsListRep newsListRep = reps.get(position);
        if (holder instanceof BodyViewHolder) {
            // All four text views are set on every bind, so a recycled holder never keeps a
            // previous item's text. The image and outer layout views are left untouched.
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            //標題
            bodyViewHolder.newsAdapterItemTitle.setText(StringUtils.nullToEmpty(newsListRep.getTitle()));
            //內容
            bodyViewHolder.newsAdapterItemContant.setText(StringUtils.nullToEmpty(newsListRep.getContent()));
            //時間
            bodyViewHolder.newsAdapterItemTime.setText(StringUtils.nullToEmpty(newsListRep.getShowStartDateTime()));
            //先清空日期
            bodyViewHolder.newsAdapterItemDay.setText("");
            //日期
            bodyViewHolder.newsAdapterItemDay.setText(StringUtils.nullToEmpty(newsListRep.getDay()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case bodyViewType:
                // Passing false for attachToRoot lets RecyclerView attach the row itself, while
                // the parent still supplies the layout params.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_adapter_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                // Unknown types fall back to a body row.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_adapter_item, parent, false));
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field must stay non-private so the binding class in the same package can assign it.
         */
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View v) {
            super(v);
            // Fills progressBar through the matching _ViewBinding class.
            ButterKnife.bind(this, v);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        /**
         * 日期時間
         */
        @BindView(R.id.news_adapter_item_day)
        TextView newsAdapterItemDay;
        /**
         * 標題
         */
        @BindView(R.id.news_adapter_item_title)
        TextView newsAdapterItemTitle;
        /**
         * 圖片
         */
        @BindView(R.id.news_adapter_item_image)
        ImageView newsAdapterItemImage;
        /**
         * 內容
         */
        @BindView(R.id.news_adapter_item_contant)
        TextView newsAdapterItemContant;
        /**
         * 時、分
         */
        @BindView(R.id.news_adapter_item_time)
        TextView newsAdapterItemTime;
        /**
         * 外框
         */
        @BindView(R.id.news_adapter_item_linearlayout)
        LinearLayout newsAdapterItemLinearlayout;

        BodyViewHolder(View v) {
            super(v);
            // Fills the six annotated fields through the matching _ViewBinding class before the
            // click listener is attached.
            ButterKnife.bind(this, v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks made before a listener is set are ignored.
                    if (itemClickListener != null) {
                        // The listener gets the clicked view with its adapter position as an
                        // Integer tag; for example, the third row is tagged 2. The value can be
                        // RecyclerView.NO_POSITION while the row is being removed.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }
}
