package com.galrebex.car.climate.ui.about

import app.resources2.StringResourceIds
import com.galrebex.car.CarScreens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 6 "Climate & air", job "Climate info/about", as ClimateAboutStartTest, for a car with cooling, a run time
 * above 50 minutes, timers and compartment temperature settings: the about screen tells of the temperature settings in
 * its start text, timers and seat heating.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.climate.about.temperature"],
)
class ClimateAboutTemperatureStartTest {

    private val start = AppStart(
        cars = CarScreens.cars(
            """"supportsParkingSolveza":true""", """"supportsParkingSolvezaCooling":true""", """"parkingSolvezaMaxRuntime":60""",
            """"supportsParkingSolvezaTimerSettings":true""", """"supportsParkingSolvezaCompartmentTemperatureSettings":true""",
        ),
        flags = AppStart.flags("SupportsC3ParkingClimate"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theAboutScreenTellsOfTheCompartmentTemperatureSettings() = start.aboutShows(
        StringResourceIds.climate_title,
        StringResourceIds.climate_info_start_spa2, StringResourceIds.climate_info_timers_spa2, StringResourceIds.climate_info_seat_heat_spa2,
    )
}
