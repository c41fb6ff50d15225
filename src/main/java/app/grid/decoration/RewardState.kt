package app.grid.decoration

internal object RewardState {
    const val STATE_LOCKED = 0 // 未解锁
    const val STATE_AVAILABLE = 1 // 已解锁，未领取
    const val STATE_CLAIMED = 2  // 已领取
}
