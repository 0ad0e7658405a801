/*
 * Runs the login flow and the network layer against a LoginServer started for each test. The
 * server's URL goes into the app.server.url property, which RetrofitServiceManager reads.
 * Everything the server prints lands in serverOutput, where the tests find the mailed code and the
 * fields of each POST. Helpers open LoginActivity through its ARouter path, fill its fields and
 * tap its buttons. They then poll the main looper until a toast, a token or a callback appears.
 */
package com.lorbetor.login

import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorbetor.login.ui.LoginActivity
import com.lorbetor.main.ui.MainActivity
import com.lorbetor.server.LoginServer
import com.tallania.base_library.base.BaseApplication
import com.tallania.base_library.base.BaseModule
import com.tallania.base_library.base.ICallback
import com.tallania.base_library.entity.LoginInfoEntity
import com.tallania.base_library.entity.ResultObject
import com.tallania.base_library.entity.UserInfoEntity
import com.tallania.base_library.network.BaseNet
import com.tallania.base_library.utils.PreferencesService
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Receives the server's printed lines; the PrintStream given to the server flushes on each
     * println, so lines are readable at once.
     */
    private val serverOutput = ByteArrayOutputStream()
    private lateinit var server: LoginServer
    /**
     * Read on each use, so it follows the current BaseApplication.instance.
     */
    private val app get() = BaseApplication.instance!!

    @Before
    fun startServer() {
        server = LoginServer(0, PrintStream(serverOutput, true)).start()
        // Set before any service is built, so requests reach this server.
        System.setProperty("app.server.url", server.url)
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so later tests fall back to Constant.BASE_URL.
        System.clearProperty("app.server.url")
    }

    /**
     * Checks up to 200 times, idling the main looper and then sleeping 25 ms between checks, which
     * gives about 5 seconds of real time before the timeout error.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * tap resets ShadowToast first, so only a toast raised after the tap ends the wait.
     */
    private fun waitForToast(): String {
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun serverLines() = serverOutput.toString("UTF-8").lines()

    /**
     * Takes the newest matching line and the text after its last space: a line ending in code
     * 123456 yields 123456.
     */
    private fun mailedCode(email: String) =
        serverLines().last { it.startsWith("mail to $email: code ") }.substringAfterLast(' ')

    private fun loginScreen(email: String, code: String = ""): LoginActivity {
        // Navigation records the started intent on the application. The intent is popped and used
        // to build a fresh LoginActivity, so each call gives a new screen.
        ARouter.getInstance().build("/login/login_index").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.et_email).setText(email)
        activity.findViewById<EditText>(R.id.et_code).setText(code)
        return activity
    }

    private fun tap(activity: LoginActivity, id: Int) {
        ShadowToast.reset()
        activity.findViewById<TextView>(id).performClick()
    }

    /** Logs in through the login screen; the first user of a fresh server gets uid 1. */
    private fun logIn(email: String): LoginActivity {
        // One screen requests the code, and a second screen built with the mailed code submits it.
        tap(loginScreen(email), R.id.tv_send_code)
        assertEquals("验证码已发送", waitForToast())
        val activity = loginScreen(email, mailedCode(email))
        tap(activity, R.id.tv_login)
        // Login counts as done once the application holds a non-empty token.
        waitFor { app.token.isNotEmpty() }
        return activity
    }

    @Test
    fun sendCodeThenLoginStoresTokenAndOpensMain() {
        logIn("me@example.com")
        // The token must also be stored in preferences, matching the one in memory.
        assertEquals(PreferencesService.getInstance().getToken(app), app.token)
        // MainActivity may start after the token is set, hence the second wait.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun loginErrorsAreToasted() {
        tap(loginScreen(""), R.id.tv_send_code)
        // Empty fields are rejected at once with a string resource toast, so no wait is needed.
        assertEquals(app.getString(R.string.str_edit_email), ShadowToast.getTextOfLatestToast())
        tap(loginScreen("me@example.com"), R.id.tv_login)
        assertEquals(app.getString(R.string.str_edit_code), ShadowToast.getTextOfLatestToast())
        // No POST line shows that those two rejected taps never reached the server.
        assertFalse(serverLines().any { it.startsWith("POST") })

        tap(loginScreen("me@example.com", "123456"), R.id.tv_login)
        assertEquals("验证码错误", waitForToast())
        assertTrue(app.token.isEmpty())

        tap(loginScreen("not-an-email"), R.id.tv_send_code)
        assertEquals("邮箱格式不正确", waitForToast())

        // With the server stopped, the request fails and the network error toast is shown.
        server.stop()
        tap(loginScreen("me@example.com"), R.id.tv_send_code)
        assertEquals("无网络，请检查您的网络设置！", waitForToast())
    }

    /**
     * Shared by the userInfo calls within one test; JUnit makes a new instance per test, so it
     * starts empty.
     */
    private val events = mutableListOf<String>()

    /**
     * Fires getUserInfo and polls until a success or failure callback has run, then returns the
     * user and the failure text. onError stores the throwable's toString.
     */
    private fun userInfo(): Pair<UserInfoEntity?, String?> {
        var user: UserInfoEntity? = null
        var failure: String? = null
        BaseModule(app).getUserInfo(object : ICallback<ResultObject<UserInfoEntity>> {
            override fun onStart() { events += "start" }
            override fun onSuccess(data: ResultObject<UserInfoEntity>) { user = data.data }
            override fun onError(t: Throwable) { failure = t.toString() }
            override fun onFailure(msg: String) { failure = msg }
            override fun onComplete() { events += "complete" }
        })
        waitFor { user != null || failure != null }
        return user to failure
    }

    @Test
    fun userInfoReachesTheCallback() {
        logIn("me@example.com")
        // As logIn's comment notes, uid 1 belongs to the first user, so the call succeeds with
        // that email.
        app.setLogin(LoginInfoEntity("", "", app.token, 1, "me"))
        val (user, _) = userInfo()
        assertEquals("me@example.com", user!!.email)
        assertEquals(1, user.uid)

        // The same token with uid 2 fails, and onFailure receives the server's message.
        app.setLogin(LoginInfoEntity("", "", app.token, 2, "other"))
        assertEquals("登录已失效，请重新登录", userInfo().second)
    }

    @Test
    fun failedRequestsReachTheCallbackAndStartNoLoadingAfterTheirEnd() {
        app.setLogin(LoginInfoEntity("", "", "", 1, "me"))
        // An extra path segment makes the request answer 404; Retrofit's HttpException text ends
        // with HTTP 404 Not Found.
        System.setProperty("app.server.url", server.url + "missing/")
        assertTrue(userInfo().second!!.endsWith("HTTP 404 Not Found"))
        server.stop()
        assertEquals("无网络，请检查您的网络设置！", userInfo().second)
        // After a second of looper time, the events still hold one complete per call and no start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf("complete", "complete"), events)
    }

    /**
     * Takes the newest POST line and splits the list that follows fields: on comma and space.
     */
    private fun fieldsOfLastRequest() = serverLines().last { it.startsWith("POST") }.substringAfter("fields: ").split(", ")

    @Test
    fun commonParametersComeFirstInFormAndMultipartBodies() {
        // An anonymous BaseNet subclass exposes the protected client, so raw requests still pass
        // through its interceptor.
        val client = object : BaseNet() { val client get() = mOkHttpClient }.client
        fun post(body: okhttp3.RequestBody) =
            client.newCall(Request.Builder().url(server.url + "api/user/userInfo").post(body).build()).execute().close()

        post(FormBody.Builder().add("avatar", "a").build())
        // Logged out, only the two device fields come before the body's own field.
        assertEquals(listOf("mobile_brand", "mobile_model", "avatar"), fieldsOfLastRequest())

        logIn("me@example.com")
        app.setLogin(LoginInfoEntity("", "", app.token, 1, "me"))
        post(FormBody.Builder().add("avatar", "a").build())
        // Logged in, uid and token come first, then the device fields, then the body field.
        assertEquals(listOf("uid", "token", "mobile_brand", "mobile_model", "avatar"), fieldsOfLastRequest())
        // Multipart bodies receive the same fields in the same order.
        post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("avatar", "a.png", okhttp3.RequestBody.create(null, "png")).build())
        assertEquals(listOf("uid", "token", "mobile_brand", "mobile_model", "avatar"), fieldsOfLastRequest())
    }
}
