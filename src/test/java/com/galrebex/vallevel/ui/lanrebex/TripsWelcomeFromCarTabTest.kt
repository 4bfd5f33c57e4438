package com.galrebex.vallevel.ui.lanrebex

import android.view.View
import app.resources2.StringResourceIds
import com.galrebex.vallevel.ui.TripScreens
import com.galrebex.vallevel.ui.lanrebex.view.LanreBexView
import com.galrebex.vallevel.ui.trips.view.TripsView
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
 * jobs.md 14, Trips welcome / enable journal (consent): the car tab's journal card (a car that supports the journal,
 * whose journal the car cloud does not share yet) opens the trips onboarding; its "turn on" sets the journal's privacy
 * setting on at the car cloud stand-in (gRPC PrivacySettings.SetPrivacySettingState), and the trips screen opens.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.tripswelcome"])
class TripsWelcomeFromCarTabTest {

    // The journal's status comes over gRPC (the remote flag); the car supports the journal.
    private val start = AppStart(
        cars = "[" + AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"supportsValleVel\":false", "\"supportsValleVel\":true") + "]",
        flags = AppStart.flags("SupportsGrpcStatusService"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun turningTheJournalOnFromTheCarTabSharesItAndOpensTheTrips() {
        TripScreens.serve(start, TripScreens.trip(1, "PRIVATE", "Hillcrest", "Riverside", 8))
        val activity = start.start().signIn().openTabs()
        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_car).performClick()
        val turnOn = activity.getString(StringResourceIds.journal_onboarding_turnonlogs_button_title)
        runCatching { start.waitFor(30) { Windows.click(turnOn) } }
            .onFailure { throw AssertionError("${Windows.texts()}; ${start.crashes}", it) }

        val onboarding = start.waitFor(30) { shown(activity.supportFragmentManager).filterIsInstance<LanreBexView>().firstOrNull() }
        start.waitFor(30) { AppStart.click(onboarding.requireView(), turnOn).takeIf { it } }

        start.waitFor(30) { shown(activity.supportFragmentManager).filterIsInstance<TripsView>().firstOrNull() }
        val states = JsonParser.parseString(File(start.data, "carstates.json").readText()).asJsonObject
        val settings = states.getAsJsonObject(AppStart.FIRST_VIN).getAsJsonObject("privacySettings")
        assertEquals(true, settings.get(JOURNAL).asBoolean)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private companion object {
        // The journal's privacy setting (the service id that the app's journal status repository sets).
        const val JOURNAL = "be80435d-66ba-4f9f-901d-28d8ff99753c"
    }
}
