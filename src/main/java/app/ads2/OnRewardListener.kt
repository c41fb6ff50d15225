package app.ads2

interface OnRewardListener2 {

    fun onReward()

}
