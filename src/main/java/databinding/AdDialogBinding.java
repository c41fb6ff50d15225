package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import DaldeRex.AmountView;
import app.ads.splash2.ZoomPulseButton;
import neo.android.ctscroge.tjb.R;

/**
 * Binding for ad_dialog with fourteen required child views. promptView and dismissTarget are typed
 * as plain View, so any widget class may sit under those two IDs.
 */
public final class AdDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AmountView statusView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final View promptView;

  @NonNull
  public final ImageView pulseImage;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final View dismissTarget;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ZoomPulseButton adView;

  public AdDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView messageText,
      @NonNull AmountView statusView, @NonNull TextView countdownText, @NonNull View promptView,
      @NonNull ImageView pulseImage, @NonNull ImageView confirmImage, @NonNull TextView confirmButton,
      @NonNull TextView cancelButton, @NonNull TextView closeButton, @NonNull View dismissTarget,
      @NonNull FrameLayout cardView, @NonNull FrameLayout adContainer, @NonNull FrameLayout layout,
      @NonNull ZoomPulseButton adView) {
    this.root = root;
    this.messageText = messageText;
    this.statusView = statusView;
    this.countdownText = countdownText;
    this.promptView = promptView;
    this.pulseImage = pulseImage;
    this.confirmImage = confirmImage;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.dismissTarget = dismissTarget;
    this.cardView = cardView;
    this.adContainer = adContainer;
    this.layout = layout;
    this.adView = adView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root afterwards, so bind sees the dialog root and not the
   * parent. Passing true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each assignment relies on the generic return of findChildViewById. A view of another class
   * under a matching ID fails with ClassCastException at that line, not through the missing-ID
   * path. The lookup order decides which ID is reported when several are missing.
   */
  @NonNull
  public static AdDialogBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so it holds the failing ID when control leaves the
    // block.
    int id;
    missingId: {
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.status_view;
      AmountView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.prompt_view;
      View promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.pulse_image;
      ImageView pulseImage = ViewBindings.findChildViewById(rootView, id);
      if (pulseImage == null) {
        break missingId;
      }

      id = R.id.confirm_image;
      ImageView confirmImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmImage == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dismiss_target;
      View dismissTarget = ViewBindings.findChildViewById(rootView, id);
      if (dismissTarget == null) {
        break missingId;
      }

      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ad_view;
      ZoomPulseButton adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // Reached only when all fourteen views were found. The root must be a ConstraintLayout.
      return new AdDialogBinding((ConstraintLayout) rootView, messageText, statusView, countdownText,
          promptView, pulseImage, confirmImage, confirmButton, cancelButton, closeButton, dismissTarget,
          cardView, adContainer, layout, adView);
    }
    // Resources.NotFoundException replaces the NullPointerException below if the ID has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
