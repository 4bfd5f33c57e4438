package se.evtanor.vcc.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import Uo.NavigationController
import com.galrebex.auth.domain.usecase.NavigationUseCase
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceKeystore
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md section 1 (start, sign-in & session), job "Sign in with the manufacturer ID (OpenID/AppAuth, browser)":
 * the OAuth callback `/l/vca/oauth/callback`.
 * Sign-in in the browser ends on the app link /l/vca/oauth/callback: the manifest's IntentActivity
 * waits for the start, then hands the authorization code (or the error) to the live start screen,
 * which exchanges it; IntentActivity closes itself.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox, like the start test: the full start leaves app-wide state in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["se.evtanor.vcc.ui.activities"],
)
class IntentActivitySignInCallbackTest {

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
        // The start screen the browser sign-in was opened from; sign-in starts (its trace span is held) and
        // the browser takes over.
        Robolectric.buildActivity(StartActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { GlobalContext.get().get<NavigationUseCase>().navigate(mockk<NavigationController>(relaxed = true)) }
        while (shadowOf(app).nextStartedActivity != null) Unit
        return app
    }

    private fun openLink(app: BaseApplication, link: String): Intent {
        val controller = Robolectric.buildActivity(
            IntentActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link)),
        ).setup()
        var next: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
            if (next != null) break
            Thread.sleep(50)
        }
        assertTrue(controller.get().isFinishing)
        return requireNotNull(next)
    }

    @Test
    fun theCallbackHandsTheCodeOrTheErrorToTheStartScreen() {
        val app = startApp()

        val withCode = openLink(app, "https://vehicleapp.example/l/vca/oauth/callback?code=c0de-42&state=s")
        assertEquals(StartActivity::class.java.name, withCode.component?.className)
        assertEquals("c0de-42", withCode.getStringExtra("authCodeExtra"))
        assertNull(withCode.getStringExtra("authErrorExtra"))

        val withError = openLink(app, "https://vehicleapp.example/l/vca/oauth/callback?error=access_denied")
        assertEquals(StartActivity::class.java.name, withError.component?.className)
        assertEquals("access_denied", withError.getStringExtra("authErrorExtra"))
        assertNotNull(withError.categories)
    }
}
