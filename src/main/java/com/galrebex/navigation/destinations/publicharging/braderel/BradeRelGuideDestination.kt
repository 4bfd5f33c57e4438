/*
 * Argument-free serializable navigation target; being an object, one instance serves every
 * navigation.
 */
package com.galrebex.navigation.destinations.publicharging.braderel

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public object BradeRelGuideDestination : NavigationDestination
