package EdddE349dd6

import app.strings.StringDecoder
import flows.FlowFactory
import app.http.HttpRequest
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow
import types.KClassRef

object FlowBuilder {
    fun <T> createFlow(encoded: String, key: String, respType: KClassRef<T>, req: HttpRequest, protoType: KClassRef<T>): Flow<T> {
        Intrinsics.checkNotNullExpressionValue(respType, StringDecoder.decode(encoded, key))
        return FlowFactory.create(req, protoType)
    }

    fun <T> build(encoded: String, key: String, respType: KClassRef<T>, req: HttpRequest, protoType: KClassRef<T>) =
        createFlow(encoded, key, respType, req, protoType)
}
