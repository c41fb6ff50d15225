package analytics

import ads.report.AdActionType
import app.audio.probe.CalendarAdjuster
import logging.Logger
import app.audio.probe.TsTimeSync
import app.http.DeviceInfoBuilder
import app.http.JsonRequest
import app.http.ResponseCallback
import app.login.ConfigLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import prefs.Prefs as AppPrefs
import app.strings.StringDecoder

object StatsReporter {

    @JvmField
    val HOURLY_KEY_FORMAT = StringDecoder.decode("BjE2nnwLn9kGMzaeKlGD8Xx0LKw8Sg==\n", "IwBFwVk57IY=\n")
    @JvmField
    val DAILY_KEY_FORMAT = StringDecoder.decode("71YZNyZUMBS5DwUfXBIqJq8U\n", "ymdqaANmQ0s=\n")

    init {
        // 解码结果未被使用
        StringDecoder.decode("Xedww1/Q8IwLvmzrJZbqvh2l\n", "eNYDnHrig9M=\n")
    }

    @JvmStatic
    fun report(
        eventType: AdActionType, positionId: String, adFormat: Int, seq: Int,
        slot: Int, unitCode: String, groupType: Int, networkCode: String,
        splashType: Int, appState: Int, elapsed: Long, extra: String
    ) {
        // Runs on the IO dispatcher, so report returns at once and callers never see the result;
        // failures only reach the log.
        GlobalScope.launch(Dispatchers.IO) {
            // 两项配置开关均为 1 时才上报
            val personalizedConfig = ConfigLoader.getPersonalizedAppConfig()
            // A missing config or state counts as "off", because a null never equals 1.
            if (personalizedConfig?.state?.type != 1) return@launch
            // Both switches must be exactly 1. The config is fetched a second time here, so a
            // change between the two reads is honoured.
            if (ConfigLoader.getPersonalizedAppConfig()?.state?.profile?.count != 1) return@launch

            // With a zero offset, now is simply the device wall-clock time.
            val timeOffset = 0L
            val now = System.currentTimeMillis() - timeOffset

            // 展示事件频率计数
            if (eventType == AdActionType.SHOW && appState == 1) {
                // Counting happens before the counts are read below, so a show event reports
                // totals that already include itself.
                incrementCounters(adFormat, slot, now)
            }

            val params = mutableMapOf<String, Any>()
            params[StringDecoder.decode("YmXU0g==\n", "FxC9tkWZs54=\n")] = positionId
            params[StringDecoder.decode("dVQdHvfV\n", "Bjhyap6xj2I=\n")] = adFormat
            params[StringDecoder.decode("zjLY\n", "r0aowqRLMTA=\n")] = seq
            // These reads only find a value if the format string and timestamp produce the same
            // key that incrementCounters wrote. A missing key reports 0.
            val hourlyKey = String.format(StringDecoder.decode("5DD+sApsH43kMv6wXDYDpZ515IJKLQ==\n", "wQGN7y9ebNI=\n"), CalendarAdjuster.calendarAt(now, 11,0).apply { set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0) }.timeInMillis, slot, adFormat)
            params[StringDecoder.decode("6O5huAGb\n", "jJ4S22/v+4g=\n")] = AppPrefs.Prefs.store(StringDecoder.decode("BMndhKo=\n", "Zr6C4dreQ4w=\n")).getInt(hourlyKey, 0)
            val dailyKey = String.format(StringDecoder.decode("vPq7LK51T0Dqo6cE1DNVcvy4\n", "mcvIc4tHPB8=\n"), CalendarAdjuster.calendarAt(now, 11,0).apply { set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0) }.timeInMillis, slot)
            params[StringDecoder.decode("+ABBrdil\n", "nHA1zrbRKFk=\n")] = AppPrefs.Prefs.store(StringDecoder.decode("WQxI63Q=\n", "O3sXjgTghmg=\n")).getInt(dailyKey, 0)
            val typeKey = String.format(StringDecoder.decode("OmqPXJItqLxsM5N06Guyjnoo\n", "H1v8A7cf2+M=\n"), CalendarAdjuster.calendarAt(now, 11,0).apply { set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0) }.timeInMillis, adFormat)
            params[StringDecoder.decode("gGp8MHA=\n", "5BkfXgQ3ZZ0=\n")] = AppPrefs.Prefs.store(StringDecoder.decode("DX1hb88=\n", "bwo+Cr+r8f4=\n")).getInt(typeKey, 0)
            params[StringDecoder.decode("XAbGQQ==\n", "LGCvJdNxJBg=\n")] = slot
            params[StringDecoder.decode("h56BjSlS\n", "9/jg6UA2geA=\n")] = unitCode
            params[StringDecoder.decode("umrtkA==\n", "zQyE9CxR50A=\n")] = groupType
            params[StringDecoder.decode("wSpi6Pz7\n", "tkwDjJWfzn0=\n")] = networkCode
            params[StringDecoder.decode("eUc=\n", "CTWvzK2eOs4=\n")] = splashType
            params[StringDecoder.decode("BTEYKHFveQ==\n", "ZFJsXAgfHPQ=\n")] = eventType.typeCode
            params[StringDecoder.decode("cFYwOn9e\n", "AjNDTxMqyr8=\n")] = appState
            params[StringDecoder.decode("E8U=\n", "Z6lpPaQ0qtE=\n")] = elapsed
            params[StringDecoder.decode("MSoIgkU=\n", "Q0956yECj5k=\n")] = extra

            // The map is turned into sorted, signed parameters here, so every field must be added
            // before this call.
            val signedParams = DeviceInfoBuilder.buildSortedParams(params, 2)
            JsonRequest(
                StringDecoder.decode("NRXvE6JLhPkgQLpT90uTrA==\n", "DyTbJ5Zk8sg=\n"),
                signedParams,
                object : ResponseCallback {
                    override fun onSuccess(data: Any) {
                        // This cast throws if the callback delivers anything other than a
                        // JSONObject.
                        val json = data as JSONObject
                        Logger.debug(StringDecoder.decode("RVyuxAtHqKPPkSs=\n", "oOURIZrN288=\n") + adFormat + StringDecoder.decode("L1d50h3wJMjkzAy9EItJzZk=\n", "A3efW44XpnE=\n") + json)
                    }
                    override fun onFailure(code: Int, msg: String) {
                        Logger.debug(StringDecoder.decode("1C4n9R6+JmmicBqpaohCBYkvd6wV\n", "MZeYEI80wOA=\n") + msg)
                    }
                }
            ).execute()
        }
    }

    /**
     * Only shows made while appState is 1 reach this method. Each counter starts at 0 when its key
     * is absent and grows by one per call.
     */
    private fun incrementCounters(adFormat: Int, slot: Int, now: Long) {
        // The key holds the midday timestamp, the slot and the format, so counts are kept apart
        // for each slot and format pair.
        val hourlyKey = String.format(HOURLY_KEY_FORMAT, TsTimeSync.getMiddayMillis(now), slot, adFormat)
        val hourlyCount = AppPrefs.Prefs.store(StringDecoder.decode("UBnktlM=\n", "Mm670yMhRkQ=\n")).getInt(hourlyKey, 0)
        AppPrefs.Prefs.store(StringDecoder.decode("lccC8jg=\n", "97Bdl0gEaTU=\n")).putInt(hourlyKey, hourlyCount + 1)

        // DAILY_KEY_FORMAT takes a timestamp and one number, so the same format builds both the
        // per-slot key and the per-format key below.
        val dailySlotKey = String.format(DAILY_KEY_FORMAT, TsTimeSync.getMiddayMillis(now), slot)
        val dailySlotCount = AppPrefs.Prefs.store(StringDecoder.decode("zAiRyA0=\n", "rn/OrX2GJL0=\n")).getInt(dailySlotKey, 0)
        AppPrefs.Prefs.store(StringDecoder.decode("fsLVtD4=\n", "HLWK0U58W8g=\n")).putInt(dailySlotKey, dailySlotCount + 1)

        // The format number goes where the slot number went above, so the key differs from
        // dailySlotKey only when the two numbers differ.
        val dailyTypeKey = String.format(DAILY_KEY_FORMAT, TsTimeSync.getMiddayMillis(now), adFormat)
        val dailyTypeCount = AppPrefs.Prefs.store(StringDecoder.decode("JI0tpUw=\n", "RvpywDwM1bY=\n")).getInt(dailyTypeKey, 0)
        AppPrefs.Prefs.store(StringDecoder.decode("fU+jCvg=\n", "Hzj8b4hVSu8=\n")).putInt(dailyTypeKey, dailyTypeCount + 1)
    }
}
