/*
 * Binds the text and check image views of a language row holder in the constructor and clears both
 * in unbind, which may run only once per binding.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectLanguageAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SelectLanguageAdapter.BodyViewHolder target;

  public SelectLanguageAdapter$BodyViewHolder_ViewBinding(
      SelectLanguageAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the row layout has no view with that id or the view is not the
    // expected type, and the field is named in the message.
    target.selectLanguageAdapterItemText = Utils.findRequiredViewAsType(source, R.id.select_language_adapter_item_text, "field 'selectLanguageAdapterItemText'", TextView.class);
    target.selectLanguageAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.select_language_adapter_item_image, "field 'selectLanguageAdapterItemImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectLanguageAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLanguageAdapterItemText = null;
    target.selectLanguageAdapterItemImage = null;
  }
}
