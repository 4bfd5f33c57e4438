package com.galrebex.privorio.ui.mainscreen

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import app.resources2.StringResourceIds
import com.galrebex.privorio.ui.settings.charge.PrivorioChargeSettingsView
import com.galrebex.privorio.ui.settings.charge.amplimit.PrivorioChargeAmpLimitView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 13, See wallbox status (live), Start / pause charging on wallbox, Set wallbox charge current limit,
 * Public/private access, Reboot / unpair wallbox (restart), Wallbox charge settings (the charging settings screen,
 * PrivorioChargeSettingsView, where the limit and the access are set): from the profile tab, the account's wallbox as
 * the wallbox GraphQL stand-in (stubs/standins, setting wallbox.serverUrl, data servers/wallbox, answers by operation)
 * lists it (remote flag SupportsPrivorio): its card opens the wallbox's screen, whose actions and settings send their
 * operations to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.wallbox.profile"])
class WallboxFromProfileTest {
    private val start = AppStart(flags = AppStart.flags("SupportsPrivorio"))
    private val folder get() = File(start.data, "servers/wallbox").apply { mkdirs() }
    private val sent get() = start.standIns.servers.getValue("wallbox").requests

    @After
    fun tearDown() = start.stop()

    /**
     * jobs.md 13, "See wallbox status (live)", "Start / pause charging on wallbox", "Set wallbox charge current limit",
     * "Public/private access" and "Reboot / unpair wallbox" (restart).
     */
    @Test
    fun theWallboxScreenChargesSetsItsLimitAndAccessAndRestarts() {
        File(folder, "Wallboxes.json").writeText("""[{"variables":{},"data":{"wallboxes":[${wallbox("AVAILABLE")}]}}]""")
        serve("Privorio", """{"privorio":${wallbox("AVAILABLE")}}""")
        serve("StartCharging", """{"startCharging":{"privorio":${wallbox("CHARGING")},"errors":[]}}""")
        // Answered only for the limit that the user chose and this wallbox.
        serve("SetChargingAmpLimit", """{"setChargingAmpLimit":{"privorio":${wallbox("CHARGING")},"errors":[]}}""",
            """{"input":{"privorioId":"wb-1","ampLimit":10}}""")
        serve("SetPublicAccess", """{"setPublicAccess":{"privorio":${wallbox("CHARGING")},"errors":[]}}""")
        serve("RebootPrivorio", """{"rebootPrivorio":{"privorio":${wallbox("CHARGING")},"errors":[]}}""")
        val tabs = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        tap(tabs.getString(2131959259))
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PrivorioMainView && it.isResumed } }
        // The wallbox's status: its charging power.
        start.waitFor { text("7.4").takeIf { it } }

        tap(tabs.getString(StringResourceIds.privorio_ghostone_page_btn_charge))
        start.waitFor { text(tabs.getString(StringResourceIds.privorio_ghostone_page_btn_stop)).takeIf { it } }
        assertEquals(listOf("POST /graphql StartCharging -> 200"), sent.filter { "StartCharging" in it })

        tap(tabs.getString(StringResourceIds.privorio_ghostone_page_settings_charging))
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PrivorioChargeSettingsView && it.isResumed } }
        tap(tabs.getString(StringResourceIds.privorio_charge_settings_amp_limit))
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PrivorioChargeAmpLimitView && it.isResumed } }
        // The user turns the limit picker to 10 A.
        val picker = start.waitFor { Windows.shown().firstNotNullOfOrNull { picker(it) } }
        val listener = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
        val old = picker.value
        picker.value = 10
        (listener.get(picker) as NumberPicker.OnValueChangeListener).onValueChange(picker, old, 10)
        tap(tabs.getString(StringResourceIds.privorio_charge_settings_cta_save))
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PrivorioChargeSettingsView && it.isResumed } }
        assertEquals(listOf("POST /graphql SetChargingAmpLimit -> 200"), sent.filter { "SetChargingAmpLimit" in it })

        // "Anyone can charge": the row flips its switch.
        tap(tabs.getString(StringResourceIds.privorio_charge_settings_permissions_title))
        start.waitFor { sent.firstOrNull { "SetPublicAccess" in it } }
        assertEquals(listOf("POST /graphql SetPublicAccess -> 200"), sent.filter { "SetPublicAccess" in it })

        tabs.onBackPressedDispatcher.onBackPressed()
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PrivorioMainView && it.isResumed } }
        tap(tabs.getString(StringResourceIds.privorio_ghostone_page_restart_btn))
        tap(tabs.getString(StringResourceIds.privorio_restart_dialog_restart))
        runCatching { start.waitFor { sent.firstOrNull { "RebootPrivorio" in it } } }.onFailure {
            start.crashes.forEach { c -> println("CRASH $c\n  " + c.stackTrace.take(40).joinToString("\n  ")) }
            throw it
        }
        assertEquals(listOf("POST /graphql RebootPrivorio -> 200"), sent.filter { "RebootPrivorio" in it })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun wallbox(state: String) = """{"id":"wb-1","configuration":{"pairingStatus":"PAIRED","type":"UNI_DIRECTIONAL",
        "hasLockableSocket":true,"circuitFuseAmps":16,"accessMode":"PRIVATE","chargingCableLockStatus":"LOCKED",
        "chargingAmpLimit":16,"dischargeAmpLimit":0,"model":"GHOST_ONE","timeZoneId":"Europe/Stockholm"},
        "status":{"connectivityStatus":"ONLINE","chargingState":"$state","chargingPowerW":7400,
        "chargingCurrentOffered":32.0,"chargingCurrentImport":32.0,"isSessionPaused":false,"delay":null,
        "probablyNotCharging":false},"timers":[]}"""

    /** The stand-in's answer to [operation] (for requests whose variables hold [variables]). */
    private fun serve(operation: String, data: String, variables: String = "{}") =
        File(folder, "$operation.json").writeText("""[{"variables":$variables,"data":$data}]""")

    private fun tap(text: String) {
        runCatching { start.waitFor { Windows.click(text) } }
            .onFailure { throw AssertionError("\"$text\" not in ${Windows.texts()}; sent $sent", it) }
    }

    private fun text(part: String) = Windows.texts().any { part in it }

    private fun picker(view: View): NumberPicker? = when (view) {
        is NumberPicker -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { picker(view.getChildAt(it)) }
        else -> null
    }
}
