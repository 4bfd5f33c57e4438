/*
 * Immutable CarListEvent value that pairs a string id with a Vin.
 */
package selectedcar

import com.galrebex.car.information.domain.entity.Vin

data class SelectedCarRemoved(val id: String, val vin: Vin) : CarListEvent
