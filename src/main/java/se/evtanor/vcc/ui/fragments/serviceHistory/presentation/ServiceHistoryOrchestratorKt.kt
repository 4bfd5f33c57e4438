/*
 * Builds the service history orchestrator as an extension on the interface's companion, so callers
 * write ServiceHistoryOrchestrator.createOrchestrator(...) and get back only the public interface
 * type, while the class behind it stays internal to the module.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.presentation

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.volvo.ScreenAnalytics
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.LoadServiceHistoryUseCase
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.ServiceHistoryFlowSource

/**
 * Creates the [ServiceHistoryOrchestratorImpl].
 */
 fun ServiceHistoryOrchestrator.Companion.createOrchestrator(
  vin: Vin,
  presentable: ServiceHistoryContract.ServiceHistoryPresenter,
  navigation: ScreenCloser,
  analytics: ScreenAnalytics,
  getServiceHistoryObservableUseCase: ServiceHistoryFlowSource,
  loadServiceHistoryUseCase: LoadServiceHistoryUseCase,
  viewCoroutineScope: CoroutineScope

): ServiceHistoryOrchestrator {
  // The arguments are passed by position, so this call must follow the constructor's parameter
  // order whenever either list changes.
  return ServiceHistoryOrchestratorImpl(vin, presentable, navigation, analytics, getServiceHistoryObservableUseCase, loadServiceHistoryUseCase, viewCoroutineScope)
}
