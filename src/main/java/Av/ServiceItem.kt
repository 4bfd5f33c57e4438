/*
 * Pairs a service with observable selection and description state (the description starts empty);
 * equality and hashing use only the service code, and a null code hashes to 0.
 */
package Av

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import booking.model.ServiceModel

data class ServiceItem(
    val service: ServiceModel,
    val selected: MutableState<Boolean>,
    val description: MutableState<String> = mutableStateOf(""),
) {
    override fun equals(other: Any?): Boolean {
        return service.code == (other as ServiceItem).service.code
    }

    override fun hashCode(): Int {
        return service.code?.hashCode() ?: 0
    }
}
