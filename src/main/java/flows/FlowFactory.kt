package flows

import app.http.HttpRequest
import kotlinx.coroutines.flow.Flow
import types.KClassRef

/**
 * The flow is whatever req.asFlow gives for type.type.
 */
object FlowFactory {
    /** The answers to [req], parsed as [type]. */
    fun <T> create(req: HttpRequest, type: KClassRef<T>): Flow<T> = req.asFlow(type.type)
}
