/*
 * Navigation destination for a provider-unreachable view, with no arguments.
 */
package com.galrebex.navigation.destinations.publicharging

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * A serializable singleton object that takes no arguments.
 */
@Serializable
public object ProviderUnreachableViewDestination : NavigationDestination
