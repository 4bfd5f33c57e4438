package com.galrebex.car.garage.ui.carswitch

/**
 * Create an instance of [CarSwitchViewContract.CarSwitchPresentable]
 */
fun CarSwitchViewContract.Companion.createCarSwitchPresentable(): CarSwitchViewContract.CarSwitchPresentable =
    CarSwitchPresentableImpl()
