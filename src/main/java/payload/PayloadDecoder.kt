package payload

import android.content.Context

/** A payload bundled with the app: the bytes of the asset of that name. */
object PayloadDecoder {
    fun decode(context: Context, name: String): ByteArray = context.assets.open(name).use { it.readBytes() }
}
