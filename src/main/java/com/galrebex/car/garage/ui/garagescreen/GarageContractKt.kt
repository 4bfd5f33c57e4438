/*
 * Factory extension on the contract's companion that builds a new GarageViewModelImpl on every
 * call.
 */
package com.galrebex.car.garage.ui.garagescreen

internal fun GarageContract.Companion.createViewModel(): GarageContract.GarageViewModel {
    return GarageViewModelImpl()
}
