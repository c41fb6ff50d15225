package app.ads

// Click and show reports of an ad shown through a mediation network: the network's id, its ad
// unit id and the eCPM as text.

fun AdFlyweight.reportClick(adNetworkId: Int, requestId: String?, cpm: String) =
    AdFlyweight.reportClick(this, adNetworkId, requestId, cpm)

fun AdFlyweight.reportShow(adNetworkId: Int, requestId: String?, cpm: String) =
    AdFlyweight.reportShow(this, adNetworkId, requestId, cpm)

/**
 * reportClickEcpm, reportAdClick and reportClick all forward the same three values to
 * AdFlyweight.reportClick. The show variants do the same with reportShow. Only the parameter names
 * differ.
 */
fun AdFlyweight.reportClickEcpm(networkId: Int, unitId: String?, ecpm: String) =
    AdFlyweight.reportClick(this, networkId, unitId, ecpm)

fun AdFlyweight.reportShowEcpm(networkId: Int, unitId: String?, ecpm: String) =
    AdFlyweight.reportShow(this, networkId, unitId, ecpm)

fun AdFlyweight.reportAdClick(network: Int, unitId: String?, eCpmPrice: String) =
    AdFlyweight.reportClick(this, network, unitId, eCpmPrice)

fun AdFlyweight.reportAdShow(network: Int, unitId: String?, eCpmPrice: String) =
    AdFlyweight.reportShow(this, network, unitId, eCpmPrice)
