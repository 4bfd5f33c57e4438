/*
 * Builds a HelpCenterUrlProvider that passes each call to VinLookup.getHelpCenterUrl.
 */
package carinfo.url

import vehicleinfo.VinLookup

fun HelpCenterUrlProvider.Companion.toHelpCenterUrlProvider(
    supportManualRepository: VinLookup,
) = HelpCenterUrlProvider(supportManualRepository::getHelpCenterUrl)
