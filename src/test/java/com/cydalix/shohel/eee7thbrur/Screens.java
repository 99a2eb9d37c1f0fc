/*
 * Starts a screen fully through Robolectric and finds its WebView by looking its class up in two
 * parallel arrays. The tests use the WebView's shadow to read the loaded page and the client the
 * screen installed.
 */
package com.cydalix.shohel.eee7thbrur;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.Robolectric;

/** The three screens as the manifest names them, each with the id of its WebView. */
final class Screens {

    static final Class<?>[] CLASSES = {BRUR.class, About.class, Bloods.class};
    /**
     * Must stay index-aligned with CLASSES, because webView pairs them by position.
     */
    static final int[] WEB_VIEWS = {R.id.brur, R.id.aboutapp, R.id.bloods};

    private Screens() {
    }

    /** Starts the screen as the system does, from the intent given. */
    @SuppressWarnings("unchecked")
    static Activity start(Class<?> screen, Intent intent) {
        // setup() drives the activity through creation to a resumed, visible state, so onCreate
        // has already loaded the page. The unchecked cast fails at build time if the class is not
        // an Activity.
        return Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
    }

    static Activity start(Class<?> screen) {
        return start(screen, new Intent(Intent.ACTION_MAIN));
    }

    static WebView webView(Activity activity) {
        for (int i = 0; i < CLASSES.length; i++) {
            // Compares exact classes, so a subclass of a listed screen gets no WebView and reaches
            // the exception below.
            if (CLASSES[i] == activity.getClass()) {
                return activity.findViewById(WEB_VIEWS[i]);
            }
        }
        throw new IllegalArgumentException(activity.getClass().getName());
    }

    /** The client that the screen set on its WebView, which the page engine would call. */
    static WebViewClient client(Activity activity) {
        return shadowOf(webView(activity)).getWebViewClient();
    }
}
