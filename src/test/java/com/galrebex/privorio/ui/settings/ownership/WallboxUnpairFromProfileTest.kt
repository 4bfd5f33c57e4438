/*
 * Starts the whole app under Robolectric and taps through the profile tab to the wallbox screen
 * and then its access settings. The wallbox server answers from JSON files the test writes under
 * start.data before the app starts. The unpair takes two taps on the same text: one on the owner
 * row, and one restricted to the topmost window so it lands on the dialog. The test passes when
 * the server log holds exactly one UnpairPrivorio answered with 200 and the start collected no
 * crashes.
 */
package com.galrebex.privorio.ui.settings.ownership

import android.view.View
import app.resources2.StringResourceIds
import com.galrebex.privorio.ui.mainscreen.PrivorioMainView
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
 * jobs.md 13, Reboot / unpair wallbox (unpair): the wallbox screen (opened from the
 * profile tab's wallbox card, the wallbox GraphQL stand-in of stubs/standins listing the account's wallbox; remote flag
 * SupportsPrivorio) opens its access settings, where the confirmed unpair reaches the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.wallbox.unpair"])
class WallboxUnpairFromProfileTest {
    /**
     * Only SupportsPrivorio is set; the access settings and unpair need no other flag here.
     */
    private val start = AppStart(flags = AppStart.flags("SupportsPrivorio"))
    /**
     * A getter, so each read returns the current request log of the "wallbox" server, including
     * requests made since the last read.
     */
    private val sent get() = start.standIns.servers.getValue("wallbox").requests

    @After
    fun tearDown() = start.stop()

    @Test
    fun theConfirmedUnpairReachesTheServer() {
        val wallbox = """{"id":"wb-1","configuration":{"pairingStatus":"PAIRED","type":"UNI_DIRECTIONAL",
            "hasLockableSocket":true,"circuitFuseAmps":16,"accessMode":"PRIVATE","chargingCableLockStatus":"LOCKED",
            "chargingAmpLimit":16,"dischargeAmpLimit":0,"model":"GHOST_ONE","timeZoneId":"Europe/Stockholm"},
            "status":{"connectivityStatus":"ONLINE","chargingState":"AVAILABLE","chargingPowerW":0,
            "chargingCurrentOffered":0.0,"chargingCurrentImport":0.0,"isSessionPaused":false,"delay":null,
            "probablyNotCharging":false},"timers":[]}"""
        File(start.data, "servers/wallbox").apply { mkdirs() }.let { folder ->
            File(folder, "Wallboxes.json").writeText("""[{"variables":{},"data":{"wallboxes":[$wallbox]}}]""")
            File(folder, "Privorio.json").writeText("""[{"variables":{},"data":{"privorio":$wallbox}}]""")
            // An empty tag list, so the access settings load without tags.
            File(folder, "IdTokens.json").writeText("""[{"variables":{},"data":{"idTokens":[]}}]""")
            // Answered only for this wallbox.
            File(folder, "UnpairPrivorio.json").writeText(
                """[{"variables":{"input":{"privorioId":"wb-1"}},"data":{"unpairPrivorio":{"privorioId":"wb-1","errors":[]}}}]""",
            )
        }
        // Frames advance only through the waits and taps that follow.
        val tabs = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        tap(tabs.getString(2131959259))
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PrivorioMainView && it.isResumed } }
        tap(tabs.getString(StringResourceIds.privorio_ghostone_page_settings_access))
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PrivorioManageOwnershipFragment && it.isResumed } }
        // The owner row's "unpair" opens the confirmation dialog, whose button of the same name confirms.
        tap(tabs.getString(StringResourceIds.privorio_manage_access_unpair))
        // Waiting for the dialog title first keeps the confirming tap from landing on the row
        // again.
        start.waitFor { Windows.texts().takeIf { tabs.getString(StringResourceIds.privorio_manage_access_unpair_dialog_title) in it } }
        // Both the row and the dialog show the unpair text; topmost = true sends the click to the
        // dialog's button.
        runCatching { start.waitFor { Windows.click(tabs.getString(StringResourceIds.privorio_manage_access_unpair), topmost = true) } }
            .onFailure { throw AssertionError("${Windows.texts()}", it) }
        // On timeout, each collected crash is printed with up to 30 stack frames, so the cause
        // shows in the output before the assertion fails.
        runCatching { start.waitFor { sent.firstOrNull { "UnpairPrivorio" in it } } }.onFailure {
            start.crashes.forEach { c -> println("CRASH $c\n  " + c.stackTrace.take(30).joinToString("\n  ")) }
            throw AssertionError("$sent; ${Windows.texts()}", it)
        }
        // Exactly one UnpairPrivorio, answered with 200; a repeated confirm would fail this check.
        assertEquals(listOf("POST /graphql UnpairPrivorio -> 200"), sent.filter { "UnpairPrivorio" in it })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * Retries the click through start.waitFor. If waitFor gives up, the error lists the texts
     * shown and the requests sent.
     */
    private fun tap(text: String) {
        runCatching { start.waitFor { Windows.click(text) } }
            .onFailure { throw AssertionError("\"$text\" not in ${Windows.texts()}; sent $sent", it) }
    }
}
