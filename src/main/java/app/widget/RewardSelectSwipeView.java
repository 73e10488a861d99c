/*
 * Reward-point selection row whose content sits inside a SwipeMenuLayout from swipemenulib. The
 * constructor inflates the layout into this view and caches the swipe container, the inner and
 * bottom containers, the title, the value, a cancel label and an arrow. Callers attach text and
 * actions through the getters.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.gallevia.R;

/**
 * Q点 选择 侧滑删除
 */

public class RewardSelectSwipeView extends LinearLayout {
    /**
     * Exposed through getSwipeMenuLayout so callers can use the swipe container's own methods,
     * such as closing an opened menu.
     */
    private SwipeMenuLayout swipeMenu;
    private LinearLayout layout, bottomLayout;
    private TextView titleText, cancelText, valueText;
    private ImageView arrow;

    public RewardSelectSwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_q_reward_select_swipe_btn, this, true);

        swipeMenu = (SwipeMenuLayout) findViewById(R.id.com_q_reward_select_swipe_btn_swipemenulayout);
        layout = (LinearLayout) findViewById(R.id.com_q_reward_select_swipe_btn_linearlayout);
        bottomLayout = (LinearLayout) findViewById(R.id.com_q_reward_select_swipe_btn_bottomlinearlayout);
        titleText = (TextView) findViewById(R.id.com_q_reward_select_swipe_btn_title_text);
        valueText = (TextView) findViewById(R.id.com_q_reward_select_swipe_btn_value_text);
        // This class sets no listeners, so the cancel action is attached by callers through
        // getCancelTextview.
        cancelText = (TextView) findViewById(R.id.com_q_reward_select_swipe_btn_cancel);
        arrow = (ImageView) findViewById(R.id.com_q_reward_select_swipe_btn_arrow);
    }

    public LinearLayout getBottomLinearlayout() {
        return bottomLayout;
    }

    public TextView getCancelTextview() {
        return cancelText;
    }

    /**
     * Returned as a plain ImageView so callers can rotate, swap or hide the arrow.
     */
    public ImageView getImageArrow() {
        return arrow;
    }

    public LinearLayout getLinearlayout() {
        return layout;
    }

    public SwipeMenuLayout getSwipeMenuLayout() {
        return swipeMenu;
    }

    public TextView getTitleTextview() {
        return titleText;
    }

    public TextView getValueTextview() {
        return valueText;
    }
}
