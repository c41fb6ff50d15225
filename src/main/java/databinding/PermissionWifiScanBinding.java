package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * Binds R.layout.permission_wifi_scan, whose root is a ConstraintLayout.
 */
public final class PermissionWifiScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as plain View, so any widget with id title_bar satisfies the lookup.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final LinearLayout scanningLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView wifiList;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView closeButton;

  /**
   * Parameter order mirrors the fields. wifiList and resultList are both RecyclerViews, and
   * scanningLayout and resultLayout are both LinearLayouts, so swapped arguments still compile.
   */
  public PermissionWifiScanBinding(@NonNull ConstraintLayout root, @NonNull View titleBar,
      @NonNull LinearLayout scanningLayout, @NonNull TextView progressText,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView wifiList,
      @NonNull LinearLayout resultLayout, @NonNull TextView resultText,
      @NonNull RecyclerView resultList, @NonNull TextView closeButton) {
    this.root = root;
    this.titleBar = titleBar;
    this.scanningLayout = scanningLayout;
    this.progressText = progressText;
    this.progressBar = progressBar;
    this.wifiList = wifiList;
    this.resultLayout = resultLayout;
    this.resultText = resultText;
    this.resultList = resultList;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PermissionWifiScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionWifiScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root comes back. Adding to parent happens only when
    // asked.
    View root = inflater.inflate(R.layout.permission_wifi_scan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionWifiScanBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and breaking out leaves it on the first view not found.
    missingId: {
      id = R.id.title_bar;
      // The target type is View, so this lookup fails only when the id is absent, never on widget
      // class.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.scanning_layout;
      LinearLayout scanningLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanningLayout == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wifi_list;
      RecyclerView wifiList = ViewBindings.findChildViewById(rootView, id);
      if (wifiList == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PermissionWifiScanBinding((ConstraintLayout) rootView, titleBar, scanningLayout, progressText,
          progressBar, wifiList, resultLayout, resultText, resultList, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
