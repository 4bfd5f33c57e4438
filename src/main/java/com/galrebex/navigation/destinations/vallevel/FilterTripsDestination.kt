package com.galrebex.navigation.destinations.vallevel

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/** Represents the Filter Trips journal screen. */
@Serializable
public object FilterTripsDestination : NavigationDestination
