package app.annotation

/** Marks the field holding the app server's default base address (read by app.http.HttpClientHolder). */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDomain
