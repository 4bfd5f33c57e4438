package com.galrebex.car.software.ui.ota.installnow

import com.galrebex.car.CarScreens.online
import Uo.NavigationController
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.OtaInstallNowDestination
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

/**
 * jobs.md 17, Install update now: for a car that has downloaded an update (car cloud's car
 * list and states), the install-now screen, opened through the tabs screen's navigator (as the update and schedule
 * screens' install buttons do), starts the installation on the car cloud's stand-in with its start button
 * (ota_mobcache.SchedulerService InstallNow).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.software.ui.ota.installnow"],
)
class OtaInstallNowStartTest {

    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023")
            .replace("\"isCoDev\":false", "\"isCoDev\":false,\"supportsRemoteOtaInstallSchedule\":true")}]",
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theInstallationStartsOnTheCar() {
        val states = File(start.data, "carstates.json")
        // The update that the car has downloaded, as the stand-in keeps it (CarFeatureServices; state 3: downloaded).
        states.writeText("""{"${AppStart.FIRST_VIN}":{"softwareUpdate":{"softwareId":"sw-7","state":3,"estimatedInstallationTime":25}}}""")
        // The device is online (a validated network), which the app checks before it sends.
        val activity = start.start().also { it.online() }.signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(OtaInstallNowDestination(Vin(AppStart.FIRST_VIN), "sw-7"))
        val screen = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<OtaInstallNowView>().firstOrNull() }
        start.waitFor { click(screen.requireView()) { it == "ota start installation page button1" }.takeIf { it } }

        val car = start.waitFor {
            JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN).takeIf { it.has("otaSchedule") }
        }
        // INSTALL (2) for the update shown, which the car now installs (INSTALLATION_INITIATED, 5).
        assertEquals(2, car.getAsJsonObject("otaSchedule")["status"].asInt)
        assertEquals(5, car.getAsJsonObject("softwareUpdate")["state"].asInt)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /** Clicks the composed node whose text matches [text] (or its nearest clickable parent); false while it isn't shown. */
    private fun click(view: View, text: (String) -> Boolean): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString()?.let(text) == true) node
            else node.children.firstNotNullOfOrNull { find(it) }
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        var node = roots(view).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return false
        while (node.config.getOrElseNullable(SemanticsActions.OnClick) { null } == null) node = node.parent ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }
}
