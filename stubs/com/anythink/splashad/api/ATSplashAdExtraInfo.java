// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), which no registry serves:
// how a placeholder splash ad (a box with the word "Ad") was dismissed: skipped, or at the end of its countdown.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    private final boolean skipped;

    ATSplashAdExtraInfo(boolean skipped) {
        this.skipped = skipped;
    }
}
