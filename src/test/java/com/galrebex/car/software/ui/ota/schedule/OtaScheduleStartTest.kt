package com.galrebex.car.software.ui.ota.schedule

import com.galrebex.car.CarScreens.online
import Uo.NavigationController
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.data.ota.schedule.OtaScheduleRepository
import com.galrebex.car.software.data.ota.schedule.createOtaScheduleRepository
import com.galrebex.navigation.destinations.car.software.OtaScheduleDestination
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.DefaultLogger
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
 * jobs.md 17, Schedule / cancel scheduled install: for a car that has downloaded an update
 * and takes remote install schedules (car cloud's car list), the install schedule screen, opened through the tabs
 * screen's navigator (as the update screen's schedule button does), sets the car's installation timer on the car
 * cloud's stand-in with its time button (ota_mobcache.SchedulerService Schedule). With no scheduler (offline), the
 * timer stays empty and nothing fails.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.software.ui.ota.schedule"],
)
class OtaScheduleStartTest {

    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023")
            .replace("\"isCoDev\":false", "\"isCoDev\":false,\"supportsRemoteOtaInstallSchedule\":true")}]",
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theScheduledTimeReachesTheCar() {
        val states = File(start.data, "carstates.json")
        // The update that the car has downloaded, as the stand-in keeps it (CarFeatureServices; state 3: downloaded).
        states.writeText("""{"${AppStart.FIRST_VIN}":{"softwareUpdate":{"softwareId":"sw-7","state":3,"estimatedInstallationTime":25}}}""")
        // The device is online (a validated network), which the schedule screen checks before it sends.
        val activity = start.start().also { it.online() }.signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(OtaScheduleDestination(Vin(AppStart.FIRST_VIN), "sw-7"))
        val screen = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<OtaScheduleView>().firstOrNull() }
        start.waitFor { click(screen.requireView()) { it.startsWith("ota scheduling time ") }.takeIf { it } }

        val timer = start.waitFor {
            JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN).getAsJsonObject("otaSchedule")
        }
        // SCHEDULED (1), for the update shown.
        assertEquals(1, timer["status"].asInt)
        assertEquals("sw-7", timer["softwareId"].asString)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    @Test
    fun aTimerWithNoSchedulerFailsNothing() {
        val failures = mutableListOf<Throwable>()
        val repository = OtaScheduleRepository.createOtaScheduleRepository(
            grpc = { Result.failure(IOException("offline")) },
            coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }),
            logger = DefaultLogger,
        )
        assertEquals(null, repository.getOtaInstallTimer(Vin(AppStart.FIRST_VIN)).value)
        assertEquals(emptyList<Throwable>(), failures)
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
