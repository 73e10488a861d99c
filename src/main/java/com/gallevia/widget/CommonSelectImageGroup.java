/*
 * Shows up to twelve image slots and three row containers for a list of CommonSelectImageObject
 * entries, and reports add and delete taps on a slot by its 0-based index. Callers pass the list
 * in through setPaths or setPathsWithSize; both copy it into the internal paths list and redraw
 * through resetImageViews and refreshPaths, which hide every slot after the first, then show and
 * fill one slot per entry in list order. The listener set by setISelectImageListener receives
 * onImageClick or onImageRemove with the tapped slot's index, and nothing here edits the list on a
 * tap, so the display only changes when a list is passed in again. getByte writes PNG bytes for
 * local images onto the entries that getPaths returns, skipping entries whose slot has no bitmap
 * yet.
 */
package com.gallevia.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gallevia.R;
import com.gallevia.object.common.CommonSelectImageObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.listener.ISelectImageListener;

public class CommonSelectImageGroup extends LinearLayout {

    /**
     * Slot views in display order; slot n is fed by list entry n-1 and carries n-1 as its tag, so
     * the field order, the tags and the switch cases below must stay aligned.
     */
    private CommonSelectImage selectImage1;
    private CommonSelectImage selectImage2;
    private CommonSelectImage selectImage3;
    private CommonSelectImage selectImage4;
    private CommonSelectImage selectImage5;
    private CommonSelectImage selectImage6;
    private CommonSelectImage selectImage7;
    private CommonSelectImage selectImage8;
    private CommonSelectImage selectImage9;
    private CommonSelectImage selectImage10;
    private CommonSelectImage selectImage11;
    private CommonSelectImage selectImage12;
    /**
     * Row containers: row1 is never hidden here, while row2 and row3 are switched between GONE and
     * VISIBLE by how many entries the list holds.
     */
    private LinearLayout row1;
    private LinearLayout row2;
    private LinearLayout row3;
    /**
     * Receives slot taps; null until setISelectImageListener is called, and taps made while it is
     * null are dropped.
     */
    private ISelectImageListener selectListener = null;
    /**
     * Internal copy of the caller's list; it is only changed by clear-and-addAll, so getPaths
     * returns the same list object across updates.
     */
    private List<CommonSelectImageObject> paths = new ArrayList<>();
    /**
     * Side length applied to every slot's layout width and height; 0 or less leaves the sizes from
     * the layout, or from an earlier positive value, untouched.
     */
    private int imageSize = 0;

    /**
     * Inflates the group layout into this view first, because every findViewById below searches
     * the views that the inflation attached; then tags the slots and their add and delete children
     * with their index and hooks up the shared click listeners.
     */
    public CommonSelectImageGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.common_select_image_group, this, true);

        row1 = this.findViewById(R.id.common_select_image_group_linearlayout1);
        row2 = this.findViewById(R.id.common_select_image_group_linearlayout2);
        row3 = this.findViewById(R.id.common_select_image_group_linearlayout3);

        selectImage1 = this.findViewById(R.id.common_select_image_group_image1);
        selectImage2 = this.findViewById(R.id.common_select_image_group_image2);
        selectImage3 = this.findViewById(R.id.common_select_image_group_image3);
        selectImage4 = this.findViewById(R.id.common_select_image_group_image4);
        selectImage5 = this.findViewById(R.id.common_select_image_group_image5);
        selectImage6 = this.findViewById(R.id.common_select_image_group_image6);
        selectImage7 = this.findViewById(R.id.common_select_image_group_image7);
        selectImage8 = this.findViewById(R.id.common_select_image_group_image8);
        selectImage9 = this.findViewById(R.id.common_select_image_group_image9);
        selectImage10 = this.findViewById(R.id.common_select_image_group_image10);
        selectImage11 = this.findViewById(R.id.common_select_image_group_image11);
        selectImage12 = this.findViewById(R.id.common_select_image_group_image12);

        // Index tags use the resource R.string.id as the key; the value is the slot's 0-based
        // position in the list.
        selectImage1.setTag(R.string.id, 0);
        selectImage2.setTag(R.string.id, 1);
        selectImage3.setTag(R.string.id, 2);
        selectImage4.setTag(R.string.id, 3);
        selectImage5.setTag(R.string.id, 4);
        selectImage6.setTag(R.string.id, 5);
        selectImage7.setTag(R.string.id, 6);
        selectImage8.setTag(R.string.id, 7);
        selectImage9.setTag(R.string.id, 8);
        selectImage10.setTag(R.string.id, 9);
        selectImage11.setTag(R.string.id, 10);
        selectImage12.setTag(R.string.id, 11);

        // The add and delete child views get the same index as their slot, because the click
        // listeners receive the child view, not the slot, and read the index from it.
        selectImage1.getAddImage().setTag(R.string.id, 0);
        selectImage2.getAddImage().setTag(R.string.id, 1);
        selectImage3.getAddImage().setTag(R.string.id, 2);
        selectImage4.getAddImage().setTag(R.string.id, 3);
        selectImage5.getAddImage().setTag(R.string.id, 4);
        selectImage6.getAddImage().setTag(R.string.id, 5);
        selectImage7.getAddImage().setTag(R.string.id, 6);
        selectImage8.getAddImage().setTag(R.string.id, 7);
        selectImage9.getAddImage().setTag(R.string.id, 8);
        selectImage10.getAddImage().setTag(R.string.id, 9);
        selectImage11.getAddImage().setTag(R.string.id, 10);
        selectImage12.getAddImage().setTag(R.string.id, 11);

        selectImage1.getDelImage().setTag(R.string.id, 0);
        selectImage2.getDelImage().setTag(R.string.id, 1);
        selectImage3.getDelImage().setTag(R.string.id, 2);
        selectImage4.getDelImage().setTag(R.string.id, 3);
        selectImage5.getDelImage().setTag(R.string.id, 4);
        selectImage6.getDelImage().setTag(R.string.id, 5);
        selectImage7.getDelImage().setTag(R.string.id, 6);
        selectImage8.getDelImage().setTag(R.string.id, 7);
        selectImage9.getDelImage().setTag(R.string.id, 8);
        selectImage10.getDelImage().setTag(R.string.id, 9);
        selectImage11.getDelImage().setTag(R.string.id, 10);
        selectImage12.getDelImage().setTag(R.string.id, 11);

        bindAddListeners();
        bindDelListeners();
    }

    /**
     * Shared by all twelve add views; it unboxes the index tag set in the constructor and passes
     * it to onImageClick, so a tap on the third slot reports 2.
     */
    private OnClickListener addClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = (int) v.getTag(R.string.id);

            if (selectListener != null) {
                selectListener.onImageClick(id);
            }
        }
    };

    /**
     * Shared by all twelve delete views and reports the tapped slot's index to onImageRemove;
     * nothing in this class removes the entry, so the slot stays until a new list is passed in.
     */
    private OnClickListener delClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = (int) v.getTag(R.string.id);
            if (selectListener != null) {
                selectListener.onImageRemove(id);
            }
        }
    };

    /**
     * Redraws the slots from paths: after resetImageViews hides slots 2 to 12, each entry at index
     * i resets slot i+1, makes it visible, switches it to the video look when the entry has a
     * YouTube path and loads its image when it has an image path. Entries past the twelfth match
     * no case and are not shown. With an empty list slot 1 is neither reset nor hidden, so it
     * keeps whatever it showed before.
     */
    private void refreshPaths() {
        resetImageViews();
        for (int i = 0; i < paths.size(); i++) {
            CommonSelectImageObject object = paths.get(i);

            // Both checks run on every entry, so one with both a YouTube path and an image path
            // gets showYoutube here and setPath in the second switch below.
            switch (i) {
                case 0:
                    selectImage1.reset();
                    selectImage1.setVisibility(View.VISIBLE); //{圖一}為必顯圖
                    if (!TextUtils.isEmpty(object.getYoutubePath())) {
                        selectImage1.showYoutube();
                    }
                    break;
                case 1:
                    selectImage2.reset();
                    selectImage2.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(object.getYoutubePath())) {
                        selectImage2.showYoutube();
                    }
                    break;
                case 2:
                    selectImage3.reset();
                    selectImage3.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(object.getYoutubePath())) {
                        selectImage3.showYoutube();
                    }
                    break;
                case 3:
                    selectImage4.reset();
                    selectImage4.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(object.getYoutubePath())) {
                        selectImage4.showYoutube();
                    }
                    break;
                case 4:
                    selectImage5.reset();
                    selectImage5.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(object.getYoutubePath())) {
                        selectImage5.showYoutube();
                    }
                    break;
                case 5:
                    selectImage6.reset();
                    selectImage6.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(object.getYoutubePath())) {
                        selectImage6.showYoutube();
                    }
                    break;
                case 6:
                    selectImage7.reset();
                    selectImage7.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(object.getYoutubePath())) {
                        selectImage7.showYoutube();
                    }
                    break;
                case 7:
                    selectImage8.reset();
                    selectImage8.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(object.getYoutubePath())) {
                        selectImage8.showYoutube();
                    }
                    break;
                case 8:
                    selectImage9.reset();
                    selectImage9.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(object.getYoutubePath())) {
                        selectImage9.showYoutube();
                    }
                    break;
                case 9:
                    selectImage10.reset();
                    selectImage10.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(object.getYoutubePath())) {
                        selectImage10.showYoutube();
                    }
                    break;
                case 10:
                    selectImage11.reset();
                    selectImage11.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(object.getYoutubePath())) {
                        selectImage11.showYoutube();
                    }
                    break;
                case 11:
                    selectImage12.reset();
                    selectImage12.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(object.getYoutubePath())) {
                        selectImage12.showYoutube();
                    }
                    break;
            }

            // Image loading is a separate switch after the visibility pass; an entry with an empty
            // or null image path leaves its slot as reset left it.
            if (!TextUtils.isEmpty(object.getImagePath())) {
                switch (i) {
                    case 0:
                        selectImage1.setPath(object.getImagePath());
                        break;
                    case 1:
                        selectImage2.setPath(object.getImagePath());
                        break;
                    case 2:
                        selectImage3.setPath(object.getImagePath());
                        break;
                    case 3:
                        selectImage4.setPath(object.getImagePath());
                        break;
                    case 4:
                        selectImage5.setPath(object.getImagePath());
                        break;
                    case 5:
                        selectImage6.setPath(object.getImagePath());
                        break;
                    case 6:
                        selectImage7.setPath(object.getImagePath());
                        break;
                    case 7:
                        selectImage8.setPath(object.getImagePath());
                        break;
                    case 8:
                        selectImage9.setPath(object.getImagePath());
                        break;
                    case 9:
                        selectImage10.setPath(object.getImagePath());
                        break;
                    case 10:
                        selectImage11.setPath(object.getImagePath());
                        break;
                    case 11:
                        selectImage12.setPath(object.getImagePath());
                        break;
                }
            }
        }
        //根據顯圖數量開啟對應行數
        if (paths.size() > 8) {
            // Row thresholds in practice: 3 entries show row1 only, 6 entries also show row2, and
            // 9 or more show all three rows; rows were set GONE by resetImageViews, so only this
            // step brings them back.
            row2.setVisibility(View.VISIBLE);
            row3.setVisibility(View.VISIBLE);
        } else if (paths.size() > 4) {
            row2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides slots 2 to 12 with INVISIBLE rather than GONE, so hidden slots still take up their
     * space inside a visible row, and removes rows 2 and 3 entirely with GONE; slot 1 is never
     * hidden.
     */
    private void resetImageViews() {
        this.row2.setVisibility(GONE);
        this.row3.setVisibility(GONE);
        this.selectImage2.setVisibility(View.INVISIBLE);
        this.selectImage3.setVisibility(View.INVISIBLE);
        this.selectImage4.setVisibility(View.INVISIBLE);
        this.selectImage5.setVisibility(View.INVISIBLE);
        this.selectImage6.setVisibility(View.INVISIBLE);
        this.selectImage7.setVisibility(View.INVISIBLE);
        this.selectImage8.setVisibility(View.INVISIBLE);
        this.selectImage9.setVisibility(View.INVISIBLE);
        this.selectImage10.setVisibility(View.INVISIBLE);
        this.selectImage11.setVisibility(View.INVISIBLE);
        this.selectImage12.setVisibility(View.INVISIBLE);

        // Layout params are written in place for all twelve slots, hidden ones included, so a slot
        // shown later already has the new size.
        if (imageSize > 0) {
            selectImage1.getLayoutParams().width = imageSize;
            selectImage1.getLayoutParams().height = imageSize;
            selectImage2.getLayoutParams().width = imageSize;
            selectImage2.getLayoutParams().height = imageSize;
            selectImage3.getLayoutParams().width = imageSize;
            selectImage3.getLayoutParams().height = imageSize;
            selectImage4.getLayoutParams().width = imageSize;
            selectImage4.getLayoutParams().height = imageSize;
            selectImage5.getLayoutParams().width = imageSize;
            selectImage5.getLayoutParams().height = imageSize;
            selectImage6.getLayoutParams().width = imageSize;
            selectImage6.getLayoutParams().height = imageSize;
            selectImage7.getLayoutParams().width = imageSize;
            selectImage7.getLayoutParams().height = imageSize;
            selectImage8.getLayoutParams().width = imageSize;
            selectImage8.getLayoutParams().height = imageSize;
            selectImage9.getLayoutParams().width = imageSize;
            selectImage9.getLayoutParams().height = imageSize;
            selectImage10.getLayoutParams().width = imageSize;
            selectImage10.getLayoutParams().height = imageSize;
            selectImage11.getLayoutParams().width = imageSize;
            selectImage11.getLayoutParams().height = imageSize;
            selectImage12.getLayoutParams().width = imageSize;
            selectImage12.getLayoutParams().height = imageSize;
        }
    }

    /**
     * All add views share one listener instance; the index tag, not the listener, tells the slots
     * apart.
     */
    private void bindAddListeners() {
        selectImage1.getAddImage().setOnClickListener(addClickListener);
        selectImage2.getAddImage().setOnClickListener(addClickListener);
        selectImage3.getAddImage().setOnClickListener(addClickListener);
        selectImage4.getAddImage().setOnClickListener(addClickListener);
        selectImage5.getAddImage().setOnClickListener(addClickListener);
        selectImage6.getAddImage().setOnClickListener(addClickListener);
        selectImage7.getAddImage().setOnClickListener(addClickListener);
        selectImage8.getAddImage().setOnClickListener(addClickListener);
        selectImage9.getAddImage().setOnClickListener(addClickListener);
        selectImage10.getAddImage().setOnClickListener(addClickListener);
        selectImage11.getAddImage().setOnClickListener(addClickListener);
        selectImage12.getAddImage().setOnClickListener(addClickListener);
    }

    /**
     * Same scheme as bindAddListeners, with the delete views and delClickListener.
     */
    private void bindDelListeners() {
        selectImage1.getDelImage().setOnClickListener(delClickListener);
        selectImage2.getDelImage().setOnClickListener(delClickListener);
        selectImage3.getDelImage().setOnClickListener(delClickListener);
        selectImage4.getDelImage().setOnClickListener(delClickListener);
        selectImage5.getDelImage().setOnClickListener(delClickListener);
        selectImage6.getDelImage().setOnClickListener(delClickListener);
        selectImage7.getDelImage().setOnClickListener(delClickListener);
        selectImage8.getDelImage().setOnClickListener(delClickListener);
        selectImage9.getDelImage().setOnClickListener(delClickListener);
        selectImage10.getDelImage().setOnClickListener(delClickListener);
        selectImage11.getDelImage().setOnClickListener(delClickListener);
        selectImage12.getDelImage().setOnClickListener(delClickListener);
    }

    /**
     * Copies the given list (the entries themselves are shared, not cloned) and stores the size
     * before redrawing, because resetImageViews reads imageSize; refreshPaths also calls
     * resetImageViews, so the reset runs twice per call.
     */
    public void setPathsWithSize(List<CommonSelectImageObject> paths, int imageSize) {
        this.paths.clear();
        this.paths.addAll(paths);
        this.imageSize = imageSize;
        resetImageViews();
        refreshPaths();
    }

    public void getByte() {
        for (int i = 0; i < paths.size(); i++) {
            byte[] b;
            if (!TextUtils.isEmpty(paths.get(i).getImagePath())&&
                    !paths.get(i).getImagePath().contains("http://")
                    &&!paths.get(i).getImagePath().contains("https://")) {
                ByteArrayOutputStream baos;
                // Entry i reads the bitmap from slot i+1, the same slot refreshPaths gave that
                // entry's image path to.
                switch (i) {
                    case 0:
                        // A null bitmap breaks out of the case before any stream is created,
                        // leaving the entry's byte array unchanged.
                        if (selectImage1.getmBitmap() == null) {
                            break;
                        }
                        baos = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality argument of 100 does not change the
                        // output; each call builds a new array, so a repeated getByte replaces the
                        // previous bytes.
                        selectImage1.getmBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        b = baos.toByteArray();
                        paths.get(i).setByteArray(b);
                        break;
                    case 1:
                        if (selectImage2.getmBitmap() == null) {
                            break;
                        }
                        baos = new ByteArrayOutputStream();
                        selectImage2.getmBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        b = baos.toByteArray();
                        paths.get(i).setByteArray(b);
                        break;
                    case 2:
                        if (selectImage3.getmBitmap() == null) {
                            break;
                        }
                        baos = new ByteArrayOutputStream();
                        selectImage3.getmBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        b = baos.toByteArray();
                        paths.get(i).setByteArray(b);
                        break;
                    case 3:
                        if (selectImage4.getmBitmap() == null) {
                            break;
                        }
                        baos = new ByteArrayOutputStream();
                        selectImage4.getmBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        b = baos.toByteArray();
                        paths.get(i).setByteArray(b);
                        break;
                    case 4:
                        if (selectImage5.getmBitmap() == null) {
                            break;
                        }
                        baos = new ByteArrayOutputStream();
                        selectImage5.getmBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        b = baos.toByteArray();
                        paths.get(i).setByteArray(b);
                        break;
                    case 5:
                        if (selectImage6.getmBitmap() == null) {
                            break;
                        }
                        baos = new ByteArrayOutputStream();
                        selectImage6.getmBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        b = baos.toByteArray();
                        paths.get(i).setByteArray(b);
                        break;
                    case 6:
                        if (selectImage7.getmBitmap() == null) {
                            break;
                        }
                        baos = new ByteArrayOutputStream();
                        selectImage7.getmBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        b = baos.toByteArray();
                        paths.get(i).setByteArray(b);
                        break;
                    case 7:
                        if (selectImage8.getmBitmap() == null) {
                            break;
                        }
                        baos = new ByteArrayOutputStream();
                        selectImage8.getmBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        b = baos.toByteArray();
                        paths.get(i).setByteArray(b);
                        break;
                    case 8:
                        if (selectImage9.getmBitmap() == null) {
                            break;
                        }
                        baos = new ByteArrayOutputStream();
                        selectImage9.getmBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        b = baos.toByteArray();
                        paths.get(i).setByteArray(b);
                        break;
                    case 9:
                        if (selectImage10.getmBitmap() == null) {
                            break;
                        }
                        baos = new ByteArrayOutputStream();
                        selectImage10.getmBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        b = baos.toByteArray();
                        paths.get(i).setByteArray(b);
                        break;
                    case 10:
                        if (selectImage11.getmBitmap() == null) {
                            break;
                        }
                        baos = new ByteArrayOutputStream();
                        selectImage11.getmBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        b = baos.toByteArray();
                        paths.get(i).setByteArray(b);
                        break;
                    case 11:
                        if (selectImage12.getmBitmap() == null) {
                            break;
                        }
                        baos = new ByteArrayOutputStream();
                        selectImage12.getmBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        b = baos.toByteArray();
                        paths.get(i).setByteArray(b);
                        break;
                    default:
                        // No image view for this index: store an empty array
                        baos = new ByteArrayOutputStream();
                        b = baos.toByteArray();
                        paths.get(i).setByteArray(b);
                        break;
                }
            }

        }
    }

    /**
     * Returns the internal list itself rather than a copy, so changes made through it alter this
     * group's data but do not redraw the slots until setPaths or setPathsWithSize is called.
     */
    public List<CommonSelectImageObject> getPaths() {
        return this.paths;
    }

    /**
     * Replaces any earlier listener; passing null stops both kinds of tap from being reported.
     */
    public void setISelectImageListener(ISelectImageListener selectImageListener) {
        this.selectListener = selectImageListener;
    }

    /**
     * Same copy-and-redraw as setPathsWithSize but with imageSize set to 0, so slot sizes set by
     * an earlier setPathsWithSize call stay as they were instead of returning to the layout's
     * values.
     */
    public void setPaths(List<CommonSelectImageObject> Paths) {
        this.paths.clear();
        this.paths.addAll(Paths);
        this.imageSize = 0;
        refreshPaths();
    }

    /**
     * Forwards the flag to all twelve slots, hidden ones included, so slots revealed by a later
     * list already use it.
     */
    public void setShowDel(boolean showDel) {
        selectImage1.setShowDel(showDel);
        selectImage2.setShowDel(showDel);
        selectImage3.setShowDel(showDel);
        selectImage4.setShowDel(showDel);
        selectImage5.setShowDel(showDel);
        selectImage6.setShowDel(showDel);
        selectImage7.setShowDel(showDel);
        selectImage8.setShowDel(showDel);
        selectImage9.setShowDel(showDel);
        selectImage10.setShowDel(showDel);
        selectImage11.setShowDel(showDel);
        selectImage12.setShowDel(showDel);
    }
}
