package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * Holds the views of wifi_check, including the nested header binding. bind requires all 23
 * children; none is optional.
 */
public final class WifiCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Exposed as a binding rather than a view. Its root is the view found under the header id.
   */
  @NonNull
  public final WifiCheckHeaderBinding header;

  @NonNull
  public final FrameLayout headerBg;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout cardBg;

  @NonNull
  public final LinearLayout wifiInfoBlock;

  @NonNull
  public final TextView ssidText;

  @NonNull
  public final TextView signalText;

  @NonNull
  public final TextView frequencyText;

  @NonNull
  public final TextView wifiLoadingView;

  @NonNull
  public final ImageView wifiOffView;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final TextView internetText;

  @NonNull
  public final TextView internetLoadingView;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final TextView deviceModelText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout footerBg;

  @NonNull
  public final TextView settingsButton;

  @NonNull
  public final TextView retryButton;

  public WifiCheckBinding(@NonNull LinearLayout root, @NonNull WifiCheckHeaderBinding header,
      @NonNull FrameLayout headerBg, @NonNull ImageView statusImage, @NonNull ImageView statusIcon,
      @NonNull TextView statusTitle, @NonNull TextView statusText, @NonNull CardView cardView,
      @NonNull LinearLayout cardBg, @NonNull LinearLayout wifiInfoBlock, @NonNull TextView ssidText,
      @NonNull TextView signalText, @NonNull TextView frequencyText,
      @NonNull TextView wifiLoadingView, @NonNull ImageView wifiOffView,
      @NonNull ImageView wifiIcon, @NonNull TextView internetText,
      @NonNull TextView internetLoadingView, @NonNull ImageView brandIcon,
      @NonNull TextView deviceModelText, @NonNull TextView noteText, @NonNull LinearLayout footerBg,
      @NonNull TextView settingsButton, @NonNull TextView retryButton) {
    this.root = root;
    this.header = header;
    this.headerBg = headerBg;
    this.statusImage = statusImage;
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
    this.statusText = statusText;
    this.cardView = cardView;
    this.cardBg = cardBg;
    this.wifiInfoBlock = wifiInfoBlock;
    this.ssidText = ssidText;
    this.signalText = signalText;
    this.frequencyText = frequencyText;
    this.wifiLoadingView = wifiLoadingView;
    this.wifiOffView = wifiOffView;
    this.wifiIcon = wifiIcon;
    this.internetText = internetText;
    this.internetLoadingView = internetLoadingView;
    this.brandIcon = brandIcon;
    this.deviceModelText = deviceModelText;
    this.noteText = noteText;
    this.footerBg = footerBg;
    this.settingsButton = settingsButton;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WifiCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for the root's layout parameters. The returned binding always wraps the
    // inflated root, never parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.wifi_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup either yields the view or exits the labeled block with id still set to the failing
   * lookup. The exception therefore names the first missing view in field order.
   */
  @NonNull
  public static WifiCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Found as a plain View because it is bound again as its own layout just below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header here means a header missing back_button or title_text throws from
      // WifiCheckHeaderBinding, naming that inner id. This happens before any later view of this
      // layout is checked. The header view must also be a LinearLayout.
      WifiCheckHeaderBinding binding_header = WifiCheckHeaderBinding.bind(header);

      id = R.id.header_bg;
      FrameLayout headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.card_view;
      // Must be an androidx CardView. Any view with this id that is not assignable to it fails the
      // cast here.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_bg;
      LinearLayout cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.wifi_info_block;
      LinearLayout wifiInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (wifiInfoBlock == null) {
        break missingId;
      }

      id = R.id.ssid_text;
      TextView ssidText = ViewBindings.findChildViewById(rootView, id);
      if (ssidText == null) {
        break missingId;
      }

      id = R.id.signal_text;
      TextView signalText = ViewBindings.findChildViewById(rootView, id);
      if (signalText == null) {
        break missingId;
      }

      id = R.id.frequency_text;
      TextView frequencyText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = R.id.wifi_loading_view;
      TextView wifiLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (wifiLoadingView == null) {
        break missingId;
      }

      id = R.id.wifi_off_view;
      ImageView wifiOffView = ViewBindings.findChildViewById(rootView, id);
      if (wifiOffView == null) {
        break missingId;
      }

      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.internet_text;
      TextView internetText = ViewBindings.findChildViewById(rootView, id);
      if (internetText == null) {
        break missingId;
      }

      id = R.id.internet_loading_view;
      TextView internetLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (internetLoadingView == null) {
        break missingId;
      }

      id = R.id.brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.device_model_text;
      TextView deviceModelText = ViewBindings.findChildViewById(rootView, id);
      if (deviceModelText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.footer_bg;
      LinearLayout footerBg = ViewBindings.findChildViewById(rootView, id);
      if (footerBg == null) {
        break missingId;
      }

      id = R.id.settings_button;
      TextView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The argument order must match the constructor's. Swapping two arguments of the same type,
      // such as two TextViews, still compiles but binds the wrong views to the fields.
      return new WifiCheckBinding((LinearLayout) rootView, binding_header, headerBg, statusImage,
          statusIcon, statusTitle, statusText, cardView, cardBg, wifiInfoBlock, ssidText,
          signalText, frequencyText, wifiLoadingView, wifiOffView, wifiIcon, internetText,
          internetLoadingView, brandIcon, deviceModelText, noteText, footerBg, settingsButton,
          retryButton);
    }
    // Reached only after a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
