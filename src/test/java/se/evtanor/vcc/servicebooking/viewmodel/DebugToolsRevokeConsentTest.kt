/*
 * Builds a real GraphQL and Apollo client over an OkHttp client whose interceptor answers every
 * request with a fixed success payload and records the request body. The view model's
 * revokeConsent then runs on background threads. The test pumps the main looper until the result
 * LiveData is set or ten seconds pass, then checks the single recorded mutation, the result type
 * and the status text.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import android.os.Looper
import io.mockk.every
import io.mockk.mockk
import java.util.Collections
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.ConsentResult
import se.evtanor.vcc.servicebooking.api.client.DsbApolloClientImpl
import se.evtanor.vcc.servicebooking.api.client.GraphQLImpl
import se.evtanor.vcc.servicebooking.api.source.buildConsentApiSource
import se.evtanor.vcc.servicebooking.datamanager.ConsentRequestManagerImpl
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenterImpl
import se.evtanor.vcc.servicebooking.domain.mappers.ProblemMapper
import se.evtanor.vcc.servicebooking.repository.ConsentRepositoryImpl

/**
 * Revoking the booking consent from the booking's debug tools (job 16.16): the user's consent is revoked on the
 * customer API (GraphQL RevokeUserConsent, through Apollo) for the signed-in user, and the tools say it is cleared.
 * The chain is the one the debug tools' Koin modules build (ConsentRequestManagerImpl over ConsentRepositoryImpl over
 * the consent API source); only the customer API's server is a stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DebugToolsRevokeConsentTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Synchronized because the interceptor adds to it on OkHttp's threads while the test thread
     * reads it.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())

    /**
     * Never calls proceed, so nothing goes over the network. A request without a body records an
     * empty string.
     */
    private val customerApi = Interceptor { chain ->
        val body = Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
        requests.add(body)
        // The answer reports success as true, and the test expects ConsentResult.Success from it.
        val answer = """{"data":{"xtimeRevokeUserConsent":{"__typename":"XtimeRevokeUserConsentPayload","success":true}}}"""
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(answer.toResponseBody("application/json".toMediaType())).build()
    }

    @Test
    fun revokingConsentRevokesItOnTheServerForTheUserAndSaysSo() {
        // The host in this URL is never contacted, because the interceptor answers first.
        val graphQL = GraphQLImpl(
            DsbApolloClientImpl("https://customer-api.test/graphql", OkHttpClient.Builder().addInterceptor(customerApi).build()),
        )
        // Only the consent chain, the user sub and the text presenter matter here; every other
        // dependency is a relaxed mock.
        val viewModel = DebugToolsViewModel(
            userRepository = mockk(relaxed = true),
            consentRequestManager = ConsentRequestManagerImpl(
                ConsentRepositoryImpl(buildConsentApiSource(graphQL)), lazy { ProblemMapper() },
            ),
            sharedPrefs = mockk<ServiceBookingSharedPrefs>(relaxed = true) { every { userSub } returns "user-42" },
            coreModuleNavigation = mockk(relaxed = true),
            textResourcesPresenter = TextResourcesPresenterImpl(context, mockk(), mockk(), mockk(), mockk(), mockk()),
            getDsbEnvironmentConfigUseCase = mockk(relaxed = true),
            saveDsbEnvironmentConfigUseCase = mockk(relaxed = true),
        )

        viewModel.revokeConsent()
        // The ten-second deadline keeps a lost result from hanging the test; the assertions below
        // then fail instead.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.revokeConsentLiveData.value == null && System.currentTimeMillis() < end) {
            // Idling the main looper delivers LiveData values posted from background threads. The
            // sleep gives those threads time to run.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // single() fails on zero requests and on any repeat.
        val mutation = requests.single()
        // The body is passed as the failure message so a mismatch shows what was sent.
        assertTrue(mutation, mutation.contains("mutation RevokeUserConsent"))
        assertTrue(mutation, mutation.contains("\"userId\":\"user-42\""))
        assertTrue(viewModel.revokeConsentLiveData.value is ConsentResult.Success)
        assertEquals(context.getString(R.string.servicebooking_debug_tools_remote_consent_cleared), viewModel.statusText)
    }
}
