// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), which no registry serves:
// its Baidu network adapter, which takes the Baidu init settings and keeps them (the ads are placeholders).
package com.anythink.network.baidu;

import com.baidu.mobads.sdk.api.BDAdConfig;

public class BaiduATInitManager {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();
    private BDAdConfig.Builder configBuilder;

    public static BaiduATInitManager getInstance() {
        return INSTANCE;
    }

    public void setBDAdConfigBuilder(BDAdConfig.Builder builder) {
        configBuilder = builder;
    }
}
