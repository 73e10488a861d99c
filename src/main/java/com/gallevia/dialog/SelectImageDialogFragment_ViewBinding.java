/*
 * Connects the SelectImageDialogFragment fields to the views of its inflated layout and routes
 * taps on the camera, picture and Youtube buttons to the fragment's onClick. The constructor does
 * every lookup at once and throws if a required id is missing or has the wrong type. It keeps the
 * three clickable views so that unbind can detach their listeners and null every field it set.
 */
package com.gallevia.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class SelectImageDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which also serves as the marker that the bindings are gone.
   */
  private SelectImageDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener installed on this view; the other two click
   * views serve the same purpose.
   */
  private View cameraClickView;
  private View picClickView;
  private View youtubeClickView;

  public SelectImageDialogFragment_ViewBinding(SelectImageDialogFragment target, View source) {
    this.target = target;

    target.selectImageDialogFragmentTitle = Utils.findRequiredViewAsType(source, R.id.select_image_dialog_fragment_title, "field 'selectImageDialogFragmentTitle'", TextView.class);
    View view;
    // The description string only appears in the exception text when the id is absent. The view is
    // looked up once and reused for both the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.select_image_dialog_fragment_camera, "field 'selectImageDialogFragmentCamera' and method 'onClick'");
    target.selectImageDialogFragmentCamera = Utils.castView(view, R.id.select_image_dialog_fragment_camera, "field 'selectImageDialogFragmentCamera'", Button.class);
    cameraClickView = view;
    // DebouncingOnClickListener drops further clicks until the first one has been handled on the
    // main thread, so a fast double tap cannot call onDialogAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_image_dialog_fragment_pic, "field 'selectImageDialogFragmentPic' and method 'onClick'");
    target.selectImageDialogFragmentPic = Utils.castView(view, R.id.select_image_dialog_fragment_pic, "field 'selectImageDialogFragmentPic'", Button.class);
    picClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonHeadDialogLayoutImage = Utils.findRequiredViewAsType(source, R.id.common_head_dialog_layout_image, "field 'commonHeadDialogLayoutImage'", CircularImageView.class);
    target.commonHeadDialogLayoutImageLinearlayout = Utils.findRequiredViewAsType(source, R.id.common_head_dialog_layout_image_linearlayout, "field 'commonHeadDialogLayoutImageLinearlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_image_dialog_fragment_youtube, "field 'selectImageDialogFragmentYoutube' and method 'onClick'");
    target.selectImageDialogFragmentYoutube = Utils.castView(view, R.id.select_image_dialog_fragment_youtube, "field 'selectImageDialogFragmentYoutube'", Button.class);
    youtubeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectImageDialogFragment target = this.target;
    // A second unbind call fails fast here instead of silently nulling fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectImageDialogFragmentTitle = null;
    target.selectImageDialogFragmentCamera = null;
    target.selectImageDialogFragmentPic = null;
    target.commonHeadDialogLayoutImage = null;
    target.commonHeadDialogLayoutImageLinearlayout = null;
    target.selectImageDialogFragmentYoutube = null;

    // Removing the listeners breaks the link from the views back to the fragment, which the
    // anonymous listeners hold through target.
    cameraClickView.setOnClickListener(null);
    cameraClickView = null;
    picClickView.setOnClickListener(null);
    picClickView = null;
    youtubeClickView.setOnClickListener(null);
    youtubeClickView = null;
  }
}
