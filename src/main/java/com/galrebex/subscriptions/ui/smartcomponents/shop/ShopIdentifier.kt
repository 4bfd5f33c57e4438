/*
 * Shop navigation destination; equal vin and route give equal destinations.
 */
package com.galrebex.subscriptions.ui.smartcomponents.shop

import Uo.NavigationDestination

data class ShopIdentifier(
    val vin: String,
    val currentRoute: String,
) : NavigationDestination
