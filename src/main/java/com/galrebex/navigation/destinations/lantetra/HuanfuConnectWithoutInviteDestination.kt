/*
 * Serializable destination with one string option; as a plain class, equality is by identity.
 */
package com.galrebex.navigation.destinations.lantetra

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
internal class HuanfuConnectWithoutInviteDestination(
    val accountLinkCreationOption: String,
) : NavigationDestination
