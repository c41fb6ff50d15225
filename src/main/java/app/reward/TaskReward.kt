/*
 * Immutable task reward record; its three fields define equality, hashing and copy.
 */
package app.reward

data class TaskReward(
    val code: Int,
    val taskPosition: String,
    val taskReward: Int,
)
