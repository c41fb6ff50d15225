package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.about.TitleBarView;
import app.gauge.ArcGaugeView;
import com.airbnb.lottie.LottieAnimationView;
import com.mob.ui.wifiopt.WifiOptButtonView;
import neo.android.ctscroge.tjb.R;

/**
 * Typed handles to the views of R.layout.activity. Every field is non-null when the object comes
 * from bind, which throws before construction if any view is absent.
 */
public final class ActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView wifiStatusView;

  @NonNull
  public final ArcGaugeView gaugeView;

  @NonNull
  public final LottieAnimationView finishAnimation;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final WifiOptButtonView pingStatus;

  @NonNull
  public final WifiOptButtonView downloadStatus;

  @NonNull
  public final WifiOptButtonView uploadStatus;

  public ActivityBinding(@NonNull ConstraintLayout root, @NonNull TitleBarView titleBar,
      @NonNull TextView wifiStatusView, @NonNull ArcGaugeView gaugeView,
      @NonNull LottieAnimationView finishAnimation, @NonNull TextView statusText,
      @NonNull WifiOptButtonView pingStatus, @NonNull WifiOptButtonView downloadStatus,
      @NonNull WifiOptButtonView uploadStatus) {
    this.root = root;
    this.titleBar = titleBar;
    this.wifiStatusView = wifiStatusView;
    this.gaugeView = gaugeView;
    this.finishAnimation = finishAnimation;
    this.statusText = statusText;
    this.pingStatus = pingStatus;
    this.downloadStatus = downloadStatus;
    this.uploadStatus = uploadStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view; attaching happens below instead. If attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so a miss names exactly the view that was not found.
    int id;
    // Any missing view breaks out to the throw after this block. The checks run in order, so only
    // the first missing id is reported and later ones are never looked up.
    missingId: {
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wifi_status_view;
      TextView wifiStatusView = ViewBindings.findChildViewById(rootView, id);
      if (wifiStatusView == null) {
        break missingId;
      }

      id = R.id.gauge_view;
      ArcGaugeView gaugeView = ViewBindings.findChildViewById(rootView, id);
      if (gaugeView == null) {
        break missingId;
      }

      id = R.id.finish_animation;
      LottieAnimationView finishAnimation = ViewBindings.findChildViewById(rootView, id);
      if (finishAnimation == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.ping_status;
      WifiOptButtonView pingStatus = ViewBindings.findChildViewById(rootView, id);
      if (pingStatus == null) {
        break missingId;
      }

      id = R.id.download_status;
      WifiOptButtonView downloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.upload_status;
      WifiOptButtonView uploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatus == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityBinding((ConstraintLayout) rootView, titleBar, wifiStatusView, gaugeView,
          finishAnimation, statusText, pingStatus, downloadStatus, uploadStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
