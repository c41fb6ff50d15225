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
 * Binds the seven child views of R.layout.dialog_ad_loading, including the two FrameLayouts
 * loadingLayer and adContainer. All of them are non-null after bind.
 */
public final class DialogAdLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final FrameLayout loadingLayer;

  @NonNull
  public final ImageView rotateImage;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final FrameLayout adContainer;

  public DialogAdLoadingBinding(@NonNull LinearLayout root, @NonNull TextView closeButton,
      @NonNull FrameLayout loadingLayer, @NonNull ImageView rotateImage,
      @NonNull TextView amountView, @NonNull TextView countdownText,
      @NonNull TextView continueButton, @NonNull FrameLayout adContainer) {
    this.root = root;
    this.closeButton = closeButton;
    this.loadingLayer = loadingLayer;
    this.rotateImage = rotateImage;
    this.amountView = amountView;
    this.countdownText = countdownText;
    this.continueButton = continueButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root use parent's layout params.
    // Attaching is done by hand, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order. The first one not found breaks out with id set to its
    // ID, and no later lookup runs.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loading_layer;
      FrameLayout loadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayer == null) {
        break missingId;
      }

      id = R.id.rotate_image;
      ImageView rotateImage = ViewBindings.findChildViewById(rootView, id);
      if (rotateImage == null) {
        break missingId;
      }

      id = R.id.amount_view;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      // ViewBindings.findChildViewById returns null for a missing ID rather than throwing, which
      // is what these null checks rely on.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAdLoadingBinding((LinearLayout) rootView, closeButton, loadingLayer,
          rotateImage, amountView, countdownText, continueButton, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
