// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e), which no registry serves:
// its global settings, kept as given (the placeholder ads are the same either way).
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static int personalizedState;
    private static boolean collectAppInstallStatus = true;

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectAppInstallStatus = enable;
    }
}
