/*
 * Builds the real exchange use case, authentication data source and PKCE verifier store, and has
 * them call an in-process OkHttp interceptor in place of the token server. The test then drives
 * the orchestrator and checks where it navigates. Each call to signIn builds a complete, separate
 * screen, but the test's scope, the recorded forms and the opened list are shared by both calls in
 * the test. The orchestrator runs on Dispatchers.Default, so the test thread polls opened through
 * awaitOpened before it asserts anything.
 */
package com.galrebex.auth.ui.authcodeexchange

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.auth.StringDecoder
import app.auth.createStringDecoder
import app.auth2.RedirectAuthEnvironment
import app.buildinfo.BuildType
import auth.AuthApi
import com.galrebex.auth.data.AuthenticationDataSource
import com.galrebex.auth.data.AuthenticationMapper
import com.galrebex.auth.data.createAuthenticationDataSource
import com.galrebex.auth.data.createAuthenticationMapper
import com.galrebex.auth.data.usecases.createExchangeAuthCodeUseCase
import com.galrebex.auth.domain.usecase.AuthCodeUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.signin.AuthErrorViewDestination
import com.galrebex.navigation.destinations.signin.PostSignInDestination
import com.galrebex.observability.traces.data.usecases.createWithSpanUseCase
import com.galrebex.presentation.ScreenCloser
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pkce.CodeVerifierStore
import pkce.create
import retrofit2.Retrofit
import tracing3.SpanRunner

/**
 * Sign-in's return from the browser: the auth-code exchange screen trades the code and the stored
 * PKCE verifier at the token endpoint (POST as/token.oauth2, grant_type=authorization_code), stores
 * the tokens as a web-flow session, clears the verifier and goes on to post-sign-in; a code the
 * server rejects opens the auth error screen.
 */
@RunWith(RobolectricTestRunner::class)
class AuthCodeExchangeSignInTest {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other coroutines, and
     * Dispatchers.Default runs the exchange on a background thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Each entry is the encoded path, a "?" and the UTF-8 request body, so the form assertions
     * read like a query string.
     */
    private val forms = mutableListOf<String>()
    /**
     * Written from the scope's threads and read by the test thread, so every access is
     * synchronized on the list itself.
     */
    private val opened = mutableListOf<NavigationDestination>()

    /**
     * Cancelling the scope stops any coroutine still running after the test, including those of
     * the second screen.
     */
    @After
    fun tearDown() = scope.cancel()

    /**
     * Only navigateTo records anything, so the assertions see forward navigation alone.
     */
    private val navigation = object : NavigationController {
        override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
            synchronized(opened) { opened += destination }
        }
        override fun navigateUp(bundle: Bundle?) = Unit
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }

    /**
     * The same name gives the same preferences within one test, so both signIn calls share stored
     * tokens and verifiers.
     */
    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun signIn(status: Int, body: String): Triple<AuthCodeExchangeOrchestrator, AuthenticationDataSource, CodeVerifierStore> {
        // The interceptor never calls chain.proceed, so no request reaches the network: the status
        // and body given to signIn become the reply, and a 400 reaches Retrofit as an unsuccessful
        // response.
        val server = Interceptor { chain ->
            val request = chain.request()
            // A request with no body records just the path followed by "?".
            forms += request.url.encodedPath + "?" + Buffer().also { request.body?.writeTo(it) }.readUtf8()
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(status).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
        // Retrofit tries converter factories in the order they are added, so UnitConverterFactory
        // is asked before converterFactory.
        val api = Retrofit.Builder()
            .baseUrl("https://id.test/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(AuthApi::class.java)
        val decoder: StringDecoder = StringDecoder.createStringDecoder(Json { encodeDefaults = true; ignoreUnknownKeys = true })
        // The build type reports a release build, and the encrypted preferences are replaced by
        // plain Robolectric preferences.
        val store = AuthenticationDataSource.createAuthenticationDataSource(
            externalProperties = null,
            getBuildTypeUseCase = { BuildType(isRelease = true, isInternal = false, isDevelop = false, isReleaseCandidate = false) },
            encryptedSharedPreferences = { prefs("auth-code-test") },
            jsonDecoder = decoder,
        )
        val verifiers = CodeVerifierStore.create { prefs("pkce-test") }
        // Answers false for every configuration, and the same checker goes to both the mapper and
        // the use case.
        val off = HasConfigurationChecker { false }
        val exchange = AuthCodeUseCase.createExchangeAuthCodeUseCase(
            { RedirectAuthEnvironment("globalProd") },
            api,
            verifiers,
            store,
            AuthenticationMapper.createAuthenticationMapper(decoder, store, off),
            off,
        )
        val screen = AuthCodeExchangeOrchestrator.createOrchestrator(
            navigation = AuthCodeExchangeNavigation(navigation, ScreenCloser { }),
            authCode = "code-1",
            exchangeAuthCodeUseCase = exchange,
            hasNetworkConnectivity = { true },
            coroutineScope = scope,
            signInWithSpanUseCase = SpanRunner.createWithSpanUseCase(),
        )
        return Triple(screen, store, verifiers)
    }

    /**
     * Sleeps in 10 ms steps for at most 5 s and returns silently when time runs out, so a missing
     * navigation fails at the next assertion.
     */
    private fun awaitOpened(count: Int) {
        val end = System.currentTimeMillis() + 5_000
        while (synchronized(opened) { opened.size } < count && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun theCodeIsTradedForAStoredSessionAndARejectedCodeOpensTheAuthError() {
        val (screen, store, verifiers) = signIn(
            200, """{"access_token":"access-1","refresh_token":"refresh-1","id_token":"id-1","expires_in":1800}""",
        )
        // The verifier must be stored before onStart so that the exchange finds it, and the form
        // must end with this value.
        val verifier = runBlocking { verifiers.generateCodeVerifier() }

        screen.onStart()
        awaitOpened(1)

        assertEquals(listOf<NavigationDestination>(PostSignInDestination(false)), opened.toList())
        // single() fails if the exchange sent no request or more than one.
        val form = forms.single()
        assertTrue(form, form.startsWith("/as/token.oauth2?grant_type=authorization_code&code=code-1&redirect_uri="))
        assertTrue(form, form.endsWith("&code_verifier=$verifier"))
        val session = store.getAuthenticationData()!!
        assertEquals("access-1", session.authenticationToken)
        assertEquals("refresh-1", session.refreshToken)
        assertEquals(true, session.isWebFlow)
        // Null here shows that the verifier was cleared after the successful exchange.
        assertNull(verifiers.getCode())

        val (rejected, _, rejectedVerifiers) = signIn(400, """{"error":"invalid_grant","error_description":"code expired"}""")
        // The first exchange cleared the shared verifier store, so a new verifier is needed before
        // the second exchange.
        runBlocking { rejectedVerifiers.generateCodeVerifier() }
        rejected.onStart()
        // opened still holds the first destination, so the rejected exchange is the second entry.
        awaitOpened(2)

        assertTrue("${opened.last()}", opened.last() is AuthErrorViewDestination)
    }
}
