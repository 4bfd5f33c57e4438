/*
 * Declares a serializable singleton NavigationDestination with no arguments to pass along.
 */
package com.galrebex.navigation.destinations.pririno

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public object NonConnectedVerifyGuideDestination : NavigationDestination
