package imageloader

import android.content.Context
import coil.ImageLoader
import coil.imageLoader

/** The app's image loader (coil). */
object ImageLoaderHolder {
    fun loaderFor(context: Context): ImageLoader = context.imageLoader
}
