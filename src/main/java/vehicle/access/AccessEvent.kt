/*
 * Events that open access for a VIN or close it.
 */
package vehicle.access

import com.galrebex.car.information.domain.entity.Vin

sealed interface AccessEvent {
    data class Open(val vin: Vin) : AccessEvent
    data class Close(val delayed: Boolean = false) : AccessEvent
}
