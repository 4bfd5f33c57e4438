package com.galrebex.car.climate.ui.edittimer

import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import app.resources2.StringResourceIds
import com.galrebex.car.CarScreens
import com.galrebex.car.CarScreens.carState
import com.galrebex.car.CarScreens.online
import com.galrebex.car.CarScreens.openCard
import com.galrebex.car.CarScreens.tap
import com.galrebex.car.climate.ui.home.ClimateHomeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 6 "Climate & air", job "Create/edit/enable/delete climate timers": signed in on an online device, the home
 * screen's climate card opens the climate screen, which lists the car cloud's parking-climate timers
 * (ParkingCyviVexService); "add timer" opens the editor, whose time picker (the platform TimePicker of
 * time_picker_layout) sets the time that its save sends (SetTimers), and the list shows the new timer; a tap on it
 * opens the editor again, whose save changes that timer and whose delete (offered when editing) removes it
 * (DeleteTimer).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.climate.timers"],
)
class ClimateTimersFromStartTest {

    // A car with parking-climate weekday timers and compartment temperature settings; the car cloud serves them where the
    // app backend turns them on.
    private val start = AppStart(
        cars = CarScreens.cars(""""supportsParkingSolveza":true""", """"supportsParkingSolvezaWeekdayTimers":true""", """"parkingSolvezaMaxNumberOfTimers":8""",
            """"supportsParkingSolvezaCompartmentTemperatureSettings":true"""),
        flags = AppStart.flags("SupportsC3ParkingClimate", "SupportsC3ParkingClimateTimers", "SupportsC3ClimateTimersMigration"),
    )

    @After
    fun tearDown() = start.stop()

    private fun View.picker(): TimePicker? = this as? TimePicker
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).picker() } }

    private fun timers() = start.carState().getAsJsonArray("parkingClimateTimers")?.map { it.asJsonObject } ?: emptyList()

    /** Waits for a new timer editor, sets its hour and taps [button]. */
    private fun edit(activity: androidx.fragment.app.FragmentActivity, seen: Set<EditTimerView>, hour: Int?, button: Int): EditTimerView {
        val editor = start.waitFor {
            AppStart.shown(activity.supportFragmentManager).filterIsInstance<EditTimerView>().firstOrNull { it.view != null && it !in seen }
        }
        start.idle(2)
        hour?.let { editor.requireView().picker()!!.hour = it }
        start.idle(1)
        start.tap(editor, activity.getString(button))
        start.idle(3)
        return editor
    }

    @Test
    fun timersAreAddedEditedAndDeletedInTheCarCloud() {
        val activity = start.start().signIn().also { it.online() }.openTabs()
        val climate = start.openCard<ClimateHomeView>(activity, activity.getString(StringResourceIds.climate_heater))
        // The timers' settings offer the car's compartment temperature (the flag that the settings button hands on).
        start.waitFor { climate.viewData.saveInProgress.value.takeIf { it } }
        start.tap(climate, activity.getString(StringResourceIds.climate_timers))

        start.tap(climate, activity.getString(StringResourceIds.climate_add_timer))
        val added = edit(activity, emptySet(), 7, StringResourceIds.charge_schedule_setting_btn_save)
        val id = start.waitFor { timers().singleOrNull()?.takeIf { it.getAsJsonObject("readyAt")["hour"].asInt == 7 } }["timerId"]

        start.tap(climate, start.waitFor { AppStart.texts(climate.requireView()).firstOrNull { it.startsWith("07:") } })
        val edited = edit(activity, setOf(added), 9, StringResourceIds.charge_schedule_setting_btn_save)
        start.waitFor { timers().singleOrNull()?.takeIf { it["timerId"] == id && it.getAsJsonObject("readyAt")["hour"].asInt == 9 } }

        start.tap(climate, start.waitFor { AppStart.texts(climate.requireView()).firstOrNull { it.startsWith("09:") } })
        edit(activity, setOf(added, edited), null, StringResourceIds.climate_delete_timer)
        start.waitFor { timers().takeIf { it.isEmpty() } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
