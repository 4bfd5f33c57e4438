/*
 * Serializable navigation target that carries an integer error code for the screen it opens.
 */
package com.galrebex.navigation.destinations.publicharging.braderel

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data class BradeRelErrorViewDestination(
    val errorCode: Int,
) : NavigationDestination
