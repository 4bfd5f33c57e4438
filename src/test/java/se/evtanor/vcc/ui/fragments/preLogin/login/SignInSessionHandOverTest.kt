package se.evtanor.vcc.ui.fragments.preLogin.login

import android.util.Base64
import app.shared.core.luxe.store.LuxeSessionStoreImpl
import app.shared.core.model.user.SessionUser
import app.shared.core.util.JweToken
import cache.UserCache
import cache.VehicleVinCache
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.evtanor.vcc.common.model.User
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepositoryImpl
import se.evtanor.vcc.servicebooking.domain.DsbUserSharedPreferencesImpl

/**
 * After sign-in (SignInViewModel.login) the token's subject and user name are read from its claims, and
 * the signed-in user name reaches the service booking's user repository, where the Luxe registration
 * and the user's booking preferences read it.
 */
@RunWith(RobolectricTestRunner::class)
class SignInSessionHandOverTest {

    private fun part(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    @Test
    fun theTokensClaimsGiveSubjectAndUserNameAndAnUnreadableTokenGivesNone() {
        val token = part("""{"alg":"RS256"}""") + "." +
            part("""{"sub":"sub-1","iss":"idp","iat":1,"preferred_username":"driver@example.com"}""") + ".sig"
        assertEquals("sub-1", JweToken(token).getSub())
        assertEquals("driver@example.com", JweToken(token).getUsername())

        val unreadable = JweToken("not-a-token")
        assertEquals("", unreadable.getSub())
        assertNull(unreadable.getUsername())
    }

    @Test
    fun theStoredUserIsTheNameTheBookingRepositoryReads() {
        val userCache = UserCache()
        val preferences = DsbUserSharedPreferencesImpl(RuntimeEnvironment.getApplication())
        // Koin binds the repository as a factory over one UserCache: each lookup is a new repository.
        fun repository() = DsbUserRepositoryImpl(userCache, mockk(relaxed = true), preferences, VehicleVinCache())

        LuxeSessionStoreImpl(repository()).store(SessionUser.from(User("driver@example.com", "secret")))

        assertEquals("driver@example.com", repository().name.value)
    }
}
