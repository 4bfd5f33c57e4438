/*
 * Declares a serializable NavigationDestination data class with one displayOrderId string, so
 * instances compare by value.
 */
package com.galrebex.navigation.destinations.insurance

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data class InsuranceDetailsDestination(
    public val displayOrderId: String
) : NavigationDestination
