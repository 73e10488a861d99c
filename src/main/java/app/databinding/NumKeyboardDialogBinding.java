/*
 * Holds typed references to a numeric keypad layout: ten digit buttons, back, clear and OK
 * buttons, an editable number field and two inner linear layouts. inflate builds the tree from the
 * layout resource and passes its root to bind. bind resolves the fifteen children in a fixed order
 * and either wraps them with the root or throws an error naming the first absent id. All
 * references are final and set once, so the holder stays tied to the view tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gallevia.R;

public final class NumKeyboardDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout keyboardLayout;

  /**
   * key0 to key9 are bound to com_keyboard_0 to com_keyboard_9 with matching suffixes; code that
   * indexes the keys by digit relies on that pairing.
   */
  @NonNull
  public final Button key0;

  @NonNull
  public final Button key1;

  @NonNull
  public final Button key2;

  @NonNull
  public final Button key3;

  @NonNull
  public final Button key4;

  @NonNull
  public final Button key5;

  @NonNull
  public final Button key6;

  @NonNull
  public final Button key7;

  @NonNull
  public final Button key8;

  @NonNull
  public final Button key9;

  @NonNull
  public final Button backButton;

  /**
   * Bound to the id com_keyboard_c, and backButton to com_keyboard_back; renaming a field does not
   * change which view it holds.
   */
  @NonNull
  public final Button clearButton;

  /**
   * The generic lookup result is cast on assignment, so if the view under com_keyboard_num_text
   * were not an EditText, bind would throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditText numText;

  @NonNull
  public final LinearLayout numTitleLayout;

  @NonNull
  public final Button okButton;

  /**
   * Arguments are positional and thirteen of them are Buttons, so swapping two in the call inside
   * bind would still compile and silently wire keys to the wrong views.
   */
  private NumKeyboardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout keyboardLayout, @NonNull Button key0, @NonNull Button key1,
      @NonNull Button key2, @NonNull Button key3, @NonNull Button key4, @NonNull Button key5,
      @NonNull Button key6, @NonNull Button key7, @NonNull Button key8, @NonNull Button key9,
      @NonNull Button backButton, @NonNull Button clearButton, @NonNull EditText numText,
      @NonNull LinearLayout numTitleLayout, @NonNull Button okButton) {
    this.rootView = rootView;
    this.keyboardLayout = keyboardLayout;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.numText = numText;
    this.numTitleLayout = numTitleLayout;
    this.okButton = okButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumKeyboardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumKeyboardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.addordkanbannumkeyboard_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumKeyboardDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The keyboard container is checked before any key, so if the whole keypad section were
      // removed the error would name this id rather than com_keyboard_0.
      id = R.id.addordkanbannumkeyboard_dialogfragment_keyboardlayout;
      LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.com_keyboard_0;
      Button key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.com_keyboard_1;
      Button key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.com_keyboard_2;
      Button key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.com_keyboard_3;
      Button key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.com_keyboard_4;
      Button key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.com_keyboard_5;
      Button key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.com_keyboard_6;
      Button key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.com_keyboard_7;
      Button key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.com_keyboard_8;
      Button key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.com_keyboard_9;
      Button key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.com_keyboard_back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.com_keyboard_c;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.com_keyboard_num_text;
      EditText numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.com_keyboard_num_title_layout;
      LinearLayout numTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (numTitleLayout == null) {
        break missingId;
      }

      id = R.id.com_keyboard_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; here it also matches the order
      // of the lookups above, which keeps the two easy to compare.
      return new NumKeyboardDialogBinding((LinearLayout) rootView, keyboardLayout, key0, key1, key2,
          key3, key4, key5, key6, key7, key8, key9, backButton, clearButton, numText, numTitleLayout,
          okButton);
    }
    // com_keyboard_ok is the last check, so it is reported only when all fourteen earlier views
    // exist; the message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
