package com.galrebex.car.garage.ui.addcaroptions

/**
 * The add-car options screen shows two fixed choices, so its view data holds no state.
 */
interface AddCarOptionsViewState {
    interface Presentable

    interface ViewData

    interface ViewDataMapper : Presentable, ViewData

    companion object
}

internal fun AddCarOptionsViewState.Companion.create(): AddCarOptionsViewState.ViewDataMapper =
    object : AddCarOptionsViewState.ViewDataMapper {}
