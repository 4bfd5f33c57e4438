/*
 * Serializable navigation destination with no arguments, held as one data object instance.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
public data object CountryCodePickerDestination : NavigationDestination
