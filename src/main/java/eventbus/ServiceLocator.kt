package eventbus

import java.util.concurrent.ConcurrentHashMap

/** One shared instance per service class (made by its no-argument constructor on first use). */
object ServiceLocator {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    val instance: ServiceLocator get() = this

    /**
     * Needs a no-argument constructor. Under concurrent first use, two instances may be built and
     * only one kept.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(cls: Class<T>): T = services.getOrPut(cls) { cls.getDeclaredConstructor().newInstance() } as T
}
