package com.galrebex.car.garage.ui.garagescreen

import app.session.AppModeFlowSupplier
import car.mode.CarMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * jobs.md 3 "Garage, car list & car management", job "See my cars / choose active car": signed in with three cars
 * of the car cloud stand-in and none chosen, the start's post-sign-in lands on car selection (the garage), which lists
 * them; the car tapped is the one the tabs screen opens with. On a phone-sized screen (the default one is too short for
 * the garage's list beside its header and button).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.garage.choose"],
    qualifiers = "w411dp-h891dp",
)
class CarSelectionChoiceTest {
    private val start = AppStart(
        listOf(AppStart.FIRST_VIN, AppStart.SECOND_VIN, "YV1XZK1V0P2000003")
            .mapIndexed { i, vin -> AppStart.car(vin, "Aurora ${40 + i}", "2023") }.joinToString(",", "[", "]"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theChosenCarOpensTheTabs() {
        start.start().signIn(vin = null)
        // Frames only when the test idles the looper, as for the tabs screen (AppStart.openTabs).
        ShadowChoreographer.setPaused(true)
        val landing = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.waitFor { shown(landing.supportFragmentManager).filterIsInstance<GarageFragment>().firstOrNull() }
        start.waitFor { click(landing.window.decorView, "2023 Aurora 41").takeIf { it } }
        start.waitFor { shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == BottomTabsActivity::class.java.name } }
        assertEquals(AppStart.SECOND_VIN, (start.koin.get<AppModeFlowSupplier>()().value as CarMode).vin.value)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
