package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import app.ads.splash2.SwitchView;
import app.gauge.PopupLayout;
import com.mob.ui.wifiopt.R;
import app.strings.StringDecoder2;

public final class WifiProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PopupLayout statusBinding;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final ProgressBar signalBar1;

  @NonNull
  public final ProgressBar signalBar2;

  @NonNull
  public final ProgressBar signalBar3;

  @NonNull
  public final ProgressBar signalBar4;

  @NonNull
  public final ProgressBar signalBar5;

  @NonNull
  public final ProgressBar signalBar6;

  @NonNull
  public final SwitchView toggleView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final View fifthView;

  public WifiProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull PopupLayout statusBinding, @NonNull ImageView leftIcon,
      @NonNull ImageView centerIcon, @NonNull ImageView rightIcon,
      @NonNull ImageView badgeIcon, @NonNull ImageView signalIcon,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LottieAnimationView successAnimation,
      @NonNull ProgressBar signalBar1, @NonNull ProgressBar signalBar2,
      @NonNull ProgressBar signalBar3, @NonNull ProgressBar signalBar4,
      @NonNull ProgressBar signalBar5, @NonNull ProgressBar signalBar6,
      @NonNull SwitchView toggleView, @NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, @NonNull View fourthView, @NonNull View fifthView) {
    this.rootView = rootView;
    this.statusBinding = statusBinding;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.badgeIcon = badgeIcon;
    this.signalIcon = signalIcon;
    this.loadingAnimation = loadingAnimation;
    this.successAnimation = successAnimation;
    this.signalBar1 = signalBar1;
    this.signalBar2 = signalBar2;
    this.signalBar3 = signalBar3;
    this.signalBar4 = signalBar4;
    this.signalBar5 = signalBar5;
    this.signalBar6 = signalBar6;
    this.toggleView = toggleView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.Aoooo2oA162;
      PopupLayout statusBinding = ViewBindings.findChildViewById(rootView, id);
      if (statusBinding == null) {
        break missingId;
      }

      id = R.id.C5045wwwwCw;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.C5Cj520jjjj;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.C6698ssssCs;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.C6981aaaaCa;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.C6xC726xxxx;
      ImageView signalIcon = ViewBindings.findChildViewById(rootView, id);
      if (signalIcon == null) {
        break missingId;
      }

      id = R.id.Cm3m295mmmC;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.CnnCnn989n6;
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.Cw538ww1Cww;
      ProgressBar signalBar1 = ViewBindings.findChildViewById(rootView, id);
      if (signalBar1 == null) {
        break missingId;
      }

      id = R.id.Cwww6886Cww;
      ProgressBar signalBar2 = ViewBindings.findChildViewById(rootView, id);
      if (signalBar2 == null) {
        break missingId;
      }

      id = R.id.Cxx765Cxxx6;
      ProgressBar signalBar3 = ViewBindings.findChildViewById(rootView, id);
      if (signalBar3 == null) {
        break missingId;
      }

      id = R.id.CxxCx762xx1;
      ProgressBar signalBar4 = ViewBindings.findChildViewById(rootView, id);
      if (signalBar4 == null) {
        break missingId;
      }

      id = R.id.Cyyy780C6yy;
      ProgressBar signalBar5 = ViewBindings.findChildViewById(rootView, id);
      if (signalBar5 == null) {
        break missingId;
      }

      id = R.id.Cz181zCzz1z;
      ProgressBar signalBar6 = ViewBindings.findChildViewById(rootView, id);
      if (signalBar6 == null) {
        break missingId;
      }

      id = R.id.Du5uuuD547u;
      SwitchView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      id = R.id.GjjjjGj2497;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.Go1Go806ooo;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.GoG324o6ooo;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.Goo389Goo5o;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.Gp5ppppG187;
      View fifthView = ViewBindings.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      return new WifiProgressBinding((ConstraintLayout) rootView, statusBinding, leftIcon,
          centerIcon, rightIcon, badgeIcon, signalIcon, loadingAnimation, successAnimation, signalBar1,
          signalBar2, signalBar3, signalBar4, signalBar5, signalBar6, toggleView, firstView,
          secondView, thirdView, fourthView, fifthView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}
