package app.wallet.withdraw

/** Event the older withdraw page posts on the event bus, named by its class: the value of the item to withdraw. */
class WithdrawTask(val value: Int)
