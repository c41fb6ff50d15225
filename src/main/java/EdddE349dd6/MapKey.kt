/*
 * Immutable holder of one string, with equals, hashCode and copy generated from that field.
 */
package EdddE349dd6

data class MapKey(val mapAppKey: String)
