package com.galrebex.braderel.ui.remotechargingguide

import Uo.NavigationController
import app.resources2.StringResourceIds
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.ui.errorview.ProviderUnreachableView
import com.galrebex.navigation.destinations.publicharging.braderel.StartChargingScreenDestination
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.RegionRepository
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
 * jobs.md 11, Remote-charging guide / errors (provider unreachable): in North America, the start-charging screen that a
 * station's connector opens (through the tabs screen's navigator) shows the remote-charging guide, closed with its
 * button; when the charger's provider can't be reached (the public-charging server's stand-in answers the session start,
 * POST api/charging-sessions/start-us, with 424), the screen shows the provider-unreachable error.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.braderel.ui.remotechargingguide"],
)
class RemoteChargingGuideStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theGuideShowsAndAnUnreachableProviderIsTold() {
        File(start.data, "servers/publiccharging/api").apply { mkdirs() }.let { api ->
            File(api, "payment-options.json").writeText(
                """[{"id":"card-7","type":"CREDIT_CARD","brand":"visa","last4":"4242","expMonth":"09","expYear":"2029","expired":false}]""",
            )
            // The charger's provider is unreachable: the server answers session starts with 424.
            File(api, "charging-sessions/start-us.status").apply { parentFile.mkdirs() }.writeText("424")
        }
        start.start().signIn()
        runBlocking { start.koin.get<RegionRepository>().saveRegion(Region.NorthAmerica) }
        val activity = start.openTabs()
        activity.scope.get<NavigationController>().navigateTo(
            StartChargingScreenDestination(
                vin = Vin(AppStart.FIRST_VIN), id = "conn-2", chargerUId = "evse-1", iconResId = null, powerInKw = "150",
                evsId = "US*HC*E1", stationName = "Harbour Chargers", stationAddress = "Quay Street 4", stationID = "loc-7",
                operatorPartner = null,
            ),
        )
        val server = start.standIns.servers.getValue("publiccharging")
        start.waitFor(30) { server.requests.firstOrNull { it.startsWith("GET /api/tariffs?locationId=loc-7") } }
        start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { "4242" in it } }

        // The guide, opened from the connector's information and closed with its button.
        start.waitFor(30) { Windows.layOut(); Windows.click(activity.getString(R.string.fenriTix_remote_confirm_guide_cta)) }
        start.waitFor(30) { shown(activity.supportFragmentManager).firstOrNull { it.javaClass.simpleName == "BradeRelGuideView" && it.isResumed } }
        start.waitFor(30) { Windows.layOut(); Windows.click(activity.getString(StringResourceIds.fenriTix_chargeguide_cta)) }
        start.waitFor(30) { shown(activity.supportFragmentManager).none { it.javaClass.simpleName == "BradeRelGuideView" }.takeIf { it } }

        // Starting: the provider can't be reached.
        start.waitFor(30) { Windows.layOut(); Windows.click(activity.getString(R.string.fenriTix_session_btn_start)) }
        start.waitFor(30) { server.requests.firstOrNull { it == "POST /api/charging-sessions/start-us -> 424" } }
        start.waitFor(30) { shown(activity.supportFragmentManager).firstOrNull { it is ProviderUnreachableView } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
