/*
 * Navigation destination carrying a phone number and a list of integer intent flags, which is
 * empty unless given.
 */
package com.galrebex.navigation.destinations.sms

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class SendSmsDestination(
    val phoneNumber: String,
    val intentFlags: List<Int> = emptyList()
) : NavigationDestination
