package types

/** The class a response body is parsed into. */
class KClassRef(val type: Class<*>)
