package com.galrebex.subscriptions.ui.activeservices

import Uo.NavigationController
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase
import com.galrebex.navigation.destinations.subscription.ActiveServicesDestination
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
 * jobs.md 18, "Update odometer for subscription": the car's active services, opened through the tabs screen's
 * navigator (as the car tab's active services card does), load the car's contracts with its odometer (the car
 * cloud's OdometerService, remote flag SupportsDashboardStatistics) as currentMileage, in the device's units.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.subscriptions.mileage"])
class ActiveServicesMileageStartTest {
    private val start = AppStart(flags = AppStart.flags("SupportsDashboardStatistics"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theActiveServicesSendTheCarsOdometer() {
        val tabs = start.start().signIn().openTabs()
        // The car tab's odometer and car, once the car cloud has answered.
        start.waitFor(30) { start.koin.get<GetOdometerStatusUseCase>()(AppStart.FIRST_VIN).value.odometer }
        start.waitFor(30) { start.koin.get<CarInformationFlowRepository>().observeCarInformation(Vin(AppStart.FIRST_VIN)).value }
        tabs.scope.get<NavigationController>().navigateTo(ActiveServicesDestination(AppStart.FIRST_VIN))
        val asked = runCatching {
            start.waitFor(30) { requests().firstOrNull { "/soft-offers-contracts?" in it } }
        }.getOrElse { throw AssertionError("asked ${requests()}; crashes ${start.crashes}", it) }
        // The first car's odometer in stubs/data/carstates.json, 12 345 km, in the device's (US) units: whole miles.
        assertEquals("7670", asked.substringAfter("currentMileage=").substringBefore(" "))
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun requests() = start.standIns.servers.getValue("appstore").requests.toList()
}
