/*
 * Declares a serializable navigation destination carrying an optional section id, which defaults
 * to null.
 */
package com.galrebex.navigation.destinations.insurance

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class SalesWizardSectionDestination(val sectionId: String? = null) : NavDestination
