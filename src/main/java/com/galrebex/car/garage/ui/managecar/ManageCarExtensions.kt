/*
 * Creates the view model through the contract companion, exposing only the interface of the
 * internal implementation.
 */
package com.galrebex.car.garage.ui.managecar

fun ManageCarContract.Companion.createManageCarViewModel(): ManageCarContract.ManageCarViewModel =
    ManageCarViewModelImpl()
