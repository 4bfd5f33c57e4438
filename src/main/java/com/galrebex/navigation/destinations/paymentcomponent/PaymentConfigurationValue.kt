/*
 * Two-value enum of payment configurations, V1 and V2, with no other value or data attached.
 */
package com.galrebex.navigation.destinations.paymentcomponent

enum class PaymentConfigurationValue { V1, V2 }
