package se.evtanor.vcc.ui.fragments.serviceHistory.presentation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceInfo

/**
 * The empty companion is the receiver for the createPresentable factory.
 */
interface ServiceHistoryContract {
  /**
   * Data that we need to display the service history view.
   */
  interface ServiceHistoryViewData {
    val services: StateFlow<List<ServiceInfo>>
    /**
     * Unlike the other fields, this one is mutable, so holders of the view data can also write it.
     */
    val error: MutableStateFlow<Boolean>
    val loading: StateFlow<Boolean>
  }

  /**
   * View state changing commands with exposed loading status.
   */
  interface ServiceHistoryPresenter {
    fun showServices(list: List<ServiceInfo>)
    fun showError()
    /**
     * This is passed to BaseViewOrchestrator as its loading callback.
     */
    fun setLoading(loading: Boolean)
  }

  /**
   * [ServiceHistoryPresenter] for changing the state and [ServiceHistoryViewData] for the [Orchestrator]
   */
  interface ServiceHistoryPresentable : ServiceHistoryViewData, ServiceHistoryPresenter

  // Receiver for factory extension functions, see createPresentable
  @Suppress("UNUSED_PARAMETER")
  companion object
}
