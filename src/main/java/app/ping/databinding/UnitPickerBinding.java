package app.ping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * View binding of unit_picker: a close button and four unit slots, each a frame around its text.
 */
public final class UnitPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final FrameLayout firstUnitLayout;

  @NonNull
  public final TextView firstUnitText;

  @NonNull
  public final FrameLayout secondUnitLayout;

  @NonNull
  public final TextView secondUnitText;

  @NonNull
  public final FrameLayout thirdUnitLayout;

  @NonNull
  public final TextView thirdUnitText;

  @NonNull
  public final FrameLayout fourthUnitLayout;

  @NonNull
  public final TextView fourthUnitText;

  public UnitPickerBinding(@NonNull LinearLayout root, @NonNull TextView closeButton,
      @NonNull FrameLayout firstUnitLayout, @NonNull TextView firstUnitText,
      @NonNull FrameLayout secondUnitLayout, @NonNull TextView secondUnitText,
      @NonNull FrameLayout thirdUnitLayout, @NonNull TextView thirdUnitText,
      @NonNull FrameLayout fourthUnitLayout, @NonNull TextView fourthUnitText) {
    this.root = root;
    this.closeButton = closeButton;
    this.firstUnitLayout = firstUnitLayout;
    this.firstUnitText = firstUnitText;
    this.secondUnitLayout = secondUnitLayout;
    this.secondUnitText = secondUnitText;
    this.thirdUnitLayout = thirdUnitLayout;
    this.thirdUnitText = thirdUnitText;
    this.fourthUnitLayout = fourthUnitLayout;
    this.fourthUnitText = fourthUnitText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static UnitPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached, with parent only supplying layout params. The attach below is
    // explicit, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.unit_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitPickerBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with id still holding that view's id, which the error then
    // names.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.first_unit_layout;
      FrameLayout firstUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstUnitLayout == null) {
        break missingId;
      }

      id = R.id.first_unit_text;
      TextView firstUnitText = ViewBindings.findChildViewById(rootView, id);
      if (firstUnitText == null) {
        break missingId;
      }

      id = R.id.second_unit_layout;
      FrameLayout secondUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondUnitLayout == null) {
        break missingId;
      }

      id = R.id.second_unit_text;
      TextView secondUnitText = ViewBindings.findChildViewById(rootView, id);
      if (secondUnitText == null) {
        break missingId;
      }

      id = R.id.third_unit_layout;
      FrameLayout thirdUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdUnitLayout == null) {
        break missingId;
      }

      id = R.id.third_unit_text;
      TextView thirdUnitText = ViewBindings.findChildViewById(rootView, id);
      if (thirdUnitText == null) {
        break missingId;
      }

      id = R.id.fourth_unit_layout;
      FrameLayout fourthUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthUnitLayout == null) {
        break missingId;
      }

      id = R.id.fourth_unit_text;
      TextView fourthUnitText = ViewBindings.findChildViewById(rootView, id);
      if (fourthUnitText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new UnitPickerBinding((LinearLayout) rootView, closeButton, firstUnitLayout,
          firstUnitText, secondUnitLayout, secondUnitText, thirdUnitLayout, thirdUnitText,
          fourthUnitLayout, fourthUnitText);
    }
    // Reached only when a required view is missing. The resource name points at the layout that
    // lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
