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

import DaldeRex.AmountView;

import neo.android.ctscroge.tjb.R;

/**
 * Binds seventeen child views of R.layout.dialog_reward. bind returns only when all of them are
 * found, so every field is non-null.
 */
public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout scaleLayer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView coinGlow;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView rewardButton;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * rootLayout is a FrameLayout found by R.id.root_layout among root's descendants. It is distinct
   * from root, which is the inflated layout's top view.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout rewardView;

  /**
   * amountView and counterText are both AmountView. The layout must declare them with that class,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AmountView amountView;

  @NonNull
  public final AmountView counterText;

  @NonNull
  public final TextView rewardBadge;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final ImageView pulseIcon;

  @NonNull
  public final TextView claimButton;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView skipButton;

  public DialogRewardBinding(@NonNull FrameLayout root, @NonNull LinearLayout scaleLayer,
      @NonNull TextView cancelButton, @NonNull ImageView coinGlow, @NonNull ImageView coinImage,
      @NonNull TextView coinText, @NonNull TextView rewardButton, @NonNull FrameLayout adContainer,
      @NonNull FrameLayout rootLayout, @NonNull LinearLayout rewardView,
      @NonNull AmountView amountView, @NonNull AmountView counterText,
      @NonNull TextView rewardBadge, @NonNull ImageView rewardIcon, @NonNull ImageView pulseIcon,
      @NonNull TextView claimButton, @NonNull TextView hintView, @NonNull TextView skipButton) {
    this.root = root;
    this.scaleLayer = scaleLayer;
    this.cancelButton = cancelButton;
    this.coinGlow = coinGlow;
    this.coinImage = coinImage;
    this.coinText = coinText;
    this.rewardButton = rewardButton;
    this.adContainer = adContainer;
    this.rootLayout = rootLayout;
    this.rewardView = rewardView;
    this.amountView = amountView;
    this.counterText = counterText;
    this.rewardBadge = rewardBadge;
    this.rewardIcon = rewardIcon;
    this.pulseIcon = pulseIcon;
    this.claimButton = claimButton;
    this.hintView = hintView;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run in field order and stop at the first miss. id then holds that view's
    // ID, so the message names the earliest missing view.
    missingId: {
      id = R.id.scale_layer;
      LinearLayout scaleLayer = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.coin_glow;
      ImageView coinGlow = ViewBindings.findChildViewById(rootView, id);
      if (coinGlow == null) {
        break missingId;
      }

      id = R.id.coin_image;
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.reward_button;
      TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Here reward_view must resolve to a LinearLayout. CellItemBinding binds the same ID as an
      // ImageView, so the type depends on which layout is bound.
      id = R.id.reward_view;
      LinearLayout rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.amount_view;
      AmountView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.counter_text;
      AmountView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.reward_badge;
      TextView rewardBadge = ViewBindings.findChildViewById(rootView, id);
      if (rewardBadge == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.pulse_icon;
      ImageView pulseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pulseIcon == null) {
        break missingId;
      }

      id = R.id.claim_button;
      TextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout. rootView is cast here only after every lookup has
      // succeeded.
      return new DialogRewardBinding((FrameLayout) rootView, scaleLayer, cancelButton, coinGlow,
          coinImage, coinText, rewardButton, adContainer, rootLayout, rewardView, amountView,
          counterText, rewardBadge, rewardIcon, pulseIcon, claimButton, hintView, skipButton);
    }
    // getResourceName needs an ID known to rootView's resources. It gives the package:type/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

