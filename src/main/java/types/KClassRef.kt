package types

/** The class a response body is parsed into. */
class KClassRef<T>(val type: Class<T>)
