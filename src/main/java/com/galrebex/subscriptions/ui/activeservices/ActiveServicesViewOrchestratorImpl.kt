/*
 * Drives the active-services screen. On start it tracks the screen view. Then, in one coroutine,
 * it fetches subscriptions for the vin and locale and loads insurance policies at the same time,
 * waits for both, and reports the outcome to the presentable. The base class also receives
 * presentable::setLoading as its loading callback.
 */
package com.galrebex.subscriptions.ui.activeservices

import com.galrebex.insurance.domain.usecase.LoadPoliciesUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.FetchSubscriptionsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

class ActiveServicesViewOrchestratorImpl(
    private val presentable: ActiveServicesContract.ActiveServicesActions,
    private val navigation: ActiveServicesBackNavigation,
    private val analytics: ActiveServicesAnalytics,
    coroutineScope: CoroutineScope,
    private val vin: String,
    private val localeLanguage: String,
    private val fetchSubscriptionsUseCase: FetchSubscriptionsUseCase,
    private val loadInsurancePoliciesUseCase: LoadPoliciesUseCase,
) : BaseViewOrchestrator(
    navigation,
    coroutineScope,
    presentable::setLoading,
),
    ActiveServicesPresenter {

    override fun onStart() {
        // Base start-up runs before tracking and loading begin.
        super.onStart()

        analytics.trackScreen()
        loadActiveServices()
    }

    private fun loadActiveServices() {
        // Both async blocks start before awaitAll, so the two requests overlap instead of running
        // one after the other.
        launch {
            val fetchSubscriptionsDeferred =
                async {
                    fetchSubscriptionsUseCase(vin = vin, locale = localeLanguage)
                }

            val insuranceDeferred =
                async {
                    loadInsurancePoliciesUseCase()
                }

            // awaitAll waits for both results. For example, if subscriptions fail and policies
            // succeed, all() is false, so onRetry is not called and only loading is cleared.
            val results = listOf(
                fetchSubscriptionsDeferred,
                insuranceDeferred,
            ).awaitAll()

            // Only an error when every source failed
            if (results.all { it.isFailure }) {
                presentable.onRetry()
            }
            // The screen opens loading; once both answers are in it shows the list (or the error).
            presentable.setLoading(false)
        }

    }

}
