/*
 * Pairs an API region with an environment and resolves the pair to one of nine endpoints,
 * recomputed on each read.
 */
package se.evtanor.vcc.servicebooking.domain.model

import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEndPoint
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEnvironment
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiRegion

data class CustomerApiConfigModel(
    val region: CustomerApiRegion,
    val environment: CustomerApiEnvironment
) {
    /**
     * Computed getter with no backing field: selects by region, then by environment; the whens
     * have no else branch, so a new enum constant fails compilation until it is mapped here.
     * Example: USA with STAGING gives US_STAGING.
     */
    val customerApiEndPoint: CustomerApiEndPoint
        get() = when (region) {
            CustomerApiRegion.GLOBAL -> when (environment) {
                CustomerApiEnvironment.DEVELOPMENT -> CustomerApiEndPoint.GLOBAL_DEV
                CustomerApiEnvironment.STAGING -> CustomerApiEndPoint.GLOBAL_STAGING
                CustomerApiEnvironment.PRODUCTION -> CustomerApiEndPoint.GLOBAL_PROD
            }

            CustomerApiRegion.EUROPE -> when (environment) {
                CustomerApiEnvironment.DEVELOPMENT -> CustomerApiEndPoint.EU_DEV
                CustomerApiEnvironment.STAGING -> CustomerApiEndPoint.EU_STAGING
                CustomerApiEnvironment.PRODUCTION -> CustomerApiEndPoint.EU_PROD
            }

            CustomerApiRegion.USA -> when (environment) {
                CustomerApiEnvironment.DEVELOPMENT -> CustomerApiEndPoint.US_DEV
                CustomerApiEnvironment.STAGING -> CustomerApiEndPoint.US_STAGING
                CustomerApiEnvironment.PRODUCTION -> CustomerApiEndPoint.US_PROD
            }
        }

    companion object {
        /**
         * Fallback pairing of EUROPE and STAGING, which the getter resolves to EU_STAGING.
         */
        fun default() = CustomerApiConfigModel(
            region = CustomerApiRegion.EUROPE,
            environment = CustomerApiEnvironment.STAGING
        )
    }

}
