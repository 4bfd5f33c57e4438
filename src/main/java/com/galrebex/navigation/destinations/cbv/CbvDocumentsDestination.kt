/*
 * Serializable navigation destination that carries a single VIN string as its argument.
 */
package com.galrebex.navigation.destinations.cbv

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class CbvDocumentsDestination(
    val vin: String
) : NavigationDestination
