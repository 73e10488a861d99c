/*
 * Connects each view field of ViewNowReserveActivity to the view with its id under the given root
 * view and routes send-button clicks to onViewClicked. The constructor does every lookup at once;
 * unbind later nulls each field and removes the click listener, so neither the views nor the
 * activity stay referenced. unbind may run only once: a second call throws IllegalStateException
 * because target is already cleared.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewNowReserveActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeat call.
     */
    private ViewNowReserveActivity target;

    /**
     * Kept because the button field is nulled on unbind, yet the listener still has to be removed
     * from the view.
     */
    private View viewSentBtn;

    /**
     * Each lookup is required: a missing id or a view of another type throws at once with the
     * field named in the message, instead of leaving the field null.
     */
    public ViewNowReserveActivity_ViewBinding(final ViewNowReserveActivity target, View source) {
        this.target = target;

        View view;
        target.viewNowReservePageReservenumber = Utils.findRequiredViewAsType(source, R.id.view_now_reserve_page_reservenumber, "field 'viewNowReservePageReservenumber'", TextView.class);
        target.viewNowReservePagePrint = Utils.findRequiredViewAsType(source, R.id.view_now_reserve_page_print, "field 'viewNowReservePagePrint'", TextView.class);
        target.viewNowReservePageTime = Utils.findRequiredViewAsType(source, R.id.view_now_reserve_page_time, "field 'viewNowReservePageTime'", TextView.class);
        target.viewNowReservePageMinute = Utils.findRequiredViewAsType(source, R.id.view_now_reserve_page_minute, "field 'viewNowReservePageMinute'", TextView.class);
        target.viewNowReservePageTable = Utils.findRequiredViewAsType(source, R.id.view_now_reserve_page_table, "field 'viewNowReservePageTable'", TextView.class);
        target.viewNowReservePageSeats = Utils.findRequiredViewAsType(source, R.id.view_now_reserve_page_seats, "field 'viewNowReservePageSeats'", TextView.class);
        target.viewNowReservePageNameImage = Utils.findRequiredViewAsType(source, R.id.view_now_reserve_page_name_image, "field 'viewNowReservePageNameImage'", ImageView.class);
        target.viewNowReservePageNameText = Utils.findRequiredViewAsType(source, R.id.view_now_reserve_page_name_text, "field 'viewNowReservePageNameText'", TextView.class);
        target.viewNowReservePagePhoneImage = Utils.findRequiredViewAsType(source, R.id.view_now_reserve_page_phone_image, "field 'viewNowReservePagePhoneImage'", ImageView.class);
        target.viewNowReservePagePhoneText = Utils.findRequiredViewAsType(source, R.id.view_now_reserve_page_phone_text, "field 'viewNowReservePagePhoneText'", TextView.class);
        target.viewNowReservePageNoteImage = Utils.findRequiredViewAsType(source, R.id.view_now_reserve_page_note_image, "field 'viewNowReservePageNoteImage'", ImageView.class);
        target.viewNowReservePageNoteText = Utils.findRequiredViewAsType(source, R.id.view_now_reserve_page_note_text, "field 'viewNowReservePageNoteText'", TextView.class);
        target.viewNowReservePageLinearlayout = Utils.findRequiredViewAsType(source, R.id.view_now_reserve_page_linearlayout, "field 'viewNowReservePageLinearlayout'", LinearLayout.class);
        target.viewNowReservePageScrollview = Utils.findRequiredViewAsType(source, R.id.view_now_reserve_page_scrollview, "field 'viewNowReservePageScrollview'", ScrollView.class);
        // Found as a plain View first so the same object is cast into the field, kept for unbind
        // and given the click listener.
        view = Utils.findRequiredView(source, R.id.view_now_reserve_page_sent_btn, "field 'viewNowReservePageSentBtn' and method 'onViewClicked'");
        target.viewNowReservePageSentBtn = Utils.castView(view, R.id.view_now_reserve_page_sent_btn, "field 'viewNowReservePageSentBtn'", Button.class);
        viewSentBtn = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.viewNowReservePageTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_now_reserve_page_tag_recyclerview, "field 'viewNowReservePageTagRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Read into a local before this.target is cleared, so the fields below can still be
        // reached.
        ViewNowReserveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewNowReservePageReservenumber = null;
        target.viewNowReservePagePrint = null;
        target.viewNowReservePageTime = null;
        target.viewNowReservePageMinute = null;
        target.viewNowReservePageTable = null;
        target.viewNowReservePageSeats = null;
        target.viewNowReservePageNameImage = null;
        target.viewNowReservePageNameText = null;
        target.viewNowReservePagePhoneImage = null;
        target.viewNowReservePagePhoneText = null;
        target.viewNowReservePageNoteImage = null;
        target.viewNowReservePageNoteText = null;
        target.viewNowReservePageLinearlayout = null;
        target.viewNowReservePageScrollview = null;
        target.viewNowReservePageSentBtn = null;
        target.viewNowReservePageTagRecyclerview = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        viewSentBtn.setOnClickListener(null);
        viewSentBtn = null;
    }
}
