package com.galrebex.navigation.destinations.lantetra

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Navigation destination for Scan code guide
 */
@Serializable
public data class AccountLinkingScanCodeGuideDestination(
    val accountLinkingCreationOption: String,
) : NavigationDestination
