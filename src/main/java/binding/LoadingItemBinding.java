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
 * Holds the views of loading_item. The two divider fields are plain Views, so any view type with
 * those ids is accepted.
 */
public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final View lastDivider;

  public LoadingItemBinding(@NonNull LinearLayout root, @NonNull View firstDivider,
      @NonNull ImageView actionIcon, @NonNull TextView title, @NonNull TextView detailText,
      @NonNull ImageView spinner, @NonNull View lastDivider) {
    this.root = root;
    this.firstDivider = firstDivider;
    this.actionIcon = actionIcon;
    this.title = title;
    this.detailText = detailText;
    this.spinner = spinner;
    this.lastDivider = lastDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout parameters without adding it.
    // The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in field order. The labeled block exits on the first null, and id still names
   * that view for the exception. A view with the right id but the wrong class throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static LoadingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.spinner;
      ImageView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.last_divider;
      View lastDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastDivider == null) {
        break missingId;
      }

      return new LoadingItemBinding((LinearLayout) rootView, firstDivider, actionIcon, title,
          detailText, spinner, lastDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
