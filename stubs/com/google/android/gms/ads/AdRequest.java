// Stand-in for the ads SDK's AdRequest, which no registry here serves: ad services are not
// rebuilt. It holds only what the three screens call: new AdRequest.Builder().build().
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        /**
         * Always returns a request with no settings; the real builder also has setters, such as
         * for keywords and a content URL, which this one lacks.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
