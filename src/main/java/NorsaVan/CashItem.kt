/*
 * Holds one prize cell: a cash amount and whether that cell is enabled.
 */
package NorsaVan

data class CashItem(val cashNum: Int, val enable: Boolean)
