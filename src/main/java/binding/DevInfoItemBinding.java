package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * Holds the views of dev_info_item. bind either fills all five children or throws.
 */
public final class DevInfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView alias;

  @NonNull
  public final TextView ip;

  @NonNull
  public final TextView mac;

  @NonNull
  public final TextView vendor;

  public DevInfoItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon, @NonNull TextView alias,
      @NonNull TextView ip, @NonNull TextView mac, @NonNull TextView vendor) {
    this.root = root;
    this.icon = icon;
    this.alias = alias;
    this.ip = ip;
    this.mac = mac;
    this.vendor = vendor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DevInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false keeps the return value as the inflated root, while parent still supplies
   * layout parameters. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static DevInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dev_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks stop at the first absent id, so only one missing view is reported even when several
   * are absent. Only children of rootView are searched, so the root's own id never matches.
   */
  @NonNull
  public static DevInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.alias;
      TextView alias = ViewBindings.findChildViewById(rootView, id);
      if (alias == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.vendor;
      TextView vendor = ViewBindings.findChildViewById(rootView, id);
      if (vendor == null) {
        break missingId;
      }

      return new DevInfoItemBinding((LinearLayout) rootView, icon, alias, ip, mac, vendor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
