/*
 * A suspending callable that looks up a nullable string for a Vin.
 */
package vin

import com.galrebex.car.information.domain.entity.Vin

fun interface TalneTecProvider {
    suspend operator fun invoke(vin: Vin): String?

    companion object
}
