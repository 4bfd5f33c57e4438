/*
 * Splits screen state into a write side, Presentable, and a read side of StateFlows, ViewData;
 * ViewModel joins both in one object.
 */
package com.galrebex.car.garage.ui.removecarsuccess

import kotlinx.coroutines.flow.StateFlow

interface RemoveCarSuccessContract {
    interface Presentable {
        fun setCarName(carName: String?)
        fun setCarImageUrl(carImageUrl: String)
    }

    interface ViewData {
        val carName: StateFlow<String?>
        val carImageUrl: StateFlow<String>
    }

    interface ViewModel : ViewData, Presentable

    companion object
}
