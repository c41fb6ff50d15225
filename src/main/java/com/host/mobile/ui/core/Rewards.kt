package com.host.mobile.ui.core

import ads.util.AdSdkInfo
import androidx.fragment.app.FragmentActivity
import EdddE349dd6.BaseBindingDialogFragment
import app.ads2.CoinRewardDialog
import app.ads2.LoadingDialogFragment
import app.ads2.RewardCoinDialog
import app.ads2.RewardDialog

/** The A/B bucket (0-9) this install falls in, from its install id; the common request block sends it as ab. */
fun getStatusCode(): String = AdSdkInfo.getDeviceId().hashCode().mod(10).toString()

/** The bucket the task dialogs choose their ad style by: the install's A/B bucket. */
fun getTaskStatus(): String = getStatusCode()

/** The dialog that counts up the coins a task earned. */
fun createCoinFragment(coinNum: Int): CoinRewardDialog = CoinRewardDialog.newInstance(coinNum)

/** The dialog offering a reward video for [coinNum] coins. */
fun createRewardDialog(coinNum: Int): RewardDialog = RewardDialog.newInstance(coinNum)

/** Shows the task dialog: a reward video whose task, once reported, pays coins. */
fun FragmentActivity.showTaskDialog() = RewardCoinDialog().show(supportFragmentManager, RewardCoinDialog::class.java.name)

/** The reward-video dialog a red packet of the group chat opens; its video reports the task [taskPosition]. */
fun createSdkCore(taskPosition: String): RewardDialog = RewardDialog.newInstance(0, taskPosition)

/** showTaskDialog, for callers that pass the activity. */
@JvmName("showTaskDialogFor")
fun showTaskDialog(activity: FragmentActivity) = activity.showTaskDialog()

/** The dialog a red-envelope popup shows while its ad loads. */
fun createRewardFragment(): BaseBindingDialogFragment<*> = LoadingDialogFragment.newInstance()

/** The result once a task's reward has come: the coins it earned, counted up. */
fun newCleanResultDialog(taskReward: Int): CoinRewardDialog = createCoinFragment(taskReward)
