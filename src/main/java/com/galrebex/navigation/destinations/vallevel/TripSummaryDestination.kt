/*
 * Defines a serializable navigation destination with no fields.
 */
package com.galrebex.navigation.destinations.vallevel

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
public class TripSummaryDestination : NavDestination
