package com.galrebex.navigation.destinations.lantetra

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Navigation destination for the Co-driver guide
 */
@Serializable
public object AccountLinkingCoDriverGuideDestination : NavigationDestination
