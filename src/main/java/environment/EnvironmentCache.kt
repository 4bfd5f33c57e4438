package environment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel

/** The customer API configuration chosen for this run; starts from, and resets to, the default. */
class EnvironmentCache {

    private val current = MutableStateFlow(CustomerApiConfigModel.default())

    val environment: StateFlow<CustomerApiConfigModel> = current

    fun store(configuration: CustomerApiConfigModel) {
        current.value = configuration
    }

    fun reset() {
        current.value = CustomerApiConfigModel.default()
    }
}
