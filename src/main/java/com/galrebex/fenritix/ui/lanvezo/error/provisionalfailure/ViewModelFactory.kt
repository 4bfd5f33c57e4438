/*
 * Extension on the contract's companion that returns the default view model implementation.
 */
package com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure

fun ProvisionalFailureContract.Companion.createViewModel(): ProvisionalFailureContract.ProvisionalFailureViewModel {

    return DefaultProvisionalFailureViewModel()
}
