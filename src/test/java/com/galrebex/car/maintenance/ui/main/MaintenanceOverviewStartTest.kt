package com.galrebex.car.maintenance.ui.main

import Uo.NavigationController
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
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
 * jobs.md 15, See maintenance overview (service due, warnings, status widgets): the maintenance screen, opened through the tabs screen's navigator (as the car tab's maintenance row
 * does), shows the time and distance to the service and the washer-fluid warning that the car cloud's stand-in serves
 * (HealthService).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.maintenance.ui.main.overview"],
)
class MaintenanceOverviewStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theOverviewShowsTheCarsServiceAndWarnings() {
        File(start.data, "carstates.json").writeText(
            """{"${AppStart.FIRST_VIN}":{"daysToService":42,"distanceToServiceKm":1234,"washerFluidLevelWarning":"TOO_LOW"}}""",
        )
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(MaintenanceViewDestination(AppStart.FIRST_VIN))
        val screen = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<MaintenanceView>().firstOrNull() }
        // The service due: 42 days = one whole month, 1 234 km = 766 miles (the device's US units).
        val texts = start.waitFor { AppStart.texts(screen.requireView()).takeIf { "maintenance value issue" in it } }

        assertTrue(texts.toString(), "maintenance time to service months us 1 766" in texts)
        // The washer fluid's row shows the issue; the brake fluid's none.
        assertEquals("maintenance value issue", texts[texts.indexOf("maintenance washer Fluid title") + 1])
        assertEquals("maintenance washer Fluid title", texts[texts.indexOf("maintenance brake Fluid title") + 1])
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
