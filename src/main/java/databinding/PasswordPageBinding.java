package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * Binds R.layout.password_page. All ten child views are required, so a layout variant lacking any
 * of them cannot be bound.
 */
public final class PasswordPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView decrementButton;

  @NonNull
  public final EditText countEdit;

  @NonNull
  public final TextView incrementButton;

  @NonNull
  public final TextView generateButton;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order must match field order. Several parameters share a type, so a swap still
   * compiles.
   */
  public PasswordPageBinding(@NonNull LinearLayout root, @NonNull EditText nameEdit,
      @NonNull EditText passwordEdit, @NonNull TextView decrementButton,
      @NonNull EditText countEdit, @NonNull TextView incrementButton,
      @NonNull TextView generateButton, @NonNull TextView addButton, @NonNull ImageView emptyView,
      @NonNull TextView emptyText, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.nameEdit = nameEdit;
    this.passwordEdit = passwordEdit;
    this.decrementButton = decrementButton;
    this.countEdit = countEdit;
    this.incrementButton = incrementButton;
    this.generateButton = generateButton;
    this.addButton = addButton;
    this.emptyView = emptyView;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PasswordPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root. The parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.password_page, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, so only that id appears in
    // the error.
    missingId: {
      id = R.id.name_edit;
      // The generic lookup casts to the declared type. A view with this id of another class throws
      // ClassCastException here.
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.decrement_button;
      TextView decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.count_edit;
      EditText countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.increment_button;
      TextView incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      id = R.id.generate_button;
      TextView generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PasswordPageBinding((LinearLayout) rootView, nameEdit, passwordEdit, decrementButton,
          countEdit, incrementButton, generateButton, addButton, emptyView, emptyText,
          recyclerView);
    }
    // getResourceName yields the full name, for example "<package>:id/count_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
