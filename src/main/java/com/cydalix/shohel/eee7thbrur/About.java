/*
 * Shows a fixed information page in a WebView, with a banner ad below it. onCreate builds the page
 * from an inline HTML string. Its asset base URL lets the stylesheet and images load from the
 * app's assets. The inner WebViewClient is attached before the load, so the first page already
 * gets the loading dialog, the link routing and the error fallback. The activity and the client
 * share the Pdialog field: each page start replaces the dialog and each page finish dismisses it.
 * The back key walks the WebView history before it closes the activity.
 */
package com.cydalix.shohel.eee7thbrur;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class About extends AppCompatActivity {

    /**
     * Assigned in onCreate and read in onKeyDown, so the back handling depends on onCreate having
     * found the view.
     */
    WebView webView;
    /**
     * Holds the dialog for the current load. It is null until the first onPageStarted, then always
     * points at the most recently created dialog.
     */
    ProgressDialog Pdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with the ids aboutapp and adView. Otherwise findViewById
        // returns null and the calls on those views throw.
        setContentView(R.layout.activity_about);


        //Webview
        webView = findViewById(R.id.aboutapp);
        // Set before loadDataWithBaseURL so the very first load already passes through
        // onPageStarted and onPageFinished and gets the dialog.
        webView.setWebViewClient(new WebViewClient());
        webView.loadDataWithBaseURL("file:///android_asset/", "<!doctype html>\n" +
                "<html>\n" +
                "\n" +
                "<head>\n" +
                "    <meta charset='UTF-8'>\n" +
                "\n" +
                "    <link rel='stylesheet' href='file:///android_asset/storage/about/style.css' type='text/css' />\n" +
                "    <meta http-equiv='X-UA-Compatible' content='IE=edge,chrome=1'>\n" +
                "    <meta name='viewport' content='width=device-width, initial-scale=1.0'>\n" +
                "</head>\n" +
                "\n" +
                "<body>\n" +
                "\n" +
                "    <div class='content_area'>\n" +
                "        <div class='content'>\n" +
                "            <img class='img center' src='file:///android_asset/storage/about/logo.png' />\n" +
                "            <p align='center'>\n" +
                "                <b>EEE 7 BRUR</b><br> v.3.3\n" +
                "                <br><br>\n" +
                "\n" +
                "            </p>\n" +
                "\n" +
                "             <div class='menuhead'>\n" +
                "                <b>Developed by</b>\n" +
                "            </div>\n" +
                "\t\t\t\n" +
                "            <img class='cydalix center' width='65%' src='file:///android_asset/storage/about/cydalix.png' />\n" +
                "            \n" +
                "            <h2 align='center'>Example Team</h2>\n" +
                "             <p align='center'>Department of Electrical and Electronic Engineering<br> Begum Rokeya University, Rangpur</p>\n" +
                "            \n" +
                "\t\t\t<img class='img center' src='file:///android_asset/storage/about/Team.jpg' />\n" +
                "            \n" +
                "            <table border='1' align='center' width='100%' style='\n" +
                "\t\t\tborder-collapse:collapse;\n" +
                "\t\t\ttable-layout:fixed;\n" +
                "\t\t\twidth:100%;'>\n" +
                "                <tr align='center'>\n" +
                "                    <td width='65%'><b>Alex Sample</b></td>\n" +
                "                    <td width='35%'>Team Leader</td>\n" +
                "                </tr>\n" +
                "                <tr align='center'>\n" +
                "                    <td><b>Blake Sample</b></td>\n" +
                "                    <td>Team Member</td>\n" +
                "                </tr>\n" +
                "                <tr align='center'>\n" +
                "                    <td><b>Casey Sample</b></td>\n" +
                "                    <td>Team Member</td>\n" +
                "                </tr>\n" +
                "                <tr align='center'>\n" +
                "                    <td><b>Drew Sample</b></td>\n" +
                "                    <td>Team Member</td>\n" +
                "                </tr>\n" +
                "                <tr align='center'>\n" +
                "                    <td><b>Evan Sample</b></td>\n" +
                "                    <td>Team Member</td>\n" +
                "                </tr>\n" +
                "                <tr align='center'>\n" +
                "                    <td><b>FINN SAMPLE</b></td>\n" +
                "                    <td>Team Member</td>\n" +
                "                </tr>\n" +
                "            </table>\n" +
                "\n" +
                "            <br>\n" +
                "            <p class='justify'>\n" +
                "                \u09a1\u09bf\u09aa\u09be\u09b0\u09cd\u099f\u09ae\u09c7\u09a8\u09cd\u099f\u09c7\u09b0 \u09b8\u0995\u09b2\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ac\u09bf\u0995 \u09b8\u09b9\u09af\u09cb\u0997\u09c0\u09a4\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0985\u09a8\u09c7\u0995 \u0985\u09a8\u09c7\u0995 \u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6 \u0964 \u0986\u09b6\u09be \u0995\u09b0\u09bf \u098f\u09cd\u09af\u09be\u09aa\u099f\u09bf \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09a1\u09bf\u09aa\u09be\u09b0\u09cd\u099f\u09ae\u09c7\u09a8\u09cd\u099f\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u0985\u09a8\u09c7\u0995 \u09b8\u09b9\u09be\u09df\u0995 \u09b9\u09ac\u09c7\u0964 \u09af\u09a6\u09bf \u0995\u09cb\u09a8 \u09a4\u09a5\u09cd\u09af \u09ad\u09c2\u09b2 \u09a5\u09be\u0995\u09c7 \u0985\u09a5\u09ac\u09be \u0995\u09cb\u09a8 \u09ac\u09be\u0997 \u09a5\u09be\u0995\u09b2\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u0985\u09ac\u09b6\u09cd\u09af\u0987 \u099c\u09be\u09a8\u09be\u09ac\u09c7\u09a8 \u0964\n" +
                "            </p><br>\n" +
                "\n" +
                "            <div class='menuhead'>\n" +
                "                <b>Contact us</b>\n" +
                "            </div>\n" +
                "\n" +
                "            <table border='0px' width='100%'>\n" +
                "                <tr>\n" +
                "                    <td class='contacttd'><b>Phone</b></td>\n" +
                "                    <td class='contacttd'>01700000000</td>\n" +
                "                </tr>\n" +
                "                <tr>\n" +
                "                    <td class='contacttd'><b>Email</b></td>\n" +
                "                    <td class='contacttd'>team@mail.example</td>\n" +
                "                </tr>\n" +
                "                <tr>\n" +
                "                    <td class='contacttd'><b>Facebook</b></td>\n" +
                "                    <td class='contacttd'>facebook.com/exampleteam</td>\n" +
                "                </tr>\n" +
                "                <tr>\n" +
                "                    <td class='contacttd'><b>Website</b></td>\n" +
                "                    <td class='contacttd'>www.team.example</td>\n" +
                "                </tr>\n" +
                "            </table>\n" +
                "\n" +
                "        </div>\n" +
                "    </div>\n" +
                "    <br><br><br>\n" +
                "</body>\n" +
                "\n" +
                "</html>\n" +
                "", "text/html", "UTF-8", null);


        // Banner ads
        AdView mAdView = findViewById(R.id.adView);
        // A request with no extra targeting. loadAd fills the banner asynchronously and onCreate
        // does not wait for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first steps back through pages opened inside the WebView. Only when no history is
        // left does it finish the activity. Returning true in both cases stops the default back
        // behaviour from also running.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK))
        {
            if (webView.canGoBack())
            {
                webView.goBack();
            }
            else
            {
                finish();
            }
            return true;
        }
        // Any other key, or a back event that is not a key-down, keeps the superclass behaviour.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An inner, non-static class so it can read and replace the activity's Pdialog and start
     * intents from the activity.
     */
    public class WebViewClient extends android.webkit.WebViewClient {
        //Keeps asset pages in the app and opens every other link outside it
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The superclass call comes first; the dialog work after it only touches this
            // activity's state.
            super.onPageStarted(view, url, favicon);
            // A new dialog is made per page start. The field keeps only the latest one, and that
            // is the one onPageFinished dismisses, so an earlier one still showing goes first.
            if (Pdialog != null) {
                Pdialog.dismiss();
            }
            // About.this gives the dialog the activity's context, which a dialog needs in order to
            // show its window.
            Pdialog = new ProgressDialog(About.this);
            Pdialog.setTitle("LOADING");
            Pdialog.setMessage("Your page is loading...");
            Pdialog.show();

        }

        /**
         * Returns false to let the WebView load the URL itself, and true once the URL has been
         * handed to another app. The tests use contains, not a prefix check, so a URL counts as an
         * asset page if android_asset appears anywhere in it. The tel: and sms: branches build the
         * same ACTION_VIEW intent as the final branch, so every non-asset URL leaves the WebView
         * the same way.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {


            if (url.contains("android_asset")) {
                return false;}
            else if(url.contains("tel:")){

                // Uri.parse keeps the whole link, so the receiving app gets the number exactly as
                // written in the page.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;

            }else if(url.contains("sms:")){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;

            }
            else {
                // Ordinary web links land here and open in whichever app handles the URI. This
                // activity stays underneath on the back stack.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes the dialog that onPageStarted created for this load, which is what the field
            // holds at this point.
            Pdialog.dismiss();
        }

        @Override
        public void onReceivedError (WebView view, int errorCode, String description, String failingUrl){
            // Any load error swaps in the bundled error page. Because its URL contains
            // android_asset, it loads inside this WebView, and back can return from it through
            // canGoBack.
            view.loadUrl("file:///android_asset/error.html");
        }
    }
}
