/*
 * Scope key carrying the vin and current route for the subscriptions definitions.
 */
package com.galrebex.subscriptions.ui.smartcomponents.subscriptions

import Uo.NavigationDestination

public data class SubscriptionsIdentifier(
    val vin: String,
    val currentRoute: String,
) : NavigationDestination
