// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves:
// the play settings of a full-screen ad (its placeholders, a box with the word "Ad", play no video).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
