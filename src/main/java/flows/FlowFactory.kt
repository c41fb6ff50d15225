package flows

import app.http.HttpRequest
import stream.ResponseFlow
import types.KClassRef

object FlowFactory {
    /** The answers to [req], parsed as [type]. */
    @Suppress("UNCHECKED_CAST")
    fun create(req: HttpRequest, type: KClassRef): ResponseFlow = req.asFlow(type.type) as ResponseFlow
}
