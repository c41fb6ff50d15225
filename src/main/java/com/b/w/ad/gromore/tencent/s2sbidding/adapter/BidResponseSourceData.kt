/*
 * Holds one string payload as an immutable data class value.
 */
package com.b.w.ad.gromore.tencent.s2sbidding.adapter

data class BidResponseSourceData(
    val data: String
)
