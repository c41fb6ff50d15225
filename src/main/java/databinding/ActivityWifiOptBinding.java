package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.about.TitleBarView;
import com.mob.ui.wifiopt.WifiOptButtonView;
import neo.android.ctscroge.tjb.R;

/**
 * Binding for the activity_wifi_opt layout. Every field is non-null once built, because bind
 * throws before the constructor runs if any view is absent.
 */
public final class ActivityWifiOptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TitleBarView toolbar;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView resultView;

  @NonNull
  public final WifiOptButtonView closeButton;

  @NonNull
  public final WifiOptButtonView primaryButton;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout smallAdContainer;

  public ActivityWifiOptBinding(@NonNull ConstraintLayout root, @NonNull TitleBarView toolbar,
      @NonNull ProgressBar progressView, @NonNull TextView resultView,
      @NonNull WifiOptButtonView closeButton, @NonNull WifiOptButtonView primaryButton,
      @NonNull TextView actionButton, @NonNull TextView secondaryButton,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout smallAdContainer) {
    this.root = root;
    this.toolbar = toolbar;
    this.progressView = progressView;
    this.resultView = resultView;
    this.closeButton = closeButton;
    this.primaryButton = primaryButton;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.adContainer = adContainer;
    this.smallAdContainer = smallAdContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWifiOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand. The parent still supplies
   * layout params, and bind receives the layout root rather than the parent. Passing true with a
   * null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityWifiOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiOptBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the block reports the exact view that was
    // missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      TitleBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.result_view;
      TextView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.close_button;
      WifiOptButtonView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.primary_button;
      WifiOptButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.small_ad_container;
      FrameLayout smallAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallAdContainer == null) {
        break missingId;
      }
      // Reached only when all nine lookups found a view.
      return new ActivityWifiOptBinding((ConstraintLayout) rootView, toolbar, progressView,
          resultView, closeButton, primaryButton, actionButton, secondaryButton, adContainer,
          smallAdContainer);
    }
    // If the ID is unknown to the resources, getResourceName throws Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
