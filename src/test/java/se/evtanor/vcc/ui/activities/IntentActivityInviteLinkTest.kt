package se.evtanor.vcc.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import com.galrebex.car.garage.ui.invites.welcome.InviteWelcomeView
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceKeystore
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md section 3 (garage, car list & car management), job "Accept a co-driver invite (deep link
 * `/l/vca/codriver/invite`)": the link's first step, up to the start screen's welcome.
 * The manifest's IntentActivity with the app running on its start screen: a co-driver invite link is
 * redeemed (kept for the sign-in) and the start screen is restarted, which then welcomes the invited
 * driver with the car's name from the link; any other link is forwarded to the legacy chain's splash
 * and kept for the tabs to open.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox, like the start test: the full start leaves app-wide state in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["information.invite"],
)
class IntentActivityInviteLinkTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun startApp(): BaseApplication {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        ShadowBuild.setFingerprint("device")
        DeviceKeystore.install()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "se.evtanor.vcc.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.evtanor.vcc.androidx-startup")
        app.onCreate()
        // The signed-out start screen is the live activity.
        Robolectric.buildActivity(StartActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(app).nextStartedActivity != null) Unit
        return app
    }

    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        return read() ?: throw AssertionError("nothing came")
    }

    private fun openLink(app: BaseApplication, link: String): Intent {
        val controller = Robolectric.buildActivity(
            IntentActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link)),
        ).setup()
        val next = waitFor { shadowOf(app).nextStartedActivity }
        assertTrue(controller.get().isFinishing)
        return next
    }

    private fun shownFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + shownFragments(it.childFragmentManager) }

    @Test
    fun anInviteIsRedeemedAndWelcomedAndOtherLinksGoToTheSplash() {
        // One start per sandbox: the start keeps its stores in static fields.
        val app = startApp()

        val other = openLink(app, "https://vehicleapp.example/inbox")
        assertEquals(SplashActivity::class.java.name, other.component?.className)
        assertFalse(other.getBooleanExtra("restart", false))
        assertEquals(Uri.parse("https://vehicleapp.example/inbox"), app.linkUri)
        // The splash hands on to the start screen.
        Robolectric.buildActivity(SplashActivity::class.java, other).setup()
        assertEquals(StartActivity::class.java.name, waitFor { shadowOf(app).nextStartedActivity }.component?.className)

        val forwarded = openLink(app, "https://vehicleapp.example/l/vca/codriver/invite?code=AB12CD&carName=My-Aurora")
        assertEquals(StartActivity::class.java.name, forwarded.component?.className)
        assertTrue(forwarded.getBooleanExtra("restart", false))

        // The start screen restarts itself once, then looks up the invite that the link left.
        val restarting = Robolectric.buildActivity(StartActivity::class.java, forwarded).setup()
        assertTrue(restarting.get().isFinishing)
        val restarted = waitFor { shadowOf(app).nextStartedActivity }
        assertFalse(restarted.getBooleanExtra("restart", false))
        val start = Robolectric.buildActivity(StartActivity::class.java, restarted).setup().get()

        val welcome = waitFor {
            shownFragments(start.supportFragmentManager).filterIsInstance<InviteWelcomeView>().firstOrNull()
        }
        assertEquals("My Aurora", waitFor { welcome.viewData.carNameFlow.value.takeIf { it.isNotEmpty() } })
    }
}
