/*
 * Declares a serializable singleton NavigationDestination that carries no arguments at all.
 */
package com.galrebex.navigation.destinations.insurance

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public object InsuranceDebugToolDestination : NavigationDestination
