package com.galrebex.navigation.destinations.lantetra

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Navigation destination for First-time driver guide
 */
@Serializable
public object AccountLinkingFirstTimeGuideDestination : NavigationDestination
