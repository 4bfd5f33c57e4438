package se.evtanor.vcc.ui.fragments.serviceHistory.presentation

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.presentation.volvo.ScreenAnalytics
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.LoadServiceHistoryUseCase
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.ServiceHistoryFlowSource

/**
 * The implementation class for ServiceHistoryOrchestrator, this controls interactions between the logic
 * and the Presentation classes to ensure that the View layer is updated where needed (listen to
 * changes in domain and presenting changes to view)
 *
 * This class extends the BaseViewOrchestrator to use its helpers such as launch and observe.
 */
internal class ServiceHistoryOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ServiceHistoryContract.ServiceHistoryPresenter,
    private val navigation: ScreenCloser,
    private val analytics: ScreenAnalytics,
    private val getServiceHistoryObservableUseCase: ServiceHistoryFlowSource,
    private val loadServiceHistoryUseCase: LoadServiceHistoryUseCase,
    viewCoroutineScope: CoroutineScope,
) : ServiceHistoryOrchestrator, BaseViewOrchestrator(navigation, viewCoroutineScope, presentable::setLoading) {

  /**
   * Loads the car's service history and tells the presenter to show an error if loading fails.
   */
  fun loadServiceHistory() {
    // Only a failure is acted on here. A successful result is not read, because the history itself
    // reaches the presenter through the flow observed in presentServiceHistory. The presenter's
    // loading state is on while the load runs.
    whileLoading {
      val result = loadServiceHistoryUseCase(vin.value)
      if (result.isFailure) {
        presentable.showError()
      }
    }
  }

  /**
   * Observes the service history and sends changes to the presenter (which sends the data
   * to the Views)
   */
  fun presentServiceHistory() {
    launch {
      // Collection runs through the BaseViewOrchestrator helpers, and each emission replaces the
      // whole list on the presenter.
      observe(getServiceHistoryObservableUseCase.invoke()) { presentable.showServices(it) }
    }
  }

  /**
   * Observation starts before the load is requested, so data produced by the load is picked up by
   * the running observer.
   */
  override fun onStart() {
    // The base lifecycle handling runs first, before this screen starts its own work.
    super.onStart()
    presentServiceHistory()
    loadServiceHistory()
  }
}
