package app.grid.decoration

/**
 * Provides integral values per index.
 */
internal interface IndexedValueSource {

    fun valueAt(index: Int): Int
}
