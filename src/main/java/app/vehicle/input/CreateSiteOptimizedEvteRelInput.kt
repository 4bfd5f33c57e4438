/*
 * Holds VIN, alias, longitude, latitude and Optimizer as input for creating an optimized site.
 */
package app.vehicle.input

import com.galrebex.car.charge.calmelio.data.type.Optimizer

data class CreateSiteOptimizedEvteRelInput(
    val vin: String,
    val alias: String,
    val longitude: Double,
    val latitude: Double,
    val optimizer: Optimizer,
)
