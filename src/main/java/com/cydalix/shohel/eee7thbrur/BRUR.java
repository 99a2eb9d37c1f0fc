/*
 * Shows a fixed page of university information in a WebView, with a banner ad below it. onCreate
 * loads an inline HTML string against the asset base URL, so the page's stylesheet and two images
 * come from the app's assets. Before that load it installs the inner WebViewClient, which shows a
 * loading dialog while a page loads. That client also decides whether a link stays in the WebView
 * or opens in another app, and it replaces a failed load with a bundled error page. The shared
 * Pdialog field ties the client's start and finish callbacks together. The back key pops WebView
 * history before it closes the screen.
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

public class BRUR extends AppCompatActivity {

    /**
     * Set once in onCreate. onKeyDown uses it to check and step back through the page history.
     */
    WebView webView;
    /**
     * Shared between the activity and the inner client. It stays null until a page first starts
     * loading, and afterwards it refers to the latest dialog shown.
     */
    ProgressDialog Pdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout has to provide both the brur WebView and the adView banner that the two
        // findViewById calls below look up.
        setContentView(R.layout.activity_brur);

        //Webview
        webView = findViewById(R.id.brur);
        // Installing the client before the load means even the initial inline page raises the
        // loading dialog and follows the same link rules.
        webView.setWebViewClient(new WebViewClient());
        webView.loadDataWithBaseURL("file:///android_asset/","<!doctype html>\n" +
                "<html>\n" +
                "\t<head>\n" +
                "\t\t<meta charset=\"UTF-8\">\n" +
                "        \n" +
                "\t\t<link rel=\"stylesheet\" href=\"file:///android_asset/storage/BRUR/style.css\" type=\"text/css\" />\n" +
                "\t\t<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
                "\t\t<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "\t</head>\n" +
                "\t\n" +
                "\t<body>\n" +
                "\t\n" +
                "\t\t<div class=\"content_area\">\n" +
                "\t\t\t<div class=\"content\">\n" +
                "\t\t\t<img class=\"img center\" src=\"file:///android_asset/storage/BRUR/logo.png\"/>\n" +
                "\t\t\t<p class=\"justify\">\n" +
                "\t\t\t\t\u09ac\u09c7\u0997\u09ae \u09b0\u09cb\u0995\u09c7\u09af\u09bc\u09be \u09ac\u09bf\u09b6\u09cd\u09ac\u09ac\u09bf\u09a6\u09cd\u09af\u09be\u09b2\u09af\u09bc \u09e7\u09e8 \u0985\u0995\u09cd\u099f\u09cb\u09ac\u09b0 \u09e8\u09e6\u09e6\u09ee \u09b8\u09be\u09b2\u09c7 \u09b0\u0982\u09aa\u09c1\u09b0\u09c7 \u09aa\u09cd\u09b0\u09a4\u09bf\u09b7\u09cd\u09a0\u09bf\u09a4 \u09b9\u09af\u09bc\u0964 \u098f\u099f\u09bf \u09b0\u0982\u09aa\u09c1\u09b0 \u09ac\u09bf\u09ad\u09be\u0997\u09c7\u09b0 \u098f\u0995\u09ae\u09be\u09a4\u09cd\u09b0 \u09aa\u09c1\u09b0\u09cd\u09a3\u09be\u0999\u09cd\u0997 \u09b8\u09b0\u0995\u09be\u09b0\u09bf \u09ac\u09bf\u09b6\u09cd\u09ac\u09ac\u09bf\u09a6\u09cd\u09af\u09be\u09b2\u09af\u09bc\u0964 \u09b0\u0982\u09aa\u09c1\u09b0 \u09ac\u09bf\u09b6\u09cd\u09ac\u09ac\u09bf\u09a6\u09cd\u09af\u09be\u09b2\u09af\u09bc \u09a8\u09be\u09ae\u09c7 \u09af\u09be\u09a4\u09cd\u09b0\u09be \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09c7 \u09e8\u09e6\u09e6\u09ef \u09b8\u09be\u09b2\u09c7 \u09a8\u09be\u09b0\u09c0 \u099c\u09be\u0997\u09b0\u09a8\u09c7\u09b0 \u0985\u0997\u09cd\u09b0\u09a6\u09c2\u09a4 \u09ac\u09c7\u0997\u09ae \u09b0\u09cb\u0995\u09c7\u09af\u09bc\u09be \u09b8\u09be\u0996\u09be\u0993\u09af\u09bc\u09be\u09a4 \u09b9\u09cb\u09b8\u09c7\u09a8\u09c7\u09b0 \u09b8\u09cd\u09ae\u09b0\u09a3\u09c7 \u09a8\u09be\u09ae \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09bf\u09a4 \u09b9\u09af\u09bc\u09c7 \u09ac\u09c7\u0997\u09ae \u09b0\u09cb\u0995\u09c7\u09af\u09bc\u09be \u09ac\u09bf\u09b6\u09cd\u09ac\u09ac\u09bf\u09a6\u09cd\u09af\u09be\u09b2\u09af\u09bc\u09c7 \u09aa\u09b0\u09bf\u09a3\u09a4 \u09b9\u09af\u09bc\u0964 \u09b0\u0982\u09aa\u09c1\u09b0 \u09ac\u09bf\u09ad\u09be\u0997\u09c7\u09b0 \u099b\u09be\u09a4\u09cd\u09b0-\u099b\u09be\u09a4\u09cd\u09b0\u09c0\u09a6\u09c7\u09b0 \u0989\u099a\u09cd\u099a \u09b6\u09bf\u0995\u09cd\u09b7\u09be\u09af\u09bc \u098f\u0987 \u09ac\u09bf\u09b6\u09cd\u09ac\u09ac\u09bf\u09a6\u09cd\u09af\u09be\u09b2\u09af\u09bc \u0985\u09b8\u09be\u09ae\u09be\u09a8\u09cd\u09af \u0985\u09ac\u09a6\u09be\u09a8 \u09b0\u09be\u0996\u099b\u09c7\u0964 \u09ac\u09b0\u09cd\u09a4\u09ae\u09be\u09a8\u09c7 \u09ac\u09bf\u09ad\u09bf\u09a8\u09cd\u09a8 \u09ac\u09bf\u09ad\u09be\u0997\u09c7 \u09aa\u09cd\u09b0\u09be\u09af\u09bc \u09ed\u09e6\u09e6\u09e6 \u09b6\u09bf\u0995\u09cd\u09b7\u09be\u09b0\u09cd\u09a5\u09c0 \u098f\u0996\u09be\u09a8\u09c7 \u0985\u09a7\u09cd\u09af\u09af\u09bc\u09a8 \u0995\u09b0\u099b\u09c7\u0964\n" +
                "\t\t\t\t<br>\n" +
                "\t\t\t\t\u09b0\u0982\u09aa\u09c1\u09b0\u09c7\u09b0 \u0990\u09a4\u09bf\u09b9\u09cd\u09af\u09ac\u09be\u09b9\u09c0 \u0995\u09be\u09b0\u09ae\u09be\u0987\u0995\u09c7\u09b2 \u0995\u09b2\u09c7\u099c \u0993 \u09b0\u0982\u09aa\u09c1\u09b0 \u0995\u09cd\u09af\u09be\u09a1\u09c7\u099f \u0995\u09b2\u09c7\u099c \u09b8\u0982\u09b2\u0997\u09cd\u09a8 \u09aa\u09be\u09b0\u09cd\u0995\u09c7\u09b0 \u09ae\u09cb\u09a1\u09bc\u09c7  \u09ed\u09eb \u098f\u0995\u09b0 \u099c\u09be\u09df\u0997\u09be \u09a8\u09bf\u09df\u09c7 \u098f\u0987 \u0995\u09cd\u09af\u09be\u09ae\u09cd\u09aa\u09be\u09b8\u099f\u09bf \u0997\u09a1\u09bc\u09c7 \u0989\u09a0\u09c7\u099b\u09c7 \u09af\u09be \u09b0\u0982\u09aa\u09c1\u09b0 \u09b6\u09b9\u09b0\u09c7\u09b0 \u09aa\u09cd\u09b0\u09be\u09a3\u0995\u09c7\u09a8\u09cd\u09a6\u09cd\u09b0 \u09a5\u09c7\u0995\u09c7 \u09aa\u09cd\u09b0\u09be\u09af\u09bc \u09aa\u09be\u0981\u099a \u0995\u09bf\u09b2\u09cb\u09ae\u09bf\u099f\u09be\u09b0 \u09a6\u09c2\u09b0\u09c7 \u09b0\u0982\u09aa\u09c1\u09b0 \u0995\u09c1\u09a1\u09bc\u09bf\u0997\u09cd\u09b0\u09be\u09ae \u09ae\u09b9\u09be\u09b8\u09a1\u09bc\u0995\u09c7 \u0985\u09ac\u09b8\u09cd\u09a5\u09bf\u09a4\u0964\n" +
                "\t\t\t</p>\n" +
                "\t\t\t<img class=\"img center\" src=\"file:///android_asset/storage/BRUR/campus.jpg\" width=\"100%\" />\n" +
                "\t\t\t<p class=\"justify\">\n" +
                "\t\t\t\u098f\u0987 \u09ac\u09bf\u09b6\u09cd\u09ac\u09ac\u09bf\u09a6\u09cd\u09af\u09be\u09b2\u09df\u09c7 \u09ec \u099f\u09bf \u0985\u09a8\u09c1\u09b7\u09a6\u09c7\u09b0 \u0985\u09a7\u09c0\u09a8\u09c7 \u09ae\u09cb\u099f \u09e8\u09e7 \u099f\u09bf \u09ac\u09bf\u09ad\u09be\u0997 \u09b0\u09df\u09c7\u099b\u09c7 \u0964 \u09ac\u09bf\u09b6\u09cd\u09ac\u09ac\u09bf\u09a6\u09cd\u09af\u09be\u09b2\u09df\u09c7 \u098f\u0995\u099f\u09bf \u09aa\u09cd\u09b0\u09b6\u09be\u09b8\u09a8\u09bf\u0995 \u09ad\u09ac\u09a8, \u09ea \u099f\u09bf \u098f\u0995\u09be\u09a1\u09c7\u09ae\u09bf\u0995 \u09ad\u09ac\u09a8 \u09b8\u09b9 \u098f\u0995\u099f\u09bf \u0995\u09c7\u09a8\u09cd\u09a6\u09cd\u09b0\u09c0\u09df \u09b2\u09be\u0987\u09ac\u09cd\u09b0\u09c7\u09b0\u09c0, \u098f\u0995\u099f\u09bf \u09ae\u09c7\u09a1\u09bf\u0995\u09c7\u09b2 \u09b8\u09c7\u09a8\u09cd\u099f\u09be\u09b0, \u098f\u0995\u099f\u09bf \u0995\u09cd\u09af\u09be\u09ab\u09c7\u099f\u09c7\u09b0\u09bf\u09df\u09be \u09b0\u09df\u09c7\u099b\u09c7 \u0964 \u09b6\u09bf\u0995\u09cd\u09b7\u09be\u09b0\u09cd\u09a5\u09c0\u09a6\u09c7\u09b0 \u0986\u09ac\u09be\u09b8\u09a8 \u09b8\u09c1\u09ac\u09bf\u09a7\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09e8\u099f\u09bf \u099b\u09be\u09a4\u09cd\u09b0 \u09b9\u09b2 \u098f\u09ac\u0982 \u09e8\u099f\u09bf \u099b\u09be\u09a4\u09cd\u09b0\u09c0 \u09b9\u09b2 (\u098f\u0995\u099f\u09bf \u09a8\u09bf\u09b0\u09cd\u09ae\u09be\u09a3\u09be\u09a7\u09c0\u09a8) \u09b0\u09df\u09c7\u099b\u09c7 \u0964 \u0997\u09ac\u09c7\u09b7\u09a3\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09a1. \u0993\u09df\u09be\u099c\u09c7\u09a6 \u09ae\u09bf\u09df\u09be \u09b0\u09bf\u09b8\u09be\u09b0\u09cd\u099a \u0987\u09a8\u09cd\u09b8\u099f\u09bf\u099f\u09bf\u0989\u09a1 \u09a8\u09bf\u09b0\u09cd\u09ae\u09be\u09a3\u09be\u09a7\u09c0\u09a8 \u0985\u09ac\u09b8\u09cd\u09a5\u09be\u09df \u0986\u099b\u09c7 \u0964\n" +
                "\t\t\t</p>\n" +
                "\t\t\t</div>\n" +
                "\t\t</div>\n" +
                "\t\t<br><br><br>\n" +
                "\t</body>\n" +
                "</html>", "text/html", "UTF-8", null);


        // Banner ads
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no extra options. The banner loads in the background, and the
        // page is shown whether or not an ad arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only a back key-down is handled here. With history, it goes back one page; with none, it
        // finishes the activity. Either way it returns true so the system does not also apply its
        // own back action.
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
        // Keys other than back fall through to the normal activity handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Declared as an inner class rather than static so its callbacks can use BRUR.this, the
     * Pdialog field and startActivity directly.
     */
    public class WebViewClient extends android.webkit.WebViewClient {
        //Keeps asset pages in the app and opens every other link outside it
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Runs the framework's start handling before a new dialog replaces the previous one.
            super.onPageStarted(view, url, favicon);
            // A fresh dialog is created on each page start. Only the newest is held in the field,
            // so the one still showing from a page that has not finished is dismissed first.
            if (Pdialog != null) {
                Pdialog.dismiss();
            }
            // The dialog is tied to the activity window through BRUR.this, not to the WebView.
            Pdialog = new ProgressDialog(BRUR.this);
            Pdialog.setTitle("LOADING");
            Pdialog.setMessage("Your page is loading...");
            Pdialog.show();

        }

        /**
         * Routes each link the page tries to open. Returning false lets the WebView load the URL
         * itself; returning true means the link was sent elsewhere. An android_asset substring
         * anywhere in the URL keeps it inside. Everything else, whether tel:, sms: or a normal web
         * address, is sent out through an ACTION_VIEW intent built the same way in all three
         * remaining branches.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {


            if (url.contains("android_asset")) {
                return false;}
            else if(url.contains("tel:")){

                // The parsed URI carries the full tel: link, so the app that handles it receives
                // the number as it appears in the page.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;

            }else if(url.contains("sms:")){
                // An sms: link is handed to whichever app is registered to view that URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;

            }
            else {
                // Any remaining URL, such as an http or https link, opens in an app that handles
                // it, and this activity stays on the back stack behind it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Dismisses the dialog that the matching onPageStarted put in the field.
            Pdialog.dismiss();
        }

        @Override
        public void onReceivedError (WebView view, int errorCode, String description, String failingUrl){
            // A failed load is replaced by the bundled error page. Its asset URL keeps it inside
            // this WebView, so the user can go back from it with the back key when history allows.
            view.loadUrl("file:///android_asset/error.html");
        }
    }
}
