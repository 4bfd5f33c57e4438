/*
 * Serializable navigation target whose only argument is a single vin string.
 */
package com.galrebex.navigation.destinations.invoices

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceHistoryDestination(val vin: String) : NavigationDestination
