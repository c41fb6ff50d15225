package DaldeRex

/** Set once a red-envelope dialog's ad has closed (BaseBindingFragment.enableFlag). */
object GlobalState {
    /**
     * Shared by the whole process. It starts false and nothing here clears it.
     */
    var flagEnabled = false
}
