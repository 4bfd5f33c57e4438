/*
 * Serializable singleton destination for the factory reset guide, taking no arguments.
 */
package com.galrebex.navigation.destinations.car.garage

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
public object FactoryResetGuideDestination : NavigationDestination
