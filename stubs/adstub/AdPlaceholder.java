// Stand-in helper shared by the ad SDK stand-ins in stubs/ (Pangle/GroMore, GDT, Kuaishou, AnyThink): they answer
// loads on the main looper and show this plain placeholder, a solid box with the word "Ad", in place of an ad.
package adstub;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdPlaceholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {
    }

    /** Runs r on the main looper after the caller returns, the way an SDK answers a request. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** A made-up eCPM in cents (100..4999), the same for the same slot id, so two slots can differ. */
    public static int cents(Object slotId) {
        return 100 + Math.floorMod(String.valueOf(slotId).hashCode(), 4900);
    }

    /**
     * A solid box with the word "Ad" and, when closeLabel is not null, a label in its corner that closes it.
     * onShown runs once, when the box first reaches a window; onClick on a tap on the box; onClose when it is closed.
     */
    public static FrameLayout panel(Context c, String closeLabel, Runnable onShown, Runnable onClick, Runnable onClose) {
        final FrameLayout panel = new FrameLayout(c);
        TextView box = new TextView(c);
        box.setText("Ad");
        box.setTextSize(28);
        box.setTextColor(Color.BLACK);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(0xFFFFC107);
        box.setMinHeight((int) (120 * c.getResources().getDisplayMetrics().density));
        box.setOnClickListener(v -> onClick.run());
        panel.addView(box, new FrameLayout.LayoutParams(-1, -1));
        if (closeLabel != null) {
            TextView close = new TextView(c);
            close.setText(closeLabel);
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(0xCC000000);
            close.setPadding(24, 12, 24, 12);
            close.setOnClickListener(v -> close(panel, onClose));
            panel.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        panel.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean shown;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown) {
                    shown = true;
                    onShown.run();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return panel;
    }

    /** The panel laid over the whole content of the activity, for the full-screen kinds (interstitial, reward, ...). */
    public static FrameLayout overlay(Activity a, Runnable onShown, Runnable onClick, Runnable onClose) {
        FrameLayout panel = panel(a, "Close", onShown, onClick, onClose);
        ((ViewGroup) a.findViewById(android.R.id.content)).addView(panel, new ViewGroup.LayoutParams(-1, -1));
        return panel;
    }

    /** Closes a panel that is still up: takes it off its parent, then runs onClose. A closed panel stays closed. */
    public static void close(View panel, Runnable onClose) {
        if (panel != null && panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
            onClose.run();
        }
    }

    /** Runs r on the main looper after ms (a splash ad's countdown). */
    public static void later(long ms, Runnable r) {
        MAIN.postDelayed(r, ms);
    }
}
