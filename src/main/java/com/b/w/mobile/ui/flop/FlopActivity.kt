package com.b.w.mobile.ui.flop

import EdddE349dd6.BaseActivity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.flip.FlipViewModel
import app.flip.FlopState
import app.flip.IndexCallback
import com.b.w.mobile.ui.flop.databinding.ActivityFlopBinding
import model.FlipCardState

/** The card-flip game: the cards wobble in turn, and each card flipped spends one of the hour's flips. */
class FlopActivity : BaseActivity(), IndexCallback {
    override val binding by lazy { ActivityFlopBinding.inflate(layoutInflater) }
    override val viewModel: FlipViewModel by viewModels()
    private val adapter by lazy { FlopAdapter(this, this) }

    override fun initView() {
        binding.cards.layoutManager = GridLayoutManager(this, 3)
        binding.cards.adapter = adapter
        // A card's wobble animates the view it was made on, so a changed card is rebound in that same view
        binding.cards.itemAnimator = null
        // No more cards than flips left this hour
        adapter.updateItems(List(minOf(6, viewModel.getCounterFlow().value)) { FlopState(false, FlipCardState.STILLNESS) }, false)
        // A card's wobble is made when it is first bound, so the turns start after the first layout
        binding.cards.post { adapter.startFlopSequence() }
        lifecycleScope.launchWhenCreated {
            viewModel.getCounterFlow().collect { binding.count.text = getString(R.string.flop_count, it) }
        }
    }

    override fun onIndexSelected(index: Int) = viewModel.decrementCount()
}
