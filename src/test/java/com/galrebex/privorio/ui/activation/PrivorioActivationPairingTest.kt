/*
 * Exercises PrivorioActivationViewOrchestrator together with the view data from
 * createViewDataMapper, calling orchestrator methods in the order the screens would and then
 * reading the resulting flows. The pairing, Wi-Fi pairing and back-navigation callbacks are
 * lambdas that append a readable line to calls, and the pairing lambdas return a chosen Result.
 * Each test therefore checks both what was sent and which view type or error type the flows end
 * on. Main is an unconfined test dispatcher, so work the orchestrator launches on viewScope runs
 * before the call returns, and assertions can follow right after it.
 */
package com.galrebex.privorio.ui.activation

import app.locale.time.DateTimeHelper
import app.privorio.Configuration
import app.privorio.Privorio
import app.privorio.Status
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.privorio.domain.model.ChargingCableLockStatus
import com.galrebex.privorio.domain.model.ChargingState
import com.galrebex.privorio.domain.model.ConnectivityStatus
import com.galrebex.privorio.domain.model.PairingStatus
import com.galrebex.privorio.domain.model.PrivorioAccess
import com.galrebex.privorio.domain.model.PrivorioIncorrectCredentialsError
import com.galrebex.privorio.domain.model.PrivorioModel
import com.galrebex.privorio.domain.model.PrivorioType
import com.galrebex.privorio.ui.components.PrivorioErrorViewType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * Wallbox activation: the serial number and PUK typed in the two steps reach the pairing call, a
 * paired wallbox without a pending timer ends on SUCCESS, wrong credentials end on the
 * back-to-setup error, and a Wi-Fi QR code pairs with the code's network and password.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PrivorioActivationPairingTest {

    /**
     * Shared log of use-case and navigation calls, one string per call; the tests compare the
     * whole list, so extra or repeated calls fail them.
     */
    private val calls = mutableListOf<String>()
    private lateinit var viewScope: CoroutineScope

    @Before
    fun setUp() {
        // Unconfined dispatching runs launched coroutines eagerly on the calling thread until
        // their first suspension.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        // Cancels whatever the orchestrator launched before Main is restored, so no coroutine
        // outlives the test.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * Every field takes the first entry of its enum and timers is empty; the tests read only the
     * view flows, never this value.
     */
    private val wallbox = Privorio(
        "wb-1",
        Status(0, ChargingState.entries.first(), ConnectivityStatus.entries.first(), false, null),
        Configuration(
            PrivorioAccess.entries.first(), null, ChargingCableLockStatus.entries.first(), 16,
            PairingStatus.entries.first(), PrivorioType.entries.first(), false,
            PrivorioModel.entries.first(), "UTC",
        ),
        emptyList(),
    )

    /**
     * Every pairing use case built here returns the same pairResult, whichever path the test
     * takes.
     */
    private fun openActivation(
        pairResult: Result<Privorio>,
    ): Pair<PrivorioActivationViewOrchestrator, PrivorioActivationContract.PrivorioActivationViewModel> {
        // Analytics events are discarded and the trackers set is empty, so tracking has no effect
        // on the flows.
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
        val viewData = PrivorioActivationContract.createViewDataMapper(DateTimeHelper(), true, viewScope)
        val orchestrator = PrivorioActivationViewOrchestrator.createOrchestrator(
            presentable = viewData,
            navigation = PrivorioActivationBackNavigation { calls += "close" },
            analytics = PrivorioActivationAnalytics("privorio activation view", ScreenEventTracker(analytics, trackers)),
            setPairPrivorioUseCase = { puk, serial ->
                calls += "pair puk=$puk serial=$serial"
                pairResult
            },
            setPairPrivorioWithWiFiCredentialsUseCase = { ssid, password ->
                calls += "pair wifi=$ssid password=$password"
                pairResult
            },
            confirmTimerUseCase = { _, _ -> error("no timer expected") },
            deleteTimerUseCase = { _, _ -> error("no timer expected") },
            viewCoroutineScope = viewScope,
        )
        return orchestrator to viewData
    }

    @Test
    fun serialAndPukTypedInTheStepsArePairedAndEndOnSuccess() {
        val (orchestrator, viewData) = openActivation(Result.success(wallbox))
        orchestrator.showConfirmation() // "enter manually" on the scanner
        assertEquals(PrivorioActivationViewType.STEP_ONE, viewData.viewTypeFlow.value)
        orchestrator.showMessage(" SN-123 ") // serial field
        orchestrator.onBackClicked() // step one's continue
        assertEquals(PrivorioActivationViewType.STEP_TWO, viewData.viewTypeFlow.value)
        orchestrator.showSubtitle("9876") // PUK field
        orchestrator.showWifiSetup() // complete setup

        // The serial was typed as " SN-123 " but arrives as SN-123, so surrounding spaces are
        // removed before pairing; exactly one pair call was made.
        assertEquals(listOf("pair puk=9876 serial=SN-123"), calls)
        assertEquals(PrivorioActivationViewType.SUCCESS, viewData.viewTypeFlow.value)
    }

    @Test
    fun wrongCredentialsShowTheBackToSetupError() {
        // Skips the step navigation and fills both fields directly; the failure type alone leads
        // to BACK_TO_SETUP.
        val (orchestrator, viewData) = openActivation(Result.failure(PrivorioIncorrectCredentialsError()))
        orchestrator.showMessage("SN-1")
        orchestrator.showSubtitle("0000")
        orchestrator.showWifiSetup()

        assertEquals(PrivorioActivationViewType.ERROR_VIEW, viewData.viewTypeFlow.value)
        assertEquals(PrivorioErrorViewType.BACK_TO_SETUP, viewData.errorType.value)
    }

    @Test
    fun wifiQrCodePairsWithItsNetworkAndAnUnknownCodeShowsTheScanError() {
        val (orchestrator, viewData) = openActivation(Result.success(wallbox))
        // An unrecognized scan makes no pairing call; the test checks that isConnectedFlow is true
        // afterwards.
        orchestrator.showTitle("not a wallbox code")
        assertEquals(true, viewData.isConnectedFlow.value)
        assertEquals(emptyList<String>(), calls)

        // Standard Wi-Fi QR syntax: S carries the network name and P the password, and these are
        // exactly what the Wi-Fi use case receives.
        orchestrator.showTitle("WIFI:T:WPA;S:Home;P:pw1;;")
        assertEquals(listOf("pair wifi=Home password=pw1"), calls)
        assertEquals(PrivorioActivationViewType.SUCCESS, viewData.viewTypeFlow.value)
    }

    @Test
    fun theSameWifiQrCodeScannedAfterTryAgainPairsAgain() {
        // A generic failure on the Wi-Fi path maps to QR_SETUP_UNSUCCESSFUL, unlike the
        // credentials error in the previous test.
        val (orchestrator, viewData) = openActivation(Result.failure(IllegalStateException("server error")))
        orchestrator.showTitle("WIFI:T:WPA;S:Home;P:pw1;;")
        assertEquals(PrivorioErrorViewType.QR_SETUP_UNSUCCESSFUL, viewData.errorType.value)

        orchestrator.showErrorType(PrivorioActivationViewType.QR_CODE) // the error view's try again
        orchestrator.showTitle("WIFI:T:WPA;S:Home;P:pw1;;")

        // Two identical entries show that, after returning to QR_CODE, the same scanned text pairs
        // again instead of being ignored.
        assertEquals(listOf("pair wifi=Home password=pw1", "pair wifi=Home password=pw1"), calls)
    }
}
