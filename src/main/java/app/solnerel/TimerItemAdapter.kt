package app.solnerel

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import EdddE349dd6.BaseListAdapter
import com.b.w.mob.ui.solnerel.SolneRelActivity
import com.host.mobile.ui.core.R
import databinding.TimerItemBinding
import imageloader.ImageLoaderHolder
import imagerequest.ImageRequest
import app.strings.StringDecoder
import transform.RoundedCornersTransform

class TimerItemAdapter(context: Context) : BaseListAdapter<TimerItem?, TimerItemBinding>(context) {
    override fun inflateBinding(parent: ViewGroup, viewType: Int): TimerItemBinding {
        return TimerItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: TimerItemBinding, data: TimerItem?) {
        val imageView: AppCompatImageView = viewBinding.imageView
        val imageUrl = data?.imageUrl

        // Load the item image with the same radius on all four corners
        val imageLoader = ImageLoaderHolder.imageLoader(imageView.context)
        val builder = ImageRequest.Builder(imageView.context)
        builder.data = imageUrl
        val targetBuilder = builder.target(imageView)
        val radius = context.resources.getDimension(R.dimen.item_corner_radius)
        targetBuilder.transformations(
            RoundedCornersTransform(radius, radius, radius, radius)
        )
        imageLoader.enqueue(targetBuilder.build())
        viewBinding.titleView.text = data?.title
        viewBinding.subtitleView.text = data?.subtitle

        viewBinding.itemLayout.setOnClickListener {
            openSolneRel(data)
        }
    }

    private fun openSolneRel(data: TimerItem?) {
        val intent = Intent(context, SolneRelActivity::class.java).apply {
            val extraKey = StringDecoder.decode(
                "",
                ""
            )
            putExtra(
                extraKey, data?.toJson().toString()
            )
        }
        context.startActivity(intent)
    }
}
