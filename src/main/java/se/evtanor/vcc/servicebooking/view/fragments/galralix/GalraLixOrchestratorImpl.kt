/*
 * Handles the bottom sheet's user actions. Cancel and close only call dismiss on the navigation
 * object. A confirmed removal first runs the clear-preferred-dealer use case and then dismisses.
 * Analytics and the view coroutine scope go to the base orchestrator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.galralix

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.dealer.ClearPreferredDealerUseCase

/**
 * A orchestrator that configures the compose view:
 *  [se.evtanor.vcc.servicebooking.view.fragments.galralix.GalraLixView].
 */
internal class GalraLixOrchestratorImpl(
    private val presentable: AppointmentSummaryViewDataMapper.LockError,
    private val navigation: ChargingSummaryOrchestrator,
    private val analytics: Analytics2,
    private val clearPreferredDealerUseCase: ClearPreferredDealerUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope,
), AppointmentSummaryOrchestratorFactory {

    override fun onCancel() {
        navigation.dismiss()
    }

    override fun onClose() {
        navigation.dismiss()
    }

    override fun onRemoveConfirmed() {
        // This is a plain call made before dismiss, so the sheet closes only after the use case
        // call returns.
        clearPreferredDealerUseCase()
        navigation.dismiss()
    }
}
