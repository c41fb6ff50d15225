// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// the settings of a content-feed request, kept as given.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    private int downloadAppConfirmPolicy;
    private String customUserId;
    private boolean lpDarkMode;
    private CpuLpFontSize lpFontSize;

    public static class Builder {
        private final CPUAdRequest request = new CPUAdRequest();

        public Builder setDownloadAppConfirmPolicy(int policy) {
            request.downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            request.customUserId = userId;
            return this;
        }

        public Builder setLpDarkMode(boolean darkMode) {
            request.lpDarkMode = darkMode;
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize fontSize) {
            request.lpFontSize = fontSize;
            return this;
        }

        public CPUAdRequest build() {
            return request;
        }
    }
}
