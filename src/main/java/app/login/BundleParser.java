package app.login;

import ad.frequency.AppConfig;
import org.json.JSONObject;
import app.strings.StringDecoder;

public final class BundleParser {
    /**
     * Parses an AppConfig from a long value, a schedule and eleven nested configs.
     */
    public static final @Annotations.Nullable2 AppConfig parse(
            @Annotations.Nullable2 String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        AppConfig config;

        try {
            JSONObject obj = new JSONObject(json);
            // Reused for each nested object; arguments are evaluated left to right.
            JSONObject nested;
            // Java evaluates constructor arguments left to right, so each nested assignment is
            // read by the toString in the same argument before the next argument overwrites it.
            config = new AppConfig(
                    obj.optLong(StringDecoder.decode("GHCtyaEMzw4c\n", "bBnArNJ4rmM=\n")),
                    DimensionsParser.parse(
                            ((nested = obj.optJSONObject(StringDecoder.decode("2BGs7A==\n", "v3LKixkReRg=\n"))) != null) ? nested.toString() : null
                    ),
                    ConfigParser.parseConfig(
                            ((nested = obj.optJSONObject(StringDecoder.decode("IAo=\n", "SGfxoJ8W0D4=\n"))) != null) ? nested.toString() : null
                    ),
                    ConfigParser.parseConfig(
                            ((nested = obj.optJSONObject(StringDecoder.decode("24E=\n", "qvKuUJ7HPUw=\n"))) != null) ? nested.toString() : null
                    ),
                    ConfigParser.parseConfig(
                            ((nested = obj.optJSONObject(StringDecoder.decode("hvuI\n", "5ZPvSAhlu4E=\n"))) != null) ? nested.toString() : null
                    ),
                    ConfigParser.parseConfig(
                            ((nested = obj.optJSONObject(StringDecoder.decode("7rY=\n", "ndntnnijTMY=\n"))) != null) ? nested.toString() : null
                    ),
                    ConfigParser.parseConfig(
                            ((nested = obj.optJSONObject(StringDecoder.decode("0egM\n", "pIRnHkOAVpw=\n"))) != null) ? nested.toString() : null
                    ),
                    ConfigParser.parseConfig(
                            ((nested = obj.optJSONObject(StringDecoder.decode("xlE=\n", "sTcDqxz9g/U=\n"))) != null) ? nested.toString() : null
                    ),
                    ConfigParser.parseConfig(
                            ((nested = obj.optJSONObject(StringDecoder.decode("Wl6Z\n", "MzDqHylKWq0=\n"))) != null) ? nested.toString() : null
                    ),
                    ConfigParser.parseConfig(
                            ((nested = obj.optJSONObject(StringDecoder.decode("d5uteQ==\n", "AvLDCpWqY9A=\n"))) != null) ? nested.toString() : null
                    ),
                    ConfigParser.parseConfig(
                            ((nested = obj.optJSONObject(StringDecoder.decode("5I82\n", "kf9S2IWUExg=\n"))) != null) ? nested.toString() : null
                    ),
                    ConfigParser.parseConfig(
                            ((nested = obj.optJSONObject(StringDecoder.decode("8c4=\n", "haPr7slj/zI=\n"))) != null) ? nested.toString() : null
                    )
            );
        } catch (Exception e) {
            // Any failure in a sub-parser that escapes as an exception discards the whole result,
            // not just that part.
            config = null;
        }

        // Absent nested objects do not cause a null result; they only pass null to their parser.
        return config;
    }
}
