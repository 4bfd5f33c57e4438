package com.galrebex.car.maintenance.ui.main

import Uo.NavigationController
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.resources2.StringResourceIds
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 15, Owner's manual / help-center links: the maintenance screen (opened through the tabs screen's navigator,
 * as the car tab's maintenance row does; remote flag SupportsHelpCenter) asks the support server's stand-in (the server
 * config's support/) for the car's model (owners-information by VIN), and its "manual" quick action opens that model's
 * manual page in the browser.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.maintenance.manual"])
class MaintenanceManualFromTabsTest {

    private val start = AppStart(flags = AppStart.flags("SupportsHelpCenter"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theManualActionOpensTheCarsManual() {
        // The car as the car cloud knows it by its VIN (its market), and its model at the support server.
        File(start.data, "knowncars.json").apply { parentFile.mkdirs() }.writeText(
            """[{"vin":"${AppStart.FIRST_VIN}","hasOwner":true,"hasAnyPairings":false,"market":"SE","modelName":"Aurora 40",
            "modelYear":"2023","remoteControlType":"ICUP","supportsAccountLinking":false,"accountLinkCreationOptions":[]}]""",
        )
        File(start.data, "servers/serverconfig/support/v2/owners-information/SE/cars/models/by-vin/${AppStart.FIRST_VIN}.json")
            .apply { parentFile.mkdirs() }
            .writeText("""[{"projectCode":"536","structureWeek":"202301","modelYear":2023,"displayName":"Aurora Recharge"}]""")
        val activity = start.start().signIn().installBrowser().openTabs()
        // The device's browser takes https pages too.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(start.app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        activity.scope.get<NavigationController>().navigateTo(MaintenanceViewDestination(AppStart.FIRST_VIN))
        val maintenance = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<MaintenanceView>().firstOrNull() }
        val manual = activity.getString(StringResourceIds.maintenance_manual)

        // The manual's address comes from the support server after the screen starts: a tap before it opens the support
        // site's start page.
        val opened = mutableListOf<Intent>()
        val page = runCatching {
            start.waitFor(30) {
                AppStart.click(maintenance.requireView(), manual)
                generateSequence { shadowOf(start.app).nextStartedActivity }.forEach { opened += it }
                opened.firstOrNull { it.action == Intent.ACTION_VIEW && "aurora-recharge" in it.dataString.orEmpty() }
            }
        }
        assertTrue("${opened.map { it.dataString }}; ${start.standIns.servers["serverconfig"]?.requests}; ${start.crashes}", page.isSuccess)
        assertTrue(page.getOrThrow().dataString, page.getOrThrow().dataString!!.contains("/se/support/car/aurora-recharge/202301/"))
        assertTrue(start.crashes.toString(), start.crashes.isEmpty())
    }
}
