package com.galrebex.fenritix.ui.mapguide

import Uo.NavigationController
import android.Manifest
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.ui.map.compose.MapView
import com.galrebex.navigation.destinations.publicharging.FenriTixFindChargingStationsDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.clickTag
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 11, Map guide: the public-charging map, opened through the tabs screen's navigator, has an information
 * button that opens the map guide (its pins explained); outside North America the guide's "manage your charging card"
 * opens the public-charging account management above it.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.ui.mapguide"],
)
class MapGuideFromMapStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theMapsInformationButtonOpensTheGuideWhichLeadsToTheChargingCard() {
        start.start().signIn()
        // The driver lets the map use the device's location (the map asks on its first frame).
        shadowOf(start.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = start.openTabs()

        activity.scope.get<NavigationController>().navigateTo(FenriTixFindChargingStationsDestination(Vin(AppStart.FIRST_VIN)))
        val map = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<MapView>().firstOrNull() }
        start.waitFor(30) { clickTag(map.requireView(), "information_button").takeIf { it } }

        val guide = start.waitFor(30) { shown(activity.supportFragmentManager).filterIsInstance<MapGuideView2>().firstOrNull() }
        start.waitFor(30) { AppStart.texts(guide.requireView()).takeIf { activity.getString(R.string.fenriTix_setup_guide_partner) in it } }
        start.waitFor(30) { AppStart.click(guide.requireView(), activity.getString(R.string.fenriTix_guide_information_rfid_btn)).takeIf { it } }

        start.waitFor(30) { shown(activity.supportFragmentManager).firstOrNull { it.tag == "FenriTixAccountManagementDestination" } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
