package DaldeRex;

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

import com.airbnb.lottie.LottieAnimationView;

import neo.android.ctscroge.tjb.R;

/**
 * View binding for the loading_dialog layout. It holds every required child, and bind throws if
 * any is missing.
 */
public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View overlay;

  @NonNull
  public final View glowView;

  @NonNull
  public final SparkleView sparkleView;

  @NonNull
  public final LinearLayout pulseView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final View slideView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View fadeView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Every field is final and non-null. The only way to build one is bind, which checks each view
   * first.
   */
  public LoadingDialogBinding(@NonNull FrameLayout root, @NonNull View overlay,
      @NonNull View glowView, @NonNull SparkleView sparkleView, @NonNull LinearLayout pulseView,
      @NonNull ImageView icon, @NonNull LottieAnimationView lottieView, @NonNull View slideView,
      @NonNull LinearLayout contentView, @NonNull TextView ratioText,
      @NonNull TextView countdownText, @NonNull TextView timeText, @NonNull View fadeView,
      @NonNull TextView closeButton, @NonNull FrameLayout adContainer) {
    this.root = root;
    this.overlay = overlay;
    this.glowView = glowView;
    this.sparkleView = sparkleView;
    this.pulseView = pulseView;
    this.icon = icon;
    this.lottieView = lottieView;
    this.slideView = slideView;
    this.contentView = contentView;
    this.ratioText = ratioText;
    this.countdownText = countdownText;
    this.timeText = timeText;
    this.fadeView = fadeView;
    this.closeButton = closeButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and then added by hand, so the layout root is returned either way.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves its id in id and breaks out on a miss, so the exception names the first
    // missing view.
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.glow_view;
      View glowView = ViewBindings.findChildViewById(rootView, id);
      if (glowView == null) {
        break missingId;
      }

      id = R.id.sparkle_view;
      // findChildViewById is generic. A view of another type under this id throws
      // ClassCastException here, not a missing-view error.
      SparkleView sparkleView = ViewBindings.findChildViewById(rootView, id);
      if (sparkleView == null) {
        break missingId;
      }

      id = R.id.pulse_view;
      LinearLayout pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.slide_view;
      View slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ratio_text;
      TextView ratioText = ViewBindings.findChildViewById(rootView, id);
      if (ratioText == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.fade_view;
      View fadeView = ViewBindings.findChildViewById(rootView, id);
      if (fadeView == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type throws
      // ClassCastException.
      return new LoadingDialogBinding((FrameLayout) rootView, overlay, glowView, sparkleView,
          pulseView, icon, lottieView, slideView, contentView, ratioText, countdownText, timeText,
          fadeView, closeButton, adContainer);
    }
    // The name is the full resource name, ending in id/ and the entry, such as id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

