// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), which no registry serves:
// a native ad, a type the app only holds.
package com.anythink.nativead.api;

public class NativeAd {
}
