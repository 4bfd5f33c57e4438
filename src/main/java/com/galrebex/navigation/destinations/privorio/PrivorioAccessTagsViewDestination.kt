package com.galrebex.navigation.destinations.privorio

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Represents the navigation destination for the Privorio Access Tags screen.
 *
 * @property privorioId The unique identifier of the privorio.
 */
@Serializable data class PrivorioAccessTagsViewDestination(val privorioId: String) : NavigationDestination
