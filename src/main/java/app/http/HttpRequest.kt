package app.http

import app.interceptor.Interceptor
import com.google.gson.Gson
import com.google.protobuf.Message
import com.google.protobuf.MessageOrBuilder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One call to the app server: its address is the base address plus [api], the params go in the query
 * and the protobuf message is the POST body. The API paths are hidden strings, so the body's media
 * type names the message: application/x-protobuf; messageType=<its full proto name>.
 */
class HttpRequest(private val api: String) {
    /**
     * Kept in the order added. A name added twice is sent twice in the query.
     */
    private val params = ArrayList<Pair<String, String>>()
    private val interceptors = ArrayList<Interceptor>()
    private var message: Message? = null
    private var url: String? = null

    /** Fixes the address now, from the base address set at this moment. */
    fun build(): HttpRequest = apply { url = HttpClientHolder.baseUrl() + api }

    /**
     * Interceptors go only on this request's client, in the order they are added.
     */
    fun withInterceptor(interceptor: Interceptor): HttpRequest = apply { interceptors += interceptor }

    fun addParam(name: String, value: String): HttpRequest = apply { params += name to value }

    fun params(params: Map<String, Any>): HttpRequest = apply { params.forEach { (name, value) -> addParam(name, value.toString()) } }

    fun post(message: MessageOrBuilder): HttpRequest = apply {
        // A builder is built here, so later changes to that builder do not reach the body.
        this.message = if (message is Message.Builder) message.build() else message as Message
    }

    /** Sends the request and parses the answer's body as [type]: a protobuf message class, String (the text) or else JSON. */
    fun <T> execute(type: Class<T>): T {
        // Without build(), the base address is read at send time, so a property changed after the
        // request was made still applies.
        val address = (url ?: HttpClientHolder.baseUrl() + api).toHttpUrl().newBuilder()
        params.forEach { (name, value) -> address.addQueryParameter(name, value) }
        // With no message the request stays a GET.
        val request = Request.Builder().url(address.build())
        message?.let {
            val mediaType = "application/x-protobuf; messageType=" + it.descriptorForType.fullName
            request.post(it.toByteArray().toRequestBody(mediaType.toMediaType()))
        }
        // newBuilder shares the pool and dispatcher of the shared client and adds only this
        // request's interceptors.
        val client = HttpClientHolder.okHttpClient.newBuilder()
        interceptors.forEach { client.addInterceptor(it) }
        // use closes the response, also when a non-2xx code throws.
        client.build().newCall(request.build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            val body = response.body!!
            @Suppress("UNCHECKED_CAST")
            return when {
                type == String::class.java -> body.string() as T
                // Protobuf classes are read through their static parseFrom(byte[]).
                Message::class.java.isAssignableFrom(type) -> type.getMethod("parseFrom", ByteArray::class.java).invoke(null, body.bytes()) as T
                else -> Gson().fromJson(body.charStream(), type)
            }
        }
    }

    /** The answer as a cold flow: each collection sends the request once, on the IO dispatcher. */
    fun <T> asFlow(type: Class<T>): Flow<T> = flow { emit(execute(type)) }.flowOn(Dispatchers.IO)
}

inline fun <reified T> HttpRequest.asFlow(): Flow<T> = asFlow(T::class.java)
