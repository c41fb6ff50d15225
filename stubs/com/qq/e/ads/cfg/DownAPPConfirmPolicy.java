// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e), which no registry serves:
// the download-confirmation policy (its placeholder ads download nothing).
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
