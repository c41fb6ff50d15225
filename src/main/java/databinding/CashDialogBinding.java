package databinding;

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
 * Binds the three images, the amount text and the two buttons of R.layout.cash_dialog. Every field
 * is non-null once bind returns.
 */
public final class CashDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView contentView;

  @NonNull
  public final ImageView secondaryView;

  @NonNull
  public final ImageView translatedView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  public CashDialogBinding(@NonNull LinearLayout root, @NonNull ImageView contentView,
      @NonNull ImageView secondaryView, @NonNull ImageView translatedView,
      @NonNull TextView amountText, @NonNull TextView confirmButton,
      @NonNull TextView cancelButton) {
    this.root = root;
    this.contentView = contentView;
    this.secondaryView = secondaryView;
    this.translatedView = translatedView;
    this.amountText = amountText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but not attaching still applies parent's layout params to the root.
    // The manual addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.cash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. id then still holds that view's ID,
    // and the exception reports it by resource name.
    missingId: {
      id = R.id.content_view;
      ImageView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.secondary_view;
      ImageView secondaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryView == null) {
        break missingId;
      }

      id = R.id.translated_view;
      ImageView translatedView = ViewBindings.findChildViewById(rootView, id);
      if (translatedView == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CashDialogBinding((LinearLayout) rootView, contentView, secondaryView,
          translatedView, amountText, confirmButton, cancelButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
