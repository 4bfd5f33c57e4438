package com.galrebex.service.booking.ui.views.repair

import Uo.NavigationController
import android.os.Bundle
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingMainDestination
import com.galrebex.service.booking.BookingScreens
import com.galrebex.service.booking.BookingScreens.screen
import com.galrebex.service.booking.BookingScreens.tap
import com.galrebex.service.booking.BookingScreens.type
import com.galrebex.service.booking.ui.activities.ServiceBookingMainActivity
import com.google.android.gms.maps.CameraUpdateFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 16, Repair service (e.g. glass): in a booking started from the tabs screen's navigator, the retailer's
 * services from the customer API stand-in (the README start's data, stubs/data/servers/customerapi) include a repair
 * (a service whose id is "repair"); its row opens the repair note sheet, whose Done closes it and shows the note on the
 * row; on, the chosen services list the repair and the stand-in is asked for the repair's transport options.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["booking.repair"])
class RepairServiceStartTest {
    private val start = AppStart(flags = AppStart.flags("DigitalServiceBooking", "SupportsDashboardStatistics"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theRepairGoesOnWithItsNote() {
        val tabs = start.start().signIn().openTabs()
        CameraUpdateFactory.zza(BookingScreens.cameraUpdates)
        tabs.scope.get<NavigationController>().navigateTo(ServiceBookingMainDestination)
        start.idle(1)
        val controller = Robolectric.buildActivity(ServiceBookingMainActivity::class.java, shadowOf(tabs).nextStartedActivity).setup()
        val booking = controller.get()
        start.idle()

        for (step in listOf("Harbour Cars Service", "service Booking select dealership", "Repair ")) tap(start, booking, step)
        start.waitFor { screen(booking).takeIf { "RepairServiceDialogView" in it } }
        // The booking restored from its saved state (after a rotation or a process restore) shows the sheet again.
        val state = Bundle().also { controller.saveInstanceState(it).pause().resume() }
        val restored = Robolectric.buildActivity(ServiceBookingMainActivity::class.java, booking.intent).setup(state)
        start.waitFor { screen(restored.get()).takeIf { "RepairServiceDialogView" in it } }
        restored.pause().stop().destroy()
        type(booking, "service Booking type message", "Cracked windscreen")
        tap(start, booking, "service Booking done booking")
        val services = start.waitFor { screen(booking).takeIf { "Cracked windscreen" in it && "RepairServiceDialogView" !in it } }
        assertTrue(services.toString(), "ServicesListView" in services)

        tap(start, booking, "service Booking next")
        assertTrue(screen(booking).toString(), "SelectedServicesFragment" in screen(booking) && "Repair " in screen(booking))
        start.waitFor {
            start.standIns.servers.getValue("customerapi").received.map { it.body }
                .firstOrNull { "\"operationName\":\"DropOffOptions\"" in it && "\"selectedPrimaryServices\":[\"svc-2\"]" in it }
        }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
