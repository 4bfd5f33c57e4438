package com.galrebex.navigation.destinations.vallevel

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/** Represents the Trip Guide journal screen. */
@Serializable
public object DorviRixDestination : NavigationDestination
