// Stand-in for the Baidu LBS auth SDK (com.baidu.lbsapi.auth), which no registry serves: the device's CUID,
// made here as the upper-case MD5 of the Android id. Only the members called.
package com.baidu.lbsapi.auth;

import android.content.Context;
import android.provider.Settings;
import java.util.Locale;
import okio.ByteString;

public class LBSAuthManager {
    private final Context context;

    private LBSAuthManager(Context context) {
        this.context = context;
    }

    public static LBSAuthManager getInstance(Context context) {
        return new LBSAuthManager(context.getApplicationContext());
    }

    public String getCUID() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return ByteString.encodeUtf8(String.valueOf(androidId)).md5().hex().toUpperCase(Locale.ROOT);
    }
}
