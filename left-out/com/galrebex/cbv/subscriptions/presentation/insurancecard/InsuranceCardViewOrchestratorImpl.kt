/*
 * A private orchestrator that hands its navigation, analytics and coroutine scope to
 * BaseViewOrchestrator and implements AttemptLimitErrorOrchestrator.
 */
package com.galrebex.cbv.subscriptions.presentation.insurancecard

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

private class InsuranceCardViewOrchestratorImpl(
      private val presentable: AppointmentSummaryViewDataMapper.LockError,
      private val navigation: AppointmentSummaryOrchestratorFactory,
      private val analytics: Analytics,
      viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator<AttemptLimitErrorOrchestrator, AppointmentSummaryViewDataMapper.LockError>(
      navigation = navigation,
      analytics = analytics,
      viewCoroutineScope = viewCoroutineScope,
), AttemptLimitErrorOrchestrator
{
    // Adds no steps of its own; calling super keeps whatever start-up work the base class does.
    override fun onStart() {
        super.onStart()
    }
}
