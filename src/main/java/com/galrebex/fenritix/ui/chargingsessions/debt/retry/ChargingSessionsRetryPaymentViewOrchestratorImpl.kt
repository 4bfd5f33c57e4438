/*
 * Retries payment for one or more charging sessions and reports the outcome to the screen. A retry
 * runs once when the screen starts and again on each explicit retry request. Both paths share
 * retryPayment, which pushes the loading, failed and success flags to the presentable. Profile and
 * back clicks only delegate to the navigation object.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.retry

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.usecase.RetryPaymentUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

internal class ChargingSessionsRetryPaymentViewOrchestratorImpl(
    private val presentable: RetryPaymentContract.RetryPaymentActions,
    private val navigation: RetryPaymentNavigation,
    private val viewCoroutineScope: CoroutineScope,
    private val retryPaymentUseCase: RetryPaymentUseCase,
    private val sessionsIds: String,
    private val vin: Vin,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ChargingSessionsRetryPaymentViewOrchestrator {

    override fun onProfileClicked() {
        navigation.openProfile(vin)
    }

    override fun onBackClicked() {
        navigation.close()
    }

    /**
     * The retry runs on every start, not only the first one, so returning to the started state
     * triggers a new attempt.
     */
    override fun onStart() {
        super.onStart()
        retryPayment()
    }

    override fun onRetryRequested() {
        retryPayment()
    }

    private fun retryPayment() {
        whileLoading(presentable::setLoading) {
            // Retries all comma-separated sessions in parallel; one failure marks the whole retry as failed.
            val results = sessionsIds.split(",")
                .map { sessionId ->
                    async { retryPaymentUseCase(sessionId) }
                }.awaitAll()

            // Each branch sets both flags, so a result from an earlier attempt never leaves failed
            // and success true together; e.g. if "b" fails, failed=true and success=false.
            if (results.any { it.isFailure }) {
                presentable.setFailed(true)
                presentable.setSuccess(false)
            } else {
                presentable.setSuccess(true)
                presentable.setFailed(false)
            }
        }
    }
}
