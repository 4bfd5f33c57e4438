/*
 * Holds the screen's state in three MutableStateFlows, which are written through the presenter
 * methods and read through the view-data properties of the same object.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.presentation

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceInfo

internal class ServiceHistoryPresentableImpl : ServiceHistoryContract.ServiceHistoryPresentable {
  override val loading = MutableStateFlow(false)
  override val services = MutableStateFlow<List<ServiceInfo>>(emptyList())
  override val error = MutableStateFlow(false)

  override fun setLoading(loading: Boolean) {
    this.loading.value = loading
  }

  override fun showServices(list: List<ServiceInfo>) {
    services.value = list
  }

  override fun showError() {
    // Nothing in this class sets error back to false.
    error.value = true
  }

}
