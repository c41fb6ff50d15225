/*
 * Collects app, device, session and clock values into either a protobuf CommonParams message or a
 * sorted map with string keys, and signs the map. The object holds no fields, and each builder
 * reads its sources again on every call through AppContextHolder, Build, SessionInfo,
 * DeviceIdentity, TimeSource and ClockInfo. The two map builders fill the map, merge the caller's
 * extras, then pass the whole map to buildSignature and store the first 15 characters of the
 * result under one more key. buildSignature joins the non-null entries in key order, appends a
 * decoded salt and returns the AesCipher encryption of that text. buildTimedParams adds fewer
 * device entries than buildSortedParams and requires an explicit timestamp.
 */
package app.http

import android.os.Build
import androidx.core.app.proto.BwCommon
import app.audio.probe.AesCipher
import app.audio.probe.UrlEncoder
import app.devicecheck.AppContextHolder
import app.devicecheck.DeviceIdentity
import app.devicecheck.LocalDeviceId
import app.devicecheck.SessionInfo
import device.DeviceInfo
import app.setup.ClockInfo
import app.setup.TimeSource
import app.stringdecoder.AppConstants
import app.strings.StringDecoder as Base64Strings
import Annotations.NonNull2
import java.io.UnsupportedEncodingException
import java.util.Locale
import java.util.SortedMap

/**
 * Builds the common app/device parameters and their signature.
 */
object AppInitializer {

    init {
        // Decodes string constants that are not used afterwards
        Base64Strings.decode("9ONp8xHw\n", "ztJdxyLft7Q=\n")
        Base64Strings.decode("oSJb/VmK\n", "mxNvyW2lk3k=\n")
        Base64Strings.decode("AfqD\n", "d8usDsuIK7c=\n")
        Base64Strings.decode("luzN7eRm3kCDqIq8pWbdAcCz\n", "rN352ddJqHE=\n")
        Base64Strings.decode("lVxRosT28LeAGBbzhfbz6sE=\n", "r21llvfZhoY=\n")
        Base64Strings.decode("BleG7XHQlM4TE8G8MNCKnVkHxg==\n", "PGay2UL/4v8=\n")
        Base64Strings.decode("BIIF9D2FtmkRxkKlfIWjM00=\n", "PrMxwA6qwFg=\n")
        Base64Strings.decode("81efKXiOtf7mE9h4OY6mrg==\n", "yWarHUuhw88=\n")
        Base64Strings.decode("j6Nq2G4zH12a5y2JLzMbGNQ=\n", "tZJe7F0caWw=\n")
        Base64Strings.decode("3T6JKiJ89pvIbs1uPibjzIA=\n", "5w+9HhFTgKo=\n")
        Base64Strings.decode("qtuVQJM/NC2/i9EEj3Mkew==\n", "kOqhdKAQQhw=\n")
        Base64Strings.decode("qS7ztLDSPEO8frfwrIk5\n", "kx/HgIP9SnI=\n")
        Base64Strings.decode("dBSEgrJmRzthQdHC52ZBeCFD3A==\n", "TiWwtoZJMQo=\n")
        Base64Strings.decode("BzEGURgJSz8SZFMRTQlNfFJmXgJfSw==\n", "PQAyZSwmPQ4=\n")
        Base64Strings.decode("rrLej2c9sj6754vPMj2oe/g=\n", "lIPqu1MSxA8=\n")
        Base64Strings.decode("xRQZiYqVv8zQQUzJ35W8jotEX8k=\n", "/yUtvb66yf0=\n")
        Base64Strings.decode("OejYRgxMcO8srJ8XTUxnqG8=\n", "A9nscj9jBt4=\n")
        Base64Strings.decode("4uqmcV0smtz3v/MxCCyNiQ==\n", "2NuSRWkD7O0=\n")
        Base64Strings.decode("ShiDXgtsbmJfTdYeXmx5Pg==\n", "cCm3aj9DGFM=\n")
        Base64Strings.decode("3B9eklDOquTJSgvSBc69pYM=\n", "5i5qpmTh3NU=\n")
        Base64Strings.decode("MmQtFipG4JQnMXhWf0b3xnw7\n", "CFUZIh5plqU=\n")
        Base64Strings.decode("t+au9V5Cm/2is/u1C0KMqOi0\n", "jdeawWpt7cw=\n")
        Base64Strings.decode("qvqDvwBEm9u/r9b/VUSFiA==\n", "kMu3izRr7eo=\n")
        Base64Strings.decode("2lzgrkV3ie/PCbXuEHeeqIw=\n", "4G3UmnFY/94=\n")
    }

    /**
     * Build protobuf CommonParams with all app/device/timing fields.
     */
    @JvmStatic
    @NonNull2
    fun buildCommonParams(): BwCommon.CommonParams {
        // A new builder is made on each call, so no field carries over between messages; build()
        // at the end produces the message from whatever was set.
        val b = BwCommon.CommonParams.newBuilder()
        val ctx = AppContextHolder.getInstance()

        // App identity
        val pkgOverride = ctx.config.overridePackage
        // With a configured override, pkgname reports the override while fpkgname always carries
        // the real package name; for example, override "x.y" in app "a.b" gives pkgname "x.y" and
        // fpkgname "a.b".
        b.pkgname = pkgOverride ?: ctx.context.packageName
        b.fpkgname = ctx.context.packageName
        b.apkchn = ctx.config.channel
        // ovcode is the OS API level, while avcode is the app's own versionCode, looked up through
        // the package manager on every call.
        b.ovcode = Build.VERSION.SDK_INT
        b.avcode = ctx.context.packageManager.getPackageInfo(ctx.context.packageName, 0).versionCode
        b.svcode = AppConstants.serviceCode

        // Device identity
        b.model = Build.MODEL.lowercase(Locale.getDefault())
        // Lowercasing uses the device's default locale, so the same model or brand can produce
        // different text under different locales, such as "I" becoming a dotless "ı" under
        // Turkish.
        b.maker = Build.BRAND.lowercase(Locale.getDefault())

        // Device and session state
        b.ldid = LocalDeviceId.getDeviceIdValue()
        // Integer division truncates to whole seconds, so 12_345_678 ms gives 12_345.
        b.litm = TimeSource.nowMillis() / 1000
        b.hid = SessionInfo.getInstallTime()
        b.sid = SessionInfo.getLaunchTime()
        b.atm = SessionInfo.getLastActiveTime()
        b.atrb = SessionInfo.getChannelCode()

        // OAID (API 28+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The OAID is sent only on API 28 and above and only when non-empty; an empty string
            // leaves the field unset.
            if (DeviceIdentity.getOaid().isNotEmpty()) {
                b.setOaid(DeviceIdentity.getOaid())
            }
        }

        // ROM info
        b.setRomn(DeviceIdentity.getRomName())
        b.setRomver(DeviceIdentity.getRomVersion())

        // MAC address
        DeviceIdentity.getMac()?.let { b.setMac(it) }

        // ANID
        b.setAnid(DeviceIdentity.getAnid())

        // IMEI (conditional)
        DeviceIdentity.getImei()?.let { b.setImei(it) }

        // Network type (conditional)
        b.setNtv(DeviceIdentity.getNtv())
        // Without cellular, cntv is set to 0 and DeviceInfo is not queried, while ntv above is set
        // in both cases.
        if (DeviceIdentity.getHasCellular()) {
            b.setCntv(DeviceInfo.getNetworkType(ctx.context))
        } else {
            b.setCntv(0)
        }

        // Country code
        b.setCc(DeviceIdentity.getCc())

        // Conditionals
        val deviceId = SessionInfo.getDeviceId()
        // The device id and the user id are optional, and a null value leaves ab or lsrc unset
        // instead of reaching the setter.
        if (deviceId != null) {
            b.setAb(deviceId)
        }
        val userId = SessionInfo.userId
        if (userId != null) {
            b.setLsrc(userId)
        }

        return b.build()
    }

    /**
     * Build request signature from the sorted parameters and a salt.
     */
    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun buildSignature(params: SortedMap<String, Any?>): String {
        // The salt is decoded on each call and appended after all pairs, so it is part of the
        // encrypted text but is never a key-value pair.
        val salt = Base64Strings.decode("BGKiUlurSU5fYaYMDP9ORg==\n", "ZlOSNDidfXY=\n")

        val sb = StringBuilder()
        // Pairs follow the map's own ordering, which for maps from sortedMapOf is natural String
        // order by UTF-16 code unit ("B" before "a"). Maps with equal contents therefore give the
        // same text whatever order they were filled in.
        for ((key, rawValue) in params) {
            // Null values drop the whole pair, key included, so {a=1, b=null} yields the same text
            // as {a=1}.
            val value = rawValue ?: continue
            // Only the value is URL-encoded, with a decoded charset name; keys are appended as
            // they are.
            val encoded = UrlEncoder.encode(
                value.toString(),
                Base64Strings.decode("L76j/Ck=\n", "eurl0RERhQg=\n")
            )
            // The decoded separator goes before every pair except the first. Each pair adds at
            // least "=", so the builder is non-empty from the second pair on; {a=1, c=2} gives
            // "a=1", separator, "c=2", then the salt.
            if (sb.isNotEmpty()) sb.append(Base64Strings.decode("BA==\n", "IjVxUnmltYc=\n"))
            sb.append("$key=$encoded")
        }
        // If every value is null, the text is the salt alone.
        sb.append(salt)

        // The text is turned into bytes with a decoded charset name and encrypted by
        // AesCipher.instance. The returned String is the full signature, which both map builders
        // cut to 15 characters.
        return AesCipher.instance.encrypt(
            sb.toString().toByteArray(charset(Base64Strings.decode("KwgoUA0=\n", "flxufTXR3HI=\n")))
        )
    }

    /**
     * Build sorted parameter map.
     * Includes device info, app state, time, version, and extra fields.
     */
    fun buildSortedParams(
        extra: Map<String, Any?> = emptyMap(),
        timestamp: Long = (System.currentTimeMillis() - 0) / 1000
    ): SortedMap<String, Any?> {
        // sortedMapOf keeps keys in natural order, which fixes the pair order that buildSignature
        // later walks.
        val p = sortedMapOf<String, Any?>()
        val ctx = AppContextHolder.getInstance()

        // App identity
        val pkgOverride = ctx.config.overridePackage
        // These are the same identity values that buildCommonParams sets, here stored under
        // decoded keys.
        p[Base64Strings.decode("cIRbOQCgFQ==\n", "AO88V2HNcBM=\n")] = pkgOverride ?: ctx.context.packageName
        p[Base64Strings.decode("naE6KQj5Gl0=\n", "+9FRTmaYdzg=\n")] = ctx.context.packageName
        p[Base64Strings.decode("bhhhBcAO\n", "D2gKZqhgzNc=\n")] = ctx.config.channel
        p[Base64Strings.decode("P3MAaiqU\n", "UAVjBU7xG68=\n")] = Build.VERSION.SDK_INT
        p[Base64Strings.decode("hk8AYO1s\n", "5zljD4kJPyg=\n")] = ctx.context.packageManager.getPackageInfo(ctx.context.packageName, 0).versionCode
        p[Base64Strings.decode("PTdGkbRT\n", "TkEl/tA2QK8=\n")] = AppConstants.serviceCode

        // Device identity
        p[Base64Strings.decode("vugTI10=\n", "04d3RjHYddE=\n")] = Build.MODEL.lowercase(Locale.getDefault())
        p[Base64Strings.decode("Zt35D0w=\n", "C7ySaj4S5RE=\n")] = Build.BRAND.lowercase(Locale.getDefault())
        p[Base64Strings.decode("65l9gw==\n", "h/0U50Ebp3w=\n")] = LocalDeviceId.getDeviceIdValue()

        // Time
        p[Base64Strings.decode("X8UTQQ==\n", "M6xnLF5NDtY=\n")] = TimeSource.nowMillis() / 1000
        // The current time and the start time are both cut to whole seconds by truncating
        // division.
        p[Base64Strings.decode("CzyeAdI=\n", "Z1/2db+VE3o=\n")] = TimeSource.startTimeMillis / 1000

        // App usage
        p[Base64Strings.decode("ciTm+KY=\n", "AVCHgcKSSXk=\n")] = SessionInfo.getDaysSinceActive()
        p[Base64Strings.decode("RkexwnPYDg==\n", "Ki7CthKhang=\n")] = TimeSource.elapsed()
        // The timestamp comes from the caller; by default it is computed when the call is made, in
        // whole seconds.
        p[Base64Strings.decode("6/s=\n", "n4jyjb+S4xA=\n")] = timestamp
        p[Base64Strings.decode("URiPvipUfw==\n", "Nmv60145E9w=\n")] = ClockInfo.elapsedSinceBoot()
        p[Base64Strings.decode("PfGd\n", "VZj5WoEVvxg=\n")] = SessionInfo.getInstallTime()
        p[Base64Strings.decode("crNS\n", "Ado2+x+QmaY=\n")] = SessionInfo.getLaunchTime()
        p[Base64Strings.decode("9d7p\n", "lKqEE+C8wic=\n")] = SessionInfo.getLastActiveTime()
        p[Base64Strings.decode("dFh6gQ==\n", "FSwI44K6f8Y=\n")] = SessionInfo.getChannelCode()

        // Device hardware
        p[Base64Strings.decode("Ui2nEg==\n", "IELKfG/x+Mg=\n")] = DeviceIdentity.getRomName()
        p[Base64Strings.decode("xzNxGgOd\n", "tVwcbGbvMgQ=\n")] = DeviceIdentity.getRomVersion()
        // The MAC and IMEI keys appear only when their values are non-null, and the OAID appears
        // only on API 28+ when non-empty, so the key set can differ between devices.
        DeviceIdentity.getMac()?.let { p[Base64Strings.decode("S3mK\n", "JhjpboV/hag=\n")] = it }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val oaid = DeviceIdentity.getOaid()
            if (oaid.isNotEmpty()) {
                p[Base64Strings.decode("1I0M2g==\n", "u+xlvprU6Rc=\n")] = oaid
            }
        }
        p[Base64Strings.decode("Llc5aA==\n", "TzlQDGTnmeI=\n")] = DeviceIdentity.getAnid()
        DeviceIdentity.getImei()?.let { p[Base64Strings.decode("0yiAMg==\n", "ukXlWwZzI7o=\n")] = it }
        p[Base64Strings.decode("XQpj\n", "M34VRb0N9iw=\n")] = DeviceIdentity.getNtv()
        // The entry is 0 when there is no cellular, matching cntv in buildCommonParams.
        p[Base64Strings.decode("eEtV5w==\n", "GyUhketGVFo=\n")] = if (DeviceIdentity.getHasCellular()) DeviceInfo.getNetworkType(ctx.context) else 0
        p[Base64Strings.decode("VaM=\n", "NsA6P7BpE8Q=\n")] = DeviceIdentity.getCc()

        // Conditional fields
        SessionInfo.getDeviceId()?.let { p[Base64Strings.decode("V2s=\n", "Ngm/2YzZaw4=\n")] = it }
        // Next, putAll merges the extras, so an extra key equal to a built-in one replaces its
        // value. The signature is then computed over the merged map before its own key is added.
        SessionInfo.userId?.let { p[Base64Strings.decode("1l8E8Q==\n", "uix2kskxgq8=\n")] = it }

        // Merge extra fields
        p.putAll(extra)

        // Add signature
        p[Base64Strings.decode("F8p+0w==\n", "ZKMZvXBZVEw=\n")] = buildSignature(p).substring(0, 15)

        // The returned map contains the signature entry, and substring(0, 15) needs the encrypted
        // text to be at least 15 characters long.
        return p
    }

    /**
     * Build timed parameter map with provided timestamp.
     */
    @JvmStatic
    @NonNull2
    fun buildTimedParams(
        @NonNull2 extra: Map<String, Any?>,
        timestamp: Long
    ): SortedMap<String, Any?> {
        // Built like buildSortedParams, but with no default arguments and with @JvmStatic, so Java
        // callers pass both the extras and the timestamp.
        val p = sortedMapOf<String, Any?>()
        val ctx = AppContextHolder.getInstance()

        // App identity
        val pkgOverride = ctx.config.overridePackage
        p[Base64Strings.decode("coSTgUEifw==\n", "Au/07yBPGuc=\n")] = pkgOverride ?: ctx.context.packageName
        p[Base64Strings.decode("4klVm0b6tbg=\n", "hDk+/Cib2N0=\n")] = ctx.context.packageName
        p[Base64Strings.decode("G7yfYa2s\n", "esz0AsXC4XY=\n")] = ctx.config.channel
        p[Base64Strings.decode("Mf71TAey\n", "XoiWI2PX6wg=\n")] = Build.VERSION.SDK_INT
        p[Base64Strings.decode("jIksfOUk\n", "7f9PE4FBm0g=\n")] = ctx.context.packageManager.getPackageInfo(ctx.context.packageName, 0).versionCode
        p[Base64Strings.decode("bK5flJ6U\n", "H9g8+/rxGow=\n")] = AppConstants.serviceCode

        // Device identity
        p[Base64Strings.decode("dL7M/aE=\n", "GdGomM2xAsQ=\n")] = Build.MODEL.lowercase(Locale.getDefault())
        p[Base64Strings.decode("ll9xqyE=\n", "+z4azlNu/jg=\n")] = Build.BRAND.lowercase(Locale.getDefault())

        // Device and session state
        p[Base64Strings.decode("W08o4A==\n", "NytBhKN6tEQ=\n")] = LocalDeviceId.getDeviceIdValue()
        p[Base64Strings.decode("PY40mA==\n", "UedA9XZ7jSg=\n")] = TimeSource.nowMillis() / 1000
        p[Base64Strings.decode("rhEmJeI=\n", "wnJOUY/3Br0=\n")] = TimeSource.startTimeMillis / 1000
        p[Base64Strings.decode("Nt/r028=\n", "RauKqguzUyY=\n")] = SessionInfo.getDaysSinceActive()
        p[Base64Strings.decode("MQAUs5keJg==\n", "XWlnx/hnQt0=\n")] = TimeSource.elapsed()
        p[Base64Strings.decode("He4=\n", "aZ2uWB0mfjY=\n")] = timestamp
        p[Base64Strings.decode("UsyDNpikNw==\n", "Nb/2W+zJW+E=\n")] = ClockInfo.elapsedSinceBoot()
        p[Base64Strings.decode("+iF4\n", "kkgcXdzLlBs=\n")] = SessionInfo.getInstallTime()
        p[Base64Strings.decode("mho+\n", "6XNafmhTAlc=\n")] = SessionInfo.getLaunchTime()
        p[Base64Strings.decode("EwdD\n", "cnMudfvT1T4=\n")] = SessionInfo.getLastActiveTime()
        p[Base64Strings.decode("hAk3aA==\n", "5X1FCnksLFg=\n")] = SessionInfo.getChannelCode()

        // ROM info
        p[Base64Strings.decode("0u193w==\n", "oIIQsQlixJo=\n")] = DeviceIdentity.getRomName()
        p[Base64Strings.decode("fOTXM841\n", "Dou6RatHkyA=\n")] = DeviceIdentity.getRomVersion()

        // Conditional fields
        SessionInfo.getDeviceId()?.let { p[Base64Strings.decode("AOM=\n", "YYHm6wkdq54=\n")] = it }
        // Null values leave these keys out. Then, as in buildSortedParams, extras overwrite
        // matching keys and the truncated signature is computed over the merged map.
        SessionInfo.userId?.let { p[Base64Strings.decode("e9ReMQ==\n", "F6csUqAp9Eg=\n")] = it }

        // Merge extra fields
        p.putAll(extra)

        // Add signature
        p[Base64Strings.decode("8NErhw==\n", "g7hM6RFaw98=\n")] = buildSignature(p).substring(0, 15)

        return p
    }
}
