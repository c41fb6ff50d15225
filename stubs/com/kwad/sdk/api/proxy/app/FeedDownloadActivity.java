// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves:
// the activity the SDK opens for a feed ad's download page (its placeholder ads download nothing).
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class FeedDownloadActivity extends Activity {
}
