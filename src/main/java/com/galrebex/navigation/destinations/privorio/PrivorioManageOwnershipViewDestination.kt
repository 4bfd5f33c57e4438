/*
 * Serializable navigation destination; neither property has a default, so decoding needs both
 * privorioId and showAccessTagSection.
 */
package com.galrebex.navigation.destinations.privorio

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class PrivorioManageOwnershipViewDestination(
    val privorioId: String,
    val showAccessTagSection: Boolean,
) : NavigationDestination
