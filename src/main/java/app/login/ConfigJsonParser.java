package app.login;

import org.json.JSONObject;
import app.strings.StringDecoder;

public final class ConfigJsonParser {
    /**
     * Null for null, empty or unparsable input. Each missing key reads as 0.
     */
    public static final @Annotations.Nullable2 Config parse(
            @Annotations.Nullable2 String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        Config config = null;

        try {
            JSONObject obj = new JSONObject(json);
            // The five keys map to Config fields first through fifth in this order.
            config = new Config(
                    obj.optInt(StringDecoder.decode("iNM=\n", "+6Ti7wF6i8U=\n")),
                    obj.optInt(StringDecoder.decode("/k56\n", "lToXD6DQmw8=\n")),
                    obj.optInt(StringDecoder.decode("e/WZiVpYKZk=\n", "GIf25wU7R+0=\n")),
                    obj.optInt(StringDecoder.decode("wIkIfjV647XCgw==\n", "o/tnEEEXvNg=\n")),
                    obj.optInt(StringDecoder.decode("ewHUPDDZ0UBxHQ==\n", "GHO7UkS0ji0=\n"))
            );
        } catch (Exception e) {
        }

        // A caught Exception of any kind leaves this null.
        return config;
    }
}
