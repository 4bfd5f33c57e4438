package com.galrebex.auth

import app.resources2.StringResourceIds
import com.galrebex.auth.data.AuthenticationData
import com.galrebex.auth.data.AuthenticationDataSource
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.fragments.preLogin.start.legacy.StartFragment

/**
 * jobs.md section 1 (start, sign-in & session), jobs "Keep session alive / refresh token in background" and "Handle
 * auth errors (session expired, no connection, server down, unknown)": the README start, signed in with a car chosen
 * and an access token that has expired, opens the tabs. With a refresh token that the sign-in stand-in issued, the app
 * renews the token there and the home screen shows the car; with one that it refuses, the session-expired screen
 * shows, and closing it signs out to the start screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class])
class SessionTokenAtStartTest {
    private val start = AppStart()
    private val stored get() = start.koin.get<AuthenticationDataSource>()

    @After
    fun tearDown() = start.stop()

    /** Signed in with an access token that expired an hour ago and [refreshToken]; opens the tabs. */
    private fun openTabsExpired(refreshToken: () -> String) {
        start.start().signIn()
        val expired = Instant.now().minusSeconds(7200).toEpochMilli()
        stored.saveAuthenticationData(AuthenticationData("token-old", refreshToken(), expired, 3600))
        start.openTabs()
    }

    @Test
    @Config(instrumentedPackages = ["start.session.refresh"])
    fun anExpiredTokenIsRenewedAtTheSignInServer() {
        var issued = ""
        openTabsExpired { start.issueTokens()["refresh_token"].asString.also { issued = it } }
        runCatching { start.waitFor { Windows.texts().takeIf { "2023 Aurora 40" in it } } }
            .onFailure { throw AssertionError("${Windows.texts()}", it) }
        val renewed = start.waitFor { stored.getAuthenticationData()?.takeIf { it.authenticationToken != "token-old" } }
        assertEquals(issued, renewed.refreshToken)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    @Test
    @Config(instrumentedPackages = ["start.session.expired"])
    fun aRefusedRefreshTokenEndsTheSessionAtTheStartScreen() {
        openTabsExpired { "refresh-unknown" }
        val title = start.app.getString(StringResourceIds.login_expired_title)
        runCatching { start.waitFor { Windows.texts().takeIf { title in it } } }
            .onFailure { throw AssertionError("${Windows.texts()}", it) }
        start.waitFor { Windows.click(start.app.getString(StringResourceIds.global_closeAlert)) }
        val restart = start.waitFor {
            shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == StartActivity::class.java.name }
        }
        assertEquals("INVALID_REFRESH_TOKEN", restart.getSerializableExtra(StartFragment.logoutReasonKey).toString())
        assertNull(stored.getAuthenticationData())
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
