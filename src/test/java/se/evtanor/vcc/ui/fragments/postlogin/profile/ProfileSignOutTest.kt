/*
 * Walks a full sign-out against the sign-in server that the app start runs. First it obtains a
 * real refresh token from that server over plain HTTP, through the authorization redirect and the
 * code exchange. It stores the token in the app's authentication store and shows that the token
 * refreshes with status 200. Next it drives the profile tab, the account screen and its sign-out
 * entry. It waits for an intent that starts StartActivity, then checks that the store is empty and
 * that refreshing the same token now gets 400. The three private helpers share the server's token
 * endpoint: issuedRefreshToken and refresh each go through post.
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import android.view.View
import com.galrebex.auth.data.AuthenticationData
import com.galrebex.auth.data.AuthenticationDataSource
import com.galrebex.profile.ui.profile.ProfileView
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.fragments.preLogin.start.legacy.StartFragment

/**
 * jobs.md section 1, job "Sign out (revoke token, clear data)": from the tabs screen after the README start, the
 * profile's account screen signs out: the sign-in stand-in revokes the session's refresh token, the stored token is
 * gone and the app restarts at its start screen.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses), as the other full-start tests.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.signout"])
class ProfileSignOutTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun signingOutRevokesTheTokenAndRestartsAtTheStartScreen() {
        val tabs = start.start().signIn().openTabs()
        // Taken from the started app's own Koin container, so the test reads and writes the same
        // store that sign-out clears.
        val stored = start.koin.get<AuthenticationDataSource>()
        val refreshToken = issuedRefreshToken()
        // The token saved here is the one the server issued, so that revocation on sign-out can be
        // checked against the server.
        stored.saveAuthenticationData(AuthenticationData("token-1", refreshToken, Instant.now().toEpochMilli(), 3600))
        // This 200 before sign-out shows that the later 400 comes from the sign-out and not from a
        // token that never worked.
        assertEquals(200, refresh(refreshToken))

        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        val manage = tabs.getString(R.string.accountSettings_manageAccount)
        // On timeout the failure is rethrown with every text shown on the tabs screen, to help
        // find a missing row.
        runCatching { start.waitFor { if (click(tabs.window.decorView, manage)) true else null } }
            .onFailure { throw AssertionError("$manage not in ${texts(tabs)}", it) }
        // The safe cast gives null until a resumed ProfileView is shown, and waitFor retries while
        // the result is null.
        val account = start.waitFor {
            shown(tabs.supportFragmentManager).firstOrNull { it is ProfileView && it.isResumed } as ProfileView?
        }
        val signOut = tabs.getString(R.string.accountSettings_signOut)
        start.waitFor { if (click(account.requireView(), signOut)) true else null }

        val restart = runCatching {
            // nextStartedActivity takes each intent off the queue, so intents for other activities
            // are dropped. The wait ends only on one whose component is StartActivity.
            start.waitFor {
                shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == StartActivity::class.java.name }
            }
        }.getOrElse { throw AssertionError("no restart; stored ${stored.getAuthenticationData()}", it) }
        // The restart intent carries the logout reason extra that the start screen reads.
        assertTrue(restart.hasExtra(StartFragment.logoutReasonKey))
        assertNull(stored.getAuthenticationData())
        // The token endpoint now rejects the same refresh token with 400.
        assertEquals(400, refresh(refreshToken))
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /** A refresh token that the sign-in stand-in issued (its browser sign-in and code exchange). */
    private fun issuedRefreshToken(): String {
        val base = start.signInServer.baseUrl
        val redirect = URLEncoder.encode(AppStart.REDIRECT_URI, "UTF-8")
        val login = URL("$base/as/authorization.oauth2?response_type=code&redirect_uri=$redirect")
            .openConnection() as HttpURLConnection
        // The redirect is not followed, so its Location header, which carries the code, can be
        // read.
        login.instanceFollowRedirects = false
        // The code is the rest of the Location header after the first "code=".
        val code = login.getHeaderField("Location").substringAfter("code=")
        val (status, body) = post("grant_type=authorization_code&code=$code&redirect_uri=$redirect")
        // The response body is used as the assertion message, so a failed exchange shows the
        // server's reply.
        assertEquals(body, 200, status)
        return JsonParser.parseString(body).asJsonObject["refresh_token"].asString
    }

    /**
     * Keeps only the HTTP status. Callers expect 200 before sign-out and 400 after it.
     */
    private fun refresh(token: String) = post("grant_type=refresh_token&refresh_token=$token").first

    private fun post(form: String): Pair<Int, String> {
        val connection = URL("${start.signInServer.baseUrl}/as/token.oauth2").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        // doOutput must be set before the output stream can be written to send the form body.
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        // Reading responseCode sends the request and waits for the status.
        val status = connection.responseCode
        // HttpURLConnection throws on inputStream for statuses of 400 and above, so the body of an
        // error is read from errorStream.
        val body = (if (status < 400) connection.inputStream else connection.errorStream).readBytes().decodeToString()
        return status to body
    }
}
