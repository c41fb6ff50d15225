package app.http

import app.annotation.DefaultDomain
import app.api.ApiClient
import okhttp3.OkHttpClient

/**
 * The app server's HTTP client. The server's address is the setting [SERVER_URL_PROPERTY] (a system
 * property, e.g. http://127.0.0.1:8080/) when it is set, else ApiClient's @DefaultDomain field, a
 * hidden string.
 */
object HttpClientHolder {
    const val SERVER_URL_PROPERTY = "app.server.url"

    val okHttpClient: OkHttpClient by lazy { OkHttpClient() }
    val client: HttpClientHolder get() = this

    fun request(api: String): HttpRequest = HttpRequest(api)

    fun baseUrl(): String = System.getProperty(SERVER_URL_PROPERTY)
        ?: ApiClient::class.java.fields.first { it.isAnnotationPresent(DefaultDomain::class.java) }.get(null) as String
}
