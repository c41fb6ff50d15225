package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import neo.android.ctscroge.tjb.R;

/**
 * The layout's root is the ImageView itself, so there are no child views to look up.
 */
public final class AnimatedItemsItemBinding implements ViewBinding {
  @NonNull
  public final ImageView root;

  public AnimatedItemsItemBinding(@NonNull ImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AnimatedItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedItemsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.animated_items_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedItemsItemBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on null first, so null is rejected explicitly
    // with the message "rootView". A root that is not an ImageView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AnimatedItemsItemBinding((ImageView) rootView);
  }
}
