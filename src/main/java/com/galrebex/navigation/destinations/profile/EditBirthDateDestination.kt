/*
 * Declares a singleton serializable destination that takes no arguments, so it needs no
 * constructor data.
 */
package com.galrebex.navigation.destinations.profile

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object EditBirthDateDestination : NavigationDestination
