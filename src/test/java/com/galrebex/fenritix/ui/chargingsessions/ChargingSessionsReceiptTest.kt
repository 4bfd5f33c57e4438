/*
 * Drives the charging-sessions orchestrator directly, with no Android screen. Each test builds it
 * through screen with hand-written fakes for every use case, a navigation controller that records
 * where it is sent, and view data that shares one Unconfined scope with the orchestrator. A test
 * then calls one of the orchestrator's click handlers and checks two results: the destinations
 * recorded in opened, and the view data's sessionIds, which must be empty again once the download
 * ends.
 */
package com.galrebex.fenritix.ui.chargingsessions

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.Receipt
import com.galrebex.fenritix.domain.usecase.GetChargingSessionsUseCase
import com.galrebex.fenritix.domain.usecase.GetChargingStatisticsPeriodsUseCase
import com.galrebex.fenritix.domain.usecase.GetChargingStatisticsUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosChargingHistoryUseCase
import com.galrebex.fenritix.domain.usecase.GetMergedReceiptsUseCase
import com.galrebex.fenritix.domain.usecase.GetReceiptUseCase
import com.galrebex.navigation.destinations.publicharging.FenriTixNonRecoverableErrorViewDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * Receipts in the public charging history: a tap on a session's receipt opens the receipt's PDF,
 * a failed fetch shows the error screen, and either way the session's download spinner stops.
 */
class ChargingSessionsReceiptTest {

    private val opened = mutableListOf<NavigationDestination>()
    /**
     * This is taken when JUnit creates the instance, one per test, before setLocale changes it, so
     * restoreLocale puts back the default the test started with.
     */
    private val locale = Locale.getDefault()

    // The empty statistics price takes its currency from the default locale, which needs a country.
    @Before
    fun setLocale() = Locale.setDefault(Locale.US)

    /**
     * Without this, later tests in the same JVM would keep running under Locale.US.
     */
    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * receipt is what the single-receipt fake returns for session s1; every other id fails, and
     * merged receipts always fail.
     */
    private fun screen(receipt: Result<Receipt>): Pair<ChargingSessionsViewOrchestrator, ChargingSessionsViewData.ViewModelContract> {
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
        // Only navigateTo records anything, so opened lists forward navigations in order; going
        // up, opening a URI and popping the back stack are dropped.
        val navigation = object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                opened += destination
            }
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }
        // Unconfined runs launched work on the calling thread until its first suspension; the
        // tests assert straight after each click with no waiting, and rely on this.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val viewData = ChargingSessionsViewData.create(scope)
        // All feature switches answer false, the history and statistics fakes give empty or failed
        // results, and retrying a payment succeeds.
        val orchestrator = ChargingSessionsViewOrchestrator.createOrchestrator(
            presentable = viewData,
            navigation = ChargingSessionsNavigation(backNavigation = { }, navigation = navigation),
            analytics = AnalyticsDependencies("history", "public charging", ScreenEventTracker(analytics, trackers)),
            supportsDanaos = { false },
            getDanaosChargingHistoryUseCase = object : GetDanaosChargingHistoryUseCase {
                override suspend fun invoke(months: String) = emptyFlow<androidx.paging.PagingData<com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession>>()
            },
            getChargingSessionsUseCase = object : GetChargingSessionsUseCase {
                override suspend fun invoke(pagingConfig: androidx.paging.PagingConfig) =
                    flowOf(androidx.paging.PagingData.empty<com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession>())
                override fun invalidate() = Unit
            },
            getReceiptUseCase = object : GetReceiptUseCase {
                // Only s1 gets the given result, so a handler that asked for another id would see
                // a failure.
                override suspend fun invoke(sessionId: String) = if (sessionId == "s1") receipt else Result.failure(IllegalStateException())
            },
            getMergedReceiptsUseCase = object : GetMergedReceiptsUseCase {
                // This always fails, whatever ids are passed, and the bulk download test relies on
                // that.
                override suspend fun invoke(sessionIds: List<String>) = Result.failure<Receipt>(IllegalStateException())
            },
            viewCoroutineScope = scope,
            supportsFenriTixStatistics = { false },
            getChargingStatisticsPeriodsUseCase = object : GetChargingStatisticsPeriodsUseCase {
                override suspend fun invoke() = Result.success(emptyList<com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatisticsPeriod>())
            },
            getChargingStatisticsUseCase = object : GetChargingStatisticsUseCase {
                override suspend fun invoke(periodName: String, startTime: java.time.OffsetDateTime, endTime: java.time.OffsetDateTime) =
                    Result.failure<com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatistics>(IllegalStateException())
            },
            supportsTaiwanV2 = { false },
            retryPaymentUseCase = { Result.success(Unit) },
            getSelectedRegionFlow = { emptyFlow() },
            vin = Vin("YV1TESTVIN0000001"),
        )
        // The view data is returned so that tests can read the state the orchestrator wrote into
        // it.
        return orchestrator to viewData
    }

    @Test
    fun aReceiptTapOpensTheReceiptPdfAndStopsTheSpinner() {
        val (orchestrator, viewData) = screen(Result.success(Receipt("https://receipts.example/s1.pdf")))

        orchestrator.onReceiptButtonClick("s1")

        // Exactly one navigation, to a custom tab with the receipt's own URL; a second
        // destination, such as the error screen, would make this fail.
        assertEquals(listOf<NavigationDestination>(CustomTabsDestination("https://receipts.example/s1.pdf")), opened)
        // sessionIds holds the sessions still downloading, so an empty list means the spinner
        // stopped after success.
        assertEquals(emptyList<String>(), viewData.sessionIds().value)
    }

    @Test
    fun aFailedReceiptFetchShowsTheErrorScreen() {
        val (orchestrator, viewData) = screen(Result.failure(IllegalStateException("no receipt")))

        // This is the same session as in the success test, so the only difference is the use
        // case's result.
        orchestrator.onReceiptButtonClick("s1")

        // Only the error screen opens; a failed receipt opens no custom tab.
        assertEquals(listOf<NavigationDestination>(FenriTixNonRecoverableErrorViewDestination), opened)
        // The spinner stops on failure just as it does on success.
        assertEquals(emptyList<String>(), viewData.sessionIds().value)
    }

    @Test
    fun aFailedMergedReceiptDownloadStopsTheSpinners() {
        val (orchestrator, viewData) = screen(Result.success(Receipt("https://receipts.example/s1.pdf")))

        // s1's own receipt would succeed here, so the error screen shows that the two ids go
        // through the merged receipt use case, which fails.
        orchestrator.onBulkDownloadClicked(listOf("s1", "s2"))

        assertEquals(listOf<NavigationDestination>(FenriTixNonRecoverableErrorViewDestination), opened)
        // Neither session is left in the downloading list after the failure.
        assertEquals(emptyList<String>(), viewData.sessionIds().value)
    }
}
