package model

import core.ReflectUtils
import java.lang.reflect.Field

/**
 * Walks an object's fields by name. getByFieldName throws when the field is absent;
 * findFieldOrNull gives an empty Reflector instead.
 */
class Reflector private constructor(val value: Any?) {

    fun getByFieldName(name: String): Reflector {
        // A null value gives an empty Reflector, so a chain of lookups stops quietly at the first
        // null.
        val target = value ?: return Reflector(null)
        val field = findField(target.javaClass, name) ?: throw NoSuchFieldException(name)
        return Reflector(field.get(target))
    }

    fun asString(): String? = value as? String

    /**
     * javaObjectType lets a primitive class such as int match a boxed Integer value.
     */
    fun asType(type: Class<*>): Any? =
        value?.takeIf { type.isInstance(it) || type.kotlin.javaObjectType.isInstance(it) }

    companion object {
        @JvmStatic
        fun create(obj: Any?): Reflector = Reflector(obj)

        /**
         * Any failure, not only a missing field, gives an empty Reflector.
         */
        @JvmStatic
        fun findFieldOrNull(reflector: Reflector, name: String): Reflector =
            runCatching { reflector.getByFieldName(name) }.getOrElse { Reflector(null) }

        private fun findField(clazz: Class<*>, name: String): Field? {
            val fields = ArrayList<Field>()
            ReflectUtils.collectFields(clazz, fields)
            // Made accessible so that private fields can be read.
            return fields.firstOrNull { it.name == name }?.also { it.isAccessible = true }
        }
    }
}
