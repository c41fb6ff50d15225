package payload

/**
 * How an ad entry wants its native ad shown: [type] picks inline or full-screen, [adType] the renderer.
 */
data class AdPayload(val type: String, val adType: String)
