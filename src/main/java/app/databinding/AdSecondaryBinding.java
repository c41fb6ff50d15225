package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.splash2.StepProgressView;
import neo.android.ctscroge.tjb.R;

/**
 * Views of ad_secondary: thirteen fields, twelve looked up by id plus the root itself.
 */
public final class AdSecondaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * progressView and pageView share the StepProgressView type and are told apart only by their
   * ids.
   */
  @NonNull
  public final StepProgressView progressView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final TextView successText;

  @NonNull
  public final StepProgressView pageView;

  /**
   * Unlike root, rootLayout is a FrameLayout child found by id, not the top view.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * There are no null checks here; the annotations only mark what bind guarantees.
   */
  public AdSecondaryBinding(@NonNull ConstraintLayout root, @NonNull TextView backButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull StepProgressView progressView, @NonNull LinearLayout contentGroup,
      @NonNull TextView descText, @NonNull ProgressBar progressBar, @NonNull TextView percentText,
      @NonNull LinearLayout bottomPanel, @NonNull TextView successText,
      @NonNull StepProgressView pageView, @NonNull FrameLayout rootLayout) {
    this.root = root;
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressView = progressView;
    this.contentGroup = contentGroup;
    this.descText = descText;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.bottomPanel = bottomPanel;
    this.successText = successText;
    this.pageView = pageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AdSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so inflate returns this layout's root, not parent; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.ad_secondary, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSecondaryBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it is the missing one.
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

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.progress_view;
      StepProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.page_view;
      StepProgressView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      // Checked last: if every earlier view exists but this one does not, the error names
      // root_layout.
      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      // The top view must be a ConstraintLayout, or this cast throws.
      return new AdSecondaryBinding((ConstraintLayout) rootView, backButton, titleText,
          subtitleText, progressView, contentGroup, descText, progressBar, percentText,
          bottomPanel, successText, pageView, rootLayout);
    }
    // getResourceName itself throws if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
