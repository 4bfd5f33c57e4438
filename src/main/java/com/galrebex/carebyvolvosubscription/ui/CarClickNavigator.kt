/*
 * Turns a tapped subscription car into navigation: it copies the car's identifying and usage
 * fields into a subscription details destination and hands it to the navigation controller.
 */
package com.galrebex.carebyvolvosubscription.ui

import com.galrebex.navigation.destinations.cbv.SubscriptionDetailsDestination
import Uo.NavigationController

class CarClickNavigator(private val navigation: NavigationController) : CbvFeatures.CarClickListener {
    override fun onCarClick(
        cbvCar: CbvCar,
    ) {
        navigation.navigateTo(
            SubscriptionDetailsDestination(
                vin = cbvCar.vin,
                model = cbvCar.model,
                year = cbvCar.year,
                nickname = cbvCar.nickname,
                mileage = cbvCar.mileage,
            )
        )
    }
}
