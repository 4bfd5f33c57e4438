package com.galrebex.auth.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.resources2.StringResourceIds
import com.galrebex.auth.data.AuthenticationData
import com.galrebex.auth.data.AuthenticationDataSource
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URI
import java.time.Instant
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows
import se.evtanor.vcc.ui.activities.StartActivity

/**
 * jobs.md section 1 (start, sign-in & session), job "Handle auth errors (session expired, no connection, server down,
 * unknown)": the README start, signed in with an expired access token, opens the start screen while the sign-in
 * stand-in is down, so the post-sign-in's token refresh fails. Offline, the no-connection screen shows; back online,
 * its retry signs in again, fails again and, the device being connected, shows the server-down screen, whose close
 * button ends the start screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.auth.errors"])
class AuthErrorScreensAtStartTest {
    private val start = AppStart()
    private var down: ServerSocket? = null

    @After
    fun tearDown() {
        down?.close()
        start.stop()
    }

    /**
     * The sign-in stand-in down: stopped, its port held by a socket that closes each connection unanswered (so that no
     * other server started meanwhile on this machine takes the port and answers).
     */
    private fun signInServerDown() {
        val port = URI(start.signInServer.baseUrl).port
        start.signInServer.stop()
        down = ServerSocket(port, 50, InetAddress.getLoopbackAddress()).also { socket ->
            thread(isDaemon = true) { runCatching { while (true) socket.accept().close() } }
        }
    }

    /** The device's network: with Wi-Fi, or with no transport (which the app counts as offline). */
    private fun network(wifi: Boolean) {
        val connectivity = start.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (wifi) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun shown(text: Int) = start.app.getString(text).let { wanted ->
        runCatching { start.waitFor(30) { Windows.texts().takeIf { wanted in it } } }
            .getOrElse { throw AssertionError("$wanted not in ${Windows.texts()}", it) }
    }

    private fun tap(text: Int) = start.waitFor(30) { Windows.click(start.app.getString(text)) }

    @Test
    fun aRefreshThatCannotReachTheSignInServerShowsNoConnectionThenServerDown() {
        start.start().signIn()
        val expired = Instant.now().minusSeconds(7200).toEpochMilli()
        start.koin.get<AuthenticationDataSource>().saveAuthenticationData(AuthenticationData("token-old", "refresh-1", expired, 3600))
        signInServerDown()
        network(wifi = false)
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        shown(StringResourceIds.login_check_connection)
        network(wifi = true)
        tap(StringResourceIds.login_retry_button_title)
        shown(StringResourceIds.login_error_sign_in_server_fail_title)
        tap(StringResourceIds.global_closeAlert)
        start.waitFor(30) { activity.isFinishing.takeIf { it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
