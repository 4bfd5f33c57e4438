package com.galrebex.navigation.destinations.servicebooking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * The retailer's details shown from the retailer selection.
 */
@Serializable
data object GalraLixDestination : NavigationDestination
