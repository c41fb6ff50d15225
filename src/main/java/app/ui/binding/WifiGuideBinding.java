package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.splash2.SwitchView;
import com.mob.ui.wifiopt.R;
import com.mob.ui.wifiopt.ToolbarBinding;
import app.strings.StringDecoder2;

public final class WifiGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View dividerView;

  public WifiGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbarBinding, @NonNull Guideline firstGuideline,
      @NonNull Guideline secondGuideline, @NonNull ImageView iconRight,
      @NonNull ImageView secondImage, @NonNull RecyclerView listView,
      @NonNull TextView hintText, @NonNull TextView secondText,
      @NonNull SwitchView switchView, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.iconRight = iconRight;
    this.secondImage = secondImage;
    this.listView = listView;
    this.hintText = hintText;
    this.secondText = secondText;
    this.switchView = switchView;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.dividerView = dividerView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.A185hhAhh6h;
      ToolbarBinding toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }

      id = R.id.Au6u570uuAu;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.AvvvvA6121v;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.Axx412A2xxx;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.CCs229ss2ss;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.DDy284yy3yy;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.Dsss96ssD;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.Dt1t390tttD;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Dtt157tttD3;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.Dy373yy6yDy;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.Euuuu126uE1;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.GuGuu993uu3;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new WifiGuideBinding((ConstraintLayout) rootView, toolbarBinding, firstGuideline,
          secondGuideline, iconRight, secondImage, listView, hintText, secondText, switchView,
          thirdText, fourthText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}
