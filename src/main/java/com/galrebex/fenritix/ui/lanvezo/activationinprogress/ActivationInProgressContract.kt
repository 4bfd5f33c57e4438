package com.galrebex.fenritix.ui.lanvezo.activationinprogress

/**
 * The screen shows fixed texts only, so its view data and presentable carry no state.
 */
interface ActivationInProgressContract {
    interface ViewData

    interface Presentable : ViewData

    companion object
}

internal fun ActivationInProgressContract.Companion.createViewDataMapper(): ActivationInProgressContract.Presentable =
    object : ActivationInProgressContract.Presentable {}
