package imagerequest

import android.content.Context
import coil.request.CachePolicy

/** Image requests for the app's image loader (coil). */
object ImageRequest {
    class ImageRequestBuilder(private val context: Context) {
        var url: String? = null
        private var cachePolicy = CachePolicy.ENABLED

        fun setCacheEnabled(enabled: Boolean) = apply { cachePolicy = if (enabled) CachePolicy.ENABLED else CachePolicy.DISABLED }

        fun build(): coil.request.ImageRequest = coil.request.ImageRequest.Builder(context)
            .data(url).memoryCachePolicy(cachePolicy).diskCachePolicy(cachePolicy).build()
    }
}
