// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// the init settings handed to the AnyThink Baidu adapter, kept as given. Only the members called.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class BDAdConfig {
    public static class Builder {
        private final Map<String, String> extras = new HashMap<>();

        public Builder putExtraParam(String key, String value) {
            extras.put(key, value);
            return this;
        }
    }
}
