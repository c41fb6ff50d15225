package com.bw.ui_devscan.data

data class NeighborInfo(
    var shortMac: String = "",
    var vendor: String = "",
    var macType: Int = defaultMacType
) {
    companion object {
        var defaultMacType: Int = 0
        var macTypeStatic: Int = 2
        var macTypeLocal: Int = 1
        var macTypeDynamic: Int = 3
        var macTypeRandom: Int = 4
        var macTypeVendor = 5
    }
}
