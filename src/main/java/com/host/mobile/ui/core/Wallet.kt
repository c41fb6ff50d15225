package com.host.mobile.ui.core

import app.ads2.RewardDialog
import app.wallet.withdraw.CashOutDialog
import app.wallet.withdraw.CloseDialogFragment
import util.format

/** The dialog that shows a cash amount in yuan, before a withdrawal is paid out or once it is. */
fun createCashFragment(task: String): CashOutDialog = CashOutDialog.newInstance(task)

fun createCashRecordFragment(cash: String): CashOutDialog = CashOutDialog.newInstance(cash)

/** The same dialog for an amount in cents. */
fun createCashAmountFragment(amount: Int): CashOutDialog = CashOutDialog.newInstance((amount / 100f).format(2))

/** The reward-video dialog a withdraw item held by the sign-in days opens; its presenter hears the reward. */
fun newRewardDialog(): RewardDialog = RewardDialog.newInstance(0)

/** The closing dialog shown after the cash dialog is confirmed. */
fun createDialog(tag: String): CloseDialogFragment = CloseDialogFragment()
