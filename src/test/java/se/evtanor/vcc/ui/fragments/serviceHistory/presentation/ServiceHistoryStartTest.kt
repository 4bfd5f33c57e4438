package se.evtanor.vcc.ui.fragments.serviceHistory.presentation

import Uo.NavigationController
import app.resources2.StringResourceIds
import com.galrebex.car.maintenance.ui.main.MaintenanceView
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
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
 * jobs.md 15, Service history (digital service book): the maintenance screen (opened through the tabs screen's
 * navigator, as the car tab's maintenance row does; remote flag SupportsServiceHistory) shows its service history row,
 * whose tap opens the car's service book as the service history stand-in (stubs/data, servers/servicehistory) serves
 * it: retailer, "program - mileage".
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.servicehistory"])
class ServiceHistoryStartTest {

    private val start = AppStart(flags = AppStart.flags("SupportsServiceHistory"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theMaintenanceRowOpensTheServiceBook() {
        val activity = start.start().signIn().openTabs()
        activity.scope.get<NavigationController>().navigateTo(MaintenanceViewDestination(AppStart.FIRST_VIN))
        val maintenance = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<MaintenanceView>().firstOrNull() }
        val row = activity.getString(StringResourceIds.servicehistory_button_title)
        start.waitFor { AppStart.click(maintenance.requireView(), row).takeIf { it } }

        val book = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ServiceHistoryView>().firstOrNull() }
        // The list is composed lazily (no rows laid out under Robolectric): the screen's data holds what it lists.
        val services = runCatching { start.waitFor { book.viewData.services.value.takeIf { it.isNotEmpty() } } }
        assertTrue("${start.standIns.servers["servicehistory"]?.requests}; ${start.crashes}", services.isSuccess)
        assertEquals(listOf("Annual service - 15000", "Tyre change - 9800"), services.getOrThrow().map { it.subtitle })
        assertEquals("Harbour Motors", services.getOrThrow().first().title)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
