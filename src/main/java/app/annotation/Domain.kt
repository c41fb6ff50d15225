package app.annotation

/** Marks a field holding another base address of the app server, under [name]. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Domain(val name: String)
