package se.evtanor.vcc.widgets

import android.content.Intent
import com.galrebex.car.honkandflash.HonkAndFlashService
import com.galrebex.car.honkandflash.HonkFlashSignal
import com.galrebex.car.honkandflash.Signal
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * jobs.md 26, "Legacy widgets: locks, honk&flash, engine start, parking climate": signed in with the car cloud
 * stand-in's car selected, the locks widget's unlock button reaches the manifest's WidgetReceiver, which takes the
 * session as valid and the selected car as supporting locks, and hands the unlock to the tabs screen as a shortcut
 * (signed out or with an expired session it would open the start screen instead); the honk-and-flash widget's flash
 * button flashes the selected car's lights through the car cloud (gRPC HonkFlash over TLS), whose answer the app's
 * status shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.widgets"],
)
class WidgetSignedInUnlockTest {

    private val start = AppStart()
    private val watch = CoroutineScope(Dispatchers.Default)

    @After
    fun tearDown() {
        watch.cancel()
        start.stop()
    }

    @Test
    fun theWidgetsActForTheSignedInUser() {
        start.start().signIn().openTabs()
        val app = start.app
        shadowOf(app).clearNextStartedActivities()

        app.sendBroadcast(
            Intent(app, WidgetReceiver::class.java).putExtra("WIDGET_ACTION", WidgetActionType.LOCKS_UNLOCK.ordinal),
        )
        start.idle(2)

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(BottomTabsActivity::class.java.name, opened.component?.className)
        assertEquals("INTENT_ACTION_UNLOCK", opened.getStringExtra("INTENT_ACTION"))

        val seen = Collections.synchronizedList(mutableListOf<Signal>())
        watch.launch { start.koin.get<HonkAndFlashService>().observeStatus(AppStart.FIRST_VIN).collect { seen += it } }
        app.sendBroadcast(
            Intent(app, WidgetReceiver::class.java).putExtra("WIDGET_ACTION", WidgetActionType.FLASH_ONLY.ordinal),
        )
        start.waitFor { seen.takeIf { HonkFlashSignal.Flash in it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
