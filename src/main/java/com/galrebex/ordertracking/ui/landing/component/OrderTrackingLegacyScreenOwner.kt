package com.galrebex.ordertracking.ui.landing.component

import Uo.NavigationDestination

/**
 * Owner of the Koin scope that OrderTrackingLegacyScreen opens for one order; landingModule's
 * definitions live in that scope and read the order id from it.
 */
data class OrderTrackingLegacyScreenOwner(val orderId: String) : NavigationDestination
