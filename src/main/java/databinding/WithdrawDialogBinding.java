package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * Views of the withdraw_dialog layout. bind requires all eight children before building an
 * instance.
 */
public final class WithdrawDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView rotatingView;

  @NonNull
  public final ImageView pulseView;

  @NonNull
  public final ImageView fadeViewOne;

  @NonNull
  public final ImageView fadeViewTwo;

  @NonNull
  public final ImageView fadeViewThree;

  @NonNull
  public final TextView withdrawButton;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Parameters are positional: five ImageViews and two TextViews. Reordering arguments compiles
   * but binds the wrong views.
   */
  public WithdrawDialogBinding(@NonNull LinearLayout root, @NonNull TextView closeButton,
      @NonNull ImageView rotatingView, @NonNull ImageView pulseView, @NonNull ImageView fadeViewOne,
      @NonNull ImageView fadeViewTwo, @NonNull ImageView fadeViewThree,
      @NonNull TextView withdrawButton, @NonNull FrameLayout adContainer) {
    this.root = root;
    this.closeButton = closeButton;
    this.rotatingView = rotatingView;
    this.pulseView = pulseView;
    this.fadeViewOne = fadeViewOne;
    this.fadeViewTwo = fadeViewTwo;
    this.fadeViewThree = fadeViewThree;
    this.withdrawButton = withdrawButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.withdraw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break reports the first view missing.
    int id;
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rotating_view;
      ImageView rotatingView = ViewBindings.findChildViewById(rootView, id);
      if (rotatingView == null) {
        break missingId;
      }

      // pulse_view is also an id in video_count. Ids are shared app-wide, and each binding
      // resolves them only beneath its own root.
      id = R.id.pulse_view;
      ImageView pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.fade_view_one;
      ImageView fadeViewOne = ViewBindings.findChildViewById(rootView, id);
      if (fadeViewOne == null) {
        break missingId;
      }

      id = R.id.fade_view_two;
      ImageView fadeViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (fadeViewTwo == null) {
        break missingId;
      }

      id = R.id.fade_view_three;
      ImageView fadeViewThree = ViewBindings.findChildViewById(rootView, id);
      if (fadeViewThree == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      TextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new WithdrawDialogBinding((LinearLayout) rootView, closeButton, rotatingView, pulseView,
          fadeViewOne, fadeViewTwo, fadeViewThree, withdrawButton, adContainer);
    }
    // The message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
