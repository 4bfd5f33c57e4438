/*
 * Supplies the contract's default implementation, a new CarSoftwareFailureViewDataImpl on each
 * call.
 */
package com.galrebex.car.software.ui.softwarefailed

fun CarSoftwareFailureContract.Factory.createViewData(): CarSoftwareFailureContract.ViewModelContract =
    CarSoftwareFailureViewDataImpl()
