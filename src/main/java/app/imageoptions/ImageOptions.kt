package app.imageoptions

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import app.file.AppContextHolder
import coil.bitmap.BitmapPool
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.Options
import coil.size.Size
import okio.BufferedSource

/**
 * The image loader's decoders of LottieDialog's animation, for API 28 and up and below. The app's
 * animation art here is a still PNG, so both decode a still image.
 */
open class StillImageDecoder : Decoder {
    /**
     * Claims every source, so this decoder takes any image the loader hands it.
     */
    override fun handles(source: BufferedSource, mimeType: String?) = true

    override suspend fun decode(pool: BitmapPool, source: BufferedSource, size: Size, options: Options) =
        DecodeResult(BitmapDrawable(AppContextHolder.context.resources, BitmapFactory.decodeStream(source.inputStream())), false)
}

object ModernOptions {
    class ModernOptionsDefaults : StillImageDecoder()
}

object LegacyOptions {
    class LegacyOptionsDefaults : StillImageDecoder()
}
