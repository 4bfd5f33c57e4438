package com.galrebex.talvitec

import android.view.View
import app.bottomtabbar.ids.Ids
import app.geo.VolvoLatLng
import app.geo.VolvoLatLngBounds
import app.resources2.StringResourceIds
import com.galrebex.composablecomponents.map.CameraData
import com.galrebex.composablecomponents.map.VolvoMapController
import com.galrebex.fenritix.ui.chargingstationdetails.ChargingStationDetailsView
import com.galrebex.root.tabs.map.ui.MapTabView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 12, Public-charging station sheet on map: on the map tab (remote flags SupportsMapTab and SupportsNewMapTab)
 * with a car that charges, the main sheet's charging chip opens the public charging sheet, which lists the stations
 * that the public-charging server's stand-in finds in the map's visible region (POST api/v2/locations/bounding-box);
 * a station picked opens its details. The Google map never loads without Play services here, so the test reports the
 * camera's position to the map state as the map's camera does.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.map.chargingsheet"])
class MapChargingSheetStartTest {
    private val charging = """"isCoDev":false,"supportsChargingFunctions":true"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsMapTab", "SupportsNewMapTab"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theChargingChipListsTheStationsOfTheVisibleRegion() {
        File(start.data, "servers/publiccharging/api/v2/locations/bounding-box.json").apply { parentFile.mkdirs() }.writeText(
            """{"locations":[{"id":"loc-7","name":"Harbour Chargers","coordinates":{"latitude":"57.7","longitude":"11.96"},
            "connectorRequired":false,"evses":[],"country":"SWE","city":"Gothenburg","postal_code":"41101",
            "address":"Quay Street 4"}],"aggregates":[]}""",
        )
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(Ids.bottom_tab_bar_relativelayout_wrapper_drive).performClick()
        val map = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<MapTabView>().firstOrNull { it.isResumed } }
        start.waitFor { Windows.click(tabs.getString(StringResourceIds.mapTab_charging)) }
        start.idle(1)
        // The camera over Gothenburg, as the map reports it when it stops moving.
        val region = VolvoLatLngBounds(VolvoLatLng(57.65, 11.90), VolvoLatLng(57.75, 12.05))
        (map.viewData.volvoMapState() as VolvoMapController).setMapStatus(CameraData(region, VolvoLatLng(57.7, 11.97), 5000))

        start.waitFor { Windows.layOut(); Windows.texts().takeIf { "Harbour Chargers" in it } }
        start.waitFor { Windows.click("Harbour Chargers") }
        start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<ChargingStationDetailsView>().firstOrNull { it.isResumed } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
