// Stand-in for com.google.okhtp3ex.Entry, a request-signing library of the app's maker that no registry serves.
// HeartBeat signs the request parameters: the MD5 hex of "k1=v1&k2=v2..." in the map's (sorted) key order.
// decode() hands back the app's hidden response key, which is not in the app: like the hidden-string stand-in, it
// decodes nothing and returns "".
package com.google.okhtp3ex;

import android.content.Context;
import java.util.Map;
import java.util.SortedMap;
import okio.ByteString;

public class Entry {
    public static String decode() {
        return "";
    }

    public static String HeartBeat(Context context, SortedMap<String, Object> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        return ByteString.encodeUtf8(text.toString()).md5().hex();
    }
}
