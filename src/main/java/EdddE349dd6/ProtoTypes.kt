package EdddE349dd6

import types.KClassRef

/** The response class a request's answer is parsed into (app.flow.TypeResolver is this object). */
object ProtoTypes {
    /**
     * All three wrap the class in a new KClassRef and differ only in name.
     */
    fun <T> typeOf(type: Class<T>): KClassRef<T> = KClassRef(type)
    fun <T> of(type: Class<T>): KClassRef<T> = KClassRef(type)
    fun <T> resolve(type: Class<T>): KClassRef<T> = KClassRef(type)
}
