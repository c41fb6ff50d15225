package app.dialog2

import coil.decode.Decoder

/** The decoders an image loader uses (coil's component registry). */
object ComponentRegistry {
    /**
     * Wraps coil's builder. add returns this builder, so calls chain.
     */
    class Builder {
        private val builder = coil.ComponentRegistry.Builder()

        fun add(decoder: Decoder) = apply { builder.add(decoder) }

        fun build(): coil.ComponentRegistry = builder.build()
    }
}
