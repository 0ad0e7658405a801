// Stand-in for the app's server at Constant.BASE_URL, which can't be had here: a small working HTTP
// server on this machine. It makes and checks e-mail codes, hands out tokens and answers user info;
// the "mail" with a code goes to its output, and so does the order of the fields of each request.
// Start it alone: see README.
package com.lorbetor.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.PrintStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class LoginServer(port: Int = 0, private val out: PrintStream = System.out) {

    private class User(val uid: Int, val email: String, val createday: Int, var token: String = "")

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val codes = ConcurrentHashMap<String, String>()
    private val users = ConcurrentHashMap<String, User>()
    private val nextUid = AtomicInteger(1)
    private val random = SecureRandom()
    private val gson = Gson()

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        route("/api/common/sendCode") { sendCode(it) }
        route("/api/user/codeLogin") { codeLogin(it) }
        route("/api/user/userInfo") { userInfo(it) }
    }

    fun start(): LoginServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun sendCode(fields: Map<String, String>): Map<String, Any?> {
        val email = fields["email"].orEmpty()
        if (!EMAIL.matches(email)) return failure("邮箱格式不正确")
        val code = String.format("%06d", random.nextInt(1_000_000))
        codes[email] = code
        out.println("mail to $email: code $code")
        return mapOf("code" to 1, "msg" to "验证码已发送")
    }

    private fun codeLogin(fields: Map<String, String>): Map<String, Any?> {
        val email = fields["email"].orEmpty()
        if (codes[email] == null || codes[email] != fields["code"]) return failure("验证码错误")
        codes.remove(email)
        val user = users.getOrPut(email) {
            User(nextUid.getAndIncrement(), email, (System.currentTimeMillis() / 86_400_000).toInt())
        }
        user.token = UUID.randomUUID().toString()
        return mapOf("code" to 1, "msg" to "登录成功", "data" to mapOf("token" to user.token, "uid" to user.uid))
    }

    private fun userInfo(fields: Map<String, String>): Map<String, Any?> {
        val user = users.values.find { it.uid.toString() == fields["uid"] }
        if (user == null || user.token.isEmpty() || user.token != fields["token"]) return failure("登录已失效，请重新登录")
        val info = mapOf(
            "avatar" to "", "createday" to user.createday, "email" to user.email, "intro" to null,
            "inviteCode" to "%06X".format(user.uid), "phone" to "", "uid" to user.uid,
            "uname" to user.email.substringBefore('@'), "bill" to false, "balance" to "0.00"
        )
        return mapOf("code" to 1, "msg" to "", "data" to info)
    }

    private fun failure(msg: String) = mapOf("code" to 0, "msg" to msg)

    private fun route(path: String, handler: (Map<String, String>) -> Map<String, Any?>) {
        server.createContext(path) { exchange ->
            val fields = fields(exchange)
            out.println("${exchange.requestMethod} $path fields: ${fields.joinToString(", ") { it.first }}")
            // A repeated field counts with its first value.
            val answer = gson.toJson(handler(fields.reversed().toMap())).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
    }

    /** The fields of a form-encoded or multipart body, in their order. */
    private fun fields(exchange: HttpExchange): List<Pair<String, String>> {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        if (type.startsWith("multipart/")) {
            val boundary = "--" + type.substringAfter("boundary=").trim('"')
            return body.split(boundary).mapNotNull { part ->
                val name = Regex("name=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1)
                name?.let { it to part.substringAfter("\r\n\r\n").removeSuffix("\r\n") }
            }
        }
        return body.split('&').filter { it.isNotEmpty() }.map {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    companion object {
        private val EMAIL = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")
    }
}

fun main(args: Array<String>) {
    val server = LoginServer(args.getOrNull(0)?.toInt() ?: 8080).start()
    println("login server stand-in at ${server.url}")
}
