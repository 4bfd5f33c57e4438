package com.galrebex.root.tabs.car

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.Tabs
import se.evtanor.vcc.ui.fragments.root.CarRootFragment

/**
 * jobs.md 5, "Car overview in Car tab": signed in with a car from the car cloud stand-in, a tap on the Car tab
 * opens the car root, whose car-name card (a composable component keyed by its destination) shows the car's name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.cartab"],
)
class CarTabOpensTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theCarTabOpensWithTheSelectedCarsName() {
        val activity = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()

        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_car).performClick()
        // The car's name comes from the car cloud (another thread).
        runCatching { start.waitFor { activity.supportFragmentManager.findFragmentByTag(Tabs.CAR_TAB.toString())?.view?.let { AppStart.texts(it) }?.takeIf { "2023 Aurora 40" in it } } }

        val root = activity.supportFragmentManager.findFragmentByTag(Tabs.CAR_TAB.toString())
        assertTrue(root is CarRootFragment)
        assertTrue(AppStart.texts(root!!.requireView()).toString(), AppStart.texts(root.requireView()).contains("2023 Aurora 40"))
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
