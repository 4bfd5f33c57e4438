package com.galrebex.service.booking.ui.activities

import Uo.NavigationController
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingMainDestination
import com.galrebex.service.booking.BookingScreens
import com.galrebex.service.booking.BookingScreens.screen
import com.galrebex.service.booking.BookingScreens.tap
import com.galrebex.service.booking.BookingScreens.type
import com.galrebex.service.booking.ui.views.retailerselection.RetailerSelectionView2
import com.google.android.gms.maps.CameraUpdateFactory
import java.io.File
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
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 16, Start a booking, with Choose/search retailer, Choose services, Choose transport, Pick time slot, Enter
 * contact details, Message to dealer and Review summary ... confirm booking: the tabs screen's navigator opens the
 * booking's main destination, which starts the booking activity; with no preferred retailer its first screen is the
 * retailer selection. The retailers, services, add-ons, transport options, free times and the booking itself come
 * from the customer API stand-in (the README start's data, stubs/data/servers/customerapi). The user picks a retailer
 * that takes digital bookings, a service, skips the add-ons, picks a transport option, takes the first free time,
 * gives a phone number and e-mail, adds a message to the retailer, confirms the summary and sees the confirmation;
 * the stand-in keeps the booking with the message, and the maintenance screen lists it after the tabs screen reads
 * the car's bookings again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["booking.start"])
class ServiceBookingStartTest {
    // The remote flags that turn digital service booking and the car's odometer (the README start's car has one; the
    // booking sends it with its service queries) on, as the app backend serves them. The car's model name has an
    // apostrophe, which the summary shows once.
    private val start = AppStart(
        cars = AppStart.DEFAULT_CARS.replace("Aurora 40", "Aurora 40 Explorer's Edition"),
        flags = AppStart.flags("DigitalServiceBooking", "SupportsDashboardStatistics"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun aBookingRunsFromTheRetailerToTheConfirmation() {
        val tabs = start.start().signIn().openTabs()
        // The Maps SDK's camera factory, which Play services' maps module sets up on a device (none under Robolectric).
        CameraUpdateFactory.zza(BookingScreens.cameraUpdates)

        tabs.scope.get<NavigationController>().navigateTo(ServiceBookingMainDestination)
        start.idle(1)
        val intent = shadowOf(tabs).nextStartedActivity
        assertEquals(ServiceBookingMainActivity::class.java.name, intent.component?.className)
        val booking = Robolectric.buildActivity(ServiceBookingMainActivity::class.java, intent).setup().get()
        start.idle()

        assertEquals(1, shown(booking.supportFragmentManager).filterIsInstance<RetailerSelectionView2>().size)
        // The retailer (select and confirm), a service, on; no add-ons; on from the chosen services; a transport option.
        for (step in listOf(
            "Harbour Cars Service", "service Booking select dealership", "Annual service ", "service Booking next",
            "service Booking skip", "service Booking next", "Leave the car at the workshop", "service Booking next",
        )) tap(start, booking, step)
        // The time slot screen lists the retailer's free times and has the first one chosen.
        val times = start.waitFor { screen(booking).takeIf { "service Booking available times" in it && "8:00 a.m." in it } }
        assertTrue(times.toString(), "TimeSlotSelectionView" in times)
        tap(start, booking, "service Booking next")
        start.waitFor { screen(booking).takeIf { "customer Profile view Profile email label" in it } }
        type(booking, "customer Profile view Profile cell Phone Number label", "2015550123")
        type(booking, "customer Profile view Profile email label", "alex@example.com")
        tap(start, booking, "service Booking next")
        // A message to the retailer, shown on the summary and sent with the booking.
        tap(start, booking, "service Booking add a message to the retailer")
        type(booking, "service Booking type message", "Please check the wipers")
        tap(start, booking, "service Booking done booking")
        assertTrue("Please check the wipers" in screen(booking))
        assertTrue(screen(booking).toString(), "service Booking service for your car 2023 Aurora 40 Explorer's Edition" in screen(booking))
        tap(start, booking, "service Booking confirm service")
        val confirmation = start.waitFor { screen(booking).takeIf { "AppointmentConfirmationView" in it } }
        assertTrue(confirmation.toString(), "service Booking confirmation email was sent to alex@example.com" in confirmation)
        // Done: the booking activity ends with its result, which Android hands back to the tabs screen.
        tap(start, booking, "service Booking done booking")
        assertTrue(booking.isFinishing)
        assertTrue("Please check the wipers" in File(start.data, "servers/customerapi/bookings.json").readText())
        shadowOf(tabs).receiveResult(intent, shadowOf(booking).resultCode, shadowOf(booking).resultIntent)
        start.idle(2)
        // The tabs screen read the car's bookings again: the maintenance screen lists the new one.
        tabs.scope.get<NavigationController>().navigateTo(MaintenanceViewDestination(AppStart.FIRST_VIN))
        val maintenance = start.waitFor { texts(tabs).takeIf { "Annual service" in it } }
        assertTrue(maintenance.toString(), maintenance.indexOf("service Booking appointments") < maintenance.indexOf("Annual service"))
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
