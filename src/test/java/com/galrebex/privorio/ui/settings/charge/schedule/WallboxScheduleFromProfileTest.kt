/*
 * Starts the whole app under Robolectric, including sign-in and tabs, and walks from the profile
 * tab to the schedule screen by tapping visible texts. The wallbox server answers from JSON files
 * that the test writes under start.data before the app starts. Before each next tap, the test
 * waits until the expected fragment is resumed, so a tap never targets a screen that is not yet
 * shown. Finally it checks the body and log of requests the server received, and that the start
 * collected no crashes.
 */
package com.galrebex.privorio.ui.settings.charge.schedule

import android.view.View
import app.resources2.StringResourceIds
import com.galrebex.privorio.ui.mainscreen.PrivorioMainView
import com.galrebex.privorio.ui.settings.charge.PrivorioChargeSettingsView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * jobs.md 13, Wallbox charge schedule (create/modify/enable/disable/delete timer): the wallbox screen (opened from the
 * profile tab's wallbox card, the wallbox GraphQL stand-in of stubs/standins listing the account's wallbox; remote flag
 * SupportsPrivorio; SupportsPrivorioTimer shows the schedule) opens its charging settings, whose "add schedule" opens
 * the schedule; its save creates the timer, every day of the week, at the stand-in (CreateTimer) and goes back to the
 * settings.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.wallbox.schedule"])
class WallboxScheduleFromProfileTest {
    /**
     * JUnit creates one instance per test, so each test gets its own start with these flags.
     */
    private val start = AppStart(flags = AppStart.flags("SupportsPrivorio", "SupportsPrivorioTimer"))
    /**
     * A getter, so each access looks up the current "wallbox" server of the running start;
     * getValue throws if no such server is registered.
     */
    private val server get() = start.standIns.servers.getValue("wallbox")

    @After
    fun tearDown() = start.stop()

    @Test
    fun aScheduleSavedIsCreatedAtTheServer() {
        val wallbox = """{"id":"wb-1","configuration":{"pairingStatus":"PAIRED","type":"UNI_DIRECTIONAL",
            "hasLockableSocket":true,"circuitFuseAmps":16,"accessMode":"PRIVATE","chargingCableLockStatus":"LOCKED",
            "chargingAmpLimit":16,"dischargeAmpLimit":0,"model":"GHOST_ONE","timeZoneId":"Europe/Stockholm"},
            "status":{"connectivityStatus":"ONLINE","chargingState":"AVAILABLE","chargingPowerW":0,
            "chargingCurrentOffered":0.0,"chargingCurrentImport":0.0,"isSessionPaused":false,"delay":null,
            "probablyNotCharging":false},"timers":[]}"""
        // Each file is a JSON array of variables-and-data entries, named after the GraphQL
        // operation it answers.
        File(start.data, "servers/wallbox").apply { mkdirs() }.let { folder ->
            File(folder, "Wallboxes.json").writeText("""[{"variables":{},"data":{"wallboxes":[$wallbox]}}]""")
            File(folder, "Privorio.json").writeText("""[{"variables":{},"data":{"privorio":$wallbox}}]""")
            // Answered only for this wallbox.
            File(folder, "CreateTimer.json").writeText(
                """[{"variables":{"input":{"privorioId":"wb-1"}},"data":{"createTimer":{"privorioTimer":{"id":"t-1",
                "isEnabled":true,"startTime":"22:00","endTime":"06:00","days":["MONDAY"],"pendingConfirmation":false},"errors":[]}}}]""",
            )
        }
        // Pausing the Choreographer stops frames from advancing by themselves, so layout moves
        // only through the waits and taps that follow.
        val tabs = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        tap(tabs.getString(2131959259))
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PrivorioMainView && it.isResumed } }
        tap(tabs.getString(StringResourceIds.privorio_ghostone_page_settings_charging))
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PrivorioChargeSettingsView && it.isResumed } }
        tap(tabs.getString(StringResourceIds.privorio_charge_settings_add_schedule))
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PrivorioGarleTiaView && it.isResumed } }
        // Save is tapped without any edit, so the default window is what the server receives.
        tap(tabs.getString(StringResourceIds.privorio_charge_settings_cta_save))

        // On timeout, the AssertionError carries the requests, on-screen texts and collected
        // crashes, so the message shows where the flow stopped.
        val created = runCatching { start.waitFor { server.received.firstOrNull { "CreateTimer" in it.line } } }
            .getOrElse { throw AssertionError("${server.requests}; ${Windows.texts()}; ${start.crashes}", it) }
        // The body must name "wb-1" plus both MONDAY and SUNDAY, the ends of the week, which
        // checks that the whole week was sent. The body doubles as the failure message.
        assertTrue(created.body, listOf("\"wb-1\"", "MONDAY", "SUNDAY").all { it in created.body })
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PrivorioChargeSettingsView && it.isResumed } }
        // Exactly one CreateTimer request, answered with 200; a repeated save would fail this
        // check.
        assertEquals(listOf("POST /graphql CreateTimer -> 200"), server.requests.filter { "CreateTimer" in it })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * Retries the click through start.waitFor. If waitFor gives up, the error lists the texts
     * shown and the requests sent.
     */
    private fun tap(text: String) {
        runCatching { start.waitFor { Windows.click(text) } }
            .onFailure { throw AssertionError("\"$text\" not in ${Windows.texts()}; sent ${server.requests}", it) }
    }
}
