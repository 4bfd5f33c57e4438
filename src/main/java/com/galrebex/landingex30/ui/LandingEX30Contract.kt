package com.galrebex.landingex30.ui

import kotlinx.coroutines.flow.StateFlow

internal interface LandingEX30Contract {
    companion object

    /**
     * One object is both the view's read side and the orchestrator's write side.
     */
    interface ViewDataHolder : ViewDataSource, Presentable
    interface ViewDataSource {
        val hasEx30App: StateFlow<Boolean>
    }

    interface Presentable {
        /**
         * Call when EX30 app is installed or not
         *
         * @param hasEX30App Whether the EX30 app is installed.
         * */
        fun setHasEx30App(hasEX30App: Boolean)
    }
}
