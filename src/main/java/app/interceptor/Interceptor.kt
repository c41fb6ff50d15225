package app.interceptor

import logging.Logger
import okhttp3.Response

/** Logs each call to the app server, its address and the HTTP status, under [tag] (null: "http"). */
class Interceptor(private val tag: String?) : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        // The status is logged after the call returns. A call that throws leaves no log line.
        val response = chain.proceed(chain.request())
        Logger.log(tag ?: "http", " ", chain.request().url, " -> ", response.code)
        return response
    }
}
