/*
 * Builds a new view model on every call; the module's viewDataMapper uses it.
 */
package com.galrebex.car.garage.ui.codriverremovecar

internal fun CodriverRemoveCarContract.Companion.createViewModel(): CodriverRemoveCarContract.CodriverRemoveCarViewModel =
    CodriverRemoveCarViewModelImpl()
