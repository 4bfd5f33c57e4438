/*
 * Contract for an observable API configuration that can be replaced or reset to a default.
 */
package app.booking.dropoff

import booking.model.CustomerApiConfigModel
import kotlinx.coroutines.flow.StateFlow

internal interface EnvironmentStore {
    val environment: StateFlow<CustomerApiConfigModel>
    fun setEnvironment(updatedEnvironment: CustomerApiConfigModel)
    fun reset()
}
