/*
 * Decides whether the home-tab entry point is visible and handles its tap and dismissal. onStart
 * observes the car's link status for the VIN, and only a Linked status while the experiment flag
 * is set stores the entry-point id, shows the card and tracks it. Any other status hides the card.
 * Taps need that stored id, so a tap before such an emission does nothing.
 */
package com.galrebex.remotesetup.ui.hometabcomponent

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import entrypoint.AppLinkStatus
import presentation.Presentable
import usecase.GetCarStateUseCase
import usecase.IncrementDismissCountUseCase
import usecase.SetSessionFlagUseCase

import kotlinx.coroutines.CoroutineScope

class DigitalServicesHomeTabViewOrchestratorImpl(
    private val vin: Vin,
    private val incrementDismissCountUseCase: IncrementDismissCountUseCase,
    private val setSessionFlagUseCase: SetSessionFlagUseCase,
    private val observeDigitalServiceEntryPointStatusUseCase: GetCarStateUseCase,
    private val isDigitalServicesOnHomeTabExperimentRunning: Boolean,
    private val presentable: Presentable,
    private val navigation: TripSummary,
    private val analytics: LoadPoliciesUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), FlashQuickActionViewOrchestrator {

    /**
     * Stays null until the first qualifying Linked emission and is not cleared when a later status
     * hides the card.
     */
    private var entryPointId: String? = null

    override fun onStart() = launchInViewScope {
        super.onStart()
        observeDigitalServiceEntryPointStatusUseCase(vin).observe {
            if (it is AppLinkStatus.Linked) {
                if (isDigitalServicesOnHomeTabExperimentRunning) {
                    entryPointId = it.entryPointId()
                    presentable.setEntryPointVisible(true)
                    analytics.trackEntryPointShown()
                } else {
                    presentable.setEntryPointVisible(false)
                }
            } else presentable.setEntryPointVisible(false)
        }
    }

    override fun onClickEntryPoint() {
        entryPointId?.let {
            analytics.trackEntryPointClicked()
            navigation.openEntryPoint(vin, it)
        }
    }

    /**
     * The card is hidden only after the dismiss count and session flag calls have run in the view
     * scope.
     */
    override fun onDismissEntryPoint() = launchInViewScope {
        incrementDismissCountUseCase(vin)
        setSessionFlagUseCase.setFlag(vin, true)
        presentable.setEntryPointVisible(false)
        analytics.trackEntryPointDismissed()
    }
}
