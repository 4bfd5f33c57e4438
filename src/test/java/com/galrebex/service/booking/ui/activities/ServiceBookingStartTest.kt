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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md, service booking: starting a booking. The tabs screen's navigator opens the booking's main destination, which
 * starts the booking activity; with no preferred retailer its first screen is the retailer selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["booking.start"])
class ServiceBookingStartTest {
    // The remote flag that turns digital service booking on, as the app backend serves it.
    private val start = AppStart(flags = AppStart.flags("DigitalServiceBooking"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun aNewBookingOpensTheRetailerSelection() {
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
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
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
