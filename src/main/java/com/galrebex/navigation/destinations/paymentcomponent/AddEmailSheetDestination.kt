/*
 * Declares a serializable singleton navigation destination that carries no arguments.
 */
package com.galrebex.navigation.destinations.paymentcomponent

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
public object AddEmailSheetDestination : NavigationDestination
