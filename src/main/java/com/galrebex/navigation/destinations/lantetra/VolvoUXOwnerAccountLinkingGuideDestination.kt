/*
 * Serializable navigation destination carrying the account-link creation options and whether the
 * car already has an owner set.
 */
package com.galrebex.navigation.destinations.lantetra

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class VolvoUXOwnerAccountLinkingGuideDestination(
    val accountLinkingCreationOptions: AccountLinkCreationOptions,
    val carHasOwnerSet: Boolean,
) : NavigationDestination
