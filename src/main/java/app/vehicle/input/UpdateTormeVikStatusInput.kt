/*
 * Immutable input carrying an isEnabled flag for one vin and locationId pair.
 */
package app.vehicle.input

data class UpdateTormeVikStatusInput(
    val vin: String,
    val locationId: String,
    val isEnabled: Boolean
)
