// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// one item of the content feed: a made-up story, video or ad placeholder.
package com.baidu.mobads.sdk.api;

public interface IBasicCPUData {
    /** "news", "video" or "ad". */
    String getType();

    String getTitle();
}
