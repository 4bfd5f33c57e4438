package com.galrebex.car.climate.ui.edittimer

import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.cyvivex.CyviVexNavigator
import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.Tabs
import se.evtanor.vcc.ui.fragments.root.RootFragment

/**
 * jobs.md 6, "Create/edit/enable/delete climate timers": signed in with a car from the car cloud stand-in, "Add timer"
 * (the timers' navigator, CyviVexNavigator.navigateToCreateTimer) opens the timer editor, whose time picker is the
 * platform TimePicker inflated from time_picker_layout, its minute wheel stepped by five minutes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["issue43.climate.addtimer"],
)
class AddTimerOpensTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun View.find(type: Class<*>): View? = if (type.isInstance(this)) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type) } }

    @Test
    fun addTimerOpensTheEditorWithItsTimePicker() {
        val activity = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        val home = activity.supportFragmentManager.findFragmentByTag(Tabs.HOME_TAB.toString()) as RootFragment

        CyviVexNavigator(home.scope.get<NavigationController>()).navigateToCreateTimer(Vin(AppStart.FIRST_VIN)) {}
        start.idle(4)

        val editor = activity.supportFragmentManager.all().filterIsInstance<EditTimerView>().single()
        val picker = editor.requireView().find(TimePicker::class.java) as TimePicker?
        assertNotNull(picker)
        val minutes = picker!!.findViewById<android.widget.NumberPicker>(
            android.content.res.Resources.getSystem().getIdentifier("minute", "id", "android"),
        )
        assertEquals(11, minutes.maxValue)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
