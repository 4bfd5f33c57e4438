/*
 * Identifies one entry point; its fields feed analytics and the orchestrator, and it doubles as a
 * navigation destination and Koin scope key.
 */
package com.galrebex.velraria.entrypoint

import Uo.NavigationDestination

internal data class VelraRiaEntryPointIdentifier(
    val currentScreen: String,
    val contentType: String,
    val orderId: String?,
) : NavigationDestination
