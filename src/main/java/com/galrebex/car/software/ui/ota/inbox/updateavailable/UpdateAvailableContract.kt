/*
 * Defines the view model contract: one half exposes a StateFlow of text, the other takes an engine
 * type; the empty companion carries the factory extension.
 */
package com.galrebex.car.software.ui.ota.inbox.updateavailable

import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.StateFlow

internal interface UpdateAvailableContract {
    companion object

    interface UpdateAvailableViewModel : StateProvider, EngineTypeListener

    fun interface StateProvider {
        fun getState(): StateFlow<TextData>
    }

    fun interface EngineTypeListener {
        fun setEngineType(engineType: EngineType)
    }
}
