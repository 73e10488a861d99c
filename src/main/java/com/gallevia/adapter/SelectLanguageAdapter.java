/*
 * Backs a RecyclerView list of languages in which a null entry shows a loading row and every other
 * entry shows the language name, with a check image on the selected one. The list is kept as
 * passed in, so the caller changes selection on its items and then notifies the adapter. A tap on
 * a body row reports the row's position to the click listener held by ListenerBaseAdapter.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.LanguageObject;

import app.util.StringUtils;

import java.util.List;

public class SelectLanguageAdapter extends ListenerBaseAdapter {
    private Context context;
    private List<LanguageObject> languages;

    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    public SelectLanguageAdapter(Context context, List<LanguageObject> languages) {
        this.context = context;
        this.languages = languages;
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list [English, null] yields body type 1 at position 0 and loading type 2
        // at position 1.
        return languages.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageObject item = languages.get(position);

        // Loading rows bind nothing, so item is dereferenced only for body rows, whose entries are
        // non-null. An unselected row uses INVISIBLE rather than GONE, so the image keeps its
        // space in the row layout.
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).selectLanguageAdapterItemText.setText(StringUtils.nullToEmpty(item.getName()));
            ((BodyViewHolder) holder).selectLanguageAdapterItemImage.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_language_adapter_item, parent, false));
            // getItemViewType returns only the two types above, so this fallback is not reached
            // from this adapter and builds a body row.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_language_adapter_item, parent, false));
        }
    }


    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_language_adapter_item_text)
        TextView selectLanguageAdapterItemText;
        @BindView(R.id.select_language_adapter_item_image)
        ImageView selectLanguageAdapterItemImage;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // A click is reported only when a listener is set. The view's tag is set to getAdapterPosition() first,
            // so the listener reads it from v.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
                        // is no longer tied to an adapter position, so the listener may read -1
                        // from the tag.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
