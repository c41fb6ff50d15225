// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e), which no registry serves:
// its init and manager. Its ads are placeholders (a box with the word "Ad"). Only the members called.
package com.qq.e.comm.managers;

import android.content.Context;
import java.util.Map;
import okio.ByteString;

public class GDTAdSdk {
    private static final GDTAdManager MANAGER = new GDTAdManager();

    public static void init(Context context, String appId) {
        MANAGER.packageName = context.getPackageName();
        MANAGER.appId = appId;
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    public static class GDTAdManager {
        private String packageName;
        private String appId;

        GDTAdManager() {
        }

        /** The buyer id of this app for server bidding: a digest of its app id and package. */
        public String getBuyerId(Map<String, Object> params) {
            return ByteString.encodeUtf8(appId + "/" + packageName).md5().hex();
        }

        /** The SDK's description of a placement, sent along with a server bidding request. */
        public String getSDKInfo(String posId) {
            return "{\"app_id\":\"" + appId + "\",\"pos_id\":\"" + posId + "\"}";
        }
    }
}
