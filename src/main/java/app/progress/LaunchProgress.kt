package app.progress

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import logging.Logger as AdLogging
import ad.stats.AppendHelper
import app.strings.StringDecoder2

class LaunchProgress(
  val context: Context,
  val callback: ProgressListener?,
) : ProgressController {

  private var progress = 0
  private var count = 0
  private val initDelay = 210L
  private val duration = 240L
  private val finishDelay = 30L
  private val repeatDelay = 500L
  private val interval = 10000L
  override val maxProgress: Int = 100
  var progressCap = maxProgress - 22
  val TOTAL_PROGRESS = 22
  var needProgress = true

  private val MSG_PROGRESS = 1
  private val MSG_TIMEOUT = 3
  private val MSG_REPEAT = 4

  val handler by lazy { ProgressHandler(Looper.getMainLooper()) }

  override fun togglePause() {
    if (needProgress) {
      progressCap = maxProgress
      handler.removeMessages(MSG_REPEAT)
      return
    }
    handler.removeMessages(MSG_TIMEOUT)
    // 立即发送超时消息
    val msg = handler.obtainMessage(MSG_TIMEOUT)
    handler.sendMessage(msg)
  }

  override fun setRunning(needProgress: Boolean) {
    this.needProgress = needProgress
    if (needProgress) {
      handler.sendEmptyMessage(MSG_PROGRESS)
      handler.sendEmptyMessageDelayed(MSG_REPEAT, repeatDelay)
    } else {
      handler.sendEmptyMessageDelayed(MSG_TIMEOUT, interval)
    }
  }

  override fun onDestroy() {
    AdLogging.logger.log(StringDecoder2.decode("",
            ""))
    handler.removeMessages(MSG_PROGRESS)
    handler.removeMessages(MSG_TIMEOUT)
    handler.removeMessages(MSG_REPEAT)
  }

  inner class ProgressHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
      when (msg.what) {
        MSG_PROGRESS -> {
          callback?.onProgress(progress, 0)
          val builder = StringBuilder()
          builder.append(StringDecoder2.decode("",
              ""))
          AppendHelper.append(builder, progress, "TkFUUEtiQl1fRlNBEgg=\n",
              "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n")
          AppendHelper.append(builder, maxProgress,
              "TkFYXV9dR1dceVdKMUBXVURdRhUL\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n")
          AdLogging.logger.log(builder.append(progressCap).toString())
          // 进度只增长到 progressCap，未达 maxProgress 前持续轮询
          if (progress < maxProgress) {
            if (progress < progressCap) progress++
            sendMessageDelayed(obtainMessage(MSG_PROGRESS), finishDelay)
          }
        }
        MSG_TIMEOUT -> if (progress < maxProgress) {
          progress = maxProgress
          callback?.onProgress(progress, 0)
        }
        MSG_REPEAT -> {
          if (progressCap < maxProgress - 2) {
            progressCap++
            sendMessageDelayed(obtainMessage(MSG_REPEAT), repeatDelay)
          }
        }
      }
    }
  }
}
