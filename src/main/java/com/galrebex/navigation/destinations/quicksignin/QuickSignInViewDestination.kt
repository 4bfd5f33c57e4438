/*
 * Serializable singleton destination for the quick sign-in view, carrying no arguments.
 */
package com.galrebex.navigation.destinations.quicksignin

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object QuickSignInViewDestination : NavigationDestination
