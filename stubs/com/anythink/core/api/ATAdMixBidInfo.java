// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), which no registry serves:
// the registry of the app's own bidding info. There is no bidding between networks here, so what is registered
// is kept and never asked.
package com.anythink.core.api;

public class ATAdMixBidInfo {
    private static final ATAdMixBidInfo INSTANCE = new ATAdMixBidInfo();
    private XBiddingInfo biddingInfo;

    public static ATAdMixBidInfo getInstance() {
        return INSTANCE;
    }

    public void registerMixBiddingInfo(XBiddingInfo biddingInfo) {
        this.biddingInfo = biddingInfo;
    }

    public abstract static class XBiddingInfo {
        public abstract BidEntity getBiddingInfo(ATAdInfo adInfo);
    }

    public static class BidEntity {
        private final String price;
        private final String showId;

        public BidEntity(String price, String showId) {
            this.price = price;
            this.showId = showId;
        }
    }
}
