/*
 * Binds the five views of NewsActivity by their ids into the activity's fields and clears them
 * again on unbind. ButterKnife's findRequiredViewAsType throws when a view is missing or has the
 * wrong type, and unbind may run only once.
 */
package com.gallevia.main.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class NewsActivity_ViewBinding implements Unbinder {

	private NewsActivity activity;

	/**
	 * Keeps the activity so unbind can clear the same fields later.
	 */
	public NewsActivity_ViewBinding(NewsActivity activity, View view) {

		this.activity = activity;
		activity.commonTitleTextview = Utils.findRequiredViewAsType(view, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
		activity.newsPageRecyclerview = Utils.findRequiredViewAsType(view, R.id.news_page_recyclerview, "field 'newsPageRecyclerview'", RecyclerView.class);
		activity.noDataLinearlayout = Utils.findRequiredViewAsType(view, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
		activity.newsPagePtrFrame = Utils.findRequiredViewAsType(view, R.id.news_page_ptr_frame, "field 'newsPagePtrFrame'", PtrClassicFrameLayout.class);
		activity.newsPageLineLinearlayout = Utils.findRequiredViewAsType(view, R.id.news_page_line_linearlayout, "field 'newsPageLineLinearlayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {

		NewsActivity activity = this.activity;

		// A second unbind finds the activity reference already cleared and throws.
		if (activity == null) {

			throw new IllegalStateException("Bindings already cleared.");
		}

		// Clearing the back reference and every view field drops this binding's hold on the views.
		this.activity = null;
		activity.commonTitleTextview = null;
		activity.newsPageRecyclerview = null;
		activity.noDataLinearlayout = null;
		activity.newsPagePtrFrame = null;
		activity.newsPageLineLinearlayout = null;
	}
}
