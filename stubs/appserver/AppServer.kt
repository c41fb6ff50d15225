// Stand-in for the app's own server (its base address, ApiClient's @DefaultDomain field, is a hidden
// string). It runs on this machine, on 127.0.0.1 and a free port; the client is pointed at it by the
// system property app.http.HttpClientHolder.SERVER_URL_PROPERTY. The API paths are hidden strings too,
// so it tells the requests apart by the message type their Content-Type names
// (application/x-protobuf; messageType=<full proto name>). Every answer is a Response.CommonResponse
// whose data packs the call's own response message, computed from the request: the app config from
// the data file stubs/appserver/app-config.json, encrypted with the server's config key; task rewards from the
// task reported; the first-task status from the device's reports so far; a payout request (PrePayReq)
// from who asks and what was paid before; a WeChat sign-in (ThirdPartyLoginReq) by redeeming its auth code
// with the WeChat stand-in. The app's JSON GETs are answered in JSON (see handleGet).
package appserver

import androidx.core.app.proto.FirstTask.GetFirstTaskStatusReq
import androidx.core.app.proto.FirstTask.GetFirstTaskStatusResp
import androidx.core.app.proto.GetAppCfg.GetAppCfgRequest
import androidx.core.app.proto.GetAppCfg.GetAppCfgResponse
import androidx.core.app.proto.PrePay.PrePayReq
import androidx.core.app.proto.ThirdPartyLogin.ThirdPartyLoginReq
import androidx.core.app.proto.ThirdPartyLogin.ThirdPartyLoginResp
import androidx.core.app.proto.Response.CommonResponse
import androidx.core.app.proto.RewardAmount.RewardAmountResponse
import androidx.core.app.proto.RewardAmount.TaskReportRequest
import androidx.core.app.proto.RewardAmountPre.TaskReportPreRequest
import com.google.gson.Gson
import com.google.protobuf.Any
import com.google.protobuf.Message
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AppServer private constructor(private val server: HttpServer, private val configFile: File) {
    /** Rewarded task reports per device (install id) and day. */
    private val paidReports = HashMap<Pair<String, LocalDate>, Int>()
    private val devicesWithTasks = HashSet<String>()
    private val received = CopyOnWriteArrayList<Message>()
    /** Payouts made, by (openid, flag). */
    private val payouts = HashSet<Pair<String, String>>()

    val baseUrl: String get() = "http://127.0.0.1:" + server.address.port + "/"

    /** The messages received so far, oldest first. */
    fun received(): List<Message> = received.toList()

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) = try {
        val type = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("messageType=", "")
        val body = exchange.requestBody.readBytes()
        val answer = synchronized(this) {
            when (type) {
                "api.GetAppCfgRequest" -> appConfig(GetAppCfgRequest.parseFrom(body).also { received += it })
                "api.GetFirstTaskStatusReq" -> firstTaskStatus(GetFirstTaskStatusReq.parseFrom(body).also { received += it })
                "api.TaskReportRequest" -> taskReport(TaskReportRequest.parseFrom(body).also { received += it })
                "api.TaskReportPreRequest" -> preReport(TaskReportPreRequest.parseFrom(body).also { received += it })
                "api.PrePayReq" -> prePay(PrePayReq.parseFrom(body).also { received += it })
                "api.ThirdPartyLoginReq" -> login(ThirdPartyLoginReq.parseFrom(body).also { received += it })
                else -> answer(404, "unknown message type: $type", null)
            }
        }
        println("app server stand-in: " + type + " -> " + answer.code + " " + answer.msg)
        val bytes = answer.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/x-protobuf")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    } finally {
        exchange.close()
    }

    /**
     * A GET (a path that is a hidden string too) with parameters is RequestStateHolder's signed state request, and
     * gets code 200 when its one parameter has the form of the app's signature (a 32-digit MD5 hex), else 401; one
     * without is StreamViewModel's regional data: the data file region-data.json in Base64 inside the JSON envelope.
     */
    private fun handleGet(exchange: HttpExchange) = try {
        val query = exchange.requestURI.query
        val answer = if (query.isNullOrEmpty()) {
            val data = Base64.getEncoder().encodeToString(File(configFile.parentFile, "region-data.json").readBytes())
            mapOf("status" to 1, "code" to 200, "message" to "ok", "data" to data)
        } else if (Regex("[^=&]*=[0-9a-f]{32}").matches(query)) {
            mapOf("code" to 200, "message" to "ok", "data" to emptyMap<String, String>())
        } else {
            mapOf("code" to 401, "message" to "bad signature", "data" to null)
        }
        println("app server stand-in: GET ?" + query.orEmpty() + " -> " + answer["code"] + " " + answer["message"])
        val bytes = Gson().toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    } finally {
        exchange.close()
    }

    /**
     * The config data file, AES/CBC-encrypted with the config key (its first 16 bytes as the IV), in
     * Base64, the form ApiClient.decrypt reads. The app's copy of the key (Entry.decode()) and the
     * cipher's name are hidden strings there.
     */
    private fun appConfig(request: GetAppCfgRequest): CommonResponse {
        val key = CONFIG_KEY.toByteArray()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(key, 0, 16))
        val content = Base64.getEncoder().encodeToString(cipher.doFinal(configFile.readBytes()))
        return answer(200, "ok", GetAppCfgResponse.newBuilder().setContent(content).build())
    }

    /** The first task is open (1) to a device that has not yet been paid for a task, closed (0) after. */
    private fun firstTaskStatus(request: GetFirstTaskStatusReq): CommonResponse {
        val status = if (request.common.ldid in devicesWithTasks) 0 else 1
        return answer(200, "ok", GetFirstTaskStatusResp.newBuilder().setStatus(status).build())
    }

    /**
     * A task pays 100 coins plus one per 100 of the ad's price; a device is paid for at most
     * DAILY_TASK_LIMIT tasks a day, and a report past that gets code 4001.
     */
    private fun taskReport(request: TaskReportRequest): CommonResponse {
        val day = request.common.ldid to LocalDate.now()
        val paid = paidReports[day] ?: 0
        if (paid >= DAILY_TASK_LIMIT) return answer(4001, "daily task limit reached", null)
        paidReports[day] = paid + 1
        devicesWithTasks += request.common.ldid
        val amount = 100 + request.pr / 100
        val reward = RewardAmountResponse.Reward.newBuilder().setAmount(amount)
        return answer(200, "ok", RewardAmountResponse.newBuilder().addRd(reward).build())
    }

    /** A pre-report (an ad about to be shown for a task) is noted; there is nothing to answer with. */
    private fun preReport(request: TaskReportPreRequest): CommonResponse = answer(200, "ok", null)

    /**
     * A payout goes to a signed-in user (an openid) for a positive amount, else code 4003 / 4002. The first
     * request for a (user, flag) is paid (200); a repeat of it is answered PAYOUT_ALREADY_MADE.
     */
    private fun prePay(request: PrePayReq): CommonResponse {
        if (request.openid.isEmpty()) return answer(4003, "not signed in", null)
        if (request.amount <= 0) return answer(4002, "no amount", null)
        if (!payouts.add(request.openid to request.flag)) return answer(PAYOUT_ALREADY_MADE, "already paid", null)
        return answer(200, "ok", null)
    }

    /** A WeChat sign-in (type 1) with a code WeChat issued gives its user's openid; anything else is code 4010. */
    private fun login(request: ThirdPartyLoginReq): CommonResponse {
        val openid = if (request.type == 1) wechat.WeChat.redeem(request.code) else null
        return if (openid == null) answer(4010, "sign-in refused", null)
        else answer(200, "ok", ThirdPartyLoginResp.newBuilder().setOpenid(openid).build())
    }

    private fun answer(code: Int, msg: String, data: Message?): CommonResponse {
        val response = CommonResponse.newBuilder().setCode(code).setMsg(msg)
        if (data != null) response.data = Any.pack(data)
        return response.build()
    }

    companion object {
        const val DAILY_TASK_LIMIT = 10
        const val PAYOUT_ALREADY_MADE = 600076
        private const val CONFIG_KEY = "k3Vq8TzR1mXw5Lp0aY7cN2bF6gJ4hD9s"

        /** Starts a server on 127.0.0.1 and a free port, with the config data file it ships. */
        fun start(configFile: File = File("stubs/appserver/app-config.json")): AppServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val server = AppServer(http, configFile)
            http.createContext("/") { if (it.requestMethod == "GET") server.handleGet(it) else server.handle(it) }
            http.start()
            return server
        }
    }
}
