/*
 * Declares a navigation destination with no arguments, as one serializable singleton object.
 */
package com.galrebex.navigation.destinations.deeplinks

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
public object DeepLinkDebugToolDestination : NavigationDestination
