package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * Typed handles to the views of the wifi_item layout. Built only through bind, which checks that
 * all five required views are present.
 */
public final class WifiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView actionButton;

  public WifiItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView percentText, @NonNull ProgressBar loadingIndicator,
      @NonNull TextView actionButton) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.percentText = percentText;
    this.loadingIndicator = loadingIndicator;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout's own root. Attaching, when asked
    // for, is done by hand just below.
    View root = inflater.inflate(R.layout.wifi_item, parent, false);
    if (attachToParent) {
      // attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so after a break it names the first missing view
    // for the error.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast.
      return new WifiItemBinding((LinearLayout) rootView, icon, title, percentText,
          loadingIndicator, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of the views fails here with that view's resource name, so no non-null
    // field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
