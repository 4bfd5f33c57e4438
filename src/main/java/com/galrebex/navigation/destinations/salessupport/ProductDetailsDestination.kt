/*
 * Serializable navigation route whose only argument is one url string.
 */
package com.galrebex.navigation.destinations.salessupport

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class ProductDetailsDestination(val url: String) : NavigationDestination
