package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * Binding for app_dialog_progress, used by CheckInDialog; the remaining text, progress bar and
 * both buttons are required.
 */
public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView remainingText;

  /**
   * CheckInDialog sets its progress to the balance divided by 100.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  public DialogProgressBinding(@NonNull LinearLayout root, @NonNull TextView remainingText,
      @NonNull ProgressBar progressBar, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton) {
    this.root = root;
    this.remainingText = remainingText;
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is the dialog root; CheckInDialog passes false for
    // attachToParent.
    View root = inflater.inflate(R.layout.app_dialog_progress, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break names the first missing view.
      id = R.id.remaining_text;
      TextView remainingText = ViewBindings.findChildViewById(rootView, id);
      if (remainingText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Fails with ClassCastException if the top view is not a LinearLayout.
      return new DialogProgressBinding((LinearLayout) rootView, remainingText, progressBar,
          cancelButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
