/*
 * Declares a serializable singleton navigation destination with no arguments, so there is only one
 * instance of it.
 */
package com.galrebex.navigation.destinations.paymentcomponent

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
public object RetailerSelectionMapDestination : NavigationDestination
