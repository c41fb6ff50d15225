package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.splash2.StepProgressView;
import neo.android.ctscroge.tjb.R;

/**
 * Binds splash; the ConstraintLayout root holds a status text, a StepProgressView, a list and two
 * ad containers, all required.
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final StepProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout adCard;

  @NonNull
  public final FrameLayout adLayout;

  public SplashBinding(@NonNull ConstraintLayout root, @NonNull TextView statusText,
      @NonNull StepProgressView progressView, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout adCard, @NonNull FrameLayout adLayout) {
    this.root = root;
    this.statusText = statusText;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.adCard = adCard;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. addView below does, and throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first of the five views not
    // found.
    int id;
    missingId: {
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // A view with this ID that is not a StepProgressView makes the assignment throw
      // ClassCastException.
      StepProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ad_card;
      FrameLayout adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The cast fails unless the root is a ConstraintLayout.
      return new SplashBinding((ConstraintLayout) rootView, statusText, progressView, recyclerView,
          adCard, adLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
