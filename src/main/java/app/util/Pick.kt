package app.util

/** The element at [index]; a negative index counts from the end (-1 is the last). */
fun <T> List<T>.pick(index: Int): T = this[if (index < 0) size + index else index]
