// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), which no registry serves:
// its init and settings. Its ads are placeholders (a box with the word "Ad"). Only the members called.
package com.anythink.core.api;

import adstub.AdPlaceholder;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import java.util.Map;

public class ATSDK {
    private static final String TAG = "ATSDK";
    private static String appId;
    private static String appKey;
    private static Map<String, Object> customMap;
    private static boolean networkLogDebug;
    private static ATUserDeviceInfo userDeviceInfo;

    /**
     * Only keeps the ids; the real SDK starts initializing here.
     */
    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    public static void initCustomMap(Map<String, Object> map) {
        customMap = map;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void setATUserDeviceInfo(ATUserDeviceInfo info) {
        userDeviceInfo = info;
    }

    /** Logs which ad networks are integrated: here none, every ad is a placeholder. */
    public static void integrationChecking(Context context) {
        Log.i(TAG, context.getPackageName() + ": no ad network integrated, ads are placeholders");
    }

    /** Hands back this device's id, the one to register as a test device. */
    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        AdPlaceholder.post(() -> callback.deviceInfo("{\"android_id\":\"" + androidId + "\"}"));
    }

    public interface DeviceInfoCallback {
        void deviceInfo(String deviceInfo);
    }
}
