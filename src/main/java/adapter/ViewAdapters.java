package adapter;

import android.graphics.drawable.Drawable;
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

    /** Sets the click listener; no binding sets the third attribute (a click interval). */
    public static void bindClick(View view, View.OnClickListener listener, Object unused) {
        view.setOnClickListener(listener);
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

    /** Shows the view when visible, else GONE; no binding sets the last three attributes. */
    public static void setVisible(View view, boolean visible, Object unused, Object unused1,
            Object unused2) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
