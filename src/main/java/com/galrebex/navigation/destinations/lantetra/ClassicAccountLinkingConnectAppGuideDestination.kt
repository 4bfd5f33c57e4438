package com.galrebex.navigation.destinations.lantetra

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Navigation destination for the Connect app guide
 *
 * @param carMarket Car market
 * @param isMca State holding information on whether or not the connection is established via MCA
 */
@Serializable
public data class ClassicAccountLinkingConnectAppGuideDestination(
    val carMarket: String,
    val isMca: Boolean,
) : NavigationDestination
