package se.evtanor.vcc.ui.activities.signin

import android.content.Intent
import com.galrebex.auth.data.AuthenticationDataSource
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pkce.CodeVerifierStore
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.StartActivity

/**
 * jobs.md section 1, "Exchange auth code for tokens": the browser's sign-in at the sign-in stand-in (stubs/signin),
 * started with the app's PKCE challenge, sends the browser back with a code, which the callback link hands to the
 * start screen (IntentActivitySignInCallbackTest); the start screen exchanges it, with the app's verifier, at the
 * sign-in stand-in, and the account's tokens are saved.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["se.evtanor.vcc.ui.activities.signin"],
)
class SignInCodeExchangeTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theCodeFromTheBrowserSignsTheAccountIn() {
        start.start()
        val source = start.koin.get<AuthenticationDataSource>()
        assertNull(source.getAuthenticationData())
        // The hand-off to the browser: the app keeps a PKCE verifier and sends its S256 challenge.
        val verifier = runBlocking { start.koin.get<CodeVerifierStore>().generateCodeVerifier() }
        val challenge = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))
        val authorize = URL(
            "${System.getProperty("auth.webGlobalProd.baseUrl")}/as/authorization.oauth2?response_type=code" +
                "&client_id=${AppStart.CLIENT_ID}&redirect_uri=${AppStart.REDIRECT_URI}" +
                "&code_challenge=$challenge&code_challenge_method=S256",
        ).openConnection() as HttpURLConnection
        authorize.instanceFollowRedirects = false
        val code = URI(authorize.getHeaderField("Location")).query.substringAfter("code=")

        val intent = Intent(start.app, StartActivity::class.java).putExtra("authCodeExtra", code)
        Robolectric.buildActivity(StartActivity::class.java, intent).setup()
        var data = source.getAuthenticationData()
        for (i in 0 until 40) {
            if (data != null) break
            start.idle(1)
            data = source.getAuthenticationData()
        }
        assertNotNull(data)
        assertEquals(true, data!!.isWebFlow)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
