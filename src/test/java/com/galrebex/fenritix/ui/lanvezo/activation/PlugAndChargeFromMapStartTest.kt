package com.galrebex.fenritix.ui.lanvezo.activation

import android.view.View
import app.bottomtabbar.ids.Ids
import app.resources2.StringResourceIds
import com.galrebex.fenritix.ui.lanvezo.timeline.LanveZoStatusTimelineView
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
 * jobs.md 11, Plug & Charge: activate, status timeline, settings, deactivate, toggle in car: on the map tab (remote flags
 * SupportsMapTab, SupportsNewMapTab, SupportsModularMapFenriTix, SupportsFenriTixForFullySetupUsers, SupportsDanaos,
 * SupportsLanveZo) the public-charging header offers a registered account, whose car supports Plug & Charge and whose
 * contract (api/v1/users) has it available (api/v2/contracts/<contract>/plug-and-charge), to set it up; the activation
 * screen sends the car's PCID to the public-charging server's stand-in, which starts provisioning the certificate, and
 * the status timeline opens.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.ui.lanvezo.activation"],
)
class PlugAndChargeFromMapStartTest {

    private val lanveZo = """"isCoDev":false,"supportsChargingFunctions":true,"supportsLanveZo":true,"lanveZoPcid":"PCID-AURORA-0001""""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", lanveZo)}]",
        flags = AppStart.flags(
            "SupportsMapTab", "SupportsNewMapTab", "SupportsModularMapFenriTix", "SupportsFenriTixForFullySetupUsers",
            "SupportsDanaos", "SupportsLanveZo",
        ),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun activatingSendsTheCarsPcid() {
        val api = File(start.data, "servers/publiccharging/api").apply { mkdirs() }
        File(api, "v1").mkdirs()
        File(api, "v1/users.json").writeText(
            """{"email":"driver@example.com","userStatus":"REGISTERED","hasPaymentOption":true,"contracts":[{"id":"SE-GRD-C0000001"}]}""",
        )
        val status = File(api, "v2/contracts/SE-GRD-C0000001/plug-and-charge.json")
        status.apply { parentFile.mkdirs() }.writeText("""{"status":"PNC_AVAILABLE","pcid":null}""")
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(Ids.bottom_tab_bar_relativelayout_wrapper_drive).performClick()
        start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<MapTabView>().firstOrNull { it.isResumed } }

        // The header's set-up banner, once the contract's status has come.
        val getStarted = tabs.getString(StringResourceIds.fenriTix_lanvezo_setup_card_btn_getstarted)
        start.waitFor(30) { Windows.layOut(); Windows.click(getStarted) }
        start.waitFor(30) { shown(tabs.supportFragmentManager).firstOrNull { it.javaClass.simpleName == "LanveZoActivationView" && it.isResumed } }
        val activate = tabs.getString(StringResourceIds.fenriTix_lanvezo_intro_modal_btn_next)
        start.waitFor(30) { Windows.layOut(); Windows.click(activate) }

        start.waitFor(30) { shown(tabs.supportFragmentManager).firstOrNull { it is LanveZoStatusTimelineView } }
        val contract = JsonParser.parseString(status.readText()).asJsonObject
        assertEquals("PCID-AURORA-0001", contract["pcid"].asString)
        assertEquals("PROVISIONING_IN_PROGRESS", contract["status"].asString)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
