/*
 * This switch stays off unless a subclass overrides isEnabled.
 */
package ad.stats

open class BiddingInfoTransferConfig {
    open fun isEnabled(): Boolean {
        return false
    }
}
