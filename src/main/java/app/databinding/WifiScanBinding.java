package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * Typed handles to the views of the app_wifi_scan layout. Built only through bind, which requires
 * all twelve child views to be present.
 */
public final class WifiScanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout statusPanel;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView disabledTitle;

  @NonNull
  public final TextView rssiText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView scanButton;

  @NonNull
  public final TextView rescanButton;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final RecyclerView recyclerView;

  public WifiScanBinding(@NonNull LinearLayout root, @NonNull LinearLayout statusPanel,
      @NonNull ImageView wifiIcon, @NonNull TextView statusText, @NonNull TextView disabledTitle,
      @NonNull TextView rssiText, @NonNull ImageView statusImage, @NonNull TextView countText,
      @NonNull TextView scanButton, @NonNull TextView rescanButton, @NonNull TextView detailButton,
      @NonNull TextView helpButton, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.statusPanel = statusPanel;
    this.wifiIcon = wifiIcon;
    this.statusText = statusText;
    this.disabledTitle = disabledTitle;
    this.rssiText = rssiText;
    this.statusImage = statusImage;
    this.countText = countText;
    this.scanButton = scanButton;
    this.rescanButton = rescanButton;
    this.detailButton = detailButton;
    this.helpButton = helpButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WifiScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's root itself. Attaching, when asked
    // for, follows by hand.
    View root = inflater.inflate(R.layout.app_wifi_scan, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiScanBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after any break it names the first view that was not
    // found.
    int id;
    missingId: {
      // Views are looked up in this order. When several are missing, only the first is reported.
      id = R.id.status_panel;
      LinearLayout statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.disabled_title;
      TextView disabledTitle = ViewBindings.findChildViewById(rootView, id);
      if (disabledTitle == null) {
        break missingId;
      }

      id = R.id.rssi_text;
      TextView rssiText = ViewBindings.findChildViewById(rootView, id);
      if (rssiText == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.scan_button;
      TextView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.rescan_button;
      TextView rescanButton = ViewBindings.findChildViewById(rootView, id);
      if (rescanButton == null) {
        break missingId;
      }

      id = R.id.detail_button;
      TextView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.help_button;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new WifiScanBinding((LinearLayout) rootView, statusPanel, wifiIcon, statusText,
          disabledTitle, rssiText, statusImage, countText, scanButton, rescanButton, detailButton,
          helpButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the missing view's resource name instead of building a binding with a null in a
    // non-null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
