package com.galrebex.car.climate.ui.about

import app.resources2.StringResourceIds
import com.galrebex.car.CarScreens
import com.galrebex.car.CarScreens.online
import com.galrebex.car.CarScreens.openCard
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
 * jobs.md 6 "Climate & air", job "Climate info/about": signed in on an online device, the home screen's climate card
 * opens the climate screen, whose information button opens the climate about screen; for this car (parking heater,
 * no cooling, from the car cloud's list of cars) it explains the heater: the heater's title and start text, and timers.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.climate.about"],
)
class ClimateAboutStartTest {

    private val start = AppStart(
        cars = CarScreens.cars(""""supportsParkingSolveza":true"""),
        flags = AppStart.flags("SupportsC3ParkingClimate"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theClimateScreensInformationButtonOpensTheAboutScreenForTheCar() = start.aboutShows(
        StringResourceIds.climate_heater,
        StringResourceIds.climate_heater, StringResourceIds.climate_info_start_ice, StringResourceIds.climate_info_timers,
    )
}

/** Opens the climate screen from the home card titled [card], then its information button's about screen; waits for [expected]. */
internal fun AppStart.aboutShows(card: Int, vararg expected: Int) {
    val activity = start().signIn().also { it.online() }.openTabs()
    val climate = openCard<ClimateHomeView>(activity, activity.getString(card))

    waitFor { AppStart.clickTag(climate.requireView(), "climate_info_button").takeIf { it } }

    val about = waitFor {
        AppStart.shown(activity.supportFragmentManager).filterIsInstance<ClimateAboutFragment>().firstOrNull { it.view != null }
    }
    val texts = expected.map { activity.getString(it) }
    waitFor { AppStart.texts(about.requireView()).takeIf { it.containsAll(texts) } }
    assertEquals(emptyList<Throwable>(), crashes.toList())
}
