package com.galrebex.service.booking.ui.views.bookingdetails

import Uo.NavigationController
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
import com.galrebex.service.booking.BookingScreens.screen
import com.galrebex.service.booking.BookingScreens.tap
import java.io.File
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 16, View booking details, with Upcoming/past appointments (upcoming) and Cancel booking: the car's booking
 * (a pick-up, the kind the app lets the user cancel) as the customer API stand-in keeps it
 * (bookings.json). The maintenance screen, opened through the tabs screen's navigator, lists it (BookingsByVehicle);
 * tapping it opens its details; "cancel service", confirmed in the sheet, cancels it at the stand-in (CancelBooking),
 * the app shows the cancellation, and back on the maintenance screen the booking is no longer listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["booking.details"])
class ServiceBookingDetailsTest {
    private val start = AppStart(flags = AppStart.flags("DigitalServiceBooking"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theBookingsDetailsShowAndItCancels() {
        val day = ZonedDateTime.now().plusDays(2).withHour(9).truncatedTo(ChronoUnit.HOURS)
        val (begin, end) = listOf(day, day.plusHours(1)).map { DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(it) }
        val bookings = File(start.data, "servers/customerapi/bookings.json").apply { parentFile.mkdirs() }
        bookings.writeText("""[{"__typename":"Booking","id":"booking-1","status":"open","vin":"${AppStart.FIRST_VIN}",
            "dealer":{"__typename":"Retailer","id":"retailer-1","name":"Harbour Cars Service","addressLines":["Quay Street 4"],
              "phone":"+46 31 100 100","cityName":"Lakeside","postalCode":"41101","vccDealerId":"D1001","marketId":"SE",
              "timeZone":{"__typename":"TimeZone","id":"W. Europe Standard Time","displayName":"Stockholm",
                "baseUtcOffset":"01:00:00","tzdbName":"Europe/Stockholm"},
              "geoCode":{"__typename":"GeoCode","latitude":57.7,"longitude":11.97}},
            "timeslots":[{"__typename":"Timeslot","id":"slot-1","start":"$begin","end":"$end","resource":"workshop","type":"DROPOFF"}],
            "appointmentDetails":{"__typename":"AppointmentDetails","dropoffOption":"pickup","subDropoffOptions":[],"customerInformation":"",
              "price":2900.0,"additionalOptions":[],"pickupAddress":["Birch Road 7"],
              "dropoffOptionObj":{"__typename":"DropoffOption","id":"pickup","heading":"We collect your car","subDropoffOptions":[]},
              "primaryServices":[{"__typename":"PrimaryService","id":"svc-1","uid":"svc-1","heading":"Annual service","price":2900.0}]},
            "marketAttributes":{"__typename":"MarketAttributes","currencyAbbreviation":"SEK","currencySymbol":"kr"},
            "customer":{"__typename":"Customer","firstName":"Alex","lastName":"Driver","phone":"2015550123","email":"alex@example.com"},
            "providerDetails":null}]""")
        val tabs = start.start().signIn().openTabs()

        tabs.scope.get<NavigationController>().navigateTo(MaintenanceViewDestination(AppStart.FIRST_VIN))
        tap(start, tabs, "Annual service")
        val details = start.waitFor { screen(tabs).takeIf { "BookingDetailsView2" in it } }
        for (shown in listOf("We collect your car", "Birch Road 7", "Harbour Cars Service", "service Booking cancel service")) {
            assertTrue("$shown not in $details", shown in details)
        }
        tap(start, tabs, "service Booking cancel service")
        tap(start, tabs, "service Booking yes cancel")
        val cancelled = start.waitFor { screen(tabs).takeIf { "BookingCancellationView" in it } }
        assertTrue(cancelled.toString(), "service Booking your booking cancelled" in cancelled)
        assertTrue(bookings.readText(), "\"status\":\"cancelled\"" in bookings.readText())
        // Done: back on the maintenance screen, the booking is no longer listed.
        tap(start, tabs, "service Booking done booking")
        val maintenance = start.waitFor {
            screen(tabs).takeIf { "MaintenanceView" in it && "service Booking no upcoming service" in it }
        }
        assertTrue(maintenance.toString(), "Annual service" !in maintenance)
        assertTrue(start.crashes.toString(), start.crashes.isEmpty())
    }
}
