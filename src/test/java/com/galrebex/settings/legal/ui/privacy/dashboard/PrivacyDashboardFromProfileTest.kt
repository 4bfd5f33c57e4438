package com.galrebex.settings.legal.ui.privacy.dashboard

import android.view.View
import androidx.fragment.app.Fragment
import com.galrebex.settings.legal.ui.privacy.car.CarPrivacySettingsView
import com.galrebex.settings.legal.ui.privacy.communication.CommunicationSettingsView
import com.galrebex.settings.legal.ui.privacy.zenrobex.ZenroBexViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md, privacy: the profile tab's privacy row opens the privacy dashboard (its consent gate over the stored
 * privacy consents), and its rows open the car privacy, communication (marketing) and connected apps screens, each
 * closed again with back. (The app privacy row shows once the account's analytics consent is recorded, which the
 * post-sign-in step fetches from the car cloud; its stand-in serves no consents.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["privacy.dashboard.profile"])
class PrivacyDashboardFromProfileTest {
    // The remote flags that give the dashboard its rows, as the app backend serves them.
    private val start = AppStart(
        flags = AppStart.flags(
            "SupportsPrivacyConsents", "SupportsMarketingConsents", "SupportsScopesAndGrantsDashboard",
        ),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theProfileTabsPrivacyRowOpensTheDashboardAndItsScreens() {
        val tabs = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        val privacy = tabs.getString(2131956187)
        start.waitFor { if (click(tabs.window.decorView, privacy)) true else null }
        start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<PrivacyDashboardView>().firstOrNull()?.view }

        for ((row, screen) in mapOf(
            R.string.privacy_car_title to CarPrivacySettingsView::class.java,
            R.string.privacy_marketing_title to CommunicationSettingsView::class.java,
            R.string.privacy_partners_title to ZenroBexViewFragment::class.java,
        )) {
            runCatching { start.waitFor { if (click(tabs.window.decorView, tabs.getString(row))) true else null } }
                .onFailure { throw AssertionError("${tabs.getString(row)} not in ${AppStart.texts(tabs)}", it) }
            start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { screen.isInstance(it) && it.isResumed }?.view }
            tabs.onBackPressedDispatcher.onBackPressed()
            start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<PrivacyDashboardView>().firstOrNull { it.isResumed } }
        }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
