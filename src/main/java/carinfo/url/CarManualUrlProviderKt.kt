/*
 * Builds a CarManualUrlProvider that passes each call to VinLookup.getCarManualUrl.
 */
package carinfo.url

import vehicleinfo.VinLookup

fun CarManualUrlProvider.Companion.toCarManualUrlProvider(
    supportManualRepository: VinLookup,
) = CarManualUrlProvider(supportManualRepository::getCarManualUrl)
