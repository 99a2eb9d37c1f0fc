/*
 * Starts every activity that the package manager resolves for MAIN with LAUNCHER in this package,
 * aiming a copy of that intent at each class through Screens.start. For each one it checks that
 * the screen's WebView got an HTML page with the asset folder as base URL, and that the screen did
 * not finish itself during setup. The started screens must be exactly BRUR, About and Bloods, each
 * once.
 */
package com.cydalix.shohel.eee7thbrur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Starts the app here as the launcher does: each launcher entry of the manifest, one after another. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherStartsEachScreenWithItsPage() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<String> started = new ArrayList<>();
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
            String name = entry.activityInfo.name;
            // new Intent(main) copies the query intent, so setting the class name does not change
            // the intent later entries start from. Class.forName throws if a manifest entry names
            // a class that is not on the test classpath.
            Activity screen = Screens.start(Class.forName(name), new Intent(main).setClassName(app, name));
            LoadDataWithBaseURL page = shadowOf(Screens.webView(screen)).getLastLoadDataWithBaseURL();
            assertEquals("file:///android_asset/", page.baseUrl);
            assertTrue(page.data.startsWith("<!doctype html>"));
            assertFalse(screen.isFinishing());
            // Logs one line per screen for the test output and asserts nothing.
            System.out.println("Started " + screen.getTitle() + " (" + name + "): "
                    + page.data.length() + " characters of page from " + page.baseUrl);
            started.add(screen.getClass().getSimpleName());
        }
        // The set comparison alone would accept a screen resolved twice, so the size check below
        // pins the count to three entries.
        assertEquals(Set.of("BRUR", "About", "Bloods"), new HashSet<>(started));
        assertEquals(3, started.size());
    }
}
