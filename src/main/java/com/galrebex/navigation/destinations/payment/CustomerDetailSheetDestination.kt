/*
 * Argument-free serializable destination object, shared as a single instance wherever it is used.
 */
package com.galrebex.navigation.destinations.payment

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
object CustomerDetailSheetDestination: NavDestination
