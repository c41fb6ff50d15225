package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * Holds the views of activity_interstitial; bind fills every field or throws before construction.
 */
public final class ActivityInterstitialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same view as root, because bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView successTitleText;

  @NonNull
  public final TextView successDescText;

  @NonNull
  public final TextView continueButton;

  public ActivityInterstitialBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView closeButton,
      @NonNull TextView titleText, @NonNull FrameLayout adFrame, @NonNull TextView successTitleText,
      @NonNull TextView successDescText, @NonNull TextView continueButton) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.adFrame = adFrame;
    this.successTitleText = successTitleText;
    this.successDescText = successDescText;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is this layout's own root, not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_interstitial, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterstitialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the first view not found.
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.success_title_text;
      TextView successTitleText = ViewBindings.findChildViewById(rootView, id);
      if (successTitleText == null) {
        break missingId;
      }

      id = R.id.success_desc_text;
      TextView successDescText = ViewBindings.findChildViewById(rootView, id);
      if (successDescText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityInterstitialBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView, closeButton, titleText, adFrame, successTitleText,
          successDescText, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
