package se.evtanor.vcc.ui.fragments.postlogin.profile

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.resources2.StringResourceIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.InputVinFragment

/**
 * jobs.md section 3 (garage, car list & car management), jobs "Add a car: options (connected, non-connected, via
 * invite)" and "Add car by VIN (type, scan VIN with camera/ML Kit text recognition)".
 * The profile tab's garage card counts the account's cars (the plural that the card reads by its number, kept by
 * res/'s public entry), opens the garage, whose "add car" opens add car by VIN; the
 * screen takes a VIN and "next" looks it up (a car the car cloud stand-in doesn't know ends in the pairing error
 * dialog, which signs in again through the tabs screen's activity navigation).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.profile.garage"],
)
class ProfileGarageAddCarTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theGarageCardCountsTheCarsAndItsAddCarTakesAVin() {
        start.start().signIn()
        val tabs = start.openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        val card = start.waitFor { AppStart.texts(tabs).firstOrNull { it == "2 cars" } }

        assertTrue(click(tabs.window.decorView, card))
        val addCar = tabs.getString(StringResourceIds.garage_add_car)
        start.waitFor { if (click(tabs.window.decorView, addCar)) true else null }
        val inputVin = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<InputVinFragment>().firstOrNull()?.view }

        val field = inputVin.findViewById<EditText>(R.id.vin_edit_text)
        field.setText("YV1XZK1V0P2009999")
        start.idle(1)
        assertEquals("YV1XZK1V0P2009999", field.text.toString())
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        start.idle(5)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
