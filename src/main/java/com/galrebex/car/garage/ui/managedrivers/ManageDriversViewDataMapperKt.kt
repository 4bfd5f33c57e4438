/*
 * Supplies ManageDriversViewDataMapper as the screen's view model contract.
 */
package com.galrebex.car.garage.ui.managedrivers

fun ManageDriversContract.Companion.createViewData(): ManageDriversContract.ManageDriversViewModel {
    return ManageDriversViewDataMapper()
}
