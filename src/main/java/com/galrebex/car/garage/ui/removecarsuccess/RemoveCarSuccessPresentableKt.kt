/*
 * Factory that hides the implementation behind the ViewModel interface.
 */
package com.galrebex.car.garage.ui.removecarsuccess

internal fun RemoveCarSuccessContract.Companion.createPresentable(): RemoveCarSuccessContract.ViewModel =
    RemoveCarSuccessPresentableImpl()
