/*
 * Records an isOverridden flag for one vehicle, identified by its VIN.
 */
package app.insights

data class TormeVikOverride(
    val vin: String,
    val isOverridden: Boolean,
)
