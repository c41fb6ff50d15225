package com.b.w.mobile.ui.flop

import EdddE349dd6.BaseListAdapter
import anim.AnimatorUtils
import model.FlipCardState
import app.flip.FlopState
import app.flip.IndexCallback
import databinding.FlopItemBinding
import app.strings.StringDecoder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * A list adapter responsible for binding and managing the behavior of flop items.
 *
 * @param context Context used to access resources and inflate views.
 * @param onFlopListener Listener told the index of an item once it has been flopped.
 */
class FlopAdapter(
    context: Context,
    private val onFlopListener: IndexCallback
) : BaseListAdapter<FlopState, FlopItemBinding>(context) {

    /**
     * The flag keeps startFlopSequence from resetting the turn order once it is under way.
     */
    private var started = false

    override fun bindItem(viewBinding: FlopItemBinding, data: FlopState) {
        updateImage(viewBinding, data)

        // A flopped item ignores taps, so it cannot be flipped twice.
        viewBinding.image.isEnabled = !data.flopped

        viewBinding.image.setOnClickListener { view ->
            onFlopClick(viewBinding, data, this, view)
        }

        when (data.flopAnimStatus) {
            FlipCardState.STILLNESS -> {
                // The wobble is created once and kept on the state, so rebinding a recycled view
                // does not stack extra animators or listeners.
                if (data.flopAnim == null) {
                    data.flopAnim = AnimatorUtils.wobble(viewBinding.image, 0.9f, 1.1f, 10f, 1000L).apply {
                        addListener(StillnessAnimatorListener(data, this@FlopAdapter))
                    }
                }
            }

            // A flopped item never wobbles again. When the wobble ends or is cancelled, its
            // listener passes the turn to the next item.
            // The wobble was made on the view that first showed this item; it runs on the one showing it now.
            FlipCardState.STANDBY  -> { if (!data.flopped) data.flopAnim?.apply { setTarget(viewBinding.image) }?.start() }
            // A FLOP status replays a tap on bind, so a programmatic flop runs the same animation
            // path as a user tap.
            FlipCardState.FLOP -> { viewBinding.image.performClick() }
            else -> {}
        }
    }

    private class StillnessAnimatorListener (
        private val state: FlopState,
        private val adapter: FlopAdapter
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) { reset() }
        override fun onAnimationCancel(animation: Animator) { reset() }
        override fun onAnimationRepeat(animation: Animator) {}

        private fun reset() {
            state.flopAnimStatus = FlipCardState.STILLNESS
            adapter.scheduleFlopNext(state)
        }
    }

    /**
     * Called when an item's idle animation ends or is cancelled.
     * Hands the STANDBY state on to the next item that is neither flopped nor running,
     * wrapping around to the first item. Does nothing once every item is flopped.
     *
     * @param currentData The FlopState data of the item whose turn just ended.
     */
    private fun scheduleFlopNext(currentData: FlopState) {
        // This guard must stay ahead of the recursive search below, which keeps stepping past
        // flopped items.
        if (items.all { it.flopped }) return

        // The next index wraps around. With 3 items, index 2 is followed by 0.
        var nextIndex = if (items.indexOf(currentData) == items.size - 1)
            0
        else
            items.indexOf(currentData) + 1

        // A flopped or running item is passed over by recursing from it, so the search continues
        // one step further.
        if (items[nextIndex].flopped || items[nextIndex].flopAnimStatus == FlipCardState.RUNNING) {
            scheduleFlopNext(items[nextIndex])
        } else {
            items[nextIndex].flopAnimStatus = FlipCardState.STANDBY
            notifyItemChanged(nextIndex)
        }
    }

    fun startFlopSequence() {
        // The sequence can start only once per adapter. Later calls do nothing, even if the list
        // was empty on the first call.
        if (!started) {
            started = true
            if (items.isNotEmpty()) {
                items[0].apply {
                    flopAnimStatus = FlipCardState.STANDBY
                    notifyItemChanged(0)
                }
            }
        }
    }

    private fun updateImage(binding: FlopItemBinding, data: FlopState) {
        if (data.flopped) {
            // The drawable reflects only the flopped flag, so a rebind shows the correct face
            // regardless of animation state.
            binding.image.setImageResource(R.drawable.bannerTwo)
        } else {
            binding.image.setImageResource(R.drawable.bannerThree)
        }
    }

    /**
     * Inflates the view for each flop item using ViewBinding.
     */
    override fun inflateBinding(parent: ViewGroup, viewType: Int): FlopItemBinding {
        return FlopItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    companion object {
        /**
         * Starts the flip (flop) animation sequence on the given item.
         * This chains a rotation, a scale-up, a reverse rotation and a scale-down.
         * Upon completion, the item is marked as flopped, disabled and its index is
         * passed to the flop listener.
         *
         * @param binding The ViewBinding for the current item.
         * @param state The FlopState data for the current item.
         * @param adapter The adapter instance to manage state and update UI.
         * @param view The view clicked by the user to trigger the animation.
         */
        private fun onFlopClick(binding: FlopItemBinding, state: FlopState, adapter: FlopAdapter, view: android.view.View) {
            // A card already flipping ignores further taps until its flip ends.
            if (state.flopAnimStatus != FlipCardState.RUNNING) startFlop(binding, state, adapter, view)
        }

        private fun startFlop(binding: FlopItemBinding, state: FlopState, adapter: FlopAdapter, view: android.view.View) {
            val flipY = ObjectAnimator.ofFloat(binding.image, StringDecoder.decode("EA5NUEdbX1xh\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"), 0f, 720f).apply {
                duration = 1100
            }

            val scaleUp = ValueAnimator.ofFloat(1f, 1.12f).apply {
                duration = 500
                addUpdateListener { onScaleUpUpdate(binding, it) }
            }

            val spinIn = ObjectAnimator.ofFloat(binding.image, StringDecoder.decode("EA5NUEdbX1xh\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"), 0f, -360f).apply {
                duration = 550
                addListener(ResetImageListener(binding))
            }

            // This starts at 1.12, where the scale-up ended, so the size does not jump between
            // steps.
            val scaleDown = ValueAnimator.ofFloat(1.12f, 1f).apply {
                duration = 500
                addUpdateListener { onScaleDownUpdate(binding, it) }
            }

            AnimatorSet().apply {
                // The steps run one after another: 1100 + 500 + 550 + 500 = 2650 ms in total.
                playSequentially(flipY, scaleUp, spinIn, scaleDown)
                start()

                // Cancelling the idle wobble fires its cancel callback, which sets this item back
                // to STILLNESS and hands STANDBY to the next item. RUNNING must be assigned after
                // this call, or that callback would overwrite it.
                state.flopAnim?.cancel()
                // The wobble can be cancelled mid-swing, so scale and rotation are reset here to
                // start the flip from a neutral pose.
                binding.image.apply {
                    scaleX = 1f
                    scaleY = 1f
                    rotation = 0f
                }

                // scheduleFlopNext skips RUNNING items, so an item mid-flip never receives
                // STANDBY.
                state.flopAnimStatus = FlipCardState.RUNNING

                addListener(FlopAnimatorListener(state, binding, adapter))
            }
        }

        private class ResetImageListener (
            private val binding: FlopItemBinding
        ) : Animator.AnimatorListener {

            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // The flopped image replaces the unflopped one after the reverse spin and before
                // the scale-down.
                binding.image.setImageResource(R.drawable.bannerTwo)
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}

        }

        /**
         * Listener that handles post-animation logic after flipping, such as state updates,
         * disabling input and invoking the flop listener with the item's index.
         *
         * @param state The FlopState associated with the animated item.
         * @param binding The ViewBinding UI container for the item.
         * @param adapter The adapter responsible for data and UI management.
         */
        private class FlopAnimatorListener (
            private val state: FlopState,
            private val binding: FlopItemBinding,
            private val adapter: FlopAdapter
        ) : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            /**
             * The item is marked flopped only when the whole sequence finishes. A cancelled
             * sequence leaves it unflopped.
             */
            override fun onAnimationEnd(animator: Animator) {
                state.apply {
                    flopped = true
                    flopAnimStatus = FlipCardState.STILLNESS
                }
                binding.image.isEnabled = false
                // The index is looked up when the animation ends. It is not captured when the tap
                // happens.
                adapter.onFlopListener.onIndexSelected(adapter.items.indexOf(state))
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        }

        private fun onScaleUpUpdate(binding: FlopItemBinding, animation: ValueAnimator) {
            scaleUp(binding, animation)
        }

        private fun onScaleDownUpdate(binding: FlopItemBinding, animation: ValueAnimator) {
            scaleDown(binding, animation)
        }

        /**
         * Animates the scale-up of the view during the bounce effect of a flop.
         *
         * @param binding The view binding to animate.
         * @param animation The ValueAnimator providing the scale factor.
         */
        private fun scaleUp(binding: FlopItemBinding, animation: ValueAnimator) {
            val scale = animation.animatedValue as Float
            binding.image.scaleX = scale
            binding.image.scaleY = scale
        }

        /**
         * Animates the scale-down of the view after bounce effect of a flop.
         *
         * @param binding The view binding to animate.
         * @param animation The ValueAnimator providing the scale factor.
         */
        private fun scaleDown(binding: FlopItemBinding, animation: ValueAnimator) {
            val scale = animation.animatedValue as Float
            binding.image.scaleX = scale
            binding.image.scaleY = scale
        }
    }
}
