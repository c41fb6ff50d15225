package app.ui.binding;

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
 * Handles for R.layout.signal_item. levelBadge is held as a plain View, while the other children
 * are typed as ImageView or TextView.
 */
public final class SignalItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final TextView ssidText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView strengthText;

  @NonNull
  public final View levelBadge;

  public SignalItemBinding(@NonNull LinearLayout root, @NonNull ImageView signalIcon,
      @NonNull TextView ssidText, @NonNull TextView descriptionText, @NonNull TextView statusText,
      @NonNull TextView strengthText, @NonNull View levelBadge) {
    this.root = root;
    this.signalIcon = signalIcon;
    this.ssidText = ssidText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.strengthText = strengthText;
    this.levelBadge = levelBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SignalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.signal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignalItemBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in order. The first one that fails ends the block, and its id goes into the
    // message.
    missingId: {
      id = R.id.signal_icon;
      ImageView signalIcon = ViewBindings.findChildViewById(rootView, id);
      if (signalIcon == null) {
        break missingId;
      }

      id = R.id.ssid_text;
      TextView ssidText = ViewBindings.findChildViewById(rootView, id);
      if (ssidText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // R.id.status_text is also looked up in ActivityBinding. Lookups are scoped to rootView's
      // own tree, so the shared id does not clash across layouts.
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.strength_text;
      TextView strengthText = ViewBindings.findChildViewById(rootView, id);
      if (strengthText == null) {
        break missingId;
      }

      id = R.id.level_badge;
      View levelBadge = ViewBindings.findChildViewById(rootView, id);
      if (levelBadge == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new SignalItemBinding((LinearLayout) rootView, signalIcon, ssidText, descriptionText,
          statusText, strengthText, levelBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
