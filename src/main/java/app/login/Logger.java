package app.login;

import org.json.JSONException;
import org.json.JSONObject;
import app.strings.StringDecoder;

public final class Logger {
    /**
     * Builds a ConfigBundle from one JSON object. The outer result is null only on null, empty or
     * unparsable top-level input.
     */
    public static final @Annotations.Nullable2 ConfigBundle parse(@Annotations.Nullable2 String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        ConfigBundle bundle = null;

        try {
            JSONObject obj = new JSONObject(json);
            int code = obj.optInt(StringDecoder.decode("EcY=\n", "YrGAHQkqtEc=\n"));
            JSONObject nested = obj.optJSONObject(StringDecoder.decode("0QwTjcw=\n", "oX5866CZ+Zg=\n"));
            // Re-serialising the nested object lets the sub-parsers take a plain string; an absent
            // key passes null down.
            String nestedJson = nested != null ? nested.toString() : null;
            Note note;
            // A missing or empty nested object yields a null Note rather than a Note holding 0.
            if (nestedJson != null && nestedJson.length() != 0) {
                try {
                    int value = (new JSONObject(nestedJson)).optInt(StringDecoder.decode("umI=\n", "yRXBa7rsoqc=\n"));
                    note = new Note(value);
                } catch (JSONException e) {
                    // A bad nested object nulls only this part; the bundle is still built.
                    note = null;
                }
            } else {
                note = null;
            }

            nested = obj.optJSONObject(StringDecoder.decode("8Y0=\n", "kOnEJuIL5K4=\n"));
            // The sub-parsers get null when their key is absent and are expected to handle it.
            Metrics metrics = JsonParser.parseSettings(nested != null ? nested.toString() : null);
            JSONObject limitObj = obj.optJSONObject(StringDecoder.decode("ePfpmX1X\n", "DYSd+A8jQGg=\n"));
            nestedJson = limitObj != null ? limitObj.toString() : null;
            ArgChecker maxLimit;
            if (nestedJson != null && nestedJson.length() != 0) {
                try {
                    int value = (new JSONObject(nestedJson)).optInt(StringDecoder.decode("kes=\n", "4pxeOXTgpjM=\n"));
                    maxLimit = new ArgChecker(value);
                } catch (JSONException e) {
                    maxLimit = null;
                }
            } else {
                maxLimit = null;
            }

            nested = obj.optJSONObject(StringDecoder.decode("ls2HOQ==\n", "967zV8WI48Y=\n"));
            DefaultList defaults = SettingsParser.parse(nested != null ? nested.toString() : null);
            nested = obj.optJSONObject(StringDecoder.decode("/z5a\n", "k0o2mPPLdFQ=\n"));
            TabConfig tabConfig = TabType.parse(nested != null ? nested.toString() : null);
            // code defaults to 0 when absent; the other parts may each be null independently.
            bundle = new ConfigBundle(code, note, metrics, maxLimit, defaults, tabConfig);
        } catch (JSONException e) {
        }

        return bundle;
    }
}
