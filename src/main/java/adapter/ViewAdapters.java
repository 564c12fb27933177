package adapter;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Binding adapters the layouts' bindings call.
 */
public final class ViewAdapters {
    private ViewAdapters() {
    }

    /**
     * Sets the click listener. A Number in minIntervalMs drops clicks that follow the last handled
     * one sooner than that; null lets every click through.
     */
    public static void bindClick(View view, View.OnClickListener listener, Object minIntervalMs) {
        if (listener == null || !(minIntervalMs instanceof Number)) {
            view.setOnClickListener(listener);
            return;
        }
        long interval = ((Number) minIntervalMs).longValue();
        long[] last = {-interval};
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (now - last[0] >= interval) {
                last[0] = now;
                listener.onClick(v);
            }
        });
    }

    /**
     * Loads url (http, file or android.resource) with Glide. The placeholder shows while loading
     * and, when error is not a Drawable, also for a missing or failed url.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Object error) {
        Drawable failed = error instanceof Drawable ? (Drawable) error : placeholder;
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(failed);
            return;
        }
        Glide.with(view).load(url).placeholder(placeholder).error(failed).into(view);
    }

    public static void setDrawables(TextView view, Drawable left, Drawable top, Drawable right,
            Drawable bottom) {
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Shows the view when visible, else hides it: INVISIBLE when keepSpace is Boolean.TRUE, GONE
     * otherwise. The last two are binding attributes no layout sets.
     */
    public static void setVisible(View view, boolean visible, Object keepSpace, Object unused1,
            Object unused2) {
        view.setVisibility(visible ? View.VISIBLE
                : Boolean.TRUE.equals(keepSpace) ? View.INVISIBLE : View.GONE);
    }
}
