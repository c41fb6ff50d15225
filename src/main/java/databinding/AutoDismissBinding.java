package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import neo.android.ctscroge.tjb.R;

/**
 * Holds the two animation views of R.layout.auto_dismiss. Instances come from bind, which throws
 * rather than leave a field null.
 */
public final class AutoDismissBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LottieAnimationView introView;

  @NonNull
  public final LottieAnimationView outroView;

  public AutoDismissBinding(@NonNull FrameLayout root, @NonNull LottieAnimationView introView,
      @NonNull LottieAnimationView outroView) {
    this.root = root;
    this.introView = introView;
    this.outroView = outroView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AutoDismissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDismissBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent without attaching, so its layout params resolve.
    // Attaching happens below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.auto_dismiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDismissBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's ID, so the message
    // reports the first absent view in lookup order.
    missingId: {
      id = R.id.intro_view;
      LottieAnimationView introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.outro_view;
      LottieAnimationView outroView = ViewBindings.findChildViewById(rootView, id);
      if (outroView == null) {
        break missingId;
      }

      return new AutoDismissBinding((FrameLayout) rootView, introView, outroView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
