package com.galrebex.auth.ui

import android.content.Intent
import android.view.View
import app.resources2.StringResourceIds
import com.galrebex.auth.data.AuthenticationDataSource
import com.galrebex.featureflags.domain.RemoteConfigurationRepository
import com.galrebex.network.region.ui.RegionSelectionView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows
import se.evtanor.vcc.ui.activities.IntentActivity
import se.evtanor.vcc.ui.activities.StartActivity

/**
 * jobs.md section 1 (start, sign-in & session), job "Handle auth errors (session expired, no connection, server down,
 * unknown)", the unknown error: the app backend asks for strict reading of the sign-in's tokens
 * (SupportsStrictAuthTokenParsing) and the sign-in stand-in's account has no market. Signing in from the start screen
 * through the browser, the code exchange succeeds, but post-sign-in can't make the account's user from the token and
 * shows the unknown-error screen; its sign-out clears the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.auth.unknown"])
class UnknownSignInErrorStartTest {
    private val start = AppStart(flags = AppStart.flags("SupportsStrictAuthTokenParsing"))

    @After
    fun tearDown() = start.stop()

    private fun tap(text: Int) = start.waitFor(30) { Windows.click(start.app.getString(text)) }

    @Test
    fun anAccountWithoutMarketEndsOnTheUnknownErrorScreenWhoseSignOutEndsTheSession() {
        File(start.data, "account.json").writeText("""{"sub":"sub-1","userName":"account-1","firstName":"Alex","lastName":"Driver"}""")
        start.start().installBrowser()
        // The app has the backend's flags before the sign-in reads its tokens.
        start.waitFor(30) { start.koin.get<RemoteConfigurationRepository>().hasConfiguration("SupportsStrictAuthTokenParsing").takeIf { it } }
        val first = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.idle(2)
        first.findViewById<View>(R.id.signInButton).performClick()
        val regions = start.waitFor { first.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? RegionSelectionView }
        start.waitFor { regions.view?.takeIf { click(it, first.getString(StringResourceIds.login_region_europe)) } }
        start.idle(1)
        click(regions.requireView(), first.getString(StringResourceIds.hmiCore_next))
        val page = start.waitFor { shadowOf(start.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        Robolectric.buildActivity(IntentActivity::class.java, Intent(Intent.ACTION_VIEW, start.browse(page.data!!))).setup()
        val handOff = start.waitFor { shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == StartActivity::class.java.name } }
        Robolectric.buildActivity(StartActivity::class.java, handOff).setup()

        val title = start.app.getString(StringResourceIds.login_retryable_error_title)
        runCatching { start.waitFor(30) { Windows.texts().takeIf { title in it } } }
            .getOrElse { throw AssertionError("$title not in ${Windows.texts()}", it) }
        start.waitFor { start.koin.get<AuthenticationDataSource>().getAuthenticationData() }
        tap(StringResourceIds.login_signout_button_title)
        start.waitFor(30) { start.koin.get<AuthenticationDataSource>().getAuthenticationData()?.let { null } ?: true }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
