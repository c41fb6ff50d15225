package AldaZa

import eventbus.EventBus
import eventbus.ServiceLocator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.strings.StringDecoder2

class ProgressFragment : Fragment() {

    private inner class LifecycleCollector {
        // Refreshes the progress views every time the fragment reaches STARTED
        suspend fun collect() {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ProgressUpdateBlock().update()
            }
        }

        private inner class ProgressUpdateBlock {
            fun update() {
                val numberFormat = createNumberFormat(this@ProgressFragment)
                var progressValue = 0.0
                downloadTask?.let { task ->
                    progressValue = task.getSpeed()
                }
                this@ProgressFragment.formattedValue = numberFormat.format(progressValue).toString()
                this@ProgressFragment.globalState.setValueText(this@ProgressFragment.formattedValue)

                val binding = this@ProgressFragment.bindingOf(this@ProgressFragment)
                this@ProgressFragment.updateProgress(
                    binding.titleText,
                    binding.valueText,
                    binding.progressBar,
                    this@ProgressFragment.formattedValue,
                    StringDecoder2.decode("LwNJQg==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n")
                )
                this@ProgressFragment.animateProgress(
                    this@ProgressFragment.currentProgress,
                    0.0f,
                    200L,
                    ProgressEndListener(this@ProgressFragment)
                )
            }
        }
    }

    class ProgressUpdates {

        class ProgressReporter(private val fragment: ProgressFragment) {
            fun report() {
                val numberFormat = createNumberFormat(fragment)
                var progress = 0.0
                if (fragment.downloadTask != null) {
                    progress = fragment.downloadTask!!.getProgress()
                }
                val progressText = numberFormat.format(progress)
                val event = AccountInfo(progressText, StringDecoder2.decode("", ""))
                ServiceLocator.instance.get(EventBus::class.java)
                    .publish(AccountInfo::class.java.name, event, 0L)
            }
        }

        class ProgressAnimator(private val fragment: ProgressFragment) {
            fun animate() {
                val binding = fragment.bindingOf(fragment)
                val numberFormat = fragment.numberFormat
                var progressValue = 0.0
                if (fragment.downloadTask != null) {
                    progressValue = (fragment.downloadTask!!.getProgress())
                }
                val formattedEscaped = numberFormat.format(progressValue)

                fragment.updateProgress(
                    binding.titleText,
                    binding.valueText,
                    binding.progressBar,
                    formattedEscaped,
                    StringDecoder2.decode("", "")
                )

                if (!fragment.isFinished) {
                    fragment.animateProgress(
                        fragment.currentProgress,
                        (if (fragment.downloadTask != null) fragment.downloadTask!!.getProgress() else 0.0).toFloat(),
                        300L,
                        null
                    )
                    fragment.currentProgress = (if (fragment.downloadTask != null) fragment.downloadTask!!.getProgress() else 0.0).toFloat()
                }
            }
        }
    }
}
