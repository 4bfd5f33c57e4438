package com.galrebex.service.booking.ui.activities

import Uo.NavigationController
import android.os.IBinder
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingMainDestination
import com.galrebex.service.booking.ui.views.retailerselection.RetailerSelectionView2
import com.galrebex.service.booking.ui.views.timeslotselection.TimeSlotSelectionView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import java.io.File
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md, service booking: a booking from its entry through the retailer and the services. The tabs screen's navigator
 * opens the booking's main destination, which starts the booking activity; with no preferred retailer its first screen
 * is the retailer selection, whose retailers, services and add-ons come from the customer API stand-in
 * (src/test/resources/servicebooking). The user picks a retailer that takes digital bookings and confirms it, picks a
 * service, skips the add-ons, goes on from the chosen services, picks one of the retailer's transport options and
 * reaches the time slot selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["booking.start"])
class ServiceBookingStartTest {
    // The remote flags that turn digital service booking and the car's odometer (which the booking sends with its
    // service queries) on, as the app backend serves them.
    private val start = AppStart(flags = AppStart.flags("DigitalServiceBooking", "SupportsDashboardStatistics"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun aBookingRunsFromTheRetailerToTheChosenServices() {
        DATA.copyRecursively(File(start.data, "servers"))
        // The car's odometer, which the booking sends with its service queries.
        File(start.data, "carstates.json").writeText("""{"${AppStart.FIRST_VIN}":{"odometerMeters":48213000}}""")
        val tabs = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        // The Maps SDK's camera factory, which Play services' maps module sets up on a device (none under Robolectric).
        CameraUpdateFactory.zza(cameraUpdates)

        tabs.scope.get<NavigationController>().navigateTo(ServiceBookingMainDestination)
        start.idle(1)
        val intent = shadowOf(tabs).nextStartedActivity
        assertEquals(ServiceBookingMainActivity::class.java.name, intent.component?.className)
        val booking = Robolectric.buildActivity(ServiceBookingMainActivity::class.java, intent).setup().get()
        start.idle()

        assertEquals(1, shown(booking.supportFragmentManager).filterIsInstance<RetailerSelectionView2>().size)
        // The user picks the retailer and confirms it, picks a service, goes on, skips the add-ons, goes on from the
        // chosen services, is offered the retailer's transport options, picks one and goes on to the time slot.
        for (step in listOf(
            "Harbour Cars Service", "service Booking select dealership", "Annual service ", "service Booking next",
            "service Booking skip", "service Booking next", "Leave the car at the workshop", "service Booking next",
        )) {
            runCatching { start.waitFor { if (clickAnywhere(booking, step)) true else null } }
                .onFailure { throw AssertionError("$step not in ${screen(booking)}", it) }
            start.idle(2)
        }
        val timeSlot = runCatching {
            start.waitFor { screen(booking).takeIf { TimeSlotSelectionView::class.java.simpleName in it } }
        }.getOrElse { throw AssertionError("no time slot selection in ${screen(booking)}", it) }
        assertTrue(timeSlot.toString(), "service Booking when will drop off car" in timeSlot)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun windows(activity: androidx.fragment.app.FragmentActivity) = listOf(activity.window.decorView) +
        shown(activity.supportFragmentManager).mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }

    private fun clickAnywhere(activity: androidx.fragment.app.FragmentActivity, text: String) =
        windows(activity).onEach { measure(it) }.any { click(it, text) }

    /** Measures the composed content as a frame would: the compose views measure a changed layout when they draw. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun measure(view: android.view.View) {
        if (view is androidx.compose.ui.node.RootForTest) view.measureAndLayoutForTest()
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) measure(view.getChildAt(i))
    }

    /** The fragments shown and the texts of the activity's and its dialogs' windows, measured. */
    private fun screen(activity: androidx.fragment.app.FragmentActivity) =
        shown(activity.supportFragmentManager).map { it::class.java.simpleName } + windows(activity).flatMap { measure(it); texts(it) }

    companion object {
        /** The booking servers' answers (customer API GraphQL by operation), copied into the stand-ins' data. */
        private val DATA = listOf(File("../src/test/resources/servicebooking"), File("src/test/resources/servicebooking"))
            .first { it.isDirectory }
    }

    // Stand-in for the maps module's camera factory: each update wraps its arguments.
    private val cameraUpdates = object : ICameraUpdateFactoryDelegate {
        override fun newCameraPosition(position: CameraPosition) = ObjectWrapper.wrap(position)
        override fun newLatLng(latLng: LatLng) = ObjectWrapper.wrap(latLng)
        override fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = ObjectWrapper.wrap(bounds)
        override fun newLatLngBoundsWithSize(bounds: LatLngBounds, width: Int, height: Int, padding: Int) = ObjectWrapper.wrap(bounds)
        override fun newLatLngZoom(latLng: LatLng, zoom: Float) = ObjectWrapper.wrap(latLng to zoom)
        override fun scrollBy(x: Float, y: Float) = ObjectWrapper.wrap(x to y)
        override fun zoomBy(amount: Float) = ObjectWrapper.wrap(amount)
        override fun zoomByWithFocus(amount: Float, x: Int, y: Int) = ObjectWrapper.wrap(amount)
        override fun zoomIn() = ObjectWrapper.wrap(1f)
        override fun zoomOut() = ObjectWrapper.wrap(-1f)
        override fun zoomTo(zoom: Float) = ObjectWrapper.wrap(zoom)
        override fun asBinder(): IBinder? = null
    }
}
