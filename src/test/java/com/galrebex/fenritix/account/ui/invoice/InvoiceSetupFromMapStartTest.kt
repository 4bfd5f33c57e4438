package com.galrebex.fenritix.account.ui.invoice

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
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 11, Set invoice option: on the map tab (remote flags SupportsMapTab, SupportsNewMapTab,
 * SupportsModularMapFenriTix, SupportsFenriTixForFullySetupUsers, SupportsFenriTixInvoice) the main sheet's
 * public-charging list offers an account that the public-charging server's stand-in keeps registered with a payment
 * option and no invoice option (api/users) to complete its setup: the invoice setup lists the market's options from
 * there (GET api/invoice/options), and e-mail invoices to an address typed in are saved there for the car's market
 * (POST api/invoice/options/select?market=SE), which the screen shows done.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.account.ui.invoice"],
)
class InvoiceSetupFromMapStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags(
            "SupportsMapTab", "SupportsNewMapTab", "SupportsModularMapFenriTix", "SupportsFenriTixForFullySetupUsers",
            "SupportsFenriTixInvoice",
        ),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun eMailInvoicesAreSavedForTheMarket() {
        val api = File(start.data, "servers/publiccharging/api").apply { mkdirs() }
        File(api, "users.json").writeText("""{"email":"driver@example.com","userStatus":"REGISTERED","hasPaymentOption":true,"hasInvoice":false}""")
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(Ids.bottom_tab_bar_relativelayout_wrapper_drive).performClick()
        start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<MapTabView>().firstOrNull { it.isResumed } }
        start.waitFor(30) { Windows.layOut(); Windows.click(tabs.getString(StringResourceIds.fenriTix_taiwan_card_btn_complete_setup)) }

        // The e-mail option, then the address, each page's button once it is enabled.
        start.waitFor(30) { Windows.layOut(); Windows.click(tabs.getString(StringResourceIds.fenriTix_taiwan_invoice_email)) }
        start.waitFor(30) { Windows.layOut(); clickEnabled(tabs.getString(StringResourceIds.fenriTix_taiwan_invoice_btn_next)) }
        start.waitFor(30) { Windows.layOut(); Windows.type("driver.invoices@example.com") }
        start.waitFor(30) { Windows.layOut(); clickEnabled(tabs.getString(StringResourceIds.fenriTix_taiwan_invoice_btn_save)) }

        val selected = File(api, "invoice/options/selected.json")
        start.waitFor(30) { selected.takeIf { it.isFile } }
        val option = JsonParser.parseString(selected.readText()).asJsonObject.getAsJsonObject("selectedOption")
        assertEquals("email", option.get("type").asString)
        assertEquals("driver.invoices@example.com", option.getAsJsonObject("details").get("invoiceEmail").asString)
        val server = start.standIns.servers.getValue("publiccharging")
        assertEquals(true, server.requests.any { it == "POST /api/invoice/options/select?market=SE -> 200" })
        start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { tabs.getString(StringResourceIds.fenriTix_taiwan_invoice_setting_completed_title) in it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /** Clicks the button showing [text] once it is enabled; null until then. */
    private fun clickEnabled(text: String): Boolean? {
        var clicked = false
        Windows.act({ it.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString() == text }) { label ->
            generateSequence(label) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
                ?.takeIf { SemanticsProperties.Disabled !in it.config }?.let { it.config[SemanticsActions.OnClick].action?.invoke(); clicked = true }
        }
        return clicked.takeIf { it }
    }
}
