// Stand-in for the Honor ads identifier SDK (com.hihonor.ads.identifier), which no registry serves. It answers as a
// device without Honor's ad-id service: no advertising id is available. Only the members called.
package com.hihonor.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    public static boolean isAdvertisingIdAvailable(Context context) {
        return false;
    }

    /** Null: there is no Honor ad-id service to ask. */
    public static Info getAdvertisingIdInfo(Context context) {
        return null;
    }

    public static final class Info {
        public final String id;
        public final boolean isLimit;

        Info(String id, boolean isLimit) {
            this.id = id;
            this.isLimit = isLimit;
        }
    }
}
