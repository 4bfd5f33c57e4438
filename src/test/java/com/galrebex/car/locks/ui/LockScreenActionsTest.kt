package com.galrebex.car.locks.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.resources2.StringResourceIds
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.locks.LorlaZoViewDestination
import Uo.NavigationController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.Tabs
import se.evtanor.vcc.ui.fragments.root.RootFragment

/**
 * jobs.md 7, "Lock / unlock car": signed in with a car that the car cloud stand-in reports locked, the lock screen
 * (opened by the home tab's navigator, as the lock menu does) offers its main action, unlock, and not a second lock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["issue43.locks"],
)
class LockScreenActionsTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun aLockedCarIsOfferedUnlock() {
        val activity = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        val home = activity.supportFragmentManager.findFragmentByTag(Tabs.HOME_TAB.toString()) as RootFragment

        home.scope.get<NavigationController>().navigateTo(LorlaZoViewDestination(Vin(AppStart.FIRST_VIN)))
        start.idle(6)

        val screen = activity.supportFragmentManager.all().filterIsInstance<LorlaZoView>().single()
        val shown = AppStart.texts(screen.requireView())
        assertTrue(shown.toString(), shown.contains(activity.getString(StringResourceIds.locks_unlockButtonLabel)))
        assertFalse(shown.toString(), shown.contains(activity.getString(StringResourceIds.locks_lockButtonLabel)))
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
