package com.galrebex.car.statistics.ui.main

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.statistics.StatisticsViewDestination
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 14, Statistics (consumption, odometer, averages): the statistics screen, opened through the tabs screen's navigator (as the car details' statistics row
 * does), shows the car's odometer, in the device's units, from the car cloud's stand-in (OdometerService) when the
 * remote configuration turns the car cloud's statistics on; for a car whose information is not loaded (none in the
 * account's list), the screen shows without failing.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.statistics.ui.main"],
)
class StatisticsStartTest {

    // The remote configuration that turns on the car cloud's dashboard statistics.
    private val start = AppStart(flags = AppStart.flags("SupportsDashboardStatistics"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theStatisticsShowTheCarsOdometer() {
        File(start.data, "carstates.json").writeText("""{"${AppStart.FIRST_VIN}":{"odometerMeters":48213000}}""")
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(StatisticsViewDestination(AppStart.FIRST_VIN))
        val screen = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<CarStatisticsView>().firstOrNull() }
        // 48 213 km in the device's (US) units: whole miles.
        val texts = runCatching { start.waitFor { AppStart.texts(screen.requireView()).takeIf { texts -> texts.any { "29957" in it } } } }
        assertTrue(AppStart.texts(screen.requireView()).toString(), texts.isSuccess)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    @Test
    fun theStatisticsOfACarNotLoadedFailNothing() {
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(StatisticsViewDestination("YV1XZK1V0P2000009"))
        start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<CarStatisticsView>().firstOrNull() }
        start.idle(3)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
