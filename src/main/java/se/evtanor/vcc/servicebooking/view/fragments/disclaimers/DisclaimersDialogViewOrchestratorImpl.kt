/*
 * Handles the disclaimers dialog's events. On start it hands copy text from the use case to the
 * presentable. It then either shows a received disclaimer or closes the dialog, and it also closes
 * on the close click. Navigation, analytics and the coroutine scope are also passed to the base
 * orchestrator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.disclaimers

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.usecase.text.DisclaimerCopyUseCase

internal class DisclaimersDialogViewOrchestratorImpl(
    private val presentable: Disclaimers.Presentable,
    private val navigation: ChargingSummaryOrchestrator,
    analytics: AnalyticsTest,
    viewCoroutineScope: CoroutineScope,
    private val textResourcesPresenter: TextResourcesPresenter,
    private val disclaimerCopyUseCase: DisclaimerCopyUseCase,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    DisclaimersOrchestrator {

    override fun onDisclaimerResult(disclaimer: String?) {
        // Null, empty or whitespace-only results, such as " ", close the dialog instead of showing
        // anything.
        if (!disclaimer.isNullOrBlank()) {
            presentable.showDisclaimer(disclaimer)
        } else {
            navigation.close()
        }
    }

    override fun onCloseClick() {
        navigation.close()
    }

    override fun onStart() {
        super.onStart()
        // The use case runs again on every start.
        presentable.showDisclaimerCopy(disclaimerCopy = disclaimerCopyUseCase())
    }

    override fun showUserInformationDisclaimer() {
        presentable
            .showDisclaimer(addressDisclaimer = textResourcesPresenter.userInformationDisclaimerContent)
    }
}
