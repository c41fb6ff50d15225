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
 * Holds both the normal and the warning views of status_item. bind requires all eleven children,
 * so a layout that drops either group cannot be bound.
 */
public final class StatusItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View topWarningContainer;

  @NonNull
  public final LinearLayout normalContainer;

  @NonNull
  public final ImageView normalIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView normalButton;

  @NonNull
  public final LinearLayout warningContainer;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningTitle;

  @NonNull
  public final TextView warningHighlight;

  @NonNull
  public final TextView warningDesc;

  public StatusItemBinding(@NonNull LinearLayout root, @NonNull View topWarningContainer,
      @NonNull LinearLayout normalContainer, @NonNull ImageView normalIcon, @NonNull TextView title,
      @NonNull TextView desc, @NonNull TextView normalButton,
      @NonNull LinearLayout warningContainer, @NonNull ImageView warningIcon,
      @NonNull TextView warningTitle, @NonNull TextView warningHighlight,
      @NonNull TextView warningDesc) {
    this.root = root;
    this.topWarningContainer = topWarningContainer;
    this.normalContainer = normalContainer;
    this.normalIcon = normalIcon;
    this.title = title;
    this.desc = desc;
    this.normalButton = normalButton;
    this.warningContainer = warningContainer;
    this.warningIcon = warningIcon;
    this.warningTitle = warningTitle;
    this.warningHighlight = warningHighlight;
    this.warningDesc = warningDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout parameters come from parent even when the view is not attached. Attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, and id keeps the last one tried, so the message names the first
   * missing view. For example, a layout lacking both warning_title and warning_desc reports
   * warning_title.
   */
  @NonNull
  public static StatusItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_warning_container;
      View topWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (topWarningContainer == null) {
        break missingId;
      }

      // top_warning_container accepts any View, but this one must be a LinearLayout. The generic
      // lookup casts at this assignment and throws ClassCastException for any other type.
      id = R.id.normal_container;
      LinearLayout normalContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalContainer == null) {
        break missingId;
      }

      id = R.id.normal_icon;
      ImageView normalIcon = ViewBindings.findChildViewById(rootView, id);
      if (normalIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.normal_button;
      TextView normalButton = ViewBindings.findChildViewById(rootView, id);
      if (normalButton == null) {
        break missingId;
      }

      id = R.id.warning_container;
      LinearLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_title;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      id = R.id.warning_highlight;
      TextView warningHighlight = ViewBindings.findChildViewById(rootView, id);
      if (warningHighlight == null) {
        break missingId;
      }

      id = R.id.warning_desc;
      TextView warningDesc = ViewBindings.findChildViewById(rootView, id);
      if (warningDesc == null) {
        break missingId;
      }

      return new StatusItemBinding((LinearLayout) rootView, topWarningContainer, normalContainer,
          normalIcon, title, desc, normalButton, warningContainer, warningIcon, warningTitle,
          warningHighlight, warningDesc);
    }
    // getResourceName gives the full package:type/entry form of the id, which is what the message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
