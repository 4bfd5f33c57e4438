/*
 * Serializable navigation destination whose only argument is a string option for link creation.
 */
package com.galrebex.navigation.destinations.lantetra

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
internal data class ConnectWithoutInviteGuideDestination(
    val accountLinkCreationOption: String,
) : NavigationDestination
