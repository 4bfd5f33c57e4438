package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import app.usermodule.UserRepository
import com.galrebex.auth.ui.errors.sessionexpired.SessionExpiredErrorView
import com.galrebex.user.domain.entity.User
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowChoreographer
import java.util.Collections
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceKeystore
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar.BottomTabBar
import se.evtanor.vcc.ui.Tabs
import se.evtanor.vcc.ui.fragments.root.GarageRootFragment
import se.evtanor.vcc.ui.fragments.root.ProfileRootFragment

/**
 * jobs.md section 1 (start, sign-in & session), job "Post-sign-in: sync cars, pick car, apply gates (update,
 * consent, root warning)": the tabs screen that it opens; jobs.md section 3, job "See my cars / choose active car":
 * with no car chosen, the car tab's garage.
 * After the app's start, the sign-in hands on to the tabs screen (PostSignInNavigatorImpl). For a signed-in account
 * with no car or order selected yet (the app mode a new account starts in) it shows its tab bar, opens the garage on the car tab first
 * with the home tab hidden, and a tap on a tab opens that tab's root. The activity finds the bar and selects the
 * tabs by the numbers it holds; the layouts' views must carry them. The session-expired screen shows only once the
 * refresh token is found invalid.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a distinct instrumentation config), as BaseApplicationStartTest: the start leaves app-wide state (the
// server configuration) in static fields that another start in a shared sandbox would meet.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["se.evtanor.vcc.ui.activities.navigation.tabsnavigation"],
)
class BottomTabsActivityStartTest {

    // What a device's default handler would end the app for: an exception no thread catches.
    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())

    @After
    fun tearDown() {
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun afterTheStartTheTabsScreenShowsItsTabsAndOpensTheTappedOne() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // On Robolectric's build fingerprint the app leaves its start out; a device's runs it.
        ShadowBuild.setFingerprint("device")
        AppStart.recordCrashes(crashes)
        // What a device has before the app starts, as in BaseApplicationStartTest: the keystore, the manifest's providers.
        DeviceKeystore.install()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "se.evtanor.vcc.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.evtanor.vcc.androidx-startup")
        app.onCreate()
        // The account is signed in, as the sign-in leaves it: its user stored (the profile tab reads it).
        runBlocking { GlobalContext.get().get<UserRepository>().saveUser(User("sub-1", "account-1", "Alex", "Driver", "SE")) }
        // The garage's loading spinner animates without end: frames wait for the clock, as a device's wait for vsync.
        ShadowChoreographer.setPaused(true)

        val intent = Intent(app, BottomTabsActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val activity = Robolectric.buildActivity(BottomTabsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tabBar = activity.findViewById<BottomTabBar>(R.id.activity_bottom_tabs_layout_bottom_tab_bar)
        assertNotNull(tabBar)
        assertEquals(View.VISIBLE, tabBar.visibility)
        // No car selected: the car tab's root is the garage, the home tab is hidden.
        assertEquals(View.GONE, tabBar.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_home).visibility)
        assertEquals(View.VISIBLE, tabBar.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).visibility)
        val first = activity.supportFragmentManager.findFragmentById(R.id.content_fragment)
        assertTrue(first is GarageRootFragment)
        assertEquals(Tabs.CAR_TAB.toString(), first!!.tag)
        // The refresh token was never found invalid: no session-expired screen, not even under the tab.
        assertTrue(activity.supportFragmentManager.fragments.none { it is SessionExpiredErrorView })

        tabBar.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        // The tab switch completes on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())

        val profile = activity.supportFragmentManager.findFragmentByTag(Tabs.PROFILE_TAB.toString())
        assertTrue(profile is ProfileRootFragment)
        assertTrue(profile!!.isAdded && !profile.isDetached)
        assertTrue(first.isDetached)
        assertEquals(emptyList<Throwable>(), crashes.toList())
    }
}
