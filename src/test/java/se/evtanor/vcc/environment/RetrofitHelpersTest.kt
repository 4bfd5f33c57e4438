/*
 * Runs each interceptor through a real OkHttpClient whose last interceptor, server, records the
 * outgoing request and answers 200. The headers an interceptor added can then be read from sent.
 * The token user and the profile user have emails that differ only in letter case, so one expected
 * hash fits both.
 */
package se.evtanor.vcc.environment

import app.auth2.UserInfo
import com.galrebex.auth.domain.usecase.SuspendObjectSource
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import se.evtanor.vcc.domain.user.GetSupportsParseUserFromProfileFirstUseCase

/**
 * The headers that the VCC API helpers put on a call: the hashed user id (pairing calls) and the
 * bearer token, which the non-null variant refuses to send without.
 */
class RetrofitHelpersTest {

    /**
     * The last request that reached server; reset to null before a call expected never to reach
     * it.
     */
    private var sent: Request? = null

    // Last interceptor of the chain: records the request and answers it, so no network is used.
    private val server = Interceptor { chain ->
        sent = chain.request()
        // OkHttp needs the request, protocol, code and message to build a response; the empty body
        // is enough for close().
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("".toResponseBody()).build()
    }

    /**
     * Added first, the interceptor under test runs before server; execute() is synchronous and
     * close() releases the response.
     */
    private fun call(interceptor: Interceptor) {
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(server).build()
            .newCall(Request.Builder().url("http://localhost/pairing").build()).execute().close()
    }

    private val tokenUser = SuspendObjectSource {
        // The token source's user, email in mixed case.
        Result.success(UserInfo("Jane", "Doe", "Jane.Doe@Example.com", "subject-1", "SE"))
    }
    private val profileUser = object : GetCurrentUserUseCase {
        // The profile user, same email in different case.
        override fun getCurrentUser() = Result.success(User("subject-1", "JANE.DOE@example.com", "Jane", "Doe", "SE"))
    }
    /**
     * Upper-case hex SHA-256 expected from the lower-cased email of either user.
     */
    private val sha256OfJaneDoe = "86E0B9E56C17CC4D12387E1949B85053FBE73BC3CE5A1188713A9D300CC6133D"

    @Test
    fun theUuidHeaderIsTheUpperCaseSha256OfTheLowerCasedAccountIdFromEitherSource() {
        // Flag off and a working token source: the header holds the expected hash.
        call(vccApiUUIDInterceptor(tokenUser, profileUser, GetSupportsParseUserFromProfileFirstUseCase { false }))
        assertEquals(sha256OfJaneDoe, sent!!.header("Vcc-api-uuid"))

        // A token source that always fails.
        val failingTokenUser = SuspendObjectSource { Result.failure(IllegalStateException("no token")) }
        // With the token source failing and the flag on, the profile user still yields the same
        // hash.
        call(vccApiUUIDInterceptor(failingTokenUser, profileUser, GetSupportsParseUserFromProfileFirstUseCase { true }))
        assertEquals(sha256OfJaneDoe, sent!!.header("Vcc-api-uuid"))
    }

    @Test
    fun withoutATokenTheAuthInterceptorSendsTheCallBareButTheNonNullOneFailsIt() {
        val noToken = SuspendStringSource { Result.failure(IllegalStateException("signed out")) }

        // authInterceptor without a token still lets the request through.
        call(authInterceptor(noToken))
        // No Authorization header on the bare call.
        assertNull(sent!!.header("Authorization"))

        // Cleared so the next assertion proves the request never reached server.
        sent = null
        // nonNullAuthInterceptor fails the call with an IOException thrown from execute().
        assertThrows(IOException::class.java) { call(nonNullAuthInterceptor(noToken)) }
        // Still null: the failing call never reached server.
        assertNull(sent)

        // With a token the non-null interceptor sends the call.
        call(nonNullAuthInterceptor(SuspendStringSource { Result.success("t0k") }))
        // The token is sent with the Bearer prefix.
        assertEquals("Bearer t0k", sent!!.header("Authorization"))
    }
}
