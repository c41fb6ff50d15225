package com.bw.ui_devscan.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DevInfo(
    var mac: String? = "",
    var ip: String? = "",
    var vendor: String? = "",
    var macTy: Int = NeighborInfo.defaultMacType,
    var alias: String? = ""
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (other is DevInfo) {
            return other.ip == this.ip
        }
        return false
    }

    // Must agree with equals, which compares only the IP
    override fun hashCode(): Int {
        return ip?.hashCode() ?: 0
    }
}
