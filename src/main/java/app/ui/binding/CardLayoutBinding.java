package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * Typed handles to the twelve views of R.layout.card_layout, six content and six secondary. All
 * are held as plain View, so any view type carrying the matching id is accepted and no child cast
 * can fail.
 */
public final class CardLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View contentFirst;

  @NonNull
  public final View contentSecond;

  @NonNull
  public final View contentThird;

  @NonNull
  public final View contentFourth;

  @NonNull
  public final View contentFifth;

  @NonNull
  public final View contentSixth;

  @NonNull
  public final View secondaryFirst;

  @NonNull
  public final View secondarySecond;

  @NonNull
  public final View secondaryThird;

  @NonNull
  public final View secondaryFourth;

  @NonNull
  public final View secondaryFifth;

  @NonNull
  public final View secondarySixth;

  /**
   * Stores the references unchecked; only bind guarantees they are non-null.
   */
  public CardLayoutBinding(@NonNull LinearLayout root, @NonNull View contentFirst,
      @NonNull View contentSecond, @NonNull View contentThird, @NonNull View contentFourth,
      @NonNull View contentFifth, @NonNull View contentSixth, @NonNull View secondaryFirst,
      @NonNull View secondarySecond, @NonNull View secondaryThird, @NonNull View secondaryFourth,
      @NonNull View secondaryFifth, @NonNull View secondarySixth) {
    this.root = root;
    this.contentFirst = contentFirst;
    this.contentSecond = contentSecond;
    this.contentThird = contentThird;
    this.contentFourth = contentFourth;
    this.contentFifth = contentFifth;
    this.contentSixth = contentSixth;
    this.secondaryFirst = secondaryFirst;
    this.secondarySecond = secondarySecond;
    this.secondaryThird = secondaryThird;
    this.secondaryFourth = secondaryFourth;
    this.secondaryFifth = secondaryFifth;
    this.secondarySixth = secondarySixth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // Attaching is done separately below, and a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups in a fixed order. The first one that fails ends the block, and its id is the
    // only one reported.
    missingId: {
      id = R.id.content_first;
      // findChildViewById searches the descendants of rootView, so an id carried only by rootView
      // itself is not found here.
      View contentFirst = ViewBindings.findChildViewById(rootView, id);
      if (contentFirst == null) {
        break missingId;
      }

      id = R.id.content_second;
      View contentSecond = ViewBindings.findChildViewById(rootView, id);
      if (contentSecond == null) {
        break missingId;
      }

      id = R.id.content_third;
      View contentThird = ViewBindings.findChildViewById(rootView, id);
      if (contentThird == null) {
        break missingId;
      }

      id = R.id.content_fourth;
      View contentFourth = ViewBindings.findChildViewById(rootView, id);
      if (contentFourth == null) {
        break missingId;
      }

      id = R.id.content_fifth;
      View contentFifth = ViewBindings.findChildViewById(rootView, id);
      if (contentFifth == null) {
        break missingId;
      }

      id = R.id.content_sixth;
      View contentSixth = ViewBindings.findChildViewById(rootView, id);
      if (contentSixth == null) {
        break missingId;
      }

      id = R.id.secondary_first;
      View secondaryFirst = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFirst == null) {
        break missingId;
      }

      id = R.id.secondary_second;
      View secondarySecond = ViewBindings.findChildViewById(rootView, id);
      if (secondarySecond == null) {
        break missingId;
      }

      id = R.id.secondary_third;
      View secondaryThird = ViewBindings.findChildViewById(rootView, id);
      if (secondaryThird == null) {
        break missingId;
      }

      id = R.id.secondary_fourth;
      View secondaryFourth = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFourth == null) {
        break missingId;
      }

      id = R.id.secondary_fifth;
      View secondaryFifth = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFifth == null) {
        break missingId;
      }

      id = R.id.secondary_sixth;
      View secondarySixth = ViewBindings.findChildViewById(rootView, id);
      if (secondarySixth == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new CardLayoutBinding((LinearLayout) rootView, contentFirst, contentSecond,
          contentThird, contentFourth, contentFifth, contentSixth, secondaryFirst, secondarySecond,
          secondaryThird, secondaryFourth, secondaryFifth, secondarySixth);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
