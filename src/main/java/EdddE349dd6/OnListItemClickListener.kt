package EdddE349dd6

/** Told of the list item the user picked. */
fun interface OnListItemClickListener<E> {
    /**
     * Called once per pick with the picked item. As a fun interface it can be written as a lambda.
     */
    fun accept(item: E)
}
