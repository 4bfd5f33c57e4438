/*
 * Maps a region and an environment to a customer API endpoint, which is recomputed on each read
 * from the current pair. Both when expressions list each constant without an else branch, so
 * adding a region or environment stops compilation until its mapping is added.
 */
package booking.model

import com.galrebex.servicebooking.domain.types.environment.CustomerApiEndPoint
import com.galrebex.servicebooking.domain.types.environment.CustomerApiEnvironment
import com.galrebex.servicebooking.domain.types.environment.CustomerApiRegion

data class CustomerApiConfigModel(
    val region: CustomerApiRegion,
    val environment: CustomerApiEnvironment
) {
    companion object {
        /**
         * The default config resolves through endPoint to EU_STAGING.
         */
        fun getDefault(): CustomerApiConfigModel{
            return CustomerApiConfigModel(CustomerApiRegion.EUROPE, CustomerApiEnvironment.STAGING)
        }
    }

    /**
     * For example, region USA with environment PRODUCTION takes the outer USA branch and then the
     * inner PRODUCTION branch, giving US_PROD.
     */
    val endPoint: CustomerApiEndPoint
        get() =
            when (region) {
                CustomerApiRegion.EUROPE -> {
                    when(environment) {
                        CustomerApiEnvironment.DEVELOPMENT -> CustomerApiEndPoint.EU_DEV
                        CustomerApiEnvironment.STAGING -> CustomerApiEndPoint.EU_STAGING
                        CustomerApiEnvironment.PRODUCTION -> CustomerApiEndPoint.EU_PROD
                    }
                }
                CustomerApiRegion.USA -> {
                    when(environment) {
                        CustomerApiEnvironment.DEVELOPMENT -> CustomerApiEndPoint.US_DEV
                        CustomerApiEnvironment.STAGING -> CustomerApiEndPoint.US_STAGING
                        CustomerApiEnvironment.PRODUCTION -> CustomerApiEndPoint.US_PROD
                    }
                }
            }
}
