package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import DaldeRex.AmountView;

import neo.android.ctscroge.tjb.R;

/**
 * Holds the views of the ad layout; bind either finds all four children or throws.
 */
public final class AdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View overlay;

  @NonNull
  public final LinearLayout layer;

  @NonNull
  public final AmountView adScreen;

  @NonNull
  public final TextView closeButton;

  public AdBinding(@NonNull FrameLayout root, @NonNull View overlay, @NonNull LinearLayout layer,
      @NonNull AmountView adScreen, @NonNull TextView closeButton) {
    this.root = root;
    this.overlay = overlay;
    this.layer = layer;
    this.adScreen = adScreen;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so inflate returns this layout's root; parent, if given, only lends layout
    // params.
    View root = inflater.inflate(R.layout.ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first missing id ends the block and is the one reported.
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.layer;
      LinearLayout layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.ad_screen;
      AmountView adScreen = ViewBindings.findChildViewById(rootView, id);
      if (adScreen == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other top view fails the cast.
      return new AdBinding((FrameLayout) rootView, overlay, layer, adScreen, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form package:id/overlay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

