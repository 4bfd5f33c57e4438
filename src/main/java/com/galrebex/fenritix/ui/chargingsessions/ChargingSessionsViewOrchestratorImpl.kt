/*
 * Drives the charging sessions screen by turning lifecycle calls and user actions into calls on
 * the view state (presentable), navigation, analytics and the use cases. On start, feature flags
 * decide whether statistics are loaded and which source fills the sessions list. The statistics
 * period and its offset live in presentable.periodSelection(). Click handlers change that
 * selection first, and fetchChargingStatistics then reads it. All asynchronous work runs on
 * viewCoroutineScope, which a back press cancels.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.paging.PagingConfig
import app.charging.util.getPeriodEnd
import app.charging.util.getPeriodStart
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatisticsPeriod
import com.galrebex.fenritix.domain.usecase.GetChargingSessionsUseCase
import com.galrebex.fenritix.domain.usecase.GetChargingStatisticsPeriodsUseCase
import com.galrebex.fenritix.domain.usecase.GetChargingStatisticsUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosChargingHistoryUseCase
import com.galrebex.fenritix.domain.usecase.GetMergedReceiptsUseCase
import com.galrebex.fenritix.domain.usecase.GetReceiptUseCase
import com.galrebex.fenritix.domain.usecase.RetryPaymentUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
internal class ChargingSessionsViewOrchestratorImpl(
    private val presentable: ChargingSessionsViewData.SessionsActions,
    private val navigation: ChargingSessionsNavigation,
    private val analytics: AnalyticsDependencies,
    private val supportsDanaos: HasConfigurationChecker,
    private val getDanaosChargingHistoryUseCase: GetDanaosChargingHistoryUseCase,
    private val getChargingSessionsUseCase: GetChargingSessionsUseCase,
    private val getReceiptUseCase: GetReceiptUseCase,
    private val getMergedReceiptsUseCase: GetMergedReceiptsUseCase,
    private val viewCoroutineScope: CoroutineScope,
    private val supportsFenriTixStatistics: HasConfigurationChecker,
    private val supportsTaiwanV2: HasConfigurationChecker,
    private val getChargingStatisticsPeriodsUseCase: GetChargingStatisticsPeriodsUseCase,
    private val getChargingStatisticsUseCase: GetChargingStatisticsUseCase,
    private val retryPaymentUseCase: RetryPaymentUseCase,
    private val getSelectedRegionFlow: () -> Flow<Region?>,
    private val vin: Vin
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ChargingSessionsViewOrchestrator {

    override fun onStart() {
        super.onStart()
        analytics.trackScreenOpened()
        presentVin()
        // Steps in this block run in order in one coroutine, so the sessions list is requested
        // only after the statistics step finishes or is skipped.
        launchUnit {
            observeSelectedRegion()
            presentable.updateSupported(supportsFenriTixStatistics())
            if (supportsFenriTixStatistics()) {
                // Periods are pushed to the view before the fetch because fetchChargingStatistics
                // reads the period from that selection. If loading periods fails, neither periods
                // nor statistics update, and the block continues to the sessions list.
                getChargingStatisticsPeriodsUseCase().onSuccess {
                    presentable.updatePeriods(it)
                    fetchChargingStatistics()
                }
            }
            presentable.setDanaosSupported(supportsDanaos())
            // Both branches write through updateSessions, so only one source fills the list,
            // chosen by the same flag just sent to the view.
            if (supportsDanaos()) presentDanaosChargingSessions() else presentChargingSessions()
        }
    }

    private fun presentVin() {
        presentable.updateVin(vin)
    }

    /**
     * Called by the view when the user presses back.
     * Cancels the coroutine scope before delegating to the base implementation.
     */
    override fun onBackPressed(): Boolean {
        // After cancel, any in-flight receipt, retry or statistics coroutine stops. Later launch
        // calls on this scope do not run their bodies.
        viewCoroutineScope.cancel()
        return super.onBackPressed()
    }

    override fun onBackClicked() {
        analytics.trackBackClicked()
        navigation.close()
    }

    override fun onInfoClick() {
        analytics.trackInfoIconTap()
        navigation.showSessionsInfo()
    }

    override fun onTabSelected(tab: ChargingSessionsTab) {
        presentable.selectTab(tab)
    }

    override fun onStatisticsPeriodClicked(statisticsPeriod: ChargingStatisticsPeriod) {
        // The selection is updated before launching so the fetch reads the newly chosen period.
        presentable.selectPeriod(statisticsPeriod)
        launchUnit { fetchChargingStatistics() }
    }

    override fun onStatisticsRightOffsetClicked() {
        // The offset changes before the fetch, which reads it back as moveCount; this handler adds
        // 1 and the left handler subtracts 1.
        presentable.onSessionsCountChanged(1)
        launchUnit { fetchChargingStatistics() }
    }

    override fun onStatisticsLeftOffsetClicked() {
        presentable.onSessionsCountChanged(-1)
        launchUnit { fetchChargingStatistics() }
    }

    override fun onBulkDownloadClicked(selectedSessionIds: List<String>) {
        analytics.trackReceiptDownloadClicked()
        // Every selected session is marked busy before the single merged request and is cleared in
        // both outcome branches. An empty list still calls the use case.
        selectedSessionIds.forEach { sessionId ->
            presentable.onSessionStarted(sessionId, true)
        }
        viewCoroutineScope.launch {
            getMergedReceiptsUseCase(
                selectedSessionIds
            ).onSuccess { receipt ->
                selectedSessionIds.forEach { sessionId ->
                    presentable.onSessionStarted(sessionId, false)
                }
                navigation.openPdf(receipt.url)
            }.onFailure { error ->
                selectedSessionIds.forEach { sessionId ->
                    presentable.onSessionStarted(sessionId, false)
                }
                analytics.trackDownloadFailed(error)
                navigation.showNonRecoverableError()
            }
        }
    }

    override fun onReceiptButtonClick(sessionId: String) {
        analytics.trackReceiptDownloadClicked()
        viewCoroutineScope.launch {
            // The busy flag is set inside the coroutine and cleared afterwards, whether the
            // receipt loaded or failed.
            presentable.onSessionStarted(sessionId, true)
            getReceiptUseCase(sessionId).onSuccess { receipt ->
                navigation.openPdf(receipt.url)
            }.onFailure { error ->
                analytics.trackDownloadFailed(error)
                navigation.showNonRecoverableError()
            }
            presentable.onSessionStarted(sessionId, false)
        }
    }

    override fun onRetryPaymentClick(sessionId: String) {
        // Invalidation happens before the coroutine starts, so it occurs whether or not the retry
        // succeeds.
        getChargingSessionsUseCase.invalidate()
        viewCoroutineScope.launch {
            retryPaymentUseCase(sessionId).onSuccess {
                // Both outcomes re-present the paged list so the view shows the session's current
                // state; failure also shows an error and logs it.
                presentChargingSessions()
            }.onFailure {
                presentChargingSessions()
                navigation.showNonRecoverableError()
                analytics.trackError(
                    "public charging",
                    "retry_payment_failed"
                )
            }
        }
    }

    private suspend fun presentChargingSessions() {
        presentable.updateSessions(
            getChargingSessionsUseCase(
                PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 10)
            )
        )
    }

    private suspend fun presentDanaosChargingSessions() {
        presentable.updateSessions(
            getDanaosChargingHistoryUseCase("12")
        )
    }

    private fun observeSelectedRegion() {
        // Null regions are dropped, so the view keeps the last non-null region.
        observe(getSelectedRegionFlow().filterNotNull()) { region -> presentable.updateRegion(region) }
    }

    @Suppress("MagicNumber")
    suspend fun fetchChargingStatistics() {
        // The selection is captured once here so the same values build the request and later check
        // its result.
        val (period, moveCount) = presentable.periodSelection().value
        // Nothing to fetch until a statistics period has been selected
        if (period == null) return
        // The period bounds come from moveCount converted to Int. A failed request leaves the
        // shown statistics unchanged.
        getChargingStatisticsUseCase(
            period.name,
            period.getPeriodStart(moveCount.toInt()),
            period.getPeriodEnd(moveCount.toInt())
        ).onSuccess {
            // Applied only while the selection is still the one this request was made for
            val (currentPeriod, currentMoveCount) = presentable.periodSelection().value
            // For example, a request sent for (P, 0) is discarded if the user has since moved to
            // (P, 1), so an older, slower response cannot overwrite the newer one.
            if (currentPeriod == period && currentMoveCount == moveCount) presentable.updateStatistics(it)
        }
    }

    internal companion object
}
