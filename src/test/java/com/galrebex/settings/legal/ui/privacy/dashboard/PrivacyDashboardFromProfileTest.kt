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
        waitFor { if (click(tabs.window.decorView, privacy)) true else null }

        waitFor { shown(tabs.supportFragmentManager).filterIsInstance<PrivacyDashboardView>().firstOrNull()?.view }
        start.idle(2)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun shown(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + shown(it.childFragmentManager) }

    /** Clicks the composed node showing [text]; false while it isn't shown. */
    private fun click(view: View, text: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString() == text) node
            else node.children.firstNotNullOfOrNull { find(it) }
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        var node = roots(view).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return false
        while (node.config.getOrElseNullable(SemanticsActions.OnClick) { null } == null) node = node.parent ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(20)
        }
        return read() ?: throw AssertionError("not shown; crashes: ${start.crashes}")
    }
}
