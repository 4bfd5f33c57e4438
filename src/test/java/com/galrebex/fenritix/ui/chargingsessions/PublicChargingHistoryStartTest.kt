package com.galrebex.fenritix.ui.chargingsessions

import Uo.NavigationController
import app.resources2.StringResourceIds
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixAccountManagementDestination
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
 * jobs.md 11, Charging history, receipts, statistics: the public-charging settings' "view charge history" opens the
 * sessions that the public-charging server's stand-in keeps (stubs/standins, POST api/charging-sessions on
 * servers/publiccharging/api/charging-sessions.json), newest first; a session's receipt is fetched from there (GET
 * api/charging-sessions/<id>/receipt) to open in the browser.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.ui.chargingsessions"],
)
class PublicChargingHistoryStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theServersSessionsAreListedNewestFirstWithTheirReceipts() {
        File(start.data, "servers/publiccharging/api").apply { mkdirs() }.let { api ->
            fun session(id: String, station: String, time: String) =
                """{"sessionId":"$id","startTime":"$time","sessionStatus":"COMPLETED","balanceStatus":"PAID","receiptAvailable":true,
                "durationInSeconds":1800,"charger":{"chargingStationName":"$station","streetName":"Quay 1","city":"Lund"},
                "price":{"currencyCode":"SEK","minorInclVat":12000}}"""
            File(api, "charging-sessions.json").writeText(
                """{"sessions":[${session("s-1", "Harbour Chargers", "2026-03-01T10:00:00Z")},${session("s-2", "Ridge Power", "2026-03-08T10:00:00Z")}]}""",
            )
            File(api, "charging-sessions/s-2").apply { mkdirs() }.let {
                File(it, "receipt.json").writeText("""{"url":"https://receipts.example/s-2.pdf"}""")
            }
        }
        val activity = start.start().installBrowser().signIn().openTabs()
        activity.scope.get<NavigationController>().navigateTo(FenriTixAccountManagementDestination(Vin(AppStart.FIRST_VIN)))
        start.waitFor(30) { Windows.click(activity.getString(StringResourceIds.fenriTix_account_charge_history_view)) }
        start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeSessionsFirstAvailableDateAdapter>().firstOrNull() }
        // The newest session first, with its receipt.
        start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { "Ridge Power" in it } }
        start.waitFor { Windows.click(activity.getString(StringResourceIds.chargingHistory_download_receipt_cta)) }
        val server = start.standIns.servers.getValue("publiccharging")
        start.waitFor(30) { server.requests.firstOrNull { it.startsWith("GET /api/charging-sessions/s-2/receipt -> 200") } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
