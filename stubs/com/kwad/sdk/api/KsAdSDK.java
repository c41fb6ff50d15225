// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves:
// its init and load manager. Its ads are placeholders (a box with the word "Ad"). Only the members called.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static KsLoadManager loadManager;

    public static void init(Context context, SdkConfig config) {
        loadManager = new KsLoadManager();
    }

    /** Null until the SDK is initialised. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
