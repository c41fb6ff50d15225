package app.api

import app.http.HttpClientHolder
import app.http.HttpRequest

/** The parameters of a signed GET to the app server: copied, signed like the app's other requests, sent in the query. */
object SignedGetParams {
    fun copyParams(params: Map<String, Any>): MutableMap<String, Any> = LinkedHashMap(params)

    /**
     * Sorted first, so the input order of the keys does not change what is signed.
     */
    fun sign(params: Map<String, Any>): String = ApiClient.heartBeat(params.toSortedMap())

    fun buildRequest(api: String, params: Map<String, Any>): HttpRequest = HttpClientHolder.client.request(api).params(params)
}
