package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import neo.android.ctscroge.tjb.R;

/**
 * Binding for fragment_host. Its only bound view is the root.
 */
public final class FragmentHostBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public FragmentHostBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child views are looked up, so the only requirement is that the root is a FrameLayout. Any
   * other type throws ClassCastException.
   */
  @NonNull
  public static FragmentHostBinding bind(@NonNull View rootView) {
    return new FragmentHostBinding((FrameLayout) rootView);
  }
}
