package com.galrebex.braderel.ui.startchargingscreen

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.RegionRepository
import com.galrebex.navigation.destinations.publicharging.braderel.StartChargingScreenDestination
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 11, Start a charging session (choose connector, scan QR): the start-charging screen that a station's connector
 * opens (through the tabs screen's navigator) starts a session on that connector at the public-charging server's
 * stand-in (stubs/standins: POST api/charging-sessions/start), paid with the account's payment option, polls it (GET
 * api/charging-sessions/<id>) until the charger has started it, and closes.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.braderel.ui.startchargingscreen"],
)
class StartChargingSessionStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theConnectorsSessionIsStartedAtTheServer() {
        File(start.data, "servers/publiccharging/api").apply { mkdirs() }.let { api ->
            File(api, "payment-options.json").writeText(
                """[{"id":"card-7","type":"CREDIT_CARD","brand":"visa","last4":"4242","expMonth":"09","expYear":"2029","expired":false}]""",
            )
        }
        start.start().signIn()
        // The public-charging region that the driver picked (Europe: sessions start at api/charging-sessions/start).
        runBlocking { start.koin.get<RegionRepository>().saveRegion(Region.Europe) }
        val activity = start.openTabs()
        activity.scope.get<NavigationController>().navigateTo(
            StartChargingScreenDestination(
                vin = Vin(AppStart.FIRST_VIN), id = "conn-2", chargerUId = "evse-1", iconResId = null, powerInKw = "150",
                evsId = "SE*HC*E1", stationName = "Harbour Chargers", stationAddress = "Quay Street 4", stationID = "loc-7",
                operatorPartner = null,
            ),
        )
        start.waitFor(30) { shown(activity.supportFragmentManager).firstOrNull { it.javaClass.name.contains("StartCharging") } }
        val server = start.standIns.servers.getValue("publiccharging")
        // The screen has the region once it asks the connector's price (GET api/tariffs), and the card once it shows.
        start.waitFor(30) { server.requests.firstOrNull { it.startsWith("GET /api/tariffs?locationId=loc-7") } }
        // Once the account's payment card shows, it is the one chosen.
        start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { "4242" in it } }
        val startText = activity.getString(R.string.fenriTix_session_btn_start)
        start.waitFor(30) { Windows.layOut(); Windows.click(startText) }
        start.waitFor(30) { server.requests.firstOrNull { it.startsWith("POST /api/charging-sessions/start") } }
        val session = File(start.data, "servers/publiccharging/api/charging-sessions").listFiles().orEmpty()
            .map { it.readText() }.single { "\"sessionStatus\"" in it }
        // On the connector, for the car, paid with the account's card.
        for (field in listOf("\"connectorId\":\"conn-2\"", "\"vin\":\"${AppStart.FIRST_VIN}\"", "\"paymentOptionId\":\"card-7\"")) {
            assertEquals(session, true, field in session)
        }
        // The screen polls the session until the charger has started it, then closes.
        start.waitFor(30) { server.requests.firstOrNull { Regex("GET /api/charging-sessions/[-0-9a-f]{36} -> 200").matches(it) } }
        start.waitFor(30) { shown(activity.supportFragmentManager).none { it.javaClass.name.contains("StartCharging") }.takeIf { it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
