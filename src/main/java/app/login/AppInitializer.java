package app.login;

import ad.frequency.AdLimitRule;
import org.json.JSONException;
import org.json.JSONObject;
import app.strings.StringDecoder;

public final class AppInitializer {
    /**
     * Returns null for null or empty input, or when the text is not a JSON object.
     */
    public static final @Annotations.Nullable2 AdLimitRule parse(@Annotations.Nullable2 String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        AdLimitRule rule = null;

        try {
            JSONObject obj = new JSONObject(json);
            // optInt yields 0 for missing or non-numeric keys, so a partial object still builds a
            // rule.
            rule = new AdLimitRule(
                    obj.optInt(StringDecoder.decode("22oJ\n", "uhx6YvE2GVQ=\n")),
                    obj.optInt(StringDecoder.decode("IcXwtg==\n", "SKuEwpHwb1U=\n")),
                    obj.optInt(StringDecoder.decode("TZg=\n", "KfQbl8JW0NI=\n")),
                    obj.optInt(StringDecoder.decode("l3Q=\n", "/xhKvHCMTlM=\n")),
                    obj.optInt(StringDecoder.decode("cCHM\n", "B0a4Zaikq0Q=\n"))
            );
        } catch (JSONException e) {
        }

        // Stays null only when the JSONException was thrown and swallowed.
        return rule;
    }
}
