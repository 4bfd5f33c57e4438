/*
 * Defines a serializable destination with a phone number and a list of integer flags that defaults
 * to empty.
 */
package com.galrebex.navigation.destinations.phone

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class PhoneDialDestination(
    val phoneNumber: String,
    val intentFlags: List<Int> = emptyList(),
) : NavigationDestination
