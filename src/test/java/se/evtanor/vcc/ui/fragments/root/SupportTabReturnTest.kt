package se.evtanor.vcc.ui.fragments.root

import android.os.Looper
import android.view.View
import com.galrebex.root.tabs.support.view.SupportView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * The support tab (jobs.md 23, "Support home (entries by car/market)") keeps its screen: a user who went from the
 * support tab to the home tab and back finds the support screen they left, not a new one loaded over it
 * (SupportRootFragment loads its first screen only when its screen container is empty). The support server is its
 * stand-in (servers/serverconfig/support).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses), as the other full-start tests.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["support.tab.returning"],
)
class SupportTabReturnTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theSupportScreenLeftIsShownWhenTheUserComesBackToTheTab() {
        val activity = start.start().signIn(vin = null).openTabs()

        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_support).performClick()
        val support = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<SupportView>().firstOrNull() }
        // The tab's root (SupportRootFragment), which holds the screen.
        val root = support.requireParentFragment()

        // To the home tab and back.
        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_home).performClick()
        start.waitFor { root.isDetached.takeIf { it } }
        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_support).performClick()
        start.waitFor { root.view?.takeIf { root.isResumed } }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()); Thread.sleep(20) }

        val shown = root.childFragmentManager.findFragmentById(R.id.content_frame)
        assertSame("shown: $shown", support, shown)
        assertEquals(1, root.childFragmentManager.fragments.filterIsInstance<SupportView>().size)
        assertTrue(start.crashes.toString(), start.crashes.isEmpty())
    }
}
