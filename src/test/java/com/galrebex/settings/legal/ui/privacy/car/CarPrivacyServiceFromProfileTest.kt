/*
 * Drives the whole app under Robolectric, from the start screen to the edit screen of one car
 * service, then reads the consents.json file in start.data. AppStart holds the app, the data
 * directory, the crash list and the polling helpers. start().signIn() must run before
 * StartActivity is built. BottomTabsActivity is built by hand from the intent the start screen
 * recorded, because Robolectric only records started activities and does not launch them. Each
 * later step polls with waitFor until its view or fragment appears, so the steps must follow the
 * app's navigation order.
 */
package com.galrebex.settings.legal.ui.privacy.car

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.galrebex.settings.legal.ui.privacy.dashboard.PrivacyDashboardView
import com.galrebex.settings.legal.ui.privacysettings.edit.EditPrivacySettingsView
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.roots
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * jobs.md section 25, job "Car privacy / data-sharing settings (location, journal, remote functions)": after the README
 * start (signed in, the car from the car cloud), the profile tab's privacy row, the dashboard's car privacy row, the
 * car's services as the car cloud's stand-in lists them (userservices/services/<VIN>, consents.json "services"), and
 * the journal service's switch turned off is stored there (PUT userservices/service/<VIN>).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["privacy.car.service"])
class CarPrivacyServiceFromProfileTest {
    /**
     * Only these two remote flags are switched on for this run.
     */
    private val start = AppStart(flags = AppStart.flags("SupportsPrivacyConsents", "SupportsScopesAndGrantsDashboard"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theJournalServiceSwitchedOffIsStoredWithTheCarCloud() {
        start.start().signIn()
        // Set before the first activity is built, so it applies to every screen the test opens.
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(StartActivity::class.java, Intent(start.app, StartActivity::class.java)).setup()
        // Polls the recorded started intents until one targets BottomTabsActivity. Intents for
        // other activities are passed over.
        val next = start.waitFor {
            shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == BottomTabsActivity::class.java.name }
        }
        // Built from that exact intent so the tabs screen gets whatever extras the start screen
        // put in it.
        val tabs = Robolectric.buildActivity(BottomTabsActivity::class.java, next).setup().get()
        start.idle(2)
        // The profile tab is found by its view id. Every later row is found by its shown text.
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        // click returns false while the text is not on screen yet. Mapping false to null keeps
        // waitFor polling.
        start.waitFor { if (click(tabs.window.decorView, tabs.getString(R.string.privacy_title))) true else null }
        start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<PrivacyDashboardView>().firstOrNull { it.isResumed } }
        start.waitFor { if (click(tabs.window.decorView, tabs.getString(R.string.privacy_car_title))) true else null }
        // The "Driving journal" row comes from the service list fetched for the car. waitFor gets
        // 30 here instead of its default, to allow for that fetch.
        start.waitFor(30) { if (click(tabs.window.decorView, "Driving journal")) true else null }
        val edit = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<EditPrivacySettingsView>().firstOrNull { it.isResumed } }
        // Runs the click action of the first Switch-role node across all Compose roots of the edit
        // screen. If any step gives null, waitFor tries again.
        start.waitFor {
            // Flattens a semantics tree depth-first, each parent before its children.
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
            roots(edit.requireView()).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Switch }
                ?.config?.getOrElseNullable(SemanticsActions.OnClick) { null }?.action?.invoke()
        }
        // Passes once the first service stored under the car's VIN has enabled false. It keeps
        // polling while the file still shows the service enabled.
        start.waitFor(30) {
            JsonParser.parseString(File(start.data, "consents.json").readText()).asJsonObject.getAsJsonObject("services")
                .getAsJsonArray(AppStart.FIRST_VIN)[0].asJsonObject.takeIf { !it.get("enabled").asBoolean }
        }
        // Exceptions the app raised during the run are collected in start.crashes. Any of them
        // fails the test here.
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
