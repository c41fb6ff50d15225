package app.ads.adapter

import app.ads.AdFlyweight
import app.ads.AdSlotRequest

abstract class AbstractAdAdapter(adInfo: AdSlotRequest) : AdFlyweight(adInfo)
