/*
 * Drives this screen. When it starts, it fetches the confirmation button text from the appointment
 * presenter and pushes it to the presentable. When done is clicked, it navigates back. Navigation
 * and the view coroutine scope are also handed to BaseViewOrchestrator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.soldaza

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.domain.AppointmentInformationPresenter

internal class SoldaZaViewOrchestratorImp(
    internal val presentable: SoldaZaContract.AppointmentDetailsPresentable,
    internal val navigation: SoldaZaNavigation,
    analytics: SoldaZaAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val appointmentInformationPresenter: AppointmentInformationPresenter,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
),
    SoldaZaLifecycleListener {

    fun showConfirmationText() {
        presentable.updateConfirmationButtonText(appointmentInformationPresenter.getConfirmationButtonTextForGermany())
    }

    override fun onDoneClicked() {
        navigation.navigateBack()
    }

    override fun onStart() {
        // Base start handling runs before the button text is set.
        super.onStart()
        showConfirmationText()
    }
}
