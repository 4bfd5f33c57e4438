/*
 * Defines a serializable destination whose single argument, a PaymentConfigurationVersion, is
 * encoded with the destination by its constant name.
 */
package com.galrebex.navigation.destinations.paymentcomponent

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
public data class StripeAddCardDestination(
    val paymentConfigurationVersion: PaymentConfigurationVersion,
) : NavigationDestination
