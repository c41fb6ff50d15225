package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of the video_count layout. It is built only when all six child views are found, so every
 * field is non-null.
 */
public final class VideoCountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView pulseView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView laterButton;

  public VideoCountBinding(@NonNull LinearLayout root, @NonNull LottieAnimationView animationView,
      @NonNull ImageView pulseView, @NonNull TextView countText, @NonNull TextView primaryButton,
      @NonNull TextView secondaryButton, @NonNull TextView laterButton) {
    this.root = root;
    this.animationView = animationView;
    this.pulseView = pulseView;
    this.countText = countText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.laterButton = laterButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static VideoCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Attaching, when asked for, is
    // a separate addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.video_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCountBinding bind(@NonNull View rootView) {
    // Updated before each lookup. Lookups run in field order, so when several views are missing
    // the error names the earliest one.
    int id;
    missingId: {
      id = R.id.animation_view;
      // The layout must declare this id as a LottieAnimationView or a subclass. Any other type
      // fails with ClassCastException rather than the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.pulse_view;
      ImageView pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.later_button;
      TextView laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      return new VideoCountBinding((LinearLayout) rootView, animationView, pulseView, countText,
          primaryButton, secondaryButton, laterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
