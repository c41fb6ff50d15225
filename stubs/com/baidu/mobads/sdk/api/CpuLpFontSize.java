// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// the font size of a content landing page.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
