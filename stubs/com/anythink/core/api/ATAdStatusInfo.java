// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), which no registry serves:
// the ad an AnyThink placement holds ready, if any.
package com.anythink.core.api;

public class ATAdStatusInfo {
    /** A field: the app reads it as aTTopAdInfo, a name Kotlin gives no getter. Null when no ad is ready. */
    public final ATAdInfo aTTopAdInfo;

    public ATAdStatusInfo(ATAdInfo topAdInfo) {
        aTTopAdInfo = topAdInfo;
    }
}
