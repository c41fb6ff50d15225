package imageloader

import android.content.Context
import coil.ImageLoader
import coil.imageLoader

/** The app's image loader (coil). */
object ImageLoaderHolder {
    /**
     * Coil's extension gives one shared loader for the application, whichever context is passed.
     */
    fun loaderFor(context: Context): ImageLoader = context.imageLoader
    fun imageLoader(context: Context): ImageLoader = loaderFor(context)

    /** The loader of the context as PictureImageLoader asks for it: get(context).load(request). */
    fun get(context: Context) = Loader(loaderFor(context))

    class Loader(private val imageLoader: ImageLoader) {
        fun load(request: coil.request.ImageRequest) {
            // Loads asynchronously; the returned handle is not kept, so this call cannot cancel
            // the load.
            imageLoader.enqueue(request)
        }
    }
}
