package com.b.w.mob.ui.noviceaward

import BeldaTix.NoviceAwardDbStreamProvider
import EdddE349dd6.BaseBindingDialogFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.dialog.NoviceAwardPrefs
import com.host.mobile.ui.core.R
import databinding.NoviceAwardDetailBinding
import kotlinx.coroutines.launch

/** The novice plan: today's day of the plan, its day tasks and the rewards received so far. */
class NoviceAwardDetailDialog : BaseBindingDialogFragment<NoviceAwardDetailBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NoviceAwardDetailBinding =
        NoviceAwardDetailBinding.inflate(inflater, container, false)

    // The plan starts with the shortest day mode unless one is stored already.
    override fun onViewReady() {
        NoviceAwardPrefs.setDayMode(NoviceAwardPrefs.dayModes.first())
        val dayMode = NoviceAwardPrefs.dayMode
        binding.dayText.text = getString(R.string.novice_day, NoviceAwardPrefs.dayCount, dayMode)
        binding.closeButton.setOnClickListener { dismiss() }
        lifecycleScope.launch {
            NoviceAwardDbStreamProvider.database.observeTasksByDayMode(dayMode).collect { tasks ->
                binding.taskText.text = tasks.joinToString("\n") {
                    getString(R.string.novice_task, it.day, it.taskName, it.taskProgressCurrent, it.taskProgressTotal, it.taskReward)
                }
            }
        }
        lifecycleScope.launch {
            NoviceAwardDbStreamProvider.database.observeCompletedTaskReward(dayMode).collect { sum ->
                binding.rewardText.text = getString(R.string.novice_received, sum ?: 0)
            }
        }
    }
}
