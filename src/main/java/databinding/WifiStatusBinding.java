package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * Views of the wifi_status layout. layoutActionbar is a nested binding for an included layout
 * rather than a plain view.
 */
public final class WifiStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LayoutActionbarBinding layoutActionbar;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final LinearLayout layoutWifiStatus;

  @NonNull
  public final TextView btnSettings;

  public WifiStatusBinding(@NonNull LinearLayout root,
      @NonNull LayoutActionbarBinding layoutActionbar, @NonNull TextView tab1,
      @NonNull TextView tab2, @NonNull LinearLayout layoutWifiStatus,
      @NonNull TextView btnSettings) {
    this.root = root;
    this.layoutActionbar = layoutActionbar;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.layoutWifiStatus = layoutWifiStatus;
    this.btnSettings = btnSettings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WifiStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.wifi_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_actionbar;
      // Looked up as a plain View and handed to the nested binding, which treats it as its own
      // root.
      View layoutActionbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups. If the nested bind throws, that failure surfaces
      // ahead of any missing view below.
      LayoutActionbarBinding binding_layoutActionbar = LayoutActionbarBinding.bind(layoutActionbar);

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.layout_wifi_status;
      LinearLayout layoutWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiStatus == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      TextView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new WifiStatusBinding((LinearLayout) rootView, binding_layoutActionbar, tab1, tab2,
          layoutWifiStatus, btnSettings);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
