package com.galrebex.auth.data

import android.util.Base64
import com.galrebex.auth.data.di.authDataModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Sign-in: the account's token is read through the parser and decoder the auth data module binds. A real token
 * carries registered claims the app does not read (iss, aud, iat); they must not make the token unreadable.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTokenClaimsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun part(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)

    @Test
    fun aTokenWithClaimsTheAppDoesNotReadStillGivesSubjectAndUser() {
        val parser = startKoin { modules(AuthDataDependencies.authDataModule()) }.koin.get<AuthenticationTokenParser>()
        val token = part("""{"alg":"RS256","typ":"JWT"}""") + "." +
            part("""{"iss":"https://id.example","aud":"app","iat":1700000000,"sub":"user-1","exp":1700003600,"username":"ann"}""") +
            ".c2ln"

        val data = parser.parseToken(token).getOrThrow()

        assertEquals("user-1", data.subject)
        assertEquals("ann", data.username)
        assertEquals(1700003600L, data.expiresAt)
    }
}
