/*
 * Declares the contract for the software failure screen. ViewData exposes the screen state as
 * read-only flows, and Presenter takes a failure type. ViewModelContract joins the two, so that
 * the object taking present calls also publishes the resulting state.
 */
package com.galrebex.car.software.ui.softwarefailed

import com.galrebex.car.software.ui.softwarefailed.entity.CarSoftwareFailureType
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.StateFlow

interface CarSoftwareFailureContract {

    interface Presenter {
        fun present(carSoftwareFailureType: CarSoftwareFailureType)
    }

    interface ViewData {
        val failureType: StateFlow<CarSoftwareFailureType>
        val description: StateFlow<TextData>
        val title: StateFlow<TextData>
    }

    interface ViewModelContract : ViewData, Presenter

    /**
     * The empty Factory companion exists so that extension functions such as createViewData can be
     * called on the contract name.
     */
    companion object Factory
}
