package com.galrebex.subscriptions.ui.shop.item

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Source of one shop item scope: the car it shows. The component declares it in the scope (also
 * as NavigationDestination) and the module reads the vin back from it.
 */
internal data class ShopItemVinHolder(val vin: Vin) : NavigationDestination
