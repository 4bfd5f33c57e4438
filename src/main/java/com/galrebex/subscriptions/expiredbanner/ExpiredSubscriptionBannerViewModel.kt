package com.galrebex.subscriptions.expiredbanner

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Source of one expired subscription banner scope: the car it is shown for. The component declares
 * it in the scope (also as NavigationDestination) and the module reads the vin back from it.
 */
internal data class ExpiredSubscriptionBannerViewModel(val vin: Vin) : NavigationDestination
