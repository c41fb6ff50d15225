// Stand-in for the app's native ip-neigh library (outside code: the tree loads it by a hidden name and
// gives no source). Robolectric, the app's host here, runs NativeIpNeigh with this in place of the
// library: it writes no rows, i.e. it answers as an empty neighbour table. Registered in robolectric.properties.
package com.bw.ui_devscan

import android.util.Log
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(NativeIpNeigh::class)
class ShadowNativeIpNeigh {
    /**
     * Writes no rows for any descriptor and returns 0. Robolectric calls this in place of the
     * native method.
     */
    @Implementation
    fun nativeIPNeigh(fd: Int): Int {
        Log.i("NativeIpNeigh", "stand-in for the native ip-neigh library: empty neighbour table")
        return 0
    }
}
