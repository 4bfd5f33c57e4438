/*
 * Suspending lookup of a help center URL for a VIN, or null.
 */
package carinfo.url

import com.galrebex.car.information.domain.entity.Vin

fun interface HelpCenterUrlProvider {

    companion object {}

    suspend operator fun invoke(vin: Vin): String?
}
