package com.galrebex.navigation.destinations.cytevik

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * In-App feedback destination to open the in-app feedback module
 */

@Serializable
public object CyteVikDestination : NavigationDestination
