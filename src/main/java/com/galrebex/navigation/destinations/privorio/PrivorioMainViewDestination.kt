package com.galrebex.navigation.destinations.privorio

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Only privorioId lacks a default, so decoding fails without it.
 */
@Serializable
data class PrivorioMainViewDestination(
    val userMarket: String = "",
    val privorioOnlyUser: Boolean = false,
    val privorioId: String,
) : NavigationDestination
