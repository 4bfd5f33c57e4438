package se.evtanor.vcc.ui.compose

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.startup.InitializationProvider
import com.galrebex.navigation.destinations.landing.StartDestination
import com.galrebex.navigation.destinations.phone.PhoneDialDestination
import com.google.firebase.provider.FirebaseInitProvider
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceKeystore
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md section 1 (start, sign-in & session), job "Land on start/welcome screen (sign in or explore)", on the
 * compose start.
 * The compose start (RouteActivity's target when the compose flag is on): its NavHost builds the whole graph, deep
 * links and route arguments included, opens the signed-out start destination, and a number that a screen asks to
 * dial opens the dialler through the navigators the activity adds to its controller.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a distinct instrumentation config), as BaseApplicationStartTest: the start leaves app-wide state in
// static fields that another start in a shared sandbox would meet.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["se.evtanor.vcc.ui.compose"],
)
class MainComposeDialRouteTest {

    // What a device's default handler would end the app for: an exception no thread catches.
    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())

    @After
    fun tearDown() {
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun theComposeStartShowsTheStartScreenAndDialingOpensTheDialler() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        ShadowBuild.setFingerprint("device")
        AppStart.recordCrashes(crashes)
        DeviceKeystore.install()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "se.evtanor.vcc.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.evtanor.vcc.androidx-startup")
        app.onCreate()

        val activity = Robolectric.buildActivity(MainComposeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val navHostController = activity.getNavHostNavigation().navHostController
        // Signed out: the start screen.
        assertTrue(navHostController.currentDestination!!.hasRoute(StartDestination::class))

        navHostController.navigate(PhoneDialDestination(phoneNumber = "+46317590000"))
        shadowOf(Looper.getMainLooper()).idle()

        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:+46317590000"), dial.data)
        assertEquals(emptyList<Throwable>(), crashes.toList())
    }
}
