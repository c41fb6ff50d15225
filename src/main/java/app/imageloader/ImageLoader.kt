package app.imageloader

import android.content.Context

/** A coil image loader with the decoders of its component registry. */
object ImageLoader {
    class Builder(private val context: Context) {
        var componentRegistry: coil.ComponentRegistry? = null

        /**
         * With no registry set, coil's default components apply.
         */
        fun build(): coil.ImageLoader = coil.ImageLoader.Builder(context)
            .apply { componentRegistry?.let { componentRegistry(it) } }.build()
    }
}
