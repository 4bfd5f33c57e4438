/*
 * Argument-free serializable navigation destination, declared as an object with one shared
 * instance.
 */
package com.galrebex.navigation.destinations.marketing.consent

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object MarketingConsentDetailsDestination : NavigationDestination
