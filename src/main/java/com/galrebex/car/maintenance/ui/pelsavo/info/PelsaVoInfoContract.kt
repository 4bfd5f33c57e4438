package com.galrebex.car.maintenance.ui.pelsavo.info

/**
 * The tyre pressure info screen shows fixed texts and icons, so its view data holds no state.
 */
interface PelsaVoInfoContract {
    interface Presentable

    interface ViewData

    interface ViewDataMapper : Presentable, ViewData

    companion object
}

internal fun PelsaVoInfoContract.Companion.create(): PelsaVoInfoContract.ViewDataMapper =
    object : PelsaVoInfoContract.ViewDataMapper {}
