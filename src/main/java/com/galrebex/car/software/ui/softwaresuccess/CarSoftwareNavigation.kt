/*
 * Supplies the contract's companion factory, returning a new SuccessViewModelImpl each call.
 */
package com.galrebex.car.software.ui.softwaresuccess

fun SoftwareSuccessViewModelContract.Companion.createViewModel(): SoftwareSuccessViewModelContract.SuccessViewModel =
    SuccessViewModelImpl()
