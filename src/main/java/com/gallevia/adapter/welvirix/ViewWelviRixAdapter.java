/*
 * Feeds a RecyclerView with detail rows built from a list of ViewWelviRixAdapterObject entries.
 * getItemViewType maps each entry to the body or loading type, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder first resets a body row to blank text, a hidden arrow and a
 * white background, then fills it by the entry's type. setCampaign must run before any Title,
 * StartDate, EndDate, OneTimes or Store row is bound, because those cases dereference the
 * campaign. Taps on a body row reach the inherited itemClickListener, with the row's adapter
 * position as the view's tag.
 */
package com.gallevia.adapter.welvirix;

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
import com.gallevia.object.welvirix.WelviRixRep;
import com.gallevia.object.welvirix.WelviRixRewardMapRep;
import com.gallevia.object.welvirix.ViewWelviRixAdapterObject;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

/**
 * Shows one campaign as label/value rows, one per ViewWelviRixAdapterObject. A null entry
 * stands for the loading row. Values come from the campaign passed to setCampaign, except for
 * reward rows, which carry their own object.
 */
public class ViewWelviRixAdapter extends ListenerBaseAdapter {
    private Context context;
    /**
     * The caller's list, read directly on every call rather than copied. Both the item count and
     * the row types follow its current contents.
     */
    private List<ViewWelviRixAdapterObject> items;
    /**
     * Stays null until setCampaign runs.
     */
    private WelviRixRep campaign;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    public ViewWelviRixAdapter(Context context, List<ViewWelviRixAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Only stores the reference. Rows already on screen keep their old values until they are bound
     * again.
     */
    public void setCampaign(WelviRixRep campaign) {
        this.campaign = campaign;
    }

    @Override
    public int getItemCount() {
        // The count includes null loading entries, so a list holding only [null] shows a single
        // spinner row.
        return items.size();
    }

    // A null entry marks the loading row
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is null only for loading rows. Those rows get a LoadingViewHolder, so they skip the
        // body branch below.
        ViewWelviRixAdapterObject filter = items.get(position);
        // Recycled holders keep the previous row's text, arrow and background. The reset lets each
        // case set only what differs from a blank white row.
        if (holder instanceof BodyViewHolder) {

            ((BodyViewHolder) holder).viewWelvirixAdapterItemTitleText.setText("");
            ((BodyViewHolder) holder).viewWelvirixAdapterItemValueText.setText("");
            ((BodyViewHolder) holder).viewWelvirixAdapterItemArrow.setVisibility(View.INVISIBLE);
            ((BodyViewHolder) holder).viewWelvirixAdapterItemLayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            // An entry type with no case here leaves the row blank on white.
            switch (filter.getType()) {
                case Title: {
                    ((BodyViewHolder) holder).viewWelvirixAdapterItemTitleText.setText(context.getString(R.string.welvirix_title));
                    ((BodyViewHolder) holder).viewWelvirixAdapterItemValueText.setText(StringUtils.nullToEmpty(campaign.getTitle()));
                    break;
                }
                case StartDate: {
                    ((BodyViewHolder) holder).viewWelvirixAdapterItemTitleText.setText(context.getString(R.string.welvirix_startdate));
                    ((BodyViewHolder) holder).viewWelvirixAdapterItemValueText.setText(StringUtils.nullToEmpty(campaign.getStartDateTime()));
                    break;
                }
                case EndDate: {
                    ((BodyViewHolder) holder).viewWelvirixAdapterItemTitleText.setText(context.getString(R.string.welvirix_enddate));
                    ((BodyViewHolder) holder).viewWelvirixAdapterItemValueText.setText(StringUtils.nullToEmpty(campaign.getEndDateTime()));
                    break;
                }
                case OneTimes: {
                    ((BodyViewHolder) holder).viewWelvirixAdapterItemTitleText.setText(context.getString(R.string.welvirix_onetimes));
                    // Only the exact string "1" shows the yes label. Null, empty or any other
                    // value, such as "0" or "true", shows no.
                    boolean isOneTimeRep = "1".equals(StringUtils.nullToEmpty(campaign.getIsOneTime()));
                    ((BodyViewHolder) holder).viewWelvirixAdapterItemValueText.setText(isOneTimeRep ? context.getString(R.string.sys_yes) : context.getString(R.string.sys_no));
                    break;
                }
                case Store: {
                    ((BodyViewHolder) holder).viewWelvirixAdapterItemTitleText.setText(context.getString(R.string.welvirix_store));
                    // Only the first store in the list is shown. An empty list leaves the value
                    // blank.
                    if (campaign.getWelviRixStoreMapReps().size() > 0) {
                        ((BodyViewHolder) holder).viewWelvirixAdapterItemValueText.setText("" + campaign.getWelviRixStoreMapReps().get(0).getStoreName());
                    } else {
                        ((BodyViewHolder) holder).viewWelvirixAdapterItemValueText.setText("");
                    }
                    ((BodyViewHolder) holder).viewWelvirixAdapterItemArrow.setVisibility(View.INVISIBLE);
                    break;
                }
                // Shows only a label on a grey background. The value stays blank from the reset.
                case AddReward: {
                    ((BodyViewHolder) holder).viewWelvirixAdapterItemLayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cefefef));
                    ((BodyViewHolder) holder).viewWelvirixAdapterItemTitleText.setText(context.getString(R.string.welvirix_reward_contant));
                    break;
                }
                case Reward: {
                    // Reward entries must carry a WelviRixRewardMapRep, or this cast throws
                    // ClassCastException. The title is name, " x ", then quantity: name "A" with
                    // quantity "3" gives "A x 3". The value is the sent label followed by the used
                    // quantity.
                    WelviRixRewardMapRep item = (WelviRixRewardMapRep) filter.getObject();
                    ((BodyViewHolder) holder).viewWelvirixAdapterItemTitleText.setText(StringUtils.nullToEmpty(item.getCustomizeName()) + " x " + StringUtils.nullToEmpty(item.getQuantity()));
                    ((BodyViewHolder) holder).viewWelvirixAdapterItemValueText.setText(context.getString(R.string.welvirix_sent) + " " + StringUtils.nullToEmpty(item.getUsedQuantity()));
                    break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any code other than the two defined types falls to the default case and becomes a body
        // row.
        switch (viewType) {
            case viewTypeBody:
                // Passing parent with attachToRoot false gives the row layout params from the
                // parent while leaving RecyclerView to attach it.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_welvirix_adapter_item, parent, false));

            case viewTypeLoading:
                return new ViewWelviRixAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));

            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_welvirix_adapter_item, parent, false));
        }
    }

    /**
     * Holder for the loading row. Its progress bar is bound, but this adapter never changes it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            // Fills the annotated field by looking up the views by id in the inflated layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a detail row. Every annotated id must exist in view_welvirix_adapter_item
     * with the declared type.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_welvirix_adapter_item_title_text)
        TextView viewWelvirixAdapterItemTitleText;
        @BindView(R.id.view_welvirix_adapter_item_value_text)
        TextView viewWelvirixAdapterItemValueText;
        @BindView(R.id.view_welvirix_adapter_item_img)
        ImageView viewWelvirixAdapterItemImg;
        @BindView(R.id.view_welvirix_adapter_item_arrow)
        ImageView viewWelvirixAdapterItemArrow;
        @BindView(R.id.view_welvirix_adapter_item_layout)
        LinearLayout viewWelvirixAdapterItemLayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener is attached once per holder, and the position is read at tap time. A
            // holder later rebound to another row therefore reports that row's position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The receiver finds the position in the tag of the row's root view.
                        // During a pending layout change, getAdapterPosition can yield
                        // RecyclerView.NO_POSITION, which is passed on as is.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }
}
