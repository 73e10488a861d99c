/*
 * Connects SelectLanguageActivity's title, list and enter button fields to views inside a given
 * root view, and routes enter button clicks to the activity's onClick. The enter button is kept so
 * that unbind can remove its listener after nulling the three fields. A second unbind throws.
 */
package com.gallevia.main.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectLanguageActivity_ViewBinding implements Unbinder {
    private SelectLanguageActivity target;
    private View viewEnterBtn;

    public SelectLanguageActivity_ViewBinding(SelectLanguageActivity target, View source) {
        super();
        this.target = target;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field \'commonTitleTextview\'", TextView.class);
        target.selectLanguagePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_language_page_recyclerview, "field \'selectLanguagePageRecyclerview\'", RecyclerView.class);
        // The view is looked up once, then cast for the field. The same reference gets the
        // debouncing listener, which ignores repeat clicks arriving before the first has been
        // handled.
        View view = Utils.findRequiredView(source, R.id.select_language_page_enter_btn, "field \'selectLanguagePageEnterBtn\' and method \'onClick\'");
        target.selectLanguagePageEnterBtn = Utils.castView(view, R.id.select_language_page_enter_btn, "field \'selectLanguagePageEnterBtn\'", TextView.class);
        this.viewEnterBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SelectLanguageActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so a repeated unbind reaches the exception above.
        this.target = null;
        target.commonTitleTextview = null;
        target.selectLanguagePageRecyclerview = null;
        target.selectLanguagePageEnterBtn = null;
        // Removing the listener stops later clicks from calling into the activity whose fields
        // were just nulled.
        this.viewEnterBtn.setOnClickListener(null);
        this.viewEnterBtn = null;
    }
}
