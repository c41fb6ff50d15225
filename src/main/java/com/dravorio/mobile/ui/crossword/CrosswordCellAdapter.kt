package com.dravorio.mobile.ui.crossword

import EdddE349dd6.BaseListAdapter
import databinding.CellItemBinding
import app.crossword.CellState
import app.crossword.LevelState
import app.strings.StringDecoder2
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible

class CrosswordCellAdapter(context: Context) : BaseListAdapter<LevelState, CellItemBinding>(context) {

    override fun inflateBinding(parent: ViewGroup, viewType: Int): CellItemBinding {
        return CellItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    override fun bindItem(viewBinding: CellItemBinding, data: LevelState) {
        viewBinding.tag.isVisible = !data.reward
        viewBinding.number.isVisible = !data.reward
        viewBinding.rewardView.isVisible = data.reward
        viewBinding.number.text = data.level.toString()

        // Three-digit levels use their own text size
        if (data.level >= 100) {
            viewBinding.number.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(com.host.mobile.ui.core.R.dimen.text_size_cell_three_digits)
            )
        } else {
            viewBinding.number.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(com.host.mobile.ui.core.R.dimen.text_size_cell)
            )
        }
        when (data.status) {
            CellState.ANSWERED -> {
                viewBinding.icon.setImageResource(R.drawable.bg_cell_answered)
                viewBinding.number.setTextColor(
                    Color.parseColor(
                        StringDecoder2.decode("", "")
                    )
                )
                viewBinding.tag.setTextColor(
                    Color.parseColor(
                        StringDecoder2.decode("", "")
                    )
                )
            }

            CellState.CURRENT -> {
                viewBinding.icon.setImageResource(R.drawable.bg_cell_current)
                viewBinding.number.setTextColor(
                    Color.parseColor(
                        StringDecoder2.decode("", "")
                    )
                )
                viewBinding.tag.setTextColor(
                    Color.parseColor(
                        StringDecoder2.decode("", "")
                    )
                )
            }

            CellState.UNANSWERED -> {
                viewBinding.icon.setImageResource(R.drawable.bg_cell_unanswered)
                viewBinding.number.setTextColor(
                    Color.parseColor(
                        StringDecoder2.decode("", "")
                    )
                )
                viewBinding.tag.setTextColor(
                    Color.parseColor(
                        StringDecoder2.decode("", "")
                    )
                )
            }
        }
    }
}
