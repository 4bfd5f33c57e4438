package com.galrebex.composablecomponents.range.fuel

import app.resources2.StringResourceIds
import app.settings.units.UnitSettingsRepository
import com.galrebex.car.CarScreens
import com.galrebex.car.CarScreens.carStates
import com.galrebex.car.CarScreens.online
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.runBlocking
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
 * jobs.md 5 "Home / car status", jobs "See range (electric / fuel / combined)" and "Weather at car location": signed in
 * on an online device with a car that reports its fuel range, in metric units and degrees Celsius as chosen in the
 * app's unit settings, the home tab shows the range that the car cloud's fuel state gives (FuelService, 410 km) and the
 * outside temperature of its weather report at the car (WeatherService, 12 °C).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.home.rangeweather"],
)
class HomeRangeAndWeatherStartTest {

    private val start = AppStart(cars = CarScreens.cars(""""reportsFuelRange":true"""))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theHomeTabShowsTheCarsRangeAndTheWeatherAtTheCar() {
        start.carStates("""{"${AppStart.FIRST_VIN}":{"distanceToEmptyKm":410,"outsideTemperatureCelsius":12}}""")
        start.start().signIn().online()
        runBlocking {
            start.koin.get<UnitSettingsRepository>().setDistanceVolumeUnitSystem(UnitSystem.METRIC)
            start.koin.get<UnitSettingsRepository>().setTemperatureUnit(TemperatureUnit.CELSIUS)
        }
        val activity = start.openTabs()
        val range = activity.getString(StringResourceIds.dashboardData_units_distance_metric_short, "410")

        start.waitFor { AppStart.texts(activity).takeIf { range in it && "12°C" in it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
