/*
 * Drives the non-connected appointment list screen. On start it collects the appointment list
 * flow, pushing each emitted list to the presentable, and sends a market flag. Selecting an
 * appointment hands it to the save use case before navigating to the selected-appointment screen.
 * Back only navigates back.
 */
package se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.usecase.FetchNonConnectedUserAppointmentListUseCase
import se.evtanor.vcc.servicebooking.usecase.SaveSelectedAppointmentUseCase

internal class NonConnectedAppointmentOrchestratorImpl(
    private val presentable: NonConnectedAppointmentContract.Presentable,
    private val navigation: NonConnectedAppointmentNavigation,
    private val analytics: NonConnectedAppointmentAnalytics,
    private val fetchNonConnectedUserAppointmentListUseCase: FetchNonConnectedUserAppointmentListUseCase,
    private val saveSelectedAppointmentUseCase: SaveSelectedAppointmentUseCase,
    private val feature: Feature,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = coroutineScope
), NonConnectedAppointmentOrchestrator {

    fun presentAppointments() {
        // launch comes from BaseViewOrchestrator on the view coroutine scope, so collection runs
        // until that scope is cancelled. Each emission calls showAppointments again.
        launch {
            fetchNonConnectedUserAppointmentListUseCase().collect {
                presentable.showAppointments(it)
            }
        }
    }

    fun presentMarketFlag() {
        // Exact, case-sensitive match: "SE" gives true, while "se" or any other value gives false.
        val market = feature.market == "SE"
        presentable.setSwedishMarket(market)
    }

    override fun onStart() {
        presentAppointments()
        presentMarketFlag()
    }

    override fun onAppointmentSelected(appointment: AppointmentModel) {
        // The appointment is saved before navigation is requested, so the save has been issued by
        // the time the next screen is opened.
        saveSelectedAppointmentUseCase.save(appointment)
        navigation.navigateToSelectedAppointment()
    }

    override fun onBackClicked() {
        navigation.navigateBack()
    }

}
