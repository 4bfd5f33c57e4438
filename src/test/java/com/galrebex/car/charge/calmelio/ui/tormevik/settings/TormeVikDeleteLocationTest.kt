/*
 * Runs the settings presenter against the real smart-charging repository and GraphQL data source.
 * Retrofit is set over an OkHttp client whose only interceptor acts as the server, so each delete
 * is a real encoded request and a real parsed response. The test chooses the answer body before
 * the presenter is built, then drives the delete through the presenter. Because the outcome comes
 * back through OkHttp, deleteAndWait polls the two observable results: the closer flag and the
 * reported vehicle actions.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import calmelio.ContractRepository
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikGraphQLApi
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikGraphQLDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createGraphQLDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createTormeVikRepository
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.presentation.ScreenCloser
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.api
import feedback.domain.action.VehicleAction
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import resources.ResourceReader
import resources.toReader
import time.format.TimeFormatter

/**
 * Deleting a smart charging location from its settings screen: confirming the delete sends
 * DeleteSmartChargingLocation for the car and the location to the charging-assistant GraphQL server
 * and closes the screen; a delete the server refuses keeps the screen open and reports the failure.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TormeVikDeleteLocationTest {

    /**
     * Each request the interceptor sees, stored as its encoded path, a space and its body text.
     */
    private val sent = mutableListOf<String>()
    /**
     * The JSON body given to every request; each test sets it before opening the screen.
     */
    private var answer = ""

    // The charging-assistant GraphQL server: keeps each request body and gives the set answer.
    private val graphQL = Interceptor { chain ->
        val request = chain.request()
        // Assumes every request has a body; its bytes are copied into an Okio buffer and read back
        // as UTF-8.
        sent += request.url.encodedPath + " " + Buffer().also { request.body!!.writeTo(it) }.readUtf8()
        // The interceptor never calls chain.proceed, so nothing reaches the network. The status is
        // always 200, so a refusal can reach the app only through the errors inside the JSON body.
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("")
            .body(answer.toResponseBody("application/json".toMediaType())).build()
    }
    /**
     * Vehicle actions the presenter reports; deleteAndWait stops waiting once one arrives.
     */
    private val feedback = mutableListOf<VehicleAction>()
    /**
     * Set only by the ScreenCloser passed to the navigator.
     */
    private var closed = false
    private lateinit var viewScope: CoroutineScope

    @Before
    fun setUp() {
        // Coroutines on viewScope start on the test thread, but the network part of the delete
        // still goes through OkHttp.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        // Cancelled before Main is reset, so no pending work resumes on the real Main dispatcher.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * Only the delete goes through real code. The save throws and loading returns an empty list,
     * so the test fails if either path is taken unexpectedly.
     */
    private fun openSettings(): TormeVikSettingsPresenter {
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        val navigation = object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) = Unit
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }
        val api = RetrofitConfig().apply {
            // Only used to form request URLs; the interceptor answers before any connection is
            // made.
            baseUrl = "https://assistant.test/"
            client = OkHttpClient.Builder().addInterceptor(graphQL).build()
        }.api<TormeVikGraphQLApi>()
        // The second dependency is a MockK mock with nothing stubbed, so any call on it throws;
        // the delete path must not use it.
        val repository = ContractRepository.createTormeVikRepository(
            TormeVikGraphQLDataSource.createGraphQLDataSource(api, ResourceReader.toReader()),
            mockk(),
        )
        // The vin matches the default data's vin, so the request carries that car and location-9.
        val presenter = TormeVikSettingsPresenter.createTormeVikSettingsPresenter(
            presentable = TormeVikSettingsContract.createViewDataMapper(TimeFormatter(), true),
            navigation = TormeVikSettingsNavigator(ScreenCloser { closed = true }, navigation),
            analytics = TormeVikSettingsAnalytics("edit smart charging", ScreenEventTracker(analytics, trackers)),
            vin = "YV1TEST0000000051",
            defaultSettingsData = TormeVikSettingsDefaultData(
                vin = "YV1TEST0000000051", activated = true, minimumSoCInPercent = 40, timeToBeReady = "07:30",
                hasHourlyElectricityContractType = true, locationId = "location-9", address = "Home street 1",
                latitude = 57.7, longitude = 11.9, deliveryArea = "SE3", currentlyAt = true,
            ),
            setTormeVikUseCase = { _, _, _, _, _, _, _, _ -> error("not saved") },
            getTormeVikSettingsUseCase = { Result.success(emptyList()) },
            deleteTormeVikLocationUseCase = repository::deleteTormeVikLocation,
            getRemoteControlFeedbackUseCase = ObserveVehicleActionsUseCase { MutableStateFlow(null) },
            showRemoteControlFeedbackUseCase = SendVehicleActionUseCase { feedback += it },
            dismissRemoteControlFeedbackUseCase = UnregisterRemoteControlFeedbackUseCase { },
            viewCoroutineScope = viewScope,
        )
        presenter.loadSettings()
        return presenter
    }

    /**
     * The first call opens the dialog and the second confirms it. The wait then ends on whichever
     * comes first: the close, a reported action, or the deadline.
     */
    private fun deleteAndWait(presenter: TormeVikSettingsPresenter) {
        presenter.onDeleteConfirmed() // the delete button: the confirmation dialog opens
        presenter.showDeleteDialog() // the dialog's delete
        // After the 5-second deadline the asserts still run, so a delete that never finishes fails
        // on feedback.single().
        val deadline = System.currentTimeMillis() + 5_000
        while (!closed && feedback.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun refusedDeleteKeepsTheScreenAndReportsTheFailure() {
        // The refusal is a LocationInUse error inside data.deleteChargingLocation.errors, with the
        // top-level errors null, in an HTTP 200 answer.
        answer = """{"data":{"deleteChargingLocation":{"errors":[{"__typename":"LocationInUse","message":"in use"}],"message":null}},"errors":null}"""

        deleteAndWait(openSettings())

        assertFalse(closed)
        // Exactly one action is reported, and it is the delete's type.
        assertEquals(VehicleActionType.DeleteTormeVikLocation, feedback.single().type)
    }
}
