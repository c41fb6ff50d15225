package imagerequest

import android.content.Context
import android.widget.ImageView
import coil.request.CachePolicy
import coil.transform.Transformation

/** Image requests for the app's image loader (coil). */
object ImageRequest {
    class ImageRequestBuilder(private val context: Context) {
        var url: String? = null
        private var cachePolicy = CachePolicy.ENABLED

        /**
         * One switch covers both the memory cache and the disk cache.
         */
        fun setCacheEnabled(enabled: Boolean) = apply { cachePolicy = if (enabled) CachePolicy.ENABLED else CachePolicy.DISABLED }

        fun build(): coil.request.ImageRequest = coil.request.ImageRequest.Builder(context)
            .data(url).memoryCachePolicy(cachePolicy).diskCachePolicy(cachePolicy).build()
    }

    /** The request PictureImageLoader builds: an address, the view it goes into, a size, a placeholder, a transformation. */
    class Builder(context: Context) {
        private val builder = coil.request.ImageRequest.Builder(context)
        /**
         * data and url are one value, so setting either one changes both.
         */
        var url: String? = null
        /** The address as TimerItemAdapter sets it. */
        var data: String? by ::url

        fun into(imageView: ImageView) = apply { builder.target(imageView) }
        fun target(imageView: ImageView) = into(imageView)
        /**
         * Each call replaces the transformation list, so pass every transformation at once.
         */
        fun transformations(vararg transformations: Transformation) = apply { builder.transformations(*transformations) }
        /**
         * Width and height are in pixels.
         */
        fun resize(width: Int, height: Int) = apply { builder.size(width, height) }
        fun placeholder(drawableResId: Int) = apply { builder.placeholder(drawableResId) }
        /**
         * Replaces any transformations set before with this single one.
         */
        fun transform(transformation: Transformation) = apply { builder.transformations(transformation) }
        /**
         * url is read only here, so it may be set after the other calls.
         */
        fun build(): coil.request.ImageRequest = builder.data(url).build()
    }
}
