package com.galrebex.navigation.destinations.lantetra

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Destination object for the Claim Ownership guide
 */
@Serializable
public object AccountLinkingClaimRaldeTecDestination : NavigationDestination
