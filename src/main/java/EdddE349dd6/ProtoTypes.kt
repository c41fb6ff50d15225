package EdddE349dd6

import types.KClassRef

/** The response class a request's answer is parsed into (app.flow.TypeResolver is this object). */
object ProtoTypes {
    fun typeOf(type: Class<*>): KClassRef = KClassRef(type)
    fun of(type: Class<*>): KClassRef = KClassRef(type)
    fun resolve(type: Class<*>): KClassRef = KClassRef(type)
}
