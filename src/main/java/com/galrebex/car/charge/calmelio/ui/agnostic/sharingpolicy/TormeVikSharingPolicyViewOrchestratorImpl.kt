/*
 * Handles user actions on a sharing-policy screen by forwarding them to navigation or the
 * presentable. On each start, after the base onStart, it launches a carbon-consent lookup for the
 * vin in the orchestrator's scope. It then tells the presentable whether sharing is disabled.
 * Toggling only updates the presentable's checked state.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.sharingpolicy

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CarbonConsentState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import navigation.TormeVikNavigation
import usecase.GetCarbonConsentStateUseCase

internal class TormeVikSharingPolicyViewOrchestratorImpl(
    private val presentable: TormeVikSharingPolicyContract.BidirectionalTormeVikLandingPagePresentable,
    private val navigation: TormeVikNavigation,
    private val analytics: TormeVikSharingPolicyAnalytics,
    private val getCarbonConsentStateUseCase: GetCarbonConsentStateUseCase,
    private val vin: Vin,
    private val locationId: String,
    coroutineScope: CoroutineScope,
) : BaseOrchestrator(coroutineScope), FlowNavigation {
    private fun loadConsentState() {
        launch {
            // getOrNull turns a failed lookup into null, so an error disables sharing just like
            // NOT_ALLOWED or LATER. Any other state enables it.
            val state = getCarbonConsentStateUseCase(vin).getOrNull()
            presentable.setSharingDisabled(
                state == null ||
                    state == CarbonConsentState.NOT_ALLOWED ||
                    state == CarbonConsentState.LATER,
            )
        }
    }

    override fun onCloseClicked() {
        navigation.navigateBack()
    }

    override fun onPrimaryButtonClicked() {
        navigation.navigateToPrimary()
    }

    override fun onSharingToggled(checked: Boolean) {
        presentable.setSharingChecked(checked)
    }

    override fun onLearnMoreClicked() {
        // Passes along the vin and location id given at construction.
        navigation.navigateToLearnMore(vin, locationId)
    }

    override fun onNextClicked() {
        navigation.navigateToNext()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so consent is fetched again each time the screen starts.
        loadConsentState()
    }
}
