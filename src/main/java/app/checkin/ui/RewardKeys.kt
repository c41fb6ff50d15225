package app.checkin.ui

import app.strings.StringDecoder2

object RewardKeys {
    @JvmField
    val FRAGMENT_TAG = StringDecoder2.decode("", "")
}
