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
 * Binds R.layout.reward_dialog. All seven child views are required.
 */
public final class RewardDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final TextView rewardPoints;

  @NonNull
  public final TextView watchAdButton;

  @NonNull
  public final TextView linkButton;

  /**
   * frame and adContainer are both FrameLayouts. The constructor cannot tell them apart, so
   * argument order matters.
   */
  @NonNull
  public final FrameLayout adContainer;

  public RewardDialogBinding(@NonNull LinearLayout root, @NonNull TextView closeButton,
      @NonNull FrameLayout frame, @NonNull ImageView coin, @NonNull TextView rewardPoints,
      @NonNull TextView watchAdButton, @NonNull TextView linkButton,
      @NonNull FrameLayout adContainer) {
    this.root = root;
    this.closeButton = closeButton;
    this.frame = frame;
    this.coin = coin;
    this.rewardPoints = rewardPoints;
    this.watchAdButton = watchAdButton;
    this.linkButton = linkButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated layout root as the return value. The parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.reward_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. The first null breaks out with id left on that view.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.coin;
      // coin must be an ImageView. Any other class with this id throws ClassCastException.
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.reward_points;
      TextView rewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardPoints == null) {
        break missingId;
      }

      id = R.id.watch_ad_button;
      TextView watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      id = R.id.link_button;
      TextView linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RewardDialogBinding((LinearLayout) rootView, closeButton, frame, coin,
          rewardPoints, watchAdButton, linkButton, adContainer);
    }
    // The message carries the full resource name, for example "<package>:id/ad_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
