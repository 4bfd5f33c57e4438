package com.galrebex.fenritix.ui.chargingsessions.debt

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.bottomtabbar.ids.Ids
import app.resources2.StringResourceIds
import com.galrebex.root.tabs.map.ui.MapTabView
import com.google.gson.JsonParser
import java.io.File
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
 * jobs.md 11, Retry failed payment (debt): on the map tab (remote flags SupportsMapTab, SupportsNewMapTab,
 * SupportsModularMapFenriTix, SupportsPublicChargingTaiwanV2, SupportsScanToCharge) the main sheet's public-charging
 * header warns an account that the public-charging server's stand-in keeps in debt (api/users), whose list offers it no
 * scan to charge; that opens the charging sessions, whose debt banner names the sessions in debt (POST
 * api/charging-sessions) and retries their payment (PATCH api/charging-sessions/<id>/retry-payment): the stand-in pays
 * the session with the account's card, and the screen shows the payment done.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.ui.chargingsessions.debt"],
)
class RetryPaymentFromMapStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsMapTab", "SupportsNewMapTab", "SupportsModularMapFenriTix", "SupportsPublicChargingTaiwanV2", "SupportsScanToCharge"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theSessionInDebtIsPaid() {
        val api = File(start.data, "servers/publiccharging/api").apply { mkdirs() }
        File(api, "users.json").writeText("""{"email":"driver@example.com","userStatus":"REGISTERED","hasDebt":true}""")
        fun session(id: String, balance: String, time: String) =
            """{"sessionId":"$id","startTime":"$time","sessionStatus":"COMPLETED","balanceStatus":"$balance","receiptAvailable":false,
            "durationInSeconds":1800,"charger":{"chargingStationName":"Station $id"},"price":{"currencyCode":"SEK","minorInclVat":12000}}"""
        val sessions = File(api, "charging-sessions.json")
        sessions.writeText("""{"sessions":[${session("s-1", "PAID", "2026-03-01T10:00:00Z")},${session("s-4", "DEBT", "2026-03-08T10:00:00Z")}]}""")
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(Ids.bottom_tab_bar_relativelayout_wrapper_drive).performClick()
        start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<MapTabView>().firstOrNull { it.isResumed } }
        // The main sheet's public-charging list offers the account in debt no scan to charge, though the car scans.
        start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { tabs.getString(StringResourceIds.fenriTix_map_charge_history) in it } }
        assertEquals(false, tabs.getString(StringResourceIds.fenriTix_map_scan_qr_code) in Windows.texts())

        // The header's debt warning opens the sessions, whose banner retries once it has the sessions in debt.
        start.waitFor(30) { Windows.layOut(); Windows.click(tabs.getString(StringResourceIds.chargingHistory_debt_entrypoint_cta)) }
        val inDebt = tabs.resources.getQuantityString(R.plurals.fenriTix_history_debt_desc, 1).substringBefore('%')
        val sessionsInDebt = { Windows.layOut(); Windows.texts().takeIf { texts -> texts.any { it.startsWith(inDebt) } } }
        start.waitFor(30, sessionsInDebt)
        // The list opens on its first session, below the banner (empty until the debt had loaded): scrolled to its top,
        // where the banner, composed again, loads the sessions in debt again.
        start.waitFor {
            Windows.act({ it.getOrElseNullable(SemanticsProperties.TestTag) { null } == "sessions_list" }) {
                it.config[SemanticsActions.ScrollToIndex].action?.invoke(0)
            }
        }
        // A tap while the banner is still loading them again does nothing: tapped again, 10 s on, until the retry is sent.
        val server = start.standIns.servers.getValue("publiccharging")
        var tapped: Long? = null
        start.waitFor(60) {
            server.requests.firstOrNull { it.startsWith("PATCH /api/charging-sessions/s-4/retry-payment") } ?: null.also {
                if (tapped.let { it == null || System.nanoTime() - it > 10_000_000_000L } && sessionsInDebt() != null &&
                    Windows.click(tabs.getString(StringResourceIds.chargingHistory_debt_retry_cta)) == true
                ) tapped = System.nanoTime()
            }
        }
        assertEquals(listOf("PATCH /api/charging-sessions/s-4/retry-payment -> 200"), server.requests.filter { it.startsWith("PATCH") })
        val balances = JsonParser.parseString(sessions.readText()).asJsonObject.getAsJsonArray("sessions")
            .associate { it.asJsonObject.get("sessionId").asString to it.asJsonObject.get("balanceStatus").asString }
        assertEquals(mapOf("s-1" to "PAID", "s-4" to "PAID"), balances)
        start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { tabs.getString(StringResourceIds.chargingHistory_debt_retry_success_title) in it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
