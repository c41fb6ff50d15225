package app.login;

import ad.frequency.IntervalSchedule;
import org.json.JSONObject;
import app.strings.StringDecoder;

public final class DimensionsParser {
    /**
     * Null for null, empty or unparsable input. Missing keys become 0 rather than failing.
     */
    public static final @Annotations.Nullable2 IntervalSchedule parse(
            @Annotations.Nullable2 String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        IntervalSchedule schedule = null;

        try {
            JSONObject obj = new JSONObject(json);
            // Arguments are read left to right, so the key order must match the constructor's
            // parameter order.
            schedule = new IntervalSchedule(
                    obj.optInt(StringDecoder.decode("b7o=\n", "HM2tDJ6VV2w=\n")),
                    obj.optInt(StringDecoder.decode("n06XkGs=\n", "+Sf55B+VU7I=\n")),
                    obj.optInt(StringDecoder.decode("kmk9LA==\n", "+wdJWKGLfeI=\n")),
                    obj.optInt(StringDecoder.decode("0fDC1p0=\n", "uZ2rtensQKI=\n"))
            );
        } catch (Exception e) {
        }

        // Any exception during parsing or construction leaves this null.
        return schedule;
    }
}
