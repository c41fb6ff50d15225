package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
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
 * Views of the withdraw layout. All thirteen children are required, so no field is ever null.
 */
public final class WithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The type is written fully qualified rather than imported. The layout must declare title_bar
   * with this class or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final app.about.TitleBarView titleBar;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView coinView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView recordView;

  @NonNull
  public final TextView ruleView;

  @NonNull
  public final AdapterViewFlipper tipsFlipper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView requestView;

  @NonNull
  public final ImageView withdrawView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Parameters are positional: five ImageViews, four TextViews and two FrameLayouts. A swapped
   * pair still compiles and binds the wrong view.
   */
  public WithdrawBinding(@NonNull LinearLayout root, @NonNull app.about.TitleBarView titleBar,
      @NonNull ImageView iconView,
      @NonNull ImageView coinView,
      @NonNull TextView balanceText,
      @NonNull TextView countText,
      @NonNull TextView recordView,
      @NonNull TextView ruleView,
      @NonNull AdapterViewFlipper tipsFlipper,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView requestView,
      @NonNull ImageView withdrawView,
      @NonNull FrameLayout adLayout,
      @NonNull FrameLayout adContainer) {
    this.root = root;
    this.titleBar = titleBar;
    this.iconView = iconView;
    this.coinView = coinView;
    this.balanceText = balanceText;
    this.countText = countText;
    this.recordView = recordView;
    this.ruleView = ruleView;
    this.tipsFlipper = tipsFlipper;
    this.recyclerView = recyclerView;
    this.requestView = requestView;
    this.withdrawView = withdrawView;
    this.adLayout = adLayout;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView that throws on a
    // null parent.
    View root = inflater.inflate(R.layout.withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    // Lookups follow field declaration order. The first missing view in that order is the one
    // named.
    int id;
    missingId: {
      id = R.id.title_bar;
      app.about.TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.coin_view;
      ImageView coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.record_view;
      TextView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.rule_view;
      TextView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.tips_flipper;
      // tips_flipper must be an AdapterViewFlipper and recycler_view an androidx RecyclerView, or
      // a subclass of either.
      AdapterViewFlipper tipsFlipper = ViewBindings.findChildViewById(rootView, id);
      if (tipsFlipper == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.request_view;
      ImageView requestView = ViewBindings.findChildViewById(rootView, id);
      if (requestView == null) {
        break missingId;
      }

      id = R.id.withdraw_view;
      ImageView withdrawView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawView == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      // ad_layout and ad_container are separate ids, both FrameLayouts. Keeping them distinct in
      // the layout keeps each field pointing at its own view.
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new WithdrawBinding((LinearLayout) rootView, titleBar, iconView, coinView, balanceText, countText, recordView, ruleView, tipsFlipper, recyclerView, requestView, withdrawView, adLayout, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
