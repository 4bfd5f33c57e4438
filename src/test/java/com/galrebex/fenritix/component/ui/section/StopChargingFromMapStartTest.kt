package com.galrebex.fenritix.component.ui.section

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.bottomtabbar.ids.Ids
import app.resources2.StringResourceIds
import com.galrebex.braderel.ui.chargingsummary.ChargingSummaryView
import com.galrebex.root.tabs.map.ui.MapTabView
import com.google.gson.JsonParser
import java.io.File
import java.text.MessageFormat
import java.time.Instant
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
 * jobs.md 11, Stop / monitor session, summary: on the map tab (remote flags SupportsMapTab, SupportsNewMapTab,
 * SupportsModularMapFenriTix, SupportsFenriTixStartAndStop) the main sheet's public-charging header finds the account's
 * session that is charging in the public-charging server's stand-in's history (POST api/charging-sessions, then GET
 * api/charging-sessions/<id>) and shows it; its stop, confirmed, stops it there (POST .../<id>/stop), the header polls
 * it until it has stopped and opens the summary, which shows the stopped session's charging time.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.component.ui.section"],
)
class StopChargingFromMapStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsMapTab", "SupportsNewMapTab", "SupportsModularMapFenriTix", "SupportsFenriTixStartAndStop"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theChargingSessionIsStoppedAndSummed() {
        val session = """{"sessionId":"s-9","startTime":"${Instant.now().minusSeconds(9000)}","sessionStatus":"STARTED",
            "balanceStatus":"PROCESSING","receiptAvailable":false,"durationInSeconds":0,"connectorId":"conn-2",
            "charger":{"chargingStationName":"Harbour Chargers","evseId":"SE*HC*E1","streetName":"Quay 4","city":"Lund"}}"""
        val record = File(start.data, "servers/publiccharging/api/charging-sessions/s-9.json")
        record.apply { parentFile.mkdirs() }.writeText(session)
        File(record.parentFile.parentFile, "charging-sessions.json").writeText("""{"sessions":[$session]}""")
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(Ids.bottom_tab_bar_relativelayout_wrapper_drive).performClick()
        start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<MapTabView>().firstOrNull { it.isResumed } }

        // The charging session's card, and its stop once confirmed.
        start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { "Harbour Chargers" in it } }
        start.waitFor(30) { Windows.click(tabs.getString(StringResourceIds.fenriTix_remote_ongoing_card_cta)) }
        val confirm = tabs.getString(StringResourceIds.fenriTix_remote_ongoing_stop_cta)
        start.waitFor(30) {
            Windows.layOut()
            Windows.act({ it.getOrElseNullable(SemanticsProperties.TestTag) { null } == confirm }) { button ->
                generateSequence(button) { it.parent }.first { SemanticsActions.OnClick in it.config }
                    .config[SemanticsActions.OnClick].action?.invoke()
            }
        }
        val server = start.standIns.servers.getValue("publiccharging")
        start.waitFor(30) { server.requests.firstOrNull { it == "POST /api/charging-sessions/s-9/stop -> 200" } }
        val stopped = JsonParser.parseString(record.readText()).asJsonObject
        assertEquals("STOPPED", stopped.get("sessionStatus").asString)

        // The summary, with the charging time that the server has for the stopped session.
        val seconds = stopped.get("durationInSeconds").asLong
        val duration = MessageFormat.format(tabs.getString(StringResourceIds.fenriTix_duration_hours_minutes), seconds / 3600, seconds % 3600 / 60)
        start.waitFor(30) { shown(tabs.supportFragmentManager).firstOrNull { it is ChargingSummaryView && it.isResumed } }
        start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { duration in it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
