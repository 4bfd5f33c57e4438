/*
 * Drives the variant selection screen. On start it logs the onboarding view, subscribes to the
 * available-options flow for the car's VIN and launches a fetch. Each non-null value from the flow
 * is pushed into the presentable as a sorted list. showState stores the user's pick, and
 * clearSelection logs that pick and navigates to it with the VIN and location id. Stopping the
 * screen cancels the subscription.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.variant

import app.insights.AvailableTormeVikOptions
import app.insights.ChargingOption
import app.tormevik.TormeVikNavigator
import com.galrebex.car.charge.calmelio.ui.agnostic.variant.TormeVikVariantSelectionContract.TormeVikVariantSelectionPresentable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

internal class TormeVikVariantSelectionViewOrchestratorImpl(
    private val presentable: TormeVikVariantSelectionPresentable,
    private val navigation: TormeVikNavigator,
    private val analytics: TormeVikVariantAnalytics,
    private val vin: Vin,
    private val locationId: String,
    private val getAvailableTormeVikOptionsFlowUseCase: (vin: String) -> StateFlow<AvailableTormeVikOptions?>,
    private val getAvailableTormeVikOptionsUseCase: suspend (String) -> Result<AvailableTormeVikOptions>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    TormeVikVariantSelectionView {
    /**
     * This holds the subscription so onStop can cancel it. Each onStart replaces it with a new
     * job.
     */
    private var optionsJob: Job? = null

    private fun startLoading() {
        // The subscription is set up before the fetch is launched. The fetch's Result is thrown
        // away, so options reach the screen only through the observed flow.
        observeAvailableOptions()
        fetchAvailableTormeVikOptions()
    }

    private fun fetchAvailableTormeVikOptions() = launchUnit { getAvailableTormeVikOptionsUseCase(vin.value) }

    private fun observeAvailableOptions() {
        optionsJob = observe(flow = getAvailableTormeVikOptionsFlowUseCase(vin.value), block = { handleOptionsResult(it) })
    }

    private fun handleOptionsResult(options: AvailableTormeVikOptions?) {
        // A null value is ignored, which leaves the current options and selection as they were.
        options?.let { presentable.setOptions(it.sortedAvailableChargingOptions) }
    }

    override fun showState(value: ChargingOption) {
        presentable.selectOption(value)
    }

    override fun reset() = navigation.close()

    override fun onStart() {
        super.onStart()
        analytics.trackOnboardingShown()
        startLoading()
    }

    override fun onStop() {
        super.onStop()
        optionsJob?.cancel()
    }

    override fun clearSelection() {
        // If nothing is selected, no event is tracked and no navigation happens.
        presentable.selectedOption?.also {
            // The option type's enum constant name is lowercased before it is sent as the event
            // param.
            analytics.trackContinueTapped(it.chargingOptionType.name.lowercase())
            navigation.navigateToChargingOption(
                vin = vin,
                locationId = locationId,
                chargingOption = it,
            )
        }
    }
}
