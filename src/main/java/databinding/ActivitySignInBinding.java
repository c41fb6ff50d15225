package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView signButton;

  @NonNull
  public final RecyclerView daysRecycler;

  @NonNull
  public final AdapterViewFlipper flipper;

  public ActivitySignInBinding(@NonNull LinearLayout root, @NonNull TextView backButton,
      @NonNull TextView titleText, @NonNull TextView closeButton, @NonNull ScrollView scrollView,
      @NonNull TextView balanceText, @NonNull ProgressBar progressBar,
      @NonNull TextView remainingText, @NonNull TextView counterText, @NonNull TextView signButton,
      @NonNull RecyclerView daysRecycler, @NonNull AdapterViewFlipper flipper) {
    this.root = root;
    this.backButton = backButton;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.scrollView = scrollView;
    this.balanceText = balanceText;
    this.progressBar = progressBar;
    this.remainingText = remainingText;
    this.counterText = counterText;
    this.signButton = signButton;
    this.daysRecycler = daysRecycler;
    this.flipper = flipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remaining_text;
      TextView remainingText = ViewBindings.findChildViewById(rootView, id);
      if (remainingText == null) {
        break missingId;
      }

      id = R.id.counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.sign_button;
      TextView signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.days_recycler;
      RecyclerView daysRecycler = ViewBindings.findChildViewById(rootView, id);
      if (daysRecycler == null) {
        break missingId;
      }

      id = R.id.flipper;
      AdapterViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      return new ActivitySignInBinding((LinearLayout) rootView, backButton, titleText, closeButton,
          scrollView, balanceText, progressBar, remainingText, counterText, signButton,
          daysRecycler, flipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
