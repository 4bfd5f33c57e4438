/*
 * Runs the cancel-auto-renew sheet: on start it fetches the subscription detail and hands it to
 * the presentable, and a cancel click turns auto renewal off for the given subscription and
 * vehicle. The presentable receives detail, progress and loading changes, while navigation
 * receives close requests and its own loading flag.
 */
package com.galrebex.subscriptions.ui.cancelautorenew

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.CarCalneToAnalytics
import com.galrebex.subscriptions.domain.usecase.ToggleAutoRenewalUseCase
import com.galrebex.subscriptions.ui.cancelautorenew.CancelAutoRenewSheetContract.CancelAutoRenewSheetPresentable
import kotlinx.coroutines.CoroutineScope

internal class CancelAutoRenewSheetViewOrchestratorImpl(
    private val presentable: CancelAutoRenewSheetPresentable,
    private val navigation: CancelAutoRenewNavigation,
    analytics: MaintenanceComingSoonViewOrchestrator,
    coroutineScope: CoroutineScope,
    private val getSubscriptionDetailUseCase: CarCalneToAnalytics,
    private val toggleAutoRenewalUseCase: ToggleAutoRenewalUseCase,
    private val displayId: String,
    private val vin: Vin,
    private val localeTag: String
) : BaseViewOrchestrator(
    navigation, coroutineScope, setLoading = {
        presentable.setLoading(it)
    }
), CancelAutoRenewSheetViewOrchestrator {
    // A failed fetch leaves the detail unset and only clears the navigation loading flag.
    private fun load() {
        launch {
            getSubscriptionDetailUseCase.execute(displayId, vin, localeTag)
                .onSuccess {
                    presentable.setSubscriptionDetail(it)
                }
                .onFailure { navigation.setLoading(false) }
        }
    }

    override fun onDismiss() {
        navigation.close()
    }

    override fun onCancelAutoRenewClick(subscriptionId: String) {
        launchWithLoading {
            // The in-progress flag is raised before the call and cleared on both outcomes. Passing
            // false asks the use case to turn renewal off.
            presentable.setAutoCancelInProgress(true)
            toggleAutoRenewalUseCase.execute(subscriptionId, vin, false)
                .onFailure {
                    presentable.setAutoCancelInProgress(false)
                    navigation.setLoading(false)
                }
                .onSuccess {
                    presentable.setAutoCancelInProgress(false)
                    navigation.setLoading(true)
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the detail is fetched again each time.
        load()
    }

}
