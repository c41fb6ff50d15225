package app.image

import imageloader.ImageLoaderHolder
import imagerequest.ImageRequest
import transform.RoundedCornersTransform
import com.luck.picture.lib.engine.ImageEngine
import util.NetworkCheck
import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.R

class PictureImageLoader : ImageEngine {

    override fun pauseRequests(context: Context?) {}

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (url.startsWith("http", ignoreCase = true) && NetworkCheck.isNetworkAvailable(context).not()) return
        val request = ImageRequest.Builder(context).apply {
            this.url = url
            into(imageView)
        }.build()
        ImageLoaderHolder.get(context).load(request)
    }

    override fun loadImage(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (url?.startsWith("http", ignoreCase = true) == true && NetworkCheck.isNetworkAvailable(context).not()) return
        if (context == null) return
        val request = ImageRequest.Builder(context).apply {
            if (maxWidth > 0 && maxHeight > 0) resize(maxWidth, maxHeight)
            imageView?.let {
                this.url = url
                into(it)
            }
        }.build()
        ImageLoaderHolder.get(context).load(request)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (url.startsWith("http", ignoreCase = true) && NetworkCheck.isNetworkAvailable(context).not()) return
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val request = ImageRequest.Builder(context).apply {
            this.url = url
            resize(270, 270)
            placeholder(R.drawable.image_placeholder)
            into(imageView)
        }.build()
        ImageLoaderHolder.get(context).load(request)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (url.startsWith("http", ignoreCase = true) && NetworkCheck.isNetworkAvailable(context).not()) return
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val request = ImageRequest.Builder(context).apply {
            this.url = url
            transform(RoundedCornersTransform(8f, 8f, 8f, 8f))
            resize(180, 180)
            placeholder(R.drawable.image_placeholder)
            into(imageView)
        }.build()
        ImageLoaderHolder.get(context).load(request)
    }

    override fun resumeRequests(context: Context?) {}
}
