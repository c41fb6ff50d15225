package app.imagerequest

import android.content.Context
import android.widget.ImageView

/** A coil image request: what to load ([data]) into which view. */
object ImageRequest {
    class Builder(context: Context) {
        private val builder = coil.request.ImageRequest.Builder(context)
        var data: Any? = null

        fun target(imageView: ImageView) = apply { builder.target(imageView) }

        /**
         * data is read only here, so it must be set before build().
         */
        fun build(): coil.request.ImageRequest = builder.data(data).build()
    }
}
