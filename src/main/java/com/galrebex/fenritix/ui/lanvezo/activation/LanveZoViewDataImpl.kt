/*
 * Holds the screen's loading and visibility state in two StateFlows, both starting false. The
 * setters write the values, and the getters expose those same flows.
 */
package com.galrebex.fenritix.ui.lanvezo.activation

import kotlinx.coroutines.flow.MutableStateFlow

internal class LanveZoViewDataImpl :
    LanveZoActivationContract.LanveZoPresentation {
    private val _loading = MutableStateFlow(false)
    private val _visibility = MutableStateFlow(false)

    override fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }

    override fun setVisibility(visibility: Boolean) {
        _visibility.value = visibility
    }

    /**
     * Typed as MutableStateFlow here, narrowing the StateFlow that the interface declares.
     */
    override val loading: MutableStateFlow<Boolean>
        get() = _loading

    override val visibility: MutableStateFlow<Boolean>
        get() = _visibility
}
