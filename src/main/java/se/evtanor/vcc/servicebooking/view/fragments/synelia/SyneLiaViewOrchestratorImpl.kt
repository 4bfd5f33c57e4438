/*
 * Shows the currently selected dealer when the screen starts, and on save stores that dealer as
 * the preferred one and closes the screen. Both actions run in coroutines started by the base
 * orchestrator's launch.
 */
package se.evtanor.vcc.servicebooking.view.fragments.synelia

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.dealer.DealerSubscription
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase

// region Dependencies
internal class SyneLiaViewOrchestratorImpl(
    private val presentable: SyneLiaContract.AppointmentDetailsPresentable,
    private val navigation: ChargingSummaryOrchestrator,
    analytics: SyneLiaAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val selectedDealerUseCase: SelectedDealerUseCase,
    private val updatePreferredDealerUseCase: DealerSubscription,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    Orchestrator
// endregion
{

    fun observeSelectedDealer() {
        launch {
            // Reads the current value only once, so if no dealer is selected nothing is shown.
            if (selectedDealerUseCase().value != null) {
                presentable.showDealer(selectedDealerUseCase().value!!)
            }
        }
    }

    // Saves the selected dealer as the preferred one and leaves the screen.
    override fun onSaveClicked() = saveRetailer()

    fun saveRetailer() {
        launch {
            // If no dealer is selected, neither the save nor the close happens.
            selectedDealerUseCase().value?.let {
                updatePreferredDealerUseCase.updatePreferredDealer(
                    it,
                    true,
                )

                // Runs only after updatePreferredDealer returns, so an exception leaves the screen
                // open.
                navigation.close()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after the base start logic on every start.
        observeSelectedDealer()
    }
}
