/*
 * Serializable navigation destination that carries a single URL string as its argument.
 */
package com.galrebex.navigation.destinations.cbv

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceCardDestination(
    val url: String
) : NavigationDestination
