package EdddE349dd6

import app.strings.StringDecoder
import flows.FlowFactory
import app.http.HttpRequest
import kotlin.jvm.internal.Intrinsics
import stream.ResponseFlow
import types.KClassRef

object FlowBuilder {
    fun createFlow(encoded: String, key: String, respType: KClassRef, req: HttpRequest, protoType: KClassRef): ResponseFlow {
        Intrinsics.checkNotNullExpressionValue(respType, StringDecoder.decode(encoded, key))
        return FlowFactory.create(req, protoType)
    }
}
