package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * Binding for animated_dialog with twelve required child views under a LinearLayout root: four
 * images, four labels, a progress bar and three text buttons.
 */
public final class AnimatedDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView floatingView;

  @NonNull
  public final ImageView bounceView;

  @NonNull
  public final ImageView fadeView;

  @NonNull
  public final ImageView pulseView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView dismissButton;

  public AnimatedDialogBinding(@NonNull LinearLayout root, @NonNull ImageView floatingView,
      @NonNull ImageView bounceView, @NonNull ImageView fadeView, @NonNull ImageView pulseView,
      @NonNull TextView progressText, @NonNull TextView maxText, @NonNull TextView countLabel,
      @NonNull TextView maxLabel, @NonNull ProgressBar progressBar, @NonNull TextView confirmButton,
      @NonNull TextView cancelButton, @NonNull TextView dismissButton) {
    this.root = root;
    this.floatingView = floatingView;
    this.bounceView = bounceView;
    this.fadeView = fadeView;
    this.pulseView = pulseView;
    this.progressText = progressText;
    this.maxText = maxText;
    this.countLabel = countLabel;
    this.maxLabel = maxLabel;
    this.progressBar = progressBar;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.dismissButton = dismissButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AnimatedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to the parent only on request, so bind always sees the
   * dialog root. Passing true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static AnimatedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.animated_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, and the first absent one ends the block. When several views
   * are missing, only the earliest, starting from floating_view, appears in the message.
   */
  @NonNull
  public static AnimatedDialogBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception after the block names the exact missing view.
    int id;
    missingId: {
      id = R.id.floating_view;
      ImageView floatingView = ViewBindings.findChildViewById(rootView, id);
      if (floatingView == null) {
        break missingId;
      }

      id = R.id.bounce_view;
      ImageView bounceView = ViewBindings.findChildViewById(rootView, id);
      if (bounceView == null) {
        break missingId;
      }

      id = R.id.fade_view;
      ImageView fadeView = ViewBindings.findChildViewById(rootView, id);
      if (fadeView == null) {
        break missingId;
      }

      id = R.id.pulse_view;
      ImageView pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.max_text;
      TextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.count_label;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.max_label;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.dismiss_button;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. A root of any other class than LinearLayout
      // throws ClassCastException here.
      return new AnimatedDialogBinding((LinearLayout) rootView, floatingView, bounceView, fadeView,
          pulseView, progressText, maxText, countLabel, maxLabel, progressBar, confirmButton,
          cancelButton, dismissButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
