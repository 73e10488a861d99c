/*
 * Wires the activity's three bound view fields from the inflated layout and routes clicks on the
 * send button to onViewClicked; unbind reverses every step.
 */
package com.gallevia.main.memberlevel;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddMemberLevelActivity_ViewBinding implements Unbinder {
    private AddMemberLevelActivity target;

    /**
     * The button view is kept so unbind can detach its click listener.
     */
    private View sentButtonView;

    public AddMemberLevelActivity_ViewBinding(final AddMemberLevelActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is absent from the layout or the view has the wrong
        // type, so a layout change surfaces at bind time.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.addMemberlevelPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_memberlevel_page_recyclerview, "field 'addMemberlevelPageRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_memberlevel_page_sent_btn, "field 'addMemberlevelPageSentBtn' and method 'onViewClicked'");
        target.addMemberlevelPageSentBtn = Utils.castView(view, R.id.add_memberlevel_page_sent_btn, "field 'addMemberlevelPageSentBtn'", Button.class);
        sentButtonView = view;
        // DebouncingOnClickListener drops clicks that follow another in quick succession, so one
        // tap opens one confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddMemberLevelActivity target = this.target;
        // Unbinding works only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.addMemberlevelPageRecyclerview = null;
        target.addMemberlevelPageSentBtn = null;

        sentButtonView.setOnClickListener(null);
        sentButtonView = null;
    }
}
