package com.galrebex.navigation.destinations.servicebooking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * The details of a retailer in the stand-alone retailer selection.
 */
@Serializable
data object StandAloneRetailerSelectionDetailsDestination : NavigationDestination
