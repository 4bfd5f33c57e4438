package com.galrebex.car.software.ui.softwaredetails

import Uo.NavigationController
import com.galrebex.car.CarScreens.carStates
import com.galrebex.car.CarScreens.online
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.CarSoftwareDetailsDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 17, See software version & details: for a car whose update the car cloud has found (car cloud's states,
 * ota_mobcache.DiscoveryService), the car software screen, opened through the tabs screen's navigator (as the car's
 * software card does), shows the new software's version on its available-software card.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.software.details"],
)
class CarSoftwareDetailsStartTest {

    private val start = AppStart(cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023")}]")

    @After
    fun tearDown() = start.stop()

    @Test
    fun theNewVersionShows() {
        // The update that the car has found, as the stand-in keeps it (CarFeatureServices; state 3: downloaded).
        start.carStates(
            """{"${AppStart.FIRST_VIN}":{"softwareUpdate":{"softwareId":"sw-7","state":3,"consumerSwVersion":{"new":"9.4.2"}}}}""",
        )
        val activity = start.start().also { it.online() }.signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(CarSoftwareDetailsDestination(Vin(AppStart.FIRST_VIN)))
        val screen = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<CarSoftwareDetailsView>().firstOrNull { it.view != null } }
        start.waitFor { texts(screen.requireView()).firstOrNull { "9.4.2" in it } }

        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
