package ad.splash

import android.os.SystemClock
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.splash.LifecycleScope
import app.strings.StringDecoder
import com.mobile.ui.recall.RecallNotifier
import EdddE349dd6.ConfigManager
import events.ArgEvent
import events.ChargeStateEvent
import events.CustomEvent
import events.SceneEvent
import events.LoginEvent
import events.NetworkStateEvent
import events.PackageAddedEvent
import events.PackageRemovedEvent
import events.UserPresenceEvent
import logging.Logger
import app.file.AppContextHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object SceneController : AbstractChannel() {

    private val mutex = Mutex()
    var lastSceneTime: Long = 0
    val sceneRecallTimes = mutableMapOf<String, Long>()

    override fun onMessage(message: SceneEvent) {
        Logger.logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        launchSceneRecall(RecallScene.Scene.name)
    }

    override fun onMessageC(message: ChargeStateEvent) {
        Logger.logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        launchSceneRecall((if (message.charging) {
            RecallScene.ChargingScenes
        } else {
            RecallScene.UnpluggedScenes
        }).name)
    }

    override fun onMessageD(message: ArgEvent) {
        Logger.logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        launchSceneRecall(RecallScene.ArgScenes.name)
    }

    override fun onMessageE(message: CustomEvent) {
        Logger.logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        launchSceneRecall(RecallScene.CustomScenes.name)
    }

    override fun onMessageF(message: PackageAddedEvent) {
        Logger.logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        launchSceneRecall(RecallScene.PackageAddedScenes.name)
    }

    override fun onMessageG(message: PackageRemovedEvent) {
        Logger.logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        launchSceneRecall(RecallScene.PackageRemovedScenes.name)
    }

    override fun onMessageJ(message: LoginEvent) {
        Logger.logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        launchSceneRecall(RecallScene.LoginScenes.name)
    }
    override fun onMessageK(message: UserPresenceEvent) {
        Logger.logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        if (message.present) {
            launchSceneRecall(RecallScene.PresentScenes.name)
        }
    }

    override fun onMessageL(message: NetworkStateEvent) {
        Logger.logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
        launchSceneRecall((if (message.connected) {
            RecallScene.NetworkScenes
        } else {
            RecallScene.DisconnectedScenes
        }).name)
    }

    // Runs the block while holding the scene lock, so recalls never overlap.
    suspend fun runExclusive(block: suspend () -> Unit) {
        mutex.withLock {
            block()
        }
    }

    fun launchSceneRecall(sceneName: String) {
        val owner = ProcessLifecycleOwner.get()
        LifecycleScope.scopeOf(
            "BQRNGRo=\n",
            "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n",
            owner,
            owner
        ).launch {
            runExclusive {
                Logger.logger.withTag(StringDecoder.decode("", "")).log(
                        StringDecoder.decode("", "")
                )
                val config = ConfigManager.getConfig()
                val recallConfig = config?.recallNotificationConfig
                val items = recallConfig?.styles?.filter { style -> style?.scene?.contains(sceneName) == true }
                Logger.logger.withTag(StringDecoder.decode("", "")).log(
                        StringDecoder.decode("", "") + items
                )
                if (items != null && items.isNotEmpty()) {
                    val sortedItems = items.sortedByDescending { item -> item?.weight }
                    for (item in sortedItems) {
                        val nowElapsedMillis = SystemClock.elapsedRealtime()
                        // Global cool-down across all scenes, re-read from the current config each time
                        if (nowElapsedMillis - lastSceneTime > (ConfigManager.getConfig()?.recallNotificationConfig?.interval
                                        ?: 100000) * ONE_SECOND_MS) {
                            val alias = item!!.alias
                            val lastSceneTime = sceneRecallTimes[alias] ?: 0L
                            // Per-style cool-down
                            if (nowElapsedMillis - lastSceneTime > (item.interval
                                            ?: 100000) * ONE_SECOND_MS) {
                                RecallNotifier.showNotification(
                                        AppContextHolder.instance.context,
                                        item,
                                        sceneName
                                )
                            } else {
                                Logger.logger.withTag(StringDecoder.decode("", "")).log(
                                        StringDecoder.decode("", "") + items
                                )
                            }
                        } else {
                            Logger.logger.withTag(StringDecoder.decode("", "")).log(
                                    StringDecoder.decode("", "") + items
                            )
                        }
                    }
                }
            }
        }
    }
    const val ONE_SECOND_MS = 1000L
}
