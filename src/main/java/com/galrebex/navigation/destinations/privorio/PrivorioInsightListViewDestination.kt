package com.galrebex.navigation.destinations.privorio

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Serializable route carrying only privorioId; the property name is the encoded key.
 */
@Serializable
data class PrivorioInsightListViewDestination(
    val privorioId: String,
) : NavigationDestination
