/*
 * Groups four integer schedule settings into an immutable value with generated equality and copy.
 */
package ad.frequency

data class IntervalSchedule(val offset: Int,
                            val firstInterval: Int,
                            val interval: Int,
                            val homeIntercept: Int)
