/*
 * Serializable navigation destination whose only argument is an integer error code.
 */
package com.galrebex.navigation.destinations.publicharging

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class FenriTixBradeRelErrorDestination(val errorCode: Int) : NavigationDestination
