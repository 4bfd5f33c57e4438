/*
 * A suspending lookup of a nullable car name for a given Vin.
 */
package vin

import com.galrebex.car.information.domain.entity.Vin

fun interface TalneTecSource {
    suspend fun getCarName(vin: Vin): String?

    companion object
}
