/*
 * Builds StartChargingScreenView's orchestrator with use cases written as inline objects or
 * lambdas that answer at once, pairs it with its view-model state, and calls onStart,
 * startCharging and retry directly. Both coroutine scopes use Dispatchers.Unconfined, so launched
 * work starts on the calling thread. Because nothing suspends for real, the effects are complete
 * by the time each call returns. The SessionStatus given to screen decides the outcome, because
 * both session lookups and the last polled value carry it. JUnit creates a new instance for each
 * test method, so opened, saved, started and closed start empty.
 */
package com.galrebex.braderel.ui.startchargingscreen

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.braderel.domain.model.ConnectorInfoBundle
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.entity.Coupon
import com.galrebex.fenritix.domain.entity.DanaosTariff
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.Price
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetCouponsByLocationIdUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosTariffsUseCase
import com.galrebex.fenritix.domain.usecase.GetInvoiceOptionSelectedUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionsUseCase
import com.galrebex.fenritix.domain.usecase.StartChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StartDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.navigation.destinations.publicharging.braderel.BradeRelErrorViewDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Starting a charge from the start-charging screen: the session is started with the selected
 * payment option and polled; once it has started it is saved and the screen closes. A failed
 * session shows the unable-to-charge dialog, whose retry starts again, and a timed-out one opens
 * the 408 error screen.
 */
class StartChargingScreenStartTest {

    /**
     * Its value is the second element expected in each recorded start.
     */
    private val vin = Vin("YV1TESTVIN0000001")
    /**
     * The id "c1" is what the start use case must receive as connectorId.
     */
    private val connector = ConnectorInfoBundle(
        id = "c1", iconResId = null, powerInKw = "50", evsId = "E1",
        stationName = "Station", stationAddress = null, stationID = "L1", operatorPartner = null,
    )
    private val opened = mutableListOf<NavigationDestination>()
    private val saved = mutableListOf<ChargingSession>()
    /**
     * Each start call's arguments in the order connectorId, vin, paymentOptionId, regionType,
     * couponId, so a whole call can be compared as one list.
     */
    private val started = mutableListOf<List<Any?>>()
    /**
     * Counts the calls to backNavigation, which is how the screen closes.
     */
    private var closed = 0

    private fun screen(status: SessionStatus): Pair<StartChargingScreenView, StartChargingScreenContract.ViewModelContract> {
        // Events are discarded, so the analytics wiring has no effect on the outcome.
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
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                opened += destination
            }
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }
        // A fixed currency, so the session does not depend on the machine's locale.
        val price = Price(currencyCode = "SEK")
        // The lookups return this session, and the poll flow emits it last.
        val session = ChargingSession(price = price, sessionId = "s1", sessionStatus = status)
        val off = HasConfigurationChecker { false }
        // The state gets its own unconfined scope, separate from the orchestrator's
        // viewCoroutineScope.
        val state = StartChargingScreenContract.createViewModel(CoroutineScope(Dispatchers.Unconfined))
        val orchestrator = StartChargingScreenView.createViewOrchestrator(
            presentable = state,
            navigation = StartChargingScreenNavigation(backNavigation = { closed++ }, navigation = navigation),
            analytics = StartChargingAnalytics("app charge confirmation", ScreenEventTracker(analytics, trackers), "app charge start stop"),
            connector = connector,
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
            getMarketUseCase = object : GetMarketUseCase {
                override suspend fun invoke(vin: Vin?): String = "SE"
            },
            getPaymentOptionsUseCase = object : GetPaymentOptionsUseCase {
                // The single option "card1" is the paymentOptionId expected in started.
                override suspend fun invoke(): Result<List<PaymentOptionResponse>> =
                    Result.success(listOf(PaymentOptionResponse(id = "card1", cardType = "CREDIT_CARD")))
            },
            startChargingSessionUseCase = object : StartChargingSessionUseCase {
                override suspend fun invoke(
                    connectorId: String, vin: String, paymentOptionId: String, regionType: Region, couponId: String?,
                ): Result<String> {
                    // Records the call before returning, so a retry shows up as a second entry
                    // even when nothing is saved.
                    started += listOf(connectorId, vin, paymentOptionId, regionType, couponId)
                    return Result.success("s1")
                }
            },
            getChargingSessionUseCase = object : GetChargingSessionUseCase {
                override suspend fun invoke(sessionId: String?): Result<ChargingSession> = Result.success(session)
            },
            getIfChargingGuideHasBeenShownUseCase = { flowOf(true) },
            setBradeRelSessionUseCase = { saved += it },
            supportDanaos = off,
            supportsFenriTixTaiwanV2 = off,
            danaosTariffsUseCase = object : GetDanaosTariffsUseCase {
                // Danaos tariffs always fail, and so do the tariff and invoice lookups below; none
                // of these tests assert what the screen does with those failures.
                override suspend fun invoke(language: String?, country: String?, connectorIds: List<String>): Result<List<DanaosTariff>> =
                    Result.failure(IllegalStateException())
            },
            getDanaosBradeRelStatusUseCase = object : GetDanaosBradeRelStatusUseCase {
                override suspend fun invoke(sessionId: String): Result<ChargingSession> = Result.success(session)
            },
            startDanaosBradeRelUseCase = object : StartDanaosBradeRelUseCase {
                override suspend fun invoke(evseId: String): Result<ChargingSession> = Result.success(session)
            },
            pollChargingSessionUseCase = { flowOf(ChargingSession(price = price, sessionId = it, sessionStatus = SessionStatus.WAITING_TO_START), session) },
            stopChargingSessionUseCase = object : StopChargingSessionUseCase {
                override suspend fun invoke(sessionId: String?): Result<String> = Result.success("")
            },
            getTariffsUseCase = { _, _ -> Result.failure(IllegalStateException()) },
            isUserInDebtUseCase = { Result.success(false) },
            getInvoiceOptionSelectedUseCase = object : GetInvoiceOptionSelectedUseCase {
                override suspend fun invoke(vin: Vin): Result<InvoiceOptionSelected> = Result.failure(IllegalStateException())
            },
            getSelectedRegionFlow = { flowOf(Region.Europe) },
            supportsFenriTixInvoice = off,
            vin = vin,
            supportsAccountManagementV2 = off,
            getCouponsByLocationIdUseCase = object : GetCouponsByLocationIdUseCase {
                // With no coupons, the expected couponId is null.
                override suspend fun invoke(locationId: String, vin: Vin): Result<List<Coupon>> = Result.success(emptyList())
            },
            supportsViewPromotions = off,
        )
        return orchestrator to state
    }

    @Test
    fun aStartedSessionIsSavedAndTheScreenCloses() {
        val (orchestrator, state) = screen(SessionStatus.STARTED)
        orchestrator.onStart()
        orchestrator.startCharging()

        // For example, one start with "c1", "YV1TESTVIN0000001", "card1", Region.Europe and null.
        assertEquals(listOf(listOf<Any?>("c1", vin.value, "card1", Region.Europe, null)), started)
        // Only the STARTED session reaches setBradeRelSessionUseCase.
        assertEquals(listOf("s1"), saved.map { it.sessionId })
        assertEquals(1, closed)
        // Loading ends and no dialog is left showing once the screen has closed.
        assertEquals(false, state.isLoading.value)
        assertEquals(false, state.showUnableToChargeDialog.value)
    }

    @Test
    fun aFailedSessionShowsTheUnableToChargeDialogAndRetryStartsAgain() {
        // A FAILED status comes both from the lookup and from the poll's last value.
        val (orchestrator, state) = screen(SessionStatus.FAILED)
        orchestrator.onStart()
        orchestrator.startCharging()
        assertEquals(true, state.showUnableToChargeDialog.value)
        // A failed session does not call backNavigation.
        assertEquals(0, closed)

        orchestrator.retry()
        // The first entry comes from startCharging and the second from retry.
        assertEquals(2, started.size)
        // Neither failed attempt is saved.
        assertEquals(emptyList<ChargingSession>(), saved)
    }

    @Test
    fun aTimedOutSessionOpensThe408Error() {
        // START_TIMEOUT must lead to exactly one navigation, to the error screen with code 408.
        val (orchestrator, _) = screen(SessionStatus.START_TIMEOUT)
        orchestrator.onStart()
        orchestrator.startCharging()
        assertEquals(listOf<NavigationDestination>(BradeRelErrorViewDestination(errorCode = 408)), opened)
    }
}
