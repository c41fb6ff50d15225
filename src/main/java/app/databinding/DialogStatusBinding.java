package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.checkin.StatusView;

import neo.android.ctscroge.tjb.R;

/**
 * Binding for dialog_status; its statusView is a StatusView whose pulse starts when it is attached
 * to a window.
 */
public final class DialogStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Call statusView.stop() to end the pulse; it repeats indefinitely until then.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView closeButton;

  public DialogStatusBinding(@NonNull LinearLayout root, @NonNull StatusView statusView,
      @NonNull TextView countText, @NonNull TextView balanceText, @NonNull TextView limitText,
      @NonNull TextView closeButton) {
    this.root = root;
    this.statusView = statusView;
    this.countText = countText;
    this.balanceText = balanceText;
    this.limitText = limitText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A detached inflate keeps this layout's root as the returned view; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_status, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a missing status_view is reported even if later ids are missing too.
      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.limit_text;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogStatusBinding((LinearLayout) rootView, statusView, countText, balanceText,
          limitText, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
