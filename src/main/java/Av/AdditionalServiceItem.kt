/*
 * Wraps an additional service with Compose-observable selection state; equality and hashing use
 * only the service id, so selection state plays no part.
 */
package Av

import androidx.compose.runtime.MutableState
import booking.model.AdditionalServiceModel

data class AdditionalServiceItem(
    val service: AdditionalServiceModel,
    val selected: MutableState<Boolean>,
) {
    override fun equals(other: Any?): Boolean {
        return service.id == (other as AdditionalServiceItem).service.id
    }

    override fun hashCode(): Int {
        return service.id?.hashCode() ?: 0
    }
}
