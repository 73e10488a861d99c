/*
 * Gives typed access to the views of the set_attach_page layout. inflate inflates the layout and
 * passes its root to bind. bind resolves twelve required children by id in a fixed order into
 * final public fields, and throws naming the first missing id otherwise. Several fields use the
 * app's own widget types ComSTSelectBtn, ComQEditTextBtn and ComScrollView, so each of those ids
 * must map to a view of that class or a subclass, or the cast in bind fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevia.R;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComSTSelectBtn;
import com.gallevia.widget.ComScrollView;

import androidx.viewbinding.ViewBindings;

public final class SetAttachPageBinding {
  /**
   * The layout root, private and exposed only through getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from common_title_textview, an id without the set_attach_page prefix that both report
   * bindings below also look up in their own layouts.
   */
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView addBtnEnter;

  /**
   * One of three ComSTSelectBtn fields, together with isRequiredBtn and selectUpLimitBtn; each is
   * found through its own set_attach_page id.
   */
  @NonNull
  public final ComSTSelectBtn attachItemKindBtn;

  @NonNull
  public final ComQEditTextBtn groupNameEdit;

  @NonNull
  public final ComSTSelectBtn isRequiredBtn;

  /**
   * A LinearLayout inside the tree, separate from the root, found by set_attach_page_linearlayout;
   * getRoot returns the outer one, this field the inner one.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ComScrollView, so a plain ScrollView under set_attach_page_scrollview would fail the
   * cast in bind.
   */
  @NonNull
  public final ComScrollView scrollView;

  @NonNull
  public final TextView selBtnEnter;

  @NonNull
  public final ComSTSelectBtn selectUpLimitBtn;

  @NonNull
  public final Button sentBtn;

  @NonNull
  public final TextView setTableBtn;

  /**
   * Used only by bind once all twelve lookups have returned views, so no field is null.
   */
  private SetAttachPageBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView,
      @NonNull TextView addBtnEnter, @NonNull ComSTSelectBtn attachItemKindBtn,
      @NonNull ComQEditTextBtn groupNameEdit, @NonNull ComSTSelectBtn isRequiredBtn,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull ComScrollView scrollView, @NonNull TextView selBtnEnter,
      @NonNull ComSTSelectBtn selectUpLimitBtn, @NonNull Button sentBtn,
      @NonNull TextView setTableBtn) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.addBtnEnter = addBtnEnter;
    this.attachItemKindBtn = attachItemKindBtn;
    this.groupNameEdit = groupNameEdit;
    this.isRequiredBtn = isRequiredBtn;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.selBtnEnter = selBtnEnter;
    this.selectUpLimitBtn = selectUpLimitBtn;
    this.sentBtn = sentBtn;
    this.setTableBtn = setTableBtn;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static SetAttachPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root itself comes back, and parent only
   * supplies layout params. It then calls addView when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static SetAttachPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_attach_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a LinearLayout holding every id below; a wrong view type at any id
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static SetAttachPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the first
    // view not found in this order. If addBtnEnter and sentBtn are both missing, only the
    // add_btn_enter id is reported.
    missingId: {
      id = R.id.common_title_textview;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.set_attach_page_add_btn_enter;
      TextView addBtnEnter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addBtnEnter == null) {
        break missingId;
      }

      id = R.id.set_attach_page_attachItemKind;
      ComSTSelectBtn attachItemKindBtn = (ComSTSelectBtn) ViewBindings.findChildViewById(rootView, id);
      if (attachItemKindBtn == null) {
        break missingId;
      }

      id = R.id.set_attach_page_groupname;
      ComQEditTextBtn groupNameEdit = (ComQEditTextBtn) ViewBindings.findChildViewById(rootView, id);
      if (groupNameEdit == null) {
        break missingId;
      }

      id = R.id.set_attach_page_isRequired;
      ComSTSelectBtn isRequiredBtn = (ComSTSelectBtn) ViewBindings.findChildViewById(rootView, id);
      if (isRequiredBtn == null) {
        break missingId;
      }

      id = R.id.set_attach_page_linearlayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.set_attach_page_recyclerview;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.set_attach_page_scrollview;
      ComScrollView scrollView = (ComScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.set_attach_page_sel_btn_enter;
      TextView selBtnEnter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selBtnEnter == null) {
        break missingId;
      }

      id = R.id.set_attach_page_selectUpLimit;
      ComSTSelectBtn selectUpLimitBtn = (ComSTSelectBtn) ViewBindings.findChildViewById(rootView, id);
      if (selectUpLimitBtn == null) {
        break missingId;
      }

      id = R.id.set_attach_page_sent_btn;
      Button sentBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sentBtn == null) {
        break missingId;
      }

      id = R.id.set_attach_page_settable_btn;
      TextView setTableBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setTableBtn == null) {
        break missingId;
      }

      // Only reached when every lookup above found its view; the root is cast to LinearLayout
      // here.
      return new SetAttachPageBinding((LinearLayout) rootView, titleTextView, addBtnEnter,
          attachItemKindBtn, groupNameEdit, isRequiredBtn, linearLayout, recyclerView, scrollView,
          selBtnEnter, selectUpLimitBtn, sentBtn, setTableBtn);
    }
    // For a missing recycler view, the name returned ends with id/set_attach_page_recyclerview,
    // and it is appended to the fixed prefix in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
