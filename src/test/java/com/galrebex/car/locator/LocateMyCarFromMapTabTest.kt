package com.galrebex.car.locator

import android.location.Address
import android.location.Geocoder
import android.view.View
import app.bottomtabbar.ids.Ids
import com.galrebex.car.CarScreens.carStates
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 12 "Map & places", job "Locate my car (address, last known position)": signed in with the map tab on, the
 * map tab's "my car" section shows the street where the car cloud (stubs/carcloud, dtlinternet's last known location)
 * places the car, as the device's geocoder names it; when the car cloud moves the car, the section follows.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class, LocateMyCarFromMapTabTest.StreetGeocoder::class],
    instrumentedPackages = ["start.map.mycar"],
)
class LocateMyCarFromMapTabTest {

    /** The device's geocoder: the street at each of two places (by coordinates to two decimals), no other. */
    @Implements(Geocoder::class)
    class StreetGeocoder {
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(getFromLocation(latitude, longitude, maxResults))

        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOfNotNull(mapOf("57.70,11.97" to "Harbour Road", "59.33,18.07" to "Castle Lane")[String.format(Locale.ROOT, "%.2f,%.2f", latitude, longitude)])
                .map { street -> Address(Locale.ROOT).apply { thoroughfare = street; subThoroughfare = "12"; countryCode = "SE" } }
    }

    private val start = AppStart(flags = AppStart.flags("SupportsMapTab"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theMapTabShowsWhereTheCarIsAndFollowsItWhenItMoves() {
        start.carStates("""{"${AppStart.FIRST_VIN}":{"latitude":57.7,"longitude":11.97}}""")
        val activity = start.start().signIn().openTabs()
        activity.findViewById<View>(Ids.bottom_tab_bar_relativelayout_wrapper_drive).performClick()
        start.waitFor(30) { AppStart.texts(activity).takeIf { "Harbour Road 12" in it } }

        start.carStates("""{"${AppStart.FIRST_VIN}":{"latitude":59.33,"longitude":18.07}}""")
        start.waitFor(30) { AppStart.texts(activity).takeIf { "Castle Lane 12" in it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
