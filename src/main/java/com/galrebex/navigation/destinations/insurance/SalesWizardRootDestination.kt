/*
 * Declares a serializable, argument-free navigation destination as a data object, so only one
 * instance exists.
 */
package com.galrebex.navigation.destinations.insurance

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data object SalesWizardRootDestination : NavDestination
