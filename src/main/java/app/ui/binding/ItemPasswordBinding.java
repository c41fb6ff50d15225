package app.ui.binding;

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
 * Handles for R.layout.item_password: the name and password texts plus copy and delete controls,
 * all held as TextView.
 */
public final class ItemPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView deleteButton;

  public ItemPasswordBinding(@NonNull LinearLayout root, @NonNull TextView nameText,
      @NonNull TextView passwordText, @NonNull TextView copyButton, @NonNull TextView deleteButton) {
    this.root = root;
    this.nameText = nameText;
    this.passwordText = passwordText;
    this.copyButton = copyButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * This class offers only this three-argument form, so callers must decide whether to attach.
   * With attachToParent true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ItemPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated against parent but never attached by the inflater; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in order. The first id not found is reported, and the ids after it are not
    // checked.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPasswordBinding((LinearLayout) rootView, nameText, passwordText, copyButton,
          deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
