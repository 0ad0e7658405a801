/*
 * Robolectric tests of BaseApplication's session handling: the kick-out dialog, logout, exit, the
 * "close" EventBus message, and the saving of token, phone and entities. Each test reaches the
 * application through BaseApplication.instance and checks saved values by reading them back
 * through PreferencesService. Started activities are taken one by one from the application's
 * shadow. Finishing is checked with isFinishing and with the activities held in
 * BaseApplication.mList.
 */
package com.tallania.base_library

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.lorbetor.login.ui.LoginActivity
import com.lorbetor.main.ui.MainActivity
import com.tallania.base_library.base.BaseApplication
import com.tallania.base_library.dialog.KickTipDialog
import com.tallania.base_library.entity.LoginInfoEntity
import com.tallania.base_library.entity.Mt4AccInfoEntity
import com.tallania.base_library.entity.UserInfoEntity
import com.tallania.base_library.utils.PreferencesService
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SessionTest {

    private val app get() = BaseApplication.instance!!
    private val prefs get() = PreferencesService.getInstance()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Each call removes the intent it returns from the shadow's queue and gives null when no start
     * is left.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Kicks the first of two focused activities; only its dialog shows. */
    private fun kickDialog(kicked: MainActivity): KickTipDialog {
        // On a device the foreground window has focus; Robolectric gives it when asked.
        Robolectric.buildActivity(LoginActivity::class.java).setup().windowFocusChanged(true)
        ShadowLooper.idleMainLooper()
        app.kickLogin(kicked)
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val dialog = ShadowDialog.getLatestDialog() as KickTipDialog
        assertEquals("您的账号已在其他设备登录", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        return dialog
    }

    /**
     * Gives the kicked activity window focus too, so two focused activities exist when the kick
     * comes.
     */
    private fun focusedMain() = Robolectric.buildActivity(MainActivity::class.java).setup().windowFocusChanged(true).get()

    @Test
    fun kickDialogLoginOpensLoginAndClosesTheActivity() {
        val kicked = focusedMain()
        val dialog = kickDialog(kicked)
        val ok = dialog.findViewById<Button>(R.id.btn_positive)
        assertEquals("登录", ok.text.toString())
        ok.performClick()
        val intent = nextStarted()
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // The login screen must start in a new task, checked by masking that flag out of the
        // intent's flags.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(kicked.isFinishing)
        // The LoginActivity built in kickDialog must stay open, so this path finishes only the
        // kicked activity.
        assertTrue(BaseApplication.mList.any { it is LoginActivity && !it.isFinishing })
    }

    @Test
    fun kickDialogCancelFinishesEverything() {
        val cancel = kickDialog(focusedMain()).findViewById<Button>(R.id.btn_negative)
        assertEquals("取消", cancel.text.toString())
        cancel.performClick()
        // Cancel must finish every activity in mList, the focused LoginActivity included.
        assertTrue(BaseApplication.mList.all { it.isFinishing })
    }

    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        val activity = main()
        app.token = "token-1"
        app.phone = "13800000000"
        app.setLogin(LoginInfoEntity("", "13800000000", "token-1", 7, "me"))
        app.setMt4(Mt4AccInfoEntity(100, 90, "g", 100, 5, 10, 80, 900, "acc"))
        app.setUserInfo(UserInfoEntity("", 1, "me@example.com", null, "AB", "", 7, "me", false, "0.00"))
        app.logout()
        // Logout leaves empty strings for token and phone but null for the login entity.
        assertEquals("", prefs.getToken(app))
        assertEquals("", prefs.getPhone(app))
        assertNull(prefs.getEntity(app, "loginEntity"))
        assertEquals("", app.phone)
        assertNull(app.getLogin())
        assertNull(app.getMt4())
        assertNull(app.getUserInfo())
        assertTrue(activity.isFinishing)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun exitAndAnyPostedStringFinishActivities() {
        val first = main()
        // exit finishes the activity running at that moment; the two built after it must then
        // finish when "close" is posted.
        app.exit()
        assertTrue(first.isFinishing)
        val second = main()
        val third = login()
        EventBus.getDefault().post("close")
        assertTrue(second.isFinishing && third.isFinishing)
    }

    @Test
    fun sessionValuesSurviveAFreshRead() {
        app.token = "token-2"
        app.phone = "13900000000"
        // Each setter writes through at once: a fresh read from the preferences already sees the
        // new value.
        assertEquals("token-2", prefs.getToken(app))
        assertEquals("13900000000", prefs.getPhone(app))

        val login = LoginInfoEntity("a.png", "13900000000", "token-2", 9, "me")
        app.setLogin(login)
        assertEquals(login, prefs.getEntity(app, "loginEntity"))
        assertEquals(login, app.getLogin())

        val mt4 = Mt4AccInfoEntity(100, 90, "g", 100, 5, 10, 80, 900, "acc")
        app.setMt4(mt4)
        // Passing null keeps the earlier value instead of clearing it, unlike logout, which
        // empties both entities.
        app.setMt4(null)
        assertEquals(mt4, app.getMt4())

        val user = UserInfoEntity("", 1, "me@example.com", null, "AB", "", 9, "me", false, "0.00")
        app.setUserInfo(user)
        app.setUserInfo(null)
        // The user entity is saved under the key "user", the login under "loginEntity".
        assertEquals(user, prefs.getEntity(app, "user"))
        assertEquals(user, app.getUserInfo())
    }
}
