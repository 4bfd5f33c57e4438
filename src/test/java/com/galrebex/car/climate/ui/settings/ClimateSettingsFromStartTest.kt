package com.galrebex.car.climate.ui.settings

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.view.View
import android.view.ViewGroup
import app.resources2.StringResourceIds
import climate.repository.ClimateRepository
import com.galrebex.car.CarScreens
import com.galrebex.car.CarScreens.carStates
import com.galrebex.car.CarScreens.online
import com.galrebex.car.CarScreens.openCard
import com.galrebex.car.CarScreens.tap
import com.galrebex.car.CarScreens.waitForState
import com.galrebex.car.climate.ui.home.ClimateHomeView
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 6, Climate settings (seat/steering heating): signed in on an online device, the climate screen of a car with
 * direct-start settings shows, once the climate runs, its compartment temperature and steering-wheel heating point; the
 * user opens the latter and picks level 2, which SetClimateSettingsUseCase keeps through the climate repository in the
 * local climate DataStores (ClimateLocalDataSource), read back through the app's Koin.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.climate.settings"],
)
class ClimateSettingsFromStartTest {

    // A car with parking climate, direct-start steering-wheel heating at three levels and compartment temperature settings.
    private val start = AppStart(
        cars = CarScreens.cars(
            """"supportsParkingSolveza":true""", """"supportsParkingSolvezaDirectStartSettings":true""",
            """"supportsParkingSolvezaSteeringWheelSettings":true""", """"parkingSolvezaSettingLevels":3""",
            """"supportsParkingSolvezaCompartmentTemperatureSettings":true""",
        ),
        flags = AppStart.flags("SupportsC3ParkingClimate"),
    )

    @After
    fun tearDown() = start.stop()

    /** The composed clickable nodes under [view] inside the node tagged [tag] (a heating point's icon has no text). */
    private fun buttons(view: View, tag: String): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> =
            (if (node.config.contains(SemanticsActions.OnClick) && node.parent?.config?.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag) listOf(node) else emptyList()) +
                node.children.flatMap { walk(it) }
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        return roots(view).flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    fun theSteeringWheelHeatingChosenOnTheClimateScreenIsKept() {
        start.carStates("""{"${AppStart.FIRST_VIN}":{"climatization":"OFF"}}""")
        val activity = start.start().signIn().also { it.online() }.openTabs()
        val screen = start.openCard<ClimateHomeView>(activity, activity.getString(StringResourceIds.climate_heater))
        start.tap(screen, activity.getString(StringResourceIds.climate_start))
        start.waitForState("climatization", "RUNNING")

        val icon = start.waitFor { buttons(screen.requireView(), "heating_control_button_steering_wheel").singleOrNull() }
        // The running climate offers the car's compartment temperature too.
        start.waitFor { AppStart.texts(screen.requireView()).firstOrNull { it.endsWith("°") } }
        icon.config[SemanticsActions.OnClick].action?.invoke()
        start.idle(1)
        start.tap(screen, "2")

        // The settings are saved on the app's own scope (a background write).
        fun saved() = runBlocking { GlobalContext.get().get<ClimateRepository>().getClimateSettings(Vin(AppStart.FIRST_VIN)) }
        val kept = runCatching { start.waitFor { saved().takeIf { it.steeringWheelHeatingIntensity.ordinal - 1 == 2 } } }.getOrElse { saved() }
        assertEquals(2, kept.steeringWheelHeatingIntensity.ordinal - 1)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
