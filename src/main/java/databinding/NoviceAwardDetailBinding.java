package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/**
 * Binds R.layout.novice_award_detail: four TextViews under a LinearLayout root, all required.
 */
public final class NoviceAwardDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView closeButton;

  public NoviceAwardDetailBinding(@NonNull LinearLayout root, @NonNull TextView dayText,
      @NonNull TextView taskText, @NonNull TextView rewardText, @NonNull TextView closeButton) {
    this.root = root;
    this.dayText = dayText;
    this.taskText = taskText;
    this.rewardText = rewardText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static NoviceAwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoviceAwardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so inflate returns the layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.novice_award_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceAwardDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for early returns. Each null lookup breaks out with id still set
    // to the id that failed.
    missingId: {
      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.task_text;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new NoviceAwardDetailBinding((LinearLayout) rootView, dayText, taskText, rewardText,
          closeButton);
    }
    // For example, when task_text is the first view absent, the message is "Missing required view
    // with ID: <package>:id/task_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

