package app.grid.decoration

import android.app.Application
import EdddE349dd6.BaseViewModel
import api.model.Clock
import app.file.startOfHour
import prefs.Prefs
import app.strings.StringDecoder2
import kotlinx.coroutines.flow.MutableStateFlow

internal class RewardViewModel(application: Application) : BaseViewModel(application) {
    private val maxDailyTimes = 5
    private val freeKey: String = StringDecoder2.decode("",
        "")
    private val awardKeyPrefix: String = StringDecoder2.decode("",
        "")
    private val remainderKey: String = StringDecoder2.decode("",
        "")
    private val increaseKey: String = StringDecoder2.decode("",
        "")
    private val claimedKey: String = StringDecoder2.decode("",
        "")
    private val freeTimesFlow =  MutableStateFlow(value= Prefs.configStore().getInt(
        freeKey + Clock.currentTime.startOfHour(), 0))
    private val remainingTimesFlow = MutableStateFlow(Prefs.configStore().getInt(
        remainderKey + Clock.currentTime.startOfHour(), 30))
    private val increaseTimesFlow = MutableStateFlow(Prefs.configStore().getInt(
        increaseKey + Clock.currentTime.startOfHour(), 5))
    private val claimedFlow = MutableStateFlow(Prefs.configStore().getBoolean(claimedKey,true))

    private val awardListFlow = MutableStateFlow(listOf(
        AwardItem(status = computeAwardStatus(1), needTimes = 1),
        AwardItem(status = computeAwardStatus(2), needTimes = 2),
        AwardItem(status = computeAwardStatus(3), needTimes = 3),
        AwardItem(status = computeAwardStatus(4), needTimes = 4)
    ))
    fun resetRemainingTimes() {
        remainingTimesFlow.value = maxDailyTimes
        Prefs.configStore().putInt(
            remainderKey + Clock.currentTime.startOfHour(), remainingTimesFlow.value)
        increaseTimesFlow.value = increaseTimesFlow.value .minus(1)
        Prefs.configStore().putInt(
            increaseKey + Clock.currentTime.startOfHour(), increaseTimesFlow.value)
    }

    fun getFreeTimesFlow() = freeTimesFlow
    fun getClaimedFlow() = claimedFlow
    fun getIncreaseTimesFlow() = increaseTimesFlow
    fun getRemainingTimesFlow() = remainingTimesFlow

    // One point for enough free times, one more once the award was taken (see RewardState).
    fun computeAwardStatus(index: Int): Int {
        return (if (freeTimesFlow.value >= index) 1 else 0) +
                (if (Prefs.configStore().getBoolean(awardKeyPrefix + Clock.currentTime.startOfHour() + "_" + index, false)) 1 else 0)
    }

    fun getAwardListFlow() = awardListFlow
    fun setClaimed(isClaimed: Boolean) {
        claimedFlow.value = isClaimed
        Prefs.configStore().putBoolean(claimedKey, isClaimed)
    }
    fun markAwarded(needTime: Int) {
        Prefs.configStore().putBoolean(awardKeyPrefix + Clock.currentTime.startOfHour() + "_" + needTime, true)
        awardListFlow.value = listOf(
            AwardItem(computeAwardStatus(1), 1),
            AwardItem(computeAwardStatus(2), 2),
            AwardItem(computeAwardStatus(3), 3),
            AwardItem(computeAwardStatus(4), 4)
        )
    }

    fun test(){
        val array = listOf(2,8,7)
    }

    fun grantFreeTime() {
        freeTimesFlow.value = freeTimesFlow.value.plus(1)
        Prefs.configStore().putInt(freeKey + Clock.currentTime.startOfHour(), freeTimesFlow.value)
        remainingTimesFlow.value = remainingTimesFlow.value .minus(1)
        Prefs.configStore().putInt(
            remainderKey + Clock.currentTime.startOfHour(), remainingTimesFlow.value)
        awardListFlow.value = listOf(
            AwardItem(computeAwardStatus(1), 1),
            AwardItem(computeAwardStatus(2), 2),
            AwardItem(computeAwardStatus(3), 3),
            AwardItem(computeAwardStatus(4), 4)
        )
    }
}
