package com.galrebex.car.climate.ui.startstop

import app.resources2.StringResourceIds
import com.galrebex.car.CarScreens
import com.galrebex.car.CarScreens.carStates
import com.galrebex.car.CarScreens.online
import com.galrebex.car.CarScreens.openCard
import com.galrebex.car.CarScreens.tap
import com.galrebex.car.CarScreens.waitForState
import com.galrebex.car.climate.ui.home.ClimateHomeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 6 "Climate & air", jobs "Start/stop climatisation now" and "See climate status": signed in on an online
 * device, the home screen's climate card opens the climate screen, which shows the car cloud's climate status
 * (ParkingSolvezaService) as "not running"; its start button sends SolvezaStart to the car cloud (stubs/carcloud,
 * gRPC over TLS), which runs the climatisation in the car's data, and the screen's status follows to "running"; the
 * stop button then stops it.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.climate.ui.startstop"],
)
class ClimateStartFromStartTest {

    // A car with parking climate; the car cloud serves it where the app backend turns it on (SupportsC3ParkingClimate).
    private val start = AppStart(
        cars = CarScreens.cars(""""supportsParkingSolveza":true"""),
        flags = AppStart.flags("SupportsC3ParkingClimate"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theClimateScreenStartsAndStopsTheClimateInTheCarCloud() {
        start.carStates("""{"${AppStart.FIRST_VIN}":{"climatization":"OFF"}}""")
        val activity = start.start().signIn().also { it.online() }.openTabs()
        val running = activity.getString(StringResourceIds.climate_running)
        val notRunning = activity.getString(StringResourceIds.climate_not_running)

        val screen = start.openCard<ClimateHomeView>(activity, activity.getString(StringResourceIds.climate_heater))
        start.waitFor { AppStart.texts(screen.requireView()).takeIf { notRunning in it } }
        start.tap(screen, activity.getString(StringResourceIds.climate_start))
        start.waitForState("climatization", "RUNNING")
        start.waitFor { AppStart.texts(screen.requireView()).takeIf { running in it } }

        start.tap(screen, activity.getString(StringResourceIds.climate_stop))
        start.waitForState("climatization", "OFF")
        start.waitFor { AppStart.texts(screen.requireView()).takeIf { notRunning in it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
