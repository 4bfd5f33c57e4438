/*
 * Holds the API configuration in a MutableStateFlow that starts at
 * CustomerApiConfigModel.getDefault(). setEnvironment replaces it outright, and reset calls
 * getDefault() again.
 */
package app.booking.dropoff

import booking.model.CustomerApiConfigModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class EnvironmentStoreImpl : EnvironmentStore {

    override val environment: MutableStateFlow<CustomerApiConfigModel> =
        MutableStateFlow(CustomerApiConfigModel.getDefault())

    override fun setEnvironment(updatedEnvironment: CustomerApiConfigModel) {
        environment.value = updatedEnvironment
    }

    override fun reset() {
        environment.value = CustomerApiConfigModel.getDefault()
    }

}
