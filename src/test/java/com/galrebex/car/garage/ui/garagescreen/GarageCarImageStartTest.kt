package com.galrebex.car.garage.ui.garagescreen

import android.view.View
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 3 "Garage, car list & car management", job "Car images": signed in, profile -> the account's cars (the
 * garage): each car's card asks the car images server (the GraphQL stand-in "carimages") for the car's studio images and
 * has the app's image loader fetch the side view that it names, here an address on that same stand-in (which has no
 * image to give: nothing is drawn under Robolectric).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.garage.images"])
class GarageCarImageStartTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theGarageFetchesEachCarsSideViewThatTheCarImagesServerNames() {
        val images = """{"galleries": {"topViewComponents": {"images": []}, "custom": {"images": []}, "exteriorStudio": {"images": [
            {"default": {"key": "exterior-studio-side-left-default", "transparentUrl": "{server}/images/aurora-side-left.png"}}]}}}"""
        File(start.data, "servers/carimages").mkdirs()
        File(start.data, "servers/carimages/CarAssetsGalleries.json")
            .writeText("""[{"variables": {"vin": "${AppStart.FIRST_VIN}"}, "data": {"carByVin": {"car": {"visualizations": [$images]}}}}]""")
        start.start().signIn()
        val tabs = start.openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        start.waitFor(30) { click(tabs.window.decorView, "2 cars").takeIf { it } }

        val requests = start.standIns.servers.getValue("carimages").requests
        runCatching { start.waitFor(30) { synchronized(requests) { requests.firstOrNull { it.startsWith("GET /images/aurora-side-left.png ") } } } }
            .getOrElse { throw AssertionError("no image fetched: $requests; crashes: ${start.crashes}", it) }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
