package se.evtanor.vcc.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import java.io.File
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
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 26 "Widgets, watch & external entry points", job "Legacy widgets: locks, honk&flash, engine start, parking
 * climate": signed in with the car cloud stand-in's car selected and the locks widget on the home screen, a tap on its
 * lock button reaches the manifest's WidgetReceiver, which sends the lock for the selected car to the car cloud
 * (stubs/carcloud, gRPC over TLS): the car is locked in its data, and the widget is drawn with the car's name and its
 * buttons enabled.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.widgets.lock"],
)
class LocksWidgetLockTest {

    // The car's name that its users gave it (the car cloud's car list).
    private val start = AppStart(cars = "[" + AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").removeSuffix("}") + ""","nickname":"Family car"}]""")

    @After
    fun tearDown() = start.stop()

    @Test
    fun theLockButtonLocksTheSelectedCarAndTheWidgetShowsIt() {
        val states = File(start.data, "carstates.json")
        states.writeText("""{"${AppStart.FIRST_VIN}":{"centralLock":"UNLOCKED"}}""")
        start.start().signIn().openTabs()
        val app = start.app
        val widgets = AppWidgetManager.getInstance(app)
        shadowOf(widgets).addBoundWidget(
            5,
            AppWidgetProviderInfo().apply { provider = ComponentName(app, LocksWidgetProvider::class.java) },
        )

        // The intent that the widget's lock button carries.
        app.sendBroadcast(Intent(app, WidgetReceiver::class.java).putExtra("WIDGET_ACTION", WidgetActionType.LOCKS_LOCK.ordinal))
        start.waitFor {
            JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN)
                .get("centralLock").asString.takeIf { it == "LOCKED" }
        }

        val shown = shadowOf(widgets).getViewFor(5)
        assertEquals("Family car", shown.findViewById<TextView>(R.id.layout_action_buttons_textview_nickname).text.toString())
        assertTrue(shown.findViewById<View>(R.id.layout_action_buttons_view_left_button).isEnabled)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
