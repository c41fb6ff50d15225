package app.login;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.strings.StringDecoder;

public final class TabType {
    /**
     * Null for null, empty or unparsable input. Missing ints default to 0.
     */
    public static final @Annotations.Nullable2 TabConfig parse(@Annotations.Nullable2 String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        TabConfig tabConfig = null;

        try {
            JSONObject obj = new JSONObject(str);
            int code = obj.optInt(StringDecoder.decode("egg=\n", "CX+QulsQJe8=\n"));
            int msg = obj.optInt(StringDecoder.decode("Hgqw\n", "e2TUDK4ZEFE=\n"));
            JSONArray array = obj.optJSONArray(StringDecoder.decode("fgFaWQ==\n", "HXM1N5kaCaA=\n"));
            // The list stays null when the array key is absent, which is different from an empty
            // array giving an empty list.
            List<Integer> list = null;
            if (array != null) {
                list = new ArrayList<>();
                int i = 0;

                for (int length = array.length(); i < length; ++i) {
                    // optInt stores 0 for any element that is not a number, so the list length
                    // always equals the array length.
                    list.add(array.optInt(i));
                }
            }

            tabConfig = new TabConfig(code, msg, list);
        } catch (JSONException e) {
        }

        // Stays null only when the JSONException was caught.
        return tabConfig;
    }
}
