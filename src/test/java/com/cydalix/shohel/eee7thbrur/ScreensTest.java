/*
 * Runs the same checks on each of the three screens, since each installs its own WebViewClient and
 * back-key handling. The checks cover the pages naming only bundled assets, a failed load
 * switching to the bundled error page, and the loading dialog appearing on page start and being
 * dismissed on finish. They also cover which links stay in the WebView and which go out as VIEW
 * intents, and back walking the WebView history before it finishes the screen. Each test starts a
 * fresh activity per screen, so no state carries over between screens.
 */
package com.cydalix.shohel.eee7thbrur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The WebViewClient and back key, which each screen writes for itself: every test runs all three. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Serves both as the page a failed load must switch to and as an in-asset URL that the client
     * must keep in place.
     */
    private static final String ASSET_PAGE = "file:///android_asset/error.html";

    @Test
    public void brurAndAboutPagesNameOnlyShippedAssets() throws IOException {
        // Captures each asset path up to the closing quote. Opening it below throws IOException,
        // and so fails the test, if that file is not bundled.
        Pattern asset = Pattern.compile("file:///android_asset/([^\"']+)");
        for (Class<?> screen : new Class<?>[] {BRUR.class, About.class}) {
            Activity activity = Screens.start(screen);
            LoadDataWithBaseURL page = shadowOf(Screens.webView(activity)).getLastLoadDataWithBaseURL();
            assertEquals("file:///android_asset/", page.baseUrl);
            Matcher named = asset.matcher(page.data);
            int opened = 0;
            for (; named.find(); opened++) {
                activity.getAssets().open(named.group(1)).close();
            }
            // A page naming no asset at all would pass the loop trivially, so at least one asset
            // is required.
            assertTrue(screen.getSimpleName(), opened > 0);
        }
    }

    @Test
    public void failedLoadShowsBundledErrorPage() throws IOException {
        for (Class<?> screen : Screens.CLASSES) {
            Activity activity = Screens.start(screen);
            WebView webView = Screens.webView(activity);
            // Calls the four-argument onReceivedError directly, as the page engine would after a
            // DNS failure, and then expects the client to have loaded error.html.
            Screens.client(activity).onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP,
                    "host not found", "https://www.team.example/");
            assertEquals(screen.getSimpleName(), ASSET_PAGE, shadowOf(webView).getLastLoadedUrl());
            // Confirms that the error page the client points to really ships in assets.
            activity.getAssets().open("error.html").close();
        }
    }

    @Test
    public void pageStartShowsLoadingDialogAndFinishDismissesEveryOne() {
        for (Class<?> screen : Screens.CLASSES) {
            Activity activity = Screens.start(screen);
            WebView webView = Screens.webView(activity);
            WebViewClient client = Screens.client(activity);

            client.onPageStarted(webView, ASSET_PAGE, null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(screen.getSimpleName(), dialog instanceof ProgressDialog);
            assertEquals("LOADING", shadowOf(dialog).getTitle());
            assertTrue(dialog.isShowing());

            // Finishing the page must dismiss the dialog that the start showed.
            client.onPageFinished(webView, ASSET_PAGE);
            assertFalse(screen.getSimpleName(), dialog.isShowing());

            // A failed page hands over to the error page before it finishes.
            client.onPageStarted(webView, "https://www.team.example/", null);
            // Keeps the dialog from the failed start. The second start below shows another one,
            // and finishing must also dismiss this earlier dialog, not only the latest.
            Dialog failed = ShadowDialog.getLatestDialog();
            client.onPageStarted(webView, ASSET_PAGE, null);
            client.onPageFinished(webView, ASSET_PAGE);
            assertFalse(screen.getSimpleName(), failed.isShowing());
        }
    }

    @Test
    public void assetLinksStayAndOthersOpenOutside() {
        for (Class<?> screen : Screens.CLASSES) {
            Activity activity = Screens.start(screen);
            WebView webView = Screens.webView(activity);
            WebViewClient client = Screens.client(activity);

            // An asset URL returns false, so the WebView loads it itself, and no intent leaves the
            // app.
            assertFalse(client.shouldOverrideUrlLoading(webView, ASSET_PAGE));
            assertNull(shadowOf(activity).getNextStartedActivity());

            // Phone, SMS and web links must each be claimed (true) and sent out as ACTION_VIEW
            // with the same URI. getNextStartedActivity consumes the intent, so each pass sees
            // only its own.
            for (String url : new String[] {"tel:01700000000", "sms:01700000000", "https://www.team.example/"}) {
                assertTrue(url, client.shouldOverrideUrlLoading(webView, url));
                Intent sent = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, sent.getAction());
                assertEquals(Uri.parse(url), sent.getData());
            }
        }
    }

    @Test
    public void backGoesBackThroughHistoryThenFinishes() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent other = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        for (Class<?> screen : Screens.CLASSES) {
            Activity activity = Screens.start(screen);
            WebView webView = Screens.webView(activity);

            // Two history entries let the WebView go back, so the first back calls goBack once and
            // is consumed without finishing the screen.
            shadowOf(webView).pushEntryToHistory(ASSET_PAGE);
            shadowOf(webView).pushEntryToHistory("file:///android_asset/next.html");
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            assertFalse(screen.getSimpleName(), activity.isFinishing());

            // A key other than back must not be claimed and must leave the screen running.
            assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, other));
            assertFalse(activity.isFinishing());

            // Once the history cannot go further back, back must be consumed by finishing the
            // screen.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
