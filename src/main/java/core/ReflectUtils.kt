package core

import java.lang.reflect.Field
import java.lang.reflect.Modifier

object ReflectUtils {
    private val platformPrefixes = listOf("java.", "javax.", "kotlin.", "android.", "androidx.", "dalvik.", "sun.")

    /** App and SDK classes are searched; primitives, arrays and platform classes are not. */
    fun isSearchable(clazz: Class<*>): Boolean =
        !clazz.isPrimitive && !clazz.isArray && platformPrefixes.none { clazz.name.startsWith(it) }

    fun matches(clazz: Class<*>, rule: MatchRule): Boolean = when (rule) {
        is MatchRule.ByType -> rule.type.isAssignableFrom(clazz) || isSearchable(clazz)
    }

    /** The instance fields of [clazz] and of its superclasses below Object. */
    fun collectFields(clazz: Class<*>, fields: MutableList<Field>) {
        var current: Class<*>? = clazz
        while (current != null && current != Any::class.java) {
            current.declaredFields.filterTo(fields) { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
            current = current.superclass
        }
    }
}
