package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * Handles for R.layout.ui_wifi_scan. titleBar is not a view but a nested ScanTitleBarBinding over
 * the title bar layout, and its views are reached through that binding.
 */
public final class WifiScanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScanTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout layoutScanning;

  @NonNull
  public final TextView tvScanTip;

  @NonNull
  public final TextView tvWifiCount;

  @NonNull
  public final ProgressBar progressRadiation;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final TextView tvRadiationIndex;

  @NonNull
  public final View indicatorTrack;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final ImageView layoutError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnRescan;

  /**
   * Stores the references unchecked; only bind guarantees they are non-null.
   */
  public WifiScanBinding(@NonNull LinearLayout root, @NonNull ScanTitleBarBinding titleBar,
      @NonNull LinearLayout layoutScanning, @NonNull TextView tvScanTip,
      @NonNull TextView tvWifiCount, @NonNull ProgressBar progressRadiation,
      @NonNull LinearLayout layoutResult, @NonNull TextView tvRadiationIndex,
      @NonNull View indicatorTrack, @NonNull ImageView ivIndicator, @NonNull TextView btnConnect,
      @NonNull ImageView layoutError, @NonNull RecyclerView recyclerView,
      @NonNull TextView btnRescan) {
    this.root = root;
    this.titleBar = titleBar;
    this.layoutScanning = layoutScanning;
    this.tvScanTip = tvScanTip;
    this.tvWifiCount = tvWifiCount;
    this.progressRadiation = progressRadiation;
    this.layoutResult = layoutResult;
    this.tvRadiationIndex = tvRadiationIndex;
    this.indicatorTrack = indicatorTrack;
    this.ivIndicator = ivIndicator;
    this.btnConnect = btnConnect;
    this.layoutError = layoutError;
    this.recyclerView = recyclerView;
    this.btnRescan = btnRescan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WifiScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_wifi_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiScanBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups in a fixed order. The first one that fails ends the block, and its id is
    // the only one reported.
    missingId: {
      id = R.id.title_bar;
      // Found as a plain View because only its inner views are typed. Its root must still be a
      // LinearLayout, or the nested bind's cast throws.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // If iv_back or tv_title is missing, the nested bind throws its own exception naming that
      // id, not title_bar, and this method never reaches its own throw.
      ScanTitleBarBinding binding_titleBar = ScanTitleBarBinding.bind(titleBar);

      id = R.id.layout_scanning;
      LinearLayout layoutScanning = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanning == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip;
      TextView tvScanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTip == null) {
        break missingId;
      }

      id = R.id.tv_wifi_count;
      TextView tvWifiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiCount == null) {
        break missingId;
      }

      id = R.id.progress_radiation;
      ProgressBar progressRadiation = ViewBindings.findChildViewById(rootView, id);
      if (progressRadiation == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.tv_radiation_index;
      TextView tvRadiationIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvRadiationIndex == null) {
        break missingId;
      }

      id = R.id.indicator_track;
      View indicatorTrack = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTrack == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // The generic lookup casts at assignment, so a view of a different type under this id throws
      // ClassCastException rather than being reported as missing.
      ImageView layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view is also used in name_input_dialog. The lookup is scoped to this rootView, so
      // the shared id does not clash.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_rescan;
      TextView btnRescan = ViewBindings.findChildViewById(rootView, id);
      if (btnRescan == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new WifiScanBinding((LinearLayout) rootView, binding_titleBar, layoutScanning,
          tvScanTip, tvWifiCount, progressRadiation, layoutResult, tvRadiationIndex, indicatorTrack,
          ivIndicator, btnConnect, layoutError, recyclerView, btnRescan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
