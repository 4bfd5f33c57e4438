/*
 * Suspending lookup of a car manual URL for a VIN, or null.
 */
package carinfo.url

import com.galrebex.car.information.domain.entity.Vin

fun interface CarManualUrlProvider {

    companion object {}

    suspend operator fun invoke(vin: Vin): String?
}
