/*
 * Holds whether the EX30 app is installed in a flow that starts false; the setter updates it, and
 * the view side reads it.
 */
package com.galrebex.landingex30.ui

import kotlinx.coroutines.flow.MutableStateFlow

internal class Ex30AppStateHolder : LandingEX30Contract.ViewDataHolder {
    private val hasEx30AppState = MutableStateFlow(false)

    override val hasEx30App: MutableStateFlow<Boolean>
        get() = hasEx30AppState

    override fun setHasEx30App(hasEX30App: Boolean) {
        this@Ex30AppStateHolder.hasEx30App.value = hasEX30App
    }
}
