package com.galrebex.car.maintenance.ui.banner

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import com.galrebex.car.maintenance.ui.main.MaintenanceView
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
 * jobs.md 15, Dismiss status widgets: the car tab (remote flag SupportsMaintenanceTab) shows the washer-fluid warning
 * that the car cloud's stand-in serves (HealthService) as a status widget; its dismiss takes it off the car tab, and it
 * stays off when the car tab opens again (the dismissed widget is kept on the device); a tap on it opens the maintenance
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.maintenance.banner"])
class MaintenanceBannerDismissTest {

    private val start = AppStart(flags = AppStart.flags("SupportsMaintenanceTab"))

    @After
    fun tearDown() = start.stop()

    /** The status widget's dismiss icon (its description) is shown. */
    private val dismiss = { it: SemanticsConfiguration ->
        it.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.any { text -> text.startsWith("Dismiss") } == true
    }

    @Test
    fun aDismissedWarningLeavesTheCarTab() {
        File(start.data, "carstates.json").writeText("""{"${AppStart.FIRST_VIN}":{"washerFluidLevelWarning":"TOO_LOW"}}""")
        val activity = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_car).performClick()
        runCatching { start.waitFor { Windows.act(dismiss) {} } }.onFailure { throw AssertionError("${Windows.texts()}; ${start.crashes}", it) }
        // A tap on the warning opens the maintenance screen; back returns to the car tab.
        start.waitFor { Windows.click("maintenance card washer Fluid") }
        start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<MaintenanceView>().firstOrNull() }
        activity.onBackPressedDispatcher.onBackPressed()
        start.waitFor { Windows.act(dismiss) {} }

        // The icon's button takes the tap.
        Windows.act(dismiss) {
            var node = it
            while (!node.config.contains(SemanticsActions.OnClick)) node = node.parent ?: return@act
            node.config[SemanticsActions.OnClick].action?.invoke()
        }
        start.waitFor { (Windows.act(dismiss) {} == null).takeIf { it } }
        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_home).performClick()
        start.idle(2)
        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_car).performClick()
        start.idle(4)
        assertEquals(null, Windows.act(dismiss) {})
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
