package com.galrebex.fenritix.ui.chargingstationdetails

import Uo.NavigationController
import android.Manifest
import android.location.Location
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.ui.map.compose.MapView
import com.galrebex.navigation.destinations.publicharging.FenriTixFindChargingStationsDestination
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 11, Find charging stations on map/list and Station details: on the public-charging map opened through the
 * tabs screen's navigator, the stations around the map's centre come from the public-charging server's stand-in
 * (stubs/standins, data folder servers/publiccharging: POST api/locations/search); the station picked shows its card,
 * which opens the station's details (with its tariffs: GET api/tariffs). The map itself (Google Maps) never loads
 * without Play services here, so the test does what its camera-idle listener and marker click do: it hands the map's
 * centre and the marker's coordinates to the screen's orchestrator.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.ui.chargingstationdetails"],
)
class StationSearchStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun aStationFoundAroundTheMapsCentreShowsItsDetails() {
        File(start.data, "servers/publiccharging/api/locations").apply { mkdirs() }.let { locations ->
            File(locations, "search.json").writeText(
                """{"aggregates":[],"locations":[{"id":"loc-7","name":"Harbour Chargers","coordinates":{"latitude":"57.7","longitude":"11.96"},
                "connectorRequired":false,"country":"SWE","city":"Gothenburg","postal_code":"41101","address":"Quay Street 4",
                "operatorPartner":null,"description":null,"phoneNumber":null,"public":true,"adapterMarket":null,
                "adapterCpoId":null,"ownerCpoCountry":null,"ownerCpoId":null,"province":null,"campaign":null,
                "lastUpdateAt":null,"lastRemoteUpdateAt":null,"evses":[{"uid":"evse-1","evse_id":"SE*HC*E1","status":"AVAILABLE",
                "connectors":[{"id":"1","standard":"IEC_62196_T2_COMBO","power":150.0,"power_type":"DC"}],
                "capabilities":[],"last_updated":"2026-12-01T10:00:00Z","appJumpUrl":null}]}]}""",
            )
        }
        File(start.data, "servers/publiccharging/api/tariffs.json").writeText("""{"evses":[]}""")
        start.start().signIn()
        // The driver lets the map use the device's location (the map asks on its first frame).
        shadowOf(start.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = start.openTabs()

        activity.scope.get<NavigationController>().navigateTo(FenriTixFindChargingStationsDestination(Vin(AppStart.FIRST_VIN)))
        val map = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<MapView>().firstOrNull() }
        start.idle(2)
        // The camera-idle listener: the map's centre and its radius.
        map.orchestrator.onCenterChanged(Location("").apply { latitude = 57.7; longitude = 11.96 }, 5000)
        val search = start.standIns.servers.getValue("publiccharging").requests
        start.waitFor { search.firstOrNull { it.startsWith("POST /api/locations/search") } }
        start.idle(1)
        // The station marker's click.
        map.orchestrator.searchAtCoordinates(Coordinates(57.7, 11.96), 14f)
        start.waitFor { AppStart.click(map.requireView(), "Harbour Chargers").takeIf { it } }

        val details = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargingStationDetailsView>().firstOrNull() }
        val texts = start.waitFor { AppStart.texts(details.requireView()).takeIf { texts -> texts.any { "Quay Street 4" in it } } }
        // The station's tariffs, fetched for its card and handed to the details.
        runCatching { start.waitFor { search.firstOrNull { it.startsWith("GET /api/tariffs?locationId=loc-7") } } }
        assertTrue(texts.toString(), search.any { it.startsWith("GET /api/tariffs?locationId=loc-7") })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
