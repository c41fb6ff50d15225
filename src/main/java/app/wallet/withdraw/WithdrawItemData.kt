package app.wallet.withdraw

/** The withdraw page's item: a WithdrawItem of table withdraw_item_2, with the rule values the page reads from it. */
typealias WithdrawItemData = WithdrawItem

/** Coins the item costs: its cash, the amount AdSettings.requestWithdraw checks against the balance. */
val WithdrawItem.needCoin get() = cash

/** The item's value as the older withdraw page (WithdrawActivity) posts it: its cash. */
val WithdrawItem.value get() = cash

/** The item has no login-day column; the page's second condition is its view-count rule: the views counted once they reach need_view_count, null before. */
val WithdrawItem.loginDay: Int? get() = AdViewCounter.getAdViewCount().takeIf { it >= needViewCount }

/** A huge item is held behind the sign-in days (or a reward video before them); a mirage item the same. */
val WithdrawItem.isLocked get() = huge
/**
 * Done is the item's mirage column alone. No other state is checked.
 */
val WithdrawItem.isDone get() = mirage
