package com.galrebex.settings.legal.ui.privacy.dashboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
 * privacy consents).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["privacy.dashboard.profile"])
class PrivacyDashboardFromProfileTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theProfileTabsPrivacyRowOpensTheDashboard() {
        val tabs = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        val privacy = tabs.getString(2131956187)
        start.waitFor { if (click(tabs.window.decorView, privacy)) true else null }

        start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<PrivacyDashboardView>().firstOrNull()?.view }
        start.idle(2)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
