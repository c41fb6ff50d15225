package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mob.ui.wifiopt.PulseTextView;
import com.mob.ui.wifiopt.WifiOptButtonView;

import neo.android.ctscroge.tjb.R;

/**
 * Views of the wifi_opt layout, rooted at a ScrollView. bind needs all fourteen children,
 * including the custom PulseTextView and WifiOptButtonView types. Dropping any of these ids from
 * the layout makes every bind throw.
 */
public final class WifiOptBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final LinearLayout connectionGroup;

  @NonNull
  public final WifiOptButtonView dataCard;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final WifiOptButtonView locationCard;

  @NonNull
  public final WifiOptButtonView permissionCard;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView resultsFooter;

  @NonNull
  public final TextView resultsHeader;

  @NonNull
  public final FrameLayout scoreCircle;

  @NonNull
  public final PulseTextView scoreText;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final EditText ssidInput;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final WifiOptButtonView wifiCard;

  /**
   * Parameters are positional and several share a type: three TextViews and four
   * WifiOptButtonViews. A swapped argument still compiles and silently binds the wrong view.
   */
  public WifiOptBinding(@NonNull ScrollView root, @NonNull LinearLayout connectionGroup, @NonNull WifiOptButtonView dataCard, @NonNull ImageView infoButton, @NonNull WifiOptButtonView locationCard, @NonNull WifiOptButtonView permissionCard, @NonNull RecyclerView resultList, @NonNull TextView resultsFooter, @NonNull TextView resultsHeader, @NonNull FrameLayout scoreCircle, @NonNull PulseTextView scoreText, @NonNull TextView scoreValue, @NonNull EditText ssidInput, @NonNull TextView statusText, @NonNull WifiOptButtonView wifiCard) {
    this.root = root;
    this.connectionGroup = connectionGroup;
    this.dataCard = dataCard;
    this.infoButton = infoButton;
    this.locationCard = locationCard;
    this.permissionCard = permissionCard;
    this.resultList = resultList;
    this.resultsFooter = resultsFooter;
    this.resultsHeader = resultsHeader;
    this.scoreCircle = scoreCircle;
    this.scoreText = scoreText;
    this.scoreValue = scoreValue;
    this.ssidInput = ssidInput;
    this.statusText = statusText;
    this.wifiCard = wifiCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WifiOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView, which throws when
    // parent is null.
    View root = inflater.inflate(R.layout.wifi_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiOptBinding bind(@NonNull View rootView) {
    // Lookups below run in alphabetical order of id name. When several views are missing, the
    // error names the alphabetically first one.
    int id;
    missingId: {
      id = R.id.connection_group;
      LinearLayout connectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (connectionGroup == null) {
        break missingId;
      }

      id = R.id.data_card;
      // The four card views share the WifiOptButtonView type. A plain view declared with this id
      // fails with ClassCastException, not the missing-view error.
      WifiOptButtonView dataCard = ViewBindings.findChildViewById(rootView, id);
      if (dataCard == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.location_card;
      WifiOptButtonView locationCard = ViewBindings.findChildViewById(rootView, id);
      if (locationCard == null) {
        break missingId;
      }

      id = R.id.permission_card;
      WifiOptButtonView permissionCard = ViewBindings.findChildViewById(rootView, id);
      if (permissionCard == null) {
        break missingId;
      }

      id = R.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.results_footer;
      TextView resultsFooter = ViewBindings.findChildViewById(rootView, id);
      if (resultsFooter == null) {
        break missingId;
      }

      id = R.id.results_header;
      TextView resultsHeader = ViewBindings.findChildViewById(rootView, id);
      if (resultsHeader == null) {
        break missingId;
      }

      id = R.id.score_circle;
      FrameLayout scoreCircle = ViewBindings.findChildViewById(rootView, id);
      if (scoreCircle == null) {
        break missingId;
      }

      id = R.id.score_text;
      // score_text must be a PulseTextView or a subclass. A plain TextView with this id throws
      // ClassCastException.
      PulseTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.score_value;
      TextView scoreValue = ViewBindings.findChildViewById(rootView, id);
      if (scoreValue == null) {
        break missingId;
      }

      id = R.id.ssid_input;
      EditText ssidInput = ViewBindings.findChildViewById(rootView, id);
      if (ssidInput == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.wifi_card;
      WifiOptButtonView wifiCard = ViewBindings.findChildViewById(rootView, id);
      if (wifiCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new WifiOptBinding((ScrollView) rootView, connectionGroup, dataCard, infoButton, locationCard, permissionCard, resultList, resultsFooter, resultsHeader, scoreCircle, scoreText, scoreValue, ssidInput, statusText, wifiCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

