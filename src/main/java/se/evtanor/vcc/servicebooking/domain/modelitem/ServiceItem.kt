/*
 * Wraps a service with Compose-observable selection and description state that the UI can change
 * in place.
 */
package se.evtanor.vcc.servicebooking.domain.modelitem

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import se.evtanor.vcc.servicebooking.domain.model.ServiceModel

data class ServiceItem(
    val service: ServiceModel,
    val selected: MutableState<Boolean>,
    val description: MutableState<String> = mutableStateOf("")
) {
    // Items are considered equal when their services share the same code
    override fun equals(other: Any?): Boolean {
        // Selection and description are ignored, so editing either keeps the item equal in sets
        // and lookups.
        return service.code == (other as ServiceItem).service.code
    }

    override fun hashCode(): Int {
        // A null code hashes to 0.
        return service.code?.hashCode() ?: 0
    }
}
