/*
 * Wraps the inflated settings-page layout so callers reach each of its 32 child views through
 * typed final fields instead of repeated lookups. Control enters through either inflate overload,
 * which inflates R.layout.ordkanban_setting_page and hands the root to bind, or through bind
 * directly when the view tree already exists. bind resolves every view by id in a fixed order.
 * Only if all are found does it call the private constructor, so a returned binding never holds a
 * null field. The first absent id stops the lookup and surfaces as a NullPointerException naming
 * that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gallevia.R;
import com.gallevia.widget.ComEditTextBtn;
import com.gallevia.widget.ComMySelectBtn;
import com.gallevia.widget.CommonSelectImageGroup;

/**
 * Instances come only from bind, since the constructor is private and bind is its only caller;
 * each instance is tied to the single view tree it was bound against.
 */
public final class KanbanSettingPageBinding {
  /**
   * Kept private and exposed only through getRootView; bind casts the bound view to LinearLayout,
   * so this is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonTitleTextView;

  @NonNull
  public final RadioButton kanbanType1;

  @NonNull
  public final RadioButton kanbanType2;

  @NonNull
  public final RadioGroup kanbanTypeGroup;

  @NonNull
  public final TextView socketStatusText;

  @NonNull
  public final TextView wifiStatusText;

  @NonNull
  public final Button addImageButton;

  @NonNull
  public final Button changePortButton;

  @NonNull
  public final ComMySelectBtn connectTypeSelect;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageDeleteView;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final CommonSelectImageGroup imageGroup;

  @NonNull
  public final ComEditTextBtn ipAddressInput;

  @NonNull
  public final ComMySelectBtn itemSizeSelect;

  @NonNull
  public final ComMySelectBtn itemSortSelect;

  @NonNull
  public final ComEditTextBtn newSocketPortInput;

  @NonNull
  public final Button pushButton;

  @NonNull
  public final LinearLayout screenSaverImageLayout;

  @NonNull
  public final CommonSelectImageGroup screenSaverImageGroup;

  @NonNull
  public final LinearLayout screenSaverImageGroupLayout;

  @NonNull
  public final ComEditTextBtn screenSaverIntervalTimeInput;

  @NonNull
  public final RecyclerView screenSaverRecyclerView;

  @NonNull
  public final ComEditTextBtn screenSaverTimeInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button sentButton;

  @NonNull
  public final TextView setTableText;

  @NonNull
  public final ComEditTextBtn socketPortInput;

  @NonNull
  public final ComEditTextBtn titleInput;

  @NonNull
  public final ComMySelectBtn wifiSelect;

  @NonNull
  public final ComMySelectBtn screenSaverSettingSelect;

  /**
   * Stores its arguments unchanged and does no lookups or checks of its own, so the non-null
   * guarantee rests entirely on bind, which passes the views in the same order as this parameter
   * list.
   */
  private KanbanSettingPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonTitleTextView, @NonNull RadioButton kanbanType1,
      @NonNull RadioButton kanbanType2, @NonNull RadioGroup kanbanTypeGroup,
      @NonNull TextView socketStatusText, @NonNull TextView wifiStatusText,
      @NonNull Button addImageButton, @NonNull Button changePortButton,
      @NonNull ComMySelectBtn connectTypeSelect, @NonNull ImageView imageView,
      @NonNull ImageView imageDeleteView, @NonNull LinearLayout imageLayout,
      @NonNull RecyclerView imageRecyclerView, @NonNull CommonSelectImageGroup imageGroup,
      @NonNull ComEditTextBtn ipAddressInput, @NonNull ComMySelectBtn itemSizeSelect,
      @NonNull ComMySelectBtn itemSortSelect, @NonNull ComEditTextBtn newSocketPortInput,
      @NonNull Button pushButton, @NonNull LinearLayout screenSaverImageLayout,
      @NonNull CommonSelectImageGroup screenSaverImageGroup,
      @NonNull LinearLayout screenSaverImageGroupLayout,
      @NonNull ComEditTextBtn screenSaverIntervalTimeInput,
      @NonNull RecyclerView screenSaverRecyclerView, @NonNull ComEditTextBtn screenSaverTimeInput,
      @NonNull ScrollView scrollView, @NonNull Button sentButton, @NonNull TextView setTableText,
      @NonNull ComEditTextBtn socketPortInput, @NonNull ComEditTextBtn titleInput,
      @NonNull ComMySelectBtn wifiSelect, @NonNull ComMySelectBtn screenSaverSettingSelect) {
    this.rootView = rootView;
    this.commonTitleTextView = commonTitleTextView;
    this.kanbanType1 = kanbanType1;
    this.kanbanType2 = kanbanType2;
    this.kanbanTypeGroup = kanbanTypeGroup;
    this.socketStatusText = socketStatusText;
    this.wifiStatusText = wifiStatusText;
    this.addImageButton = addImageButton;
    this.changePortButton = changePortButton;
    this.connectTypeSelect = connectTypeSelect;
    this.imageView = imageView;
    this.imageDeleteView = imageDeleteView;
    this.imageLayout = imageLayout;
    this.imageRecyclerView = imageRecyclerView;
    this.imageGroup = imageGroup;
    this.ipAddressInput = ipAddressInput;
    this.itemSizeSelect = itemSizeSelect;
    this.itemSortSelect = itemSortSelect;
    this.newSocketPortInput = newSocketPortInput;
    this.pushButton = pushButton;
    this.screenSaverImageLayout = screenSaverImageLayout;
    this.screenSaverImageGroup = screenSaverImageGroup;
    this.screenSaverImageGroupLayout = screenSaverImageGroupLayout;
    this.screenSaverIntervalTimeInput = screenSaverIntervalTimeInput;
    this.screenSaverRecyclerView = screenSaverRecyclerView;
    this.screenSaverTimeInput = screenSaverTimeInput;
    this.scrollView = scrollView;
    this.sentButton = sentButton;
    this.setTableText = setTableText;
    this.socketPortInput = socketPortInput;
    this.titleInput = titleInput;
    this.wifiSelect = wifiSelect;
    this.screenSaverSettingSelect = screenSaverSettingSelect;
  }

  /**
   * Returns the LinearLayout root of the bound tree; every child view field came from a lookup
   * beneath it.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Convenience form for a root with no parent: delegates with a null parent and attachToParent
   * false, so the returned tree is detached and gets no layout parameters from a container.
   */
  @NonNull
  public static KanbanSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static KanbanSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent here only lets the layout's root
    // take layout parameters suited to that parent, and attachment is left to the explicit step
    // below.
    View root = inflater.inflate(R.layout.ordkanban_setting_page, parent, false);
    // Attaching after inflation rather than inside inflate keeps the returned root as the layout's
    // own LinearLayout; with attach set inside inflate the inflater would return the parent
    // instead, and bind would then cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether it came from inflate or elsewhere. rootView
   * must be a LinearLayout, since the final cast otherwise throws ClassCastException after all
   * lookups succeed. A view found under an expected id but of another class also fails with
   * ClassCastException at its assignment, because the generic lookup result is cast to the
   * declared local type.
   */
  @NonNull
  public static KanbanSettingPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block gives failures a single exit: any null lookup breaks out past the return,
    // leaving id set to the view that was not found, while full success returns from inside the
    // block.
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent;
      // reordering them changes the message but not the outcome.
      id = R.id.common_title_textview;
      TextView commonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleTextView == null) {
        break missingId;
      }

      id = R.id.kanban_type1;
      RadioButton kanbanType1 = ViewBindings.findChildViewById(rootView, id);
      if (kanbanType1 == null) {
        break missingId;
      }

      id = R.id.kanban_type2;
      RadioButton kanbanType2 = ViewBindings.findChildViewById(rootView, id);
      if (kanbanType2 == null) {
        break missingId;
      }

      id = R.id.kanban_type_group;
      RadioGroup kanbanTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (kanbanTypeGroup == null) {
        break missingId;
      }

      id = R.id.ordkanban_page_connect_socketstatus;
      TextView socketStatusText = ViewBindings.findChildViewById(rootView, id);
      if (socketStatusText == null) {
        break missingId;
      }

      id = R.id.ordkanban_page_connect_wifistatus;
      TextView wifiStatusText = ViewBindings.findChildViewById(rootView, id);
      if (wifiStatusText == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_addImage_btn;
      Button addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_changePort_btn;
      Button changePortButton = ViewBindings.findChildViewById(rootView, id);
      if (changePortButton == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_connect_type;
      ComMySelectBtn connectTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (connectTypeSelect == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_image_del;
      ImageView imageDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (imageDeleteView == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_imagegroup;
      CommonSelectImageGroup imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_ipaddress;
      ComEditTextBtn ipAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressInput == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_itemSize;
      ComMySelectBtn itemSizeSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSizeSelect == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_itemSort;
      ComMySelectBtn itemSortSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSortSelect == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_newsocketport;
      ComEditTextBtn newSocketPortInput = ViewBindings.findChildViewById(rootView, id);
      if (newSocketPortInput == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_push_btn;
      Button pushButton = ViewBindings.findChildViewById(rootView, id);
      if (pushButton == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_ScreenSaverImageLayout;
      LinearLayout screenSaverImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenSaverImageLayout == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_ScreenSaverImagegroup;
      CommonSelectImageGroup screenSaverImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (screenSaverImageGroup == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_ScreenSaverImagegrouplayout;
      LinearLayout screenSaverImageGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenSaverImageGroupLayout == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_ScreenSaverIntervalTime;
      ComEditTextBtn screenSaverIntervalTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (screenSaverIntervalTimeInput == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_ScreenSaverRecyclerView;
      RecyclerView screenSaverRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (screenSaverRecyclerView == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_ScreenSaverTime;
      ComEditTextBtn screenSaverTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (screenSaverTimeInput == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_ScrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_sent_btn;
      Button sentButton = ViewBindings.findChildViewById(rootView, id);
      if (sentButton == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_settable_btn;
      TextView setTableText = ViewBindings.findChildViewById(rootView, id);
      if (setTableText == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_socketport;
      ComEditTextBtn socketPortInput = ViewBindings.findChildViewById(rootView, id);
      if (socketPortInput == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_title;
      ComEditTextBtn titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.ordkanban_setting_page_wifi;
      ComMySelectBtn wifiSelect = ViewBindings.findChildViewById(rootView, id);
      if (wifiSelect == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every value the constructor needs is non-null.
      id = R.id.ordkanban_setting_ScreenSaverSetting;
      ComMySelectBtn screenSaverSettingSelect = ViewBindings.findChildViewById(rootView, id);
      if (screenSaverSettingSelect == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; arguments follow the constructor's parameter
      // order exactly, so adding or moving a view means changing the field, the parameter list and
      // this call together.
      return new KanbanSettingPageBinding((LinearLayout) rootView, commonTitleTextView, kanbanType1,
          kanbanType2, kanbanTypeGroup, socketStatusText, wifiStatusText, addImageButton,
          changePortButton, connectTypeSelect, imageView, imageDeleteView, imageLayout,
          imageRecyclerView, imageGroup, ipAddressInput, itemSizeSelect, itemSortSelect,
          newSocketPortInput, pushButton, screenSaverImageLayout, screenSaverImageGroup,
          screenSaverImageGroupLayout, screenSaverIntervalTimeInput, screenSaverRecyclerView,
          screenSaverTimeInput, scrollView, sentButton, setTableText, socketPortInput,
          titleInput, wifiSelect, screenSaverSettingSelect);
    }
    // Example: if kanban_type1 is found but kanban_type2 is not, id still holds R.id.kanban_type2
    // here, and getResourceName turns it into the package:id/kanban_type2 form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never see a partly bound page; no lookups
    // after the first absent view are attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
