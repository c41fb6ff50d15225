package DeeeeDe3895

import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.UUID

// 极简的缓存管理器，用于在信息流和 FeedAdActivity 之间传递非基本类型的广告对象
// 只持有弱引用，对象可以被GC垃圾回收
object FeedAdCache {
    @JvmField
    val cache: MutableMap<String, WeakReference<LoadedAd>> = LinkedHashMap()

    fun storeAd(ad: LoadedAd): String {
        val key = UUID.randomUUID().toString()
        cache[key] = WeakReference(ad)
        return key
    }

    fun getAd(key: String?): LoadedAd? = key?.let { cache[it]?.get() }

    fun remove(key: String?) { key?.let { cache.remove(it) } }
}
