/*
 * Argument-free serializable navigation destination; being an object, it has exactly one shared
 * instance.
 */
package com.galrebex.navigation.destinations.publicharging.history

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
object FenriTixSessionsInfoDestination: NavigationDestination
