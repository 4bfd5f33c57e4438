/*
 * Assembles a real AuthenticationRepository from the auth data layer's own factories over an
 * in-process interceptor, then drives getAuthenticationToken through an accepted refresh and a
 * rejected one. The interceptor answers each request with a fixed status and body and records it
 * as path plus form body. Before use, the data source is seeded with an expired token, so the
 * first token request has to refresh. Both builds share one refresh-token status repository, so
 * the second case is checked against the state the first one left.
 */
package com.galrebex.auth.data

import android.content.Context
import app.auth.StringDecoder
import app.auth.createStringDecoder
import app.buildinfo.BuildType
import com.galrebex.app.lifecycle.domain.entity.AppLifecycleState
import com.galrebex.app.lifecycle.domain.usecases.AppLifecycleStateUseCase
import com.galrebex.auth.domain.InvalidRefreshTokenException
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
import flags.FlagProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import tokenstatus.RefreshTokenStatusRepository
import tokenstatus.createRefreshTokenStatusRepository
import java.lang.reflect.Proxy

/**
 * Keeping the session alive: an expired access token is refreshed at the token endpoint
 * (POST as/token.oauth2, grant_type=refresh_token) through the repository the auth data module
 * builds, and the new token is stored and handed out; a refresh token the server rejects as
 * invalid marks it invalid (the session-expired screen's trigger) and no token is handed out.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    /**
     * Every answered request, as encoded path, a question mark and the body text, collected across
     * both repositories built in the test.
     */
    private val forms = mutableListOf<String>()
    private val tokenStatus = RefreshTokenStatusRepository.createRefreshTokenStatusRepository()

    private fun repository(status: Int, body: String): Pair<AuthenticationRepository, AuthenticationDataSource> {
        // Answers every request itself without calling proceed, so no connection is opened and
        // each call gets the given status and body.
        val server = Interceptor { chain ->
            val request = chain.request()
            // The body is copied into a buffer to read it; a request without a body contributes
            // only the path and the question mark.
            forms += request.url.encodedPath + "?" + Buffer().also { request.body?.writeTo(it) }.readUtf8()
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(status).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
        // The same decoder is shared by the data source, the token parser and the mapper.
        val decoder: StringDecoder = StringDecoder.createStringDecoder(Json { encodeDefaults = true; ignoreUnknownKeys = true })
        val release = { BuildType(isRelease = true, isInternal = false, isDevelop = false, isReleaseCandidate = false) }
        // Both builds use the same preferences file, and the seed saved below overwrites whatever
        // the earlier build stored.
        val store = AuthenticationDataSource.createAuthenticationDataSource(
            externalProperties = null,
            getBuildTypeUseCase = release,
            encryptedSharedPreferences = {
                RuntimeEnvironment.getApplication().getSharedPreferences("auth-test", Context.MODE_PRIVATE)
            },
            jsonDecoder = decoder,
        )
        val cookies = PersistentCookieJar.createCookieJar(authenticationDataSource = store)
        val api = Retrofit.Builder()
            .baseUrl("https://id.test/")
            .client(OkHttpClient.Builder().cookieJar(cookies).addInterceptor(server).build())
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(AuthenticationApi::class.java)
        val remote = AuthenticationRemoteDataSource.createAuthenticationRemoteDataSource(authenticationApi = api)
        // Every feature check answers false, keeping retry, connection validation and
        // token-creation tracking off.
        val off = HasConfigurationChecker { false }
        // The retry scheduler is a dynamic proxy whose every method throws, so any attempt to
        // schedule a retry fails the test with the method's name.
        val repository = AuthenticationRepository.createAuthenticationRepository(
            authenticationDataSource = store,
            authenticationRemoteDataSource = remote,
            webFlowAuthenticationRemoteDataSource = remote,
            authenticationTokenParser = AuthenticationTokenParser.createAuthenticationTokenParser(jsonDecoder = decoder),
            authenticationMapper = AuthenticationMapper.createAuthenticationMapper(decoder, store, off),
            persistentCookieJar = cookies,
            refreshTokenStatusRepository = tokenStatus,
            getAppLifecycleStateObservableUseCase = object : AppLifecycleStateUseCase {
                // The app reports foreground throughout.
                override fun invoke() = MutableStateFlow(AppLifecycleState.FOREGROUND)
            },
            getBuildTypeUseCase = release,
            supportsTrackTokenCreation = off,
            retryRefreshTokenScheduler = Proxy.newProxyInstance(
                RefreshTokenStore::class.java.classLoader, arrayOf(RefreshTokenStore::class.java),
            ) { _, m, _ -> error("no retry ${m.name} expected") } as RefreshTokenStore,
            supportsRetryFailedRefreshTokenRequest = off,
            getRetryFailedRefreshTokenRequestConfig = { Result.failure(IllegalStateException()) },
            supportsShouldValidateConnection = off,
            networkAvailability = object : FlagProvider {
                // Network availability always emits true.
                override fun observeFlag() = flowOf(true)
            },
        )
        // Signed in an hour ago with a token that lived 30 minutes.
        store.saveAuthenticationData(
            AuthenticationData("old-access", "refresh-1", System.currentTimeMillis() - 3_600_000, 1_800),
        )
        return repository to store
    }

    @Test
    fun anExpiredTokenIsRefreshedAndARejectedRefreshTokenIsMarkedInvalid() = runBlocking {
        val (auth, store) = repository(
            200, """{"access_token":"new-access","id_token":"id-2","token_type":"Bearer","expires_in":1800}""",
        )

        // The seeded token ran out 1,800 s after being issued 3,600 s ago, that is 30 minutes
        // before now, so this first call goes to the token endpoint.
        assertEquals("new-access", auth.getAuthenticationToken().getOrThrow())
        // Exactly one request, whose form carries the grant type and then the stored refresh
        // token.
        assertEquals(listOf("/as/token.oauth2?grant_type=refresh_token&refresh_token=refresh-1"), forms)
        assertEquals("new-access", store.getAuthenticationData()?.authenticationToken)
        // The response holds no refresh_token, and the stored one is expected to stay.
        assertEquals("refresh-1", store.getAuthenticationData()?.refreshToken)
        // Still valid: handed out without another call.
        assertEquals("new-access", auth.getAuthenticationToken().getOrThrow())
        // The new token lives 1,800 s, so the second call adds no request.
        assertEquals(1, forms.size)
        // A successful refresh leaves the shared status not invalid.
        assertFalse("marked invalid", tokenStatus.observeInvalid().value)

        // A second, separate repository whose server answers 400 invalid_grant; its seed again
        // holds refresh-1 with an expired token.
        val (rejecting, _) = repository(
            400, """{"error":"invalid_grant","error_description":"invalid refresh token"}""",
        )
        // exceptionOrNull gives null on success, and the assertion message below would then show
        // null.
        val failure = rejecting.getAuthenticationToken().exceptionOrNull()

        assertTrue("$failure", failure is InvalidRefreshTokenException)
        // Read from the status repository shared with the first build, which must now report the
        // refresh token invalid.
        assertTrue("not marked invalid", tokenStatus.observeInvalid().value)
    }
}
