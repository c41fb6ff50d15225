/*
 * Searches an arbitrary object graph by reflection for an ad list and pulls parsed ad data out of
 * it. gather calls findAdList to find a list whose elements carry one of four listed platform
 * strings, picks the element with the highest getCpm, and hands that element to gatherFromObj,
 * which walks fields depth-first until AdDataParser.parse yields a map. All three walkers share
 * the same guards: a visited set that stops cycles, and a depth cap where, with maxDepth 5 and
 * currentDepth starting at 0, levels 0 through 5 are inspected.
 */
package WellaFen

import android.util.Log
import core.AdDataParser
import core.Gatherer
import core.MatchRule
import core.ReflectUtils
import logging.Logger as GatherLogger
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException

/**
 * 通过反射遍历对象字段查找广告数据
 */
object AdObjectGatherer : Gatherer {

    /**
     * Returns the first list in the graph with an element whose String field equals one of the
     * four listed names; otherwise it returns null. Because visited uses contains, an object equal
     * to one already seen is skipped even if it is a different instance.
     */
    @Throws(IllegalAccessException::class)
    fun findAdList(
        obj: Any?, visited: MutableSet<Any> = mutableSetOf(),
        maxDepth: Int = 5, currentDepth: Int = 0
    ): List<*>? {
        if (obj == null)
            return null
        if (currentDepth > maxDepth)
            return null
        if (visited.contains(obj))
            return null

        val clazz = obj.javaClass
        // Any object that ReflectUtils.matches rejects for the List rule ends the search on this
        // branch, fields included.
        if (!ReflectUtils.matches(clazz, MatchRule.ByType(List::class.java))) return null
        visited.add(obj)
        // A single matching element is enough, so the whole list is returned as soon as one String
        // field of one searchable, non-null item holds a listed name.
        if (obj is List<*>) {
            obj.forEach { item ->
                if (item == null)
                    return@forEach
                if (!ReflectUtils.isSearchable(item.javaClass)) return@forEach
                // 元素中有字符串字段为已知广告平台名时，即视为广告列表
                val itemFields = ArrayList<Field>()
                ReflectUtils.collectFields(item.javaClass, itemFields)
                itemFields
                    .filter {
                        it.type == String::class.java
                    }
                    .forEach { field ->
                        field.isAccessible = true
                        val value = field.get(item)
                        when (value) {
                            "pangle", "gdt", "ks", "baidu" -> {
                                return obj
                            }
                        }
                    }
            }
        }
        // With no match, every field of this object is searched one level deeper, and the first
        // non-null result wins.
        val fields = ArrayList<Field>()
        ReflectUtils.collectFields(clazz, fields)
        for (field in fields) {
            field.isAccessible = true
            val result =
                findAdList(
                    field.get(obj),
                    visited, maxDepth,
                    currentDepth + 1
                )
            if (result != null) return result
        }
        return null
    }

    /**
     * Adds every reachable instance of any class in targetClass to containerList, returning
     * nothing. Null entries in targetClass are ignored, and an object already equal to a container
     * entry is not added twice.
     */
    @Throws(IllegalAccessException::class)
    fun findClassFromObj(
        obj: Any?, targetClass: List<Class<*>?>, containerList: MutableList<Any>,
        visited: MutableSet<Any> = mutableSetOf(),
        maxDepth: Int = 5, currentDepth: Int = 0
    ) {
        if (obj == null)
            return
        if (currentDepth > maxDepth)
            return
        if (visited.contains(obj))
            return
        // An exact target class passes even when ReflectUtils.isSearchable would reject it, but
        // the recursion into its fields below still runs.
        if (!targetClass.contains(obj.javaClass) && !ReflectUtils.isSearchable(obj.javaClass))
            return
        Log.i("ad_gather", "findClassFromObj:$obj")
        visited.add(obj)
        if (targetClass.any { it?.isInstance(obj) == true } && !containerList.contains(obj)) {
            containerList.add(obj)
        }
        val fields = ArrayList<Field>()
        ReflectUtils.collectFields(obj.javaClass, fields)
        for (field in fields) {
            field.isAccessible = true
            findClassFromObj(
                field.get(obj), targetClass, containerList,
                visited, maxDepth, currentDepth + 1
            )
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InvocationTargetException::class
    )
    /**
     * Tries AdDataParser.parse on this object first and descends into fields only when that fails,
     * so the shallowest parseable object on the first successful path is the one used.
     */
    fun gatherFromObj(
        obj: Any?, visited: MutableSet<Any> = mutableSetOf(),
        maxDepth: Int = 5, currentDepth: Int = 0
    ): Map<*, *>? {
        if (obj == null)
            return null
        if (currentDepth > maxDepth)
            return null
        if (visited.contains(obj))
            return null
        if (!ReflectUtils.isSearchable(obj.javaClass))
            return null
        Log.i("ad_gather", "gatherFromObj:$obj")
        visited.add(obj)
        var map: Map<*, *>? = AdDataParser.parse(obj)
        if (map == null) {
            GatherLogger.log("\u6ca1\u89e3\u6790\u5230\u6570\u636e!")
            val fields = ArrayList<Field>()
            ReflectUtils.collectFields(obj.javaClass, fields)
            for (field in fields) {
                field.isAccessible = true
                map = gatherFromObj(field.get(obj), visited, maxDepth, currentDepth + 1)
                if (map != null) break
                GatherLogger.log("\u6ca1\u89e3\u6790\u5230\u6570\u636e!")
            }
            if (map == null) return null
        }
        GatherLogger.log("\u89e3\u6790\u5230\u4e86\u6570\u636e!$map")
        return map
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InvocationTargetException::class
    )
    /**
     * Elements without a public getCpm method, or whose getCpm does not return a Double, count as
     * 0.0; for example CPMs 1.5, missing and 3.0 select the third element. The list is never empty
     * here, because findAdList returns one only after an element matched.
     */
    override fun gather(adObj: Any?): Map<*, *>? {
        // 取 getCpm 值最高的广告
        val ad = findAdList(adObj)?.maxBy { item ->
            val getCpm = runCatching {
                item?.javaClass?.getMethod("getCpm")?.apply { isAccessible = true }
            }.getOrNull()
            getCpm?.invoke(item) as? Double ?: 0.0
        }
        if (ad != null) {
            val fields = ArrayList<Field>()
            ReflectUtils.collectFields(ad.javaClass, fields)
            for (field in fields.filter { it.type == String::class.java }) {
                field.isAccessible = true
                when (field.get(ad)) {
                    "pangle", "gdt", "ks", "baidu" -> break
                }
            }
            // The chosen element itself goes through gatherFromObj with a fresh visited set and
            // depth 0.
            return gatherFromObj(ad)
        }
        return null
    }

}
