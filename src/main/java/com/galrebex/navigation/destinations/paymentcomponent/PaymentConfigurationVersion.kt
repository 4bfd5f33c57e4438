/*
 * Lists the configuration versions that StripeAddCardDestination carries; kotlinx.serialization
 * encodes them by constant name.
 */
package com.galrebex.navigation.destinations.paymentcomponent

public enum class PaymentConfigurationVersion {
    V1,
    V2,
}
